/*
 * Wraps the order guru info layout in one object with typed fields, one per view. `inflate` builds
 * the view tree from `UserRes.LayoutIds.fragmentOrderGuruInfo` and hands its root to `bind`.
 * `bind` looks up each required child by id, wraps the included link-micro layout in its own
 * binding, and passes everything to the private constructor. If any lookup fails, `bind` throws a
 * `NullPointerException` naming that id, so an instance that exists holds every view. Each public
 * entry point first asks `PatchProxy` for a patched result and returns it when the proxy reports
 * support; otherwise the normal body runs.
 */
package me.gardavo.venus.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.module.user.UserRes;

/**
 * Every view field is final and set once, in the private constructor, which only `bind` calls
 * after checking that each lookup is non-null.
 */
public final class FragmentOrderGuruInfoBinding implements ViewBinding {
    /**
     * Passed to each `PatchProxy.proxy` call in this class; while the proxy reports no support,
     * the method bodies run as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final View shadowView;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final ImageView avatarImage;
    /**
     * `bind` fills this field from the child with id `UserRes.ViewIds.userInfoLayout`, not from an
     * id named after the field.
     */
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout headerFrame;
    /**
     * Binding for the included layout, built by `IncludeLoverLinkMicroLayoutBinding.bind` from the
     * child found under the `loverLinkMicroLayout` id, so its inner views are reachable through
     * it.
     */
    @NonNull
    public final IncludeLoverLinkMicroLayoutBinding loverLinkMicroLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final FixedViewPager viewPager;
    /**
     * The root view given to `bind`, cast to `LinearLayout` without a type check, so a root of
     * another type throws `ClassCastException`.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The parameter order differs from the field declaration order, so arguments must be matched
     * one by one, as `bind` does.
     */
    private FragmentOrderGuruInfoBinding(@NonNull LinearLayout rootLayout, @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull View dividerView, @NonNull ImageView avatarImage, @NonNull IncludeLoverLinkMicroLayoutBinding loverLinkMicroLayout, @NonNull View shadowView, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout headerFrame, @NonNull FrameLayout bottomFrame, @NonNull FixedViewPager viewPager2) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.loverLinkMicroLayout = loverLinkMicroLayout;
        this.shadowView = shadowView;
        this.collapsingToolbar = collapsingToolbar;
        this.headerFrame = headerFrame;
        this.bottomFrame = bottomFrame;
        this.viewPager = viewPager2;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Without a patch, this returns the same `LinearLayout` as `getRootLayout`, widened to
        // `View` as the `ViewBinding` interface requires.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 130249, new Class[0], View.class);
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public static FragmentOrderGuruInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, so the returned root is detached and gets no
        // parent-generated `LayoutParams`.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 130246, new Class[]{LayoutInflater.class}, FragmentOrderGuruInfoBinding.class);
        return proxy.isSupported ? (FragmentOrderGuruInfoBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentOrderGuruInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a `Byte` (1 for true, 0 for false) to fit the proxy's `Object`
        // array, while the `Class` array declares `Boolean.TYPE`.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 130247, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderGuruInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderGuruInfoBinding) proxy.result;
        }
        // Inflates with `attachToRoot` false, so the parent only supplies `LayoutParams`;
        // attaching is done by hand just below.
        View inflate = layoutInflater.inflate(UserRes.LayoutIds.fragmentOrderGuruInfo, viewGroup, false);
        // When `z` is true, `viewGroup` must be non-null, since `addView` is called on it
        // directly.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentOrderGuruInfoBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 130248, new Class[]{View.class}, FragmentOrderGuruInfoBinding.class);
        if (proxy.isSupported) {
            return (FragmentOrderGuruInfoBinding) proxy.result;
        }
        // `i` always holds the id currently being looked up, so when the nesting falls through,
        // the exception can name exactly the id that was missing.
        int i = UserRes.ViewIds.appBarLayout;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout2 != null) {
            i = UserRes.ViewIds.coordinatorLayout;
            CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
            if (coordinatorLayout2 != null) {
                i = UserRes.ViewIds.titleView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = UserRes.ViewIds.subtitleView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = UserRes.ViewIds.dividerView;
                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById != null) {
                            i = UserRes.ViewIds.avatarImage;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView != null) {
                                i = UserRes.ViewIds.loverLinkMicroLayout;
                                // Found as a plain `View` and handed to the include's own `bind`,
                                // which resolves the children inside the included layout.
                                View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                if (findChildViewById2 != null) {
                                    IncludeLoverLinkMicroLayoutBinding loverLinkMicroLayoutBinding = IncludeLoverLinkMicroLayoutBinding.bind(findChildViewById2);
                                    i = UserRes.ViewIds.shadowView;
                                    View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById3 != null) {
                                        i = UserRes.ViewIds.collapsingToolbar;
                                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
                                        if (collapsingToolbarLayout != null) {
                                            i = UserRes.ViewIds.headerFrame;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                            if (frameLayout != null) {
                                                i = UserRes.ViewIds.userInfoLayout;
                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                if (frameLayout2 != null) {
                                                    i = UserRes.ViewIds.viewPager;
                                                    FixedViewPager fixedViewPager = (FixedViewPager) ViewBindings.findChildViewById(view, i);
                                                    if (fixedViewPager != null) {
                                                        // Reached only when all twelve lookups return
                                                        // non-null; the root is cast to `LinearLayout` here.
                                                        return new FragmentOrderGuruInfoBinding((LinearLayout) view, appBarLayout2, coordinatorLayout2, textView, textView2, findChildViewById, imageView, loverLinkMicroLayoutBinding, findChildViewById3, collapsingToolbarLayout, frameLayout, frameLayout2, fixedViewPager);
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
        // Any null lookup ends here. For example, if the subtitle view is absent, `i` still equals
        // `UserRes.ViewIds.subtitleView`, and `getResourceName` turns it into the resource's full
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
