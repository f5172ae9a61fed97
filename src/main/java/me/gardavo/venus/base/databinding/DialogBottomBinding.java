/*
 * Turns the dialogBottom layout into typed references to its LinearLayout root, a button and a
 * container. inflate hands off to inflateWithParent, which inflates the layout, attaches it if
 * asked and passes the root to bind. bind checks that both children exist before it builds the
 * binding. Each method offers its call to PatchProxy first and returns the proxied value only when
 * the result says it is supported.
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

public final class DialogBottomBinding implements ViewBinding {
    /**
     * Read by every PatchProxy.proxy call in this class; through PatchProxy its value governs
     * whether each method's body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only bind calls this, so no reference stored here can be null.
     */
    private DialogBottomBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
    }

    /**
     * Equivalent to inflateWithParent(inflater, null, false): no parent, no layout params from
     * one, and nothing attached.
     */
    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 636, new Class[]{LayoutInflater.class}, DialogBottomBinding.class);
        if (result.isSupported) {
            return (DialogBottomBinding) result.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogBottomBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 638, new Class[]{View.class}, DialogBottomBinding.class);
        if (result.isSupported) {
            return (DialogBottomBinding) result.result;
        }
        // A missing button is reported before the container is even looked up, so only the first
        // absent view appears in the exception message.
        Button button = (Button) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.buttonId);
        if (button != null) {
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.containerId);
            if (container != null) {
                // Fails with ClassCastException if the tree's root is not a LinearLayout.
                return new DialogBottomBinding((LinearLayout) rootView, button, container);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.containerId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.buttonId)));
    }

    @NonNull
    public static DialogBottomBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 637, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogBottomBinding.class);
        if (result.isSupported) {
            return (DialogBottomBinding) result.result;
        }
        // Inflating with attach false and then calling addView keeps the parent's layout params on
        // the root; attachToParent true requires a non-null parent, or addView throws.
        View root = inflater.inflate(ResourceIds.LayoutIds.dialogBottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Typed accessor for the root; getRoot returns this same object as a plain View.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Falls back to getRootView when PatchProxy reports the call as unsupported.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 639, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
