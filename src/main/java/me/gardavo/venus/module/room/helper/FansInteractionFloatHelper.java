/*
 * Shows a draggable floating badge for the room's fan interaction event, read from the current
 * room's static extra data, with a live countdown to its end and a detail dialog on tap. refresh()
 * drives the state: it cancels any running timer, hides the badge when there is no event or it has
 * already ended, and otherwise fills in the views and starts a one-second CountDownTimer. When the
 * timer finishes it calls refresh() again and closes the dialog, so an expired event hides itself.
 * The owner should call release() when the room closes to stop the timer and dismiss the dialog.
 */
package me.gardavo.venus.module.room.helper;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.room.FansInteractionInfo;
import me.venus.base.util.DateTimeUtil;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.room.RoomResources;
import me.gardavo.venus.module.room.ui.widget.RoomFansInteractionDetailDialog;
import me.prilatec.lib.click.ClickDoubleManager;

import one.room.RoomCenterActivity;

/**
 * Each method first asks PatchProxy; when it reports the call as supported, its result replaces
 * the method body.
 */
public class FansInteractionFloatHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    View rootView;
    View floatView;
    TextView playNumText;
    TextView countdownText;
    ImageView giftImageView;
    TextView giftNameText;
    private CountDownTimer countDownTimer;
    private RoomCenterActivity activity;
    /**
     * downRaw* hold the screen position at touch-down and decide whether a gesture was a drag;
     * lastRaw* hold the previous move position and give the per-move offset.
     */
    private double downRawY;
    private double lastRawX;
    private double lastRawY;
    private double downRawX;
    private RoomFansInteractionDetailDialog detailDialog;

    /**
     * Views are looked up and listeners wired in initViews() before anything else runs, so
     * rootView must already contain the float layout.
     */
    public FansInteractionFloatHelper(RoomCenterActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        initViews();
        ClickDoubleManager.register(RoomResources.ViewIds.floatViewId);
    }

    //更新UI
    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cancelling first keeps at most one timer alive, since refresh() is also reached from
        // onFinish() and from outside callers.
        cancelCountDown();

        FansInteractionInfo interactionInfo = getFansInteractionInfo();

        if (interactionInfo == null) {
            playNumText.setText("0");
            hide();
            return;
        }
        // Remaining milliseconds as measured against server time rather than device time, e.g. end
        // 1,000,090,000 minus server now 1,000,000,000 gives 90,000 ms.
        long endTime = interactionInfo.getEndTime() - ConfigTable.config.getCurrentServerTimeStamp();
        if (endTime <= 0) {
            playNumText.setText("0");
            hide();
            return;
        }
        show();
        // A play count of 0 or 1 hides the counter; only 2 or more is displayed.
        if (interactionInfo.getPlayNum() > 1) {
            playNumText.setVisibility(View.VISIBLE);
            playNumText.setText(interactionInfo.getPlayNum() + "");
        } else {
            playNumText.setVisibility(View.GONE);
        }

        ImageLoader.loadImage(giftImageView, interactionInfo.getGiftImg());
        giftNameText.setText("获取" + interactionInfo.getGiftName());

        // The long is cast to int before dividing, so 90,000 ms becomes 90 seconds shown as a
        // clock string; the timer then updates it every second.
        countdownText.setText(DateTimeUtil.formatSecondsToClock((int) endTime / 1000));
        startCountDown(endTime);
    }

    private RoomInfo getRoomInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110988, new Class[0], RoomInfo.class);
        // Reads the room from the application-wide room manager on every call, so the data always
        // reflects the room currently held there.
        return proxy.isSupported ? (RoomInfo) proxy.result : WeApplicationContext.getInstance().roomManager.getRoomInfo();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        floatView = rootView.findViewById(RoomResources.ViewIds.floatViewId);
        playNumText = rootView.findViewById(RoomResources.ViewIds.playNumTextId);
        countdownText = rootView.findViewById(RoomResources.ViewIds.countdownTextId);
        giftImageView = rootView.findViewById(RoomResources.ViewIds.giftImageId);
        giftNameText = rootView.findViewById(RoomResources.ViewIds.giftNameTextId);

        floatView.setOnClickListener(this::onFloatClick);
        floatView.setOnTouchListener(this::dragFloatView);

        // The badge starts hidden and only becomes visible through refresh() finding a live event.
        floatView.setVisibility(View.GONE);
    }


    /**
     * Moves the badge by adding each move's raw offset to its current translation, so it follows
     * the finger from wherever it was last left.
     */
    private boolean dragFloatView(View view, MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 110991, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        double x = event.getRawX();
        double y = event.getRawY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = x;
                lastRawY = y;
                downRawX = x;
                downRawY = y;
                // Returning false on down and move lets the view's own touch handling continue,
                // which is what allows a plain tap to reach onFloatClick.
                break;
            case MotionEvent.ACTION_MOVE:
                double offsetX = x - lastRawX;
                double offsetY = y - lastRawY;
                floatView.setTranslationX((float) (floatView.getTranslationX() + offsetX));
                floatView.setTranslationY((float) (floatView.getTranslationY() + offsetY));
                lastRawX = x;
                lastRawY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Casting to int truncates, so a finger that moved less than one pixel on both
                // axes still counts as a tap.
                int downX = (int) (event.getRawX() - downRawX);
                int downY = (int) (event.getRawY() - downRawY);
                // Returning true after any movement consumes the up event, so a drag does not also
                // open the detail dialog.
                return downX != 0 || downY != 0;
        }

        return false;
    }

    private void onFloatClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 110992, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Taps that DensityUtil rejects are dropped before any dialog work is done.
        if (!DensityUtil.isClickAllowed(view)) return;
        showDetailDialog();
    }

    private void showDetailDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FansInteractionInfo interactionInfo = getFansInteractionInfo();
        // A play id of 0 is treated as no event, so nothing opens; any dialog already showing is
        // closed first so only one is on screen.
        if (interactionInfo != null && interactionInfo.getPlayId() != 0) {
            if (detailDialog != null && detailDialog.isShowing()) {
                detailDialog.dismiss();
            }
            detailDialog = new RoomFansInteractionDetailDialog();
            Bundle bundle = new Bundle();
            // The dialog receives only the play id under the key "id" and loads the rest itself.
            bundle.putInt("id", interactionInfo.getPlayId());
            detailDialog.setArguments(bundle);
            detailDialog.show(activity.getSupportFragmentManager(), RoomFansInteractionDetailDialog.class.getSimpleName());
        }
    }

    private FansInteractionInfo getFansInteractionInfo() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110989, new Class[0], FansInteractionInfo.class);
        if (proxy.isSupported) {
            return (FansInteractionInfo) proxy.result;
        }
        // Returns null when either the room or its static extra is missing, which refresh() treats
        // the same as an ended event.
        if (getRoomInfo() == null || getRoomInfo().roomStaticExtra == null) {
            return null;
        }
        return getRoomInfo().roomStaticExtra.fansInteractionInfo;
    }

    public void hide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110984, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        floatView.setVisibility(View.GONE);
    }

    public void startCountDown(long endTime) {
        if (PatchProxy.proxy(new Object[]{new Long(endTime)}, this, changeQuickRedirect, false, 110986, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The timer runs for exactly the remaining time, so onFinish() fires when the event ends
        // by server clock.
        countDownTimer = new CountDownTimer(endTime, 1000) {

            public static ChangeQuickRedirect changeQuickRedirect;

            public void onTick(long millisUntilFinished) {
                // Ticks are ignored once the activity is gone or finishing, so a timer left
                // running cannot touch a dead screen.
                if (PatchProxy.proxy(new Object[]{Long.valueOf(millisUntilFinished)}, this, changeQuickRedirect, false, 110993, new Class[]{Long.TYPE}, Void.TYPE).isSupported || FansInteractionFloatHelper.this.activity == null || FansInteractionFloatHelper.this.activity.isFinishing() || FansInteractionFloatHelper.this.countdownText == null) {
                    return;
                }
                int seconds = (int) millisUntilFinished / 1000;
                // Under one second left gives 0 and leaves the previous value shown until
                // onFinish() refreshes the badge.
                if (seconds > 0) {
                    FansInteractionFloatHelper.this.countdownText.setText(DateTimeUtil.formatSecondsToClock(seconds));
                }
            }

            public void onFinish() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110994, new Class[0], Void.TYPE).isSupported || FansInteractionFloatHelper.this.activity == null || FansInteractionFloatHelper.this.activity.isFinishing()) {
                    return;
                }
                // refresh() re-reads the event; if it has not been replaced by a later one it now
                // finds no time left and hides the badge.
                FansInteractionFloatHelper.this.refresh();
                FansInteractionFloatHelper.this.dismissDetailDialog();
            }

        };
        countDownTimer.start();
    }

    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110990, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (detailDialog != null && detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
        // Clearing the timer here is what stops further callbacks after the room closes.
        cancelCountDown();
    }

    public void cancelCountDown() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110987, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field makes repeated calls harmless and lets refresh() start a fresh
            // timer.
            countDownTimer = null;
        }
    }

    public void dismissDetailDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110983, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (detailDialog != null && detailDialog.isShowing()) {
            detailDialog.dismiss();
        }
    }

    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 110985, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        floatView.setVisibility(View.VISIBLE);
    }
}
