/*
 * Shows the result of a PK over a container: a full-size mask, an SVGA animation chosen by
 * outcome, and a tappable close label, all added as children of the container. show records the
 * current room and builds or reuses the three views. One second later a posted runnable starts a
 * five-second countdown on the close label, and the countdown closes the overlay when it reaches
 * zero. close cancels the timer and the pending runnable and then hides. hide detaches the views
 * only once per show, guarded by the visible flag.
 */
package me.gardavo.venus.module.room.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomNewPkResult;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.SVGAPreview;
import me.venus.module.chat.helper.CountdownTimer;
import me.gardavo.venus.module.room.RoomResources;

public class PkResultOverlay {
    private static final int CLOSE_COUNTDOWN_SECONDS = 5;
    /**
     * Posted one second after each show; it starts the countdown only once the close label exists.
     */
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (closeText == null) {
                return;
            }
            startCountdown();
        }
    };
    private SVGAPreview svgaPreview;
    private Context context;
    private ViewGroup container;
    private View maskView;
    private TextView closeText;
    private String currentRoomId;
    private CountdownTimer countdownTimer;
    /**
     * Set by show and cleared by hide, so repeated hide or close calls detach the views only once.
     */
    private boolean visible;
    private RoomNewPkResult pkResult;
    /**
     * Asset paths passed to the SVGA view, one for each outcome and kill variant.
     */
    public static final String PK_WIN_SVGA     = "svga/pk_win.svga";
    public static final String PK_WIN_KILL_SVGA = "svga/pk_win_kill.svga";
    public static final String PK_DRAW_SVGA = "svga/pk_draw.svga";
    public static final String PK_FAIL_SVGA = "svga/pk_fail.svga";
    public static final String PK_FAIL_KILL_SVGA = "svga/pk_fail_kill.svga";

    public PkResultOverlay(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    /**
     * Detaches each view from whatever parent holds it but keeps the objects in their fields, so
     * the next show reuses them. The SVGA view is destroyed before it is detached.
     */
    private void removeViews() {
        if (maskView != null && maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }

        if (closeText != null && closeText.getParent() != null) {
            ((ViewGroup) closeText.getParent()).removeView(closeText);
        }

        if (svgaPreview != null) {
            svgaPreview.onDestroy();
        }

        if (svgaPreview != null && svgaPreview.getParent() != null) {
            ((ViewGroup) svgaPreview.getParent()).removeView(svgaPreview);
        }
    }

    private void showResult(RoomNewPkResult pkResult, int kill) {
        // Views are created once and reused. A view that already has a parent cannot be added
        // again, so it is removed first. Re-adding in the order mask, animation, then close label
        // also keeps the label on top.
        if (maskView == null) {
            maskView = new View(context);
            maskView.setBackgroundColor(ContextCompat.getColor(context, RoomResources.ColorRes.pkMask));
            ViewGroup.LayoutParams lparam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            maskView.setLayoutParams(lparam);
        } else {
            container.removeView(maskView);
        }
        container.addView(maskView);

        if (svgaPreview == null) {
            svgaPreview = new SVGAPreview(context);
            ViewGroup.LayoutParams rootLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            svgaPreview.setLayoutParams(rootLayoutParam);
        } else {
            container.removeView(svgaPreview);
        }
        container.addView(svgaPreview);

        if (closeText == null) {
            closeText = new TextView(context);
            // 12 is read as sp, the default unit of setTextSize.
            closeText.setTextSize(12);
            // These constraints apply only when container is a ConstraintLayout.
            ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Bottom margin is 20% of screen height; on a 2000 px tall screen that is 400 px,
            // centered horizontally.
            lp.bottomMargin = WeApplicationContext.getInstance().screenHeight * 20 / 100;
            lp.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            lp.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            closeText.setPadding(DensityUtil.dp2px(10), DensityUtil.dp2px(2), DensityUtil.dp2px(10), DensityUtil.dp2px(2));
            closeText.setBackgroundResource(RoomResources.DrawableRes.bgPkClose);
            closeText.setTextColor(ContextCompat.getColor(context, RoomResources.ColorRes.pkCloseText));
            closeText.setLayoutParams(lp);
            closeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    close();
                }
            });
            // Starts hidden; the countdown is what later drives its text.
            closeText.setVisibility(View.GONE);
        } else {
            container.removeView(closeText);
        }
        container.addView(closeText);

        String anim;
        // A winning room id of 0 selects the draw animation. Otherwise the id is turned into a
        // string and compared with currentRoomId: winRoomId 123 against "123" means a win. A null
        // currentRoomId never matches, so it falls to the loss branch.
        if (pkResult.getWinRoomId() == 0) {
            anim = PK_DRAW_SVGA;
        } else if (TextUtils.equals(pkResult.getWinRoomId() + "", currentRoomId)) { //当前房间获胜
            // Only quickKill equal to 1 selects the kill variant; any other value plays the plain
            // animation.
            if (pkResult.quickKill == 1) {
                anim = PK_WIN_KILL_SVGA;
            } else {
                anim = PK_WIN_SVGA;
            }
        } else { //当前房间失败
            if (pkResult.quickKill == 1) {
                anim = PK_FAIL_KILL_SVGA;
            } else {
                anim = PK_FAIL_SVGA;
            }
        }
        svgaPreview.loadAnimationWithPkResult(anim, pkResult, kill);
        // Each show posts another runnable; close removes any that have not yet run.
        WeApplicationContext.getInstance().mainHandler.postDelayed(hideRunnable, 1000);
    }

    private void startCountdown() {
        // The timer is built once and bound to the close label; later shows restart it, displaying
        // the remaining seconds through the "关闭%ds" format.
        if (countdownTimer == null) {
            countdownTimer = new CountdownTimer(closeText);
            countdownTimer.setFormat("关闭%ds");
            countdownTimer.setHideOnFinish(false);
            countdownTimer.setListener(new CountdownTimer.CountdownListener() {
                @Override
                public void onTick(int leftSeconds) {
                    // Reaching zero closes the overlay by the same path as tapping the label.
                    if (leftSeconds == 0) {
                        close();
                    }
                }

                @Override
                public void onTextUpdate(int time, String text) {
                }
            });
        }
        countdownTimer.start(CLOSE_COUNTDOWN_SECONDS, true);
    }

    /**
     * Stops the countdown and drops a pending start before hiding, so neither can act after the
     * views are gone.
     */
    public void close() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        WeApplicationContext.getInstance().mainHandler.removeCallbacks(hideRunnable);
        hide();
    }

    public void hide() {
        if (!visible) {
            return;
        }
        visible = false;
        removeViews();
    }

    /**
     * The fields are set before showResult, because the outcome check reads currentRoomId.
     */
    public void show(String currentRoomId, RoomNewPkResult pkResult, int kill) {
        this.currentRoomId = currentRoomId;
        this.pkResult = pkResult;
        visible = true;
        showResult(pkResult, kill);
    }
}
