/*
 * Wraps a single overlay view placed in a parent container. The view is inflated, hidden and given
 * its click listener once, at construction. To place it, call moveTo to position it while it is
 * still not drawn, then show to make it visible, and hide to remove it again.
 */
package me.gardavo.venus.module.room.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.module.room.RoomResources;

public class SeatOverlayView {
    public static ChangeQuickRedirect changeQuickRedirect;
    //父容器
    ViewGroup parent;
    //点击事件监听
    View.OnClickListener clickListener;
    View view;

    public SeatOverlayView(ViewGroup parent, View.OnClickListener clickListener) {
        this.parent = parent;
        this.clickListener = clickListener;
        // The parent must be non-null here, because inflation reads its context and adds the view
        // to it.
        inflateView();
    }

    private void inflateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Inflated without attaching so the parent's layout params apply, then added by hand and
        // started GONE.
        view = LayoutInflater.from(getContext()).inflate(RoomResources.LayoutIds.overlayLayout, parent, false);
        parent.addView(view);
        view.setVisibility(View.GONE);
        view.setOnClickListener(clickListener);
    }

    private Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110355, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        return parent.getContext();
    }

    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        view.setVisibility(View.GONE);
    }

    public void moveTo(int x, int y) {
        if (PatchProxy.proxy(new Object[]{new Integer(x), new Integer(y)}, this, changeQuickRedirect, false, 110357, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // INVISIBLE lets the view take part in layout at its new place without being drawn until
        // show is called.
        view.setVisibility(View.INVISIBLE);
        view.setX(x);
        view.setY(y);
    }

    public boolean isVisible() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110358, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // True only for VISIBLE, so after moveTo, while the view is still INVISIBLE, this returns
        // false.
        return view.getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110359, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }
}
