/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes seventeen of its descendants as
 * final fields: a RecyclerView, a FrameLayout container, header and footer LinearLayouts, seven
 * ImageViews and six TextViews. inflate builds the tree from
 * ResourceIds.LayoutIds.activityActRankList and passes its root to bind, and bind can also be
 * called on a view tree inflated elsewhere. bind resolves every child by id in a fixed order and
 * throws on the first one that is missing, so a returned instance never holds a null field. Each
 * static method and getRoot first consults PatchProxy through the shared changeQuickRedirect field
 * and returns its result whenever isSupported is set.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

/**
 * The type Activity act rank list binding.
 */
public final class ActivityActRankListBinding implements ViewBinding {
    /**
     * The constant changeQuickRedirect.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Root FrameLayout of the layout, kept private; getRootView returns it as a FrameLayout and
     * getRoot returns it as a View.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The Container.
     */
    @NonNull
    public final FrameLayout container;
    /**
     * The Footer.
     */
    @NonNull
    public final LinearLayout footer;
    /**
     * The Header.
     */
    @NonNull
    public final LinearLayout header;
    /**
     * The Image view 1.
     */
    @NonNull
    public final ImageView imageView1;
    /**
     * The Image view 2.
     */
    @NonNull
    public final ImageView imageView2;
    /**
     * The Image view 3.
     */
    @NonNull
    public final ImageView imageView3;
    /**
     * The Image view 4.
     */
    @NonNull
    public final ImageView imageView4;
    /**
     * The Image view 5.
     */
    @NonNull
    public final ImageView imageView5;
    /**
     * The Image view 6.
     */
    @NonNull
    public final ImageView imageView6;
    /**
     * The Image view 7.
     */
    @NonNull
    public final ImageView imageView7;
    /**
     * The Recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The Text view 1.
     */
    @NonNull
    public final TextView textView1;
    /**
     * The Text view 2.
     */
    @NonNull
    public final TextView textView2;
    /**
     * The Text view 3.
     */
    @NonNull
    public final TextView textView3;
    /**
     * The Text view 4.
     */
    @NonNull
    public final TextView textView4;
    /**
     * The Text view 5.
     */
    @NonNull
    public final TextView textView5;
    /**
     * The Text view 6.
     */
    @NonNull
    public final TextView textView6;

    /**
     * Private, so instances only come from bind, which passes the root first and then the children
     * in the order it looked them up, not the order the fields are declared in.
     */
    private ActivityActRankListBinding(@NonNull FrameLayout rootView, 
                                       @NonNull RecyclerView recyclerView, 
                                       @NonNull FrameLayout container, 
                                       @NonNull LinearLayout header, 
                                       @NonNull ImageView imageView1, 
                                       @NonNull ImageView imageView2, 
                                       @NonNull ImageView imageView3, 
                                       @NonNull ImageView imageView4, 
                                       @NonNull ImageView imageView5, 
                                       @NonNull ImageView imageView6, 
                                       @NonNull ImageView imageView7, 
                                       @NonNull LinearLayout footer, 
                                       @NonNull TextView textView1, 
                                       @NonNull TextView textView2, 
                                       @NonNull TextView textView3, 
                                       @NonNull TextView textView4, 
                                       @NonNull TextView textView5, 
                                       @NonNull TextView textView6) {
        // Plain assignment with no checks; the non-null guarantee rests entirely on bind having
        // tested each view beforehand.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.header = header;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.footer = footer;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * Inflate activity act rank list binding.
     *
     * @param inflater the inflater
     * @return the activity act rank list binding
     */
    @NonNull
    public static ActivityActRankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Proxy call for a static method, with a null target and true; a supported result replaces
        // inflating the layout.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect,true, 199, new Class[]{ LayoutInflater.class }, ActivityActRankListBinding.class);
        if(proxyResult.isSupported){
            return (ActivityActRankListBinding)proxyResult.result;
        }
        
        // With no parent, the layout_ attributes on the root tag are not turned into layout
        // params, and the root inside the returned binding has no parent.
        return inflate(inflater, null, false);
        
    }

    /**
     * Inflate activity act rank list binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the activity act rank list binding
     */
    @NonNull
    public static ActivityActRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The Byte holding 1 or 0 carries attachToParent inside the Object array and is matched
        // against boolean.class in the type array.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,true, 200, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityActRankListBinding.class);
        if(proxyResult.isSupported){
            return (ActivityActRankListBinding)proxyResult.result;
        }
        
        // Passing parent with attachToRoot false lets the parent build layout params from the root
        // tag without adding the view yet.
        View root = inflater.inflate(ResourceIds.LayoutIds.activityActRankList, parent, false);
        // Adding the root by hand afterwards keeps the returned view equal to the layout root;
        // inflating with attachToRoot true would have returned the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so the lookups behave the same in
        // both cases.
        return bind(root);
    }

    /**
     * Bind activity act rank list binding.
     *
     * @param rootView the root view
     * @return the activity act rank list binding
     */
    @NonNull
    public static ActivityActRankListBinding bind(@NonNull View rootView) {
        // Static proxy call again; when it is supported, none of the lookups below run.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect,true, 201, new Class[]{ View.class }, ActivityActRankListBinding.class);
        if(proxyResult.isSupported){
            return (ActivityActRankListBinding)proxyResult.result;
        }
        // On a missing child view, breaks out with id holding that view's id.
        int id;
        // The labeled block gives one exit for every failed lookup. The success path returns from
        // inside the block, so the code after it runs only through a break.
        missingId: {
            // Assigning id before each lookup is what lets the error path name the view; each step
            // overwrites it, so only the id of the failing lookup survives.
            id = ResourceIds.ViewIds.recyclerView;
            // findChildViewById is generic, so a view found under this id that is not a
            // RecyclerView fails with ClassCastException at this assignment rather than reaching
            // the null check.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The seven image views are checked in numeric order. For example, if imageView3 and
            // imageView6 are both absent, the block breaks at imageView3 and the exception names
            // only that id.
            id = ResourceIds.ViewIds.imageView1;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView4;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imageView7;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            // footer is checked after all the image views, so a layout missing both footer and an
            // image view reports the image view.
            id = ResourceIds.ViewIds.footer;
            LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            // The six text views are checked last; a missing textView1 is reported only once all
            // eleven earlier lookups have succeeded.
            id = ResourceIds.ViewIds.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            // Last lookup; once it passes, all seventeen children exist and construction can go
            // ahead.
            id = ResourceIds.ViewIds.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            
            // The cast happens only after every child was found, so a root of another type shows
            // up as ClassCastException rather than as the missing-view message.
            return new ActivityActRankListBinding((FrameLayout) rootView, 
                recyclerView, 
                container, 
                header, 
                imageView1, 
                imageView2, 
                imageView3, 
                imageView4, 
                imageView5, 
                imageView6, 
                imageView7, 
                footer, 
                textView1, 
                textView2, 
                textView3, 
                textView4, 
                textView5, 
                textView6);
        }
        // getResourceName turns the numeric id into its full resource name for the message; it
        // throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled with a NullPointerException, and the caller gets no
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * getRootView skips the proxy and returns the stored root with its concrete FrameLayout type.
     */
    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }
    @NonNull
    @Override
    public View getRoot() {
        // The instance proxy call passes this and false; a supported result is returned in place
        // of the root.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{  }, this, changeQuickRedirect,false, 202, new Class[]{  }, View.class);
        if(proxyResult.isSupported){
            return (View)proxyResult.result;
        }
        
        // Falls through to getRootView, so getRoot and getRootView return the same object unless
        // the proxy supplies a result.
        return getRootView();
        
    }

}
