/*
 * Binds the single-choice bottom dialog: a LinearLayout root holding a WheelView and a title
 * TextView. The plain inflate delegates to the full inflate, which inflates without attaching,
 * attaches only on request, and hands the root to bind. bind exposes the root itself as
 * containerLayout and resolves the wheel and the title by ID, throwing with the first missing ID's
 * resource name. Every public method except getRootLayout lets PatchProxy, driven by the static
 * changeQuickRedirect, supply its result first.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.wheelview.WheelView;

public final class DialogChooseSingleBottomBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind passes the cast root into both constructor slots.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final WheelView wheelView;

    @NonNull
    public final TextView titleText;

    private DialogChooseSingleBottomBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout,
            @NonNull WheelView wheelView,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.wheelView = wheelView;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogChooseSingleBottomBinding inflate(@NonNull LayoutInflater inflater) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class };
        // Offered to the proxy as a static call with the inflater as the only argument; a
        // supported result ends the method.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 698, parameterTypes, DialogChooseSingleBottomBinding.class);
        if (result.isSupported) {
            return (DialogChooseSingleBottomBinding) result.result;
        }
        // A null parent with false means the inflated view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseSingleBottomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class };
        // The boolean is boxed as Byte 1 or 0 for the proxy's Object[] arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 699, parameterTypes, DialogChooseSingleBottomBinding.class);
        if (result.isSupported) {
            return (DialogChooseSingleBottomBinding) result.result;
        }
        // Inflated with false so that attaching stays under the explicit check below.
        View root = inflater.inflate(ResourceIds.layout.dialog_choose_single_bottom, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseSingleBottomBinding bind(@NonNull View rootView) {
        Class<?>[] parameterTypes = new Class[] { View.class };
        PatchProxyResult result = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 700, parameterTypes, DialogChooseSingleBottomBinding.class);
        if (result.isSupported) {
            return (DialogChooseSingleBottomBinding) result.result;
        }
        // id holds the ID being looked up, so the throw after the block names the view that was
        // not found.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before either ID is checked.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = ResourceIds.id.choose_single_wheel;
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            id = ResourceIds.id.choose_single_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // containerLayout is passed twice, making rootView and containerLayout the same view.
            return new DialogChooseSingleBottomBinding(containerLayout, containerLayout,
                    wheelView, titleText);
        }
        // For example, if the wheel is found but choose_single_title is not, id holds the title ID
        // and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance is passed as this with the static flag false, and the proxy's result is
        // returned when supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 701, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }
}
