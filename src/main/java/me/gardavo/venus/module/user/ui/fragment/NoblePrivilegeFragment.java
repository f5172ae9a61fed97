/*
 * Renders one noble tier's privileges as a grid of tiles, dimming and locking every tile whose
 * state is not 1, and opens a popup list at the tapped tile's index. Arguments supply the
 * privilege and this page's tab position before the view exists. initView builds the tiles and
 * then places an arrow under this tab, using the host activity's privilege list count to split the
 * screen width.
 */
package me.gardavo.venus.module.user.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.List;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.NoblePrivilege;
import me.gardavo.venus.base.model.user.NoblePrivilegeInfo;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.BaseFragment;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.ui.pop.NoblePrivilegeListPop;

import one.bindphone.NoblePrivilegeActivity;

import org.apmem.tools.layouts.FlowLayout;

public class NoblePrivilegeFragment extends BaseFragment {
    /**
     * Created on the first tap and reused afterwards; each tap resets its data and start index.
     */
    private NoblePrivilegeListPop listPop;

    public static final String ARG_INTENT_TAG = "INTENT_TAG";

    public static final String ARG_POSITION = "position";
    private NoblePrivilege privilege;
    /**
     * Zero-based tab index, read from ARG_POSITION; it drives the arrow offset.
     */
    private int position;

    TextView privilegeCountText;
    FlowLayout flowLayout;
    View arrowView;


    private void showPrivilegeList(List list, View v) {
        // The tag is the Integer index stored on each tile in initView.
        int index = (int) v.getTag();
        if(listPop == null) {
            listPop = new NoblePrivilegeListPop(getContext());
        }
        listPop.setData(list, index);
        listPop.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Example: screenWidth 1080, 4 tabs, position 1 gives sep 270 and x = min(540, 1080) - 135 -
     * dp2px(15) = 405 - dp2px(15). The host must be a NoblePrivilegeActivity, or the cast throws
     * ClassCastException.
     */
    public void updateArrowPosition() {
        if(arrowView == null || getActivity() == null) {
            return;
        }
        int cnt = ((NoblePrivilegeActivity)getActivity()).getPrivilegeList() == null ? 0 : ((NoblePrivilegeActivity)getActivity()).getPrivilegeList().size();
        // Guards the division by cnt below.
        if(cnt == 0) {
            return;
        }
        arrowView.setVisibility(View.VISIBLE);
        // Place the arrow under the center of this fragment's tab.
        int width = WeApplicationContext.getInstance().screenWidth;
        int sep = width / cnt;
        // Math.min caps the right edge at the screen width if position + 1 exceeds cnt.
        int x = Math.min((position + 1) * sep, WeApplicationContext.getInstance().screenWidth) - sep / 2 - DensityUtil.dp2px(15);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(x);
        arrowView.setLayoutParams(layoutParams);
    }

    @Override
    public void setArguments(@Nullable  Bundle bundle) {
        super.setArguments(bundle);
        if(bundle != null) {
            privilege = (NoblePrivilege) bundle.getSerializable(ARG_INTENT_TAG);
            position = bundle.getInt(ARG_POSITION);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_noble_privilege;
    }

    @Override
    public void initView() {
        privilegeCountText = rootView.findViewById( R.id.tv_privilege_count);
        flowLayout = rootView.findViewById(R.id.flow_privilege);
        arrowView = rootView.findViewById(R.id.iv_arrow);
        NoblePrivilege current = privilege;
        // With no privilege or an empty list, the count text and tiles are left as laid out and
        // the arrow is not positioned.
        if(current == null) {
            return;
        }
        List<NoblePrivilegeInfo> privilegeList = current.getPrivilegeList();
        if(privilegeList == null || privilegeList.isEmpty()) {
            return;
        }
        privilegeCountText.setText(getString(R.string.noble_privilege_count, privilege.getPrivilegeCnt(), privilege.getPrivilegeTotal()));
        // Clears earlier tiles so a repeated initView does not duplicate them.
        flowLayout.removeAllViews();
        // Three items per row.
        int columnGap = DensityUtil.dp2px(23);
        // Example: screen 1080 px and a 23 dp gap of 69 px at density 3 give (1080 - 69) / 3 = 337
        // px per tile.
        int width = (WeApplicationContext.getInstance().screenWidth - columnGap) / 3;
        // One params object is shared by every tile.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < privilegeList.size(); i++) {
            NoblePrivilegeInfo info = privilegeList.get(i);
            // Inflated without a parent, so the item root's own layout params are dropped; the
            // shared params are set next.
            View child = LayoutInflater.from(getContext()).inflate(R.layout.item_noble_privilege, null);
            child.setLayoutParams(params);
            ImageView imageView = child.findViewById(R.id.iv_privilege_icon);
            TextView name = child.findViewById( R.id.tv_privilege_name);
            TextView desc = child.findViewById( R.id.tv_privilege_desc);
            ImageView lock = child.findViewById( R.id.iv_privilege_lock);
            ImageLoader.load(imageView, info.getPrivilegeImg());
            name.setText(info.getName());
            desc.setText(info.getDesc());
            // State 1 shows full opacity with the lock hidden; any other value, including 0, dims
            // to 0.3 and shows the lock.
            if(info.getState() == 1) {
                imageView.setAlpha(1f);
                name.setTextColor(ContextCompat.getColor(getHttpContext(), R.color.privilege_name_active));
                desc.setTextColor(ContextCompat.getColor(getHttpContext(), R.color.privilege_desc_active));
                lock.setVisibility(View.GONE);
            } else {
                imageView.setAlpha(0.3f);
                name.setTextColor(ContextCompat.getColor(getHttpContext(), R.color.privilege_name_inactive));
                desc.setTextColor(ContextCompat.getColor(getHttpContext(), R.color.privilege_desc_inactive));
                lock.setVisibility(View.VISIBLE);
            }
            child.setTag(i);
            child.setOnClickListener(v -> showPrivilegeList(privilegeList, v));
            flowLayout.addView(child);
        }
        // Runs only after the tiles are built, so the arrow stays unplaced on the early returns
        // above.
        updateArrowPosition();
    }

    @Override
    public void initWhenAttach() {

    }
}
