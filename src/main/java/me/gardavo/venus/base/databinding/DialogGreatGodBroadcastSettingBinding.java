package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;

/*
View binding for the Great God (大神) broadcast setting dialog layout.
It provides access to the UI elements within the layout.
 */
public final class DialogGreatGodBroadcastSettingBinding implements ViewBinding {
    /**
     * Static and shared by all instances. Every PatchProxy.proxy call below reads it to decide
     * whether that method is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect; // Change detection for applied patches.
    @NonNull
    private final ConstraintLayout rootLayout; // Root layout of the binding.
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    // Private constructor to initialize the binding with its views. This constructor is called internally.
    private DialogGreatGodBroadcastSettingBinding(@NonNull ConstraintLayout rootLayout,
                                                  @NonNull ImageView closeImage,
                                                  @NonNull ImageView backImage,
                                                  @NonNull ImageView helpImage,
                                                  @NonNull TextView titleText,
                                                  @NonNull EditText contentInput,
                                                  @NonNull TextView confirmText,
                                                  @NonNull TextView cancelText) {
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.helpImage = helpImage;
        this.titleText = titleText;
        this.contentInput = contentInput;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
    /*
    Inflates the layout and binds the views, using the provided LayoutInflater.
    @param inflater The LayoutInflater object used to inflate the layout.
    @return The binding object associated with the inflated layout.
     */
    @NonNull
    public static DialogGreatGodBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // When PatchProxy reports isSupported, its result replaces this method and nothing below
        // runs. Each method in this class passes its own number here: 959, 960, 961 and 962.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 959, new Class[]{
                LayoutInflater.class}, DialogGreatGodBroadcastSettingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGreatGodBroadcastSettingBinding) proxyResult.result;
        }
        // A null parent with false means the root gets no layout params from any container and
        // stays unattached.
        return inflate(inflater, null, false);
    }
    /*
     Inflates the layout and binds the views, using the provided LayoutInflater.
     Allows setting a parent view and specifying whether to attach to the root or not.
     @param inflater The LayoutInflater object used to inflate the layout.
     @param parent The parent view to attach the inflated layout to.
     @param attachToRoot Whether to attach the inflated layout to the root or not.
     @return The binding object associated with the inflated layout.
     */
    @NonNull
    public static DialogGreatGodBroadcastSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while the type array still
        // declares boolean.class.
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{
                inflater, parent, attachToRoot?Byte.valueOf((byte) 1) : Byte.valueOf((
                byte) 0)}, null, changeQuickRedirect, true, 960, new Class[]{
                        LayoutInflater.class, ViewGroup.class, boolean.class}, DialogGreatGodBroadcastSettingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGreatGodBroadcastSettingBinding) proxyResult.result;
        }
        // The parent is passed only so the root's layout params come from it. Attaching always
        // waits for the explicit addView below.
        View root = inflater.inflate(ResourceIds.LayoutIds.dialogGreatGodBroadcastSetting, parent, false);
        // If attachToRoot is true and parent is null, addView throws NullPointerException.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }
    /*
    Binds the layout and views using the provided view.
    @param rootView The root view from the layout.
    @return The binding object associated with the provided view.
     */
    @NonNull
    public static DialogGreatGodBroadcastSettingBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 961, new Class[]{View.class},
                DialogGreatGodBroadcastSettingBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGreatGodBroadcastSettingBinding) proxyResult.result;
        }

        // id is set before each lookup, so after a break it holds the ID of the first view not
        // found. The lookup order decides which name the error reports.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.closeImage;

            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.backImage;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.helpImage;
            ImageView helpImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (helpImage == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The EditText field contentInput is looked up under the inputText ID.
            id = ResourceIds.ViewIds.inputText;
            EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.confirmText;
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            // cancelText is looked up under the actionText ID.
            id = ResourceIds.ViewIds.actionText;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout. Any other root type throws
            // ClassCastException here, even after every child was found.
            return new DialogGreatGodBroadcastSettingBinding((ConstraintLayout) rootView, closeImage, backImage,
                    helpImage, titleText, contentInput, confirmText, cancelText);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /*
    Retrieves the root layout for the binding.
    @return The root layout view.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Unlike getRoot, this is not routed through PatchProxy.
        return rootLayout;
    }
    /*
    Retrieves the root view for the binding.
    @return The root view object.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{},this, changeQuickRedirect,false,962,new Class[]{}, View.class);
        if (result.isSupported){
            return (View) result.result;
        }
        // A patch may make getRoot return some other view, but getRootLayout always returns the
        // stored field.
        return getRootLayout();
    }
}
