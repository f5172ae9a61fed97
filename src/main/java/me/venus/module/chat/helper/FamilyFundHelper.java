package me.venus.module.chat.helper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import me.gardavo.venus.base.model.chat.GroupFamilyBean;
import me.gardavo.venus.module.chat.R;

/** The family's fund and shields (its treasury's state) at the top end of the group chat's messages. */
public class FamilyFundHelper {

    private final FrameLayout layer;
    private TextView view;
    private Fragment page;

    public FamilyFundHelper(FrameLayout layer) {
        this.layer = layer;
    }

    public void attach(Fragment page) {
        this.page = page;
    }

    /** Hidden while the family's treasury is not shown to the user (or the info did not load). */
    public void bind(GroupFamilyBean bean) {
        if (view == null) {
            view = new TextView(layer.getContext());
            view.setTextColor(0xFF5D4037);
            view.setBackgroundColor(0xFFFFF3E0);
            view.setPadding(12, 4, 12, 4);
            layer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        if (bean == null || bean.familyTreasuryShow == null || page == null || !page.isAdded()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(page.getString(R.string.chat3_group_fund, bean.familyTreasuryShow.fund, bean.familyTreasuryShow.shieldNum));
        view.setVisibility(View.VISIBLE);
    }
}
