package me.gardavo.venus.module.chat.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.chat.R;

/**
 * The rules of the love voice link (and of its scene variant), shown over the matching page:
 * show(manager, rule) opens the rule dialog.
 */
public final class LoveMicroDialogFragment {

    private static final String KEY_RULE = "rule";

    private LoveMicroDialogFragment() {
    }

    public static void show(FragmentManager manager, String rule) {
        RuleDialog dialog = new RuleDialog();
        Bundle args = new Bundle();
        args.putString(KEY_RULE, rule);
        dialog.setArguments(args);
        dialog.show(manager, LoveMicroDialogFragment.class.getSimpleName());
    }

    /** The dialog with the rule text and a button that closes it. */
    public static class RuleDialog extends BaseDialogFragment {

        @Override
        public int getLayoutId() {
            return R.layout.dialog_love_micro_rule;
        }

        @Override
        public void initViews(View rootView) {
            TextView ruleText = rootView.findViewById(R.id.love_micro_rule_text);
            ruleText.setText(getArguments() == null ? "" : getArguments().getString(KEY_RULE));
            rootView.findViewById(R.id.love_micro_rule_close).setOnClickListener(v -> dismissAllowingStateLoss());
        }
    }
}
