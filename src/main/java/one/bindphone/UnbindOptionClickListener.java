/*
 * Click listener that stores the layout, checked view, option view, owning SelfUnbindingActivity
 * and unbinding option given at construction. On each click it passes them, with the clicked view,
 * to the static SelfUnbindingActivity.selectOption, which does the work.
 */
package one.bindphone;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import me.gardavo.venus.base.model.user.UserSelfUnbindingOption;

public final class UnbindOptionClickListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final CheckedTextView checkedView;
    public final View optionView;
    public final SelfUnbindingActivity activity;
    public final UserSelfUnbindingOption option;

    public UnbindOptionClickListener(LinearLayout linearLayout, CheckedTextView checkedTextView, View view, SelfUnbindingActivity selfUnbindingActivity, UserSelfUnbindingOption userSelfUnbindingOption) {
        this.layout = linearLayout;
        this.checkedView = checkedTextView;
        this.optionView = view;
        this.activity = selfUnbindingActivity;
        this.option = userSelfUnbindingOption;
    }

    @Override
    public final void onClick(View view) {
        SelfUnbindingActivity.selectOption(this.layout, this.checkedView, this.optionView, this.activity, this.option, view);
    }
}
