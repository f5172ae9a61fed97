/*
 * Binds the adapter_message_unsupported layout, whose root LinearLayout is also the only view the
 * binding exposes. The inflate overloads inflate the layout and hand its root to bind, which
 * checks for null, casts the root and stores it as both rootView and contentLayout. No child is
 * looked up, so a missing view cannot be reported the way the other bindings report it. As in
 * those classes, each public static method and getRoot first offers the call to PatchProxy through
 * changeQuickRedirect.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class AdapterMessageUnsupportedBinding implements ViewBinding {
    /**
     * Static redirect passed to every PatchProxy call in this class; an unsupported proxy result
     * sends each method on to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the root view itself, the same object as rootView, not a child of it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    private AdapterMessageUnsupportedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 531, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterMessageUnsupportedBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 528,
                new Class[]{LayoutInflater.class}, AdapterMessageUnsupportedBinding.class);
        if (result.isSupported) {
            return (AdapterMessageUnsupportedBinding) result.result;
        }
        // Passes no parent and false, so the root is created without a parent's LayoutParams and
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMessageUnsupportedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte for the argument array, while boolean.class describes it in
        // the type array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 529, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterMessageUnsupportedBinding.class);
        if (result.isSupported) {
            return (AdapterMessageUnsupportedBinding) result.result;
        }
        // The parent, if any, only supplies LayoutParams; attachment happens separately below.
        View root = inflater.inflate(ResourceIds.layout.adapter_message_unsupported, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMessageUnsupportedBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 530,
                new Class[]{View.class}, AdapterMessageUnsupportedBinding.class);
        if (result.isSupported) {
            return (AdapterMessageUnsupportedBinding) result.result;
        }
        // The explicit check matters because casting null would succeed and yield a binding with
        // null fields; it fails early with the parameter name instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with a ClassCastException.
        LinearLayout rootView1 = (LinearLayout) rootView;

        // The one cast reference fills both constructor slots, so rootView and contentLayout are
        // always identical.
        return new AdapterMessageUnsupportedBinding(rootView1, rootView1);
    }
}
