package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.module.common.vm.GuideIntoAnonymousDatingRoomDialogVM;

/*
This class represents the binding for the dialog used to guide users into the anonymous dating room.
It provides access to the views and data within the dialog layout.
 */
public abstract class DialogGuideIntoAnonymousDatingRoomDialogBinding extends ViewDataBinding {
  /**
   * Static and shared by all instances. The non-deprecated inflate methods and bind(View) consult
   * it through PatchProxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect; // Change detection for applied patches.

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView avatarImage;

  /**
   * viewModel stays null until setViewModel is called. The abstract setter is implemented by a
   * subclass.
   */
  @Bindable
  protected GuideIntoAnonymousDatingRoomDialogVM viewModel; // The view model associated with the dialog.
/*Constructor for the binding class.
@param component       The binding component.
@param root            The root view of the layout.
@param localFieldCount The count of local fields.
 */
  public DialogGuideIntoAnonymousDatingRoomDialogBinding(Object component, View root,
      int localFieldCount, ImageView closeImage, ConstraintLayout rootLayout, TextView titleText,
      FrameLayout contentFrame, TextView confirmText, ImageView avatarImage) {
    // localFieldCount is passed through unchanged to ViewDataBinding.
    super(component, root, localFieldCount);
    this.closeImage = closeImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.contentFrame = contentFrame;
    this.confirmText = confirmText;
    this.avatarImage = avatarImage;
  }
/*
Returns the view model bound to the dialog.
 */
  @Nullable
  public GuideIntoAnonymousDatingRoomDialogVM getViewModel() {
    return viewModel;
  }
/**
Sets the view model bound to the dialog.
 */
  public abstract void setViewModel(@Nullable GuideIntoAnonymousDatingRoomDialogVM viewModel);

/*
Binds the provided root view to the binding class.
@param view The root view of the layout.
@return The binding class for the dialog.
 */
  public static DialogGuideIntoAnonymousDatingRoomDialogBinding bind(@NonNull View view) {
    // When PatchProxy reports isSupported, its result replaces this method.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        view
    }, null, changeQuickRedirect, true, 973, new Class[]{
        View.class
    }, DialogGuideIntoAnonymousDatingRoomDialogBinding.class);
    if (proxyResult.isSupported) {
      return (DialogGuideIntoAnonymousDatingRoomDialogBinding) proxyResult.result;
    }

    // Uses the default binding component. The overload it calls does not go through PatchProxy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
/* Binds the root view with the provided component.
@param component The component used for binding.
@return The binding class for the dialog.
 */
  @Deprecated
  public static DialogGuideIntoAnonymousDatingRoomDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This overload is not routed through PatchProxy, so a patch cannot redirect it.
    return (DialogGuideIntoAnonymousDatingRoomDialogBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.dialogGuideIntoAnonymousDatingRoomDialog);
  }

  /*
  Inflates the layout with a parent view and returns the binding class.
@param inflater The layout inflater.
@param parent The parent view.
@param attachToParent Whether the inflated layout should be attached to the parent view.
@return The binding class for the dialog.
   */
  @NonNull
  public static DialogGuideIntoAnonymousDatingRoomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a byte, 1 or 0, while the type array declares boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        inflater,
        parent,
        attachToParent ? (byte) 1 : (byte) 0
    }, null, changeQuickRedirect, true, 971, new Class[]{
        LayoutInflater.class,
        ViewGroup.class,
        boolean.class
    }, DialogGuideIntoAnonymousDatingRoomDialogBinding.class);
    if (proxyResult.isSupported) {
      return (DialogGuideIntoAnonymousDatingRoomDialogBinding) proxyResult.result;
    }

    // Here attaching is done by ViewDataBinding.inflateInternal, unlike the view-binding classes
    // that call addView themselves.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGuideIntoAnonymousDatingRoomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching. Not routed through PatchProxy.
    return (DialogGuideIntoAnonymousDatingRoomDialogBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.dialogGuideIntoAnonymousDatingRoomDialog, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogGuideIntoAnonymousDatingRoomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Not routed through PatchProxy, so a patch cannot redirect it.
    return (DialogGuideIntoAnonymousDatingRoomDialogBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.dialogGuideIntoAnonymousDatingRoomDialog, parent, attachToParent, component);
  }

  @NonNull
  public static DialogGuideIntoAnonymousDatingRoomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 972, new Class[]{
        LayoutInflater.class
    }, DialogGuideIntoAnonymousDatingRoomDialogBinding.class);

    if (proxyResult.isSupported) {
      return (DialogGuideIntoAnonymousDatingRoomDialogBinding) proxyResult.result;
    }

    // A patch on this method runs first, but the fallback goes through the two-argument overload,
    // which has no patch check.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
