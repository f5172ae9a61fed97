package me.gardavo.venus.base.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.security.SecureRandom;

import me.gardavo.venus.base.R;
import me.gardavo.venus.module.BaseDialogFragment;

/**
 * A captcha before a guarded request: shows a random 4-digit code and asks for it; the callback
 * gets 0 when the typed code matches and 1 when it does not (a new code is then shown).
 */
public class CaptchaCodeDialog extends BaseDialogFragment {

    public interface CodeCallback {
        void onResult(int result);
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private CodeCallback callback;
    private String code;
    private TextView codeText;

    public void setCallback(CodeCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_captcha_code;
    }

    @Override
    public void initViews(View rootView) {
        codeText = rootView.findViewById(R.id.captcha_code_text);
        final EditText input = rootView.findViewById(R.id.captcha_code_input);
        newCode();
        rootView.findViewById(R.id.captcha_code_confirm).setOnClickListener(v -> {
            boolean passed = code.equals(input.getText().toString().trim());
            if (!passed) {
                input.setText("");
                newCode();
            }
            if (callback != null) {
                callback.onResult(passed ? 0 : 1);
            }
        });
    }

    private void newCode() {
        code = String.format(java.util.Locale.US, "%04d", RANDOM.nextInt(10000));
        codeText.setText(code);
    }
}
