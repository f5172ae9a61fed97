/*
 * Runs the opening sequence of a PK round over the room layout. The two existing panels fade out,
 * rootView is revealed with its scores sliding in from opposite edges and its VS views fading in,
 * and an SVGA animation plays full-size in the container. start records the finish listener, sets
 * running and clears finished, then calls playAnimation, which launches several independently
 * delayed AnimatorSets and loads the SVGA file. When the SVGA reports it has finished, the
 * listener is notified and the preview is hidden. onFinished2 then marks the run finished and
 * calls dismissIfIdle, which removes the added views once per run.
 */
package me.gardavo.venus.module.room.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.model.chat.RoomNewPkChildInfo;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.base.view.SVGAPreview;
import me.gardavo.venus.module.room.RoomResources;

public class PkStartAnimHelper {
    /**
     * Asset path handed to the preview's loadAnimationWithPkStart.
     */
    public final static String PK_START_SVGA_PATH = "svga/pk_start_ani.svga";
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface OnFinishListener {
        void onFinish();
    }

    private ViewGroup container;
    private View rootView;
    private View leftPanel;
    private View rightPanel;

    private SVGAPreview svgaPreview;
    /**
     * Set when the SVGA finishes and cleared by start; while it is set, further onFinished reports
     * are ignored.
     */
    private boolean finished;
    /**
     * True between start and the first dismissIfIdle; it keeps removeViews from running twice per
     * start.
     */
    private boolean running;

    private ImageView pkImage;
    private OnFinishListener finishListener;

    public PkStartAnimHelper(ViewGroup container, View rootView, View leftPanel, View rightPanel) {
        this.container = container;
        this.rootView = rootView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    /**
     * Tears down what playAnimation added. The preview is destroyed and detached but kept for
     * reuse, while pkImage is removed and dropped so the next type 4 run builds a new one.
     */
    private void removeViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (svgaPreview != null) {
            svgaPreview.onDestroy();
            if (svgaPreview.getParent() != null) {
                ((ViewGroup) svgaPreview.getParent()).removeView(svgaPreview);
            }
        }
        if (pkImage != null) {
            container.removeView(pkImage);
            pkImage = null;
        }
    }

