package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

/**
 * The type Activity ask for tools binding.
 */
public final class ActivityAskForToolsBinding implements ViewBinding {
    /**
     * The constant changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root is kept as a LinearLayout. bind casts to this type, so a layout with a different
     * root class throws a ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Divider view.
     */
    @NonNull
    public final View dividerView;
    /**
     * The Relative layout.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * The parameters follow the lookup order in bind, dividerView first and then relativeLayout.
     */
    private ActivityAskForToolsBinding(@NonNull LinearLayout rootView, 
                                       @NonNull View dividerView, 
                                       @NonNull RelativeLayout relativeLayout) {
        this.rootView = rootView;
        this.dividerView = dividerView;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Inflate activity ask for tools binding.
     *
     * @param inflater the inflater
     * @return the activity ask for tools binding
     */
    @NonNull
    public static ActivityAskForToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // If the redirect reports this call as supported, its result is returned and the body
        // below is skipped.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect,true, 207, new Class[]{ LayoutInflater.class }, ActivityAskForToolsBinding.class);
        if(proxyResult.isSupported){
            return (ActivityAskForToolsBinding)proxyResult.result;
        }
        
        return inflate(inflater, null, false);
        
    }

    /**
     * Inflate activity ask for tools binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the activity ask for tools binding
     */
    @NonNull
    public static ActivityAskForToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes in as a Byte, 1 for true and 0 for false, because the argument array
        // holds only objects.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,true, 208, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityAskForToolsBinding.class);
        if(proxyResult.isSupported){
            return (ActivityAskForToolsBinding)proxyResult.result;
        }
        
        // The parent is used only for layout params. Attaching happens in the next step, so bind
        // receives the inflated root and not the parent. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(ResourceIds.LayoutIds.activityAskForTools, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity ask for tools binding.
     *
     * @param rootView the root view
     * @return the activity ask for tools binding
     */
    @NonNull
    public static ActivityAskForToolsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect,true, 209, new Class[]{ View.class }, ActivityAskForToolsBinding.class);
        if(proxyResult.isSupported){
            return (ActivityAskForToolsBinding)proxyResult.result;
        }
        // On a missing child view, breaks out with id holding that view's id.
        int id;
        // id is set before each lookup, so on a break it names the first view that was not found,
        // and later lookups are skipped.
        missingId: {
            // The divider is looked up as plain View, so a view of any class with this id is
            // accepted.
            id = ResourceIds.ViewIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }
            
            return new ActivityAskForToolsBinding((LinearLayout) rootView, 
                dividerView, 
                relativeLayout);
        }
        // The "package:type/entry" name makes the message identify the missing view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
    /**
     * This is the ViewBinding method. It returns the same root as getRootView, widened to View.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{  }, this, changeQuickRedirect,false, 210, new Class[]{  }, View.class);
        if(proxyResult.isSupported){
            return (View)proxyResult.result;
        }
        
        return getRootView();
        
    }

}
