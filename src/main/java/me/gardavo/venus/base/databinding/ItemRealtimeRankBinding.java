/*
 * Looks up the six child views of item_realtime_rank by id and keeps them, with the root
 * LinearLayout, in final fields. inflate always inflates without attaching, adds the root to the
 * parent itself when asked, and then passes the root to bind. bind either returns an instance with
 * every view found or throws, so each public view field is non-null once construction succeeds.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.base.R;

/**
 * View binding for the item_realtime_rank layout.
 */
public final class ItemRealtimeRankBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView rankText;

  @NonNull
  public final me.gardavo.venus.base.view.DrawableResView bgView;

  @NonNull
  public final android.widget.ImageView roomImage;

  @NonNull
  public final android.widget.TextView starText;

  @NonNull
  public final android.widget.FrameLayout badgeContainer;

  @NonNull
  public final android.widget.TextView roomNameText;

  private ItemRealtimeRankBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView rankText, @NonNull me.gardavo.venus.base.view.DrawableResView bgView, @NonNull android.widget.ImageView roomImage, @NonNull android.widget.TextView starText, @NonNull android.widget.FrameLayout badgeContainer, @NonNull android.widget.TextView roomNameText) {
    this.rootView = rootView;
    this.rankText = rankText;
    this.bgView = bgView;
    this.roomImage = roomImage;
    this.starText = starText;
    this.badgeContainer = badgeContainer;
    this.roomNameText = roomNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRealtimeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRealtimeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent; the add
    // below runs only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_realtime_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRealtimeRankBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found; lookups run in field order, so the first missing view is the one
    // reported.
    missingId: {
      id = R.id.rankText;
      android.widget.TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.bgView;
      me.gardavo.venus.base.view.DrawableResView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.roomImage;
      android.widget.ImageView roomImage = ViewBindings.findChildViewById(rootView, id);
      if (roomImage == null) {
        break missingId;
      }

      id = R.id.starText;
      android.widget.TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      android.widget.FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.roomNameText;
      android.widget.TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails with ClassCastException
      // rather than the missing-id error.
      return new ItemRealtimeRankBinding((LinearLayout) rootView, rankText, bgView, roomImage, starText, badgeContainer, roomNameText);
    }
    // Example: if roomImage is absent, id is R.id.roomImage and the message ends with its full
    // resource name, in the form package:id/roomImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
