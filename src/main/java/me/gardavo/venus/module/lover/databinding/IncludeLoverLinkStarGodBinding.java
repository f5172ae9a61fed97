/*
 * Wraps an already inflated FrameLayout as a view binding; the constructor looks up no child
 * views, so getRoot is the only view it exposes.
 */
package me.gardavo.venus.module.lover.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The star god skill card of activity_lover_link_order (layout_user_info_great_info, bound by StarGodSkillBinder). */
public final class IncludeLoverLinkStarGodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public IncludeLoverLinkStarGodBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
