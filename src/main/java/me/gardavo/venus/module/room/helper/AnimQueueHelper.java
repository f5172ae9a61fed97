/*
 * Plays a queue of fly-icon animations one at a time, each carrying an icon from one seat view to
 * another by way of the screen centre. Callers add FlyItem entries with enqueue and then call
 * startNextIfReady. playNext takes the head of the list, resolves both ids through the seat
 * adapter and builds one AnimatorSet, whose end handler removes the icon and calls
 * finishAnimation. finishAnimation reports the item to the QueuePanel callback and then either
 * starts the next item or, if the list is empty, asks the callback to dismiss. The animating flag,
 * the list, currentItem and a single reused ImageView are shared across these calls.
 */
package me.gardavo.venus.module.room.helper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.LinkedList;
import java.util.List;

import me.venus.WeApplicationContext;
import me.venus.base.util.DensityUtil;
import me.gardavo.venus.module.room.RoomResources;

import org.apmem.tools.layouts.FlowLayout;

public class AnimQueueHelper {
    /**
     * Robust patch hook: each method first asks PatchProxy, and when the result is supported the
     * patch's result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ViewGroup container;
    private RoomSeatAdapter2 viewLocator;
    private ImageView flyImage;
    /**
     * Pending items in arrival order; playNext removes from index 0, so items play first in, first
     * out.
     */
    private List<FlyItem> queue = new LinkedList<>();

    /**
     * The item being animated, or the last one played; finishAnimation passes it to the callback.
     */
    private FlyItem currentItem;

    private QueuePanel callback;

    /**
     * True from the moment playNext dequeues an item until finishAnimation or cancel clears it;
     * while set, startNextIfReady does nothing.
     */
    private boolean animating = false;

    /**
     * Kept so cancel can stop the set that is currently running; replaced on each playNext.
     */
    private AnimatorSet animatorSet;

    public AnimQueueHelper(ViewGroup container, RoomSeatAdapter2 viewLocator) {
        this.container = container;
        this.viewLocator = viewLocator;
    }

