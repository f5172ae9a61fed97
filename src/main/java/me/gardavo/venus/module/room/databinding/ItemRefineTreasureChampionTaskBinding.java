/*
 * Gives typed access to the six child views of an inflated item_refine_treasure_champion_task row
 * without data binding. inflate creates the tree, optionally adds it to a parent and then calls
 * bind. bind looks each id up under the root and only builds the binding once all six are found.
 * The root must be a LinearLayout, and getRoot and getContentView both return it.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.venus.module.room.R;

/**
 * View binding for the item_refine_treasure_champion_task layout.
 */
public final class ItemRefineTreasureChampionTaskBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.TextView taskNameView;

  @NonNull
  public final android.widget.TextView taskActionButton;

  @NonNull
  public final android.widget.ImageView rewardImgView;

  @NonNull
  public final android.widget.TextView rewardNameView;

  @NonNull
  public final android.widget.TextView rewardDescView;

  @NonNull
  public final android.widget.TextView cornerMarkView;

  private ItemRefineTreasureChampionTaskBinding(@NonNull LinearLayout rootView, @NonNull android.widget.TextView taskNameView, @NonNull android.widget.TextView taskActionButton, @NonNull android.widget.ImageView rewardImgView, @NonNull android.widget.TextView rewardNameView, @NonNull android.widget.TextView rewardDescView, @NonNull android.widget.TextView cornerMarkView) {
    this.rootView = rootView;
    this.taskNameView = taskNameView;
    this.taskActionButton = taskActionButton;
    this.rewardImgView = rewardImgView;
    this.rewardNameView = rewardNameView;
    this.rewardDescView = rewardDescView;
    this.cornerMarkView = cornerMarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The row's view, under the name the champion page adds it by. */
  @NonNull
  public LinearLayout getContentView() {
    return getRoot();
  }

  @NonNull
  public static ItemRefineTreasureChampionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: nothing is attached, and the caller must add the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefineTreasureChampionTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent but does
    // not add it, so the addView below attaches it exactly once; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_refine_treasure_champion_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefineTreasureChampionTaskBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails and the block is left, it
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.taskNameView;
      // findChildViewById searches the root's descendants; a null result for any of the six ids
      // ends the block.
      android.widget.TextView taskNameView = ViewBindings.findChildViewById(rootView, id);
      if (taskNameView == null) {
        break missingId;
      }

      id = R.id.taskActionButton;
      android.widget.TextView taskActionButton = ViewBindings.findChildViewById(rootView, id);
      if (taskActionButton == null) {
        break missingId;
      }

      id = R.id.rewardImgView;
      android.widget.ImageView rewardImgView = ViewBindings.findChildViewById(rootView, id);
      if (rewardImgView == null) {
        break missingId;
      }

      id = R.id.rewardNameView;
      android.widget.TextView rewardNameView = ViewBindings.findChildViewById(rootView, id);
      if (rewardNameView == null) {
        break missingId;
      }

      id = R.id.rewardDescView;
      android.widget.TextView rewardDescView = ViewBindings.findChildViewById(rootView, id);
      if (rewardDescView == null) {
        break missingId;
      }

      id = R.id.cornerMarkView;
      android.widget.TextView cornerMarkView = ViewBindings.findChildViewById(rootView, id);
      if (cornerMarkView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ItemRefineTreasureChampionTaskBinding((LinearLayout) rootView, taskNameView, taskActionButton, rewardImgView, rewardNameView, rewardDescView, cornerMarkView);
    }
    // Example: if rewardImgView is absent, the break leaves id set to R.id.rewardImgView, and the
    // message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
