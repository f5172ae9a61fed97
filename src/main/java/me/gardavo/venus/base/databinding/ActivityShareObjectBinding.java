/*
 * Binds the layout ResourceIds.LayoutIds.activityShareObject, a FrameLayout root holding a
 * LinearLayout, an ImageView, a TabGroupQv and a FixedViewPager, to typed final fields.
 * inflate(inflater) delegates to the three-argument inflate, which inflates the layout, can attach
 * it, and hands the root to bind. bind resolves the four children in a fixed order and throws at
 * the first one that is missing. Each public method except getRootLayout first checks the shared
 * static Robust hook and returns a patched result when the hook supports that call.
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

public final class ActivityShareObjectBinding implements ViewBinding {
    // Redirect hook used by the Robust hot-patch framework
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private root; callers reach it through getRootLayout, typed as FrameLayout, or through
     * getRoot as a View.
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

    private ActivityShareObjectBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout linContainer, @NonNull ImageView imageView, @NonNull TabGroupQv tabGroup, @NonNull FixedViewPager viewPager) {
        this.rootView = rootView;
        this.container = linContainer;
        this.imageView = imageView;
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityShareObjectBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported hook short-circuits the method with its own result. Otherwise the call falls
        // through to the overload with a null parent and no attachment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 440, new Class[]{LayoutInflater.class}, ActivityShareObjectBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityShareObjectBinding) proxyResult.result;
        }
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityShareObjectBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 442, new Class[]{View.class}, ActivityShareObjectBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityShareObjectBinding) proxyResult.result;
        }
        // The lookup order is container, image, tab group, pager. Each nested branch moves the id
        // of the failed lookup into i, so the final throw names the first child that was not
        // found. For example, if the container and image resolve but tabGroupId does not, i is set
        // to i3 and the message carries that resource name.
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
                        // The cast requires the root to be a FrameLayout; any other root type
                        // throws ClassCastException after all four children have been found.
                        return new ActivityShareObjectBinding((FrameLayout) rootView, linearLayout, imageView, tabGroup, viewPager);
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
    public static ActivityShareObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The arguments and their types are handed to the hook so it can match this three-argument
        // overload.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        Class cls = Boolean.TYPE;
        clsArr[2] = cls;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect2, true, 441, clsArr, ActivityShareObjectBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityShareObjectBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false makes inflate return the layout root and not the
        // parent, while the parent still supplies LayoutParams. Attaching is done by hand below.
        View root = inflater.inflate(ResourceIds.LayoutIds.activityShareObject, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent whenever attachToParent is true; a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind receives the freshly inflated root, so any child missing from the layout fails
        // here, at inflation time.
        return bind(root);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 443, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // The fallback returns the same instance as getRootLayout, widened to View for the
        // ViewBinding interface.
        return getRootLayout();
    }
}
