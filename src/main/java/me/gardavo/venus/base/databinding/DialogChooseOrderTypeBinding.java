/*
 * Binds the order-type chooser dialog: a LinearLayout root around a FlowLayout from
 * org.apmem.tools.layouts. inflate without a parent delegates to the full inflate, which inflates
 * unattached, optionally attaches, and calls bind. bind resolves the single FlowLayout by ID or
 * throws naming that ID. Every public method other than getRootLayout consults PatchProxy with the
 * static changeQuickRedirect before its own body.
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

import org.apmem.tools.layouts.FlowLayout;

public final class DialogChooseOrderTypeBinding implements ViewBinding {
    /**
     * Static and passed to each PatchProxy.proxy call, so a single assignment affects all methods
     * here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlowLayout orderTypeLayout;

    private DialogChooseOrderTypeBinding(@NonNull LinearLayout rootView,
            @NonNull FlowLayout orderTypeLayout) {
        this.rootView = rootView;
        this.orderTypeLayout = orderTypeLayout;
    }

    @NonNull
    public static DialogChooseOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class };
        // Static call: a null instance, the static flag true, and the inflater as the argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 694, parameterTypes, DialogChooseOrderTypeBinding.class);
        if (result.isSupported) {
            return (DialogChooseOrderTypeBinding) result.result;
        }
        // Forwards a null parent with false, so no parent is used for LayoutParams or attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseOrderTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class };
        // attachToParent travels in the argument array as Byte 1 for true or 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 695, parameterTypes, DialogChooseOrderTypeBinding.class);
        if (result.isSupported) {
            return (DialogChooseOrderTypeBinding) result.result;
        }
        // The view is inflated unattached; only the explicit addView below can attach it.
        View root = inflater.inflate(ResourceIds.layout.dialog_choose_order_type, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseOrderTypeBinding bind(@NonNull View rootView) {
        Class<?>[] parameterTypes = new Class[] { View.class };
        PatchProxyResult result = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 696, parameterTypes, DialogChooseOrderTypeBinding.class);
        if (result.isSupported) {
            return (DialogChooseOrderTypeBinding) result.result;
        }
        // With one lookup, id can only be choose_order_type_layout when the failure path runs.
        int id;
        missingId: {
            id = ResourceIds.id.choose_order_type_layout;
            FlowLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new DialogChooseOrderTypeBinding((LinearLayout) rootView, orderTypeLayout);
        }
        // The missing ID is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is passed as this with the static flag false; a supported result is
        // returned in place of the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 697, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }
}
