/*
 * Wraps the view tree inflated from fragment_mul_room_name and exposes its stub, pull-to-refresh
 * layout and recycler view as typed final fields. Both inflate overloads end in bind, which looks
 * up each required child by ID and throws if any is absent, so a returned instance always has
 * every field filled. The root LinearLayout is stored twice: as rootView for getRoot and as the
 * public container field. Nothing is mutable after construction.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;
import me.prilatec.refresh.PullToRefreshLayout;
import me.prilatec.refresh.pullableview.PullableRecyclerView;

public final class FragmentMulRoomNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewStub extTipsStub;

  @NonNull
  public final PullToRefreshLayout multiplayerGameLayout;

  @NonNull
  public final PullableRecyclerView multiplayerGameRecyclerView;

  private FragmentMulRoomNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ViewStub extTipsStub,
      @NonNull PullToRefreshLayout multiplayerGameLayout,
      @NonNull PullableRecyclerView multiplayerGameRecyclerView) {
    this.rootView = rootView;
    this.container = container;
    this.extTipsStub = extTipsStub;
    this.multiplayerGameLayout = multiplayerGameLayout;
    this.multiplayerGameRecyclerView = multiplayerGameRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMulRoomNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and takes no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMulRoomNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the call returns the
    // layout's own root rather than the parent; bind needs that root, and the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.fragment_mul_room_name, parent, false);
    // Attaching by hand keeps bind working on the layout root. With a null parent and true this
    // throws, so callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMulRoomNameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // absent view. For example, if ext_tips_layout is found but multiplayer_game_layout is not, id
    // ends as R.id.multiplayer_game_layout.
    missingId: {
      id = R.id.ext_tips_layout;
      ViewStub extTipsStub = ViewBindings.findChildViewById(rootView, id);
      if (extTipsStub == null) {
        break missingId;
      }

      id = R.id.multiplayer_game_layout;
      PullToRefreshLayout multiplayerGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerGameLayout == null) {
        break missingId;
      }

      id = R.id.multiplayer_game_recyclerView;
      PullableRecyclerView multiplayerGameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (multiplayerGameRecyclerView == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the exception below.
      LinearLayout container = (LinearLayout) rootView;

      return new FragmentMulRoomNameBinding((LinearLayout) rootView, container, extTipsStub,
          multiplayerGameLayout, multiplayerGameRecyclerView);
    }
    // Reached only through a break; the resource name turns the numeric ID into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
