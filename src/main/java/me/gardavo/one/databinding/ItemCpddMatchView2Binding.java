/*
 * Holds references to the five child views of the item_cpdd_match_view2 layout under its
 * FrameLayout root. inflate inflates the layout, adds it to the parent only on request, and passes
 * the root to bind. bind looks up each child by id and returns a binding only when all are found;
 * otherwise it throws NullPointerException naming the first absent id.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.gardavo.one.R;
import me.gardavo.venus.base.view.MarqueeText;

public final class ItemCpddMatchView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImgView;

  @NonNull
  public final TextView cardTipsView;

  @NonNull
  public final ImageView cardiacSignalView;

  @NonNull
  public final ConstraintLayout cardsEnterLayout;

  @NonNull
  public final MarqueeText speedupCardView;

  /**
   * Receives views that bind has already verified as non-null.
   */
  private ItemCpddMatchView2Binding(@NonNull FrameLayout rootView, @NonNull ImageView bgImgView,
      @NonNull TextView cardTipsView, @NonNull ImageView cardiacSignalView,
      @NonNull ConstraintLayout cardsEnterLayout, @NonNull MarqueeText speedupCardView) {
    this.rootView = rootView;
    this.bgImgView = bgImgView;
    this.cardTipsView = cardTipsView;
    this.cardiacSignalView = cardiacSignalView;
    this.cardsEnterLayout = cardsEnterLayout;
    this.speedupCardView = speedupCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpddMatchView2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpddMatchView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent layout params still apply while adding stays under caller
    // control; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cpdd_match_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpddMatchView2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Breaking out of the label skips construction and keeps in id the lookup that failed.
    missingId: {
      // bgImgView is checked first, so it is reported before any other absent view.
      id = R.id.bgImgView;
      ImageView bgImgView = ViewBindings.findChildViewById(rootView, id);
      if (bgImgView == null) {
        break missingId;
      }

      id = R.id.cardTipsView;
      TextView cardTipsView = ViewBindings.findChildViewById(rootView, id);
      if (cardTipsView == null) {
        break missingId;
      }

      id = R.id.cardiacSignalView;
      ImageView cardiacSignalView = ViewBindings.findChildViewById(rootView, id);
      if (cardiacSignalView == null) {
        break missingId;
      }

      id = R.id.cardsEnterLayout;
      ConstraintLayout cardsEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsEnterLayout == null) {
        break missingId;
      }

      id = R.id.speedupCardView;
      MarqueeText speedupCardView = ViewBindings.findChildViewById(rootView, id);
      if (speedupCardView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a FrameLayout for the cast.
      return new ItemCpddMatchView2Binding((FrameLayout) rootView, bgImgView, cardTipsView,
          cardiacSignalView, cardsEnterLayout, speedupCardView);
    }
    // Converts the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
