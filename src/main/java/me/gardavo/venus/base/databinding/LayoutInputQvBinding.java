/*
 * Binds the layout_input_qv layout: a LinearLayout root plus eleven child views found by ID, with
 * the root also exposed as optionLayout. Both inflate overloads end in bind. bind looks the
 * children up in a fixed order, casts the root partway through, and builds the holder only when
 * every lookup succeeds. The first missing ID aborts with a NullPointerException naming it. Every
 * static factory and getRoot first gives PatchProxy, through the shared changeQuickRedirect field,
 * a chance to return its own result.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import me.gardavo.venus.base.view.DynamicImageView;

public final class LayoutInputQvBinding implements ViewBinding {
    @NonNull
    public final DynamicImageView avatarImage;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final FrameLayout extraContainer;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView lockIcon;
    /**
     * Never looked up by ID. bind assigns the root LinearLayout here, so it is the same object as
     * rootLayout.
     */
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final ImageView sendIcon;

    /**
     * Private and typed as LinearLayout. It is filled from the view given to bind, and getRoot
     * hands it out as a plain View.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Static, so every instance and every static factory shares one value. Each method passes it
     * to PatchProxy.proxy on entry.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Parameter order follows bind's lookup order, with optionLayout in ninth position receiving
     * the root. The four ImageView fields are told apart only by position, so any addition must
     * keep this list and the call in bind aligned.
     */
    private LayoutInputQvBinding(@NonNull final LinearLayout rootLayout, @NonNull final ImageView leftIcon, @NonNull final ImageButton closeButton, @NonNull final TextView titleText, @NonNull final Button confirmButton, @NonNull final ImageView clearIcon, @NonNull final DynamicImageView avatarImage, @NonNull final ImageView lockIcon, @NonNull final LinearLayout optionLayout, @NonNull final FrameLayout extraContainer, @NonNull final LinearLayout inputLayout, @NonNull final EditText inputField, @NonNull final ImageView sendIcon) {
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.clearIcon = clearIcon;
        this.inputLayout = inputLayout;
        this.extraContainer = extraContainer;
        this.inputField = inputField;
        this.leftIcon = leftIcon;
        this.lockIcon = lockIcon;
        this.optionLayout = optionLayout;
        this.sendIcon = sendIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Returns the root with its concrete LinearLayout type, without the PatchProxy call that
     * getRoot makes.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static LayoutInputQvBinding inflate(@NonNull final LayoutInflater inflater) {
        // The method is static, so PatchProxy gets a null target. A supported result replaces the
        // whole inflation.
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, (ChangeQuickRedirect)LayoutInputQvBinding.changeQuickRedirect, true, 4487, new Class[] { LayoutInflater.class }, LayoutInputQvBinding.class);
        if (result.isSupported) {
            return (LayoutInputQvBinding)result.result;
        }
        // Without a parent, the root's layout_ attributes from XML are not applied, because the
        // inflater has nothing to build layout parameters from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputQvBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToParent travels in the argument array as a Byte of 1 or 0, alongside Boolean.TYPE
        // in the type array.
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, (Object)null, (ChangeQuickRedirect)LayoutInputQvBinding.changeQuickRedirect, true, 4488, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, LayoutInputQvBinding.class);
        if (result.isSupported) {
            return (LayoutInputQvBinding)result.result;
        }
        // attachToRoot false makes inflate return the layout root rather than parent. parent is
        // still used to derive the root's layout parameters.
        final View root = inflater.inflate(ResourceIds.LayoutIds.layout_input_qv, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent. If
        // bind then throws, the root stays attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputQvBinding bind(@NonNull final View rootView) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, (ChangeQuickRedirect)LayoutInputQvBinding.changeQuickRedirect, true, 4489, new Class[] { View.class }, LayoutInputQvBinding.class);
        if (result.isSupported) {
            return (LayoutInputQvBinding)result.result;
        }
        // n keeps the ID of the latest lookup for the error message. For example, if left_icon
        // through clear_icon are found but avatar_image is not, n holds avatar_image's ID at the
        // throw.
        int n = ResourceIds.ViewIds.left_icon;
        // Each cast assumes the view type declared in the layout. A mismatch raises
        // ClassCastException instead of the missing-view exception.
        final ImageView leftIcon = (ImageView)ViewBindings.findChildViewById(rootView, n);
        if (leftIcon != null) {
            n = ResourceIds.ViewIds.close_button;
            final ImageButton closeButton = (ImageButton)ViewBindings.findChildViewById(rootView, n);
            if (closeButton != null) {
                n = ResourceIds.ViewIds.title_text;
                final TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, n);
                if (titleText != null) {
                    n = ResourceIds.ViewIds.confirm_button;
                    final Button confirmButton = (Button)ViewBindings.findChildViewById(rootView, n);
                    if (confirmButton != null) {
                        n = ResourceIds.ViewIds.clear_icon;
                        final ImageView clearIcon = (ImageView)ViewBindings.findChildViewById(rootView, n);
                        if (clearIcon != null) {
                            n = ResourceIds.ViewIds.avatar_image;
                            final DynamicImageView avatarImage = (DynamicImageView)ViewBindings.findChildViewById(rootView, n);
                            if (avatarImage != null) {
                                n = ResourceIds.ViewIds.lock_icon;
                                final ImageView lockIcon = (ImageView)ViewBindings.findChildViewById(rootView, n);
                                if (lockIcon != null) {
                                    // The root cast sits after the first seven lookups. A root
                                    // that is not a LinearLayout throws ClassCastException only
                                    // once those seven views exist; a missing one among them is
                                    // reported first.
                                    final LinearLayout linearLayout = (LinearLayout)rootView;
                                    n = ResourceIds.ViewIds.extra_container;
                                    final FrameLayout extraContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, n);
                                    if (extraContainer != null) {
                                        n = ResourceIds.ViewIds.input_layout;
                                        final LinearLayout inputLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, n);
                                        if (inputLayout != null) {
                                            n = ResourceIds.ViewIds.input_field;
                                            final EditText inputField = (EditText)ViewBindings.findChildViewById(rootView, n);
                                            if (inputField != null) {
                                                n = ResourceIds.ViewIds.send_icon;
                                                final ImageView sendIcon = (ImageView)ViewBindings.findChildViewById(rootView, n);
                                                if (sendIcon != null) {
                                                    // linearLayout is passed twice, once as rootLayout
                                                    // and once as optionLayout.
                                                    return new LayoutInputQvBinding(linearLayout, leftIcon, closeButton, titleText, confirmButton, clearIcon, avatarImage, lockIcon, linearLayout, extraContainer, inputLayout, inputField, sendIcon);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns the ID left in n into the name
        // shown in the message.
        final String resourceName = rootView.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        // An instance method, so this is the proxy target. Without a supported result, it returns
        // the LinearLayout root as a plain View.
        final PatchProxyResult result = PatchProxy.proxy(new Object[0], (Object)this, (ChangeQuickRedirect)LayoutInputQvBinding.changeQuickRedirect, false, 4490, new Class[0], View.class);
        if (result.isSupported) {
            return (View)result.result;
        }
        return this.getRootLayout();
    }
}
