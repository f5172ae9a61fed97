/*
 * Binds layout_guru_open_room_guide_left, a FrameLayout root holding a hand image. It has the same
 * shape as the plain guide binding, including the same handImgView ID, but it inflates a different
 * layout resource. inflate always finishes in bind, which either returns a binding with the image
 * set or throws.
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

public final class LayoutGuruOpenRoomGuideLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView handImageView;

  private LayoutGuruOpenRoomGuideLeftBinding(@NonNull FrameLayout rootView,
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
  public static LayoutGuruOpenRoomGuideLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuruOpenRoomGuideLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_guru_open_room_guide_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuruOpenRoomGuideLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looks up handImgView even though the field is named handImageView; the layout must use the
      // shorter ID.
      id = R.id.handImgView;
      ImageView handImageView = ViewBindings.findChildViewById(rootView, id);
      if (handImageView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new LayoutGuruOpenRoomGuideLeftBinding((FrameLayout) rootView, handImageView);
    }
    // getResourceName gives the full name of the missing ID, which the message below appends to a
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
