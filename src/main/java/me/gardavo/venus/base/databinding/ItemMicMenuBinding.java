/*
 * Binds a menu item layout whose ConstraintLayout root holds an icon image plus a title and a
 * subtitle text. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated view straight to bind. bind finds each child
 * by id and hands them to the private constructor, so any binding it returns holds every view.
 * Each public method except getRootLayout first asks the Robust PatchProxy whether a patch handles
 * the call, returns that result if so, and otherwise runs its own code.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ItemMicMenuBinding implements ViewBinding {

    /**
     * Static hook passed into each PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    private ItemMicMenuBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView icon,
            @NonNull ConstraintLayout container, @NonNull TextView title,
            @NonNull TextView subtitle) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a patch reports isSupported, its result replaces the method; otherwise the root
        // passed at construction is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3317,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemMicMenuBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3314,
                new Class[]{LayoutInflater.class}, ItemMicMenuBinding.class);
        if (result.isSupported) {
            return (ItemMicMenuBinding) result.result;
        }
        // Inflates with no parent and no attaching, so the root gets no layout params derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMicMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument travels in the argument array as a Byte of 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 3315,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMicMenuBinding.class);
        if (result.isSupported) {
            return (ItemMicMenuBinding) result.result;
        }
        // Passing attachToRoot false still lets a non-null parent supply layout params, and the
        // attach happens through addView below instead. attachToParent true therefore needs a
        // non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_mic_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMicMenuBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3316,
                new Class[]{View.class}, ItemMicMenuBinding.class);
        if (result.isSupported) {
            return (ItemMicMenuBinding) result.result;
        }
        // id always holds the id of the lookup in progress, so a break out of the block leaves the
        // failing id here. For example, if the icon is found but the title is not, id is
        // mic_menu_title and the exception names that resource.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.mic_menu_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The container is the root itself. The cast throws ClassCastException if the inflated
            // root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = ResourceIds.ViewIds.mic_menu_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.mic_menu_subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            return new ItemMicMenuBinding((ConstraintLayout) rootView, icon, container, title,
                    subtitle);
        }
        // Reached only through a break, after a required child lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
