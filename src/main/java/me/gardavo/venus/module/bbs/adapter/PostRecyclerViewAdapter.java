/*
 * Feeds a RecyclerView list of Bbs posts. For each item it picks one of 21 view-type codes from
 * the post's bbsType string, the page source string and the current subject, and getNewHolder then
 * builds the matching holder class. The same adapter acts as PhoneticHost for voice playback: a
 * shared click listener decodes a view tag such as "bbsPos_voicePos" or "bbsPos_voicePos_x" into a
 * queue of MUrl entries for BbsPhoneticPlayHelper, and getPhoneticChildViews maps each entry's ext
 * back to a view through the ViewProvider. The source, subject and tribeId fields are read at bind
 * and click time, so they should be set before items are shown; setSource also fixes the
 * personPage flag passed to several holders. onDestroy detaches listeners from the PhoneticPlayer
 * singleton and releases the helpers.
 */
package me.gardavo.venus.module.bbs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.bbs.Bbs;
import me.gardavo.venus.base.model.bbs.BbsNewComment;
import me.gardavo.venus.base.model.bbs.BbsNewPhonetic;
import me.gardavo.venus.base.model.bbs.BbsNewSubject;
import me.gardavo.venus.base.model.bbs.BbsNewVideo;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.lib.phonetic.PhoneticPlayer;
import me.gardavo.venus.lib.phonetic.model.MUrl;
import me.gardavo.venus.lib.phonetic.play.PhoneticHost;
import me.gardavo.venus.lib.phonetic.third.PhoneticListener;
import me.gardavo.venus.lib.phonetic.third.PhoneticVideoListener;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerBannerHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerCommonHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerDatingRoomHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerDistanceRoomHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerHeadFindCpddHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerHeadTribeHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerHotRoomHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerImageTextHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerKTVMusicHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerKTVShareHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerLoverBlackPostHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerLoverEntryHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerLoverWhitePostHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerPersonPageBbsTitleHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerPraiseWallHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerRandomSubjectHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerUserStatePondHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerVideoHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerVoiceHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerVoiceNewHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerWaterfallImageHolder;
import me.gardavo.venus.module.bbs.adapter.holder.recycler.PostRecyclerWaterfallVideoHolder;
import me.gardavo.venus.module.bbs.helper.BbsPhoneticPlayHelper;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.common.helper.MediaPlayBBSHelper;
import me.gardavo.venus.module.common.helper.PublishNoteVideoHelper;
import me.gardavo.venus.module.user.adapter.UserImageAdapter;
import me.gardavo.venus.module.user.helper.HonourWallHelper;
import posttype.PostTypeNames;

/**
 * Each holder built in getNewHolder receives this adapter as its first constructor argument.
 */
public class PostRecyclerViewAdapter extends BaseRecyclerAdapter<Bbs> implements PhoneticHost {
    /**
     * These equal TYPE_DEFAULT, TYPE_VOICE_ALT and TYPE_VIDEO_ALT in value, so a getItemViewType
     * result of 0, 1 or 2 also matches these public names.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_VOICE = 1;
    public static final int TYPE_VIDEO = 2;

    /* 默认类型 */
    private static final int TYPE_DEFAULT = 0;

    /* 语音类型 */
    public static final int TYPE_VOICE_ALT = 1;

    /* 视频类型 */
    private static final int TYPE_VIDEO_ALT = 2;

    /* 头部找CPDD */
    private static final int TYPE_HEAD_FIND_CPDD = 3;

    /* 个人主页帖子标题 */
    private static final int TYPE_PERSON_PAGE_TITLE = 4;


    /* 热聊房间 */
    private static final int TYPE_HOT_ROOM = 5;

    /* 同城房间 */
    private static final int TYPE_DISTANCE_ROOM = 6;

    /* dating房间 */
    private static final int TYPE_DATING_ROOM = 7;

    /* banner */
    private static final int TYPE_BANNER = 8;

    /* 新版语音 */
    private static final int TYPE_VOICE_NEW = 9;

    /* 话题图文瀑布流 */
    private static final int TYPE_WATERFALL_IMAGE = 10;

    /* 话题视频瀑布流 */
    private static final int TYPE_WATERFALL_VIDEO = 11;

    /* 部落头部 */
    private static final int TYPE_HEAD_TRIBE = 12;

    /* 情侣入口 */
    private static final int TYPE_LOVER_ENTRY = 13;

    /* 情侣列表页内的情侣帖子 */
    private static final int TYPE_LOVER_WHITE_POST = 14;

    /* 其他页面的情侣帖子 */
    private static final int TYPE_LOVER_BLACK_POST = 15;

    /* 没有歌曲的KTV帖子 */
    private static final int TYPE_KTV_SHARE = 16;

    /* 有歌曲的KTV帖子 */
    private static final int TYPE_KTV_MUSIC = 17;

    /* 随机话题 */
    private static final int TYPE_RANDOM_SUBJECT = 18;

