/*
 * Wraps an already inflated view tree whose root is a LinearLayout and looks up its eleven child
 * views once, by id, so callers read fields instead of calling findViewById each time. bind is the
 * only way in: it casts the given root and hands it to the private constructor, which does every
 * lookup in one pass; getRoot later returns that same root.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import me.gardavo.venus.module.room.R;

/**
 * View binding for layout_relation_team_top (the relation team page's head, included as layoutTop): the team's
 * text, its members, the team buttons, the boxes held and the open buttons.
 */
public final class LayoutRelationTeamTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout memberContainer;

  @NonNull
  public final TextView btnCreateTeam;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnDisband;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final TextView tvBoxCount;

  @NonNull
  public final TextView tvBoxTips;

  @NonNull
  public final TextView btnOpenOne;

  @NonNull
  public final TextView btnOpenTen;

  @NonNull
  public final TextView btnOpenHundred;

  private LayoutRelationTeamTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup searches rootView and all its descendants, not only direct children;
    // findViewById returns null when no view in that tree carries the id, and the result is stored
    // as is.
    this.tvDesc = rootView.findViewById(R.id.tvDesc);
    this.memberContainer = rootView.findViewById(R.id.memberContainer);
    this.btnCreateTeam = rootView.findViewById(R.id.btnCreateTeam);
    this.btnInvite = rootView.findViewById(R.id.btnInvite);
    this.btnDisband = rootView.findViewById(R.id.btnDisband);
    this.btnQuit = rootView.findViewById(R.id.btnQuit);
    this.tvBoxCount = rootView.findViewById(R.id.tvBoxCount);
    this.tvBoxTips = rootView.findViewById(R.id.tvBoxTips);
    this.btnOpenOne = rootView.findViewById(R.id.btnOpenOne);
    this.btnOpenTen = rootView.findViewById(R.id.btnOpenTen);
    this.btnOpenHundred = rootView.findViewById(R.id.btnOpenHundred);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelationTeamTopBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a LinearLayout; a null root passes the
    // cast and then fails with NullPointerException at the first findViewById in the constructor.
    return new LayoutRelationTeamTopBinding((LinearLayout) rootView);
  }
}
