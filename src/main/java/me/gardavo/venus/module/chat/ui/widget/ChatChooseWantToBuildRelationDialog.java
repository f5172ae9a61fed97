/*
 * Shows a fixed list of relation labels as tappable rows under a title. Tapping a row closes the
 * dialog and passes that label to the callback, if one was set. Cancel closes the dialog without
 * calling it.
 */
package me.gardavo.venus.module.chat.ui.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ValueCallback;
import kotlin.Unit;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.chat.R;

/** Lets the user choose the relation to build with the chat partner; the choice goes to the callback. */
public class ChatChooseWantToBuildRelationDialog extends BaseDialogFragment {
    /**
     * Both the labels shown and the values handed to the callback come from this array, in this
     * order.
     */
    private static final String[] RELATIONS = {"CP", "好友", "闺蜜", "兄弟", "师徒"};
    /**
     * May stay null. A tap then just closes the dialog.
     */
    private ValueCallback<String, Unit> callback;

    public void setCallback(ValueCallback<String, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_choose_want_to_build_relation;
    }

    @Override
    public void initViews(View rootView) {
        ((TextView) rootView.findViewById(R.id.dlg_title)).setText("你想和TA建立什么关系？");
        LinearLayout list = rootView.findViewById(R.id.dlg_list);
        for (String relation : RELATIONS) {
            TextView item = new TextView(rootView.getContext());
            item.setText(relation);
            // 24 raw pixels of vertical padding, not scaled for screen density.
            item.setPadding(0, 24, 0, 24);
            item.setOnClickListener(v -> {
                // The dialog is dismissed before the callback runs, so the callback can open
                // something new without this dialog still on top.
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.invoke(relation);
                }
            });
            list.addView(item);
        }
        rootView.findViewById(R.id.dlg_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