    /**
     * Timeline in milliseconds from the call: both panels fade over 200-700, with the left one
     * also sliding a screen width left. rootView appears at 700, the scores slide in over
     * 700-1000, and the VS text and image fade in over 900-1100. Each AnimatorSet is started on
     * its own, so they are timed only by their delays and are not chained.
     */
    private void playAnimation(String roomId, final RoomNewPkChildInfo info) {
        if (PatchProxy.proxy(new Object[]{roomId, info}, this, changeQuickRedirect, false, 111429, new Class[]{String.class, RoomNewPkChildInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(leftPanel, "alpha", 1, 0);
        animator.setDuration(500);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(leftPanel, "translationX", 0, -WeApplicationContext.getInstance().screenWidth);
        animator2.setDuration(500);
        animatorSet.play(animator).with(animator2).after(200);
        animatorSet.start();

        AnimatorSet animatorSetRight = new AnimatorSet();
        ObjectAnimator animatorRight = ObjectAnimator.ofFloat(rightPanel, "alpha", 1, 0);
        animatorRight.setDuration(500);
        animatorSetRight.play(animatorRight).after(200);
        animatorSetRight.start();

        // rootView is made visible but transparent, so the delayed 10 ms alpha step is what
        // actually shows it.
        rootView.setAlpha(0);
        rootView.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet2 = new AnimatorSet();
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(rootView, "alpha", 0, 1);
        animator3.setDuration(10);
        animatorSet2.play(animator3).after(700);
        animatorSet2.start();

        // The VS text and image views are dereferenced directly below, so rootView must contain
        // them.
        final View scoreLeftView = rootView.findViewById(RoomResources.ViewIds.SCORE_LEFT);
        final View scoreRightView = rootView.findViewById(RoomResources.ViewIds.SCORE_RIGHT);
        View vsTextView = rootView.findViewById(RoomResources.ViewIds.VS_TEXT);
        View vsImageView = rootView.findViewById(RoomResources.ViewIds.VS_IMAGE);
        final View badgeView = rootView.findViewById(RoomResources.ViewIds.PK_BADGE);

        AnimatorSet animatorSet3 = new AnimatorSet();
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(scoreLeftView, "translationX", WeApplicationContext.getInstance().screenWidth, 0);
        animator4.setDuration(300);
        animatorSet3.play(animator4).after(700);
        animatorSet3.start();
        AnimatorSet animatorSet4 = new AnimatorSet();
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(scoreRightView, "translationX", -WeApplicationContext.getInstance().screenWidth, 0);
        animator5.setDuration(300);
        animatorSet4.play(animator5).after(700);
        animatorSet4.start();

        vsTextView.setAlpha(0);
        AnimatorSet animatorSet5 = new AnimatorSet();
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(vsTextView, "alpha", 0, 1);
        animator6.setDuration(200);
        animatorSet5.play(animator6).after(900);
        animatorSet5.start();

        vsImageView.setAlpha(0);
        AnimatorSet animatorSet6 = new AnimatorSet();
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(vsImageView, "alpha", 0, 1);
        animator7.setDuration(200);
        animatorSet6.play(animator7).after(900);
        animatorSet6.start();

        // The preview and its listener are created once. On later runs the existing preview is
        // detached and shown again, and the addView below puts it last, drawn above the
        // container's other children.
        if (svgaPreview == null) {
            svgaPreview = new SVGAPreview(container.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            svgaPreview.setLayoutParams(layoutParams);
            svgaPreview.setSvgaStatusListener(new SVGAPreview.SvgaStatusListener(svgaPreview) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFinished() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111433, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    super.onFinished();
                    // Ignores reports after this run has finished; start clears the flag.
                    if (finished) {
                        return;
                    }
                    if (finishListener != null) {
                        finishListener.onFinish();
                    }
                    // reference is the listener's own handle on the preview it was built with, and
                    // the preview is hidden before teardown.
                    if (reference.get() != null) {
                        reference.get().setVisibility(View.GONE);
                    }
                    onFinished2();
                }
            });
        } else {
            container.removeView(svgaPreview);
            svgaPreview.setVisibility(View.VISIBLE);
        }

        container.addView(svgaPreview);

        // Type 4 runs also fade in the badge and a centred PK image at once, without the delays
        // used above.
        if (info.type == 4) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setAlpha(0);
            AnimatorSet animatorSet7 = new AnimatorSet();
            ObjectAnimator animator8 = ObjectAnimator.ofFloat(badgeView, "alpha", 0, 1);
            animator8.setDuration(200);
            animatorSet7.play(animator8);
            animatorSet7.start();

            pkImage = new ImageView(container.getContext());
            int iconRes = RoomResources.DrawableRes.PK_START_IMAGE;
            pkImage.setImageResource(iconRes);
            pkImage.setAlpha(0f);
            container.addView(pkImage);
            // only the bounds are decoded, to center the image horizontally
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(container.getContext().getResources(), iconRes, options);

            // Horizontal centre: with a 1080 px screen and a 600 px wide bitmap, x = 540 - 300 =
            // 240. The vertical position grows with the square of screen height: h * (h / 2277) *
            // 0.26789635 gives about 610 for h = 2277 and about 471 for h = 2000.
            float x = DensityUtil.screenWidth() / 2.0f - options.outWidth / 2.0f;
            float y = DensityUtil.screenHeight() * (DensityUtil.screenHeight() / 2277f) * 0.26789635f;

            pkImage.setX(x);
            pkImage.setY(y);

            AnimatorSet animatorSet8 = new AnimatorSet();
            ObjectAnimator animator9 = ObjectAnimator.ofFloat(pkImage, "alpha", 0, 1);
            animator9.setDuration(400);
            animatorSet8.play(animator9);
            animatorSet8.start();
        }
        // The SVGA load comes after every view animation above has been started, and its finish
        // callback drives the teardown.
        SVGAPreview.RoomPKBean pkBean = new SVGAPreview.RoomPKBean().fromPkInfo(roomId, info);
        svgaPreview.loadAnimationWithPkStart(PK_START_SVGA_PATH, pkBean);
    }

    /**
     * Called from the SVGA finish listener; it marks the run finished and tears down.
     */
    public void onFinished2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        finished = true;
        dismissIfIdle();
    }

    /**
     * Removes the views only while running is set, then clears it, so only the first call after
     * each start has any effect. finished is not checked here.
     */
    public void dismissIfIdle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111431, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!running) return;
        running = false;
        removeViews();
    }

    /**
     * info must be non-null, since playAnimation reads its type. Calling again resets both flags
     * and replaces the listener, and the new run reuses the same preview.
     */
    public void start(String roomId, RoomNewPkChildInfo info, OnFinishListener finishListener) {
        if (PatchProxy.proxy(new Object[]{roomId, info, finishListener}, this, changeQuickRedirect, false, 111428, new Class[]{String.class, RoomNewPkChildInfo.class, OnFinishListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.finishListener = finishListener;
        running = true;
        finished = false;
        playAnimation(roomId, info);
    }
}
