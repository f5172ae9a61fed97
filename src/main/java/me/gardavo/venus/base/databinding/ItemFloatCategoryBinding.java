/*
 * Binds the item_float_category layout: a LinearLayout root with four LinearLayout children found
 * by layout_first, layout_second, layout_third and layout_fourth. Both inflate overloads pass the
 * inflated root to bind. bind checks the four children in that order and builds the binding only
 * when all of them exist. Every public method except getRootLayout can have its result supplied by
 * PatchProxy.proxy, which skips its own body when the result is marked supported.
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

public final class ItemFloatCategoryBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; it is not assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // 补丁变量
    /**
     * The root is also a LinearLayout but is held privately, separate from the four public child
     * fields.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout firstLayout;

    @NonNull
    public final android.widget.LinearLayout secondLayout;

    @NonNull
    public final android.widget.LinearLayout thirdLayout;

    @NonNull
    public final android.widget.LinearLayout fourthLayout;

    private ItemFloatCategoryBinding(@NonNull LinearLayout rootLayout,
                                     @NonNull android.widget.LinearLayout firstLayout,
                                     @NonNull android.widget.LinearLayout secondLayout,
                                     @NonNull android.widget.LinearLayout thirdLayout,
                                     @NonNull android.widget.LinearLayout fourthLayout) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
    }

    @NonNull
    public static ItemFloatCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2985, new Class[]{LayoutInflater.class}, ItemFloatCategoryBinding.class);
        if (result.isSupported) {
            return (ItemFloatCategoryBinding) result.result;
        }
        // Delegates with a null parent and no attach, giving a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFloatCategoryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2987, new Class[]{View.class}, ItemFloatCategoryBinding.class);
        if (result.isSupported) {
            return (ItemFloatCategoryBinding) result.result;
        }
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // The first null lookup breaks out with id set to that view's id. For example, if
        // layout_third and layout_fourth are both absent, layout_third is reported and
        // layout_fourth is never looked up.
        missingId: {
            id = ResourceIds.ViewIds.layout_first;
            // Only views below rootView are searched. A view with this id that is not a
            // LinearLayout fails the implicit cast with ClassCastException.
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout  == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.layout_second;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout  == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.layout_third;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout  == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.layout_fourth;
            LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
            if (fourthLayout  == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new ItemFloatCategoryBinding((LinearLayout) rootView, firstLayout, secondLayout,
                    thirdLayout, fourthLayout);
        }
        // The id is turned into its resource name so the exception message says which of the four
        // children is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFloatCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent enters the argument array as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2986, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFloatCategoryBinding.class);
        if (result.isSupported) {
            return (ItemFloatCategoryBinding) result.result;
        }

        // Inflated unattached so that inflate returns this layout's root, which bind casts to
        // LinearLayout. A given parent still supplies the layout params.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_float_category, parent, false);
        if (attachToParent) {
            // Called only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        // The children are checked after any attach, so a missing one throws after root has
        // already joined parent.
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2988, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the LinearLayout root as a View for the ViewBinding interface.
        return getRootLayout();
    }
}
