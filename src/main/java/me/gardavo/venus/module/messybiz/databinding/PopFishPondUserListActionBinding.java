/*
 * Binds pop_fish_pond_user_list_action by hand. inflate builds the view tree and passes it to
 * bind, which looks up removeAction and hideOtherAction among the root's children and throws if
 * either is absent. A binding that exists therefore always holds both views and a LinearLayout
 * root.
 */
package me.gardavo.venus.module.messybiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.module.messybiz.R;

/**
 * View binding for the pop_fish_pond_user_list_action layout.
 */
public final class PopFishPondUserListActionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.view.View removeAction;

  @NonNull
  public final android.view.View hideOtherAction;

  private PopFishPondUserListActionBinding(@NonNull LinearLayout rootView, @NonNull android.view.View removeAction, @NonNull android.view.View hideOtherAction) {
    this.rootView = rootView;
    this.removeAction = removeAction;
    this.hideOtherAction = hideOtherAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFishPondUserListActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFishPondUserListActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only gives layout params; attaching, if
    // asked, happens on the next line, where parent must then be non-null.
    View root = inflater.inflate(R.layout.pop_fish_pond_user_list_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFishPondUserListActionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; id then still holds the id that was not found.
    missingId: {
      id = R.id.removeAction;
      android.view.View removeAction = ViewBindings.findChildViewById(rootView, id);
      if (removeAction == null) {
        break missingId;
      }

      id = R.id.hideOtherAction;
      // Checked after removeAction, so when both are missing the message names removeAction.
      android.view.View hideOtherAction = ViewBindings.findChildViewById(rootView, id);
      if (hideOtherAction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PopFishPondUserListActionBinding((LinearLayout) rootView, removeAction, hideOtherAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
