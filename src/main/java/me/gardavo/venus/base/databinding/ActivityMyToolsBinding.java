/*
 * Builds a view-binding holder for the activity_my_tools layout, whose RelativeLayout root
 * contains seven text views, a frame container, a header view, a TabGroupV2 and a FixedViewPager.
 * inflate delegates to inflateWithParent, which inflates the layout, optionally attaches it to the
 * parent and calls bind. bind looks up all eleven children in a fixed order and fails on the first
 * one missing, naming its ID. The static methods and getRoot each first offer the call to a
 * PatchProxy redirect, under its own number.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.view.FixedViewPager;
import me.gardavo.venus.base.view.TabGroupV2;

public final class ActivityMyToolsBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    /**
     * Bound to the view with ID toolsFrameLayout, not frameLayout.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Bound to the view with ID headerView; the field type is plain View, so no cast narrows it.
     */
    @NonNull
    public final View divider;
    /**
     * Typed as the project's TabGroupV2, so the view found under the tabGroup ID must be that
     * class or a subclass, or the generic lookup fails its cast when the result is assigned.
     */
    @NonNull
    public final TabGroupV2 tabGroup;
    /**
     * Typed as FixedViewPager; the view under the viewPager ID has the same type requirement as
     * tabGroup.
     */
    @NonNull
    public final FixedViewPager viewPager;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;

    private ActivityMyToolsBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull FrameLayout frameLayout, @NonNull View divider, @NonNull TabGroupV2 tabGroup, @NonNull FixedViewPager viewPager, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.frameLayout = frameLayout;
        this.divider = divider;
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
	public View getRoot() {
		// The redirect may answer under number 366; otherwise the RelativeLayout root is returned.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {}, this, changeQuickRedirect, false, 366, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
		return getRootLayout();
	}

    @NonNull
    public static ActivityMyToolsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 363, new Class[] {LayoutInflater.class}, ActivityMyToolsBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMyToolsBinding) proxyResult.result;
        }
        // Inflates without a parent, so wrap is false and addView never runs on a null parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityMyToolsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean wrap) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent, new Byte(wrap ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 364, new Class[] {LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityMyToolsBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMyToolsBinding) proxyResult.result;
        }
        // Inflating against parent without attaching lets parent supply layout params while the
        // caller decides, through wrap, whether to add the view. wrap true with a null parent
        // throws at addView.
        View root = inflater.inflate(me.venus.base.R.layout.activity_my_tools, parent, false);
        if (wrap) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyToolsBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 365, new Class[] {View.class}, ActivityMyToolsBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityMyToolsBinding) proxyResult.result;
        }
        int id;
        // Eleven lookups run in field order, and each one sets id before it searches. The first
        // null ends the block with id still set, so later views are never searched. For example,
        // if textView1 through textView3 exist but toolsFrameLayout does not, the exception names
        // toolsFrameLayout even if later views are also missing.
        missingId: {
            id = me.venus.base.R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = me.venus.base.R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = me.venus.base.R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = me.venus.base.R.id.toolsFrameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = me.venus.base.R.id.headerView;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = me.venus.base.R.id.tabGroup;
            // findChildViewById returns a generic type, so the assignment casts the found view to
            // TabGroupV2 and throws a ClassCastException if the view under this ID has another
            // type.
            TabGroupV2 tabGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) {
                break missingId;
            }

            id = me.venus.base.R.id.viewPager;
            FixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = me.venus.base.R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = me.venus.base.R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = me.venus.base.R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = me.venus.base.R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups return views; the root cast throws a
            // ClassCastException if the layout root is not a RelativeLayout.
            return new ActivityMyToolsBinding((RelativeLayout) rootView, textView1, textView2, textView3, frameLayout, divider, tabGroup, viewPager, textView4, textView5, textView6, textView7);
        }
        // getResourceName gives the full resource name of the first missing ID, and that name ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
