/*
 * Binds the noble-explain layout, a LinearLayout with two required children. The one-argument
 * inflate delegates to the three-argument form, which inflates the layout, optionally attaches it
 * and then calls bind. bind resolves each child by ID, builds the holder and throws
 * NullPointerException naming the first missing ID. Each public method first checks
 * PatchProxy.proxy with changeQuickRedirect and returns a supported proxy result unchanged.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityNobleExplainBinding implements ViewBinding {
    /**
     * Shared by every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView descriptionView;

    /**
     * Private, so instances come only from bind, after both lookups succeeded.
     */
    private ActivityNobleExplainBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
                                        @NonNull TextView descriptionView) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.descriptionView = descriptionView;
    }

    @NonNull
    public static ActivityNobleExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result bypasses inflation entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 388, new Class[]{LayoutInflater.class}, ActivityNobleExplainBinding.class);
        if (result.isSupported) {
            return (ActivityNobleExplainBinding) result.result;
        }
        // Inflates without a parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNobleExplainBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 390, new Class[]{View.class}, ActivityNobleExplainBinding.class);
        if (result.isSupported) {
            return (ActivityNobleExplainBinding) result.result;
        }
        int id;
        // Each lookup records its ID in id before searching. A null result breaks to the exception
        // code with that ID still set.
        missingId:
        {
            // dividerView is resolved with headerViewId, the same ID another binding uses for its
            // header view.
            id = ResourceIds.ViewIds.headerViewId;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.descriptionViewId;
            TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityNobleExplainBinding((LinearLayout) rootView, dividerView,
                    descriptionView);
        }
        // getResourceName converts the recorded ID into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityNobleExplainBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 389, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNobleExplainBinding.class);
        if (result.isSupported) {
            return (ActivityNobleExplainBinding) result.result;
        }
        // Inflating with attachToRoot false keeps attachment under the attachToParent flag below.
        View root = inflater.inflate(ResourceIds.LayoutIds.nobleExplainLayoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout from getRootView unless a proxy result replaces it.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 391, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
