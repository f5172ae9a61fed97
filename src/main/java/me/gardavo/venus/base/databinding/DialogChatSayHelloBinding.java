/*
 * Binds the say-hello dialog layout: a FrameLayout root with title, name and send TextViews, an
 * avatar ImageView and an EditText for the message. inflate without a parent forwards to the
 * three-argument inflate, which inflates the layout unattached, attaches it only on request, and
 * passes the root to bind. bind resolves five views by ID and also exposes the root itself as
 * contentLayout. Each public method except getRootLayout first offers its call to PatchProxy via
 * the static changeQuickRedirect, and returns the proxy's result when it is supported.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

public final class DialogChatSayHelloBinding implements ViewBinding {
    /**
     * Static hook shared by all of this class's methods and passed to each PatchProxy.proxy call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final EditText messageInput;

    /**
     * The same object as rootView; bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView sendText;

    private DialogChatSayHelloBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView titleText,
            @NonNull ImageView avatarImage,
            @NonNull TextView nameText,
            @NonNull EditText messageInput,
            @NonNull FrameLayout contentLayout,
            @NonNull TextView sendText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.messageInput = messageInput;
        this.contentLayout = contentLayout;
        this.sendText = sendText;
    }

    @NonNull
    public static DialogChatSayHelloBinding inflate(@NonNull LayoutInflater inflater) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class };
        // The proxy sees the inflater with a null instance and the static flag true. If
        // isSupported, its result replaces the whole method.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 686, parameterTypes, DialogChatSayHelloBinding.class);
        if (result.isSupported) {
            return (DialogChatSayHelloBinding) result.result;
        }
        // No parent means no LayoutParams from a parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatSayHelloBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class };
        // attachToParent is packed into the Object[] arguments as Byte 1 or 0.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 687, parameterTypes, DialogChatSayHelloBinding.class);
        if (result.isSupported) {
            return (DialogChatSayHelloBinding) result.result;
        }
        // Passing false here keeps the inflater from attaching, so the explicit addView below is
        // the only place the view joins the parent.
        View root = inflater.inflate(ResourceIds.layout.dialog_chat_say_hello, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true fails here with
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatSayHelloBinding bind(@NonNull View rootView) {
        Class<?>[] parameterTypes = new Class[] { View.class };
        PatchProxyResult result = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 688, parameterTypes, DialogChatSayHelloBinding.class);
        if (result.isSupported) {
            return (DialogChatSayHelloBinding) result.result;
        }
        // id is reassigned before every lookup, so when a lookup fails it identifies that view's
        // ID.
        int id;
        // Lookups run in the order title, avatar, name, input, send, and the first null one ends
        // the block early.
        missingId: {
            id = ResourceIds.id.say_hello_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.id.say_hello_avatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIds.id.say_hello_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.id.say_hello_input;
            EditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            // The root is cast before the send lookup, so a root that is not a FrameLayout throws
            // ClassCastException even when say_hello_send is absent.
            FrameLayout contentLayout = (FrameLayout) rootView;

            id = ResourceIds.id.say_hello_send;
            TextView sendText = ViewBindings.findChildViewById(rootView, id);
            if (sendText == null) {
                break missingId;
            }

            // contentLayout fills both the root and the contentLayout slot, so both fields refer
            // to one view.
            return new DialogChatSayHelloBinding(contentLayout, titleText, avatarImage,
                    nameText, messageInput, contentLayout, sendText);
        }
        // For instance, if every view but say_hello_send was found, id holds that send ID and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance call is passed as this with the static flag false and no arguments. A
        // supported result is returned as the root instead of the stored layout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 689, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }
}
