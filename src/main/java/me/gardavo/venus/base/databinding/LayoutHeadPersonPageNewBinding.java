/*
 * Holds the views of a larger inflated layout in final fields: a LinearLayout root with text,
 * image and custom views plus three included sub-layouts. bind checks the required children one
 * after another in a fixed order and turns the three included roots into nested bindings. It then
 * either builds the holder in one constructor call or throws, naming the id it last tried. Both
 * inflate overloads end in bind, and getRoot only widens getRootView. Every method except
 * getRootView first defers to the static patch redirect and runs its body only when the result is
 * not marked supported.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.MarqueeText;

public final class LayoutHeadPersonPageNewBinding implements ViewBinding {
    /**
     * Static redirect shared by the proxy calls in inflate, bind and getRoot. A result marked
     * supported replaces that method's own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final FrameLayout badgeFrame;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView crownImage;
    @NonNull
    public final DynamicImageView dynamicImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final HeadWithWidgetView headWidget;
    @NonNull
    public final TextView ageText;
    /**
     * Nested binding built from the child with id sexView, not a direct view.
     */
    @NonNull
    public final PersonPartSexBinding sexBinding;
    @NonNull
    public final ImageView sexIcon;
    /**
     * Typed as the androidx.legacy Space widget, so the spacer child in the layout must be that
     * class for the cast in bind to succeed.
     */
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView levelText;
    /**
     * Nested binding built from the child with id exclusiveSpace.
     */
    @NonNull
    public final IncludeExclusiveSpaceCpddBinding spaceBinding;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final ImageView rankImage;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final MarqueeText marqueeText;
    @NonNull
    public final TextView signText;
    /**
     * Nested binding built from the child with id voiceView.
     */
    @NonNull
    public final ViewUserVoiceCpddBinding voiceBinding;
    /**
     * Private; reachable through getRootView as a LinearLayout or through getRoot as a View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order. Many share a
     * type, so swapping two ImageView or TextView arguments would still compile but wire the wrong
     * views.
     */
    private LayoutHeadPersonPageNewBinding(@NonNull LinearLayout rootView2, @NonNull ImageView headImage2, @NonNull TextView nameText2, @NonNull IncludeExclusiveSpaceCpddBinding spaceBinding2, @NonNull ImageView avatarImage2, @NonNull ImageView badgeImage2, @NonNull HeadWithWidgetView headWidget2, @NonNull TextView levelText2, @NonNull ImageView frameImage2, @NonNull ImageView crownImage2, @NonNull ImageView giftImage2, @NonNull DynamicImageView dynamicImage2, @NonNull LinearLayout infoLayout2, @NonNull FrameLayout badgeFrame2, @NonNull TextView ageText2, @NonNull ImageView sexIcon2, @NonNull PersonPartSexBinding sexBinding2, @NonNull ImageView coverImage2, @NonNull ImageView rankImage2, @NonNull ImageView tagImage2, @NonNull LinearLayout tagLayout2, @NonNull MarqueeText marqueeText2, @NonNull TextView cityText2, @NonNull TextView signText2, @NonNull ViewUserVoiceCpddBinding voiceBinding2, @NonNull Space spacer2) {
        this.rootView = rootView2;
        this.headImage = headImage2;
        this.nameText = nameText2;
        this.spaceBinding = spaceBinding2;
        this.avatarImage = avatarImage2;
        this.badgeImage = badgeImage2;
        this.headWidget = headWidget2;
        this.levelText = levelText2;
        this.frameImage = frameImage2;
        this.crownImage = crownImage2;
        this.giftImage = giftImage2;
        this.dynamicImage = dynamicImage2;
        this.infoLayout = infoLayout2;
        this.badgeFrame = badgeFrame2;
        this.ageText = ageText2;
        this.sexIcon = sexIcon2;
        this.sexBinding = sexBinding2;
        this.coverImage = coverImage2;
        this.rankImage = rankImage2;
        this.tagImage = tagImage2;
        this.tagLayout = tagLayout2;
        this.marqueeText = marqueeText2;
        this.cityText = cityText2;
        this.signText = signText2;
        this.voiceBinding = voiceBinding2;
        this.spacer = spacer2;
    }

    @NonNull
    public static LayoutHeadPersonPageNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Static call: a null receiver, the static flag true, and one LayoutInflater argument with
        // its type in a parallel array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 4471, new Class[]{LayoutInflater.class}, LayoutHeadPersonPageNewBinding.class);
        if (proxy.isSupported) {
            return (LayoutHeadPersonPageNewBinding) proxy.result;
        }
        // Delegates with no parent and no attaching, so no parent supplies layout params for the
        // root.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutHeadPersonPageNewBinding bind(@NonNull View view) {
        View view2 = view;
        // The argument array holds view2, an alias of view. The throw later reads resources from
        // view, which is the same object.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view2}, (Object) null, changeQuickRedirect, true, 4473, new Class[]{View.class}, LayoutHeadPersonPageNewBinding.class);
        if (proxy.isSupported) {
            return (LayoutHeadPersonPageNewBinding) proxy.result;
        }
        // i is set to each id just before its lookup and is never reset on success. When any check
        // fails, control falls to the throw with i naming that view.
        int i = ResourceIds.ViewIds.headImage;
        // findChildViewById searches beneath view2 and excludes view2 itself. A found view of the
        // wrong class fails the cast with ClassCastException rather than the missing-view error.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i);
        // Each success nests one level deeper. A null at any depth skips every remaining lookup
        // and falls through all closing braces to the throw.
        if (imageView != null) {
            i = ResourceIds.ViewIds.nameText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view2, i);
            if (textView != null) {
                i = ResourceIds.ViewIds.exclusiveSpace;
                // Fetched as a plain View and passed straight to
                // IncludeExclusiveSpaceCpddBinding.bind. That call runs before the avatarImage
                // lookup, so anything it throws surfaces ahead of the later checks.
                View findChildViewById = ViewBindings.findChildViewById(view2, i);
                if (findChildViewById != null) {
                    IncludeExclusiveSpaceCpddBinding bind = IncludeExclusiveSpaceCpddBinding.bind(findChildViewById);
                    i = ResourceIds.ViewIds.avatarImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view2, i);
                    if (imageView2 != null) {
                        i = ResourceIds.ViewIds.badgeImage;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view2, i);
                        if (imageView3 != null) {
                            i = ResourceIds.ViewIds.headWidget;
                            // HeadWithWidgetView, DynamicImageView and MarqueeText are cast just
                            // like the platform widgets. The layout must therefore declare those
                            // classes, or subclasses of them, under these ids.
                            HeadWithWidgetView headWithWidgetView = (HeadWithWidgetView) ViewBindings.findChildViewById(view2, i);
                            if (headWithWidgetView != null) {
                                i = ResourceIds.ViewIds.levelText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view2, i);
                                if (textView2 != null) {
                                    i = ResourceIds.ViewIds.frameImage;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view2, i);
                                    if (imageView4 != null) {
                                        i = ResourceIds.ViewIds.crownImage;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view2, i);
                                        if (imageView5 != null) {
                                            i = ResourceIds.ViewIds.giftImage;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view2, i);
                                            if (imageView6 != null) {
                                                i = ResourceIds.ViewIds.dynamicImage;
                                                DynamicImageView dynamicImageView = (DynamicImageView) ViewBindings.findChildViewById(view2, i);
                                                if (dynamicImageView != null) {
                                                    i = ResourceIds.ViewIds.infoLayout;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, i);
                                                    if (linearLayout != null) {
                                                        i = ResourceIds.ViewIds.badgeFrame;
                                                        // badgeFrame is fetched as a FrameLayout, while the
                                                        // root's own type is checked only at the constructor
                                                        // call. The root must be a LinearLayout even if
                                                        // every child matches.
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view2, i);
                                                        if (frameLayout != null) {
                                                            i = ResourceIds.ViewIds.ageText;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view2, i);
                                                            if (textView3 != null) {
                                                                i = ResourceIds.ViewIds.sexIcon;
                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view2, i);
                                                                if (imageView7 != null) {
                                                                    // Second included layout: the sexView child becomes
                                                                    // the PersonPartSexBinding stored as sexBinding. The
                                                                    // sexIcon image found just before stays a separate
                                                                    // field.
                                                                    i = ResourceIds.ViewIds.sexView;
                                                                    View findChildViewById2 = ViewBindings.findChildViewById(view2, i);
                                                                    if (findChildViewById2 != null) {
                                                                        PersonPartSexBinding bind2 = PersonPartSexBinding.bind(findChildViewById2);
                                                                        i = ResourceIds.ViewIds.coverImage;
                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view2, i);
                                                                        if (imageView8 != null) {
                                                                            i = ResourceIds.ViewIds.rankImage;
                                                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view2, i);
                                                                            if (imageView9 != null) {
                                                                                i = ResourceIds.ViewIds.tagImage;
                                                                                ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view2, i);
                                                                                if (imageView10 != null) {
                                                                                    i = ResourceIds.ViewIds.tagLayout;
                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view2, i);
                                                                                    if (linearLayout2 != null) {
                                                                                        i = ResourceIds.ViewIds.marqueeText;
                                                                                        MarqueeText marqueeText2 = (MarqueeText) ViewBindings.findChildViewById(view2, i);
                                                                                        if (marqueeText2 != null) {
                                                                                            i = ResourceIds.ViewIds.cityText;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view2, i);
                                                                                            if (textView4 != null) {
                                                                                                i = ResourceIds.ViewIds.signText;
                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view2, i);
                                                                                                if (textView5 != null) {
                                                                                                    // Third included layout: voiceView becomes the
                                                                                                    // ViewUserVoiceCpddBinding stored as voiceBinding.
                                                                                                    // Only the spacer lookup comes after it.
                                                                                                    i = ResourceIds.ViewIds.voiceView;
                                                                                                    View findChildViewById3 = ViewBindings.findChildViewById(view2, i);
                                                                                                    if (findChildViewById3 != null) {
                                                                                                        ViewUserVoiceCpddBinding bind3 = ViewUserVoiceCpddBinding.bind(findChildViewById3);
                                                                                                        i = ResourceIds.ViewIds.spacer;
                                                                                                        Space space = (Space) ViewBindings.findChildViewById(view2, i);
                                                                                                        if (space != null) {
                                                                                                            // Reached only after all twenty-five lookups
                                                                                                            // succeed. The root is cast to LinearLayout and goes
                                                                                                            // first; the rest are passed in the same order they
                                                                                                            // were looked up, which is also the constructor's
                                                                                                            // order.
                                                                                                            return new LayoutHeadPersonPageNewBinding((LinearLayout) view2, imageView, textView, bind, imageView2, imageView3, headWithWidgetView, textView2, imageView4, imageView5, imageView6, dynamicImageView, linearLayout, frameLayout, textView3, imageView7, bind2, imageView8, imageView9, imageView10, linearLayout2, marqueeText2, textView4, textView5, bind3, space);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if everything up to badgeFrame is found but ageText is missing, i holds the
        // ageText id on arrival here. getResourceName then turns that id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutHeadPersonPageNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte 1 or 0 in the argument array, while the type array lists
        // it as boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 4472, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHeadPersonPageNewBinding.class);
        if (proxy.isSupported) {
            return (LayoutHeadPersonPageNewBinding) proxy.result;
        }
        // Passing viewGroup with attachToRoot false lets it supply layout params for the root
        // without adding it. bind then checks the newly inflated tree.
        View inflate = layoutInflater.inflate(ResourceIds.LayoutIds.personPageNew, viewGroup, false);
        if (z) {
            // Only when z is true. viewGroup must then be non-null, because this @Nullable
            // parameter is dereferenced.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRootView() {
        // The only accessor here without a patch check; it returns the field directly.
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call: this is the receiver and the static flag is false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4474, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Returns the same object as getRootView, widened to View for the ViewBinding interface.
        return getRootView();
    }
}
