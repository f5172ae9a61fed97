/*
 * Binds the layout_input layout, whose FrameLayout root is itself exposed as inputContainer, to
 * four further child views found by ID. Both inflate overloads end in bind. bind casts the root
 * first, then looks the children up one by one and throws a NullPointerException naming the first
 * missing ID. Every static factory and getRoot first asks PatchProxy, through the shared
 * changeQuickRedirect field, whether to return its result instead.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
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

public final class LayoutInputBinding implements ViewBinding {
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final FrameLayout clearContainer;
    @NonNull
    public final CheckedTextView checkedText;
    /**
     * Not looked up by ID. It is the root view itself, so it and rootLayout refer to the same
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout inputContainer;
    @NonNull
    public final TextView hintText;

    @NonNull
    private final FrameLayout rootLayout;

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Takes the root and inputContainer as separate parameters, even though bind passes the same
     * object for both.
     */
    private LayoutInputBinding(@NonNull final FrameLayout rootLayout, @NonNull final FrameLayout inputContainer, @NonNull final FrameLayout clearContainer, @NonNull final CheckedTextView checkedText, @NonNull final TextView hintText, @NonNull final LinearLayout actionLayout) {
        this.actionLayout = actionLayout;
        this.clearContainer = clearContainer;
        this.checkedText = checkedText;
        this.inputContainer = inputContainer;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutInputBinding inflate(@NonNull final LayoutInflater inflater) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, (ChangeQuickRedirect)LayoutInputBinding.changeQuickRedirect, true, 4483, new Class[] { LayoutInflater.class }, LayoutInputBinding.class);
        if (result.isSupported) {
            return (LayoutInputBinding)result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, (Object)null, (ChangeQuickRedirect)LayoutInputBinding.changeQuickRedirect, true, 4484, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, LayoutInputBinding.class);
        if (result.isSupported) {
            return (LayoutInputBinding)result.result;
        }
        // attachToRoot false keeps the returned view the layout root. When attaching is asked for,
        // it happens by hand below and needs a non-null parent.
        final View root = inflater.inflate(ResourceIds.LayoutIds.layout_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputBinding bind(@NonNull final View rootView) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, (ChangeQuickRedirect)LayoutInputBinding.changeQuickRedirect, true, 4485, new Class[] { View.class }, LayoutInputBinding.class);
        if (result.isSupported) {
            return (LayoutInputBinding)result.result;
        }
        // The cast happens before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even if every child exists.
        final FrameLayout inputContainer = (FrameLayout)rootView;
        // n is overwritten before each lookup, and on failure it still holds the ID that returned
        // null. For example, if clear_container and checked_text are found but hint_text is not, n
        // holds hint_text's ID.
        int n = ResourceIds.ViewIds.clear_container;
        final FrameLayout clearContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, n);
        if (clearContainer != null) {
            n = ResourceIds.ViewIds.checked_text;
            final CheckedTextView checkedText = (CheckedTextView)ViewBindings.findChildViewById(rootView, n);
            if (checkedText != null) {
                n = ResourceIds.ViewIds.hint_text;
                final TextView hintText = (TextView)ViewBindings.findChildViewById(rootView, n);
                if (hintText != null) {
                    n = ResourceIds.ViewIds.action_layout;
                    final LinearLayout actionLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, n);
                    if (actionLayout != null) {
                        // The root is passed twice, filling both rootLayout and inputContainer.
                        return new LayoutInputBinding(inputContainer, inputContainer, clearContainer, checkedText, hintText, actionLayout);
                    }
                }
            }
        }
        // Reached only after a null lookup. The message carries the resource name of the ID left
        // in n.
        final String resourceName = rootView.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the FrameLayout root as a plain View, unless the proxy answers first.
        final PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)this, (ChangeQuickRedirect)LayoutInputBinding.changeQuickRedirect, false, 4486, new Class[0], View.class);
        if (result.isSupported) {
            return (View)result.result;
        }
        return this.getRootLayout();
    }
}
