/*
 * Holds the views of one inflated layout in final fields: a FrameLayout root with a LinearLayout,
 * two TextViews and two ImageViews. Callers then reach these views without looking them up again.
 * Both inflate overloads end in bind. bind finds each required child by id, then either builds the
 * holder or throws, naming the id it could not find. Each public method first offers the call to
 * the static patch redirect and runs its own body only when the result is not marked supported.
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

public final class LayoutHeadPersonOtherRoomNewBinding implements ViewBinding {
    /**
     * Static redirect passed to every PatchProxy.proxy call here. When the returned result is
     * marked supported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    private LayoutHeadPersonOtherRoomNewBinding(@NonNull FrameLayout rootView2, @NonNull LinearLayout container2, @NonNull TextView titleText2, @NonNull TextView subtitleText2, @NonNull ImageView firstIcon2, @NonNull ImageView secondIcon2) {
        this.rootView = rootView2;
        this.container = container2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.firstIcon = firstIcon2;
        this.secondIcon = secondIcon2;
    }

    @NonNull
    public static LayoutHeadPersonOtherRoomNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 4463, new Class[]{LayoutInflater.class}, LayoutHeadPersonOtherRoomNewBinding.class);
        if (proxy.isSupported) {
            return (LayoutHeadPersonOtherRoomNewBinding) proxy.result;
        }
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutHeadPersonOtherRoomNewBinding bind(@NonNull View view) {
        View frameLayout = view;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{frameLayout}, (Object) null, changeQuickRedirect, true, 4465, new Class[]{View.class}, LayoutHeadPersonOtherRoomNewBinding.class);
        if (proxy.isSupported) {
            return (LayoutHeadPersonOtherRoomNewBinding) proxy.result;
        }
        // i starts as the container id and is overwritten only in the failure branches below, so
        // at the throw it holds the id that was not found.
        int i = ResourceIds.ViewIds.container;
        // findChildViewById searches beneath the given view, not the view itself. If a view is
        // found but has another class, the cast throws ClassCastException instead of the
        // missing-view error.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(frameLayout, i);
        if (linearLayout != null) {
            int i2 = ResourceIds.ViewIds.titleText;
            TextView textView = (TextView) ViewBindings.findChildViewById(frameLayout, i2);
            if (textView != null) {
                int i3 = ResourceIds.ViewIds.subtitleText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(frameLayout, i3);
                if (textView2 != null) {
                    int i4 = ResourceIds.ViewIds.firstIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(frameLayout, i4);
                    if (imageView != null) {
                        int i5 = ResourceIds.ViewIds.secondIcon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(frameLayout, i5);
                        if (imageView2 != null) {
                            return new LayoutHeadPersonOtherRoomNewBinding((FrameLayout) frameLayout, linearLayout, textView, textView2, imageView, imageView2);
                        }
                        // Example: if every lookup succeeds up to secondIcon and that one returns
                        // null, i becomes the secondIcon id, and the message carries that resource
                        // name.
                        i = i5;
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutHeadPersonOtherRoomNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean travels as a Byte 1 or 0 in the argument array, while the type array
        // declares it as boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 4464, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHeadPersonOtherRoomNewBinding.class);
        if (proxy.isSupported) {
            return (LayoutHeadPersonOtherRoomNewBinding) proxy.result;
        }
        // Passing the parent with attachToRoot false lets it supply layout params for the root
        // without adding it. Adding happens separately below.
        View inflate = layoutInflater.inflate(ResourceIds.LayoutIds.personOtherRoomNew, viewGroup, false);
        if (z) {
            // Runs only when z is true. viewGroup must then be non-null, because this @Nullable
            // parameter is dereferenced here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call: this is passed as the receiver and the static flag is false, unlike the
        // static factories.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4466, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }
}
