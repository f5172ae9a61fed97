/*
 * Holds typed, final references to sixteen views of item_main_playmate_room1: image views, text
 * views, linear layouts and two plain views. A subclass supplies them in one call to the protected
 * constructor, in parameter order. The static inflate and bind methods create that subclass
 * through ViewDataBinding for this layout id and return it as this type. Nothing in this class
 * sets any view's content.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.one.R;

/**
 * Binding for the item_main_playmate_room1 layout: its views are found by id.
 */
public abstract class ItemMainPlaymateRoom1Binding extends ViewDataBinding {

  /**
   * Each view field here is final and assigned exactly once, in the constructor below.
   */
  @NonNull
  public final android.widget.ImageView headImageView;

  @NonNull
  public final android.widget.TextView roomNameView;

  @NonNull
  public final android.widget.ImageView sexView;

  @NonNull
  public final android.widget.ImageView greatLevelView;

  @NonNull
  public final android.widget.TextView greatScoreView;

  /**
   * Typed as LinearLayout, as are photoLayout and commentTagLayout, so children can be added or
   * removed through the ViewGroup API without a cast.
   */
  @NonNull
  public final android.widget.LinearLayout skillLayout;

  @NonNull
  public final android.widget.ImageView inRoomAnimView;

  @NonNull
  public final android.widget.ImageView backgroundView;

  /**
   * Declared only as View, as is notInRoomView, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final android.view.View inRoomView;

  @NonNull
  public final android.view.View notInRoomView;

  @NonNull
  public final android.widget.TextView voiceTimeView;

  @NonNull
  public final android.widget.ImageView playIconView;

  @NonNull
  public final android.widget.TextView skillTagView;

  @NonNull
  public final android.widget.TextView skillDescView;

  @NonNull
  public final android.widget.LinearLayout photoLayout;

  @NonNull
  public final android.widget.LinearLayout commentTagLayout;

  /**
   * Sixteen views follow the three base arguments, and their order is the only link between a view
   * and its field. A swapped pair of the same type goes unnoticed at compile time: passing
   * roomNameView and greatScoreView reversed compiles, because both are TextView.
   */
  protected ItemMainPlaymateRoom1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView headImageView, android.widget.TextView roomNameView, android.widget.ImageView sexView, android.widget.ImageView greatLevelView, android.widget.TextView greatScoreView, android.widget.LinearLayout skillLayout, android.widget.ImageView inRoomAnimView, android.widget.ImageView backgroundView, android.view.View inRoomView, android.view.View notInRoomView, android.widget.TextView voiceTimeView, android.widget.ImageView playIconView, android.widget.TextView skillTagView, android.widget.TextView skillDescView, android.widget.LinearLayout photoLayout, android.widget.LinearLayout commentTagLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImageView = headImageView;
    this.roomNameView = roomNameView;
    this.sexView = sexView;
    this.greatLevelView = greatLevelView;
    this.greatScoreView = greatScoreView;
    this.skillLayout = skillLayout;
    this.inRoomAnimView = inRoomAnimView;
    this.backgroundView = backgroundView;
    this.inRoomView = inRoomView;
    this.notInRoomView = notInRoomView;
    this.voiceTimeView = voiceTimeView;
    this.playIconView = playIconView;
    this.skillTagView = skillTagView;
    this.skillDescView = skillDescView;
    this.photoLayout = photoLayout;
    this.commentTagLayout = commentTagLayout;
  }

  @NonNull
  public static ItemMainPlaymateRoom1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPlaymateRoom1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_main_playmate_room1, optionally into root; attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<ItemMainPlaymateRoom1Binding>inflateInternal(inflater, R.layout.item_main_playmate_room1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainPlaymateRoom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainPlaymateRoom1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemMainPlaymateRoom1Binding>inflateInternal(inflater, R.layout.item_main_playmate_room1, null, false, component);
  }

  public static ItemMainPlaymateRoom1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainPlaymateRoom1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up this layout's binding on the view and casts it to this type.
    return (ItemMainPlaymateRoom1Binding) bind(component, view, R.layout.item_main_playmate_room1);
  }
}
