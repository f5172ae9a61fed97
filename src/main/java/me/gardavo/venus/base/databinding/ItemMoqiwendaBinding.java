/*
 * Binds a layout whose LinearLayout root holds one required text view. Both inflate overloads
 * inflate the layout and then delegate to bind. bind finds the text view by id and builds the
 * binding, or throws a NullPointerException that names the missing id. Each public method except
 * getRootLayout first offers the call to the Robust PatchProxy and returns the patched result when
 * the patch reports it as supported.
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

public final class ItemMoqiwendaBinding implements ViewBinding {

    /**
     * Static hook passed into every PatchProxy.proxy call below; no code in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView text;

    private ItemMoqiwendaBinding(@NonNull LinearLayout rootLayout, @NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.text = text;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result takes the place of the method; otherwise the stored root layout
        // is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3321,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemMoqiwendaBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3318,
                new Class[]{LayoutInflater.class}, ItemMoqiwendaBinding.class);
        if (result.isSupported) {
            return (ItemMoqiwendaBinding) result.result;
        }
        // Short form: no parent, no attaching, so the inflated root carries no parent-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoqiwendaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 for true and 0 for false inside the argument
        // array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 3319,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMoqiwendaBinding.class);
        if (result.isSupported) {
            return (ItemMoqiwendaBinding) result.result;
        }
        // The parent only supplies layout params here, and attaching is left to addView. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_moqiwenda, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoqiwendaBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3320,
                new Class[]{View.class}, ItemMoqiwendaBinding.class);
        if (result.isSupported) {
            return (ItemMoqiwendaBinding) result.result;
        }
        // Set before the lookup so that, if the text view is missing, the code after the block can
        // turn this id into a resource name for the message.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.moqiwenda_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMoqiwendaBinding((LinearLayout) rootView, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
