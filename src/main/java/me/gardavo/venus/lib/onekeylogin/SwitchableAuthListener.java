/*
 * Forwards auth-page results to a replaceable delegate, then clears the helper singleton's
 * authorizing flag. The flag is reset whether or not a delegate is set, so setDelegate(null)
 * silences the receiver while OneKeyLoginHelper.isBusy() stays accurate.
 */
package me.gardavo.venus.lib.onekeylogin;

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SwitchableAuthListener implements OpenLoginAuthListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private OpenLoginAuthListener delegate;

    public SwitchableAuthListener(OpenLoginAuthListener delegate) {
        this.delegate = delegate;
    }

    public void setDelegate(OpenLoginAuthListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void getOpenLoginAuthStatus(int code, String result) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 69281,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        if (delegate != null) {
            delegate.getOpenLoginAuthStatus(code, result);
        }
        // This runs after the delegate, so getAuthorizing() still returns true during the delegate
        // call.
        OneKeyLoginHelper.getInstance().setAuthorizing(false);
    }
}
