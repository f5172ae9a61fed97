/*
 * Turns the dialogBottomBbs layout into typed references to its root, its button and its
 * container. Creation goes inflate → inflateWithParent → bind, and bind alone runs the
 * constructor, after checking that both required children exist. Every method first offers the
 * call to PatchProxy and uses the proxied result when it is marked supported; otherwise the local
 * body runs. The class keeps only the view references fixed at construction.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class DialogBottomBbsBinding implements ViewBinding {
    /**
     * Handed to each PatchProxy.proxy call below; through PatchProxy it controls whether a
     * method's own body is used.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Reachable only through bind, so the references it stores have already passed the null checks
     * there.
     */
    private DialogBottomBbsBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
    }

    /**
     * Delegates with a null parent and attach false; the root is returned unattached and without
     * parent layout params.
     */
    @NonNull
    public static DialogBottomBbsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 632, new Class[]{LayoutInflater.class}, DialogBottomBbsBinding.class);
        if (result.isSupported) {
            return (DialogBottomBbsBinding) result.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogBottomBbsBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 634, new Class[]{View.class}, DialogBottomBbsBinding.class);
        if (result.isSupported) {
            return (DialogBottomBbsBinding) result.result;
        }
        // Lookups run button first, then container; whichever is absent first is named, by
        // resource name, in the NullPointerException.
        Button button = (Button) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.buttonId);
        if (button != null) {
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.containerId);
            if (container != null) {
                // Casting rootView to LinearLayout means bind accepts only a tree whose root is a
                // LinearLayout; otherwise ClassCastException.
                return new DialogBottomBbsBinding((LinearLayout) rootView, button, container);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.containerId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.buttonId)));
    }

    @NonNull
    public static DialogBottomBbsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 633, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogBottomBbsBinding.class);
        if (result.isSupported) {
            return (DialogBottomBbsBinding) result.result;
        }
        // Parent goes to the inflater only for layout params; attaching is left to the explicit
        // addView, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(ResourceIds.LayoutIds.dialogBottomBbs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the stored root with its concrete LinearLayout type, the same object as getRoot.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Without a supported proxied result, getRoot simply defers to getRootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 635, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
