/*
 * View binding for the activity_main layout, holding a RelativeLayout root and eleven required
 * child views. bind is the only path that builds an instance. It looks up each child by id in a
 * fixed order and, at the first one it cannot find, stops and throws NullPointerException naming
 * that id's resource. Both inflate overloads end in bind, after the root is optionally added to a
 * parent.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.TabView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind requires the layout root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actEnterLayout;

  @NonNull
  public final DynamicImageView actEnterView;

  @NonNull
  public final TextView actTipView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView gameTabBgView;

  @NonNull
  public final ImageView mainBg;

  @NonNull
  public final LinearLayout mainTabLayout;

  @NonNull
  public final TabView tabBbs;

  @NonNull
  public final TabView tabJzql;

  @NonNull
  public final TabView tabMessage;

  @NonNull
  public final TabView tabMine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actEnterLayout, @NonNull DynamicImageView actEnterView,
      @NonNull TextView actTipView, @NonNull FrameLayout container,
      @NonNull ImageView gameTabBgView, @NonNull ImageView mainBg,
      @NonNull LinearLayout mainTabLayout, @NonNull TabView tabBbs, @NonNull TabView tabJzql,
      @NonNull TabView tabMessage, @NonNull TabView tabMine) {
    this.rootView = rootView;
    this.actEnterLayout = actEnterLayout;
    this.actEnterView = actEnterView;
    this.actTipView = actTipView;
    this.container = container;
    this.gameTabBgView = gameTabBgView;
    this.mainBg = mainBg;
    this.mainTabLayout = mainTabLayout;
    this.tabBbs = tabBbs;
    this.tabJzql = tabJzql;
    this.tabMessage = tabMessage;
    this.tabMine = tabMine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because inflating with
    // attach true returns the parent instead of the layout root. The root is then added by hand.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the missing view.
    int id;
    // Any break leaves this labelled block and skips the constructor call, falling through to the
    // error below. If every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.actEnterLayout;
      FrameLayout actEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (actEnterLayout == null) {
        break missingId;
      }

      id = R.id.actEnterView;
      DynamicImageView actEnterView = ViewBindings.findChildViewById(rootView, id);
      if (actEnterView == null) {
        break missingId;
      }

      id = R.id.actTipView;
      TextView actTipView = ViewBindings.findChildViewById(rootView, id);
      if (actTipView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.gameTabBgView;
      ImageView gameTabBgView = ViewBindings.findChildViewById(rootView, id);
      if (gameTabBgView == null) {
        break missingId;
      }

      // Ids written with underscores, such as main_bg and tab_bbs, map to the camel-case fields
      // mainBg and tabBbs.
      id = R.id.main_bg;
      ImageView mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.mainTabLayout;
      LinearLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_bbs;
      TabView tabBbs = ViewBindings.findChildViewById(rootView, id);
      if (tabBbs == null) {
        break missingId;
      }

      id = R.id.tab_jzql;
      TabView tabJzql = ViewBindings.findChildViewById(rootView, id);
      if (tabJzql == null) {
        break missingId;
      }

      id = R.id.tab_message;
      TabView tabMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabMessage == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      TabView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, actEnterLayout, actEnterView,
          actTipView, container, gameTabBgView, mainBg, mainTabLayout, tabBbs, tabJzql, tabMessage,
          tabMine);
    }
    // Because the lookups run in order, only the first missing view is reported. For example, if
    // every view but tab_mine is present, the message ends with that id's full resource name, in
    // the form package:id/tab_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
