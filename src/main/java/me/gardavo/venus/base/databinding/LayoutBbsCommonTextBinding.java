/*
 * Binds a fixed set of views inside an inflated layout to typed, final fields, so callers reach
 * each view without repeated lookups. Control flows from inflate(LayoutInflater) into
 * inflate(LayoutInflater, ViewGroup, boolean), which inflates the layout resource and hands its
 * root to bind. bind looks up every child by id, wraps each included sub-layout in its own binding
 * class and passes everything to the private constructor. Each public method first offers the call
 * to PatchProxy with the shared static changeQuickRedirect, and its own body runs only when the
 * proxy result is not marked supported. A binding is never returned partly filled, because bind
 * throws on the first view it cannot find.
 */
package me.gardavo.venus.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.ClickableSpanTextView;
import me.gardavo.venus.base.view.FixedRatioFrameLayout;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Instances come only from bind, since the constructor is private. Each instance holds references
 * into one existing view tree.
 */
public final class LayoutBbsCommonTextBinding implements ViewBinding {
  /**
   * Static hook handed to every PatchProxy.proxy call below. Being static, it is shared by all
   * instances and by the static factory methods alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The same view that bind received, cast to FrameLayout. It is exposed through getRootLayout and
   * getRoot rather than as a public field.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FixedRatioFrameLayout mediaLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView replyText;

  /**
   * Not a view but a nested binding, built in bind from the view found under user_info. The
   * included layout's own views are reached through it.
   */
  @NonNull
  public final IncludeTopicItemUserBinding userInfo;

  @NonNull
  public final IncludeBbsHotCommentBinding hotComment;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FlowLayout linkFlowLayout;

  @NonNull
  public final IncludeTopicListItemNumsBinding topicNums;

  @NonNull
  public final FlowLayout tagFlowLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ViewKtvShareInfoBinding shareInfo;

