/*
 * Shows the account removal screen and decides which path a remove request takes. Pressing the
 * remove button asks PhoneBindHelper for the bound mobile. An empty result or a failed check opens
 * the removal dialog from a lazily created AccountRemoveHelper. A non-empty mobile opens
 * LogOffPhoneActivity instead. onDestroy resets the helper only if it was created.
 */
package one.bindphone;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.venus.base.ResourceIds;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.helper.PhoneBindHelper;
import me.gardavo.venus.module.user.helper.AccountRemoveHelper;

/**
 * 用户注销
 */
public class AccountRemoveActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * Patch hook checked at the top of each method; when PatchProxy reports the call as supported,
	 * the patched code has handled it and the normal body is skipped.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	TitleBarHelper titleBarHelper;

	View removeButton;
	AccountRemoveHelper removeHelper;
	/**
	 * Remove button handler: it never removes directly, it first checks the phone binding and lets
	 * the callback choose the page.
	 */
	private View.OnClickListener removeClickListener = new View.OnClickListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onClick(View v) {
			if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 134606, new Class[]{View.class},
					Void.TYPE).isSupported) {
				return;
			}
			PhoneBindHelper.checkBindPhone(new PhoneBindHelper.PhoneBindCallback() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void start() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134607, new Class[0],
							Void.TYPE).isSupported) {
						return;
					}
					// The loading dialog opened here is closed in both success and fail, so
					// neither branch may return before hideLoadingDialog once the activity is
					// still alive.
					showLoadingDialog();
				}

				@Override
				public void success(String mobile) {
					if (PatchProxy.proxy(new Object[]{mobile}, this, changeQuickRedirect, false, 134608,
							new Class[]{String.class}, Void.TYPE).isSupported) {
						return;
					}
					// The check is asynchronous; if the user left meanwhile, no dialog or page is
					// opened on a finishing window.
					if (isFinishing()) {
						return;
					}
					hideLoadingDialog();
					// An empty or null mobile goes straight to the removal dialog; any non-empty
					// value sends the user to the phone page first.
					if (TextUtils.isEmpty(mobile)) {
						removeAccount();
						return;
					}
					openNextPage();

				}

				@Override
				public void fail(int code, String msg) {
					if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 134609,
							new Class[]{int.class, String.class}, Void.TYPE).isSupported) {
						return;
					}
					if (isFinishing()) {
						return;
					}
					hideLoadingDialog();
					// A failed check still shows the server message and then falls through to the
					// same removal dialog as an empty mobile.
					AppCommonUtils.showToast(msg);
					removeAccount();
				}
			});
		}
	};

	private void removeAccount() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134599, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Created on first use and reused afterwards, so repeated taps share one helper and
		// onDestroy has something to reset only after this ran.
		if (removeHelper == null) {
			removeHelper = new AccountRemoveHelper(this);
		}
		removeHelper.showRemoveDialog(null, null);
	}

	private void openNextPage() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134600, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		Intent intent = new Intent(this, LogOffPhoneActivity.class);
		startActivity(intent);
	}

	public void initTitleBar() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134598, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		titleBarHelper = new TitleBarHelper(findViewById(ResourceIds.ViewIds.title_bar));
		// The activity itself receives title bar clicks; onClick filters them by view id.
		titleBarHelper.setOnClickListener(this);
		titleBarHelper.setTitle(ResourceIds.Strings.title_account_remove);
	}

	@Override
	public int getLayoutId() {
		return ResourceIds.LayoutIds.activity_account_remove;
	}

	@Override
	public void init() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134597, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		removeButton = findViewById(ResourceIds.ViewIds.btn_remove);
		removeButton.setOnClickListener(removeClickListener);

		initTitleBar();
	}

	@Override
	public void onBack() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134602, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		AppCommonUtils.hideKeyboardForActivity(this);
		super.onBack();
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 134601, new Class[]{View.class},
				Void.TYPE).isSupported) {
			return;
		}
		// Only the back button id is handled; clicks on any other title bar view do nothing.
		if (v.getId() == ResourceIds.ViewIds.btn_back) {
			onBack();
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 134603, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Null when the removal dialog was never requested.
		if (removeHelper != null) {
			removeHelper.reset();
		}
		super.onDestroy();
	}
}
