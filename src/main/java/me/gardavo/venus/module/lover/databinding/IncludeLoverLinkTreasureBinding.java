package me.gardavo.venus.module.lover.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.gardavo.venus.module.lover.R;

/** The treasure count box of activity_lover_link_order (its layoutTreasure view and the count text in it). */
public final class IncludeLoverLinkTreasureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTreasure;

  public IncludeLoverLinkTreasureBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.tvTreasure = rootView.findViewById(R.id.tvTreasure);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
