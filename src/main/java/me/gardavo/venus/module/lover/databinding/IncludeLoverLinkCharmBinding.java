package me.gardavo.venus.module.lover.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.gardavo.venus.module.lover.R;

/** The charm count box of activity_lover_link_order (its layoutCharm view and the count text in it). */
public final class IncludeLoverLinkCharmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCharm;

  public IncludeLoverLinkCharmBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.tvCharm = rootView.findViewById(R.id.tvCharm);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
