/*
 * Lets the user pick a clip of 3 to 180 seconds from a local video, trim it and pass the result
 * on. A horizontal thumbnail strip scrolls through time, and a range bar above it picks offsets
 * within the visible window. Absolute times are viewStartTime plus a bar value, kept in
 * selectStartTime and selectEndTime. The preview loops over the selection: a handler checks the
 * position each second, and a ValueAnimator moves the cursor across at playback speed. Confirming
 * runs the trimmer, and on success it posts a VideoEvent with the path and clip length, then
 * leaves.
 */
package one.bbs;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.bbs.event.VideoEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;
import me.venus.base.util.RouteBuilder;
import me.gardavo.venus.lib.video.EditSpacingItemDecoration;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.bbs.BbsResources;
import me.gardavo.venus.module.bbs.adapter.VideoEditAdapter;
import me.gardavo.venus.module.bbs.widget.RangeSeekBar;
import me.gardavo.venus.module.common.helper.OutputPathHelper;
import one.activity.LocalVideoPickActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：视频裁剪
 */
public class VideoTrimActivity extends BaseActivity {
    /**
     * 最小时长(3秒)
     */
    public static final long MIN_DURATION_MS = 3 * 1000L;
    /**
     * 最大时长(180秒)
     */
    public static final long MAX_DURATION_MS = 180 * 1000L;

    public static final String KEY_VIDEO_PATH = "INTENT_VIDEO_PATH";
    public static final String KEY_DURATION = "INTENT_DURATION";
    public static final String KEY_SHORT_VIDEO_PATH = "INTENT_SHORT_VIDEO_PATH";
    /**
     * 视频播放组件
     */
    VideoView videoView;
    /**
     * 选框布局
     */
    LinearLayout rangeContainer;
    /**
     * 当前时间指示器
     */
    ImageView cursor;
    /**
     * 缩略图列表
     */
    RecyclerView thumbnailList;
    /**
     * 时长
     */
    TextView durationText;
    /**
     * 返回
     */
    View backButton;
    /**
     * 确认
     */
    View confirmButton;

    /**
     * 视频路径
     */
    private String videoPath;
    /**
     * 输出视频路径
     */
    private String outputPath;
    /**
     * 边缘间距
     */
    private int edgePadding;
    /**
     * item间距
     */
    private int itemSpacing;
    /**
     * 范围选择控件
     */
    private RangeSeekBar rangeSeekBar;
    /**
     * 视频总时长
     */
    long totalDuration;
    /**
     * 裁剪片段时长
     */
    private long clipDuration;
    /**
     * 选中开始时间
     */
    private long selectStartTime;
    /**
     * 选中结束时间
     */
    private long selectEndTime;
    /**
     * 当前窗口起始位置时间
     */
    private long viewStartTime = 0;
    /**
     * 时间轴宽度
     */
    private int timelineWidth;
    /**
     * 时间轴两端的填充内边距
     */
    private int sidePadding;
    /**
     * 缩略图列表总宽度
     */
    private int selectWidth;
    /**
     * 屏幕宽度与时长的比率
     */
    private float pixelsPerMs;
    /**
     * 播放进度条属性
     */
    private ValueAnimator scrollAnimator;
    /**
     * 播放信息类
     */
    PLMediaFile mediaFile;
    /**
     * 适配器
     */
    VideoEditAdapter adapter;
    /**
     * 视频裁剪类
     */
    private PLShortVideoTrimmer trimmer;
    /**
     * 是否正在滚动
     */
    private boolean isScrolling;
    /**
     * 是否是用户拖拽的
     */
    private boolean isUserDragging;
    /**
     * 触摸滑动
     */
    private int touchSlop;
    /**
     * 上次的滑动偏移量
     */
    private int lastScrollOffset;
    /**
     * 图片和时间对比度
     */
    private float msPerPixel;

