/*
 * Binds the layout_cpdd_ccp_bottom_quick_enter2 view tree to one typed, final field per child
 * view. The ConstraintLayout root is stored separately and returned by getRoot. Both inflate
 * overloads end in bind, which looks up 37 child IDs one at a time. bind stops at the first one
 * that is missing and throws, naming that ID. Only when every lookup succeeds does bind pass all
 * references, by position, to the private constructor. After that the fields are never reassigned,
 * so callers can read them directly for as long as they keep the binding.
 */
package me.gardavo.one.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.internal.BaselineLayout;

import me.gardavo.one.R;
import me.gardavo.venus.base.view.DynamicImageView;

public final class LayoutCpddCcpBottomQuickEnter2Binding implements ViewBinding {
  /**
   * Outermost view of the inflated layout. Its type matches the cast in bind, and it is what
   * callers attach or show via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView anonymousRoomAniView;

  @NonNull
  public final TextView anonymousRoomDescView;

  /**
   * bind checks only that this and the other container layouts exist somewhere under the root, not
   * how they nest.
   */
  @NonNull
  public final ConstraintLayout anonymousRoomLayout;

  @NonNull
  public final TextView anonymousRoomOpenedView;

  @NonNull
  public final ImageView anonymousRoomTitleView;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * Typed as the Material library's BaselineLayout, which is imported from that library's internal
   * package.
   */
  @NonNull
  public final BaselineLayout centerLineView;

  @NonNull
  public final TextView chooseSexView;

  @NonNull
  public final ImageView cpTitleView;

  @NonNull
  public final ConstraintLayout cpddAnnouncementLayout;

  /**
   * The field and resource ID are spelled with a lowercase f, unlike datingPartyNoticeFlipper.
   * Code and layout must keep this exact spelling for the lookup to match.
   */
  @NonNull
  public final ViewFlipper cpddAnnouncementflipper;

  @NonNull
  public final LottieAnimationView cpddPhotoAniView;

  @NonNull
  public final TextView cpddPhotoDescView;

  @NonNull
  public final ConstraintLayout cpddPhotoLayout;

  @NonNull
  public final ImageView cpddPhotoTitleView;

  @NonNull
  public final ConstraintLayout datingPartyLayout;

  @NonNull
  public final ViewFlipper datingPartyNoticeFlipper;

  @NonNull
  public final LinearLayout datingPartyNoticeLayout;

  @NonNull
  public final ImageView datingPartyPlayImageView;

  @NonNull
  public final ImageView datingPartyTitleView;

  /**
   * Typed as DynamicImageView from the venus base view package. The layout element behind this ID
   * must be that class or a subclass.
   */
  @NonNull
  public final DynamicImageView firstRechargeView;

  @NonNull
  public final LottieAnimationView gameAniView;

  @NonNull
  public final ConstraintLayout gameLayout;

  @NonNull
  public final ImageView gameTitleView;

  @NonNull
  public final TextView matchRequestTipsView;

  @NonNull
  public final LottieAnimationView partyAniView;

  @NonNull
  public final LottieAnimationView pretendCPAniView;

  @NonNull
  public final ConstraintLayout pretendCPLayout;

  @NonNull
  public final ConstraintLayout quickContentLayout;

  /**
   * The only child held as a plain FrameLayout. Its ID ends in the digit 1, which must stay in
   * step with the layout.
   */
  @NonNull
  public final FrameLayout quickTop1Layout;

  @NonNull
  public final TextView rankView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final ImageView titleView;

  @NonNull
  public final LottieAnimationView voiceMatchAniView;

  @NonNull
  public final TextView voiceMatchDescView;

  @NonNull
  public final ConstraintLayout voiceMatchLayout;

  @NonNull
  public final ImageView voiceMatchTitleView;

