/*
 * Typed references to the root LinearLayout and nine child views of the
 * item_vip_loyalty_center_rights layout. inflate builds the view tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and builds the binding only when every one is
 * found; otherwise it throws, naming the first id that is missing. All fields are final and set
 * once, so a binding always refers to the views it was bound with.
 */
package me.gardavo.venus.module.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.module.payment.R;

/**
 * View binding for the item_vip_loyalty_center_rights layout.
 */
public final class ItemVipLoyaltyCenterRightsBinding implements ViewBinding {

  /**
   * Kept private and handed out through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView rewardImage;

  @NonNull
  public final android.widget.TextView rewardNameText;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView stockText;

  @NonNull
  public final android.widget.TextView cornerMarkText;

  @NonNull
  public final android.widget.TextView exchangeButton;

  @NonNull
  public final android.widget.TextView taskNameText;

  @NonNull
  public final android.widget.TextView taskDescText;

  @NonNull
  public final android.widget.TextView actionButton;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemVipLoyaltyCenterRightsBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView rewardImage, @NonNull android.widget.TextView rewardNameText, @NonNull android.widget.TextView scoreText, @NonNull android.widget.TextView stockText, @NonNull android.widget.TextView cornerMarkText, @NonNull android.widget.TextView exchangeButton, @NonNull android.widget.TextView taskNameText, @NonNull android.widget.TextView taskDescText, @NonNull android.widget.TextView actionButton) {
    this.rootView = rootView;
    this.rewardImage = rewardImage;
    this.rewardNameText = rewardNameText;
    this.scoreText = scoreText;
    this.stockText = stockText;
    this.cornerMarkText = cornerMarkText;
    this.exchangeButton = exchangeButton;
    this.taskNameText = taskNameText;
    this.taskDescText = taskDescText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and the caller attaches getRoot()
   * itself.
   */
  @NonNull
  public static ItemVipLoyaltyCenterRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to inflate with attach false so it supplies the root's layout params, and addView
   * is done separately. parent must not be null when attachToParent is true, because addView is
   * called on it.
   */
  @NonNull
  public static ItemVipLoyaltyCenterRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_loyalty_center_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemVipLoyaltyCenterRightsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. The
    // checks run in field order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.rewardImage;
      android.widget.ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.rewardNameText;
      android.widget.TextView rewardNameText = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      android.widget.TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.stockText;
      android.widget.TextView stockText = ViewBindings.findChildViewById(rootView, id);
      if (stockText == null) {
        break missingId;
      }

      id = R.id.cornerMarkText;
      android.widget.TextView cornerMarkText = ViewBindings.findChildViewById(rootView, id);
      if (cornerMarkText == null) {
        break missingId;
      }

      id = R.id.exchangeButton;
      android.widget.TextView exchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.taskNameText;
      android.widget.TextView taskNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskNameText == null) {
        break missingId;
      }

      id = R.id.taskDescText;
      android.widget.TextView taskDescText = ViewBindings.findChildViewById(rootView, id);
      if (taskDescText == null) {
        break missingId;
      }

      id = R.id.actionButton;
      android.widget.TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type fails here with ClassCastException.
      return new ItemVipLoyaltyCenterRightsBinding((LinearLayout) rootView, rewardImage, rewardNameText, scoreText, stockText, cornerMarkText, exchangeButton, taskNameText, taskDescText, actionButton);
    }
    // Reached only by a break. For example, if rewardImage and rewardNameText are found but
    // scoreText is not, the third check breaks with id still equal to R.id.scoreText, and
    // getResourceName turns that number into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
