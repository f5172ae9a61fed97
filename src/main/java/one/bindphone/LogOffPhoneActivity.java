/*
 * Collects a country code, phone number and SMS code to confirm account removal by phone. The
 * country code comes back from CountryCodeActivity through onActivityResult and is read back with
 * any "+" stripped. The send button validates the number and hands it to CountdownHelper2 with the
 * "phone_remove_user" purpose. Submit only checks that phone and code are non-empty, then passes
 * the combined number and code to a lazily created VerifyCodeSender. The countdown is cancelled in
 * onDestroy.
 */
package one.bindphone;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.user.CountryCode;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.PhoneUtils;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.CountdownHelper2;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.helper.VerifyCodeSender;

public class LogOffPhoneActivity extends BaseActivity {

    /**
     * Matched in onActivityResult to recognise the reply from CountryCodeActivity.
     */
    public static final int REQUEST_COUNTRY_CODE = 1011;

    TextView countryCodeView; //国家区号
    private TitleBarHelper titleBar;
    TextView phoneView;
    TextView sendCodeView;
    EditText codeEditView;
    View submitView;

    /**
     * Created in initView after the listeners are attached. sendCodeListener uses it without a
     * null check, relying on init having finished before any click.
     */
    private CountdownHelper2 countdownHelper;
    private VerifyCodeSender codeSender;

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.activity_log_off_phone;
    }

    @Override
    public void init() {
        countryCodeView = findViewById(ResourceIds.ViewIds.tv_country_code);
        phoneView = findViewById(ResourceIds.ViewIds.phone_input);
        sendCodeView = findViewById(ResourceIds.ViewIds.tv_send_code);
        codeEditView = findViewById(ResourceIds.ViewIds.et_code);
        submitView = findViewById(ResourceIds.ViewIds.btn_submit);
        // The listener fields are initialised at construction, before init runs, so they are
        // already non-null here.
        countryCodeView.setOnClickListener(countryCodeClickListener);
        sendCodeView.setOnClickListener(sendCodeListener);
        submitView.setOnClickListener(submitListener);
        initView();
    }

    private View.OnClickListener countryCodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(LogOffPhoneActivity.this, CountryCodeActivity.class);
            startActivityForResult(intent, REQUEST_COUNTRY_CODE);
        }
    };


    private View.OnClickListener sendCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppCommonUtils.hideKeyboardFromView(phoneView);
            if (TextUtils.isEmpty(getPhone())) {
                AppCommonUtils.showToastRes(ResourceIds.Strings.phone_empty_hint);
                return;
            }
            if (!PhoneUtils.isValidPhone(getCountryCode(), getPhone())) {
                AppCommonUtils.showToastRes(ResourceIds.Strings.phone_invalid_hint);
                return;
            }
            // The country code and bare phone go separately here. Submit instead sends the
            // combined number built by getFullPhone.
            countdownHelper.sendCode(getPhone(), getCountryCode(), "phone_remove_user", 60);
        }
    };

    private View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(getPhone())) {
                AppCommonUtils.showToastRes(ResourceIds.Strings.phone_empty_hint);
                return;
            }
            if (TextUtils.isEmpty(getCode())) {
                AppCommonUtils.showToastRes(ResourceIds.Strings.code_empty_hint);
                return;
            }

            // Built on the first submit and reused for later taps.
            if (codeSender == null) {
                codeSender = new VerifyCodeSender(LogOffPhoneActivity.this);
            }
            // The combined number is formatted without a leading plus.
            codeSender.verifyCode(getFullPhone(false), getCode(), 1);
        }
    };


    private String getPhone(){
        // Inner spaces are removed as well as outer ones, so " 12 34 " becomes "1234".
        return phoneView.getText().toString().trim().replace(" ", "");
    }

    private String getFullPhone(boolean appendPlus) {
        return PhoneUtils.formatFullPhone(getCountryCode(), getPhone(), appendPlus);
    }

    private String getCountryCode() {
        // A picked code such as "+44" is read back as "44" before it is used for validation and
        // formatting.
        return countryCodeView.getText().toString().trim().replace("+", "");
    }

    private void initView() {
        titleBar = new TitleBarHelper(findViewById(ResourceIds.ViewIds.title_bar));
        titleBar.setTitle(ResourceIds.Strings.log_off_phone_title);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        countdownHelper = new CountdownHelper2(this, sendCodeView);
    }

    public String getCode(){
        return codeEditView.getText().toString().trim();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_COUNTRY_CODE) {
                // This is read only on RESULT_OK for this request. It assumes both data and its
                // "INTENT_COUNTRY_CODE" extra are present.
                CountryCode countryCode = (CountryCode) data.getSerializableExtra("INTENT_COUNTRY_CODE");
                countryCodeView.setText(countryCode.getAreaCode());
            }
        }
    }

    @Override
    public void onBack() {
        // The keyboard is hidden before super.onBack closes the screen.
        AppCommonUtils.hideKeyboardFromView(phoneView);
        super.onBack();
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before init created the helper.
        if (countdownHelper != null) {
            countdownHelper.cancel();
        }
        super.onDestroy();
    }
}
