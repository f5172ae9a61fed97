/*
 * Collects the player's game nicknames in a plain dialog: one text field per entry of the option
 * list it was built with, or a single field when that list is null or empty. onCreate builds the
 * fields in option order and pre-fills each one from the held nicknames. confirm walks the same
 * fields in the same order, skips blank ones and hands the listener one BlackGameNickname per
 * filled field before dismissing. Field i and option i share an index, so the options list must
 * keep its size and order between onCreate and confirm.
 */
package me.gardavo.venus.module.bbs.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.model.app.BlackGameNickname;
import me.gardavo.venus.base.model.app.BlackGameOption;

/**
 * The game card's nicknames: one a server of the card's nickname choice (options), or one line when it offers
 * none; a field left empty holds no nickname. 确定 hands those typed to the page.
 */
public class GameEditNicknameDialog extends Dialog {

    public interface Listener {
        void onNicknamesChanged(List<BlackGameNickname> nicknames);
    }

    private final List<BlackGameOption> options;
    private final List<BlackGameNickname> nicknames;
    private final List<EditText> fields = new ArrayList<>();
    private String gameId;
    private Listener listener;

    public GameEditNicknameDialog(Context context, List<BlackGameOption> options, List<BlackGameNickname> nicknames) {
        super(context);
        this.options = options;
        this.nicknames = nicknames;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // With no options a single field stands for a nickname that has no option id; otherwise
        // there is one field per option, for example 3 options give 3 fields.
        int count = options == null || options.isEmpty() ? 1 : options.size();
        for (int i = 0; i < count; i++) {
            BlackGameOption option = options == null || options.isEmpty() ? null : options.get(i);
            EditText field = new EditText(getContext());
            field.setHint(option == null ? "请输入游戏昵称" : option.name);
            for (BlackGameNickname held : nicknames == null ? new ArrayList<BlackGameNickname>() : nicknames) {
                // With no option every held nickname matches, so the field ends up showing the
                // last one in the list. With options, a held nickname whose optionId is null
                // matches no field and is not shown.
                if (option == null || (held.optionId != null && held.optionId.equals(option.id))) {
                    field.setText(held.nickname);
                }
            }
            fields.add(field);
            root.addView(field);
        }
        TextView confirm = new TextView(getContext());
        confirm.setText("确定");
        confirm.setPadding(32, 24, 32, 24);
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
        setContentView(root);
    }

    private void confirm() {
        List<BlackGameNickname> typed = new ArrayList<>();
        for (int i = 0; i < fields.size(); i++) {
            // The text is trimmed first, so a field holding only spaces counts as empty and is
            // dropped rather than sent as a blank nickname.
            String text = fields.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                continue;
            }
            BlackGameNickname nickname = new BlackGameNickname();
            nickname.nickname = text;
            // Index i picks the option of field i because onCreate added fields in option order; a
            // null or empty options list gives the single nickname a null optionId.
            nickname.optionId = options == null || options.isEmpty() ? null : options.get(i).id;
            typed.add(nickname);
        }
        // Without a listener the typed nicknames are discarded, but the dialog still closes.
        if (listener != null) {
            listener.onNicknamesChanged(typed);
        }
        dismiss();
    }
}
