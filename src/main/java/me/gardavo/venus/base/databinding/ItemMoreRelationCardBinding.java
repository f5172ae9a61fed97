/*
 * Binds a card layout whose LinearLayout root holds two required text views, a name and a detail.
 * Callers inflate the layout through either inflate overload, which end in bind, or hand an
 * existing view to bind directly. bind looks up the name and then the detail by id, and builds the
 * binding only if both are present. Otherwise it throws with the resource name of the first
 * missing id. Each public method except getRootLayout first routes the call through the Robust
 * PatchProxy and returns a supported patch result in place of its own.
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

public final class ItemMoreRelationCardBinding implements ViewBinding {

    /**
     * Static hook passed to each PatchProxy.proxy call here; nothing in this class writes it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView detail;

    private ItemMoreRelationCardBinding(@NonNull LinearLayout rootLayout, @NonNull TextView name,
            @NonNull TextView detail) {
        this.rootLayout = rootLayout;
        this.name = name;
        this.detail = detail;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the patched value when isSupported is set, otherwise the stored root layout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3329,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemMoreRelationCardBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3326,
                new Class[]{LayoutInflater.class}, ItemMoreRelationCardBinding.class);
        if (result.isSupported) {
            return (ItemMoreRelationCardBinding) result.result;
        }
        // Equivalent to the full overload with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreRelationCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // In the argument array, attachToParent becomes a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 3327,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMoreRelationCardBinding.class);
        if (result.isSupported) {
            return (ItemMoreRelationCardBinding) result.result;
        }
        // Inflating with attachToRoot false means a non-null parent only supplies layout params.
        // addView then attaches the view and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_more_relation_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreRelationCardBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3328,
                new Class[]{View.class}, ItemMoreRelationCardBinding.class);
        if (result.isSupported) {
            return (ItemMoreRelationCardBinding) result.result;
        }
        // Holds the id of the lookup currently running. If the name is found but the detail is
        // missing, control breaks with id equal to relation_card_detail.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.relation_card_name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.relation_card_detail;
            TextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ItemMoreRelationCardBinding((LinearLayout) rootView, name, detail);
        }
        // Runs only after a break; getResourceName turns the failing id into readable text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
