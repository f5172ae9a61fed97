/*
 * Binds a room card layout whose FrameLayout root holds a title, a rounded cover image, a
 * description and a badge image. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass it to bind. bind resolves the four children in a fixed order and stops at the
 * first one that is missing, so a binding is only created when all four exist. Each public method
 * except getRootLayout first lets the Robust PatchProxy answer the call and falls back to its own
 * code when the patch result is not supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.RoundCornerImageView;

public final class ItemMoreQuickRoomBinding implements ViewBinding {

    /**
     * Static hook that each PatchProxy.proxy call in this class reads; this class never assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final RoundCornerImageView cover;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView badge;

    private ItemMoreQuickRoomBinding(@NonNull FrameLayout rootLayout, @NonNull TextView title,
            @NonNull RoundCornerImageView cover, @NonNull TextView desc, @NonNull ImageView badge) {
        this.rootLayout = rootLayout;
        this.title = title;
        this.cover = cover;
        this.desc = desc;
        this.badge = badge;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patch that reports isSupported supplies the root; otherwise the stored FrameLayout is
        // returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3325,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static ItemMoreQuickRoomBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3322,
                new Class[]{LayoutInflater.class}, ItemMoreQuickRoomBinding.class);
        if (result.isSupported) {
            return (ItemMoreQuickRoomBinding) result.result;
        }
        // Delegates with a null parent and attachToParent false, so the result is detached and has
        // no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreQuickRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is carried in the argument array as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 3323,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemMoreQuickRoomBinding.class);
        if (result.isSupported) {
            return (ItemMoreQuickRoomBinding) result.result;
        }
        // attachToRoot is false so the parent contributes layout params only. The explicit addView
        // then attaches the view, which fails with NullPointerException if attachToParent is true
        // and parent is null.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_more_quick_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreQuickRoomBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3324,
                new Class[]{View.class}, ItemMoreQuickRoomBinding.class);
        if (result.isSupported) {
            return (ItemMoreQuickRoomBinding) result.result;
        }
        // Updated before every lookup, so it names the first child found missing. For example, if
        // the title and cover exist but the description does not, id is quick_room_desc when
        // control leaves the block.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.quick_room_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.quick_room_cover;
            // findChildViewById is generic, so the result is assigned directly as
            // RoundCornerImageView without an explicit cast.
            RoundCornerImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.quick_room_desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.quick_room_badge;
            ImageView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ItemMoreQuickRoomBinding((FrameLayout) rootView, title, cover, desc, badge);
        }
        // Only a break reaches here; the resource name of the failing id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
