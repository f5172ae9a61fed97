/*
 * Holds typed references to the views of the layout
 * ResourceIds.LayoutIds.activitySetYongModePassword: a ConstraintLayout root, a content view and a
 * ViewFlipper. Both inflate overloads end in bind, which finds the two children under the root and
 * either builds the binding or throws. Every public method except getRootLayout first asks the
 * shared static Robust hook whether a patch replaces it, and returns the patched result if so.
 * bind works only on a root that contains both child ids.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class ActivitySetYongModePasswordBinding implements ViewBinding {
    // Redirect hook used by the Robust hot-patch framework
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Root of the inflated layout; it is private and reached through the typed getRootLayout or
     * through getRoot as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View contentView;
    @NonNull
    public final ViewFlipper viewFlipper;

    private ActivitySetYongModePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View contentView, @NonNull ViewFlipper vfViewFlipper) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.viewFlipper = vfViewFlipper;
    }

    @NonNull
    public static ActivitySetYongModePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // When the hook reports support, its result is returned and the body below never runs. The
        // same guard opens bind, the other inflate and getRoot.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 436, new Class[]{LayoutInflater.class}, ActivitySetYongModePasswordBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySetYongModePasswordBinding) proxyResult.result;
        }
        // Passes no parent and no attachment, so the root's own layout_ attributes get no
        // LayoutParams from a parent.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivitySetYongModePasswordBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 438, new Class[]{View.class}, ActivitySetYongModePasswordBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySetYongModePasswordBinding) proxyResult.result;
        }
        // Looks up the content view first and the flipper second. i always holds the id being
        // looked up, so the exception names the first child that is missing. For example, if the
        // content view is found but the flipper is not, i becomes viewFlipperId and the message
        // names that resource.
        int i = ResourceIds.ViewIds.contentViewId;
        View contentView = ViewBindings.findChildViewById(rootView, i);
        if (contentView != null) {
            int i2 = ResourceIds.ViewIds.viewFlipperId;
            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, i2);
            if (viewFlipper != null) {
                // Throws ClassCastException if the given root is not a ConstraintLayout.
                return new ActivitySetYongModePasswordBinding((ConstraintLayout) rootView, contentView, viewFlipper);
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySetYongModePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Packs this overload's arguments and parameter types for the hook so it can tell this
        // overload apart from the one-argument inflate.
        Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = LayoutInflater.class;
        clsArr[1] = ViewGroup.class;
        Class cls = Boolean.TYPE;
        clsArr[2] = cls;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, (Object) null, changeQuickRedirect2, true, 437, clsArr, ActivitySetYongModePasswordBinding.class);
        if (proxyResult.isSupported) {
            return (ActivitySetYongModePasswordBinding) proxyResult.result;
        }
        // The parent is passed so it can build the root's LayoutParams, but attachment is left
        // false. That way inflate returns the layout root itself and not the parent, which is what
        // bind needs.
        View root = inflater.inflate(ResourceIds.LayoutIds.activitySetYongModePassword, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 439, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Goes through the hook first and otherwise returns the same object as getRootLayout,
        // typed as View to satisfy ViewBinding.
        return getRootLayout();
    }
}
