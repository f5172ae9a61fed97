/*
 * Binds layout_guru_open_room_guide, whose FrameLayout root contains a hand image. The inflate
 * overloads both route through bind, which requires that image by ID and throws with its resource
 * name if it is absent.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;

public final class LayoutGuruOpenRoomGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView handImageView;

  private LayoutGuruOpenRoomGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView handImageView) {
    this.rootView = rootView;
    this.handImageView = handImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuruOpenRoomGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuruOpenRoomGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the view is added by hand below. This requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guru_open_room_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuruOpenRoomGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is handImgView while the field is handImageView, so a search for this view
      // in the layout uses the shorter name.
      id = R.id.handImgView;
      ImageView handImageView = ViewBindings.findChildViewById(rootView, id);
      if (handImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new LayoutGuruOpenRoomGuideBinding((FrameLayout) rootView, handImageView);
    }
    // Reached only after a break, with id still R.id.handImgView, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