    /**
     * 控件改变事件
     */
    private final RangeSeekBar.OnRangeChangeListener rangeChangeListener = (bar, min, max, action, isMin, thumb) -> {
        //选中开始时间和当前窗口起始位置时间的和
        selectStartTime = viewStartTime + min;
        //选中结束时间和当前窗口起始位置时间的和
        selectEndTime = viewStartTime + max;
        // min and max are millisecond offsets inside the visible window, which is why
        // viewStartTime is added above; e.g. viewStartTime 60000 with min 5000 gives an absolute
        // start of 65000.
        switch (action) {
            //按下
            case MotionEvent.ACTION_DOWN:
                isScrolling = false;
                // Touch-down stops the preview loop and the cursor sweep while the handle is held.
                pausePlayback();
                break;
            //移动
            case MotionEvent.ACTION_MOVE:
                isScrolling = true;
                // Shows the frame under whichever handle is dragged; isScrolling true stops the
                // seek-complete callback from restarting playback mid-drag.
                videoView.seekTo((int) (thumb == RangeSeekBar.SeekThumb.MIN ? selectStartTime : selectEndTime));
                //动态调整 cursor 的位置
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cursor.getLayoutParams();
                // The cursor tracks the left handle: min times pixelsPerMs converts the offset to
                // pixels after the sidePadding inset, e.g. 135 + 10000 * 0.0045 = 180.
                params.leftMargin = (int) (sidePadding + min * pixelsPerMs);
                cursor.setLayoutParams(params);
                break;
            //抬起
            case MotionEvent.ACTION_UP:
                isScrolling = false;
                // Release jumps back to the selection start, and because isScrolling is now false
                // the seek-complete callback from loadVideo restarts playback.
                videoView.seekTo((int) selectStartTime);
                break;
            default:
                break;
        }
        // Runs for every action, including ones not matched above.
        updateDurationText();
    };
    /**
     * 滑动监听器
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When the strip settles, playback resumes from the position onScrolled last sought.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isScrolling = false;
                startPlayback();
            } else {
                isScrolling = true;
                // Only a scroll already marked as a user drag by onScrolled pauses here; moves
                // under the touch slop leave playback running.
                if (isUserDragging && videoView != null && videoView.isPlaying()) {
                    pausePlayback();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            isScrolling = false;
            int scrollOffset = getScrollOffset();
            //偏移量小于触摸阈值时，不视为用户拖动
            if (Math.abs(lastScrollOffset - scrollOffset) < touchSlop) {
                isUserDragging = false;
                // lastScrollOffset is not updated on this path, so several small moves add up
                // until together they pass touchSlop and count as a drag.
                return;
            }
            isUserDragging = true;
            //起始位置
            if(scrollOffset == -sidePadding){
                // onScrolled treats an offset of -sidePadding as the leftmost position, where the
                // window starts at time 0.
                viewStartTime = 0;
                selectStartTime = viewStartTime + rangeSeekBar.getSelectedMinValue();
                selectEndTime = viewStartTime + rangeSeekBar.getSelectedMaxValue();
            } else {
                if (videoView != null && videoView.isPlaying()) {
                    pausePlayback();
                }
                // Mid-strip the window start comes from pixels: (sidePadding + scrollOffset) *
                // msPerPixel, e.g. (135 + 315) * 222.2 ≈ 100000 ms; at the right end with a full
                // 180 s selection it is pinned to totalDuration minus the bar's max.
                isScrolling = true;
                //当前窗口起始位置时间=(时间轴两端的填充内边距+当前偏移量)*单位时间
                viewStartTime = (long) ((sidePadding + scrollOffset) * msPerPixel);
                //如果用户拖动到了末尾
                if (!thumbnailList.canScrollHorizontally(1) && rangeSeekBar.getSelectedMaxValue() == 180 * 1000) {
                    //当前窗口时间= 视频总时长 - 选中右端的时间
                    viewStartTime = (totalDuration - rangeSeekBar.getSelectedMaxValue());
                }
                //选中开始时间=当前窗口时间+选中左端的时间
                selectStartTime = viewStartTime + rangeSeekBar.getSelectedMinValue();
                //选中结束时间=当前窗口时间+选中右端的时间
                selectEndTime = viewStartTime + rangeSeekBar.getSelectedMaxValue();
            }
            //调整播放进度
            videoView.seekTo((int) selectStartTime);

            // Stored only once a drag is recognised, so the next slop check measures from the last
            // handled position.
            lastScrollOffset = scrollOffset;
            updateDurationText();
        }
    };
    /**
     * 当前播放位置更新
     */
    private Handler handler = new Handler();
    /**
     * 每秒检查一次播放进度
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            loopPlayback();
            // Reposting every 1000 ms means playback can run up to about a second past
            // selectEndTime before loopPlayback pulls it back.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * 取消视频裁剪回调
     */
    DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            if (trimmer != null) {
                // trimmer is non-null only once trimVideo has run, so cancelling the dialog before
                // that does nothing.
                trimmer.cancelTrim();
            }
        }
    };

    /**
     * 暂停播放
     */
    private void pausePlayback() {
        // Cleared even when nothing is playing, so the next seek completion may restart playback.
        isScrolling = false;
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            // The progress loop is removed only when the view was actually playing.
            handler.removeCallbacks(progressRunnable);
        }
        if (null != cursor) {
            cursor.clearAnimation();
        }
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            // Stops the cursor where it is rather than letting the sweep continue during the
            // pause.
            scrollAnimator.cancel();
        }
    }

    /**
     * 读取Intent参数
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            videoPath = getIntent().getStringExtra(KEY_VIDEO_PATH);
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // A missing path or file finishes the activity, and init checks isFinishing right after to
        // skip the remaining setup.
        if (videoPath == null || !new File(videoPath).exists()) {
            AppCommonUtils.showToast("视频文件不存在");
            finish();
            return;
        }

        // 1. 创建 PLMediaFile 对象
        outputPath = OutputPathHelper.getOutputPath(videoPath);
        // Duration is read once and drives all later time math; the PLMediaFile is released in
        // onDestroy.
        mediaFile = new PLMediaFile(videoPath);
        totalDuration = mediaFile.getDurationMs();

        // 2. 计算宽度（关键：边缘和间距）
        edgePadding = DensityUtil.dpToPx(this, 35);
        itemSpacing = DensityUtil.dpToPx(this, 10);
        //时间轴两端的填充内边距(边缘间距+item间距)
        sidePadding = edgePadding + itemSpacing;
        //时间轴宽度
        timelineWidth = WeApplicationContext.getInstance().screenWidth - edgePadding * 2 - itemSpacing * 2;

        // Pixel distance onScrolled must see between handled offsets before it treats a scroll as
        // a user drag.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // 4. 设置 RecyclerView
        thumbnailList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Each item is a ninth of the timeline width, so nine span the timeline and longer videos
        // with more items make the list scroll.
        adapter = new VideoEditAdapter(this, timelineWidth / 9);
        thumbnailList.setAdapter(adapter);
        thumbnailList.addOnScrollListener(scrollListener);
    }

    /**
     * 加载视频
     */
    private void loadVideo() {
        videoView.setVideoPath(videoPath);
        // After each seek made while not scrolling, this listener calls startPlayback, so seeks on
        // release, after a drag and in onResume all lead back into the preview.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mp) {
                        if (!isScrolling) {
                            startPlayback();
                        }
                    }
                });
            }
        });
        // Called before preparation completes; VideoView begins playing once it is prepared.
        startPlayback();
    }

    /**
     * 视频裁剪
     */
    private void trimVideo() {
        showLoadingDialog(getString(BbsResources.StringRes2.trimLoading));
        // Cancelling the dialog reaches cancelListener, which calls cancelTrim on the trimmer
        // created below.
        if (getLoadingDialog() != null) {
            getLoadingDialog().setOnCancelListener(cancelListener);
        }
        // A trimmer left from an earlier confirm is destroyed before a new one is built for the
        // same outputPath.
        if (trimmer != null) {
            trimmer.destroy();
        }
        trimmer = new PLShortVideoTrimmer(this, videoPath, outputPath);
        // Start and end are absolute milliseconds from the video start, as kept by the range and
        // scroll listeners.
        trimmer.trim(selectStartTime, selectEndTime, PLShortVideoTrimmer.TRIM_MODE.FAST, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(final String path) {
                // Success and failure post their UI work through runOnUiThread and skip it when
                // the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        publishAndNavigate(path);
                    }
                });
            }

            @Override
            public void onSaveVideoFailed(final int errorCode) {
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        AppCommonUtils.showToast(getString(BbsResources.StringRes2.trimFailed));
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {
                if (isFinishing()) {
                    return;
                }
                // After a cancel the preview returns to the selection start, and the seek-complete
                // callback resumes it.
                hideLoadingDialog();
                if (videoView != null) {
                    videoView.seekTo((int) selectStartTime);
                }
            }

            @Override
            public void onProgressUpdate(float percentage) {

            }
        });
    }

    @Override
    public void beforeSetContentView() {
        super.beforeSetContentView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getLayoutId() {
        return BbsResources.LayoutRes.activityVideoTrim;
    }

    @Override
    public void init() {
        videoView = findViewById(BbsResources.IdRes.videoView);
        rangeContainer = findViewById(BbsResources.IdRes.rangeContainer);
        cursor = findViewById(BbsResources.IdRes.cursor);
        thumbnailList = findViewById(BbsResources.IdRes.thumbnailList);
        durationText = findViewById(BbsResources.IdRes.durationText);
        backButton = findViewById(BbsResources.IdRes.backButton);
        confirmButton = findViewById(BbsResources.IdRes.confirmButton);
        readIntentExtras();
        initView();
        // initView may have called finish for a missing file; if it did, nothing below is wired
        // up.
        if (isFinishing()) {
            return;
        }
        // Must precede loadVideo: it sets selectStartTime, selectEndTime and pixelsPerMs, which
        // the cursor animation in startPlayback reads.
        setupRangeSelector();
        loadVideo();
        backButton.setOnClickListener(this::onBackClick);
        confirmButton.setOnClickListener(confirmListener);
    }

    /**
     * 确认监听器
     */
    View.OnClickListener confirmListener = v -> onConfirmClick(v);

    /**
     * 点击确认按钮
     *
     * @param v 原始控件
     */
    private void onConfirmClick(View v) {
        long duration = selectEndTime - selectStartTime;
        // A clip under 3000 ms is rejected with no message; one over 180000 ms shows a hint with
        // the 180-second cap.
        if (duration < MIN_DURATION_MS) {
            return;
        }

        if (duration > MAX_DURATION_MS) {
            AppCommonUtils.showToast(getString(BbsResources.StringRes2.maxDurationHint, (int) (MAX_DURATION_MS / 1000)));
            return;
        }

        // Stops the loop and cursor sweep before trimming starts.
        pausePlayback();
        // From here on, clipDuration holds the clip length, which publishAndNavigate sends with
        // the event.
        clipDuration = duration;
        // The trim runs on the range as it stands at this moment.
        trimVideo();
    }

    /**
     * 退出按钮
     *
     * @param v 原始控件
     */
    private void onBackClick(View v) {
        onBack();
    }

    /**
     * 开始播放
     */
    private void startPlayback() {
        // No-op while already playing, so repeated calls from seek completions and scroll-idle do
        // not restart the cursor sweep.
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
            if (null != cursor) {
                cursor.clearAnimation();
            }
            if (scrollAnimator != null && scrollAnimator.isRunning()) {
                scrollAnimator.cancel();
            }
            startRangeAnimation();
            if (handler != null) {
                // Removing before posting keeps a single progress loop running.
                handler.removeCallbacks(progressRunnable);
                handler.post(progressRunnable);
            }
        }
    }

    /**
     * 进度到达最大值，重新调整
     */
    private void loopPlayback() {
        // Once the position reaches or passes the end, playback jumps back to the start and the
        // cursor sweep restarts from the left handle.
        if (videoView.getCurrentPosition() >= selectEndTime) {
            videoView.seekTo((int) selectStartTime);
            cursor.clearAnimation();
            if (scrollAnimator != null && scrollAnimator.isRunning()) {
                scrollAnimator.cancel();
            }
            startRangeAnimation();
        }
    }

    /**
     * 开始范围动画
     */
    private void startRangeAnimation() {
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cursor.getLayoutParams();
        int cursorWidth = DensityUtil.dpToPx(this, 4);
        // The sweep runs from the start handle to the end handle minus the 4 dp cursor width; e.g.
        // sidePadding 135, window 0, range 0–180000, pixelsPerMs 0.0045 and a 12 px cursor give
        // 135 to 123 + 810 = 933 px.
        scrollAnimator = ValueAnimator.ofInt(
                (int) (sidePadding + (selectStartTime - viewStartTime) * pixelsPerMs),
                (int) ((sidePadding - cursorWidth) + (selectEndTime - viewStartTime) * pixelsPerMs)
        );
        // Reduces to selectEndTime - selectStartTime ms, so the cursor crosses the span at
        // playback speed; e.g. a 60000 ms clip animates for 60 s.
        scrollAnimator.setDuration(selectEndTime - viewStartTime - (selectStartTime - viewStartTime));
        scrollAnimator.setInterpolator(new LinearInterpolator());
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (int) animation.getAnimatedValue();
                cursor.setLayoutParams(params);
            }
        });
        scrollAnimator.start();
    }

    /**
     * 滑动范围控件
     */
    private void setupRangeSelector() {
        // 1. 计算缩略图个数 (默认9个缩略图)
        int frameCount = 9;
        // Up to 180 s the whole video fits the timeline and starts fully selected. Longer videos
        // get 9 frames per 180 s: 360000 ms gives 18 frames and a strip twice the timeline width,
        // with the first 180 s selected.
        if (totalDuration <= 180 * 1000) {
            selectWidth = timelineWidth;
            selectStartTime = 0;
            selectEndTime = totalDuration;
        } else {
            frameCount = (int) ((totalDuration * 1.0f / (180 * 1000)) * 9);
            selectWidth = ((timelineWidth / 9) * frameCount);
            selectStartTime = 0;
            selectEndTime = 180 * 1000;
        }
        thumbnailList.addItemDecoration(new EditSpacingItemDecoration(edgePadding + itemSpacing, frameCount));

        // 2. 创建 RangeSeekBar
        rangeSeekBar = new RangeSeekBar(this, 0L, selectEndTime);
        // The bar spans 0 to selectEndTime, at most 180000 ms, so its values are offsets within
        // the visible window, not absolute times.
        rangeSeekBar.setSelectedMinValue(selectStartTime);
        rangeSeekBar.setSelectedMaxValue(selectEndTime);
        // Same 3000 ms minimum that onConfirmClick enforces.
        rangeSeekBar.setMinCutTime(MIN_DURATION_MS);
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener(rangeChangeListener);
        // After this step, pixelsPerMs is timelineWidth over the selected span and msPerPixel is
        // totalDuration over the strip width; e.g. 810 px, 360000 ms and selectWidth 1620 give
        // 0.0045 px/ms and about 222.2 ms/px.
        rangeContainer.addView(rangeSeekBar);
        //每毫秒对应的像素数
        pixelsPerMs = timelineWidth * 1.0f / (selectEndTime - selectStartTime);
        //1个像素表示多少毫秒的时间
        msPerPixel = (totalDuration * 1.0f / selectWidth) * 1.0f;

        // 4、加载缩略图
        loadThumbnails(frameCount);
    }

    /**
     * 总偏移量
     * @return 总偏移量
     */
    private int getScrollOffset() {
        LinearLayoutManager layout = (LinearLayoutManager) thumbnailList.getLayoutManager();
        int position = layout.findFirstVisibleItemPosition();  // 第一个可见的 item 索引
        View firstView = layout.findViewByPosition(position);
        // Treats every item as having the first visible item's width: with 90 px items, index 3
        // and left -20, the offset is 90 * 3 + 20 = 290.
        return firstView.getWidth() * position - firstView.getLeft();  // 总偏移量
    }

    /**
     * 加载缩略图
     *
     * @param frameCount 缩略图个数
     */
    private void loadThumbnails(int frameCount) {
        // Thumbnails use the adapter's ninth-of-timeline width and a 55 dp height, and extraction
        // waits for the list's next layout pass.
        int frameWidth = timelineWidth / 9;
        int frameHeight = DensityUtil.dpToPx(this, 55);
        thumbnailList.getViewTreeObserver().addOnGlobalLayoutListener(new TrimLayoutListener(this, frameCount, frameWidth, frameHeight));
    }

    /**
     * 更新时间差
     */
    private void updateDurationText() {
        // Shows the selected length in seconds with one decimal, e.g. 65000 ms as 65.0.
        String strS = NumberFormatUtil.getInstance().formatNumber((selectEndTime - selectStartTime) / 1000.0f, "0.0");
        durationText.setText(getString(BbsResources.StringRes2.selectedDuration, strS));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            // Returning to the screen seeks to the selection start, and the seek-complete callback
            // resumes playback if no scroll is marked.
            videoView.seekTo((int) selectStartTime);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null && videoView.isPlaying()) {
            pausePlayback();
        }
    }


    @Override
    public void onDestroy() {
        // 停止动画
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        // 释放视频资源
        if (videoView != null) {
            videoView.stopPlayback();
        }
        // 释放RecyclerView资源
        if (thumbnailList != null) {
            thumbnailList.removeOnScrollListener(scrollListener);
        }
        // 释放动画资源
        if (null != cursor) {
            cursor.clearAnimation();
        }
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        if (handler != null) {
            // Drops the pending progress loop along with anything else posted to this handler.
            handler.removeCallbacksAndMessages(null);
        }
        // 释放裁剪器资源
        if (trimmer != null) {
            trimmer.destroy();
        }
        // 释放视频文件句柄
        if (mediaFile != null) {
            mediaFile.release();
        }
        if (getLoadingDialog() != null) {
            // Detached so that cancelling the dialog no longer reaches the trimmer after destroy.
            getLoadingDialog().setOnCancelListener(null);
        }
        super.onDestroy();
    }

    /**
     * 发送视频事件并跳转
     */
    private void publishAndNavigate(String outputPath) {
        // The event carries the trimmed file path and clipDuration, which onConfirmClick set to
        // the clip length.
        EventBus.getDefault().post(new VideoEvent(outputPath, clipDuration));
        // The event is posted first, then this screen closes and the next screens are opened.
        onBack();
        ActivityManager2.ActivityStack.navigate(RouteBuilder.build("/common/videoPlay"));
        ActivityManager2.ActivityStack.start(LocalVideoPickActivity.class);
    }

}
