/*
 * Dialog fragment that reads "title" and a serializable "giftList" of SendVgiftsInfo from its
 * arguments. It adds one text row per gift to the layout's list container, and its OK button
 * dismisses it.
 */
package me.gardavo.venus.base.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import me.gardavo.venus.base.R;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.gardavo.venus.module.BaseDialogFragment;

/** What a lucky bag held (arguments: its "title" and its "giftList"), one gift and count a row. */
public class LuckBagResultDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luck_bag_result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.dlg_title)).setText(getArguments() == null ? null : getArguments().getString("title"));
        // Missing arguments or a missing list leave the rows empty. The cast is unchecked, so
        // another type stored under "giftList" fails here with a ClassCastException.
        List<SendVgiftsInfo> gifts = getArguments() == null ? null : (List<SendVgiftsInfo>) getArguments().getSerializable("giftList");
        LinearLayout list = rootView.findViewById(R.id.dlg_list);
        if (gifts != null) {
            for (SendVgiftsInfo gift : gifts) {
                TextView row = new TextView(rootView.getContext());
                // Example: a gift named "Rose" with amount 3 shows as "Rose x3".
                row.setText(gift.getVg_name() + " x" + gift.getAmount());
                list.addView(row);
            }
        }
        // dismissAllowingStateLoss does not throw if the host's state has already been saved.
        rootView.findViewById(R.id.dlg_ok).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
