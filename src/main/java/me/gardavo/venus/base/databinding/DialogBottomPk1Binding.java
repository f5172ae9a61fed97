/*
 * Turns the dialogBottomPk1 layout into typed references to a left LinearLayout and two text views
 * under a LinearLayout root. bind resolves them in the order layoutId, sharedTextId, textId,
 * throws on the first missing one, and only then calls the private constructor. inflate and
 * inflateWithParent create the tree and always finish in bind. Each method first passes its call
 * to PatchProxy and returns that result when it is marked supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class DialogBottomPk1Binding implements ViewBinding {
    /**
     * Shared by every PatchProxy.proxy call in this class; through PatchProxy its value controls
     * whether the local method bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final TextView secondText;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Called only from bind, with references already confirmed non-null.
     */
    private DialogBottomPk1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftLayout, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Delegates to inflateWithParent with no parent and attach false, so the root is returned
     * detached.
     */
    @NonNull
    public static DialogBottomPk1Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 644, new Class[]{LayoutInflater.class}, DialogBottomPk1Binding.class);
        if (result.isSupported) {
            return (DialogBottomPk1Binding) result.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogBottomPk1Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 646, new Class[]{View.class}, DialogBottomPk1Binding.class);
        if (result.isSupported) {
            return (DialogBottomPk1Binding) result.result;
        }
        // The layoutId constant is also used by other bindings for other view types; here it must
        // name a LinearLayout in this layout, or the cast fails.
        LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.layoutId);
        if (leftLayout != null) {
            // Lookups run in the order leftLayout, firstText, secondText; a tree missing both text
            // views reports the sharedTextId resource name, because that check runs first.
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.sharedTextId);
            if (firstText != null) {
                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.textId);
                if (secondText != null) {
                    // The root cast requires a LinearLayout root; any other type throws
                    // ClassCastException here.
                    return new DialogBottomPk1Binding((LinearLayout) rootView, leftLayout, firstText, secondText);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.textId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.sharedTextId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.layoutId)));
    }

    @NonNull
    public static DialogBottomPk1Binding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 645, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogBottomPk1Binding.class);
        if (result.isSupported) {
            return (DialogBottomPk1Binding) result.result;
        }
        // Inflates with attach false and leaves attaching to the explicit addView, so the parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.dialogBottomPk1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root as a LinearLayout; getRoot returns this same object.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Defers to getRootView unless PatchProxy reports a supported result.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 647, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
