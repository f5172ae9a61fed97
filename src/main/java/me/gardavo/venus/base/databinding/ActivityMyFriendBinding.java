/*
 * Builds a view-binding holder for the activity_my_friend layout: a LinearLayout root with a
 * FrameLayout and a second view below it. The path is inflate, then inflateWithParent, then bind.
 * bind searches for each required ID in turn and either returns the holder or throws a
 * NullPointerException that names the first ID it could not find. Each static method and getRoot
 * first offers the call to a PatchProxy redirect, which may return its own result.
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

public final class ActivityMyFriendBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Bound to the view whose ID is headerView, not to an ID named contentView.
     */
    @NonNull
    public final View contentView;

    private ActivityMyFriendBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout frameLayout, @NonNull View contentView) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.contentView = contentView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
	public View getRoot() {
		// When the redirect claims this call (number 358) its View is returned; otherwise the
		// stored LinearLayout root is returned.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {}, this, changeQuickRedirect, false, 358, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
		return getRootLayout();
	}

    @NonNull
    public static ActivityMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 355, new Class[] {LayoutInflater.class}, ActivityMyFriendBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMyFriendBinding) proxyResult.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFriendBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean wrap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(wrap ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 356, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMyFriendBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMyFriendBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without attaching the view; the view is attached only when wrap is true. Calling
        // with wrap true and a null parent throws at addView.
        View root = inflater.inflate(me.venus.base.R.layout.activity_my_friend, parent, false);
        if (wrap) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFriendBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 357, new Class[] {View.class}, ActivityMyFriendBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMyFriendBinding) proxyResult.result;
        }
        int id;
        // Each lookup sets id before it searches, so when a view is missing the break leaves id
        // holding that missing ID for the error message. findChildViewById searches the root's
        // descendants, not the root itself.
        missingId: {
            id = me.venus.base.R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = me.venus.base.R.id.headerView;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws a ClassCastException if the layout's root is
            // some other type.
            return new ActivityMyFriendBinding((LinearLayout) rootView, frameLayout, contentView);
        }
        // getResourceName gives the full resource name of the missing ID, and that name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
