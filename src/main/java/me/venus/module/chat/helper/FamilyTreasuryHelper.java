package me.venus.module.chat.helper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.GroupFamilyBean;
import me.gardavo.venus.module.chat.R;
import me.gardavo.venus.module.chat.ui.group.fragment.GroupChatFragment;

/** The family treasury's entry at the bottom end of the group chat's messages; a tap opens the treasury page. */
public class FamilyTreasuryHelper {

    private final FrameLayout layer;
    private TextView entry;
    private GroupChatFragment page;

    public FamilyTreasuryHelper(FrameLayout layer) {
        this.layer = layer;
    }

    public void attach(GroupChatFragment page) {
        this.page = page;
    }

    /** Shown while the family's treasury is shown to the user. */
    public void bind(GroupFamilyBean bean) {
        if (entry == null) {
            entry = new TextView(layer.getContext());
            entry.setText(R.string.chat3_group_treasury);
            entry.setTextColor(0xFFFFFFFF);
            entry.setBackgroundColor(0xFFE0A030);
            entry.setPadding(16, 8, 16, 8);
            entry.setOnClickListener(v -> page.openTreasury());
            layer.addView(entry, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        entry.setVisibility(bean != null && bean.familyTreasuryShow != null && page != null ? View.VISIBLE : View.GONE);
    }
}
