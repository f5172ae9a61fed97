/*
 * Exposes the views of the activity_dark_game_card_edit layout as final public fields, so a screen
 * can read and wire them without its own id lookups. A caller gets an instance from one of the
 * static inflate methods, which inflate the layout resource, or from bind, which attaches to a
 * view tree already inflated from that layout. Both routes go through ViewDataBinding, which
 * builds the concrete subclass and passes each located view to the protected constructor. The
 * fields are set once there and are never reassigned, so a reference read from them stays the same
 * for the life of the binding.
 */
package me.gardavo.venus.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.gardavo.venus.module.bbs.R;

/**
 * Binding for the activity_dark_game_card_edit layout: its views are found by id.
 */
public abstract class ActivityDarkGameCardEditBinding extends ViewDataBinding {

  /**
   * The fields appear in the same order as the constructor parameters, and the subclass passes its
   * views in that order. Adding, removing or reordering a field means changing the field list, the
   * parameter list and the subclass's argument list together.
   */
  @NonNull
  public final android.widget.ImageView bgImage;

  @NonNull
  public final android.widget.ImageView gameImage;

  @NonNull
  public final android.widget.ImageView gameIcon;

  @NonNull
  public final android.widget.TextView gameNameView;

  @NonNull
  public final android.widget.FrameLayout areaLayout;

  @NonNull
  public final android.widget.TextView areaView;

  @NonNull
  public final android.widget.TextView areaValue;

  @NonNull
  public final android.widget.LinearLayout rankLayout;

  @NonNull
  public final android.widget.TextView rankSelectorText;

  @NonNull
  public final android.widget.TextView rankValueText;

  @NonNull
  public final android.widget.FrameLayout laneLayout;

  @NonNull
  public final android.widget.TextView laneSelectorText;

  @NonNull
  public final android.widget.TextView laneValue;

  @NonNull
  public final android.widget.LinearLayout tagLayout;

  @NonNull
  public final android.widget.TextView tagSelectorText;

  @NonNull
  public final android.widget.TextView nicknameView;

  @NonNull
  public final android.widget.TextView auditTip;

  @NonNull
  public final android.widget.ImageView backView;

  @NonNull
  public final android.widget.TextView submitButton;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout waterBottleView;

  @NonNull
  public final android.widget.TextView tagHint;

  @NonNull
  public final android.widget.LinearLayout imageContainerLayout;

  /**
   * Only stores the view references. _localFieldCount goes to ViewDataBinding, which sizes its
   * table of observed fields from it; the subclass passes 0 because the layout observes nothing.
   */
  protected ActivityDarkGameCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgImage, android.widget.ImageView gameImage, android.widget.ImageView gameIcon, android.widget.TextView gameNameView, android.widget.FrameLayout areaLayout, android.widget.TextView areaView, android.widget.TextView areaValue, android.widget.LinearLayout rankLayout, android.widget.TextView rankSelectorText, android.widget.TextView rankValueText, android.widget.FrameLayout laneLayout, android.widget.TextView laneSelectorText, android.widget.TextView laneValue, android.widget.LinearLayout tagLayout, android.widget.TextView tagSelectorText, android.widget.TextView nicknameView, android.widget.TextView auditTip, android.widget.ImageView backView, android.widget.TextView submitButton, org.apmem.tools.layouts.FlowLayout waterBottleView, android.widget.TextView tagHint, android.widget.LinearLayout imageContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.gameImage = gameImage;
    this.gameIcon = gameIcon;
    this.gameNameView = gameNameView;
    this.areaLayout = areaLayout;
    this.areaView = areaView;
    this.areaValue = areaValue;
    this.rankLayout = rankLayout;
    this.rankSelectorText = rankSelectorText;
    this.rankValueText = rankValueText;
    this.laneLayout = laneLayout;
    this.laneSelectorText = laneSelectorText;
    this.laneValue = laneValue;
    this.tagLayout = tagLayout;
    this.tagSelectorText = tagSelectorText;
    this.nicknameView = nicknameView;
    this.auditTip = auditTip;
    this.backView = backView;
    this.submitButton = submitButton;
    this.waterBottleView = waterBottleView;
    this.tagHint = tagHint;
    this.imageContainerLayout = imageContainerLayout;
  }

  /**
   * Shortcut that takes the default binding component from DataBindingUtil, so callers need not
   * supply one.
   */
  @NonNull
  public static ActivityDarkGameCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, so root must then be non-null.
   * With attachToRoot false, root only supplies layout parameters for the new view.
   */
  @NonNull
  @Deprecated
  public static ActivityDarkGameCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to one resource. inflateInternal inflates that layout and
    // binds it, returning the concrete binding for the new tree.
    return ViewDataBinding.<ActivityDarkGameCardEditBinding>inflateInternal(inflater, R.layout.activity_dark_game_card_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static ActivityDarkGameCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDarkGameCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityDarkGameCardEditBinding>inflateInternal(inflater, R.layout.activity_dark_game_card_edit, null, false, component);
  }

  /**
   * For a view tree that is already inflated from activity_dark_game_card_edit; uses the default
   * component.
   */
  public static ActivityDarkGameCardEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDarkGameCardEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an
    // ActivityDarkGameCardEditBinding, which holds when view really is the root of that layout.
    return (ActivityDarkGameCardEditBinding) bind(component, view, R.layout.activity_dark_game_card_edit);
  }
}
