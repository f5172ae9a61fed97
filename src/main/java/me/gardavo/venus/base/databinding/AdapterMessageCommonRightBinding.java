/*
 * Holds typed references to the views of the adapter_message_common_right layout. Instances can
 * only be built by bind, which the two inflate overloads call on the root they inflate. Before its
 * own body runs, each public static method and getRoot passes the call to PatchProxy with
 * changeQuickRedirect, returning the proxied result when it is marked isSupported. The root
 * RelativeLayout is kept both in the private rootView and in the public rootContainer.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.HeadWithWidgetView;

public final class AdapterMessageCommonRightBinding implements ViewBinding {
    /**
     * One static redirect shared by all instances and passed to every PatchProxy call here; an
     * unsupported proxy result lets the method continue with its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, and reached through getRootLayout with its RelativeLayout type or through getRoot
     * as a View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout avatarContainer;

    @NonNull
    public final FrameLayout bubbleFrame;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final HeadWithWidgetView headView;

    /**
     * Refers to the root itself, the same object as rootView, because bind passes one cast
     * reference for both.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final FrameLayout statusFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView readStatusText;

    @NonNull
    public final ImageButton actionButton;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView tipText;

    /**
     * Assigns the views as given, with no checks, relying on bind to pass only views it has found.
     */
    private AdapterMessageCommonRightBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout avatarContainer, @NonNull FrameLayout bubbleFrame,
            @NonNull FrameLayout contentFrame, @NonNull CheckBox checkBox,
            @NonNull HeadWithWidgetView headView, @NonNull RelativeLayout rootContainer,
            @NonNull TextView nicknameText, @NonNull FrameLayout statusFrame,
            @NonNull ProgressBar progressBar, @NonNull TextView readStatusText,
            @NonNull ImageButton actionButton, @NonNull TextView timeText,
            @NonNull ImageView iconImage, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.avatarContainer = avatarContainer;
        this.bubbleFrame = bubbleFrame;
        this.contentFrame = contentFrame;
        this.checkBox = checkBox;
        this.headView = headView;
        this.rootContainer = rootContainer;
        this.nicknameText = nicknameText;
        this.statusFrame = statusFrame;
        this.progressBar = progressBar;
        this.readStatusText = readStatusText;
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.iconImage = iconImage;
        this.tipText = tipText;
    }

    /**
     * Returns the field directly, with no PatchProxy call, unlike getRoot.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes this and false because getRoot is an instance method, and empty arrays because it
        // takes no arguments.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 527, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static AdapterMessageCommonRightBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 524,
                new Class[]{LayoutInflater.class}, AdapterMessageCommonRightBinding.class);
        if (result.isSupported) {
            return (AdapterMessageCommonRightBinding) result.result;
        }
        // Delegates with no parent and no attachment, so the root is built without a parent's
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMessageCommonRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument travels as a Byte, 1 or 0, while boolean.class in the type array
        // keeps the declared signature.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 525, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterMessageCommonRightBinding.class);
        if (result.isSupported) {
            return (AdapterMessageCommonRightBinding) result.result;
        }
        // Always inflates without attaching; the parent, when given, only shapes the root's
        // LayoutParams.
        View root = inflater.inflate(ResourceIds.layout.adapter_message_common_right, parent, false);
        // Attaching needs a non-null parent, since a null one fails at addView with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMessageCommonRightBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 526,
                new Class[]{View.class}, AdapterMessageCommonRightBinding.class);
        if (result.isSupported) {
            return (AdapterMessageCommonRightBinding) result.result;
        }
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Each lookup records its id before searching, and a null result breaks to the code after
        // this block. For example, a layout without timeText passes the first ten checks, then
        // breaks with id equal to ResourceIds.id.timeText, and no later view is searched.
        missingId: {
            id = ResourceIds.id.avatarContainer;
            LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
            if (avatarContainer == null) {
                break missingId;
            }

            id = ResourceIds.id.bubbleFrame;
            FrameLayout bubbleFrame = ViewBindings.findChildViewById(rootView, id);
            if (bubbleFrame == null) {
                break missingId;
            }

            id = ResourceIds.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = ResourceIds.id.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ResourceIds.id.headView;
            HeadWithWidgetView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            // No lookup here, so id keeps its last value; the cast throws a ClassCastException if
            // the root is not a RelativeLayout.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = ResourceIds.id.nicknameText;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = ResourceIds.id.statusFrame;
            FrameLayout statusFrame = ViewBindings.findChildViewById(rootView, id);
            if (statusFrame == null) {
                break missingId;
            }

            id = ResourceIds.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = ResourceIds.id.readStatusText;
            TextView readStatusText = ViewBindings.findChildViewById(rootView, id);
            if (readStatusText == null) {
                break missingId;
            }

            id = ResourceIds.id.actionButton;
            ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ResourceIds.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.id.tipText;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            // Returned only when all thirteen child lookups succeeded.
            return new AdapterMessageCommonRightBinding(rootContainer, avatarContainer,
                    bubbleFrame, contentFrame, checkBox, headView, rootContainer, nicknameText,
                    statusFrame, progressBar, readStatusText, actionButton, timeText, iconImage, tipText);
        }
        // Reached only through a break, so id is always the id of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
