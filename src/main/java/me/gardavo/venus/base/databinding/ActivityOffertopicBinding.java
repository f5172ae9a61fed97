/*
 * Binds the offer-topic layout, a FrameLayout holding a header view and a ListView. The
 * three-argument inflate creates the view tree, adds it to parent when asked and hands it to bind.
 * bind looks up both children by ID and builds the holder, or throws NullPointerException naming
 * the first ID not found. Each public method consults PatchProxy.proxy with changeQuickRedirect
 * first and short-circuits on a supported result.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ActivityOffertopicBinding implements ViewBinding {
    /**
     * Every PatchProxy.proxy call in this class passes this field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View headerView;

    @NonNull
    public final ListView listView;

    private ActivityOffertopicBinding(@NonNull FrameLayout rootView, @NonNull View headerView,
                                      @NonNull ListView listView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.listView = listView;
    }

    @NonNull
    public static ActivityOffertopicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 392, new Class[]{LayoutInflater.class}, ActivityOffertopicBinding.class);
        if (result.isSupported) {
            return (ActivityOffertopicBinding) result.result;
        }
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOffertopicBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 394, new Class[]{View.class}, ActivityOffertopicBinding.class);
        if (result.isSupported) {
            return (ActivityOffertopicBinding) result.result;
        }
        int id;
        // Both lookups must succeed. The first to return null breaks out, leaving its ID in id for
        // the message.
        missingId:
        {
            id = ResourceIds.ViewIds.headerViewId;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // The list is resolved with topicListViewId, not the listViewId used by the
            // newbie-task binding.
            id = ResourceIds.ViewIds.topicListViewId;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root; another type throws ClassCastException.
            return new ActivityOffertopicBinding((FrameLayout) rootView, headerView, listView);
        }
        // Reached only after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityOffertopicBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 393, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityOffertopicBinding.class);
        if (result.isSupported) {
            return (ActivityOffertopicBinding) result.result;
        }
        // Inflates with parent supplied for layout params but not attached yet.
        View root = inflater.inflate(ResourceIds.LayoutIds.offerTopicLayoutId, parent, false);
        // Attachment is done before bind, so parent keeps the root even when bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the FrameLayout held by getRootView unless the proxy supplies a result.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 395, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
