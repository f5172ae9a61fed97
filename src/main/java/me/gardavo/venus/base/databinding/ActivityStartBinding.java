/*
 * Wraps the layout ResourceIds.LayoutIds.activityStart, whose only bound view is its FrameLayout
 * root; no child ids are looked up. Both inflate overloads end in bind, which checks only that the
 * root is non-null and casts it. Each public method except getRootLayout first asks the shared
 * static Robust hook whether a patched result should be returned.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ActivityStartBinding implements ViewBinding {
    // Redirect hook used by the Robust hot-patch framework
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The only view this binding holds; it is exposed through getRootLayout and getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    private ActivityStartBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported hook returns its own result. Otherwise the call delegates with a null parent
        // and attachToParent false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 448, new Class[]{LayoutInflater.class}, ActivityStartBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityStartBinding) proxyResult.result;
        }
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityStartBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 450, new Class[]{View.class}, ActivityStartBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityStartBinding) proxyResult.result;
        }
        // With no children to find, the only checks are the non-null test here and the FrameLayout
        // cast below. A null root throws NullPointerException with the message rootView, and a
        // root of another type throws ClassCastException.
        if (rootView != null) {
            return new ActivityStartBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Describes this overload's arguments and types to the hook so it can be matched.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        Class cls = Boolean.TYPE;
        clsArr[2] = cls;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect2, true, 449, clsArr, ActivityStartBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityStartBinding) proxyResult.result;
        }
        // Inflating without attaching returns the layout root itself, which is what bind expects;
        // the parent is used only for LayoutParams.
        View root = inflater.inflate(ResourceIds.LayoutIds.activityStart, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 451, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // If no patch applies, returns the same FrameLayout as getRootLayout, typed as View.
        return getRootLayout();
    }
}