  /**
   * Arguments are positional, and many share a type such as TextView, ImageView or
   * ConstraintLayout. Reordering parameters or call arguments would still compile but store the
   * wrong view in a field, so this list, the field declarations and the call in bind must stay in
   * the same order.
   */
  private LayoutCpddCcpBottomQuickEnter2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView anonymousRoomAniView, @NonNull TextView anonymousRoomDescView,
      @NonNull ConstraintLayout anonymousRoomLayout, @NonNull TextView anonymousRoomOpenedView,
      @NonNull ImageView anonymousRoomTitleView, @NonNull LinearLayout bodyLayout,
      @NonNull BaselineLayout centerLineView, @NonNull TextView chooseSexView,
      @NonNull ImageView cpTitleView, @NonNull ConstraintLayout cpddAnnouncementLayout,
      @NonNull ViewFlipper cpddAnnouncementflipper,
      @NonNull LottieAnimationView cpddPhotoAniView, @NonNull TextView cpddPhotoDescView,
      @NonNull ConstraintLayout cpddPhotoLayout, @NonNull ImageView cpddPhotoTitleView,
      @NonNull ConstraintLayout datingPartyLayout, @NonNull ViewFlipper datingPartyNoticeFlipper,
      @NonNull LinearLayout datingPartyNoticeLayout,
      @NonNull ImageView datingPartyPlayImageView, @NonNull ImageView datingPartyTitleView,
      @NonNull DynamicImageView firstRechargeView, @NonNull LottieAnimationView gameAniView,
      @NonNull ConstraintLayout gameLayout, @NonNull ImageView gameTitleView,
      @NonNull TextView matchRequestTipsView, @NonNull LottieAnimationView partyAniView,
      @NonNull LottieAnimationView pretendCPAniView,
      @NonNull ConstraintLayout pretendCPLayout, @NonNull ConstraintLayout quickContentLayout,
      @NonNull FrameLayout quickTop1Layout, @NonNull TextView rankView, @NonNull TextView tagView,
      @NonNull ImageView titleView, @NonNull LottieAnimationView voiceMatchAniView,
      @NonNull TextView voiceMatchDescView, @NonNull ConstraintLayout voiceMatchLayout,
      @NonNull ImageView voiceMatchTitleView) {
    this.rootView = rootView;
    this.anonymousRoomAniView = anonymousRoomAniView;
    this.anonymousRoomDescView = anonymousRoomDescView;
    this.anonymousRoomLayout = anonymousRoomLayout;
    this.anonymousRoomOpenedView = anonymousRoomOpenedView;
    this.anonymousRoomTitleView = anonymousRoomTitleView;
    this.bodyLayout = bodyLayout;
    this.centerLineView = centerLineView;
    this.chooseSexView = chooseSexView;
    this.cpTitleView = cpTitleView;
    this.cpddAnnouncementLayout = cpddAnnouncementLayout;
    this.cpddAnnouncementflipper = cpddAnnouncementflipper;
    this.cpddPhotoAniView = cpddPhotoAniView;
    this.cpddPhotoDescView = cpddPhotoDescView;
    this.cpddPhotoLayout = cpddPhotoLayout;
    this.cpddPhotoTitleView = cpddPhotoTitleView;
    this.datingPartyLayout = datingPartyLayout;
    this.datingPartyNoticeFlipper = datingPartyNoticeFlipper;
    this.datingPartyNoticeLayout = datingPartyNoticeLayout;
    this.datingPartyPlayImageView = datingPartyPlayImageView;
    this.datingPartyTitleView = datingPartyTitleView;
    this.firstRechargeView = firstRechargeView;
    this.gameAniView = gameAniView;
    this.gameLayout = gameLayout;
    this.gameTitleView = gameTitleView;
    this.matchRequestTipsView = matchRequestTipsView;
    this.partyAniView = partyAniView;
    this.pretendCPAniView = pretendCPAniView;
    this.pretendCPLayout = pretendCPLayout;
    this.quickContentLayout = quickContentLayout;
    this.quickTop1Layout = quickTop1Layout;
    this.rankView = rankView;
    this.tagView = tagView;
    this.titleView = titleView;
    this.voiceMatchAniView = voiceMatchAniView;
    this.voiceMatchDescView = voiceMatchDescView;
    this.voiceMatchLayout = voiceMatchLayout;
    this.voiceMatchTitleView = voiceMatchTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received and cast, not a copy.
    return rootView;
  }

  @NonNull
  public static LayoutCpddCcpBottomQuickEnter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container; the caller must
    // supply them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCpddCcpBottomQuickEnter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. A non-null parent therefore only shapes the
    // root's layout params, and the explicit addView below does the attaching. Passing
    // attachToParent true with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.layout_cpdd_ccp_bottom_quick_enter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCpddCcpBottomQuickEnter2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is exited either by returning a finished binding or by a break. After a
    // break, control falls to the throw below, with id still set to the lookup that failed.
    missingId: {
      id = R.id.anonymousRoomAniView;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns the first match in child order. Its generic result is cast on assignment, so a
      // view of the wrong class under this ID throws ClassCastException rather than returning
      // null.
      LottieAnimationView anonymousRoomAniView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousRoomAniView == null) {
        break missingId;
      }

      id = R.id.anonymousRoomDescView;
      TextView anonymousRoomDescView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousRoomDescView == null) {
        break missingId;
      }

      id = R.id.anonymousRoomLayout;
      ConstraintLayout anonymousRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (anonymousRoomLayout == null) {
        break missingId;
      }

      id = R.id.anonymousRoomOpenedView;
      TextView anonymousRoomOpenedView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousRoomOpenedView == null) {
        break missingId;
      }

      id = R.id.anonymousRoomTitleView;
      ImageView anonymousRoomTitleView = ViewBindings.findChildViewById(rootView, id);
      if (anonymousRoomTitleView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      // The view under centerLineView must be a BaselineLayout, or the assignment throws
      // ClassCastException.
      id = R.id.centerLineView;
      BaselineLayout centerLineView = ViewBindings.findChildViewById(rootView, id);
      if (centerLineView == null) {
        break missingId;
      }

      id = R.id.chooseSexView;
      TextView chooseSexView = ViewBindings.findChildViewById(rootView, id);
      if (chooseSexView == null) {
        break missingId;
      }

      id = R.id.cpTitleView;
      ImageView cpTitleView = ViewBindings.findChildViewById(rootView, id);
      if (cpTitleView == null) {
        break missingId;
      }

      id = R.id.cpddAnnouncementLayout;
      ConstraintLayout cpddAnnouncementLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpddAnnouncementLayout == null) {
        break missingId;
      }

      // Looked up with the lowercase-f spelling, matching the resource name.
      id = R.id.cpddAnnouncementflipper;
      ViewFlipper cpddAnnouncementflipper = ViewBindings.findChildViewById(rootView, id);
      if (cpddAnnouncementflipper == null) {
        break missingId;
      }

      id = R.id.cpddPhotoAniView;
      LottieAnimationView cpddPhotoAniView = ViewBindings.findChildViewById(rootView, id);
      if (cpddPhotoAniView == null) {
        break missingId;
      }

      id = R.id.cpddPhotoDescView;
      TextView cpddPhotoDescView = ViewBindings.findChildViewById(rootView, id);
      if (cpddPhotoDescView == null) {
        break missingId;
      }

      id = R.id.cpddPhotoLayout;
      ConstraintLayout cpddPhotoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpddPhotoLayout == null) {
        break missingId;
      }

      id = R.id.cpddPhotoTitleView;
      ImageView cpddPhotoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (cpddPhotoTitleView == null) {
        break missingId;
      }

      id = R.id.datingPartyLayout;
      ConstraintLayout datingPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (datingPartyLayout == null) {
        break missingId;
      }

      id = R.id.datingPartyNoticeFlipper;
      ViewFlipper datingPartyNoticeFlipper = ViewBindings.findChildViewById(rootView, id);
      if (datingPartyNoticeFlipper == null) {
        break missingId;
      }

      id = R.id.datingPartyNoticeLayout;
      LinearLayout datingPartyNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (datingPartyNoticeLayout == null) {
        break missingId;
      }

      id = R.id.datingPartyPlayImageView;
      ImageView datingPartyPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (datingPartyPlayImageView == null) {
        break missingId;
      }

      id = R.id.datingPartyTitleView;
      ImageView datingPartyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (datingPartyTitleView == null) {
        break missingId;
      }

      // Like every other lookup here, this one is required; a layout variant without
      // firstRechargeView makes bind throw.
      id = R.id.firstRechargeView;
      DynamicImageView firstRechargeView = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeView == null) {
        break missingId;
      }

      id = R.id.gameAniView;
      LottieAnimationView gameAniView = ViewBindings.findChildViewById(rootView, id);
      if (gameAniView == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      ConstraintLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.gameTitleView;
      ImageView gameTitleView = ViewBindings.findChildViewById(rootView, id);
      if (gameTitleView == null) {
        break missingId;
      }

      id = R.id.matchRequestTipsView;
      TextView matchRequestTipsView = ViewBindings.findChildViewById(rootView, id);
      if (matchRequestTipsView == null) {
        break missingId;
      }

      id = R.id.partyAniView;
      LottieAnimationView partyAniView = ViewBindings.findChildViewById(rootView, id);
      if (partyAniView == null) {
        break missingId;
      }

      id = R.id.pretendCPAniView;
      LottieAnimationView pretendCPAniView = ViewBindings.findChildViewById(rootView, id);
      if (pretendCPAniView == null) {
        break missingId;
      }

      id = R.id.pretendCPLayout;
      ConstraintLayout pretendCPLayout = ViewBindings.findChildViewById(rootView, id);
      if (pretendCPLayout == null) {
        break missingId;
      }

      // Lookups run in the same order as the field declarations. When several IDs are absent, only
      // the first in that order is reported.
      id = R.id.quickContentLayout;
      ConstraintLayout quickContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickContentLayout == null) {
        break missingId;
      }

      id = R.id.quickTop1Layout;
      FrameLayout quickTop1Layout = ViewBindings.findChildViewById(rootView, id);
      if (quickTop1Layout == null) {
        break missingId;
      }

      id = R.id.rankView;
      TextView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tagView;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.titleView;
      ImageView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.voiceMatchAniView;
      LottieAnimationView voiceMatchAniView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMatchAniView == null) {
        break missingId;
      }

      id = R.id.voiceMatchDescView;
      TextView voiceMatchDescView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMatchDescView == null) {
        break missingId;
      }

      id = R.id.voiceMatchLayout;
      ConstraintLayout voiceMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceMatchLayout == null) {
        break missingId;
      }

      // Last of the 37 checks; reaching the return below means every child was found.
      id = R.id.voiceMatchTitleView;
      ImageView voiceMatchTitleView = ViewBindings.findChildViewById(rootView, id);
      if (voiceMatchTitleView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new LayoutCpddCcpBottomQuickEnter2Binding((ConstraintLayout) rootView,
          anonymousRoomAniView, anonymousRoomDescView, anonymousRoomLayout,
          anonymousRoomOpenedView, anonymousRoomTitleView, bodyLayout, centerLineView,
          chooseSexView, cpTitleView, cpddAnnouncementLayout, cpddAnnouncementflipper,
          cpddPhotoAniView, cpddPhotoDescView, cpddPhotoLayout, cpddPhotoTitleView,
          datingPartyLayout, datingPartyNoticeFlipper, datingPartyNoticeLayout,
          datingPartyPlayImageView, datingPartyTitleView, firstRechargeView, gameAniView,
          gameLayout, gameTitleView, matchRequestTipsView, partyAniView, pretendCPAniView,
          pretendCPLayout, quickContentLayout, quickTop1Layout, rankView, tagView, titleView,
          voiceMatchAniView, voiceMatchDescView, voiceMatchLayout, voiceMatchTitleView);
    }
    // Turns the saved ID into its full resource name of the form package:id/entry. Example: if
    // rankView is the first missing view, id is R.id.rankView and the name ends in id/rankView.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a resource error, with the
    // resource name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
