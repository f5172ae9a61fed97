/*
 * Shows a launch ad, either a video or an image, taken from the app config and played from a file
 * already cached on disk, then hands control to the presenter's autoLogin. init looks up the ad
 * and goes straight to autoLogin when the ad, its URL or its cached file is missing; otherwise it
 * displays the ad and starts a countdown of getDuration seconds. The countdown end, the skip text
 * and taps on the ad all lead to autoLogin. cancelCountDown and the timerCancelled flag stop a
 * cancelled timer from updating the label or calling autoLogin again. Most methods first ask
 * PatchProxy whether a patch handles them, and if so return the patch's result instead of running
 * their own body.
 */
package one.login;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.therouter.TheRouter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.image.ImageUtils;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.venus.base.util.LogUtil;
import me.venus.base.util.SpUtil;
import me.venus.base.util.FileNameUtil;
import me.gardavo.venus.base.view.FullScreenVideoView;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.EventTracker2;
import me.gardavo.venus.module.common.helper.RouteHelper;
import me.gardavo.venus.module.common.presenter.SplashPresenter;
import me.gardavo.venus.module.login.LoginRes;

import contract.LaunchContract;
import ActivityManager2.ActivityStack;

public class SplashAdActivity extends BaseActivity implements LaunchContract.LaunchView {
    /**
     * Patch hook passed to each PatchProxy.proxy call in this class's own methods; the anonymous
     * classes below each keep their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    FullScreenVideoView videoView;
    ImageView adImage;
    TextView skipText;
    /**
     * Local cached copy of the ad. init sets it only after the path resolves, and showImageAd
     * loads from this file rather than from the URL.
     */
    File adFile;
    ConfigTable.Config.AndroidLaunchAd launchAd;
    CountDownTimer countDownTimer;
    LaunchContract.LaunchPresenter presenter;
    /**
     * Set true by cancelCountDown and back to false only by startCountDown. The timer callbacks
     * check it, so a tick or finish that runs after cancellation does nothing.
     */
    boolean timerCancelled = false;

    static {
        // Registers this screen's class name in the inherited unNeedLoginPageSet.
        unNeedLoginPageSet.add(SplashAdActivity.class.getName());
    }

    private static void onVideoPrepared(MediaPlayer mp) {
        // The method is static, so the proxy call passes null as its target instead of this.
        if (PatchProxy.proxy(new Object[]{mp}, (Object) null, changeQuickRedirect, true, 95374, new Class[]{MediaPlayer.class}, Void.TYPE).isSupported) {
            return;
        }
        // Looping keeps the video repeating until the countdown or a tap ends the screen.
        mp.setLooping(true);
    }

    private boolean onVideoInfo(MediaPlayer mp, int what, int extra) {
        Object[] objArr = {mp, new Integer(what), new Integer(extra)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = MediaPlayer.class;
        clsArr[1] = int.class;
        clsArr[2] = int.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 95375, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only the first-frame-rendered event is handled; returning false leaves every other info
        // code to default handling.
        if (what != MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            return false;
        }
        // Clears the view's background once the first frame is drawn, so the frame shows through.
        this.videoView.setBackgroundColor(Color.TRANSPARENT);
        return true;
    }

    private boolean onVideoError(MediaPlayer mp, int what, int extra) {
        Object[] objArr = {mp, new Integer(what), new Integer(extra)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = MediaPlayer.class;
        clsArr[1] = int.class;
        clsArr[2] = int.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect2, false, 95373, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Logs both MediaPlayer codes and stops playback. The countdown is not touched, so
        // autoLogin still follows when it finishes.
        LogUtil.error(SplashAdActivity.class.getSimpleName() + " video play error:" + what + "," + extra);
        this.videoView.stopPlayback();
        return false;
    }

    private void showVideoAd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95361, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.adImage.setVisibility(View.GONE);
        this.videoView.setVisibility(View.VISIBLE);
        MediaController mediaController = new MediaController(getContext());
        // The controller is attached but hidden, so no playback controls appear over the ad.
        mediaController.setVisibility(View.GONE);
        this.videoView.setMediaController(mediaController);
        try {
            // Any exception from setting the source or the listeners is printed, and start() still
            // runs afterwards.
            Uri uri = Uri.parse(getAdFilePath());
            this.videoView.setVideoURI(uri);
            this.videoView.setOnInfoListener((mediaPlayer, i, i2) -> onVideoInfo(mediaPlayer, i, i2));
            this.videoView.setOnPreparedListener(mediaPlayer -> onVideoPrepared(mediaPlayer));
            this.videoView.setOnErrorListener((mediaPlayer, i, i2) -> onVideoError(mediaPlayer, i, i2));
        } catch (Exception error) {
            error.printStackTrace();
        }
        this.videoView.start();
    }

    private String getAdFilePath() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95364, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        ConfigTable.Config.AndroidLaunchAd androidLaunchAd = this.launchAd;
        // Returns null when there is no ad or it has an empty URL; init treats a null or empty
        // path as "no ad".
        if (androidLaunchAd == null || TextUtils.isEmpty(androidLaunchAd.getAd_url())) {
            return null;
        }
        // The cache path comes from the URL turned into a file name under the "ad" category, so
        // the same URL always maps to the same file.
        return ImageUtils.getCachedFilePath(FileNameUtil.toFileName(this.launchAd.getAd_url()), "ad");
    }

