/*
 * Gives typed access to the view_room_center_label_common layout. After inflation or bind, each of
 * fourteen id-bearing views is reachable as a final field: seven TextViews, three FrameLayouts,
 * three ImageViews and one plain View. The public factories forward to ViewDataBinding with this
 * layout's id, and the library builds the concrete subclass. That subclass maps the views and
 * passes them to this constructor in a fixed order.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.room.R;

/**
 * Binding for the view_room_center_label_common layout: its views are found by id.
 */
public abstract class ViewRoomCenterLabelCommonBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView orderLabel;

  @NonNull
  public final android.widget.TextView treasureLabel;

  /**
   * A FrameLayout, so callers can add child views into it as well as show or hide it.
   */
  @NonNull
  public final android.widget.FrameLayout callTeammatesContainer;

  @NonNull
  public final android.widget.TextView tagLabel;

  @NonNull
  public final android.widget.FrameLayout musicContainer;

  @NonNull
  public final android.widget.TextView aiSeatLabel;

  @NonNull
  public final android.widget.FrameLayout singerOrderContainer;

  /**
   * Filled from slot 8, next to singerOrderContainer in slot 7.
   */
  @NonNull
  public final android.widget.TextView singerOrderLabel;

  @NonNull
  public final android.widget.TextView musicNameText;

  @NonNull
  public final android.widget.ImageView musicIcon;

  /**
   * callStatusIcon and callStatusImage are separate ImageViews from slots 11 and 12. Don't mix
   * them up when editing.
   */
  @NonNull
  public final android.widget.ImageView callStatusIcon;

  @NonNull
  public final android.widget.ImageView callStatusImage;

  @NonNull
  public final android.widget.TextView callTagLabel;

  /**
   * Typed only as View, so callers that need a subclass must cast it.
   */
  @NonNull
  public final android.view.View sniperNoticeView;

  /**
   * The view parameters must come in the same order as the subclass's slots 1 to 14. Swapping two
   * arguments of the same type would still compile, but the fields would point at the wrong views.
   */
  protected ViewRoomCenterLabelCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView orderLabel, android.widget.TextView treasureLabel, android.widget.FrameLayout callTeammatesContainer, android.widget.TextView tagLabel, android.widget.FrameLayout musicContainer, android.widget.TextView aiSeatLabel, android.widget.FrameLayout singerOrderContainer, android.widget.TextView singerOrderLabel, android.widget.TextView musicNameText, android.widget.ImageView musicIcon, android.widget.ImageView callStatusIcon, android.widget.ImageView callStatusImage, android.widget.TextView callTagLabel, android.view.View sniperNoticeView) {
    // Runs first, so the base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderLabel = orderLabel;
    this.treasureLabel = treasureLabel;
    this.callTeammatesContainer = callTeammatesContainer;
    this.tagLabel = tagLabel;
    this.musicContainer = musicContainer;
    this.aiSeatLabel = aiSeatLabel;
    this.singerOrderContainer = singerOrderContainer;
    this.singerOrderLabel = singerOrderLabel;
    this.musicNameText = musicNameText;
    this.musicIcon = musicIcon;
    this.callStatusIcon = callStatusIcon;
    this.callStatusImage = callStatusImage;
    this.callTagLabel = callTagLabel;
    this.sniperNoticeView = sniperNoticeView;
  }

  /**
   * attachToRoot true adds the new view to root. With false, root only shapes its layout
   * parameters.
   */
  @NonNull
  public static ViewRoomCenterLabelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterLabelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is an instance of the concrete subclass, with all fourteen fields already set.
    return ViewDataBinding.<ViewRoomCenterLabelCommonBinding>inflateInternal(inflater, R.layout.view_room_center_label_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomCenterLabelCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomCenterLabelCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ViewRoomCenterLabelCommonBinding>inflateInternal(inflater, R.layout.view_room_center_label_common, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ViewRoomCenterLabelCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomCenterLabelCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class to build, and the cast narrows it to this type.
    return (ViewRoomCenterLabelCommonBinding) bind(component, view, R.layout.view_room_center_label_common);
  }
}