    /**
     * Appends without starting playback, and a null item is ignored. Returns this so calls can be
     * chained, e.g. enqueue(a).enqueue(b).startNextIfReady().
     */
    public AnimQueueHelper enqueue(FlyItem item) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 109629, new Class[]{FlyItem.class}, AnimQueueHelper.class);
        if (result.isSupported) {
            return (AnimQueueHelper) result.result;
        }
        if (item == null) return this;
        queue.add(item);
        return this;
    }

    /**
     * Drops every pending item, stops a running set and detaches the icon. A cancelled AnimatorSet
     * still reports end to its listeners, so the end handler then runs finishAnimation, which
     * finds the list empty, reports currentItem and calls dismiss.
     */
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        animating = false;
        queue.clear();
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        removeFlyImage();
    }

    public void setCallback(QueuePanel callback) {
        this.callback = callback;
    }

    /**
     * Entry point for playback. It does nothing while an item is animating, so items enqueued
     * mid-animation are picked up later through finishAnimation.
     */
    public void startNextIfReady() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (animating) return;
        playNext();
    }

    private void playNext() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109632, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With nothing queued, animating stays false and no callback fires.
        if (queue == null || queue.isEmpty()) {
            return;
        }
        animating = true;
        currentItem = queue.remove(0);
        String fromId = currentItem.fromViewId;
        String toId = currentItem.toViewId;
        final View fromView = viewLocator.findSeatView(fromId);
        View toView = viewLocator.findSeatView(toId);
        // If either seat cannot be found the item is skipped. finishAnimation still reports it to
        // the callback and moves on, so a run of unresolved items is drained through repeated
        // finishAnimation and playNext calls.
        if (fromView == null || toView == null) {
            finishAnimation();
            return;
        }

        // Centre of each seat in screen coordinates, using integer halving. For a seat at x=100
        // that is 81 px wide, the centre is 100 + 40 = 140.
        int[] location = new int[2];
        fromView.getLocationOnScreen(location);
        float fromX = location[0] + fromView.getMeasuredWidth() / 2;
        float fromY = location[1] + fromView.getMeasuredHeight() / 2;
        location = new int[2];
        toView.getLocationOnScreen(location);
        float toX = location[0] + toView.getMeasuredWidth() / 2;
        float toY = location[1] + toView.getMeasuredHeight() / 2;
        int iconSize = 45;
        // Icon edge in pixels; at a density of 2 this is 90.
        int imageSize = DensityUtil.dp2px(context(), iconSize);

        // Shifts each point from centre to top-left so the icon is centred on it: with the 90 px
        // icon, a centre at 140 becomes 140 - 45 = 95.
        fromX -= imageSize / 2;
        fromY -= imageSize / 2;
        toX -= imageSize / 2;
        toY -= imageSize / 2;

        //屏幕中心
        float centerX = WeApplicationContext.getInstance().screenWidth / 2 - imageSize / 2;
        float centerY = WeApplicationContext.getInstance().screenHeight / 2 - imageSize / 2;

        // The icon view is built once as an imageSize square and reused for every later item.
        if (flyImage == null) {
            flyImage = new ImageView(context());
            FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams(imageSize, imageSize);
            flyImage.setLayoutParams(layoutParams);
            flyImage.setImageResource(RoomResources.DrawableRes.FLY_ICON);
        }

        // addView needs the icon to have no parent; removeFlyImage, run at the end of each item
        // and in cancel, detaches it before the next playNext.
        container.addView(flyImage);
        animatorSet = new AnimatorSet();
        flyImage.setX(fromX);
        flyImage.setY(fromY);
        flyImage.setAlpha(1f);
        // The icon starts at scale 0.5 and pulses down to 0.5 - 0.25 * 0.2 = 0.45 and back twice.
        // It grows to 0.5 * 3.5 = 1.75 on the way to the centre, pulses there between 1.75 and
        // 1.575, and shrinks back to 0.5 on the way to the target.
        float fluctuationScale = 0.25f;
        float startScale = 0.5f;
        flyImage.setScaleX(startScale);
        flyImage.setScaleY(startScale);
        ObjectAnimator xPulseAnimator = ObjectAnimator.ofFloat(flyImage, "scaleX", startScale, startScale - fluctuationScale * 0.2f, startScale, startScale - fluctuationScale * 0.2f, startScale);
        xPulseAnimator.setDuration(1000);
        xPulseAnimator.setInterpolator(new LinearInterpolator());
        ObjectAnimator yPulseAnimator = ObjectAnimator.ofFloat(flyImage, "scaleY", startScale, startScale - fluctuationScale * 0.2f, startScale, startScale - fluctuationScale * 0.2f, startScale);
        yPulseAnimator.setDuration(1000);
        yPulseAnimator.setInterpolator(new LinearInterpolator());

        ObjectAnimator xtoCenter = ObjectAnimator.ofFloat(flyImage, "translationX", fromX, centerX);
        xtoCenter.setDuration(1000);
        ObjectAnimator ytoCenter = ObjectAnimator.ofFloat(flyImage, "translationY", fromY, centerY);
        ytoCenter.setDuration(1000);
        ObjectAnimator xScaleTo1_75 = ObjectAnimator.ofFloat(flyImage, "scaleX", startScale, startScale * 3.5f);
        xScaleTo1_75.setDuration(1000);
        ObjectAnimator yScaleTo1_75 = ObjectAnimator.ofFloat(flyImage, "scaleY", startScale, startScale * 3.5f);
        yScaleTo1_75.setDuration(1000);

        float curScale = startScale * 3.5f;
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(flyImage, "scaleX", curScale, curScale * 0.9f, curScale, curScale * 0.9f, curScale);
        animatorX.setInterpolator(new LinearInterpolator());
        animatorX.setDuration(1000);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(flyImage, "scaleY", curScale, curScale * 0.9f, curScale, curScale * 0.9f, curScale);
        animatorY.setInterpolator(new LinearInterpolator());
        animatorY.setDuration(1000);

        ObjectAnimator xToEnd = ObjectAnimator.ofFloat(flyImage, "translationX", centerX, toX);
        xToEnd.setDuration(1000);
        ObjectAnimator yToEnd = ObjectAnimator.ofFloat(flyImage, "translationY", centerY, toY);
        yToEnd.setDuration(1000);
        ObjectAnimator xScaleEnd = ObjectAnimator.ofFloat(flyImage, "scaleX", curScale, startScale);
        xScaleEnd.setDuration(1000);
        ObjectAnimator yScaleEnd = ObjectAnimator.ofFloat(flyImage, "scaleY", curScale, startScale);
        yScaleEnd.setDuration(1000);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(flyImage, "alpha", 1, 0);
        alpha.setDuration(300);

        // The before() chains order the stages: start pulse, move and grow to the centre, centre
        // pulse, move and shrink to the target, then the 300 ms fade. With 1000 ms per stage, the
        // whole item lasts 4300 ms.
        animatorSet.play(alpha);
        animatorSet.play(xToEnd).with(yToEnd).with(xScaleEnd).with(yScaleEnd).before(alpha);
        animatorSet.play(animatorX).with(animatorY).before(xToEnd);
        animatorSet.play(xtoCenter).with(ytoCenter).with(xScaleTo1_75).with(yScaleTo1_75).before(animatorX);
        animatorSet.play(xPulseAnimator).with(yPulseAnimator).before(xtoCenter);

        animatorSet.start();

        // The end handler detaches the icon and hands control to finishAnimation, which continues
        // the queue.
        animatorSet.addListener(new Animator.AnimatorListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 109638, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }
                removeFlyImage();

                finishAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Runs after each item, whether it played or was skipped. Clearing animating first lets
     * startNextIfReady proceed. The callback gets onItemStart for the finished item, then dismiss
     * if the list is empty; otherwise the next item starts.
     */
    private void finishAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        animating = false;
        if (callback != null) {
            callback.onItemStart(currentItem);
        }

        if (queue == null || queue.isEmpty()) {
            if (callback != null) callback.dismiss();
            return;
        }
        startNextIfReady();
    }

    /**
     * Detaches the icon only when it is attached, so a second call, as from cancel followed by the
     * end handler, does nothing.
     */
    private void removeFlyImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109634, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (flyImage != null && flyImage.getParent() != null) {
            container.removeView(flyImage);
        }
    }

    /**
     * The container's context, used for the dp conversion and for building the icon.
     */
    private Context context() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 109635, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        return container.getContext();
    }

    /**
     * Pair of seat ids resolved through findSeatView; the icon flies from the first to the second.
     */
    public static class FlyItem {
        public String fromViewId;
        public String toViewId;

        public FlyItem(String fromViewId, String toViewId) {
            this.fromViewId = fromViewId;
            this.toViewId = toViewId;
        }
    }

    /**
     * Receiver for queue progress. onItemStart gets each item after its animation ends or is
     * skipped, and dismiss is called when the list is empty after an item.
     */
    public interface QueuePanel {

        public void onItemStart(FlyItem flyItem);

        public void dismiss();
    }
}
