package me.gardavo.venus.module.bbs.adapter.holder.recycler;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.therouter.TheRouter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.base.model.bbs.BbsNewPhonetic;
import me.gardavo.venus.base.model.bbs.User;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.module.bbs.R;
import me.gardavo.venus.module.bbs.adapter.PostRecyclerViewAdapter;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.FollowDialogHelper;
import me.gardavo.venus.module.user.adapter.UserImageAdapter;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;

/**
 * The common post row: the author (avatar, nickname, time, follow button), the post's text and its
 * like and comment counts. A subclass shows the post's media (bindMedia). A tap on the row opens
 * the post, a tap on the author opens the author's page (not on the author's own page list).
 */
public class PostRecyclerCommonHolder extends BaseRecyclerAdapter.BaseRecyclerHolder {

    /** The row is shown on a user's own page: the author block is left out. */
    public static final int SOURCE_PERSON_PAGE = 1;

    protected final int source;
    protected boolean followEnabled;
    public WeakReference<PostRecyclerViewAdapter> adapterRef;

    public View cardContainer;
    public View headerLayout;
    public ImageView avatarImage;
    public TextView nicknameText;
    public TextView timeText;
    public TextView followButton;
    public View badgeView;
    public TextView contentText;
    public View anchorView;
    public View praiseLayout;
    public View matchApplyView;
    public View extraView;
    public View locationPermView;
    public View actionRow;
    public TextView likeText;
    public TextView commentText;
    public TextView giftText;
    /** The post's images (shown by the rows that have them). */
    public RecyclerView imageList;
    /** The post's voices, one entry each (the voice rows). */
    public ViewGroup voiceLayout;
    private UserImageAdapter imageAdapter;
    /** Fits the row to praise-wall posts, once the row shows one. */
    private PostPraiseBinder praiseBinder;

    public PostRecyclerCommonHolder(PostRecyclerViewAdapter adapter, View itemView) {
        this(adapter, itemView, -1);
    }

    public PostRecyclerCommonHolder(PostRecyclerViewAdapter adapter, View itemView, int source) {
        super(itemView);
        this.adapterRef = new WeakReference<>(adapter);
        this.source = source;
        cardContainer = itemView.findViewById(R.id.post_card_container);
        headerLayout = itemView.findViewById(R.id.post_header_layout);
        avatarImage = itemView.findViewById(R.id.post_avatar);
        nicknameText = itemView.findViewById(R.id.post_nickname);
        timeText = itemView.findViewById(R.id.post_time);
        followButton = itemView.findViewById(R.id.post_follow_button);
        badgeView = itemView.findViewById(R.id.post_badge);
        contentText = itemView.findViewById(R.id.post_content);
        anchorView = itemView.findViewById(R.id.post_anchor);
        praiseLayout = itemView.findViewById(R.id.post_praise_layout);
        matchApplyView = itemView.findViewById(R.id.post_match_apply);
        extraView = itemView.findViewById(R.id.post_extra);
        locationPermView = itemView.findViewById(R.id.post_location_perm);
        actionRow = itemView.findViewById(R.id.post_action_row);
        likeText = itemView.findViewById(R.id.post_like_count);
        commentText = itemView.findViewById(R.id.post_comment_count);
        giftText = itemView.findViewById(R.id.post_gift_count);
        imageList = itemView.findViewById(R.id.post_images);
        voiceLayout = itemView.findViewById(R.id.ll_voices);
    }

    public void setFollowEnabled(boolean followEnabled) {
        this.followEnabled = followEnabled;
    }

    public PostRecyclerViewAdapter getAdapter() {
        return adapterRef.get();
    }

    public Context getContext() {
        return adapterRef.get().getContext();
    }

    /** The post at the position, or null when the list has none there. */
    public Bbs getBbs(int position) {
        return adapterRef.get().getItem(position);
    }

    @Override
    public void setItemData(int position) {
        Bbs bbs = getBbs(position);
        if (bbs == null) {
            return;
        }
        bindUser(bbs);
        bindContent(bbs);
        bindActions(bbs);
        bindMedia(bbs, position);
        if (bbs.praiseWallInfo != null) {
            if (praiseBinder == null) {
                praiseBinder = new PostPraiseBinder(this);
                praiseBinder.adjustItemLayout();
            }
            praiseBinder.bindPraise(bbs, position);
        }
        itemView.setOnClickListener(v -> openDetail(bbs));
    }

    /** Shows the post's media; the plain row has none. */
    protected void bindMedia(Bbs bbs, int position) {
    }

    /**
     * Shows the post's images in a grid: one image large, two or four in two columns, else three.
     * A tap hands the images to the list's image callback, or opens the post.
     */
    protected void bindImages(Bbs bbs) {
        if (imageList == null) {
            return;
        }
        List<BbsNewImage> images = bbs.post.getImages();
        if (images == null || images.isEmpty()) {
            imageList.setVisibility(View.GONE);
            return;
        }
        imageList.setVisibility(View.VISIBLE);
        List<String> urls = new ArrayList<>();
        for (BbsNewImage image : images) {
            urls.add(TextUtils.isEmpty(image.thumbnailPic) ? image.originalPic : image.thumbnailPic);
        }
        int columns = images.size() == 1 ? 1 : (images.size() == 2 || images.size() == 4 ? 2 : 3);
        if (imageAdapter == null) {
            imageAdapter = new UserImageAdapter(getContext());
            imageList.setNestedScrollingEnabled(false);
            imageList.setAdapter(imageAdapter);
        }
        imageList.setLayoutManager(new GridLayoutManager(getContext(), columns));
        imageAdapter.setItemSize(columns == 1 ? DensityUtil.dp2px(200) : DensityUtil.dp2px(columns == 2 ? 130 : 100));
        imageAdapter.setImageCallback((view, position, all) -> {
            PostRecyclerViewAdapter adapter = adapterRef.get();
            if (adapter != null && adapter.userImageCallback != null) {
                adapter.userImageCallback.onImageClick(view, position, all);
            } else {
                openDetail(bbs);
            }
        });
        imageAdapter.setData(urls);
    }

