/*
 * Binds the bottom check dialog layout: a LinearLayout root that holds a confirm Button and an
 * inner LinearLayout. The shorter inflate delegates to the full inflate. That one inflates without
 * attaching, adds the view to the parent only if asked, then calls bind, which resolves both views
 * by ID or throws with the missing ID's resource name. Every public method apart from
 * getRootLayout first routes through PatchProxy using the static changeQuickRedirect, and when
 * isSupported is set it returns the proxy's result instead of running.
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

public final class DialogCheckBottomBinding implements ViewBinding {
    /**
     * Read by every PatchProxy.proxy call in this class; it is static, so all instances and
     * factories share it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmButton;

    /**
     * Found by ID among the root's children, so it is a view inside the root and never the root
     * itself.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    private DialogCheckBottomBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button confirmButton,
            @NonNull LinearLayout bottomLayout
    ) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    public static DialogCheckBottomBinding inflate(@NonNull LayoutInflater inflater) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class };
        // The proxy gets a null instance, the static flag true and the inflater as its only
        // argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 690, parameterTypes, DialogCheckBottomBinding.class);
        if (result.isSupported) {
            return (DialogCheckBottomBinding) result.result;
        }
        // Delegates with a null parent and false, the only arguments that never reach
        // parent.addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckBottomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class };
        // The boolean is boxed as Byte 1 or 0 to go into the proxy's Object[] argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 691, parameterTypes, DialogCheckBottomBinding.class);
        if (result.isSupported) {
            return (DialogCheckBottomBinding) result.result;
        }
        // Inflating with false leaves attaching to the explicit step below, so a parent, if given,
        // contributes only LayoutParams.
        View root = inflater.inflate(ResourceIds.layout.dialog_check_bottom, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent or a
            // NullPointerException follows.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckBottomBinding bind(@NonNull View rootView) {
        Class<?>[] parameterTypes = new Class[] { View.class };
        PatchProxyResult result = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 692, parameterTypes, DialogCheckBottomBinding.class);
        if (result.isSupported) {
            return (DialogCheckBottomBinding) result.result;
        }
        // id tracks the ID under lookup so the failure path below can name it.
        int id;
        missingId: {
            id = ResourceIds.id.check_bottom_confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ResourceIds.id.check_bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; it runs only after both lookups succeed.
            return new DialogCheckBottomBinding((LinearLayout) rootView, confirmButton,
                    bottomLayout);
        }
        // For example, a found confirm button with no check_bottom_layout leaves id at the layout
        // ID, and the exception names that resource.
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
        // Passes this and the static flag false; a supported proxy result becomes the returned
        // root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 693, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }
}
