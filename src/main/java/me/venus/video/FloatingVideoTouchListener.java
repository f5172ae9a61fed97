/*
 * Lets the user drag a video player inside a FrameLayout by changing its left and top margins.
 * ACTION_DOWN stores how far the finger is from the player's margins, each ACTION_MOVE keeps that
 * distance and clamps the margins, and ACTION_UP decides whether the gesture was a drag.
 */
package me.venus.video;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class FloatingVideoTouchListener implements View.OnTouchListener {

  /**
   * Finger position minus the view's margins at ACTION_DOWN; a MOVE before any DOWN uses 0.
   */
  private int touchOffsetX;
  private int touchOffsetY;
  private int maxLeftMargin;
  private int maxTopMargin;

  private int downRawX;
  private int downRawY;

  /**
   * Its layout params must be FrameLayout.LayoutParams, otherwise the casts below throw
   * ClassCastException.
   */
  private GSYBaseVideoPlayer player;

  public FloatingVideoTouchListener(GSYBaseVideoPlayer player, int maxLeftMargin,
      int maxTopMargin) {
    this.maxLeftMargin = maxLeftMargin;
    this.maxTopMargin = maxTopMargin;
    this.player = player;
  }

  @Override public boolean onTouch(View v, MotionEvent event) {
    int rawX = (int) event.getRawX();
    int rawY = (int) event.getRawY();

    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        downRawX = rawX;
        downRawY = rawY;

        FrameLayout.LayoutParams lp =
            (FrameLayout.LayoutParams) player.getLayoutParams();
        // E.g. touching at raw (300, 400) with margins (100, 150) gives offsets (200, 250); a move
        // to (350, 380) then sets margins (150, 130).
        touchOffsetX = rawX - lp.leftMargin;
        touchOffsetY = rawY - lp.topMargin;
        break;
      case MotionEvent.ACTION_MOVE:
        FrameLayout.LayoutParams lp2 =
            (FrameLayout.LayoutParams) player.getLayoutParams();
        lp2.leftMargin = rawX - touchOffsetX;
        lp2.topMargin = rawY - touchOffsetY;


        // The upper bounds are applied before the zero floor, so if a maximum is negative the
        // margin ends at 0.
        if (lp2.leftMargin >= maxLeftMargin) {
          lp2.leftMargin = maxLeftMargin;
        }
        if (lp2.topMargin >= maxTopMargin) {
          lp2.topMargin = maxTopMargin;
        }

        if (lp2.leftMargin <= 0) {
          lp2.leftMargin = 0;
        }
        if (lp2.topMargin <= 0) {
          lp2.topMargin = 0;
        }
        player.setLayoutParams(lp2);
        break;
      case MotionEvent.ACTION_UP:
        //如果移动距离小于5,就认为用户是想点击,此时不消费事件,交给播放器自己处理
        boolean isDrag = (Math.abs(downRawY - rawY) >= 5 || Math.abs(downRawX - rawX) >= 5);
        return isDrag;
    }
    // DOWN and MOVE return false, so the player still receives those events itself.
    return false;
  }
}
