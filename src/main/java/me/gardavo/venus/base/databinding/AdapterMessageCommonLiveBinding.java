/*
 * Binds the adapter_message_common_live layout, whose root is a RelativeEventLayout holding the
 * two child views kept here. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up both children and throws if either is absent. Each public static method, and
 * getRoot, first offers the call to PatchProxy through changeQuickRedirect, and uses the proxied
 * value when it is marked isSupported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.RelativeEventLayout;

public final class AdapterMessageCommonLiveBinding implements ViewBinding {
    /**
     * Shared static redirect read by every PatchProxy call in this class; while the proxy result
     * is not supported, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as RelativeEventLayout, so bind requires the inflated root to be that class.
     */
    @NonNull
    private final RelativeEventLayout rootView;

    /**
     * Filled from the child whose id is ResourceIds.id.contentFrame, not one named bubbleFrame.
     */
    @NonNull
    public final FrameLayout bubbleFrame;

    @NonNull
    public final LinearLayout footerLayout;

    private AdapterMessageCommonLiveBinding(@NonNull RelativeEventLayout rootView,
            @NonNull FrameLayout bubbleFrame, @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.bubbleFrame = bubbleFrame;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public RelativeEventLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 523, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterMessageCommonLiveBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 520,
                new Class[]{LayoutInflater.class}, AdapterMessageCommonLiveBinding.class);
        if (result.isSupported) {
            return (AdapterMessageCommonLiveBinding) result.result;
        }
        // A null parent and false mean the root gets no LayoutParams from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMessageCommonLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 521, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterMessageCommonLiveBinding.class);
        if (result.isSupported) {
            return (AdapterMessageCommonLiveBinding) result.result;
        }
        // The parent only supplies LayoutParams here; attaching is done separately below, so the
        // inflated root is what reaches bind.
        View root = inflater.inflate(ResourceIds.layout.adapter_message_common_live, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must supply a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMessageCommonLiveBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 522,
                new Class[]{View.class}, AdapterMessageCommonLiveBinding.class);
        if (result.isSupported) {
            return (AdapterMessageCommonLiveBinding) result.result;
        }
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each lookup stores its id first, so a break leaves id naming the child that was not
        // found; for example, a missing footerLayout leaves id at ResourceIds.id.footerLayout.
        missingId: {
            id = ResourceIds.id.contentFrame;
            FrameLayout bubbleFrame = ViewBindings.findChildViewById(rootView, id);
            if (bubbleFrame == null) {
                break missingId;
            }

            id = ResourceIds.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            // The root is cast only after both children are found; any other root type fails here
            // with a ClassCastException.
            return new AdapterMessageCommonLiveBinding((RelativeEventLayout) rootView, bubbleFrame,
                    footerLayout);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
