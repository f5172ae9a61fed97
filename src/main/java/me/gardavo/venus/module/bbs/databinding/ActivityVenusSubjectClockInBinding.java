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
 * View binding for the activity_venus_subject_clock_in layout.
 */
public final class ActivityVenusSubjectClockInBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView publishButton;

  @NonNull
  public final android.widget.FrameLayout subjectPickerContainer;

  @NonNull
  public final android.widget.FrameLayout signContainer;

  @NonNull
  public final android.view.View appBar;

  @NonNull
  public final android.widget.FrameLayout floatingView;

  private ActivityVenusSubjectClockInBinding(@NonNull LinearLayout rootView, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @NonNull android.widget.TextView publishButton, @NonNull android.widget.FrameLayout subjectPickerContainer, @NonNull android.widget.FrameLayout signContainer, @NonNull android.view.View appBar, @NonNull android.widget.FrameLayout floatingView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.publishButton = publishButton;
    this.subjectPickerContainer = subjectPickerContainer;
    this.signContainer = signContainer;
    this.appBar = appBar;
    this.floatingView = floatingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVenusSubjectClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenusSubjectClockInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_venus_subject_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenusSubjectClockInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.publishButton;
      android.widget.TextView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.subjectPickerContainer;
      android.widget.FrameLayout subjectPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectPickerContainer == null) {
        break missingId;
      }

      id = R.id.signContainer;
      android.widget.FrameLayout signContainer = ViewBindings.findChildViewById(rootView, id);
      if (signContainer == null) {
        break missingId;
      }

      id = R.id.appBar;
      android.view.View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.floatingView;
      android.widget.FrameLayout floatingView = ViewBindings.findChildViewById(rootView, id);
      if (floatingView == null) {
        break missingId;
      }

      return new ActivityVenusSubjectClockInBinding((LinearLayout) rootView, refreshLayout, publishButton, subjectPickerContainer, signContainer, appBar, floatingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