    /* 表白墙 */
    private static final int TYPE_PRAISE_WALL = 19;

    /* 用户状态 */
    private static final int TYPE_USER_STATE_POND = 20;
    /**
     * The subject checks in getItemViewType read its bbsType, and reportVoiceState reads its
     * subjectId on the two subject sources, where it must be non-null.
     */
    private BbsNewSubject subject;

    /**
     * Page source key compared with fixed strings throughout: it picks waterfall or subject
     * layouts in getItemViewType, the queue shape in onPhoneticClick, and whether onDestroy
     * releases mediaPlayHelper. A null value matches none of the TextUtils.equals checks.
     */
    private String source;
    /**
     * Assigned from outside; stopMedia stops it, releaseVoicePlayer pauses it, and onDestroy uses
     * its key to detach voicePlayer and videoPlayer from PhoneticPlayer before releasing it.
     */
    public MediaPlayBBSHelper mediaPlayHelper;
    /**
     * Stopped by both stopMedia and onDestroy when assigned.
     */
    public HonourWallHelper honourWallHelper;

    /**
     * 视频播放
     */
    public PhoneticVideoListener videoPlayer;
    /**
     * 语音播放
     */
    public PhoneticListener voicePlayer;
    public View.OnClickListener itemClickListener;
    // 部落id
    public int tribeId;
    public UserImageAdapter.ImageCallback userImageCallback;
    private int offset = 0;

    /**
     * Supplied by the host to map an adapter position to an item view; findViewAtPosition, and
     * through it getPhoneticChildViews and findBbsView, all go through this provider.
     */
    public interface ViewProvider {
        View getViewAt(int position);
    }

    /**
     * 通过坐标获取view
     *
     * @param position 位置
     * @return view
     */
    public View findViewAtPosition(int position) {
        // Without a provider every lookup yields null, so getPhoneticChildViews falls back to the
        // view stored on the MUrl.
        return headerViewProvider == null ? null : headerViewProvider.getViewAt(position);
    }

    private ViewProvider headerViewProvider;
    /**
     * Starts true; changed only through setPageTagFlag and read by isHasMore.
     */
    private boolean hasMore = true;
    /**
     * 是否显示头像 true显示 反之不显示
     */
    private boolean showAvatar = true;
    /**
     * 是否显示播放按钮 true显示 反之不显示
     */
    private boolean showPlayButton = true;

    protected String pageTag;
    /**
     * Copied into every MUrl that onPhoneticClick builds; empty by default.
     */
    public String phoneticCode = "";
    private boolean compact = false;

    /**
     * Recomputed by every setSource call and true only for "person_page" and "xinguiA"; the
     * image-text, voice, video, voice-new and KTV-share holders then get SOURCE_PERSON_PAGE
     * instead of -1.
     */
    public boolean personPage = false;
    /**
     * Read only when getNewHolder creates image-text, voice, video or KTV-share holders, so a
     * change reaches only holders created afterwards.
     */
    private boolean followEnabled = false;

    public boolean autoPlay = false;

    /**
     * When non-zero, getItemWidth returns it directly instead of computing a width from the
     * screen.
     */
    public int fixedWidth = 0;
    public int spanCount = 0;
    public int retryCount = 0;
    private boolean enabled = true;

    public void setHeaderViewProvider(ViewProvider headerViewProvider) {
        this.headerViewProvider = headerViewProvider;
    }

    public int getItemWidth() {
        if (fixedWidth != 0) {
            return fixedWidth;
        }
        // Uses a local span count of 2, not the spanCount field. Example: screenWidth 1080 and
        // dpToPx(16f) giving 48 yields 1080 - 2*48 - 2*48 = 888.
        int spanCount = 2;
        int hGapTotal = spanCount * DensityUtil.dpToPx(16f);
        int paddingTotal = 2 * DensityUtil.dpToPx(16f);
        return WeApplicationContext.getInstance().screenWidth - hGapTotal - paddingTotal;
    }

    public int getOffset() {
        return offset;
    }

