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
 * View binding for the activity_bbs_tribe_detail_notice layout.
 */
public final class ActivityBbsTribeDetailNoticeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etNotice;

  private ActivityBbsTribeDetailNoticeBinding(@NonNull LinearLayout rootView, @NonNull android.widget.EditText etNotice) {
    this.rootView = rootView;
    this.etNotice = etNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsTribeDetailNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsTribeDetailNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bbs_tribe_detail_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsTribeDetailNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etNotice;
      android.widget.EditText etNotice = ViewBindings.findChildViewById(rootView, id);
      if (etNotice == null) {
        break missingId;
      }

      return new ActivityBbsTribeDetailNoticeBinding((LinearLayout) rootView, etNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
