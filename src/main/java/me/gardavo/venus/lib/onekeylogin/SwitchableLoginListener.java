/*
 * Passes one-key login results to a replaceable delegate, then clears loginPending on the
 * OneKeyLoginHelper singleton whether or not a delegate is set. setDelegate(null), as used by
 * clearListeners(), stops delivery while the flag reset still happens.
 */
package me.gardavo.venus.lib.onekeylogin;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SwitchableLoginListener implements OneKeyLoginListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    private OneKeyLoginListener delegate;

    public SwitchableLoginListener(OneKeyLoginListener delegate) {
        this.delegate = delegate;
    }

    public void setDelegate(OneKeyLoginListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void getOneKeyLoginStatus(int code, String result) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), result}, this, changeQuickRedirect, false, 69271,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        if (delegate != null) {
            delegate.getOneKeyLoginStatus(code, result);
        }
        // This is reset after the delegate returns, so the delegate still sees getLoginPending()
        // as true.
        OneKeyLoginHelper.getInstance().setLoginPending(false);
    }
}
