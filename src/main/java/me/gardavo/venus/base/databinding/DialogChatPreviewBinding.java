/*
 * Binds the chat preview dialog layout, whose FrameLayout root holds two TextViews and an
 * ImageView. The one-argument inflate forwards to the three-argument inflate. That method inflates
 * the layout unattached, optionally adds it to the parent, and hands the root to bind. bind finds
 * each view by ID and builds the binding, or throws naming the first ID it could not find. Before
 * its normal body, each public method except getRootLayout asks PatchProxy, through the shared
 * static changeQuickRedirect, for a replacement result, and returns that result when isSupported
 * is set.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogChatPreviewBinding implements ViewBinding {
    /**
     * Static and shared by every method of this class; it is handed to each PatchProxy.proxy call
     * below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView avatarImage;

    private DialogChatPreviewBinding(
            @NonNull FrameLayout rootView,
            @NonNull TextView titleText,
            @NonNull TextView contentText,
            @NonNull ImageView avatarImage
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentText = contentText;
        this.avatarImage = avatarImage;
    }

    @NonNull
    public static DialogChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class };
        // The inflater is the only argument passed; null and true mark a static call with no
        // instance. A supported result is cast and returned, and the default path below is
        // skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 682, parameterTypes, DialogChatPreviewBinding.class);
        if (result.isSupported) {
            return (DialogChatPreviewBinding) result.result;
        }
        // A null parent with false is the one combination that never touches a parent, so no
        // LayoutParams come from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChatPreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        Class<?>[] parameterTypes = new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class };
        // The boolean goes into the Object[] argument array boxed as a Byte: 1 for true and 0 for
        // false.
        PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 683, parameterTypes, DialogChatPreviewBinding.class);
        if (result.isSupported) {
            return (DialogChatPreviewBinding) result.result;
        }
        // The layout is inflated with attachToRoot false, so a given parent only supplies
        // LayoutParams; attaching, when asked for, happens in the next step.
        View root = inflater.inflate(ResourceIds.layout.dialog_chat_preview, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with a null parent this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChatPreviewBinding bind(@NonNull View rootView) {
        Class<?>[] parameterTypes = new Class[] { View.class };
        PatchProxyResult result = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 684, parameterTypes, DialogChatPreviewBinding.class);
        if (result.isSupported) {
            return (DialogChatPreviewBinding) result.result;
        }
        // id always holds the ID looked up last, so after a break it names the view that was not
        // found.
        int id;
        // Every lookup breaks out of this labeled block on null, and the block ends in a return.
        // The code after it therefore runs only for a missing view.
        missingId: {
            id = ResourceIds.id.chat_preview_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.id.chat_preview_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = ResourceIds.id.chat_preview_avatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // The root itself must be a FrameLayout; any other type throws ClassCastException
            // here, after all three IDs were found.
            return new DialogChatPreviewBinding((FrameLayout) rootView, titleText, contentText,
                    avatarImage);
        }
        // For example, if the title is found but chat_preview_content is not, id still holds the
        // content ID and the exception message carries that ID's resource name.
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
        // This instance method is proxied too, passing this and false where the static factories
        // pass null and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 685, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }
}
