package me.gardavo.venus.module.lover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.module.lover.R;

/**
 * View binding for the layout_ts_square_top_none_role layout.
 */
public final class LayoutTsSquareTopNoneRoleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final me.gardavo.venus.base.view.HeadWithWidgetView headView;

  @NonNull
  public final android.view.View noneMasterRoleView;

  @NonNull
  public final android.widget.TextView nicknameView;

  @NonNull
  public final android.widget.TextView levelView;

  @NonNull
  public final android.widget.TextView levelNameView;

  @NonNull
  public final android.widget.SeekBar scoreBar;

  @NonNull
  public final android.widget.TextView scoreView;

  @NonNull
  public final android.widget.TextView nextLvView;

  @NonNull
  public final android.widget.TextView redPointView;

  @NonNull
  public final android.view.View ruleView;

  @NonNull
  public final android.widget.TextView stateView;

  @NonNull
  public final android.view.View barrageView;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.TextView remainCountView;

  @NonNull
  public final android.widget.CheckBox wantApplyMasterView;

  @NonNull
  public final android.widget.FrameLayout containerView;

  private LayoutTsSquareTopNoneRoleBinding(@NonNull LinearLayout rootView, @NonNull me.gardavo.venus.base.view.HeadWithWidgetView headView, @NonNull android.view.View noneMasterRoleView, @NonNull android.widget.TextView nicknameView, @NonNull android.widget.TextView levelView, @NonNull android.widget.TextView levelNameView, @NonNull android.widget.SeekBar scoreBar, @NonNull android.widget.TextView scoreView, @NonNull android.widget.TextView nextLvView, @NonNull android.widget.TextView redPointView, @NonNull android.view.View ruleView, @NonNull android.widget.TextView stateView, @NonNull android.view.View barrageView, @NonNull android.view.View emptyView, @NonNull android.widget.TextView remainCountView, @NonNull android.widget.CheckBox wantApplyMasterView, @NonNull android.widget.FrameLayout containerView) {
    this.rootView = rootView;
    this.headView = headView;
    this.noneMasterRoleView = noneMasterRoleView;
    this.nicknameView = nicknameView;
    this.levelView = levelView;
    this.levelNameView = levelNameView;
    this.scoreBar = scoreBar;
    this.scoreView = scoreView;
    this.nextLvView = nextLvView;
    this.redPointView = redPointView;
    this.ruleView = ruleView;
    this.stateView = stateView;
    this.barrageView = barrageView;
    this.emptyView = emptyView;
    this.remainCountView = remainCountView;
    this.wantApplyMasterView = wantApplyMasterView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTsSquareTopNoneRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTsSquareTopNoneRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ts_square_top_none_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTsSquareTopNoneRoleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headView;
      me.gardavo.venus.base.view.HeadWithWidgetView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.noneMasterRoleView;
      android.view.View noneMasterRoleView = ViewBindings.findChildViewById(rootView, id);
      if (noneMasterRoleView == null) {
        break missingId;
      }

      id = R.id.nicknameView;
      android.widget.TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.levelView;
      android.widget.TextView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.levelNameView;
      android.widget.TextView levelNameView = ViewBindings.findChildViewById(rootView, id);
      if (levelNameView == null) {
        break missingId;
      }

      id = R.id.scoreBar;
      android.widget.SeekBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.scoreView;
      android.widget.TextView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.nextLvView;
      android.widget.TextView nextLvView = ViewBindings.findChildViewById(rootView, id);
      if (nextLvView == null) {
        break missingId;
      }

      id = R.id.redPointView;
      android.widget.TextView redPointView = ViewBindings.findChildViewById(rootView, id);
      if (redPointView == null) {
        break missingId;
      }

      id = R.id.ruleView;
      android.view.View ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.stateView;
      android.widget.TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.barrageView;
      android.view.View barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      android.view.View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.remainCountView;
      android.widget.TextView remainCountView = ViewBindings.findChildViewById(rootView, id);
      if (remainCountView == null) {
        break missingId;
      }

      id = R.id.wantApplyMasterView;
      android.widget.CheckBox wantApplyMasterView = ViewBindings.findChildViewById(rootView, id);
      if (wantApplyMasterView == null) {
        break missingId;
      }

      id = R.id.containerView;
      android.widget.FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      return new LayoutTsSquareTopNoneRoleBinding((LinearLayout) rootView, headView, noneMasterRoleView, nicknameView, levelView, levelNameView, scoreBar, scoreView, nextLvView, redPointView, ruleView, stateView, barrageView, emptyView, remainCountView, wantApplyMasterView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
