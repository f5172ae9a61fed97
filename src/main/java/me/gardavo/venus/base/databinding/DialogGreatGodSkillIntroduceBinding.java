package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Binding for the skill-introduce dialog. It holds nine required child views found under the
 * ConstraintLayout root, and bind throws if any one is missing.
 */
public final class DialogGreatGodSkillIntroduceBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect; // Change detection for applied patches.
    @NonNull
    private final ConstraintLayout rootLayout; // The root layout of the binding.
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    /* Private constructor used for creating instances of this class from the bound views. */
    private DialogGreatGodSkillIntroduceBinding(@NonNull ConstraintLayout rootLayout,
                                @NonNull ImageView closeImage,
                                @NonNull ImageView backImage,
                                @NonNull LinearLayout contentLayout,
                                @NonNull ImageView iconImage,
                                @NonNull TextView titleText,
                                @NonNull TextView subtitleText,
                                @NonNull EditText skillInput,
                                @NonNull TextView confirmText,
                                @NonNull TextView cancelText) {
        // The skillInput argument is stored as inputText. The position of each argument must match
        // the call in bind.
        this.rootLayout = rootLayout;
        this.closeImage = closeImage;
        this.backImage = backImage;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputText = skillInput;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
    /*  Inflates the layout and returns a new instance of DialogGreatGodSkillIntroduceBinding.
     @param inflater The layout inflater.
     @return A new instance of DialogGreatGodSkillIntroduceBinding.  */
    @NonNull
    public static DialogGreatGodSkillIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 967, new Class[]{
                LayoutInflater.class}, DialogGreatGodSkillIntroduceBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGreatGodSkillIntroduceBinding) proxyResult.result;
        }
        // Same as inflateWithParent with no parent and no attaching.
        return inflateWithParent(inflater, null, false);
    }
    /* Inflates the layout and attaches it to a parent container.
     @param inflater The layout inflater.
     @param parent The parent container to which the inflated layout will be attached.
     @param attachToParent Whether the inflated layout should be attached to the parent container.
     @return A new instance of DialogGreatGodSkillIntroduceBinding.  */
    @NonNull
    public static DialogGreatGodSkillIntroduceBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a byte, 1 or 0, while the type array declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 968, new Class[]{
                LayoutInflater.class, ViewGroup.class, boolean.class}, DialogGreatGodSkillIntroduceBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGreatGodSkillIntroduceBinding) proxyResult.result;
        }
        // Inflate the layout and get the root view
        View rootView = inflater.inflate(ResourceIds.LayoutIds.dialogGreatGodSkillIntroduce, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException. The
        // layout is inflated with false so it is never attached twice.
        if (attachToParent) {
            // Attach the inflated layout to the parent container if attachToParent is true
            parent.addView(rootView);
        } // Create a new instance of DialogGreatGodSkillIntroduceBinding and bind the views
        return bind(rootView);
    }
    /*
    Binds the provided root view and returns a new instance of DialogGreatGodSkillIntroduceBinding.
     @param rootView The root view.
     @return A new instance of DialogGreatGodSkillIntroduceBinding.
     */
    @NonNull
    public static DialogGreatGodSkillIntroduceBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 969, new Class[]{
                View.class}, DialogGreatGodSkillIntroduceBinding.class);
        if (proxyResult.isSupported) {
            return (DialogGreatGodSkillIntroduceBinding) proxyResult.result;
        }
        // id is set before each lookup. After a break it still holds the ID that was not found,
        // which the error message then reports.
        int id; findMissingId:{
            // Find the views by their IDs and assign them to the variables
            id = ResourceIds.ViewIds.closeImage;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (closeImage == null) {
                break findMissingId;
            }
            id = ResourceIds.ViewIds.backImage;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (backImage == null) {
                break findMissingId;
            }
            // This view must be a LinearLayout, or the cast throws ClassCastException before the
            // null check.
            id = ResourceIds.ViewIds.contentLayout; LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id); if (contentLayout == null)
            {
                break findMissingId;
            }
            // iconImage is looked up under the helpImage ID.
            id = ResourceIds.ViewIds.helpImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
  if (iconImage == null) {
                break findMissingId;
            }
            id = ResourceIds.ViewIds.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (titleText==null) { break findMissingId;}
            // subtitleText is looked up under the subtitleSkill ID.
            id =ResourceIds.ViewIds.subtitleSkill;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (subtitleText == null) {break findMissingId;}
            // The EditText is looked up under inputText, the same ID the broadcast setting binding
            // uses.
            id = ResourceIds.ViewIds.inputText;
            EditText skillInput = (EditText) ViewBindings.findChildViewById(rootView, id);
  if(skillInput==null) {break findMissingId;}
            // In this layout actionText is bound as confirmText, and cancelText has its own ID.
            id =ResourceIds.ViewIds.actionText;
            TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
  if (confirmText ==null) {break findMissingId;}
            id =ResourceIds.ViewIds.cancelText;
            TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
  if(cancelText==null) { break findMissingId;}
            // Create and return a new instance of DialogGreatGodSkillIntroduceBinding with the provided views
            return new DialogGreatGodSkillIntroduceBinding((ConstraintLayout) rootView, closeImage, backImage, contentLayout, iconImage, titleText, subtitleText, skillInput, confirmText, cancelText);
        }
        // If any of the views are missing, throw a NullPointerException with the missing view ID
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. The message carries the resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /*
    Returns the root layout of the binding.
     @return The root layout.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
    /* Returns the root view of the binding.
 @return The root view.
 */
    @NonNull
    @Override
    public View getRoot() {
  // A patch may return some other view here. getRootLayout always returns the stored field.
  PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 970, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        } return getRootLayout();
    }
}
