/*
 * Shows the user's identity record, partly masked, before account log-off and offers a log-off
 * action. init finds the views, then readIntent pulls a serialized UserIdentityResponse from the
 * launching intent under "userIdentity". Only when that succeeds does bindViews wire the title bar
 * and fill the verification-state, name, phone, ID-card and notice views. The right title-bar
 * action opens LogOffRealNameAuthPreDialog.
 */
package one.bindphone;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import me.gardavo.venus.base.model.user.UserIdentityResponse;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.UserRes;
import me.gardavo.venus.module.user.ui.widget.LogOffRealNameAuthPreDialog;

public class LogOffIdentityActivity extends BaseActivity {

    TitleBarHelper titleBar;

    TextView nameView;
    TextView nameView2;
    TextView phoneView;
    TextView cardIdView;
    TextView noticeView;

    /**
     * Set only by readIntent. It stays null when the intent or its extra is missing, and
     * bindViews, maskText callers and getVerifyStateText dereference it without checks because
     * init returns before bindViews in that case.
     */
    UserIdentityResponse identityResponse;

    @Override
    public int getLayoutId() {
        return UserRes.LayoutIds.activity_log_off_identity;
    }

    @Override
    public void init() {
        nameView = findViewById(UserRes.ViewIds.tv_verify_state);
        nameView2 = findViewById(UserRes.ViewIds.tv_name);
        phoneView = findViewById(UserRes.ViewIds.tv_phone);
        cardIdView = findViewById(UserRes.ViewIds.tv_card_id);
        noticeView = findViewById(UserRes.ViewIds.tv_notice);
        readIntent();
        // With no data the views stay blank and the title bar listeners are never attached.
        // readIntent has already called onBack when the extra was absent, but not when the intent
        // itself was null.
        if (identityResponse == null) {
            return;
        }
        bindViews();
    }

    private void bindViews() {
        titleBar = new TitleBarHelper(findViewById(UserRes.ViewIds.title_bar));
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        titleBar.setTitle(UserRes.StringRes2.log_off_identity_title);
        // The colour is applied directly to the helper's titleTextView after setTitle, overriding
        // whatever colour the title had.
        titleBar.titleTextView.setTextColor(ContextCompat.getColor(this, UserRes.ColorRes.title_text_color));
        titleBar.setRightText(UserRes.StringRes2.log_off_identity_action);
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogOffPreDialog();
            }
        });
        nameView.setText(getVerifyStateText());
        // The name keeps its first character and stars the rest (suffix 0). The phone keeps 3
        // leading and 4 trailing characters, and the ID card keeps 3 leading and 2 trailing.
        nameView2.setText("姓名：" + maskText(identityResponse.getUserIdentity().getName(),1, 0));
        phoneView.setText("手机号：" + maskText(identityResponse.getUserIdentity().getPhone(), 3, -4));
        cardIdView.setText("身份证：" + maskText(identityResponse.getUserIdentity().getCard_id(), 3, -2));
        noticeView.setText(AppCommonUtils.buildFaceTextOnly(this, identityResponse.getNoticeMsg(), false));
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        identityResponse = (UserIdentityResponse)intent.getSerializableExtra("userIdentity");
        if (identityResponse == null) {
            AppCommonUtils.showToast("数据不存在");
            onBack();
        }
    }

    /**
     * 将名字 手机号 身份证号码部分字符替换成 *
     * @param suffixLen 负数表示从后往前的索引
     */
    private String maskText(String origText, int prefixLen, int suffixLen) {
        if (TextUtils.isEmpty(origText)) {
            return origText;
        }
        // Text no longer than the kept prefix is returned unmasked, so a one-character name passed
        // with prefixLen 1 shows in full.
        if (origText.length() <= prefixLen) {
            return origText;
        }
        // A negative suffixLen moves end back from the string's length. For "abcdefghijk" with (3,
        // -4): end = 11 - 4 = 7, giving "abc" plus stars at indices 3..6 plus "hijk", which is
        // "abc****hijk".
        int end = origText.length() + suffixLen;
        StringBuilder sb = new StringBuilder();
        sb.append(origText.substring(0, prefixLen));
        for (int i = prefixLen; i < end; i++) {
            sb.append("*");
        }
        // With suffixLen 0, end equals the length and no tail is appended. When end is not past
        // prefixLen, only the prefix is returned, with no stars and no tail.
        if (end > prefixLen && end < origText.length()) {
            sb.append(origText.substring(end));
        }
        return sb.toString();
    }

    private String getVerifyStateText() {
        // A verify_state of 2 maps to verify_state_two, 3 maps to verify_state_three, and every
        // other value maps to verify_state_other.
        return identityResponse.getUserIdentity().getVerify_state() == 2 ? getString(UserRes.StringRes2.verify_state_two) :
                identityResponse.getUserIdentity().getVerify_state() == 3 ? getString(UserRes.StringRes2.verify_state_three) : getString(UserRes.StringRes2.verify_state_other);
    }

    private void showLogOffPreDialog() {
        LogOffRealNameAuthPreDialog dialog = new LogOffRealNameAuthPreDialog();
        dialog.show(getSupportFragmentManager(), LogOffRealNameAuthPreDialog.class.getSimpleName());
    }
}
