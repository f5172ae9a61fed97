package me.gardavo.venus.module.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.module.bbs.R;

/**
 * View binding for the activity_bbs_tribe_manage layout.
 */
public final class ActivityBbsTribeManageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.view.View dataInclude;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.FrameLayout newChiefLayout;

  @NonNull
  public final android.view.View roleView;

  private ActivityBbsTribeManageBinding(@NonNull LinearLayout rootView, @NonNull android.view.View dataInclude, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull android.widget.FrameLayout newChiefLayout, @NonNull android.view.View roleView) {
    this.rootView = rootView;
    this.dataInclude = dataInclude;
    this.recyclerView = recyclerView;
    this.newChiefLayout = newChiefLayout;
    this.roleView = roleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsTribeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsTribeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bbs_tribe_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsTribeManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dataInclude;
      android.view.View dataInclude = ViewBindings.findChildViewById(rootView, id);
      if (dataInclude == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.newChiefLayout;
      android.widget.FrameLayout newChiefLayout = ViewBindings.findChildViewById(rootView, id);
      if (newChiefLayout == null) {
        break missingId;
      }

      id = R.id.roleView;
      android.view.View roleView = ViewBindings.findChildViewById(rootView, id);
      if (roleView == null) {
        break missingId;
      }

      return new ActivityBbsTribeManageBinding((LinearLayout) rootView, dataInclude, recyclerView, newChiefLayout, roleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
