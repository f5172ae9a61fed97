/*
 * Wraps the newbie-task layout in a typed holder whose fields give direct access to its child
 * views. inflate builds the view tree and passes it to bind, which looks up four required children
 * by ID and throws if any is absent. getRoot returns the outer FrameLayout. Each public method
 * first asks PatchProxy.proxy about changeQuickRedirect and returns that result instead when
 * isSupported is set.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableListView;

public final class ActivityNewbietaskBinding implements ViewBinding {
    /**
     * Read by every PatchProxy.proxy call in this class and never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewStub stubView;

    @NonNull
    public final View emptyView;

    @NonNull
    public final PullableListView listView;

    @NonNull
    public final PullToRefreshLayout refreshLayout;

    private ActivityNewbietaskBinding(@NonNull FrameLayout rootView, @NonNull ViewStub stubView,
                                      @NonNull View emptyView, @NonNull PullableListView listView, @NonNull PullToRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.stubView = stubView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityNewbietaskBinding inflate(@NonNull LayoutInflater inflater) {
        // When isSupported is set, the proxy's result is cast to this binding type and returned,
        // and no layout is inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 384, new Class[]{LayoutInflater.class}, ActivityNewbietaskBinding.class);
        if (result.isSupported) {
            return (ActivityNewbietaskBinding) result.result;
        }
        // Passes no parent and no attachment, so the caller receives a detached root and must add
        // it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewbietaskBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 386, new Class[]{View.class}, ActivityNewbietaskBinding.class);
        if (result.isSupported) {
            return (ActivityNewbietaskBinding) result.result;
        }
        // Holds the ID currently being looked up, so the code after the labeled block can name the
        // view that was not found.
        int id;
        // Lookups run in a fixed order and the first null breaks out of this block, skipping the
        // constructor. Only the first absent ID is ever reported.
        missingId:
        {
            id = ResourceIds.ViewIds.stubViewId;
            ViewStub stubView = ViewBindings.findChildViewById(rootView, id);
            if (stubView == null) {
                break missingId;
            }

            // The view stored as emptyView is found with headerViewId.
            id = ResourceIds.ViewIds.headerViewId;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.listViewId;
            PullableListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.refreshLayoutId;
            PullToRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the bound root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new ActivityNewbietaskBinding((FrameLayout) rootView, stubView, emptyView,
                    listView, refreshLayout);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityNewbietaskBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 385, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNewbietaskBinding.class);
        if (result.isSupported) {
            return (ActivityNewbietaskBinding) result.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while attachment happens below.
        View root = inflater.inflate(ResourceIds.LayoutIds.newbieTaskLayoutId, parent, false);
        // Attachment happens before bind, so a missing child still throws after the root has been
        // added to parent.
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
     * Fulfils ViewBinding by returning the same FrameLayout as getRootView.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 387, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }
}
