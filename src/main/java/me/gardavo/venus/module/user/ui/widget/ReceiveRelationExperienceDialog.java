/*
 * Builds a small centred dialog in code, with no layout file: a title, one line of wording, and a
 * text button that dismisses it. The wording is chosen once, in onCreateDialog, from the card
 * info, so setInfo must be called before the dialog is created.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.venus.base.model.lover.NewlyRichRechargeRelationExperienceCardInfo;

/**
 * Told after a recharge that makes the user newly rich: the relation experience card the recharge brought
 * ("恭喜获得关系体验卡"), closed with "我知道了".
 */
public class ReceiveRelationExperienceDialog extends DialogFragment {
    private NewlyRichRechargeRelationExperienceCardInfo info;

    public void setInfo(NewlyRichRechargeRelationExperienceCardInfo info) {
        this.info = info;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // This is 20dp turned into pixels. At density 3 it gives 60px on every side, and the OK
        // row gets half of that, 30px, above it.
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText("恭喜获得关系体验卡");
        title.setTextSize(17);
        layout.addView(title);
        TextView role = new TextView(requireContext());
        // The exclusive wording shows only when info is set and newRichRole is above 0. A null
        // info, or a role of 0 or less, gives the plain line.
        role.setText(info != null && info.newRichRole > 0 ? "新晋富豪专属，可在关系卡中使用" : "可在关系卡中使用");
        layout.addView(role);
        TextView ok = new TextView(requireContext());
        ok.setText("我知道了");
        ok.setPadding(pad, pad / 2, pad, 0);
        ok.setOnClickListener(v -> dismiss());
        layout.addView(ok);
        dialog.setContentView(layout);
        return dialog;
    }
}