    public void setSource(String source) {
        this.source = source;
        // source.equals throws NullPointerException on null, so callers must pass a non-null
        // source; any value other than the two listed resets personPage to false.
        boolean personPage = source.equals("person_page") ||
                source.equals("xinguiA");
        this.personPage = personPage;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 停止media
     */
    public void stopMedia() {
        // Both helpers are optional; each is stopped only if it has been assigned.
        if (mediaPlayHelper != null) {
            mediaPlayHelper.stop();
        }

        if (honourWallHelper != null) {
            honourWallHelper.stop();
        }
    }


    public void setShowAvatar(boolean showAvatar) {
        this.showAvatar = showAvatar;
    }


    public PostRecyclerViewAdapter.ViewProvider getHeaderViewProvider() {
        return headerViewProvider;
    }

    /**
     * Java runs the field initializers, including bbsVoiceHelper built from getContext(), after
     * super returns and before setData, so that helper is created with whatever getContext() gives
     * once the base constructor has run.
     */
    public PostRecyclerViewAdapter(Context context, List<Bbs> data) {
        super(context, false, true);

        setData(data);
    }

    /**
     * Pushed to BbsPhoneticPlayHelper by reportVoiceState, and only on tribe pages.
     */
    public void setTribeId(int tribeId) {
        this.tribeId = tribeId;
    }


    public String getPageTag() {
        return pageTag;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public boolean isShowPlayButton() {
        return showPlayButton;
    }

    /**
     * Read later by the subject checks in getItemViewType and by reportVoiceState, so on subject
     * pages it should be set before items are bound; a subject with a null bbsType would throw in
     * those checks.
     */
    public void setSubject(BbsNewSubject subject) {
        this.subject = subject;
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }

    /**
     * True only on the two subject sources when the subject is set and its bbsType equals the
     * voice post type; getItemViewType then gives every post the new voice layout unless a
     * waterfall check matched first.
     */
    private boolean isVoiceSubject() {
        if (TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_NEW")
                || TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_HOT")) {
            if (subject != null && subject.bbsType.equals(PostTypeNames.voice.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 话题的bbs类型是图文
     */
    private boolean isTextImageSubject() {
        // Same source test as isVoiceSubject but for the text-image post type; in getItemViewType
        // it wins over every other check.
        if (TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_NEW")
                || TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_HOT")) {
            if (subject != null && subject.bbsType.equals(PostTypeNames.text_image.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in a fixed order: page-wide waterfall image, page-wide waterfall video, subject
     * voice, lover post, then the post's own bbsType. Example: on source
     * "FROM_BBS_MAIN_SUBJECT_HOT" with a voice-type subject, the first two checks fail and every
     * post gets TYPE_VOICE_NEW whatever its bbsType.
     */
    @Override
    public int getItemViewType(int position) {
        // Null data or a position past the end skips all checks and falls through to TYPE_DEFAULT.
        if (getData() != null && position < getData().size()) {
            Bbs bbs = getData().get(position);
            if (isTextImageSubject() || isNotClockInVideo(bbs)) {
                return TYPE_WATERFALL_IMAGE;
            } else if (isVideoSubject() || isNotClockInNonVideo(bbs)) {
                return TYPE_WATERFALL_VIDEO;
            } else if (isVoiceSubject()) {
                return TYPE_VOICE_NEW;
            } else if (bbs.isLoverPost()) {
                // The host Context's class name is compared with the class registered for the
                // "/bbs/loverList" route: lover posts get the white layout inside that screen and
                // the black one anywhere else.
                String dating = RouteBuilder.getClassNameForPath("/bbs/loverList");
                if (TextUtils.equals(getContext().getClass().getName(), dating)) {
                    return TYPE_LOVER_WHITE_POST;
                } else {
                    return TYPE_LOVER_BLACK_POST;
                }
            } else {
                // bbs.post is dereferenced here without a null check; a bbsType that matches none
                // of the branches below ends at TYPE_DEFAULT.
                String bbsType = bbs.post.getBbsType();

                // Plain text and text-image posts share the image-text holder.
                if (TextUtils.equals(bbsType, PostTypeNames.text.value)
                        || TextUtils.equals(bbsType, PostTypeNames.text_image.value)) {
                    return TYPE_DEFAULT;
                } else if (TextUtils.equals(bbsType, PostTypeNames.voice.value)) {
                    // Voice posts shown as video are typed TYPE_VIDEO_ALT; the others keep the
                    // voice layout.
                    if (bbs.asVideoBbs()) {
                        //按视频展示的语音帖没有视频数据时，先转换
                        if (getData().get(position).post.getVideos() == null ||
                                getData().get(position).post.getVideos().isEmpty()) {
                            // getItemViewType mutates the item here. A voice post shown as video
                            // with no video list gets one from convertVoiceToVideo before its
                            // holder binds, so the video holder finds video data.
                            getData().get(position).convertVoiceToVideo();
                        }
                        return TYPE_VIDEO_ALT;
                    } else {
                        return TYPE_VOICE_ALT;
                    }
                } else if (TextUtils.equals(bbsType, PostTypeNames.video.value)) {
                    return TYPE_VIDEO_ALT;
                } else if (TextUtils.equals(bbsType, PostTypeNames.head_find.value)) {
                    return TYPE_HEAD_FIND_CPDD;
                } else if (TextUtils.equals(bbsType, PostTypeNames.head_user.value)) {
                    return TYPE_PERSON_PAGE_TITLE;
                } else if (TextUtils.equals(bbsType, PostTypeNames.hot_room.value)) {
                    return TYPE_HOT_ROOM;
                } else if (TextUtils.equals(bbsType, PostTypeNames.distance_room.value)) {
                    return TYPE_DISTANCE_ROOM;
                } else if (TextUtils.equals(bbsType, PostTypeNames.dating_room.value)) {
                    return TYPE_DATING_ROOM;
                } else if (TextUtils.equals(bbsType, PostTypeNames.banner.value)) {
                    return TYPE_BANNER;
                } else if (TextUtils.equals(bbsType, PostTypeNames.head_tribe.value)) {
                    return TYPE_HEAD_TRIBE;
                } else if (TextUtils.equals(bbsType, PostTypeNames.bbs_lover_entry.value)) {
                    return TYPE_LOVER_ENTRY;
                } else if (TextUtils.equals(bbsType, PostTypeNames.text_vote.value)) {
                    // Vote posts are typed by content: shown-as-video first, converting when the
                    // video field is empty, then the voice layout if the post has any voices, else
                    // the image-text layout.
                    if (bbs.asVideoBbs()) {
                        //按视频展示但视频数据为空时，先转换
                        if (bbs.asVideoBbsWithEmptyVideoFiled()) {
                            bbs.convertVoiceToVideo();
                        }
                        return TYPE_VIDEO_ALT;
                    }
                    if (bbs.post.getVoices() != null && !bbs.post.getVoices().isEmpty()) {
                        return TYPE_VOICE_ALT;
                    }
                    return TYPE_DEFAULT;
                } else if (TextUtils.equals(bbsType, PostTypeNames.text_ktv.value)) {
                    // A KTV post with a non-empty songId gets the music layout; without ktvInfo or
                    // songId it gets the share layout.
                    if (bbs.post != null && bbs.post.getKtvInfo() != null && !TextUtils.isEmpty(bbs.post.getKtvInfo().songId)) {
                        return TYPE_KTV_MUSIC;
                    }
                    return TYPE_KTV_SHARE;
                } else if (TextUtils.equals(bbsType, PostTypeNames.bbs_random_subject.value)) {
                    return TYPE_RANDOM_SUBJECT;
                } else if (TextUtils.equals(bbsType, PostTypeNames.bbs_praise_wall.value)) {
                    //贴上表白墙
                    return TYPE_PRAISE_WALL;
                } else if (TextUtils.equals(bbsType, PostTypeNames.bbs_user_state_pond.value)) {
                    //用户状态行为
                    return TYPE_USER_STATE_POND;
                }
            }
        }
        return TYPE_DEFAULT;
    }

    // 布局id
    @Override
    public int[] getLayoutIds() {
        // Entries follow the type constants 0 to 20, one per type, so changing a constant's value
        // or adding a type means keeping this array in step. Types 0, 2, 16 and 17 all use
        // item_post_common.
        return new int[]{
                ResourceIds.LayoutIds.item_post_common,
                ResourceIds.LayoutIds.item_post_voice,
                ResourceIds.LayoutIds.item_post_common,
                ResourceIds.LayoutIds.item_post_head_find_cpdd,
                ResourceIds.LayoutIds.item_post_person_page_title,
                ResourceIds.LayoutIds.item_post_hot_room,
                ResourceIds.LayoutIds.item_post_distance_room,
                ResourceIds.LayoutIds.item_post_dating_room,
                ResourceIds.LayoutIds.item_post_banner,
                ResourceIds.LayoutIds.item_post_voice_new,
                ResourceIds.LayoutIds.item_post_waterfall_image,
                ResourceIds.LayoutIds.item_post_waterfall_video,
                ResourceIds.LayoutIds.item_post_head_tribe,
                ResourceIds.LayoutIds.item_post_lover_entry,
                ResourceIds.LayoutIds.item_post_lover_white,
                ResourceIds.LayoutIds.item_post_lover_black,
                ResourceIds.LayoutIds.item_post_common,
                ResourceIds.LayoutIds.item_post_common,
                ResourceIds.LayoutIds.item_post_random_subject,
                ResourceIds.LayoutIds.item_post_praise_wall,
                ResourceIds.LayoutIds.item_post_user_state_pond,
        };
    }

    /**
     * Returns null for a viewType outside the listed constants. Only the image-text, voice, video
     * and KTV-share holders receive both the person-page flag and followEnabled; voice-new gets
     * the flag alone, and the rest get only the adapter and view.
     */
    @Override
    public BaseRecyclerAdapter.BaseRecyclerHolder getNewHolder(View view, int viewType) {
        BaseRecyclerAdapter.BaseRecyclerHolder holder = null;
        switch (viewType) {
            case TYPE_DEFAULT:
                holder = new PostRecyclerImageTextHolder(this, view, personPage ? PostRecyclerCommonHolder.SOURCE_PERSON_PAGE : -1);
                ((PostRecyclerImageTextHolder) holder).setFollowEnabled(followEnabled);
                break;
            case TYPE_VOICE_ALT:
                holder = new PostRecyclerVoiceHolder(this, view, personPage ? PostRecyclerCommonHolder.SOURCE_PERSON_PAGE : -1);
                ((PostRecyclerVoiceHolder) holder).setFollowEnabled(followEnabled);
                break;
            case TYPE_VIDEO_ALT:
                holder = new PostRecyclerVideoHolder(this, view, personPage ? PostRecyclerCommonHolder.SOURCE_PERSON_PAGE : -1);
                ((PostRecyclerVideoHolder) holder).setFollowEnabled(followEnabled);
                break;
            case TYPE_VOICE_NEW:
                holder = new PostRecyclerVoiceNewHolder(this, view, personPage ? PostRecyclerCommonHolder.SOURCE_PERSON_PAGE : -1);
                break;
            case TYPE_WATERFALL_IMAGE:
                holder = new PostRecyclerWaterfallImageHolder(this, view);
                break;
            case TYPE_WATERFALL_VIDEO:
                holder = new PostRecyclerWaterfallVideoHolder(this, view);
                break;
            case TYPE_HEAD_FIND_CPDD:
                holder = new PostRecyclerHeadFindCpddHolder(this, view);
                break;
            case TYPE_PERSON_PAGE_TITLE:
                holder = new PostRecyclerPersonPageBbsTitleHolder(this, view);
                break;
            case TYPE_HOT_ROOM:
                holder = new PostRecyclerHotRoomHolder(this, view);
                break;
            case TYPE_DISTANCE_ROOM:
                holder = new PostRecyclerDistanceRoomHolder(this, view);
                break;
            case TYPE_DATING_ROOM:
                holder = new PostRecyclerDatingRoomHolder(this, view);
                break;
            case TYPE_BANNER:
                holder = new PostRecyclerBannerHolder(this, view);
                break;
            case TYPE_HEAD_TRIBE:
                holder = new PostRecyclerHeadTribeHolder(this, view);
                break;
            case TYPE_LOVER_ENTRY:
                holder = new PostRecyclerLoverEntryHolder(this, view);
                break;
            case TYPE_LOVER_WHITE_POST:
                holder = new PostRecyclerLoverWhitePostHolder(this, view);
                break;
            case TYPE_LOVER_BLACK_POST:
                holder = new PostRecyclerLoverBlackPostHolder(this, view);
                break;
            case TYPE_KTV_SHARE:
                holder = new PostRecyclerKTVShareHolder(this, view, personPage ? PostRecyclerCommonHolder.SOURCE_PERSON_PAGE : -1);
                ((PostRecyclerKTVShareHolder) holder).setFollowEnabled(followEnabled);
                break;
            case TYPE_KTV_MUSIC:
                holder = new PostRecyclerKTVMusicHolder(this, view);
                break;
            case TYPE_RANDOM_SUBJECT:
                holder = new PostRecyclerRandomSubjectHolder(this, view);
                break;
            case TYPE_PRAISE_WALL:
                holder = new PostRecyclerPraiseWallHolder(this, view);
                break;
            case TYPE_USER_STATE_POND:
                holder = new PostRecyclerUserStatePondHolder(this, view);
                break;
        }

        return holder;
    }

    /**
     * True for the codes 0, 1 and 2, that is image-text, voice and video items.
     */
    public boolean isPlainType(int viewType) {
        return viewType == TYPE_DEFAULT ||
                viewType == TYPE_VOICE_ALT ||
                viewType == TYPE_VIDEO_ALT;
    }


    /**
     * Stores showPlayButton, which isShowPlayButton returns.
     */
    public void setPhoneticCodeFlag(boolean showPlayButton) {
        this.showPlayButton = showPlayButton;
    }

    /**
     * On recommend sources mediaPlayHelper is neither released nor detached. On other sources
     * voicePlayer and videoPlayer are removed from the PhoneticPlayer singleton under the helper's
     * key before the helper is released. honourWallHelper and bbsVoiceHelper are handled on every
     * source.
     */
    @Override
    public void onDestroy() {
        if (mediaPlayHelper != null && !isRecommendSource()) {
            if (voicePlayer != null) {
                PhoneticPlayer.getInstance().removeListener(mediaPlayHelper.getKey(), voicePlayer);
            }
            if (videoPlayer != null) {
                PhoneticPlayer.getInstance().removeListener(mediaPlayHelper.getKey(), videoPlayer);
            }
            mediaPlayHelper.release();
        }
        if (honourWallHelper != null) {
            honourWallHelper.stop();
        }
        if (bbsVoiceHelper != null) {
            bbsVoiceHelper.release();
        }
    }

    /**
     * Registers voicePlayer as the PhoneticPlayer listener for the helper's key, or videoPlayer
     * when voicePlayer is null, then pauses the helper; without mediaPlayHelper nothing happens.
     */
    public void releaseVoicePlayer() {
        if (mediaPlayHelper != null) {
            if (voicePlayer != null) {
                PhoneticPlayer.getInstance().setListener(mediaPlayHelper.getKey(), voicePlayer);
            } else if (videoPlayer != null) {
                PhoneticPlayer.getInstance().setListener(mediaPlayHelper.getKey(), videoPlayer);
            }
            mediaPlayHelper.pause();
        }
    }


    /**
     * Built in a field initializer, so it exists from construction on, and onDestroy releases it.
     */
    public PublishNoteVideoHelper bbsVoiceHelper = new PublishNoteVideoHelper(getContext(), null);

    /**
     * 点击播放
     */
    public View.OnClickListener phoneticClickListener = v -> onPhoneticClick(v);


    private void onPhoneticMoreClick(View view, int position) {

    }

    /**
     * 点击播放
     *
     * @param view v
     */
    private void onPhoneticClick(View view) {
        // Handles taps on voice views. A tag "bbsPos_voicePos" plays a post voice and
        // "bbsPos_voicePos_x" plays a comment voice; on btn_voice_play, "bbsPos_voicePos_-88"
        // chains the first voice of each post from bbsPos on. Without a context nothing plays.
        if (getContext() == null) {
            return;
        }
        NumberFormatUtil format = NumberFormatUtil.getInstance();
        Object o = view.getTag();
        // String.valueOf turns a null tag into "null", which is not empty but splits into one part
        // and is rejected by the length check below.
        String tag = String.valueOf(o);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        String[] split = tag.split("_");
        if (split == null) {
            return;
        }
        // Only two or three parts are accepted: "3_1" and "3_1_0" pass, while "3" and "3_1_0_2"
        // return early.
        if (split.length != 2 && split.length != 3) {
            return;
        }

        int bbsPos = format.parseInt(split[0]);
        int voicePos = format.parseInt(split[1]);
        // Two parts select a post voice (flag 1) and three parts a comment voice (flag 0), unless
        // the chained -88 case below takes over first.
        int voiceVideoFlag = split.length == 2 ? 1 : 0;

        // bbsPos must be a valid index into the data, and bbs.post is dereferenced before any
        // branch.
        Bbs bbs = getData().get(bbsPos);
        List<BbsNewPhonetic> voices = bbs.post.getVoices();
        List<BbsNewComment> comments = bbs.comments;

        // Collects the playback queue; each branch either returns early or fills it before it
        // reaches BbsPhoneticPlayHelper.
        List<MUrl> models = new ArrayList<>();

        // 从当前帖子起，依次播放每个帖子的第一条语音
        if (view.getId() == ResourceIds.ViewIds.btn_voice_play && split.length == 3 && TextUtils.equals("-88", split[2])) {
            // In chained mode voicePos is only bounds-checked against the clicked post. Then each
            // post from bbsPos to the end that has a voice adds its first voice, with ext built
            // from i and 0 and no bound view. Example: posts 4 and 6 have voices, 5 has none, and
            // a click on post 4 queues 4 and 6.
            if (voices == null || voicePos >= voices.size()) {
                return;
            }

            for (int i = bbsPos, size = getData().size(); i < size; ++i) {
                Bbs temp = getData().get(i);
                if (temp.post.getVoices() == null || temp.post.getVoices().isEmpty()) {
                    continue;
                }
                MUrl lastModel = new MUrl();
                lastModel.setBbs(temp);
                lastModel.setCode(phoneticCode);
                lastModel.setUrl(temp.post.getVoices().get(0).voiceUrl);
                lastModel.setExt(AppCommonUtils.joinWithFileSeparator(i, 0));
                lastModel.setUseStartDownShow(false);
                models.add(lastModel);
            }
            reportVoiceState();
            BbsPhoneticPlayHelper.getInstance().play(models);
            return;
        } else if (voiceVideoFlag == 0) {
            if (comments == null || voicePos >= comments.size()) {
                return;
            }

            BbsNewComment comment = comments.get(voicePos);
            if (TextUtils.isEmpty(comment.getVoiceUrl())) {
                return;
            }
            MUrl lastModel = new MUrl();
            lastModel.setComment(comment);
            lastModel.showFloatingView = false;
            // The bbsId lets findBbsView locate the post row by id rather than by position.
            lastModel.setBbsId(bbs.post.getBbsId());
            lastModel.setCode(phoneticCode);
            lastModel.setUrl(comment.getVoiceUrl());
            // The third ext part marks a comment entry; because its split has more than two parts,
            // getPhoneticChildViews looks under ll_comment_voices.
            lastModel.setExt(AppCommonUtils.joinWithFileSeparator(bbsPos, voicePos, "comment"));
            lastModel.setUseStartDownShow(false);
            // The view is resolved now through getPhoneticChildViews and stored on the entry as
            // its fallback view.
            lastModel.setBindItemView(getPhoneticChildViews(lastModel));
            models.add(lastModel);
        } else {

            // Post voice: voicePos must index the clicked post's voices.
            if (voices == null || voicePos >= voices.size()) {
                return;
            }

            // Tribe and subject sources queue the rest of the clicked post's voices from voicePos,
            // then every voice of each later post that has any. Example: a click on "2_1", where
            // post 2 has three voices, post 3 none and post 4 two, queues 2/1, 2/2, 4/0, 4/1. Only
            // the clicked post's entries get a bound view.
            if (isTribeOrSubjectSource()) {
                for (int i = voicePos, size = voices.size(); i < size; ++i) {
                    MUrl lastModel = new MUrl();
                    lastModel.setBbs(bbs);
                    lastModel.setCode(phoneticCode);
                    lastModel.setUrl(voices.get(i).voiceUrl);
                    lastModel.setExt(AppCommonUtils.joinWithFileSeparator(bbsPos, i));
                    lastModel.setUseStartDownShow(false);
                    lastModel.setBindItemView(getPhoneticChildViews(lastModel));
                    models.add(lastModel);
                }
                for (int i = bbsPos + 1, size = getData().size(); i < size; ++i) {
                    Bbs temp = getData().get(i);
                    if (temp.post.getVoices() == null || temp.post.getVoices().isEmpty()) {
                        continue;
                    }

                    for (int j = 0, jSize = temp.post.getVoices().size(); j < jSize; ++j) {
                        BbsNewPhonetic p = temp.post.getVoices().get(j);
                        MUrl lastModel = new MUrl();
                        lastModel.setBbs(temp);
                        lastModel.setCode(phoneticCode);
                        lastModel.setUrl(p.voiceUrl);
                        lastModel.setExt(AppCommonUtils.joinWithFileSeparator(i, j));
                        lastModel.setUseStartDownShow(false);
                        models.add(lastModel);
                    }
                }
            } else {
                // Other sources play just the tapped voice.
                MUrl lastModel = new MUrl();
                lastModel.setBbs(bbs);
                lastModel.showFloatingView = false;
                lastModel.setCode(phoneticCode);
                lastModel.setUrl(voices.get(voicePos).voiceUrl);
                lastModel.setExt(AppCommonUtils.joinWithFileSeparator(bbsPos, voicePos));
                lastModel.setUseStartDownShow(false);
                lastModel.setBindItemView(getPhoneticChildViews(lastModel));
                models.add(lastModel);
            }
        }
        if (!models.isEmpty()) {
            MUrl m;
            for (int i = 0, size = models.size(); i < size; ++i) {
                m = models.get(i);
                if (i != 0) {
                    m.setUseStartDownShow(false);
                }
            }
            // As in the chained branch, reportVoiceState runs before play, so the helper gets this
            // page's source, subject and tribe before the queue is handed over.
            reportVoiceState();
            BbsPhoneticPlayHelper.getInstance().play(models);
        }
    }

    /**
     * The subject id is pushed only on the two subject sources, and it dereferences subject, which
     * must then be set. tribeId is pushed only on tribe pages, and source every time.
     */
    private void reportVoiceState() {
        if (TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_NEW") || TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_HOT")) {
            BbsPhoneticPlayHelper.getInstance().setSubjectId(subject.subjectId);
        }
        if (isTribePage()) {
            BbsPhoneticPlayHelper.getInstance().setTribeId(tribeId);
        }
        BbsPhoneticPlayHelper.getInstance().setSource(source);
    }


    @Override
    public View getPhoneticChildViews(MUrl url) {
        // ext is split on the file separator into bbsPos, voicePos and an optional third part;
        // fewer than two parts gives null.
        String[] split = url.getExt().split(File.separator);
        if (split == null || split.length < 2) {
            return null;
        }
        int bbsPos = NumberFormatUtil.getInstance().parseInt(split[0]);
        int voicePos = NumberFormatUtil.getInstance().parseInt(split[1]);
        // When the provider gives a row view, the result is the child at voicePos inside
        // ll_comment_voices for comment entries or inside ll_voices for post voices, or null if
        // that container is missing.
        View child = findViewAtPosition(bbsPos);
        if (child == null) {
            // With no row view, the view bound on the entry is used, but only if its tag still
            // starts with the same post position. Example: ext "5/0" with bound tag "7_0" gives
            // null; a bound view without a tag is returned as it is.
            final View view = url.getBindItemView();
            if (view != null && view.getTag() != null) {
                String tag = String.valueOf(view.getTag());
                String[] tagSplit = tag.split("_");
                String old = "" + bbsPos;
                if (!TextUtils.equals(old, tagSplit[0])) {
                    return null;
                }
            }
            return view;
        } else {
            if (split.length > 2) {
                ViewGroup vG = child.findViewById(ResourceIds.ViewIds.ll_comment_voices);
                View cV = null;
                if (vG != null) {
                    cV = vG.getChildAt(voicePos);
                }
                return cV;
            } else {
                ViewGroup vG = child.findViewById(ResourceIds.ViewIds.ll_voices);
                View cV = null;
                if (vG != null) {
                    cV = vG.getChildAt(voicePos);
                }
                return cV;
            }
        }
    }


    /**
     * ui刷新
     */
    @Override
    public void refreshData() {
        // Rebinds every item, which also reruns getItemViewType and any voice-to-video conversion
        // in it.
        notifyDataSetChanged();
    }

    /**
     * 设置auto play
     *
     * @param autoPlay 自动播放
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Sets hasMore, which isHasMore returns.
     */
    public void setPageTagFlag(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public String getSource() {
        return this.source;
    }

    public boolean isShowAvatar() {
        return showAvatar;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * On the clock-in source, posts whose bbsType is not video and that are not shown as video get
     * the waterfall image layout.
     */
    private boolean isNotClockInVideo(Bbs bbs) {//打卡页面中的非视频帖
        return TextUtils.equals(source, "FROM_SUBJECT_CLOCK_IN")
                && !TextUtils.equals(bbs.post.getBbsType(), PostTypeNames.video.value) && !bbs.asVideoBbs();
    }

    /**
     * On the clock-in source, posts shown as video get the waterfall video layout; getItemViewType
     * tests this only after the image check has failed.
     */
    private boolean isNotClockInNonVideo(Bbs bbs) {//打卡页面中的视频帖
        return TextUtils.equals(source, "FROM_SUBJECT_CLOCK_IN") && bbs.asVideoBbs();
    }


    /**
     * Video counterpart of isVoiceSubject; on a video subject every post gets TYPE_WATERFALL_VIDEO
     * unless the text-image check matched first.
     */
    private boolean isVideoSubject() {
        if (TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_NEW")
                || (TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_HOT"))) {
            if (subject != null && subject.bbsType.equals(PostTypeNames.video.value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否是话题或部落页面
     *
     * @return true || false
     */
    private boolean isTribeOrSubjectSource() {
        // Decides whether a post-voice tap queues the following voices. "FROM_BBS_MAIN_TRIBES" is
        // also a recommend source, so on that page the queue continues and onDestroy leaves
        // mediaPlayHelper alone.
        return TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_NEW")
                || TextUtils.equals(source, "FROM_BBS_MAIN_SUBJECT_HOT")
                || TextUtils.equals(source, "FROM_BBS_TRIBE_DETAIL_NEW")
                || TextUtils.equals(source, "FROM_BBS_TRIBE_DETAIL_RECOMMEND")
                || TextUtils.equals(source, "FROM_BBS_MAIN_TRIBES");

    }

    /**
     * 推荐类的页面
     */
    private boolean isRecommendSource() {
        // On these sources onDestroy skips detaching the players and releasing mediaPlayHelper.
        return TextUtils.equals(source, "FROM_BBS_RECOMMEND")
                || TextUtils.equals(source, "FROM_BBS_FOLLOW_ALL")
                || TextUtils.equals(source, "FROM_BBS_EMOTION_LBS")
                || TextUtils.equals(source, "FROM_BBS_MAIN_TRIBES");
    }

    /**
     * 用第一条语音和第一张图片构建一个视频
     * @param bbs
     */
    public static void buildVideoFromVoice(Bbs bbs) {
        // Needs at least one voice and one image on the post, or get(0) throws. Any existing video
        // list is replaced by one video, with url and duration from the first voice and cover from
        // the first image's thumbnail.
        BbsNewVideo video = new BbsNewVideo();
        video.videoUrl = bbs.post.getVoices().get(0).voiceUrl;
        video.videoImageUrl = bbs.post.getImages().get(0).thumbnailPic;
        video.videoTime = bbs.post.getVoices().get(0).time;
        List<BbsNewVideo> videos = new ArrayList<>();
        videos.add(video);
        bbs.post.setVideos(videos);
    }

    /**
     * 判断是否是部落页面
     */
    public boolean isTribePage() {
        // Only on these sources does reportVoiceState push tribeId.
        return TextUtils.equals(source, "FROM_BBS_MAIN_TRIBES")
                || TextUtils.equals(source, "FROM_BBS_TRIBE_DETAIL_RECOMMEND")
                || TextUtils.equals(source, "FROM_BBS_TRIBE_DETAIL_NEW");
    }

    /**
     * 判断是否是部落详情页面
     */
    public boolean isRecommendTribe() {
        // The two tribe-detail sources, a subset of those in isTribePage.
        return TextUtils.equals(source, "FROM_BBS_TRIBE_DETAIL_RECOMMEND")
                || TextUtils.equals(source, "FROM_BBS_TRIBE_DETAIL_NEW");
    }


    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public void setFollowEnabled(boolean followEnabled) {
        this.followEnabled = followEnabled;
    }

    @Override
    public View findBbsView(MUrl url) {
        // An id of zero or below gives null at once.
        int bbsId = url.getBbsId();
        if (bbsId <= 0) {
            return null;
        }
        int pos = -1;
        // The search runs over a copy of mList and takes the first post with the id; with no
        // match, -1 is passed to findViewAtPosition.
        List<Bbs> dataSet = new ArrayList<>(mList);
        for (int i = 0; i < dataSet.size(); ++i) {
            if (bbsId == dataSet.get(i).post.getBbsId()) {
                pos = i;
                break;
            }
        }
        return findViewAtPosition(pos);
    }

}
