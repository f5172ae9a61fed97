/*
 * Turns the dialogBottomHint layout into typed references to an icon, a relative container, a hint
 * text and the root. bind looks up the icon, the container and the text in that order and throws
 * on the first one missing. The bottomLayout field is not looked up: it is the root view itself.
 * Creation runs through inflate or inflateWithParent into bind, and every method first lets
 * PatchProxy answer the call when its result is marked supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class DialogBottomHintBinding implements ViewBinding {
    /**
     * Passed into each PatchProxy.proxy call; its value, through PatchProxy, decides whether each
     * method's body runs or a proxied result is returned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView hintText;
    @NonNull
    private final LinearLayout rootView;

    /**
     * The text parameter is stored as hintText; every argument comes from a bind call whose
     * lookups already succeeded.
     */
    private DialogBottomHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull RelativeLayout container, @NonNull TextView text, @NonNull LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
        this.hintText = text;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Inflates without a parent or attachment by delegating to inflateWithParent.
     */
    @NonNull
    public static DialogBottomHintBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 640, new Class[]{LayoutInflater.class}, DialogBottomHintBinding.class);
        if (result.isSupported) {
            return (DialogBottomHintBinding) result.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static DialogBottomHintBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 642, new Class[]{View.class}, DialogBottomHintBinding.class);
        if (result.isSupported) {
            return (DialogBottomHintBinding) result.result;
        }
        // Order of checks is icon, then container, then text; for a tree missing the container and
        // the text, the exception names only the container's resource.
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.iconId);
        if (icon != null) {
            // The shared layoutId constant must resolve to a RelativeLayout in this layout; a
            // different view type under that id fails the cast.
            RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.layoutId);
            if (container != null) {
                TextView text = (TextView) ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.textId);
                if (text != null) {
                    // No lookup and no null check here: bottomLayout is the root cast to
                    // LinearLayout, so a non-LinearLayout root fails with ClassCastException.
                    LinearLayout bottomLayout = (LinearLayout) rootView;
                    return new DialogBottomHintBinding((LinearLayout) rootView, icon, container, text, bottomLayout);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.textId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.layoutId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ResourceIds.ViewIds.iconId)));
    }

    @NonNull
    public static DialogBottomHintBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 641, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogBottomHintBinding.class);
        if (result.isSupported) {
            return (DialogBottomHintBinding) result.result;
        }
        // The parent is used only for layout params during inflation; the conditional addView then
        // attaches, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.dialogBottomHint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Concrete LinearLayout view of the root, identical to bottomLayout and to what getRoot
     * returns.
     */
    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // When PatchProxy does not supply a result, this returns getRootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 643, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
