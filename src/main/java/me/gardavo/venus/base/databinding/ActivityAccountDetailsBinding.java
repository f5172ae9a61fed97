/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes three of its children as
 * final fields: a FixedViewPager, a TabLayout and a header View. Callers get an instance from
 * inflate, which inflates ResourceIds.LayoutIds.activityAccountDetails and hands the root to bind,
 * or by calling bind on a view tree inflated elsewhere. bind looks up each child by id and throws
 * if any is absent, so every instance holds non-null views. Each static method and getRoot first
 * asks PatchProxy, through the shared changeQuickRedirect field, for a result, and returns that
 * result instead of running its own body when isSupported is set.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.FixedViewPager;

/**
 * The type Activity account details binding.
 */
public final class ActivityAccountDetailsBinding implements ViewBinding {
    /**
     * The constant changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root of the inflated tree, kept private; getRootView returns it as its concrete
     * ConstraintLayout type and getRoot returns it as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The Header view.
     */
    @NonNull
    public final View headerView;
    /**
     * The Tab layout.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The View pager.
     */
    @NonNull
    public final FixedViewPager viewPager;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, so the
     * fields never hold null.
     */
    private ActivityAccountDetailsBinding(@NonNull ConstraintLayout rootView, 
                                          @NonNull FixedViewPager viewPager,
                                          @NonNull TabLayout tabLayout, 
                                          @NonNull View headerView) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.headerView = headerView;
    }

    /**
     * Inflate activity account details binding.
     *
     * @param inflater the inflater
     * @return the activity account details binding
     */
    @NonNull
    public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // This is a static method, so the proxy call passes null as the target and true; when the
        // proxy reports isSupported, its result is returned and no layout is inflated here.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect,true, 195, new Class[]{ LayoutInflater.class }, ActivityAccountDetailsBinding.class);
        if(proxyResult.isSupported){
            return (ActivityAccountDetailsBinding)proxyResult.result;
        }
        
        // Delegates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
        
    }

    /**
     * Inflate activity account details binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the activity account details binding
     */
    @NonNull
    public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 in the argument array, while the declared
        // parameter type stays boolean.class.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,true, 196, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityAccountDetailsBinding.class);
        if(proxyResult.isSupported){
            return (ActivityAccountDetailsBinding)proxyResult.result;
        }
        
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attaching is done separately below.
        View root = inflater.inflate(ResourceIds.LayoutIds.activityAccountDetails, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity account details binding.
     *
     * @param rootView the root view
     * @return the activity account details binding
     */
    @NonNull
    public static ActivityAccountDetailsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect,true, 197, new Class[]{ View.class }, ActivityAccountDetailsBinding.class);
        if(proxyResult.isSupported){
            return (ActivityAccountDetailsBinding)proxyResult.result;
        }
        // On a missing child view, breaks out with id holding that view's id.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.viewPager;
            FixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.headerViewId;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            
            // A root that is not a ConstraintLayout throws ClassCastException here, and only after
            // all three children were found.
            return new ActivityAccountDetailsBinding((ConstraintLayout) rootView, 
                viewPager, 
                tabLayout, 
                headerView);
        }
        // Reached only through a break: id still holds the first id whose lookup returned null,
        // and its resource name becomes the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
    @NonNull
    @Override
    public View getRoot() {
        // This is an instance method, so the proxy receives this and false rather than null and
        // true.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{  }, this, changeQuickRedirect,false, 198, new Class[]{  }, View.class);
        if(proxyResult.isSupported){
            return (View)proxyResult.result;
        }
        
        return getRootView();
        
    }

}
