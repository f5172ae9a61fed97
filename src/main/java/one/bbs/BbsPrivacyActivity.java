/*
 * Lets the user pick a privacy setting for a post and returns the choice to the caller. The
 * current setting, bbs type, bbs id and a hideNames string come from the intent. For bbs types 2
 * to 5 the list holds two fixed options; otherwise PrivacyListLoader loads the list and calls
 * onPrivacyListLoaded. A click on an option sends it back with RESULT_OK, opens the
 * /bbs/notForUserToSeeList route, or shows a toast, depending on whether the current or chosen
 * value is 99.
 */
package one.bbs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewPrivacy;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.base.view.LinearLayoutCatchManager;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.adapter.BbsPrivacyAdapter;
import me.gardavo.venus.module.bbs.helper.PrivacyListLoader;
import me.gardavo.venus.module.common.helper.TitleBarHelper;

public class BbsPrivacyActivity extends BaseActivity implements BbsPrivacyAdapter.OnPrivacyClickListener, PrivacyListLoader.Callback2 {
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.activity_bbs_privacy;
    }

    private BbsPrivacyAdapter adapter;
    private TitleBarHelper titleBar;
    /**
     * Selection shown in the list and the value compared against 99 on click. It can be null when
     * the extra is absent, until a loaded list fills it.
     */
    private BbsNewPrivacy currentPrivacy;
    int bbsType;
    int bbsId;
    String hideNames;
    private PrivacyListLoader privacyHelper;

    @Override
    public void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 75818, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        recyclerView = findViewById(BbsResources.IdRes.recycler_view);
        initTitleBar();
        // Extras are read before setupRecyclerView, which passes hideNames and currentPrivacy to
        // the adapter. Missing int extras default to 0.
        currentPrivacy = (BbsNewPrivacy) getIntent().getSerializableExtra("bbsPrivacy");
        bbsType = getIntent().getIntExtra("bbsType", 0);
        bbsId = getIntent().getIntExtra("bbsId", 0);
        hideNames = getIntent().getStringExtra("hideNames");
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 75819, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final LinearLayoutCatchManager layoutManager = new LinearLayoutCatchManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new BbsPrivacyAdapter(this, true);
        adapter.setHideNames(hideNames);
        recyclerView.setAdapter(adapter);
        // For example, with bbsType 3 the adapter gets only the two options valued 0 and 1, and no
        // loader is created, so privacyHelper stays null.
        if (isSpecialPrivacyType()) {
            List<BbsNewPrivacy> specialList = new ArrayList<>();
            BbsNewPrivacy p1 = new BbsNewPrivacy();
            p1.privacyValue = 0;
            p1.privacyName = "公开";
            specialList.add(p1);
            BbsNewPrivacy p2 = new BbsNewPrivacy();
            p2.privacyValue = 1;
            p2.privacyName = "仅空间双方可见";
            specialList.add(p2);
            adapter.setData(specialList);
        } else {
            initPrivacyHelper();
        }
        // For the fixed list, this is the only place the selection is set. For a loaded list,
        // onPrivacyListLoaded sets it again once data arrives.
        adapter.setSelectedPrivacy(currentPrivacy);
    }

    // These bbs types offer only the two fixed options instead of the loaded list.
    private boolean isSpecialPrivacyType() {
        return bbsType == 4 || bbsType == 3 || bbsType == 5 || bbsType == 2;
    }

    private void initPrivacyHelper() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 75820, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        privacyHelper = new PrivacyListLoader(this);
        privacyHelper.loadPrivacyList(this);
    }

    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 75821, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        titleBar = new TitleBarHelper(findViewById(BbsResources.IdRes.privacy_title_bar));
        titleBar.setTitle(BbsResources.StringRes2.bbs_privacy_title);
        titleBar.rightView.setVisibility(View.GONE);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 75825, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                BbsPrivacyActivity.this.onBack();
            }
        });
    }

    @Override
    public void onPrivacyClick(BbsNewPrivacy privacy) {
        if (PatchProxy.proxy(new Object[]{privacy}, this, changeQuickRedirect, false, 75822, new Class[]{BbsNewPrivacy.class}, Void.TYPE).isSupported) {
            return;
        }
        // Value 99 is locked. Choosing it only opens the route when the current setting is already
        // 99. While the current value is 99, any other choice shows the toast instead of returning
        // a result.
        if (privacy.privacyValue == 99) {
            if (currentPrivacy != null && currentPrivacy.privacyValue == 99) {
                // For example, with current 99 and a click on 99, the route opens with bbsId and
                // this page stays open.
                TheRouter.build("/bbs/notForUserToSeeList").withInt("bbsId", bbsId).navigation();
            } else {
                AppCommonUtils.showToast("权限无法更换~");
            }
            return;
        }
        if (currentPrivacy != null && currentPrivacy.privacyValue == 99) {
            AppCommonUtils.showToast("权限无法更换~");
        } else {
            // For example, with current 0 and a click on 1, the clicked option is returned under
            // "bbsPrivacy" with RESULT_OK and the page closes.
            Intent intent = new Intent();
            intent.putExtra("bbsPrivacy", privacy);
            setResult(RESULT_OK, intent);
            onBack();
        }
    }

    @Override
    public void onPrivacyListLoaded(List<BbsNewPrivacy> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 75823, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list leaves currentPrivacy unchanged. A null current takes the first
        // item itself. A current with an empty name gets the first item's name and value copied
        // into it, so the same object is kept.
        if (list != null && !list.isEmpty()) {
            if (currentPrivacy == null) {
                currentPrivacy = list.get(0);
            } else if (TextUtils.isEmpty(currentPrivacy.privacyName)) {
                BbsNewPrivacy firstItem = list.get(0);
                currentPrivacy.privacyName = firstItem.privacyName;
                currentPrivacy.privacyValue = firstItem.privacyValue;
            }
        }
        adapter.setData(list);
        adapter.setSelectedPrivacy(currentPrivacy);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 75824, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (privacyHelper != null) {
            // Runs before super.onDestroy. privacyHelper is null for the fixed-list types, so
            // those types skip this.
            privacyHelper.clearCallback();
        }
        super.onDestroy();
    }


    public static ChangeQuickRedirect changeQuickRedirect;

}
