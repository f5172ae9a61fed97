/*
 * Turns the dialogBlackBottom layout into typed view references. inflate and inflateWithParent
 * build the view tree and hand its root to bind, which finds the button and container children and
 * wraps them with the LinearLayout root. Each method first asks PatchProxy to handle the call and
 * runs its own body only when the returned result is not marked as supported. Instances hold just
 * the three view references set once by the private constructor, and nothing is shared between
 * instances.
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

public final class DialogBlackBottomBinding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class, so its value, through PatchProxy,
     * decides whether a method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so an instance comes only from bind, after both child lookups have succeeded.
     */
    private DialogBlackBottomBinding(@NonNull LinearLayout rootView, @NonNull Button button, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
    }

    /**
     * Shortcut for inflateWithParent with no parent and no attach, so the new root gets no layout
     * params from a parent.
     */
    @NonNull
    public static DialogBlackBottomBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 628, new Class[]{LayoutInflater.class}, DialogBlackBottomBinding.class);
        if (result.isSupported) {
            return (DialogBlackBottomBinding) result.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Validates an existing view tree and wraps it; used by inflateWithParent and usable on a tree
     * inflated elsewhere.
     */
    @NonNull
    public static DialogBlackBottomBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 630, new Class[]{View.class}, DialogBlackBottomBinding.class);
        if (result.isSupported) {
            return (DialogBlackBottomBinding) result.result;
        }
        // Button is checked before container, so a tree missing both reports only the button's
        // resource name in the NullPointerException.
        Button button = (Button) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.buttonId);
        if (button != null) {
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.containerId);
            if (container != null) {
                // The cast requires the passed root itself to be a LinearLayout; any other view
                // type fails here with ClassCastException.
                return new DialogBlackBottomBinding((LinearLayout) rootView, button, container);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.containerId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.buttonId)));
    }

    @NonNull
    public static DialogBlackBottomBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 629, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogBlackBottomBinding.class);
        if (result.isSupported) {
            return (DialogBlackBottomBinding) result.result;
        }
        // Always inflated with attach false: the parent only supplies layout params, and the
        // addView below does the attaching, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.dialogBlackBottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same object getRoot returns, but typed as LinearLayout so callers need no cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Unless PatchProxy supplies the result, this falls through to getRootView, so both
        // accessors return one root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 631, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
