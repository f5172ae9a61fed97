/*
 * Runs a phone-number login screen: the user picks a country code, types a number and taps login;
 * the number is checked locally, saved, and sent to the presenter's checkPhone. The presenter
 * answers through onPhoneCheckResult, and handleUserList then routes by how many accounts come
 * back: none opens registration, one opens a password login or password setup, several open an
 * account picker. The last area code and number are kept in SpUtil preferences, so
 * restorePhoneInput refills the form on the next visit. Each method first asks PatchProxy whether
 * a patch takes the call; if so, it returns the patch's result and skips its own body.
 */
package one.login;

import contract.LoginContract;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import cynoZa.AppConstants;
import cynoZa.PrivacyLinks;

import java.util.ArrayList;

import event.SwitchEvent;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.user.CountryCode;
import me.gardavo.venus.base.mvp.BaseMVPActivity;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.PhoneUtils;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.lib.shushu.EventBus;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.HintView;
import me.gardavo.venus.module.common.helper.KeyboardHelper;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.login.R;
import me.gardavo.venus.module.login.presenter.LoginPresenterImpl;

import one.bindphone.DimCountryCodeActivity;

public class PhoneLoginActivity extends BaseMVPActivity implements LoginContract.LoginView {

	public static ChangeQuickRedirect changeQuickRedirect;

	static {
		// Runs once when the class loads, so the class name is in BaseActivity.unNeedLoginPageSet
		// before any instance is created.
		BaseActivity.unNeedLoginPageSet.add(PhoneLoginActivity.class.getName());
	}

	String pageSource;
	View loadingView;
	View footerView;
	TextView areaCodeView;
	EditText phoneEdit;
	TitleBarHelper titleBar;
	KeyboardHelper keyboardHelper;
	View loginButton;
	/**
	 * Set only from the launching intent's "finishSoon" extra, defaulting to false.
	 */
	boolean finishSoon = false;

