/*
 * Holds the views of another inflated layout in final fields: a LinearLayout root with one
 * ImageView and two included sub-layouts. Both inflate overloads end in bind. bind finds each
 * required child by id and hands the included roots to their own binding classes. If a lookup
 * fails, it throws, naming the id it last tried. Each public method first defers to the static
 * patch redirect and runs its own body only when the result is not marked supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutHeadPersonPageBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final LayoutHeadPersonCpTradeBinding cpTradeBinding;
    @NonNull
    public final IncludeExclusiveSpaceBinding exclusiveSpaceBinding;
    /**
     * Filled from the child whose id is ResourceIds.ViewIds.badgeImage.
     */
    @NonNull
    public final ImageView icon;
    @NonNull
    private final LinearLayout rootView;

    private LayoutHeadPersonPageBinding(@NonNull LinearLayout rootView2, @NonNull LayoutHeadPersonCpTradeBinding cpTradeBinding2, @NonNull IncludeExclusiveSpaceBinding exclusiveSpaceBinding2, @NonNull ImageView icon2) {
        this.rootView = rootView2;
        this.cpTradeBinding = cpTradeBinding2;
        this.exclusiveSpaceBinding = exclusiveSpaceBinding2;
        this.icon = icon2;
    }

    @NonNull
    public static LayoutHeadPersonPageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 4467, new Class[]{LayoutInflater.class}, LayoutHeadPersonPageBinding.class);
        if (proxy.isSupported) {
            return (LayoutHeadPersonPageBinding) proxy.result;
        }
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutHeadPersonPageBinding bind(@NonNull View view) {
        View view2 = view;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view2}, (Object) null, changeQuickRedirect, true, 4469, new Class[]{View.class}, LayoutHeadPersonPageBinding.class);
        if (proxy.isSupported) {
            return (LayoutHeadPersonPageBinding) proxy.result;
        }
        // i is reassigned before every lookup, so at the throw it already holds the failing id.
        // For example, if cpTrade is found but exclusiveSpace is missing, i is left at the
        // exclusiveSpace id.
        int i = ResourceIds.ViewIds.cpTrade;
        View findChildViewById = ViewBindings.findChildViewById(view2, i);
        if (findChildViewById != null) {
            // This nested bind runs before the next lookup, so anything it throws surfaces ahead
            // of the checks that follow.
            LayoutHeadPersonCpTradeBinding bind = LayoutHeadPersonCpTradeBinding.bind(findChildViewById);
            i = ResourceIds.ViewIds.exclusiveSpace;
            View findChildViewById2 = ViewBindings.findChildViewById(view2, i);
            if (findChildViewById2 != null) {
                IncludeExclusiveSpaceBinding bind2 = IncludeExclusiveSpaceBinding.bind(findChildViewById2);
                i = ResourceIds.ViewIds.badgeImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i);
                if (imageView != null) {
                    // The root is cast to LinearLayout, so a root of another type throws
                    // ClassCastException.
                    return new LayoutHeadPersonPageBinding((LinearLayout) view2, bind, bind2, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutHeadPersonPageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 4468, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHeadPersonPageBinding.class);
        if (proxy.isSupported) {
            return (LayoutHeadPersonPageBinding) proxy.result;
        }
        // The parent is used only to supply layout params. Attaching happens below when z is true,
        // which also requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(ResourceIds.LayoutIds.personPage, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4470, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Returns the same LinearLayout as getRootView, widened to View for the ViewBinding
        // interface.
        return getRootView();
    }
}
