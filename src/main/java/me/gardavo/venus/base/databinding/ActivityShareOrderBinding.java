/*
 * Gives typed access to the layout ResourceIds.LayoutIds.activityShareOrder: a FrameLayout root
 * with a LinearLayout, an ImageView, a TabGroupQv and a FixedViewPager inside. The three-argument
 * inflate inflates the layout, can attach it, and passes the root to bind. The one-argument
 * inflate just supplies a null parent and false. bind finds the children in a fixed order and
 * throws, naming the first missing id. Each public method except getRootLayout first consults the
 * shared static Robust hook and returns a patched result when the hook supports the call.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.TabGroupQv;

public final class ActivityShareOrderBinding implements ViewBinding {
    // Redirect hook used by the Robust hot-patch framework
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private; getRootLayout returns it as a FrameLayout and getRoot returns it as a View.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TabGroupQv tabGroup;
    @NonNull
    public final FixedViewPager viewPager;

    private ActivityShareOrderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linContainer, @NonNull ImageView imageView, @NonNull TabGroupQv tabGroup, @NonNull FixedViewPager viewPager) {
        this.rootView = rootView;
        this.container = linContainer;
        this.imageView = imageView;
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // If the hook supports this call, its result is returned. Otherwise no parent is given, so
        // the root receives no LayoutParams from a parent.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 444, new Class[]{LayoutInflater.class}, ActivityShareOrderBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityShareOrderBinding) proxyResult.result;
        }
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityShareOrderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 446, new Class[]{View.class}, ActivityShareOrderBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityShareOrderBinding) proxyResult.result;
        }
        // Children are resolved in the order container, image, tab group, pager. When a lookup
        // returns null, that lookup's id is copied into i. For example, if everything but
        // viewPagerId resolves, i becomes i4 and the exception names that resource. If the very
        // first lookup fails, i still holds containerId.
        int i = ResourceIds.ViewIds.containerId;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (linearLayout != null) {
            int i2 = ResourceIds.ViewIds.imageViewId;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i2);
            if (imageView != null) {
                int i3 = ResourceIds.ViewIds.tabGroupId;
                TabGroupQv tabGroup = (TabGroupQv) ViewBindings.findChildViewById(rootView, i3);
                if (tabGroup != null) {
                    int i4 = ResourceIds.ViewIds.viewPagerId;
                    FixedViewPager viewPager = (FixedViewPager) ViewBindings.findChildViewById(rootView, i4);
                    if (viewPager != null) {
                        // The root must be a FrameLayout; otherwise this cast throws
                        // ClassCastException.
                        return new ActivityShareOrderBinding((FrameLayout) rootView, linearLayout, imageView, tabGroup, viewPager);
                    }
                    i = i4;
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Builds the argument and type arrays for the hook so it can recognize this overload.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        Class cls = Boolean.TYPE;
        clsArr[2] = cls;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect2, true, 445, clsArr, ActivityShareOrderBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityShareOrderBinding) proxyResult.result;
        }
        // attachToRoot stays false so that inflate returns the layout root itself and not the
        // parent, while the parent still shapes its LayoutParams.
        View root = inflater.inflate(ResourceIds.LayoutIds.activityShareOrder, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        // Because bind runs right after inflation, any child missing from the layout surfaces
        // immediately as the NullPointerException from bind.
        return bind(root);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 447, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // When the hook does not take over, returns the root held by getRootLayout as a plain
        // View.
        return getRootLayout();
    }
}
