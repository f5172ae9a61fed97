/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes a TextView and a ListView from
 * it as final fields. inflate builds the tree from ResourceIds.LayoutIds.activityAlbumList and
 * hands the root to bind. bind checks the TextView first and then the ListView, and throws naming
 * the first one missing. Each static method and getRoot consults PatchProxy through the shared
 * changeQuickRedirect field first and returns its result when isSupported is set.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

/**
 * The type Activity album list binding.
 */
public final class ActivityAlbumListBinding implements ViewBinding {
    /**
     * The constant changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held privately; getRootView returns it as a LinearLayout and getRoot as a View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The List view.
     */
    @NonNull
    public final ListView listView;
    /**
     * The Text view.
     */
    @NonNull
    public final TextView textView;

    /**
     * Reached only from bind once both lookups have succeeded, so neither field is null.
     */
    private ActivityAlbumListBinding(@NonNull LinearLayout rootView, 
                                     @NonNull TextView textView, 
                                     @NonNull ListView listView) {
        this.rootView = rootView;
        this.textView = textView;
        this.listView = listView;
    }

    /**
     * Inflate activity album list binding.
     *
     * @param inflater the inflater
     * @return the activity album list binding
     */
    @NonNull
    public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        // Static proxy call with a null target; a supported result skips inflation.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect,true, 203, new Class[]{ LayoutInflater.class }, ActivityAlbumListBinding.class);
        if(proxyResult.isSupported){
            return (ActivityAlbumListBinding)proxyResult.result;
        }
        
        // Equivalent to inflate with no parent and attachToParent false, so the root comes back
        // unattached.
        return inflate(inflater, null, false);
        
    }

    /**
     * Inflate activity album list binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the activity album list binding
     */
    @NonNull
    public static ActivityAlbumListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,true, 204, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityAlbumListBinding.class);
        if(proxyResult.isSupported){
            return (ActivityAlbumListBinding)proxyResult.result;
        }
        
        // parent may be null here when attachToParent is false; attaching happens below, not
        // inside inflate.
        View root = inflater.inflate(ResourceIds.LayoutIds.activityAlbumList, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity album list binding.
     *
     * @param rootView the root view
     * @return the activity album list binding
     */
    @NonNull
    public static ActivityAlbumListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect,true, 205, new Class[]{ View.class }, ActivityAlbumListBinding.class);
        if(proxyResult.isSupported){
            return (ActivityAlbumListBinding)proxyResult.result;
        }
        // On a missing child view, breaks out with id holding that view's id.
        int id;
        missingId: {
            // textView is looked up before listView, so when both are missing the exception names
            // textView.
            id = ResourceIds.ViewIds.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.listView;
            // A view under this id that is not a ListView raises ClassCastException here instead
            // of the missing-view exception.
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            
            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new ActivityAlbumListBinding((LinearLayout) rootView, 
                textView, 
                listView);
        }
        // id still holds the id of the lookup that failed, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
    @NonNull
    @Override
    public View getRoot() {
        // The instance proxy call passes this and false, unlike the static methods' null and true.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{  }, this, changeQuickRedirect,false, 206, new Class[]{  }, View.class);
        if(proxyResult.isSupported){
            return (View)proxyResult.result;
        }
        
        return getRootView();
        
    }

}
