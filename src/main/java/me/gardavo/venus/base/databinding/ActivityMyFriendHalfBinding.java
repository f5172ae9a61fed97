/*
 * Builds a view-binding holder for the activity_my_friend_half layout, whose LinearLayout root
 * contains a FrameLayout, an inner LinearLayout and a title TextView. inflate hands off to
 * inflateWithParent, which inflates the layout, optionally adds it to the parent, and passes the
 * root to bind. bind checks the three children in a fixed order and either builds the holder or
 * throws a NullPointerException naming the first ID it could not find. getRoot and the static
 * methods can each be taken over by a PatchProxy redirect.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ActivityMyFriendHalfBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The same object as rootLayout; bind passes the root view for both fields.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout innerLayout;
    @NonNull
    public final TextView titleView;

    private ActivityMyFriendHalfBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull LinearLayout innerLayout, @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.innerLayout = innerLayout;
        this.titleView = titleView;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {}, this, changeQuickRedirect, false, 362, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
		// Returns the root LinearLayout unless the redirect, under number 362, supplies another
		// view.
		return getRootLayout();
	}

    @NonNull
    public static ActivityMyFriendHalfBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 359, new Class[] {LayoutInflater.class}, ActivityMyFriendHalfBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMyFriendHalfBinding) proxyResult.result;
        }
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFriendHalfBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean wrap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(wrap ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 360, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMyFriendHalfBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMyFriendHalfBinding) proxyResult.result;
        }
        // attachToRoot is false, so the root joins parent only through addView when wrap is true;
        // with wrap true and parent null, addView throws a NullPointerException.
        View root = inflater.inflate(me.venus.base.R.layout.activity_my_friend_half, parent, false);
        if (wrap) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFriendHalfBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 361, new Class[] {View.class}, ActivityMyFriendHalfBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMyFriendHalfBinding) proxyResult.result;
        }
        // Casts before any lookup, so a root that is not a LinearLayout throws a
        // ClassCastException even when every child is present.
        LinearLayout contentLayout = (LinearLayout) rootView;
        int id;
        // The lookups run in the order frameLayout, innerLayout, titleView. For example, if
        // frameLayout is found but innerLayout is not, the loop breaks with id set to innerLayout,
        // and the message names that ID.
        missingId: {
            id = me.venus.base.R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = me.venus.base.R.id.innerLayout;
            LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = me.venus.base.R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast a second time here, so rootLayout and contentLayout end up as the
            // same view.
            return new ActivityMyFriendHalfBinding((LinearLayout) rootView, contentLayout, frameLayout, innerLayout, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
