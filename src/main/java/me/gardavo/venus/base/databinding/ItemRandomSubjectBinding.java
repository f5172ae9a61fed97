/*
 * Binds a layout whose root is itself the FlowLayout callers use, so no child lookup is needed.
 * bind wraps the one root view twice: once as the private root and once as the public flowLayout
 * field. inflate builds the view from the layout resource and hands it to bind, and getRoot
 * returns that same root. The static methods and getRoot first let an installed PatchProxy patch
 * answer in place of their bodies.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemRandomSubjectBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FlowLayout rootView;

    /**
     * The same object as rootView; both are set from the one view passed to bind.
     */
    @NonNull
    public final FlowLayout flowLayout;

    private ItemRandomSubjectBinding(@NonNull FlowLayout rootView, @NonNull FlowLayout flowLayout) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
    }

    @NonNull
    public FlowLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemRandomSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3579, new Class[]{LayoutInflater.class}, ItemRandomSubjectBinding.class);
        if (result.isSupported) {
            return (ItemRandomSubjectBinding) result.result;
        } else {
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ItemRandomSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3580, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRandomSubjectBinding.class);
        if (result.isSupported) {
            return (ItemRandomSubjectBinding) result.result;
        } else {
            // Inflated detached, so the returned view is the FlowLayout root rather than parent;
            // it is added to parent by hand below when requested.
            View root = inflater.inflate(ResourceIds.LayoutIds.randomSubjectLayout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ItemRandomSubjectBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3581, new Class[]{View.class}, ItemRandomSubjectBinding.class);
        if (result.isSupported) {
            return (ItemRandomSubjectBinding) result.result;
        } else {
            // Fails early, with the parameter name as the message, when rootView is null, before
            // the casts run.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }

            // Both casts need rootView to be a FlowLayout, otherwise a ClassCastException is
            // thrown.
            return new ItemRandomSubjectBinding((FlowLayout) rootView,
                    (FlowLayout) rootView);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3582, new Class[]{}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            return getRootLayout();
        }
    }
}
