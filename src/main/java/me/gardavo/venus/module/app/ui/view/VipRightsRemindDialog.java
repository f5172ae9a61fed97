/*
 * Fills the shared views_dialog_confirm layout with a member-rights title, a message chosen by
 * remindType and an open button. Both setters must be called before the view is created, because
 * onCreateView reads the fields only once. Left unset they stay 0, which gives the days message
 * with 0 days.
 */
package me.gardavo.venus.module.app.ui.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import me.gardavo.one.R;
import me.gardavo.venus.base.view.MyUrlSpan;

/**
 * Reminds of the member rights: type 1 invites to become a member (few fans or charm), any other
 * type tells the days left of the membership. The button opens the member page.
 */
public class VipRightsRemindDialog extends DialogFragment {

    public static final String VIP_LINK = "wevenus://payment/vip";

    private int remindType;
    private int remainDays;

    public void setRemindType(int type) {
        this.remindType = type;
    }

    public void setRemainDays(int days) {
        this.remainDays = days;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.views_dialog_confirm, container, false);
        ((TextView) v.findViewById(R.id.views_title)).setText(R.string.views_vip_rights_title);
        TextView message = v.findViewById(R.id.views_message);
        // Example: type 1 shows the boost text and ignores remainDays; type 2 with 30 remaining
        // days puts 30 into the days string.
        if (remindType == 1) {
            message.setText(R.string.views_vip_rights_boost);
        } else {
            message.setText(getString(R.string.views_vip_rights_days, remainDays));
        }
        TextView open = v.findViewById(R.id.views_confirm);
        open.setText(R.string.views_vip_open);
        // Opens the link before dismissing; both buttons allow state loss, so a late tap does not
        // throw.
        open.setOnClickListener(x -> {
            MyUrlSpan.clickAction(x.getContext(), VIP_LINK);
            dismissAllowingStateLoss();
        });
        v.findViewById(R.id.views_cancel).setOnClickListener(x -> dismissAllowingStateLoss());
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        // Clears the window background so only the layout's own background is drawn.
        if (d != null && d.getWindow() != null) d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}