    private void showImageAd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.adImage.setVisibility(View.VISIBLE);
        this.videoView.setVisibility(View.GONE);
        // Picks the loader from a lower-cased substring of the URL, not from the file. For
        // example, "A.WEBP?v=1" selects loadWebp; a URL containing both ".webp" and ".gif" also
        // selects loadWebp, because that check comes first.
        if (this.launchAd.getAd_url().toLowerCase().indexOf(".webp") != -1) {
            ImageLoader.loadWebp(this.adImage, this.adFile, 0);
        } else if (this.launchAd.getAd_url().toLowerCase().indexOf(".gif") != -1) {
            ImageLoader.loadGif(this.adImage, this.adFile, 0);
        } else {
            ImageLoader.loadImage(this.adImage, this.adFile, 0);
        }
    }

    private void startCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95360, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancelling first avoids two timers running at once. The flag must be reset after the
        // cancel, since cancelCountDown sets it to true.
        cancelCountDown();
        this.timerCancelled = false;
        // Duration is in seconds with a tick every second. For example, a duration of 5 gives 5000
        // ms; ticks show 4999/1000 = 4, then 3, and so on, because integer division rounds down.
        this.countDownTimer = new CountDownTimer((long) (this.launchAd.getDuration() * 1000), 1000) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onTick(long millisUntilFinished) {
                if (PatchProxy.proxy(new Object[]{new Long(millisUntilFinished)}, this, changeQuickRedirect, false, 95377, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Skips the update if the activity is finishing, the label is missing, or the
                // timer was cancelled.
                if (!SplashAdActivity.this.isContextFinish() && SplashAdActivity.this.skipText != null && !SplashAdActivity.this.timerCancelled) {
                    SplashAdActivity.this.skipText.setText(SplashAdActivity.this.getString(LoginRes.ErrorCode.skip_format, new Object[]{Long.valueOf(millisUntilFinished / 1000)}));
                }
            }

            @Override
            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95378, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (!SplashAdActivity.this.isContextFinish() && SplashAdActivity.this.skipText != null && !SplashAdActivity.this.timerCancelled) {
                    SplashAdActivity.this.skipText.setText(SplashAdActivity.this.getString(LoginRes.ErrorCode.skip_format, new Object[]{0}));
                    // Resets the label to 0 before moving on. The same guards prevent a cancelled
                    // timer from calling autoLogin a second time.
                    SplashAdActivity.this.presenter.autoLogin();
                }
            }
        };
        this.countDownTimer.start();
    }

    private void cancelCountDown() {
        // Safe to call when no timer exists: the null check skips cancel, but the flag is still
        // set.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95363, new Class[0], Void.TYPE).isSupported) {
            CountDownTimer countDownTimer2 = this.countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
                this.countDownTimer = null;
            }
            this.timerCancelled = true;
        }
    }

    @Override
    public int getLayoutId() {
        return LoginRes.LayoutRes.splash_ad;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void init() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95359, new Class[0], Void.TYPE).isSupported) {
            this.videoView = (FullScreenVideoView) findViewById(LoginRes.IdRes.video_view);
            this.adImage = (ImageView) findViewById(LoginRes.IdRes.ad_image);
            this.skipText = (TextView) findViewById(LoginRes.IdRes.skip_text);
            this.presenter = new SplashPresenter(this);
            // Read before any view state changes, so every fallback below leaves the screen
            // untouched and goes straight to autoLogin.
            this.launchAd = ConfigTable.config.getAndroid_launch_ad();
            String adPath = getAdFilePath();
            // An id of 0 or less, an empty URL, or an unresolved cache path all count as "no ad to
            // show".
            if (this.launchAd == null || this.launchAd.getId() <= 0 || TextUtils.isEmpty(this.launchAd.getAd_url()) || TextUtils.isEmpty(adPath)) {
                this.presenter.autoLogin();
                return;
            }
            this.adFile = new File(adPath);
            // The ad is only shown from a file that already exists; this screen never downloads
            // it.
            if (!this.adFile.exists()) {
                this.presenter.autoLogin();
                return;
            }
            // Any URL containing ".mp4" plays as video; everything else goes through the image
            // loaders.
            if (this.launchAd.getAd_url().contains(".mp4")) {
                showVideoAd();
            } else {
                showImageAd();
            }
            // Shows the full duration right away, because the first timer tick may land slightly
            // below it.
            this.skipText.setText(getString(LoginRes.ErrorCode.skip_format, new Object[]{Integer.valueOf(this.launchAd.getDuration())}));
            startCountDown();
            this.adImage.setOnClickListener(this.adClickListener);
            this.videoView.setOnClickListener(this.videoClickListener);
            this.skipText.setOnClickListener(this.skipClickListener);
        }
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    public boolean isContextFinish() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95365, new Class[0], Boolean.TYPE);
        // The timer callbacks rely on this to stop touching views once the activity is finishing.
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : isFinishing();
    }

    @Override
    public void navigateToLogin(boolean isFinish) {
        if (!PatchProxy.proxy(new Object[]{new Byte(isFinish ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 95370, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // Opens the "/login/splash" route first; only when isFinish is true does it call
            // ActivityStack.finishAllExcept with this activity.
            TheRouter.build("/login/splash").navigation();
            if (isFinish) {
                ActivityStack.finishAllExcept(this);
            }
        }
    }

    @Override
    public void onPermissionRequested(boolean agreePrivacy) {
        if (!PatchProxy.proxy(new Object[]{new Byte(agreePrivacy ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 95368, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            // Passes request code 1 to RouteHelper.requestPermission; the other two permission
            // callbacks pass 2 and 3.
            RouteHelper.requestPermission(this, 1, null);
        }
    }

    public void attachPresenter(LaunchContract.LaunchPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public void setPresenter(Object presenter2) {
        if (!PatchProxy.proxy(new Object[]{presenter2}, this, changeQuickRedirect, false, 95372, new Class[]{Object.class}, Void.TYPE).isSupported) {
            // Throws ClassCastException if the argument is not a LaunchContract.LaunchPresenter.
            attachPresenter((LaunchContract.LaunchPresenter) presenter2);
        }
    }

    @Override
    public void showLoading() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95366, new Class[0], Void.TYPE).isSupported) {
            showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 95367, new Class[0], Void.TYPE).isSupported) {
            hideLoadingDialog();
        }
    }

    @Override
    public void onStoragePermissionRequested(boolean rejectPrivacy) {
        if (!PatchProxy.proxy(new Object[]{new Byte(rejectPrivacy ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 95369, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            RouteHelper.requestPermission(this, 2, null);
        }
    }

    @Override
    public void onLocationPermissionRequested(boolean rejectPrivacy) {
        if (!PatchProxy.proxy(new Object[]{new Byte(rejectPrivacy ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 95371, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            RouteHelper.requestPermission(this, 3, null);
        }
    }

    View.OnClickListener adClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            // A tap does nothing when the ad has no href_url; the countdown keeps running in that
            // case.
            if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95379, new Class[]{View.class}, Void.TYPE).isSupported && SplashAdActivity.this.launchAd != null && !TextUtils.isEmpty(SplashAdActivity.this.launchAd.getHref_url())) {
                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put("id", SplashAdActivity.this.launchAd.getId());
                eventParams.put("deviceId", WeApplicationContext.getAndroidDeviceId());
                EventTracker2.getInstance().track("open_page_st", eventParams);
                SplashAdActivity.this.cancelCountDown();
                // Stores the link under the "adUrl" key before autoLogin, so it is saved before
                // this screen moves on.
                SpUtil.putString("adUrl", SplashAdActivity.this.launchAd.getHref_url());
                SplashAdActivity.this.presenter.autoLogin();
            }
        }
    };
    View.OnClickListener videoClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95380, new Class[]{View.class}, Void.TYPE).isSupported && SplashAdActivity.this.launchAd != null && !TextUtils.isEmpty(SplashAdActivity.this.launchAd.getHref_url())) {
                Map<String, Object> eventParams = new HashMap<>();
                eventParams.put("id", SplashAdActivity.this.launchAd.getId());
                eventParams.put("deviceId", WeApplicationContext.getAndroidDeviceId());
                EventTracker2.getInstance().track("open_page_st", eventParams);
                SplashAdActivity.this.cancelCountDown();
                SpUtil.putString("adUrl", SplashAdActivity.this.launchAd.getHref_url());
                SplashAdActivity.this.presenter.autoLogin();
            }
        }
    };
    View.OnClickListener skipClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View v) {
            // Skipping cancels the timer first, so its onFinish cannot call autoLogin a second
            // time.
            if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 95381, new Class[]{View.class}, Void.TYPE).isSupported) {
                SplashAdActivity.this.cancelCountDown();
                SplashAdActivity.this.presenter.autoLogin();
            }
        }
    };
}
