/*
 * Binds the layout ResourceIds.LayoutIds.activityTest, a FrameLayout root and four TextViews, to
 * typed final fields. inflate(inflater) forwards to the three-argument inflate, which inflates the
 * layout, can attach it, and hands the root to bind. bind looks up the four text views in order
 * and fails on the first one that is missing. Each public method except getRootLayout first checks
 * the shared static Robust hook and returns a patched result if the hook supports the call.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ActivityTestBinding implements ViewBinding {
    // Redirect hook used by the Robust hot-patch framework
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Private root, returned by getRootLayout. The public container field refers to the same
     * object.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Not a separate child: bind passes the root for this field as well, so container ==
     * getRootLayout().
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;

    private ActivityTestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull TextView firstTextView, @NonNull TextView secondTextView, @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
        this.rootView = rootView;
        this.container = container;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported hook returns its own result. Otherwise the call goes through the overload
        // with a null parent and no attachment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 456, new Class[]{LayoutInflater.class}, ActivityTestBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTestBinding) proxyResult.result;
        }
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 458, new Class[]{View.class}, ActivityTestBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTestBinding) proxyResult.result;
        }
        // The root is cast before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException before any child is checked.
        FrameLayout rootView2 = (FrameLayout) rootView;
        int i2 = ResourceIds.ViewIds.MVP_textId;
        // The lookups run in the order MVP_textId, texttId, testId, text33Id, and i2 is
        // overwritten just before each lookup. After a null result, i2 therefore still names the
        // view that was not found. For example, if testId is missing, the exception names that
        // resource.
        TextView mVPTextView = (TextView) ViewBindings.findChildViewById(rootView, i2);
        if (mVPTextView != null) {
            i2 = ResourceIds.ViewIds.texttId;
            TextView texttTextView = (TextView) ViewBindings.findChildViewById(rootView, i2);
            if (texttTextView != null) {
                i2 = ResourceIds.ViewIds.testId;
                TextView testTextView = (TextView) ViewBindings.findChildViewById(rootView, i2);
                if (testTextView != null) {
                    i2 = ResourceIds.ViewIds.text33Id;
                    TextView text33TextView = (TextView) ViewBindings.findChildViewById(rootView, i2);
                    if (text33TextView != null) {
                        // rootView2 appears twice, once as the root and once as container, and the
                        // four text views fill the fields in lookup order.
                        return new ActivityTestBinding(rootView2, rootView2, mVPTextView, texttTextView, testTextView, text33TextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i2)));
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Hands this overload's arguments and types to the hook so it can be told apart from the
        // one-argument inflate.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        Class cls = Boolean.TYPE;
        clsArr[2] = cls;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect2, true, 457, clsArr, ActivityTestBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityTestBinding) proxyResult.result;
        }
        // attachToRoot stays false so that the inflated layout root, not the parent, is returned
        // and passed to bind.
        View root = inflater.inflate(ResourceIds.LayoutIds.activityTest, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 459, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // When no patch applies, returns the root FrameLayout as a View, which is also the object
        // held in container.
        return getRootLayout();
    }
}
