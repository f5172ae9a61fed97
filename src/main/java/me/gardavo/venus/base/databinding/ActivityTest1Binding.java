/*
 * Binds the layout ResourceIds.LayoutIds.activityTest1, a LinearLayout root holding a VViewPager
 * and an UpRollView, to typed final fields. The three-argument inflate inflates the layout, can
 * attach it, and passes the root to bind. bind finds both children and throws with the missing id
 * otherwise. Each public method except getRootLayout starts by consulting the shared static Robust
 * hook and returns the hook's result when it supports the call.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.UpRollView;
import me.gardavo.venus.base.view.VViewPager;

public final class ActivityTest1Binding implements ViewBinding {
    // Redirect hook used by the Robust hot-patch framework
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private root; getRootLayout returns it as a LinearLayout and getRoot returns it as a View.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final VViewPager viewPager;
    @NonNull
    public final UpRollView upRollView;

    private ActivityTest1Binding(@NonNull LinearLayout rootView, @NonNull VViewPager viewPager, @NonNull UpRollView upRollView) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.upRollView = upRollView;
    }

    @NonNull
    public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater) {
        // A supported hook supplies the result. Otherwise the call forwards to the overload with a
        // null parent and no attachment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 452, new Class[]{LayoutInflater.class}, ActivityTest1Binding.class);
        if (proxyResult.isSupported) {
            return (ActivityTest1Binding) proxyResult.result;
        }
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityTest1Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 454, new Class[]{View.class}, ActivityTest1Binding.class);
        if (proxyResult.isSupported) {
            return (ActivityTest1Binding) proxyResult.result;
        }
        // The pager id is looked up before the roll view id. i carries whichever id was being
        // looked up when the search failed. For example, if the pager is found but rollViewId is
        // not, i becomes i2 and the message names the roll view resource.
        int i = ResourceIds.ViewIds.vp_testViewId;
        VViewPager vViewPager = (VViewPager) ViewBindings.findChildViewById(rootView, i);
        if (vViewPager != null) {
            int i2 = ResourceIds.ViewIds.rollViewId;
            UpRollView upRollView = (UpRollView) ViewBindings.findChildViewById(rootView, i2);
            if (upRollView != null) {
                // The root has to be a LinearLayout; otherwise this cast throws
                // ClassCastException.
                return new ActivityTest1Binding((LinearLayout) rootView, vViewPager, upRollView);
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityTest1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Arguments and parameter types are packed so the hook can match this three-argument
        // overload.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        Class cls = Boolean.TYPE;
        clsArr[2] = cls;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect2, true, 453, clsArr, ActivityTest1Binding.class);
        if (proxyResult.isSupported) {
            return (ActivityTest1Binding) proxyResult.result;
        }
        // attachToRoot is false so that inflate returns the layout root and not the parent; the
        // parent only supplies LayoutParams.
        View root = inflater.inflate(ResourceIds.LayoutIds.activityTest1, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 455, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Without a patch, this is the same object getRootLayout returns, widened to View.
        return getRootLayout();
    }
}
