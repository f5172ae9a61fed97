/*
 * Binds a voice room seat item layout: the inflate overloads build the view tree from the layout
 * resource, and bind looks up twelve required child views by id and keeps them, with the root
 * LinearLayout, in final fields. The one-argument inflate defers to the three-argument one, which
 * defers to bind, so without a patch every binding is built in bind. The static factories and
 * getRoot first ask the Robust PatchProxy whether an installed patch replaces them, and return the
 * patch's result if so. bind throws rather than return a binding with a missing view.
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
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadRippleView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomGiftBanView;

public final class ItemRadiostationVoiceRoomSeatBinding implements ViewBinding {
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; while it stays null the calls
     * report unsupported and the normal bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated item, kept private and exposed as a LinearLayout through getRootLayout
     * and as a plain View through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeadWithWidgetView headWidget;

    @NonNull
    public final HeadRippleView headRipple;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageBottom;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RoomGiftBanView giftBanView;

    @NonNull
    public final DynamicImageView dynamicImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView extraText;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ItemRadiostationVoiceRoomSeatBinding(@NonNull LinearLayout rootView,
            @NonNull HeadWithWidgetView headWidget, @NonNull HeadRippleView headRipple,
            @NonNull ImageView imageTop, @NonNull ImageView imageBottom,
            @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout,
            @NonNull TextView titleText, @NonNull RoomGiftBanView giftBanView,
            @NonNull DynamicImageView dynamicImage, @NonNull TextView subtitleText,
            @NonNull TextView statusText, @NonNull TextView extraText) {
        this.rootView = rootView;
        this.headWidget = headWidget;
        this.headRipple = headRipple;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.giftBanView = giftBanView;
        this.dynamicImage = dynamicImage;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.extraText = extraText;
    }

    /**
     * Returns the root with its concrete type and skips the patch check that getRoot performs.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemRadiostationVoiceRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The arguments and their types go to the proxy so a patch can run in place of this
        // method; null as the target and true mark it as a static call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 3575, new Class[]{LayoutInflater.class}, ItemRadiostationVoiceRoomSeatBinding.class);
        if (result.isSupported) {
            return (ItemRadiostationVoiceRoomSeatBinding) result.result;
        } else {
            // Inflates with no parent and without attaching, so the root gets no layout params
            // from a parent.
            return inflate(inflater, null, false);
        }
    }

    @NonNull
    public static ItemRadiostationVoiceRoomSeatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the argument array, while the Class array
        // still declares it as a primitive boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 3576, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemRadiostationVoiceRoomSeatBinding.class);
        if (result.isSupported) {
            return (ItemRadiostationVoiceRoomSeatBinding) result.result;
        } else {
            // attachToRoot is false here because with true LayoutInflater would return the parent
            // instead of the inflated view, and bind needs the item root. Passing parent still
            // lets the root take layout params from it.
            View root = inflater.inflate(ResourceIds.LayoutIds.radiostationVoiceRoomSeatLayout, parent, false);
            // Attaching is done by hand afterwards, so parent must be non-null when attachToParent
            // is true.
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static ItemRadiostationVoiceRoomSeatBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 3577, new Class[]{View.class}, ItemRadiostationVoiceRoomSeatBinding.class);
        if (result.isSupported) {
            return (ItemRadiostationVoiceRoomSeatBinding) result.result;
        } else {
            // id keeps the last looked-up view id so a missing view can be reported.
            int id;
            // A null lookup result breaks out of this block to the error path, so the first
            // missing view in this order is the one reported. Example: if headWidget is found but
            // headRipple is not, id holds headRippleId at the break.
            missingId:
            {
                id = ResourceIds.ViewIds.headWidgetId;
                // findChildViewById searches the views under rootView, not rootView itself.
                HeadWithWidgetView headWidget = ViewBindings.findChildViewById(rootView, id);
                if (headWidget == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.headRippleId;
                HeadRippleView headRipple = ViewBindings.findChildViewById(rootView, id);
                if (headRipple == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.imageTopId;
                ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
                if (imageTop == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.imageBottomId;
                ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
                if (imageBottom == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.contentLayoutId;
                LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                if (contentLayout == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.frameLayoutId;
                FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
                if (frameLayout == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.titleTextId;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.giftBanViewId;
                RoomGiftBanView giftBanView = ViewBindings.findChildViewById(rootView, id);
                if (giftBanView == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.dynamicImageId;
                DynamicImageView dynamicImage = ViewBindings.findChildViewById(rootView, id);
                if (dynamicImage == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.subtitleTextId;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.statusTextId;
                TextView statusText = ViewBindings.findChildViewById(rootView, id);
                if (statusText == null) {
                    break missingId;
                }

                id = ResourceIds.ViewIds.extraTextId;
                TextView extraText = ViewBindings.findChildViewById(rootView, id);
                if (extraText == null) {
                    break missingId;
                }

                // Reached only when all twelve lookups succeeded; the cast needs the root to be a
                // LinearLayout, otherwise a ClassCastException is thrown.
                return new ItemRadiostationVoiceRoomSeatBinding((LinearLayout) rootView, headWidget,
                        headRipple, imageTop, imageBottom, contentLayout, frameLayout, titleText,
                        giftBanView, dynamicImage, subtitleText, statusText, extraText);
            }
            // Turns the numeric id into its resource name for the message; getResourceName throws
            // Resources.NotFoundException if the id has no name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // Overrides ViewBinding.getRoot; unless a patch answers, it returns the same object as
        // getRootLayout, typed as View.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 3578, new Class[]{}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            return getRootLayout();
        }
    }
}
