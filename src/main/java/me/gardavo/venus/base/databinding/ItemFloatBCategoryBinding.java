/*
 * Binds the item_float_b_category layout, whose FrameLayout root holds one RecyclerView found by
 * the category_list id. Both inflate overloads end in bind. bind makes a single lookup and either
 * constructs the binding or throws with that id's resource name. Every public method except
 * getRootLayout first asks PatchProxy.proxy and returns its result when that result is marked
 * supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ItemFloatBCategoryBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call below; no code here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // 补丁变量
    /**
     * The FrameLayout root, reached only through getRootLayout and getRoot.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final RecyclerView categoryList;

    private ItemFloatBCategoryBinding(@NonNull FrameLayout rootLayout,
                                      @NonNull RecyclerView categoryList) {
        this.rootLayout = rootLayout;
        this.categoryList = categoryList;
    }

    @NonNull
    public static ItemFloatBCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 2981, new Class[]{LayoutInflater.class}, ItemFloatBCategoryBinding.class);
        if (result.isSupported) {
            return (ItemFloatBCategoryBinding) result.result;
        }
        // Passes a null parent and false, which yields a detached tree with no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFloatBCategoryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 2983, new Class[]{View.class}, ItemFloatBCategoryBinding.class);
        if (result.isSupported) {
            return (ItemFloatBCategoryBinding) result.result;
        }
        // The child view is required; its id is reported when missing.
        int id;
        // With only one lookup, a break here always reports category_list.
        missingId: {
            id = ResourceIds.ViewIds.category_list;
            // Searches rootView's descendants. The assignment casts the match to RecyclerView, so
            // a view of another class with this id throws ClassCastException.
            RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
            if (categoryList  == null) {
                break missingId;
            }

            // Casting the root to FrameLayout fails with ClassCastException if the layout's root
            // has a different type.
            return new ItemFloatBCategoryBinding((FrameLayout) rootView, categoryList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFloatBCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is carried into the argument array as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2982, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFloatBCategoryBinding.class);
        if (result.isSupported) {
            return (ItemFloatBCategoryBinding) result.result;
        }

        // attachToRoot is false so that inflate returns the FrameLayout root itself instead of
        // parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_float_b_category, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2984, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The ViewBinding view is this same root, widened to View.
        return getRootLayout();
    }
}
