/*
 * Full-screen player for the "video_url" extra: it plays a local path directly, or an http URL's
 * cached copy when VideoCache returns one, and otherwise streams the URL. readIntentExtras
 * resolves playPath and showComplete before initListeners builds the controller. onStart calls
 * playVideo, which plays at once on Wi-Fi or from a local file and otherwise shows a prompt whose
 * play button starts anyway. Finished streams are cached, and playback errors delete a cached
 * file. With showComplete, a confirm bar sends long videos to trimming and posts shorter ones on
 * EventBus.
 */
package me.gardavo.one.module.app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.VideoView;

import java.io.File;

import me.gardavo.one.R;
import me.gardavo.venus.base.image.VideoCache;
import me.gardavo.venus.base.model.bbs.event.VideoEvent;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.WeMediaController;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.ui.AudioServiceContext;

import one.bbs.VideoTrimActivity;
import one.activity.LocalVideoPickActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放页面
 */
public class VideoActivity extends BaseActivity {
    View backButton;
    VideoView videoView;
    ProgressBar loadingIcon;
    View unwifiLayout;
    Button playButton;
    Button quitButton;
    View bottomLayout;
    View videoCompleteView;

    private WeMediaController mediaController;
    /**
     * -1 means no position to restore; onPause stores the position and onResume consumes it once.
     */
    private int savedPosition = -1;
    private String videoUrl = "";
    /**
     * Empty means play by streaming videoUrl; non-empty is a file path.
     */
    private String playPath = "";
    private boolean showComplete = false;

    /**
     * True for a non-http videoUrl copied into playPath and for an http URL whose cache path is
     * non-empty.
     */
    private boolean isLocalCached() {
        return !TextUtils.isEmpty(playPath);
    }

    private void onBackClicked(View v) {
        onBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void beforeSetContentView() {
        // Flags are added before setContentView so the window starts full-screen and keeps the
        // screen on during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void init() {
        backButton = findViewById(R.id.backView);
        videoView = (VideoView) findViewById(R.id.videoView);
        loadingIcon = (ProgressBar) findViewById(R.id.loadingicon);
        unwifiLayout = findViewById(R.id.unwifi_ly);
        playButton = (Button) findViewById(R.id.play_video);
        quitButton = (Button) findViewById(R.id.quit_act);
        bottomLayout = findViewById(R.id.fl_video_bottom);
        videoCompleteView = findViewById(R.id.tv_video_complete);
        videoCompleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVideoComplete();
            }
        });
        // Extras must be read first because initMediaController uses showComplete to size the
        // controller and show the bottom bar.
        readIntentExtras();
        initListeners();
    }

    private void initListeners() {
        initMediaController();
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing play on the non-Wi-Fi prompt accepts mobile data and starts streaming.
                loadingIcon.setVisibility(View.VISIBLE);
                unwifiLayout.setVisibility(View.GONE);
                play();
            }
        });
        quitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager2.ActivityStack.finish(VideoActivity.this);
            }
        });
        backButton.setOnClickListener((v) -> onBackClicked(v));
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        videoUrl = intent.getStringExtra("video_url");
        // An empty or non-http value is used as the path directly; an http URL is looked up in
        // VideoCache, which may return empty and force streaming.
        if (TextUtils.isEmpty(videoUrl) || !AppCommonUtils.isHttpUrl(videoUrl)) {
            playPath = videoUrl;
        } else {
            playPath = VideoCache.getInstance().getCachePath(videoUrl);
        }
        showComplete = intent.getBooleanExtra("showComplete", false);
    }

    private void play() {
        // Nothing to play when the intent carried no URL.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }

        if (isLocalCached()) {
            videoView.setVideoPath(playPath);
        } else {
            videoView.setVideoURI(Uri.parse(videoUrl));
        }

        videoView.start();
        videoView.requestFocus();
    }

    private void playVideo() {
        // Uncached without a network shows a toast; uncached on mobile data shows the Wi-Fi prompt
        // instead of streaming; a cached file plays in either case.
        if (!isLocalCached() && !AppCommonUtils.isNetworkConnected(this)) {
            AppCommonUtils.showToast(R.string.video_nonetwork_hint);
            loadingIcon.setVisibility(View.GONE);
        } else {
            if (AppCommonUtils.isWifiConnected(this) || isLocalCached()) {
                play();
            } else {
                loadingIcon.setVisibility(View.GONE);
                unwifiLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initMediaController() {
        mediaController = new WeMediaController(this);
        mediaController.setTitle(getString(R.string.preview));
        mediaController.setAnchorView(videoView);
        // 70 dp side margin; when the confirm bar is visible a 48 dp bottom margin keeps the
        // controller above it.
        mediaController.setControllerMargin(DensityUtil.dp2px(getContext(), 70.0F));

        if (showComplete) {
            mediaController.setControllerBottomMargin(DensityUtil.dp2px(getContext(), 48.0F));
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

        mediaController.setFullScreenClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between portrait and landscape based on the current orientation.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    VideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    VideoActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });

        videoView.setMediaController(mediaController);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mediaController != null) {
                    mediaController.resertVideo();
                }

                // Only a completed stream of an http URL is cached, so the next open plays the
                // local copy.
                if (!isLocalCached() && AppCommonUtils.isHttpUrl(videoUrl)) {
                    VideoCache.getInstance().cache(videoUrl);
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                videoView.stopPlayback();

                // Deleting the cached file makes the next attempt stream instead of failing on the
                // same file; returning true marks the error handled, so VideoView shows no default
                // error dialog.
                if (AppCommonUtils.isHttpUrl(videoUrl) && isLocalCached()) {
                    new File(playPath).delete();
                }

                VideoActivity.this.onBack();
                AppCommonUtils.showToast(R.string.video_url_null);
                return true;
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // The spinner shows when buffering starts and hides at buffering end only if
                // playback resumed.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    loadingIcon.setVisibility(View.VISIBLE);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    if (mp.isPlaying()) {
                        loadingIcon.setVisibility(View.GONE);
                    }
                }
                return true;
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                loadingIcon.setVisibility(View.GONE);
            }
        });
    }

    void onVideoComplete() {
        if (videoView == null) {
            return;
        }

        // getDuration is in milliseconds, so 181000 is 181 s: a 200 s video goes to
        // VideoTrimActivity, a 60 s one is posted as a VideoEvent with its path and duration.
        if (videoView.getDuration() >= 181000L) {
            Intent intent = new Intent(this, VideoTrimActivity.class);
            intent.putExtra("INTENT_VIDEO_PATH", playPath);
            startActivity(intent);
            onBack();
        } else {
            EventBus.getDefault().post(new VideoEvent(playPath, videoView.getDuration()));
            this.onBack();
            // Closing the picker too returns the user past the selection screen to whatever opened
            // it.
            ActivityManager2.ActivityStack.finishActivity(LocalVideoPickActivity.class);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onPause() {
        // Playback is stopped on pause; onStart's playVideo restarts it and onResume then seeks to
        // this saved position.
        savedPosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reset to -1 so the seek happens once per pause.
        if (savedPosition >= 0) {
            videoView.seekTo(savedPosition);
            savedPosition = -1;
        }
        if (mediaController != null) {
            mediaController.hideController();
            mediaController.hideCenterView();
        }

        super.onResume();
    }

    @Override
    protected void onStart() {
        playVideo();
        super.onStart();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with AudioServiceContext gives this activity and its VideoView
        // that context instead of the raw one.
        super.attachBaseContext(AudioServiceContext.wrap(newBase));
    }
}
