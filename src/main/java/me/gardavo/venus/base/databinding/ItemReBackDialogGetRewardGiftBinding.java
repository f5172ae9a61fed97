/*
 * Binds a reward gift item with a FrameLayout root and five required child views: a divider, a
 * title, a gift image, a count and a check image. Without a patch, both inflate overloads end in
 * bind, which can also be called directly on a view that is already inflated. bind fails with a
 * NullPointerException naming the first missing child. Every method except getRootLayout and the
 * constructor first asks PatchProxy whether an installed patch replaces it.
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

public final class ItemReBackDialogGetRewardGiftBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as a plain View, so any view class found under dividerViewId satisfies the lookup.
     */
    @NonNull
    public final View dividerView;

    /**
     * Looked up by rewardTitleTextId, not by an id that matches this field's name.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView checkImage;

    private ItemReBackDialogGetRewardGiftBinding(@NonNull FrameLayout rootView,
            @NonNull View dividerView, @NonNull TextView titleText, @NonNull ImageView giftImage,
            @NonNull TextView countText, @NonNull ImageView checkImage) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.giftImage = giftImage;
        this.countText = countText;
        this.checkImage = checkImage;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemReBackDialogGetRewardGiftBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3587, new Class[]{LayoutInflater.class}, ItemReBackDialogGetRewardGiftBinding.class);
        if (result.isSupported) {
            return (ItemReBackDialogGetRewardGiftBinding) result.result;
        } else {
            // Inflates without a parent, so the caller must attach the root itself.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ItemReBackDialogGetRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A patch that handles the call returns its own binding, and then the layout is not
        // inflated here.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3588, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemReBackDialogGetRewardGiftBinding.class);
        if (result.isSupported) {
            return (ItemReBackDialogGetRewardGiftBinding) result.result;
        } else {
            // attachToRoot stays false so that bind receives the inflated root, not parent.
            View root = inflater.inflate(ResourceIds.LayoutIds.reBackDialogGetRewardGiftLayout, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ItemReBackDialogGetRewardGiftBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3589, new Class[]{View.class}, ItemReBackDialogGetRewardGiftBinding.class);
        if (result.isSupported) {
            return (ItemReBackDialogGetRewardGiftBinding) result.result;
        } else {
            // id keeps the last looked-up view id so a missing view can be reported.
            int id;
            // Each step stores the id before searching, and a miss breaks to the throw with that
            // id; the binding is built only when all five lookups return views.
            missingId:
            {
                id = ResourceIds.ViewIds.dividerViewId;
                View dividerView = ViewBindings.findChildViewById(rootView, id);
                if (dividerView == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.rewardTitleTextId;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.giftImageId;
                ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
                if (giftImage == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.countTextId;
                TextView countText = ViewBindings.findChildViewById(rootView, id);
                if (countText == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.checkImageId;
                ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
                if (checkImage == null) {
                    break missingId;
                }

                // The cast needs the root to be a FrameLayout, otherwise a ClassCastException is
                // thrown.
                return new ItemReBackDialogGetRewardGiftBinding((FrameLayout) rootView, dividerView,
                        titleText, giftImage, countText, checkImage);
            }
            // getResourceName throws Resources.NotFoundException if the id has no resource entry.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // With no patch installed, returns the same root as getRootLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3590, new Class[]{}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            return getRootLayout();
        }
    }
}