  /**
   * The type is checked when bind assigns the lookup result: a view with content_text that is not
   * a ClickableSpanTextView fails there with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public final ClickableSpanTextView contentText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IncludeZoneDynamicRelUpBinding relUpInfo;

  @NonNull
  public final CheckedTextView followCheck;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final IncludeZoneDynamicComDayBinding dayInfo;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final FlowLayout labelFlowLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final FlowLayout topicFlowLayout;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final CheckedTextView collectCheck;

  @NonNull
  public final ImageView badgeImage;

  private LayoutBbsCommonTextBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView countText, @NonNull FixedRatioFrameLayout mediaLayout,
      @NonNull ImageView coverImage, @NonNull ImageView playIcon, @NonNull LinearLayout topLayout,
      @NonNull ImageView commentIcon, @NonNull ImageView levelIcon, @NonNull ImageView avatarImage,
      @NonNull TextView nameText, @NonNull TextView replyText, @NonNull IncludeTopicItemUserBinding userInfo,
      @NonNull IncludeBbsHotCommentBinding hotComment, @NonNull TextView titleText,
      @NonNull FlowLayout linkFlowLayout, @NonNull IncludeTopicListItemNumsBinding topicNums,
      @NonNull FlowLayout tagFlowLayout, @NonNull LinearLayout bottomLayout, @NonNull ImageView vipImage,
      @NonNull ImageView moreIcon, @NonNull LinearLayout tagLayout,
      @NonNull ViewKtvShareInfoBinding shareInfo, @NonNull ClickableSpanTextView contentText,
      @NonNull LinearLayout contentLayout, @NonNull IncludeZoneDynamicRelUpBinding relUpInfo,
      @NonNull CheckedTextView followCheck, @NonNull ImageView topIcon,
      @NonNull IncludeZoneDynamicComDayBinding dayInfo, @NonNull ImageView likeIcon,
      @NonNull ImageView genderImage, @NonNull TextView timeText, @NonNull ImageView shareIcon,
      @NonNull FlowLayout labelFlowLayout, @NonNull LinearLayout footerLayout,
      @NonNull ImageView pictureImage, @NonNull FlowLayout topicFlowLayout,
      @NonNull ImageView videoIcon, @NonNull CheckedTextView collectCheck,
      @NonNull ImageView badgeImage) {
    // Nothing here touches the views themselves, so building a binding changes nothing in the
    // tree.
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.mediaLayout = mediaLayout;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.topLayout = topLayout;
    this.commentIcon = commentIcon;
    this.levelIcon = levelIcon;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.replyText = replyText;
    this.userInfo = userInfo;
    this.hotComment = hotComment;
    this.titleText = titleText;
    this.linkFlowLayout = linkFlowLayout;
    this.topicNums = topicNums;
    this.tagFlowLayout = tagFlowLayout;
    this.bottomLayout = bottomLayout;
    this.vipImage = vipImage;
    this.moreIcon = moreIcon;
    this.tagLayout = tagLayout;
    this.shareInfo = shareInfo;
    this.contentText = contentText;
    this.contentLayout = contentLayout;
    this.relUpInfo = relUpInfo;
    this.followCheck = followCheck;
    this.topIcon = topIcon;
    this.dayInfo = dayInfo;
    this.likeIcon = likeIcon;
    this.genderImage = genderImage;
    this.timeText = timeText;
    this.shareIcon = shareIcon;
    this.labelFlowLayout = labelFlowLayout;
    this.footerLayout = footerLayout;
    this.pictureImage = pictureImage;
    this.topicFlowLayout = topicFlowLayout;
    this.videoIcon = videoIcon;
    this.collectCheck = collectCheck;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Unlike the static methods, which pass null and true, this passes this as the receiver and
    // false, with an empty argument array because getRoot takes no arguments.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4318,
        new Class[0], View.class);
    if (result.isSupported) {
      // result.result is an Object, so a proxy result that is not a View fails here with
      // ClassCastException.
      return (View) result.result;
    }
    // Returns the FrameLayout from getRootLayout, typed as View to meet the ViewBinding contract.
    return getRootLayout();
  }

  @NonNull
  public static LayoutBbsCommonTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 4315,
        new Class[]{LayoutInflater.class}, LayoutBbsCommonTextBinding.class);
    if (result.isSupported) {
      return (LayoutBbsCommonTextBinding) result.result;
    }
    // Passing a null parent means LayoutInflater has no root to build LayoutParams from, so the
    // layout root's own layout_ attributes are not applied on this path.
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static LayoutBbsCommonTextBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte in the argument array (1 for true, 0 for false), while the
    // type list still names boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 4316,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutBbsCommonTextBinding.class);
    if (result.isSupported) {
      return (LayoutBbsCommonTextBinding) result.result;
    }

    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the layout root, and bind would then search and cast the wrong view. A non-null parent still
    // supplies LayoutParams for the root.
    View root = layoutInflater.inflate(ResourceIds.LayoutIds.layout_bbs_common_text, parent, false);
    // attachToParent true requires a non-null parent: with parent null, addView throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBbsCommonTextBinding bind(@NonNull View rootView) {
    // Static entry point, so the receiver is null and the flag is true, like the two inflate
    // methods.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 4317,
        new Class[]{View.class}, LayoutBbsCommonTextBinding.class);
    if (result.isSupported) {
      return (LayoutBbsCommonTextBinding) result.result;
    }

    // Holds the id of the first missing view for the error message.
    int id;
    // Labeled block: each failed lookup records its id and breaks out, while full success returns
    // from inside. The code after the block therefore runs only on failure. Lookup order decides
    // which id is reported: if both top_layout and cover_image are missing, id is top_layout.
    missingId:
    {
      int topLayout = ResourceIds.ViewIds.top_layout;
      LinearLayout topLayoutView;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // rootView is not a ViewGroup. In that case this very first lookup fails, and top_layout is
      // reported.
      topLayoutView = ViewBindings.findChildViewById(rootView, topLayout);
      if (topLayoutView == null) {
        id = topLayout;
        break missingId;
      }

      int coverImage = ResourceIds.ViewIds.cover_image;
      ImageView coverImageView;
      coverImageView = ViewBindings.findChildViewById(rootView, coverImage);
      if (coverImageView == null) {
        id = coverImage;
        break missingId;
      }

      int contentLayout = ResourceIds.ViewIds.content_layout;
      LinearLayout contentLayoutView;
      contentLayoutView = ViewBindings.findChildViewById(rootView, contentLayout);
      if (contentLayoutView == null) {
        id = contentLayout;
        break missingId;
      }

      int footerLayout = ResourceIds.ViewIds.footer_layout;
      LinearLayout footerLayoutView;
      footerLayoutView = ViewBindings.findChildViewById(rootView, footerLayout);
      if (footerLayoutView == null) {
        id = footerLayout;
        break missingId;
      }

      int tagLayout = ResourceIds.ViewIds.tag_layout;
      LinearLayout tagLayoutView;
      tagLayoutView = ViewBindings.findChildViewById(rootView, tagLayout);
      if (tagLayoutView == null) {
        id = tagLayout;
        break missingId;
      }

      int tagFlowLayout = ResourceIds.ViewIds.tag_flow_layout;
      FlowLayout tagFlowLayoutView;
      tagFlowLayoutView = ViewBindings.findChildViewById(rootView, tagFlowLayout);
      if (tagFlowLayoutView == null) {
        id = tagFlowLayout;
        break missingId;
      }

      // An included layout is looked up as a plain View, because only its root is needed to build
      // the nested binding below.
      int userInfo = ResourceIds.ViewIds.user_info;
      View userInfoView;
      userInfoView = ViewBindings.findChildViewById(rootView, userInfo);
      if (userInfoView == null) {
        id = userInfo;
        break missingId;
      }
      // The nested binding is created right away, before later views are checked. Any exception it
      // throws leaves this method unchanged and replaces the missing-view message built below.
      IncludeTopicItemUserBinding binding_userInfo = IncludeTopicItemUserBinding.bind(userInfoView);

      int genderImage = ResourceIds.ViewIds.gender_image;
      ImageView genderImageView;
      genderImageView = ViewBindings.findChildViewById(rootView, genderImage);
      if (genderImageView == null) {
        id = genderImage;
        break missingId;
      }

      int avatarImage = ResourceIds.ViewIds.avatar_image;
      ImageView avatarImageView;
      avatarImageView = ViewBindings.findChildViewById(rootView, avatarImage);
      if (avatarImageView == null) {
        id = avatarImage;
        break missingId;
      }

      // A later lookup failing after nested bindings were built simply drops them; no partial
      // state is kept on this class.
      int contentText = ResourceIds.ViewIds.content_text;
      ClickableSpanTextView contentTextView;
      contentTextView = ViewBindings.findChildViewById(rootView, contentText);
      if (contentTextView == null) {
        id = contentText;
        break missingId;
      }

      int titleText = ResourceIds.ViewIds.title_text;
      TextView titleTextView;
      titleTextView = ViewBindings.findChildViewById(rootView, titleText);
      if (titleTextView == null) {
        id = titleText;
        break missingId;
      }

      int timeText = ResourceIds.ViewIds.time_text;
      TextView timeTextView;
      timeTextView = ViewBindings.findChildViewById(rootView, timeText);
      if (timeTextView == null) {
        id = timeText;
        break missingId;
      }

      int likeIcon = ResourceIds.ViewIds.like_icon;
      ImageView likeIconView;
      likeIconView = ViewBindings.findChildViewById(rootView, likeIcon);
      if (likeIconView == null) {
        id = likeIcon;
        break missingId;
      }

      int commentIcon = ResourceIds.ViewIds.comment_icon;
      ImageView commentIconView;
      commentIconView = ViewBindings.findChildViewById(rootView, commentIcon);
      if (commentIconView == null) {
        id = commentIcon;
        break missingId;
      }

      int shareIcon = ResourceIds.ViewIds.share_icon;
      ImageView shareIconView;
      shareIconView = ViewBindings.findChildViewById(rootView, shareIcon);
      if (shareIconView == null) {
        id = shareIcon;
        break missingId;
      }

      int hotComment = ResourceIds.ViewIds.hot_comment;
      View hotCommentView;
      hotCommentView = ViewBindings.findChildViewById(rootView, hotComment);
      if (hotCommentView == null) {
        id = hotComment;
        break missingId;
      }
      // Same pattern as user_info: the hot_comment view must exist here before its nested binding
      // is made.
      IncludeBbsHotCommentBinding binding_hotComment = IncludeBbsHotCommentBinding.bind(hotCommentView);

      int moreIcon = ResourceIds.ViewIds.more_icon;
      ImageView moreIconView;
      moreIconView = ViewBindings.findChildViewById(rootView, moreIcon);
      if (moreIconView == null) {
        id = moreIcon;
        break missingId;
      }

      int badgeImage = ResourceIds.ViewIds.badge_image;
      ImageView badgeImageView;
      badgeImageView = ViewBindings.findChildViewById(rootView, badgeImage);
      if (badgeImageView == null) {
        id = badgeImage;
        break missingId;
      }

      int vipImage = ResourceIds.ViewIds.vip_image;
      ImageView vipImageView;
      vipImageView = ViewBindings.findChildViewById(rootView, vipImage);
      if (vipImageView == null) {
        id = vipImage;
        break missingId;
      }

      int followCheck = ResourceIds.ViewIds.follow_check;
      CheckedTextView followCheckView;
      followCheckView = ViewBindings.findChildViewById(rootView, followCheck);
      if (followCheckView == null) {
        id = followCheck;
        break missingId;
      }

      int collectCheck = ResourceIds.ViewIds.collect_check;
      CheckedTextView collectCheckView;
      collectCheckView = ViewBindings.findChildViewById(rootView, collectCheck);
      if (collectCheckView == null) {
        id = collectCheck;
        break missingId;
      }

      int pictureImage = ResourceIds.ViewIds.picture_image;
      ImageView pictureImageView;
      pictureImageView = ViewBindings.findChildViewById(rootView, pictureImage);
      if (pictureImageView == null) {
        id = pictureImage;
        break missingId;
      }

      int videoIcon = ResourceIds.ViewIds.video_icon;
      ImageView videoIconView;
      videoIconView = ViewBindings.findChildViewById(rootView, videoIcon);
      if (videoIconView == null) {
        id = videoIcon;
        break missingId;
      }

      int countText = ResourceIds.ViewIds.count_text;
      TextView countTextView;
      countTextView = ViewBindings.findChildViewById(rootView, countText);
      if (countTextView == null) {
        id = countText;
        break missingId;
      }

      int shareInfo = ResourceIds.ViewIds.share_info;
      View shareInfoView;
      shareInfoView = ViewBindings.findChildViewById(rootView, shareInfo);
      if (shareInfoView == null) {
        id = shareInfo;
        break missingId;
      }
      // Built mid-sequence like the others. Its position affects only which error surfaces first
      // when several ids are missing at once.
      ViewKtvShareInfoBinding binding_shareInfo = ViewKtvShareInfoBinding.bind(shareInfoView);

      int mediaLayout = ResourceIds.ViewIds.media_layout;
      FixedRatioFrameLayout mediaLayoutView;
      mediaLayoutView = ViewBindings.findChildViewById(rootView, mediaLayout);
      if (mediaLayoutView == null) {
        id = mediaLayout;
        break missingId;
      }

      int playIcon = ResourceIds.ViewIds.play_icon;
      ImageView playIconView;
      playIconView = ViewBindings.findChildViewById(rootView, playIcon);
      if (playIconView == null) {
        id = playIcon;
        break missingId;
      }

      int topIcon = ResourceIds.ViewIds.top_icon;
      ImageView topIconView;
      topIconView = ViewBindings.findChildViewById(rootView, topIcon);
      if (topIconView == null) {
        id = topIcon;
        break missingId;
      }

      int nameText = ResourceIds.ViewIds.name_text;
      TextView nameTextView;
      nameTextView = ViewBindings.findChildViewById(rootView, nameText);
      if (nameTextView == null) {
        id = nameText;
        break missingId;
      }

      int levelIcon = ResourceIds.ViewIds.level_icon;
      ImageView levelIconView;
      levelIconView = ViewBindings.findChildViewById(rootView, levelIcon);
      if (levelIconView == null) {
        id = levelIcon;
        break missingId;
      }

      int bottomLayout = ResourceIds.ViewIds.bottom_layout;
      LinearLayout bottomLayoutView;
      bottomLayoutView = ViewBindings.findChildViewById(rootView, bottomLayout);
      if (bottomLayoutView == null) {
        id = bottomLayout;
        break missingId;
      }

      int topicFlowLayout = ResourceIds.ViewIds.topic_flow_layout;
      FlowLayout topicFlowLayoutView;
      topicFlowLayoutView = ViewBindings.findChildViewById(rootView, topicFlowLayout);
      if (topicFlowLayoutView == null) {
        id = topicFlowLayout;
        break missingId;
      }

      int topicNums = ResourceIds.ViewIds.topic_nums;
      View topicNumsView;
      topicNumsView = ViewBindings.findChildViewById(rootView, topicNums);
      if (topicNumsView == null) {
        id = topicNums;
        break missingId;
      }
      // topic_nums is found as a View here and used only as the root handed to the nested binding.
      IncludeTopicListItemNumsBinding binding_topicNums = IncludeTopicListItemNumsBinding.bind(topicNumsView);

      int labelFlowLayout = ResourceIds.ViewIds.label_flow_layout;
      FlowLayout labelFlowLayoutView;
      labelFlowLayoutView = ViewBindings.findChildViewById(rootView, labelFlowLayout);
      if (labelFlowLayoutView == null) {
        id = labelFlowLayout;
        break missingId;
      }

      int replyText = ResourceIds.ViewIds.reply_text;
      TextView replyTextView;
      replyTextView = ViewBindings.findChildViewById(rootView, replyText);
      if (replyTextView == null) {
        id = replyText;
        break missingId;
      }

      int linkFlowLayout = ResourceIds.ViewIds.link_flow_layout;
      FlowLayout linkFlowLayoutView;
      linkFlowLayoutView = ViewBindings.findChildViewById(rootView, linkFlowLayout);
      if (linkFlowLayoutView == null) {
        id = linkFlowLayout;
        break missingId;
      }

      int dayInfo = ResourceIds.ViewIds.day_info;
      View dayInfoView;
      dayInfoView = ViewBindings.findChildViewById(rootView, dayInfo);
      if (dayInfoView == null) {
        id = dayInfo;
        break missingId;
      }
      // day_info and rel_up_info are the last two checks, so they are reported only when every
      // earlier view was found.
      IncludeZoneDynamicComDayBinding binding_dayInfo = IncludeZoneDynamicComDayBinding.bind(dayInfoView);

      int relUpInfo = ResourceIds.ViewIds.rel_up_info;
      View relUpInfoView;
      relUpInfoView = ViewBindings.findChildViewById(rootView, relUpInfo);
      if (relUpInfoView == null) {
        id = relUpInfo;
        break missingId;
      }
      // Completes the last nested binding; from here on nothing can fail except the root cast
      // below.
      IncludeZoneDynamicRelUpBinding binding_relUpInfo = IncludeZoneDynamicRelUpBinding.bind(relUpInfoView);

      // Arguments follow the constructor's parameter order, not the lookup order above. If
      // rootView is not a FrameLayout, the cast throws ClassCastException even though every child
      // was found.
      return new LayoutBbsCommonTextBinding((FrameLayout) rootView, countTextView, mediaLayoutView,
              coverImageView, playIconView, topLayoutView, commentIconView, levelIconView,
              avatarImageView, nameTextView, replyTextView, binding_userInfo, binding_hotComment,
              titleTextView, linkFlowLayoutView, binding_topicNums, tagFlowLayoutView, bottomLayoutView,
              vipImageView, moreIconView, tagLayoutView, binding_shareInfo, contentTextView,
              contentLayoutView, binding_relUpInfo, followCheckView, topIconView, binding_dayInfo,
              likeIconView, genderImageView, timeTextView, shareIconView, labelFlowLayoutView,
              footerLayoutView, pictureImageView, topicFlowLayoutView, videoIconView,
              collectCheckView, badgeImageView);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry. For a
    // missing top_layout, the message ends in id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException carrying the resource name, rather than as a
    // null field returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public FrameLayout getRootLayout() {
    // Returns the reference stored at construction, so it matches what getRoot returns whenever
    // the proxy does not take over getRoot.
    return  rootLayout;
  }
}