    /**
     * Shows one entry per voice of the post: its length, selected while it plays. Each entry's tag
     * names the post and the voice ("position_index"); a tap plays it through the list's player.
     */
    protected void bindVoices(Bbs bbs, int position) {
        if (voiceLayout == null) {
            return;
        }
        List<BbsNewPhonetic> voices = bbs.post.getVoices();
        int count = voices == null ? 0 : voices.size();
        voiceLayout.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        bindVoiceEntries(voiceLayout, count, position, "", i -> voices.get(i).time, i -> voices.get(i).voiceUrl);
    }

    /** Reads a value of the i-th entry. */
    protected interface EntryValue<T> {
        T at(int i);
    }

    /**
     * Fills the container with count voice entries (reusing those there), tagged
     * "position_index" plus the suffix.
     */
    protected void bindVoiceEntries(ViewGroup container, int count, int position, String suffix,
                                    EntryValue<Long> seconds, EntryValue<String> urls) {
        while (container.getChildCount() > count) {
            container.removeViewAt(container.getChildCount() - 1);
        }
        while (container.getChildCount() < count) {
            LayoutInflater.from(getContext()).inflate(R.layout.item_post_voice_entry, container, true);
        }
        PostRecyclerViewAdapter adapter = adapterRef.get();
        MUrl playing = PhoneticPlayer.getInstance().getCurrent();
        for (int i = 0; i < count; i++) {
            View entry = container.getChildAt(i);
            TextView time = entry.findViewById(R.id.post_voice_time);
            if (time != null) {
                time.setText(getContext().getString(R.string.post_a_voice_seconds, (int) (long) seconds.at(i)));
            }
            entry.setTag(position + "_" + i + suffix);
            entry.setSelected(playing != null && TextUtils.equals(playing.getUrl(), urls.at(i)));
            entry.setOnClickListener(adapter == null ? null : adapter.phoneticClickListener);
        }
    }

    protected void bindUser(Bbs bbs) {
        User user = bbs.user;
        boolean show = source != SOURCE_PERSON_PAGE && user != null;
        if (headerLayout != null) {
            headerLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (timeText != null) {
            timeText.setText(DateTimeUtil.formatTimeAgo(bbs.post.createTime));
        }
        if (!show) {
            return;
        }
        PostRecyclerViewAdapter adapter = adapterRef.get();
        if (avatarImage != null) {
            boolean avatar = adapter == null || adapter.isShowAvatar();
            avatarImage.setVisibility(avatar ? View.VISIBLE : View.GONE);
            ImageLoader.loadCircle(avatarImage, user.getHeadImgSmallUrl(), 0);
            avatarImage.setOnClickListener(v -> openUser(user));
        }
        if (nicknameText != null) {
            nicknameText.setText(user.getNickname());
            nicknameText.setOnClickListener(v -> openUser(user));
        }
        bindFollow(user);
    }

    /** The follow button shows while the list allows following and the author is not followed. */
    protected void bindFollow(User user) {
        if (followButton == null) {
            return;
        }
        boolean show = followEnabled && !FollowDialogHelper.isFollowed(user.followState);
        followButton.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        followButton.setOnClickListener(v -> {
            FollowDialogHelper helper = new FollowDialogHelper();
            if (getContext() instanceof Activity) {
                helper.attach((Activity) getContext());
            }
            helper.setFollowListener(state -> {
                user.followState = state;
                bindFollow(user);
            });
            helper.follow(user.getUid(), user.followState);
        });
    }

    protected void bindContent(Bbs bbs) {
        if (contentText == null) {
            return;
        }
        String text = bbs.post.getText();
        contentText.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        contentText.setText(TextUtils.isEmpty(text) ? "" : AppCommonUtils.buildFaceTextDefault(getContext(), text, false));
    }

    protected void bindActions(Bbs bbs) {
        if (likeText != null) {
            likeText.setText(String.valueOf(bbs.post.likeCnt));
        }
        if (commentText != null) {
            commentText.setText(String.valueOf(bbs.post.commentCnt));
            commentText.setOnClickListener(v -> openDetail(bbs));
        }
    }

    protected void openDetail(Bbs bbs) {
        if (bbs.post.getBbsId() <= 0) {
            return;
        }
        PostRecyclerViewAdapter adapter = adapterRef.get();
        TheRouter.build("/bbs/detail")
                .withInt("bbs_id", bbs.post.getBbsId())
                .withString("fromType", adapter == null || adapter.getSource() == null ? "" : adapter.getSource())
                .navigation();
    }

    protected void openUser(User user) {
        int uid = NumberFormatUtil.getInstance().parseInt(user.getUid());
        if (uid <= 0) {
            return;
        }
        TheRouter.build("/user/info").withInt("uid", uid).navigation();
    }
}
