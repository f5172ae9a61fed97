/*
 * Holds typed references to the twenty child views of the layout_head_person_user_info layout plus
 * its ConstraintLayout root, so callers reach each view without repeated lookups. Both inflate
 * overloads end in bind, which looks every view up by ID in a fixed order and builds the holder
 * only when all of them are found. The first missing ID aborts with a NullPointerException that
 * carries that ID's resource name. The view under other_room_include is wrapped in its own
 * LayoutHeadPersonOtherRoomNewBinding instead of being kept as a plain view. Each static factory
 * and getRoot first offers its call to PatchProxy with the shared changeQuickRedirect field, and
 * returns the proxy's value instead when isSupported is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.MaxHeightView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * assigned once there, so a binding keeps pointing at the view tree it was bound to.
 */
public final class LayoutHeadPersonUserInfoBinding implements ViewBinding {
    @NonNull
    public final DynamicImageView avatar;
    @NonNull
    public final FrameLayout badgeContainer;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final FrameLayout followContainer;
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final TextView idText;
    @NonNull
    public final FlowLayout labelLayout;
    @NonNull
    public final FrameLayout levelContainer;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView likeText;
    /**
     * Nested binding for the included layout. The views inside the include are reached through
     * this object rather than through fields here, and it is built from the view found under
     * other_room_include.
     */
    @NonNull
    public final LayoutHeadPersonOtherRoomNewBinding otherRoomInclude;
    @NonNull
    public final MaxHeightView introView;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final LinearLayout statsLayout;
    @NonNull
    public final FlowLayout tagLayout;
    /**
     * Private and typed as ConstraintLayout. bind fills it by casting the view it receives, so
     * getRootLayout returns the very object passed to bind or produced by inflate.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView vipIcon;

    /**
     * Static, so one value serves every instance and every static factory. Each method passes it
     * to PatchProxy.proxy before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parameters follow the lookup order used in bind, not the field order. Many parameters share
     * a type, such as the eight TextViews, so the compiler cannot catch a swap. A new view must go
     * in the same position here and in the call at the end of bind, or arguments could land in the
     * wrong field.
     */
    private LayoutHeadPersonUserInfoBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final DynamicImageView avatar, @NonNull final TextView nameView, @NonNull final FrameLayout levelContainer, @NonNull final TextView idText, @NonNull final FrameLayout badgeContainer, @NonNull final ImageView genderIcon, @NonNull final LayoutHeadPersonOtherRoomNewBinding otherRoomInclude, @NonNull final ImageView vipIcon, @NonNull final FlowLayout tagLayout, @NonNull final MaxHeightView introView, @NonNull final FrameLayout followContainer, @NonNull final TextView followText, @NonNull final LinearLayout statsLayout, @NonNull final FlowLayout labelLayout, @NonNull final TextView fansText, @NonNull final TextView followCountText, @NonNull final TextView likeText, @NonNull final TextView scoreText, @NonNull final TextView levelText, @NonNull final FrameLayout bottomContainer) {
        this.avatar = avatar;
        this.badgeContainer = badgeContainer;
        this.bottomContainer = bottomContainer;
        this.followContainer = followContainer;
        this.followCountText = followCountText;
        this.followText = followText;
        this.genderIcon = genderIcon;
        this.idText = idText;
        this.labelLayout = labelLayout;
        this.levelContainer = levelContainer;
        this.levelText = levelText;
        this.likeText = likeText;
        this.otherRoomInclude = otherRoomInclude;
        this.introView = introView;
        this.fansText = fansText;
        this.nameView = nameView;
        this.scoreText = scoreText;
        this.statsLayout = statsLayout;
        this.tagLayout = tagLayout;
        this.rootLayout = rootLayout;
        this.vipIcon = vipIcon;
    }

    /**
     * Returns the root with its concrete ConstraintLayout type. Unlike getRoot, it makes no
     * PatchProxy call.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutHeadPersonUserInfoBinding inflate(@NonNull final LayoutInflater inflater) {
        // Offers the call to PatchProxy first, with the inflater as the only argument and null as
        // the target because the method is static. When the result is supported, its value is
        // returned and inflation is skipped.
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, (ChangeQuickRedirect)LayoutHeadPersonUserInfoBinding.changeQuickRedirect, true, 4479, new Class[] { LayoutInflater.class }, LayoutHeadPersonUserInfoBinding.class);
        if (result.isSupported) {
            return (LayoutHeadPersonUserInfoBinding)result.result;
        }
        // With no parent, the inflater has nothing to build layout parameters from, so the root's
        // own layout_ attributes from XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadPersonUserInfoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The boolean goes into the argument array as a Byte of 1 or 0, while the type array lists
        // Boolean.TYPE.
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, (Object)null, (ChangeQuickRedirect)LayoutHeadPersonUserInfoBinding.changeQuickRedirect, true, 4480, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, LayoutHeadPersonUserInfoBinding.class);
        if (result.isSupported) {
            return (LayoutHeadPersonUserInfoBinding)result.result;
        }
        // attachToRoot is false here so that inflate returns the layout's own root rather than the
        // parent. The parent is still passed so the root gets layout parameters that suit it.
        final View root = inflater.inflate(ResourceIds.LayoutIds.layout_head_person_user_info, parent, false);
        // Attaching is done by hand afterwards, and addView is called on parent directly, so
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind then throws for a missing child, the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutHeadPersonUserInfoBinding bind(@NonNull final View rootView) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, (ChangeQuickRedirect)LayoutHeadPersonUserInfoBinding.changeQuickRedirect, true, 4481, new Class[] { View.class }, LayoutHeadPersonUserInfoBinding.class);
        if (result.isSupported) {
            return (LayoutHeadPersonUserInfoBinding)result.result;
        }
        // n holds the ID of the view last looked up, so when a lookup returns null the throw below
        // can name exactly that view. For example, if avatar is found but name_view is not, n is
        // name_view's ID when control reaches the throw.
        int n = ResourceIds.ViewIds.avatar;
        // Each cast assumes the layout declares that view type. A view of a different type fails
        // with ClassCastException rather than the missing-view exception.
        final DynamicImageView avatar = (DynamicImageView)ViewBindings.findChildViewById(rootView, n);
        if (avatar != null) {
            n = ResourceIds.ViewIds.name_view;
            final TextView nameView = (TextView)ViewBindings.findChildViewById(rootView, n);
            if (nameView != null) {
                n = ResourceIds.ViewIds.level_container;
                final FrameLayout levelContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, n);
                if (levelContainer != null) {
                    n = ResourceIds.ViewIds.id_text;
                    final TextView idText = (TextView)ViewBindings.findChildViewById(rootView, n);
                    if (idText != null) {
                        n = ResourceIds.ViewIds.badge_container;
                        final FrameLayout badgeContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, n);
                        if (badgeContainer != null) {
                            n = ResourceIds.ViewIds.gender_icon;
                            final ImageView genderIcon = (ImageView)ViewBindings.findChildViewById(rootView, n);
                            if (genderIcon != null) {
                                n = ResourceIds.ViewIds.other_room_include;
                                // The include is first found as a plain View and then handed to
                                // the nested binding's bind, which does its own lookups inside it.
                                final View viewById = ViewBindings.findChildViewById(rootView, n);
                                if (viewById != null) {
                                    final LayoutHeadPersonOtherRoomNewBinding otherRoomInclude = LayoutHeadPersonOtherRoomNewBinding.bind(viewById);
                                    n = ResourceIds.ViewIds.vip_icon;
                                    final ImageView vipIcon = (ImageView)ViewBindings.findChildViewById(rootView, n);
                                    if (vipIcon != null) {
                                        n = ResourceIds.ViewIds.tag_layout;
                                        final FlowLayout tagLayout = (FlowLayout)ViewBindings.findChildViewById(rootView, n);
                                        if (tagLayout != null) {
                                            n = ResourceIds.ViewIds.intro_view;
                                            final MaxHeightView introView = (MaxHeightView)ViewBindings.findChildViewById(rootView, n);
                                            if (introView != null) {
                                                n = ResourceIds.ViewIds.follow_container;
                                                final FrameLayout followContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, n);
                                                if (followContainer != null) {
                                                    n = ResourceIds.ViewIds.follow_text;
                                                    final TextView followText = (TextView)ViewBindings.findChildViewById(rootView, n);
                                                    if (followText != null) {
                                                        n = ResourceIds.ViewIds.stats_layout;
                                                        final LinearLayout statsLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, n);
                                                        if (statsLayout != null) {
                                                            n = ResourceIds.ViewIds.label_layout;
                                                            final FlowLayout labelLayout = (FlowLayout)ViewBindings.findChildViewById(rootView, n);
                                                            if (labelLayout != null) {
                                                                n = ResourceIds.ViewIds.fans_text;
                                                                final TextView fansText = (TextView)ViewBindings.findChildViewById(rootView, n);
                                                                if (fansText != null) {
                                                                    n = ResourceIds.ViewIds.follow_count_text;
                                                                    final TextView followCountText = (TextView)ViewBindings.findChildViewById(rootView, n);
                                                                    if (followCountText != null) {
                                                                        n = ResourceIds.ViewIds.like_text;
                                                                        final TextView likeText = (TextView)ViewBindings.findChildViewById(rootView, n);
                                                                        if (likeText != null) {
                                                                            n = ResourceIds.ViewIds.score_text;
                                                                            final TextView scoreText = (TextView)ViewBindings.findChildViewById(rootView, n);
                                                                            if (scoreText != null) {
                                                                                n = ResourceIds.ViewIds.level_text;
                                                                                final TextView levelText = (TextView)ViewBindings.findChildViewById(rootView, n);
                                                                                if (levelText != null) {
                                                                                    n = ResourceIds.ViewIds.bottom_container;
                                                                                    final FrameLayout bottomContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, n);
                                                                                    if (bottomContainer != null) {
                                                                                        // The root is cast to ConstraintLayout only here,
                                                                                        // after all twenty lookups succeed. A root of
                                                                                        // another type therefore fails with
                                                                                        // ClassCastException only when every child is
                                                                                        // present.
                                                                                        return new LayoutHeadPersonUserInfoBinding((ConstraintLayout)rootView, avatar, nameView, levelContainer, idText, badgeContainer, genderIcon, otherRoomInclude, vipIcon, tagLayout, introView, followContainer, followText, statsLayout, labelLayout, fansText, followCountText, likeText, scoreText, levelText, bottomContainer);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric ID left
        // in n into its full resource name for the message.
        final String resourceName = rootView.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        // This method is not static, so the instance itself is passed as the target, and the
        // shared field decides whether the proxy answers. Otherwise the typed root is returned as
        // the interface's plain View.
        final PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)this, (ChangeQuickRedirect)LayoutHeadPersonUserInfoBinding.changeQuickRedirect, false, 4482, new Class[0], View.class);
        if (result.isSupported) {
            return (View)result.result;
        }
        return this.getRootLayout();
    }
}
