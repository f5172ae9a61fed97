package me.venus.module.chat.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.view.WeAlertDialog;
import me.gardavo.venus.module.common.helper.ListConstants;
import me.venus.WeApplicationContext;

/**
 * The chat-side helper the screens share under one name, each through its own constructor:
 * - with an activity: opens the voice match room (openRoom);
 * - with a fragment: asks for the location the list needs (showPrompt, onActivityResult, ChatCallback);
 * - with a view: shows a member's public-screen ban with its time left in that view (appendBanText, Callback);
 * - with a context and a layout: turns through a few avatars in that layout (setImages, setDuration, setOffset).
 */
public class ChatHelper {

    /** Told the outcome of a location request: 0 with a position, -100 when none could be had. */
    public interface ChatCallback {
        void onLocationResult(int result, ListConstants.LocationResult location);
    }

    /** Told when a shown ban has run out. */
    public interface Callback {
        void onEnd();
    }

    public static final int REQUEST_LOCATION_SETTINGS = 0x1f21;

    private Activity activity;
    private Fragment fragment;
    private Context context;
    private View banView;
    private ViewGroup imageLayout;
    private ChatCallback chatCallback;
    private Callback callback;
    private CountDownTimer banTimer;
    private WeAlertDialog promptDialog;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private long duration = 2000;
    private int offset;
    private int imageIndex;
    private final Runnable turnRunnable = this::turnImages;

    /** The room the user is in, or null. */
    public static RoomInfo getCurrentRoom() {
        return WeApplicationContext.getInstance().roomManager.getRoomInfo();
    }

    public ChatHelper(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public ChatHelper(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getContext();
    }

    public ChatHelper(View banView) {
        this.banView = banView;
        this.context = banView == null ? null : banView.getContext();
    }

    public ChatHelper(Context context, ViewGroup imageLayout) {
        this.context = context;
        this.imageLayout = imageLayout;
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(ChatCallback callback) {
        this.chatCallback = callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Opens the voice match room. */
    public void openRoom() {
        TheRouter.build("/room/voiceMatch").navigation();
    }

    // ---- location

    /**
     * Takes the device's position when it can; otherwise asks the user to allow it in the settings
     * (onActivityResult tries again). The callback gets the outcome either way.
     */
    public void showPrompt(boolean force, boolean cancelOutside) {
        Context ctx = fragment != null ? fragment.getContext() : context;
        if (ctx == null) {
            return;
        }
        if (!force && new LocationHelper(ctx).requestLocation()) {
            reportLocation();
            return;
        }
        if (promptDialog == null) {
            promptDialog = new WeAlertDialog(ctx, cancelOutside);
            promptDialog.setContent("开启定位后才能看到附近的人，去设置里开启定位权限吧");
            promptDialog.setLeftButton("取消", v -> {
                promptDialog.dismiss();
                reportLocation();
            });
            promptDialog.setRightButton("去设置", v -> {
                promptDialog.dismiss();
                openSettings(ctx);
            });
        }
        promptDialog.show();
    }

    private void openSettings(Context ctx) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + ctx.getPackageName()));
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
        } else if (activity != null) {
            activity.startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_LOCATION_SETTINGS) {
            return;
        }
        Context ctx = fragment != null ? fragment.getContext() : context;
        if (ctx != null) {
            new LocationHelper(ctx).requestLocation();
        }
        reportLocation();
    }

    private void reportLocation() {
        if (chatCallback == null) {
            return;
        }
        ListConstants.LocationResult location = ListConstants.current();
        chatCallback.onLocationResult(location == null ? -100 : 0, location);
    }

    // ---- ban shown in a view

    /**
     * Shows text in the ban view (its first TextView, or the view itself) with the time left until
     * banEndTime (ms); when it runs out the callback's onEnd is told. url, when given, opens on a click.
     */
    public void appendBanText(long banEndTime, String url, SpannableStringBuilder text) {
        if (banView == null) {
            return;
        }
        TextView textView = findText(banView);
        if (textView == null) {
            return;
        }
        banView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            banView.setOnClickListener(v -> TheRouter.build("/realcommon/web").withString("url", url).navigation());
        }
        cancelTimer();
        long left = banEndTime - System.currentTimeMillis();
        if (left <= 0) {
            textView.setText(text);
            return;
        }
        banTimer = new CountDownTimer(left, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                SpannableStringBuilder shown = new SpannableStringBuilder(text);
                shown.append(String.format(" %02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
                textView.setText(shown);
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        };
        banTimer.start();
    }

    /** Hides the ban view and stops its countdown. */
    public void clearState() {
        cancelTimer();
        if (banView != null) {
            banView.setVisibility(View.GONE);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void cancelTimer() {
        if (banTimer != null) {
            banTimer.cancel();
            banTimer = null;
        }
    }

    // ---- avatars turning in a layout

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** The horizontal step (px) between the avatars shown side by side. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Shows up to three of these avatars side by side, moving on by one each duration. */
    public void setImages(List<?> urls) {
        images.clear();
        if (urls != null) {
            images.addAll(urls);
        }
        imageIndex = 0;
        handler.removeCallbacks(turnRunnable);
        turnImages();
    }

    private void turnImages() {
        if (imageLayout == null || context == null) {
            return;
        }
        imageLayout.removeAllViews();
        int shown = Math.min(3, images.size());
        int size = imageLayout.getLayoutParams() != null && imageLayout.getLayoutParams().height > 0
                ? imageLayout.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT;
        for (int i = 0; i < shown; i++) {
            ImageView image = new ImageView(context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
            lp.leftMargin = offset * i;
            imageLayout.addView(image, lp);
            ImageLoader.loadCircle(image, images.get((imageIndex + i) % images.size()), 0);
        }
        if (images.size() > shown) {
            imageIndex = (imageIndex + 1) % images.size();
            handler.postDelayed(turnRunnable, duration);
        }
    }

    /** Stops every timer and closes the prompt. */
    public void release() {
        cancelTimer();
        handler.removeCallbacks(turnRunnable);
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
    }
}
