/*
 * Binds a ranked room item whose root is a FrameLayout: inflate builds the views from the layout
 * resource, then bind looks up six required children by id and stores them, with the root, in
 * final fields. Calls flow from the one-argument inflate to the three-argument one and then to
 * bind, so without a patch bind is where every binding is built. bind throws if any child is
 * missing, so a binding it returns has every field set. The static methods and getRoot first offer
 * the call to PatchProxy and return an installed patch's result when it handles the call.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ItemRankRoomBinding implements ViewBinding {
    /**
     * Patch hook shared by all instances, checked by each proxied method before its body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    /**
     * Private; only bind calls it, after every lookup has returned a view.
     */
    private ItemRankRoomBinding(@NonNull FrameLayout rootView, @NonNull TextView rankText,
            @NonNull ImageView iconImage, @NonNull ImageView badgeImage,
            @NonNull LinearLayout infoLayout, @NonNull TextView nameText,
            @NonNull ImageView avatarImage) {
        this.rootView = rootView;
        this.rankText = rankText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemRankRoomBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3583, new Class[]{LayoutInflater.class}, ItemRankRoomBinding.class);
        if (result.isSupported) {
            return (ItemRankRoomBinding) result.result;
        } else {
            // Convenience form with no parent; the result is not attached anywhere.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ItemRankRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3584, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRankRoomBinding.class);
        if (result.isSupported) {
            return (ItemRankRoomBinding) result.result;
        } else {
            // The attach flag is false so inflate returns the FrameLayout root itself; passing
            // parent still gives the root layout params from it.
            View root = inflater.inflate(ResourceIds.LayoutIds.rankRoomLayout, parent, false);
            if (attachToParent) {
                // parent must be non-null when attachToParent is true.
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ItemRankRoomBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3585, new Class[]{View.class}, ItemRankRoomBinding.class);
        if (result.isSupported) {
            return (ItemRankRoomBinding) result.result;
        } else {
            // id keeps the last looked-up view id so a missing view can be reported.
            int id;
            // Lookups run in field order, and a null result jumps past the return to the throw
            // below with id still holding the failed view's id. Example: if rankText and iconImage
            // are found but badgeImage is not, the message names the resource behind badgeImageId.
            missingId:
            {
                id = ResourceIds.ViewIds.rankTextId;
                TextView rankText = ViewBindings.findChildViewById(rootView, id);
                if (rankText == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.iconImageId;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.badgeImageId;
                ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
                if (badgeImage == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.infoLayoutId;
                LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                if (infoLayout == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.nameTextId;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.avatarImageId;
                ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
                if (avatarImage == null) {
                    break missingId;
                }

                // The cast needs the root view to be a FrameLayout, otherwise a ClassCastException
                // is thrown.
                return new ItemRankRoomBinding((FrameLayout) rootView, rankText, iconImage,
                        badgeImage, infoLayout, nameText, avatarImage);
            }
            // Resolves the id to its resource name so the exception says which view is missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // With no patch, returns the FrameLayout root typed as a View.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3586, new Class[]{}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            return getRootLayout();
        }
    }
}