	@Override
	public void finish() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95420, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The helper is created late in init, so the null check covers a finish that comes before
		// init has run.
		if (keyboardHelper != null) {
			keyboardHelper.destroy();
		}
		super.finish();
	}

	private void readIntent() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95422, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		Intent intent = getIntent();
		if (intent == null) {
			return;
		}
		// A missing extra gives false, the same value the field starts with.
		finishSoon = intent.getBooleanExtra("finishSoon", false);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_phone_login;
	}

	@Override
	public void initData() {
	}

	@Override
	public void init() {
		// The order matters: the views must be found before restorePhoneInput and the listeners
		// use them, and the keyboard helper is only built once the footer it toggles exists.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95419, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		areaCodeView = findViewById(R.id.areaCodeView);
		phoneEdit = findViewById(R.id.phoneEdit);
		loginButton = findViewById(R.id.button_login);
		loadingView = findViewById(R.id.loadingView);
		footerView = findViewById(R.id.footerLL);
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// A dim amount of zero leaves whatever is behind this window undimmed.
		layoutParams.dimAmount = 0.0f;
		getWindow().setAttributes(layoutParams);
		readIntent();
		titleBar = new TitleBarHelper(findViewById(R.id.layout_title_bar));
		titleBar.setBackListener(this::onBackClicked);
		LoginActivity2.loadBackground(this, getWindow(), ConfigTable.config);
		restorePhoneInput();
		keyboardHelper = new KeyboardHelper(this);
		keyboardHelper.setKeyboardListener(keyboardListener);
		areaCodeView.setOnClickListener(countryCodeListener);
		loginButton.setOnClickListener(loginClickListener);
	}

	private void initAgreementViews() {
	}

	private void initExtraViews() {
	}

	private String getPhoneNumber() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95430, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Strips outer whitespace and every inner space, so " 138 0013 8000 " becomes
		// "13800138000". Each call reads the field again, so callers see the current text.
		return phoneEdit.getText().toString().trim().replace(" ", "");
	}

	private void onBackClicked(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95434, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		onBack();
	}

	private void handleUserList(JSONObject jsonData, final String myPhone, final String phoneCountryCode) {
		if (PatchProxy.proxy(new Object[]{jsonData, myPhone, phoneCountryCode}, this, changeQuickRedirect, false, 95426, new Class[]{JSONObject.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// The "data" field is parsed as a list of users; its size picks the route below.
		ArrayList<WEUserInfo> userInfoList = JSON.parseObject(jsonData.getString("data"), new TypeReference<ArrayList<WEUserInfo>>() {

		});
		// A null or empty list means no account matches the number, so registration opens with the
		// number and country code already filled in.
		if (userInfoList == null || userInfoList.isEmpty()) {
			Intent intent = new Intent(this, PhoneRegisterActivity.class);
			intent.putExtra("phone", myPhone);
			intent.putExtra("countryCode", phoneCountryCode);
			startActivity(intent);
			return;
		}
		if (userInfoList.size() == 1) {
			WEUserInfo userInfo = userInfoList.get(0);
			// A single null entry can't be routed, so a failed SwitchEvent carrying the response's
			// errMsg is posted instead.
			if (userInfo == null) {
				reportEvent(false, "phone", false, jsonData.getString("errMsg"));
				return;
			}
			// A passwd of exactly "1" routes to the password login page; any other value, null
			// included, routes to password setup with fromType 0 and accountEnable false.
			if (TextUtils.equals("1", userInfo.getPasswd())) {
				TheRouter.build("/login/phonePwd").withString("phone", myPhone).withObject("user", userInfo).withString("phoneCountryCode", phoneCountryCode).navigation();
				return;
			} else {
				TheRouter.build("/login/setPwd2").withString("phone", myPhone).withInt("fromType", 0).withObject("user", userInfo).withString("phoneCountryCode", phoneCountryCode).withBoolean("accountEnable", false).navigation();
				return;
			}
		}
		// Two or more accounts open the account picker, tagged with login type "phone" and this
		// activity's source name.
		Intent intent = new Intent(this, AccountSwitchActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("loginType", "phone");
		bundle.putString("phone", myPhone);
		bundle.putString("countryCode", phoneCountryCode);
		// the account list is handed over through a static field instead of the bundle
		AppConstants.cachedUserInfoList = userInfoList;
		bundle.putString("source", AccountSwitchActivity.class.getSimpleName());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	public LoginContract.LoginPresenter createPresenter() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95421, new Class[0], LoginContract.LoginPresenter.class);
		if (result.isSupported) {
			return (LoginContract.LoginPresenter) result.result;
		}
		// A new LoginPresenterImpl is built on every call, and getPresenter delegates here.
		return new LoginPresenterImpl();
	}

	@Override
	public ImmersionBar initImmersionBarNoThrow() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95418, new Class[0], ImmersionBar.class);
		if (result.isSupported) {
			return (ImmersionBar) result.result;
		}
		// The window resizes for the keyboard.
		return super.initImmersionBarNoThrow().keyboardEnable(true).keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 95417, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// Set before super.onCreate, so the flag is already true while the base class creates the
		// activity.
		singleActivity = true;
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 95424, new Class[]{MotionEvent.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// When HintView reports the touch as outside both the phone field and the login button,
		// the keyboard is hidden and true is returned, so that touch is not passed on to the
		// window's views.
		if (HintView.isTouchOutsideViews(ev, getWindow(), phoneEdit, loginButton)) {
			AppCommonUtils.hideKeyboardFromView(phoneEdit);
			return true;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void onPhoneCheckResult(int retCode, String errMsg, JSONObject jsonData, String myPhone, String phoneCountryCode) {
		if (PatchProxy.proxy(new Object[]{new Integer(retCode), errMsg, jsonData, myPhone, phoneCountryCode}, this, changeQuickRedirect, false, 95432, new Class[]{Integer.TYPE, String.class, JSONObject.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Any non-zero code ends here without a message; only code 0 goes on to routing.
		if (retCode != 0) {
			return;
		}
		handleUserList(jsonData, myPhone, phoneCountryCode);
	}

	@Override
	public BasePresenter2 getPresenter() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95433, new Class[0], BasePresenter2.class);
		if (result.isSupported) {
			return (BasePresenter2) result.result;
		}
		return createPresenter();
	}

	private String getAreaCode() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95428, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return areaCodeView.getText().toString();
	}

	private String getCountryCodeDigits() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95429, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Drops surrounding whitespace and the plus sign, so "+86" becomes "86", the form that
		// isValidPhone and checkPhone take.
		return areaCodeView.getText().toString().trim().replace("+", "");
	}

	@Override
	public void onBack() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95431, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onBack();
		// Passing 0 for both animations removes the transition that would play after the base back
		// handling.
		overridePendingTransition(0, 0);
	}

	private void restorePhoneInput() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95423, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The loading view is hidden before the form is filled in.
		loadingView.setVisibility(View.GONE);
		// These keys are written by the login click handler; a first visit shows "+86" and an
		// empty number.
		String areaCode = SpUtil.getString("PREF_PHONE_LOGIN_AREACODE", "+86");
		String phone = SpUtil.getString("PREF_PHONE_LOGIN_PHONE", "");
		areaCodeView.setText(areaCode);
		// Only a saved number takes focus and gets the cursor at its end, so typing continues
		// after it.
		if (!TextUtils.isEmpty(phone)) {
			phoneEdit.setText(phone);
			phoneEdit.requestFocus();
			phoneEdit.setFocusableInTouchMode(true);
			Editable etext = phoneEdit.getText();
			Selection.setSelection(etext, etext.length());
		}
		phoneEdit.setOnKeyListener(new View.OnKeyListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(keyCode), event}, this, changeQuickRedirect, false, 95441, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
				if (result.isSupported) {
					return (Boolean) result.result;
				}
				// Only Enter on key-down triggers login, so the matching key-up does not click a
				// second time. Returning true consumes the key.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					loginButton.performClick();
					return true;
				}
				return false;
			}
		});
	}

	private void reportEvent(boolean success, String type, boolean needActivate, String message) {
		if (PatchProxy.proxy(new Object[]{new Byte(success ? (byte) 1 : 0), type, new Byte(needActivate ? (byte) 1 : 0), message}, this, changeQuickRedirect, false, 95425, new Class[]{Boolean.TYPE, String.class, Boolean.TYPE, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// The three values travel to EventBus subscribers packed in one SwitchEvent.
		EventBus.post(new SwitchEvent(success, type, needActivate, message));
	}

	@Override
	public boolean immersionBarEnabled() {
		return true;
	}

	/**
	 * The footer hides while the soft keyboard is up and comes back when it closes; keyboardHeight
	 * is not used.
	 */
	private KeyboardHelper.KeyboardListener keyboardListener = new KeyboardHelper.KeyboardListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onShown(int keyboardHeight) {
			if (PatchProxy.proxy(new Object[]{new Integer(keyboardHeight)}, this, changeQuickRedirect, false, 95437, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			footerView.setVisibility(View.GONE);
		}

		@Override
		public void onHidden() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95438, new Class[0], Void.TYPE).isSupported) {
				return;
			}
			footerView.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Opens the user agreement URL from PrivacyLinks on the shared web page route; isDirectClose
	 * is passed as false.
	 */
	private View.OnClickListener userAgreementListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95439, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			TheRouter.build("/realcommon/web").withString("url", PrivacyLinks.INSTANCE.getUserAgreementUrl()).withBoolean("isDirectClose", false).navigation();
		}
	};

	/**
	 * Same as the agreement listener, but opens the privacy policy URL.
	 */
	private View.OnClickListener privacyPolicyListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95440, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			TheRouter.build("/realcommon/web").withString("url", PrivacyLinks.INSTANCE.getPrivacyPolicyUrl()).withBoolean("isDirectClose", false).navigation();
		}
	};

	View.OnClickListener countryCodeListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95442, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			Intent intent = new Intent(getContext(), DimCountryCodeActivity.class);
			// Request code 10121 must match the check in onActivityResult, or the chosen code is
			// never shown.
			startActivityForResult(intent, 10121);
		}
	};

	/**
	 * Does the same as the title bar's back button, which goes through onBackClicked to onBack.
	 */
	View.OnClickListener backListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95443, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			onBack();
		}
	};

	View.OnClickListener loginClickListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95444, new Class[]{View.class}, Void.TYPE).isSupported) {
				return;
			}
			// The keyboard is hidden first, so it also closes when a check below fails and a toast
			// appears.
			AppCommonUtils.hideKeyboardFromView(phoneEdit);
			// An empty or all-space field shows the empty-number toast; the validity check runs
			// only on non-empty input.
			if (TextUtils.isEmpty(getPhoneNumber())) {
				AppCommonUtils.showToastRes(R.string.login_phone_empty);
				return;
			}
			if (!PhoneUtils.isValidPhone(getCountryCodeDigits(), getPhoneNumber())) {
				AppCommonUtils.showToastRes(R.string.login_phone_invalid);
				return;
			}
			// throttle repeated requests within two seconds
			if (Math.abs(ConfigTable.config.getCurrentServerTimeStamp() - WeApplicationContext.getInstance().lastRequestTimestamp) < 2000L) {
				AppCommonUtils.showToast("请您稍等一会再重试");
				return;
			}
			// Saved before the request goes out, so the form is refilled on the next visit
			// whatever the server replies. The area code keeps its plus sign, since
			// restorePhoneInput shows it as is.
			SpUtil.putString("PREF_PHONE_LOGIN_AREACODE", areaCodeView.getText().toString().trim());
			SpUtil.putString("PREF_PHONE_LOGIN_PHONE", getPhoneNumber());
			((LoginContract.LoginPresenter) presenter).checkPhone(getHost(), getPhoneNumber(), getCountryCodeDigits());
		}
	};

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 95427, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from the country picker changes the code; a cancel keeps the
		// code already shown.
		if (resultCode == RESULT_OK && requestCode == 10121) {
			CountryCode countryCode = (CountryCode) data.getSerializableExtra("INTENT_COUNTRY_CODE");
			// The picker returns a serialized CountryCode under "INTENT_COUNTRY_CODE", and its
			// area code replaces the shown text.
			areaCodeView.setText(countryCode.getAreaCode());
		}
	}
}
