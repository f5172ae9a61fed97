/*
 * Holds the 29 views of the activity_find_buddy_card_edit layout as final public fields, covering
 * the text editor, image area, voice recording controls, game header and five
 * label-and-flow-layout pairs for choices. An instance comes from inflate, which inflates the
 * layout, or from bind, which wraps a tree already inflated from it. In both cases ViewDataBinding
 * creates the concrete subclass, which locates every view once and hands them to the protected
 * constructor. The fields are final, so the references never change after construction and callers
 * can keep them for as long as they keep the binding.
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
 * Binding for the activity_find_buddy_card_edit layout: its views are found by id.
 */
public abstract class ActivityFindBuddyCardEditBinding extends ViewDataBinding {

  /**
   * The field order matches the constructor parameters and the slot numbers 1 to 29 used by the
   * subclass. Any change to the list has to be made in all three places at once.
   */
  @NonNull
  public final android.widget.EditText contentEdit;

  @NonNull
  public final android.widget.LinearLayout imageParent;

  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.TextView disturbTipCloseButton;

  @NonNull
  public final android.widget.TextView chatSettingsButton;

  @NonNull
  public final android.widget.TextView submitButton;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same goes for
   * voiceAuditMask.
   */
  @NonNull
  public final android.view.View voiceArea;

  @NonNull
  public final android.widget.ImageView voiceButton;

  @NonNull
  public final android.widget.TextView voiceResetButton;

  @NonNull
  public final android.widget.TextView disturbTip;

  @NonNull
  public final android.widget.ImageView voiceIcon;

  /**
   * Custom image view type from the base module; the subclass casts the view at this id to it, so
   * the layout must declare that class there.
   */
  @NonNull
  public final me.gardavo.venus.base.view.DynamicImageView voiceAnim;

  @NonNull
  public final android.widget.TextView voiceDuration;

  @NonNull
  public final android.widget.ImageView bgImage;

  @NonNull
  public final android.widget.ImageView gameImage;

  @NonNull
  public final android.widget.ImageView gameIcon;

  @NonNull
  public final android.widget.TextView gameName;

  @NonNull
  public final android.view.View voiceAuditMask;

  @NonNull
  public final android.widget.TextView purposeLabel;

  /**
   * Filled from the view whose id is purposeFlowId, not purposeGroup; the other flow-layout fields
   * below follow the same pattern with their own FlowId ids.
   */
  @NonNull
  public final org.apmem.tools.layouts.FlowLayout purposeGroup;

  @NonNull
  public final android.widget.TextView areaLabel;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout areaGroup;

  @NonNull
  public final android.widget.TextView rankLabel;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout rankGroup;

  @NonNull
  public final android.widget.TextView laneLabel;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout laneGroup;

  @NonNull
  public final android.widget.TextView onlineLabel;

  @NonNull
  public final org.apmem.tools.layouts.FlowLayout onlineGroup;

  /**
   * Last field and last constructor parameter, taken from slot 29.
   */
  @NonNull
  public final android.widget.ImageView imgAuditMask;

  /**
   * Stores the view references. _localFieldCount goes to ViewDataBinding to size its observer
   * table and is 0 from the subclass, as nothing is observed.
   */
  protected ActivityFindBuddyCardEditBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText contentEdit, android.widget.LinearLayout imageParent, android.widget.ImageView backButton, android.widget.TextView disturbTipCloseButton, android.widget.TextView chatSettingsButton, android.widget.TextView submitButton, android.view.View voiceArea, android.widget.ImageView voiceButton, android.widget.TextView voiceResetButton, android.widget.TextView disturbTip, android.widget.ImageView voiceIcon, me.gardavo.venus.base.view.DynamicImageView voiceAnim, android.widget.TextView voiceDuration, android.widget.ImageView bgImage, android.widget.ImageView gameImage, android.widget.ImageView gameIcon, android.widget.TextView gameName, android.view.View voiceAuditMask, android.widget.TextView purposeLabel, org.apmem.tools.layouts.FlowLayout purposeGroup, android.widget.TextView areaLabel, org.apmem.tools.layouts.FlowLayout areaGroup, android.widget.TextView rankLabel, org.apmem.tools.layouts.FlowLayout rankGroup, android.widget.TextView laneLabel, org.apmem.tools.layouts.FlowLayout laneGroup, android.widget.TextView onlineLabel, org.apmem.tools.layouts.FlowLayout onlineGroup, android.widget.ImageView imgAuditMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.imageParent = imageParent;
    this.backButton = backButton;
    this.disturbTipCloseButton = disturbTipCloseButton;
    this.chatSettingsButton = chatSettingsButton;
    this.submitButton = submitButton;
    this.voiceArea = voiceArea;
    this.voiceButton = voiceButton;
    this.voiceResetButton = voiceResetButton;
    this.disturbTip = disturbTip;
    this.voiceIcon = voiceIcon;
    this.voiceAnim = voiceAnim;
    this.voiceDuration = voiceDuration;
    this.bgImage = bgImage;
    this.gameImage = gameImage;
    this.gameIcon = gameIcon;
    this.gameName = gameName;
    this.voiceAuditMask = voiceAuditMask;
    this.purposeLabel = purposeLabel;
    this.purposeGroup = purposeGroup;
    this.areaLabel = areaLabel;
    this.areaGroup = areaGroup;
    this.rankLabel = rankLabel;
    this.rankGroup = rankGroup;
    this.laneLabel = laneLabel;
    this.laneGroup = laneGroup;
    this.onlineLabel = onlineLabel;
    this.onlineGroup = onlineGroup;
    this.imgAuditMask = imgAuditMask;
  }

  /**
   * Uses the default binding component from DataBindingUtil instead of a caller-supplied one.
   */
  @NonNull
  public static ActivityFindBuddyCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new tree is added to root, which must then be non-null. When it
   * is false, root only provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityFindBuddyCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_find_buddy_card_edit and binds the result, returning the
    // concrete binding for the new tree.
    return ViewDataBinding.<ActivityFindBuddyCardEditBinding>inflateInternal(inflater, R.layout.activity_find_buddy_card_edit, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityFindBuddyCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindBuddyCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityFindBuddyCardEditBinding>inflateInternal(inflater, R.layout.activity_find_buddy_card_edit, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_find_buddy_card_edit, using the default component.
   */
  public static ActivityFindBuddyCardEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindBuddyCardEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of this layout, so the binding found for the layout id
    // is of this type.
    return (ActivityFindBuddyCardEditBinding) bind(component, view, R.layout.activity_find_buddy_card_edit);
  }
}
