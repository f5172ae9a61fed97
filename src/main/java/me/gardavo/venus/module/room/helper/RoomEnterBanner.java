/*
 * Queues room-entry notices and plays them one after another. enqueue adds an entry, but calls
 * processQueue only while isShowing is false. processQueue polls one entry and either animates a
 * view from createEntryView inside container or starts a PAG animation in bannerLayout. Each end
 * path (animator end or cancel, PAG finish or fail, the 3 s hideRunnable fallback) clears its
 * views and calls showNextEntry. When the queue runs dry, clearAll resets isShowing, so the next
 * enqueue restarts the loop.
 */
package me.gardavo.venus.module.room.helper;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.LinkedList;

import me.venus.WeApplicationContext;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomInfo;
import me.gardavo.venus.base.model.family.FamilyMemberInfo;
import me.gardavo.venus.base.model.lover.BaseUser;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.LogUtil;
import me.venus.base.util.NobleColorUtil;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.module.room.RoomResources;

import org.libpag.PAGFile;
import org.libpag.PAGText;

/**
 * Shows room-entry banners one at a time from a FIFO queue. Entries with an empty enterRoomUrl
 * slide through container, as do all entries when bannerLayout was not created; the others play
 * as a PAG view in bannerLayout. Each banner ends by
 * calling showNextEntry, and an empty queue runs clearAll.
 */
public class RoomEnterBanner {
    /**
     * LinkedList accepts null entries; processQueue skips them.
     */
    private LinkedList<RoomUserHolder.RoomUserInfo> pendingQueue = new LinkedList<>();
    private FrameLayout bannerLayout;          // 特殊横幅（PAG）的覆盖层
    private LinearLayout container;            // 用于普通横幅
    private Context context;
    private int avatarSize;
    private int padding;
    /**
     * Animator of the normal banner now on screen, kept so clearAll can stop it. processQueue
     * creates a new set for every banner.
     */
    private AnimatorSet animatorSet;
    /**
     * True from the first enqueue until clearAll runs. While it is true, enqueue only adds to the
     * queue, and the chain of end callbacks already running picks up the new entry.
     */
    private boolean isShowing = false;
    private int bannerHeight;
    private View anchorView;

    // 动画监听器（普通横幅）
    private Animator.AnimatorListener animatorListener =
            new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // End and cancel both empty the container and move on to the next entry.
                    container.removeAllViews();
                    showNextEntry();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    container.removeAllViews();
                    showNextEntry();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            };

    // 特殊横幅：3秒后隐藏
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs as the 3 s fallback after a PAG banner starts, and also runs directly from
            // showEnterText when the PAG file has no text to fill. showPagBanner adds one
            // DynamicImageView per banner, and each end path empties the layout, so only the first
            // child is checked.
            if (bannerLayout.getChildCount() > 0) {
                View firstChild = bannerLayout.getChildAt(0);
                if (firstChild instanceof DynamicImageView) {
                    DynamicImageView dynamicImageView = (DynamicImageView) firstChild;
                    // The listener is detached before destroy, so after this runnable has moved
                    // the queue on, the view can no longer reach showNextEntry through onFinish or
                    // onFail.
                    dynamicImageView.setCallbackListener(null);
                    dynamicImageView.destroy();
                }
            }
            bannerLayout.removeAllViews();
            showNextEntry();
        }
    };

    // 特殊横幅：PAG播放完成回调
    private DynamicImageView.CallbackListener callbackListener =
            new DynamicImageView.CallbackListener() {
                @Override
                public void onFail() {
                    LogUtil.d("wx", "specialLayout onFail");
                    // The pending fallback is cancelled first. If it still fired, it would destroy
                    // the next banner's view and call showNextEntry again, cutting that banner
                    // short.
                    bannerLayout.removeCallbacks(hideRunnable);
                    bannerLayout.removeAllViews();
                    showNextEntry();
                }

                @Override
                public void onFinish() {
                    bannerLayout.removeCallbacks(hideRunnable);
                    bannerLayout.removeAllViews();
                    showNextEntry();
                }

                @Override
                public void onStart() {
                    // 开始时不做处理
                }
            };

    /**
     * Sizes are converted from dp once here. bannerHeight scales a 750-wide, 92-high design to the
     * screen width: on a 1080 px screen, 1080 / 750 * 92 = 132.48, truncated to 132 px. If the
     * container's parent is not a ConstraintLayout, bannerLayout stays null, and processQueue then
     * uses the sliding style for every entry.
     */
    public RoomEnterBanner(View anchorView, LinearLayout container) {
        this.container = container;
        this.anchorView = anchorView;
        this.context = container.getContext();
        this.avatarSize = DensityUtil.dp(28f);
        this.padding = DensityUtil.dp(3f);
        // 计算背景图的等比例高度
        bannerHeight = (int) (DensityUtil.getScreenWidth() / 750f * 92);

        // 获取根 ConstraintLayout
        ViewGroup root = (ViewGroup) container.getParent();
        // The overlay is attached with constraint parameters built from container, so any other
        // parent type is left untouched.
        if (!(root instanceof ConstraintLayout)) {
            return;
        }

        // 创建覆盖在 container 之上的 FrameLayout，用于特殊横幅（PAG）
        bannerLayout = new FrameLayout(context);
        ConstraintLayout.LayoutParams lp =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
        bannerLayout.setLayoutParams(lp);

        // 添加到根布局
        root.addView(bannerLayout, DensityUtil.getConstraintParams(root, container));

        // The anchor's window position is read once, at construction, and the overlay is placed 5
        // dp below the anchor's bottom edge as laid out at that moment.
        if (anchorView != null) {
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            // Y 坐标 = anchor 的底部 + 5dp
            float y = location[1] + anchorView.getHeight() + DensityUtil.dp(5f);
            bannerLayout.setY(y);
        } else {
            // anchorView 为空时使用 5dp
            bannerLayout.setY(DensityUtil.dp(5f));
        }
    }

    /**
     * 替换特殊横幅中的文本和头像
     */
    private void showEnterText(RoomUserHolder.RoomUserInfo userSimple, PAGFile pagFile) {
        // 替换文本（索引 0）
        if (pagFile != null && pagFile.numTexts() > 0) {
            PAGText pagText = pagFile.getTextData(0);
            pagText.text = userSimple.nickname + " 进入房间";
            pagFile.replaceText(0, pagText);
            // 加载头像（索引 0）
            DynamicImageView.loadImageIntoPagView(context, userSimple.headImgUrl, 0, pagFile);
        } else {
            // 没有可替换的文本时直接显示下一条
            bannerLayout.removeCallbacks(hideRunnable);
            // Running hideRunnable inline destroys the view just added and advances the queue at
            // once, instead of waiting for the 3 s fallback.
            hideRunnable.run();
        }
    }

    private void showNextEntry() {
        processQueue();
    }

    private RoomInfo getCurrentRoom() {
        return WeApplicationContext.getInstance().roomManager.getCurrentRoom();
    }

    /**
     * Shows one entry per call and then returns. The following entry appears only when that
     * banner's end callback calls showNextEntry.
     */
    private void processQueue() {
        if (pendingQueue.isEmpty()) {
            clearAll();
            return;
        }
        RoomUserHolder.RoomUserInfo userSimple = pendingQueue.poll();
        if ( userSimple != null) {
            if (bannerLayout == null || TextUtils.isEmpty(userSimple.enterRoomUrl)) {
                // 普通样式
                View view = createEntryView(userSimple);
                container.addView(view);
                // Slides in from the right screen edge over 300 ms, then runs a no-op translation
                // that holds the position for 1700 ms. Each normal banner therefore stays about 2
                // s before its end listener removes it.
                animatorSet = new AnimatorSet();
                ObjectAnimator translationIn =
                        ObjectAnimator.ofFloat(view, "translationX", DensityUtil.getScreenWidth(), 0);
                translationIn.setDuration(300);
                ObjectAnimator keep =
                        ObjectAnimator.ofFloat(view, "translationX", 0, 0);
                keep.setDuration(1700);
                animatorSet.addListener(animatorListener);
                animatorSet.play(keep).after(translationIn);
                animatorSet.start();
            } else {
                // 特殊样式（基于 PAG + DynamicImageView）
                showPagBanner(userSimple);
            }
        } else {
            // 空条目，继续处理下一条
            processQueue();
        }
    }



    /**
     * 显示 PAG 特殊横幅
     */
    private void showPagBanner(RoomUserHolder.RoomUserInfo userSimple) {
        DynamicImageView dynamicImageView = new DynamicImageView(context);
        dynamicImageView.setDefineViewLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight));
        dynamicImageView.setLoopCount(0);
        dynamicImageView.setCallbackListener(callbackListener);
        // userSimple is captured per banner, so the name and avatar filled into the PAGFile handed
        // to this listener belong to the entry being shown.
        dynamicImageView.setPagShowListener(pagFile -> showEnterText(userSimple, pagFile));
        bannerLayout.addView(dynamicImageView);
        LogUtil.d("wx", "userSimple.enterRoomUrl="+userSimple.enterRoomUrl);
        // The fallback posted after show ends this banner after 3 s if neither onFinish nor onFail
        // has removed it first.
        dynamicImageView.show(userSimple.enterRoomUrl);
        // 备用超时 3 秒
        bannerLayout.postDelayed(hideRunnable, 3000);

    }


    /**
     * 创建进入房间条目的 View（普通样式）
     */
    private View createEntryView(RoomUserHolder.RoomUserInfo userSimple) {
        // Builds a row of the avatar and a vertical column. The column holds a title row (an
        // optional noble icon, then the single-line text) and, when a role or family title exists,
        // a row of badges 12 dp high.
        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        rootLayout.setGravity(Gravity.CENTER_VERTICAL);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        rootLayout.setBackgroundResource(RoomResources.DrawableRes.bannerBackground);
        rootLayout.setPadding(padding, padding, padding, padding);

        ImageView headerImageView = new ImageView(context);
        headerImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        headerImageView.setLayoutParams(
                new LinearLayout.LayoutParams(avatarSize, avatarSize));
        rootLayout.addView(headerImageView);

        // 文字
        LinearLayout textLayout = new LinearLayout(context);
        textLayout.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textLayout.setOrientation(LinearLayout.VERTICAL);
        textLayout.setGravity(Gravity.CENTER_VERTICAL);

        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DensityUtil.dp(3f);
        lp.gravity = Gravity.CENTER_VERTICAL;
        titleLayout.setLayoutParams(lp);
        titleLayout.setMinimumWidth(DensityUtil.dp(150f));

        int textColor;
        if (TextUtils.isEmpty(userSimple.textColor)) {
            textColor = ContextCompat.getColor(context, RoomResources.ColorRes.defaultNameColor);
        } else {
            // textColor holds hex digits without the '#', so "FF8800" becomes "#FF8800".
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            textColor = Color.parseColor("#" + userSimple.textColor);
        }
        // 贵族样式
        if (BaseUser.isValidNobleLevel(userSimple.nobleLevel)) {
            // A valid noble level overrides the default look: 8 dp padding on the left only, a
            // background picked by level, a fixed name color that replaces textColor, and an 18 dp
            // icon before the name.
            rootLayout.setPadding(DensityUtil.dp(context, 8f), 0, 0, 0);
            // 贵族的背景+色票
            int nobleDrawable =
                    NobleColorUtil.getNobleBackground(userSimple.nobleLevel, 0);
            rootLayout.setBackgroundResource(nobleDrawable);
            textColor = ContextCompat.getColor(context, RoomResources.ColorRes.nobleNameColor);
            // 贵族的icon
            ImageView nobleIcon = new ImageView(context);
            nobleIcon.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            DensityUtil.dp(context, 18f), DensityUtil.dp(context, 18f)));
            titleLayout.addView(nobleIcon);
            ImageLoader.load(nobleIcon, userSimple.nobleUrl);
        }

        TextView textView = new TextView(context);
        textView.setSingleLine();
        String rankDesc = userSimple.rankDesc;
        String str;
        if (TextUtils.isEmpty(rankDesc)) {
            str = context.getString(RoomResources.StringRes.enterRoomFormat, userSimple.nickname);
        } else {
            // With a rankDesc the line reads as the formatted enter text, a space, then rankDesc.
            str = context.getString(RoomResources.StringRes.enterRoomFormat, userSimple.nickname) + " " + userSimple.rankDesc;
        }
        textView.setText(str);
        textView.setTextColor(textColor);
        textView.setTextSize(13);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        titleLayout.addView(textView);
        textLayout.addView(titleLayout);

        // 房间身份，房间头衔角标
        if (!TextUtils.isEmpty(userSimple.familyTitleUrl) || userSimple.roleTitle != 0) {
            LinearLayout tipLayout = new LinearLayout(context);
            tipLayout.setOrientation(LinearLayout.HORIZONTAL);
            tipLayout.setGravity(Gravity.CENTER_VERTICAL);
            LinearLayout.LayoutParams textLayoutParams =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textLayoutParams.leftMargin = DensityUtil.dp(5f);
            tipLayout.setLayoutParams(textLayoutParams);

            // 1.添加角色图标
            if (userSimple.roleTitle != 0) {
                ImageView roleImgView = new ImageView(context);
                roleImgView.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                DensityUtil.dp(12f)));
                // A fixed 12 dp height with wrap width and adjustViewBounds lets each badge keep
                // its own aspect ratio.
                roleImgView.setAdjustViewBounds(true);
                roleImgView.setImageResource(FamilyMemberInfo.getRankIcon(userSimple.roleTitle));
                tipLayout.addView(roleImgView);
            }

            // 2.添加家族头衔图标
            if (!TextUtils.isEmpty(userSimple.familyTitleUrl)) {
                ImageView titleImgView = new ImageView(context);
                titleImgView.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                DensityUtil.dp(12f)));
                titleImgView.setAdjustViewBounds(true);
                ImageLoader.loadWithFallback(titleImgView, userSimple.familyTitleUrl, 0);
                tipLayout.addView(titleImgView);
            }

            textLayout.addView(tipLayout);
        }

        rootLayout.addView(textLayout);
        ImageLoader.loadWithPlaceholder(headerImageView, userSimple.headImgUrl, RoomResources.DrawableRes.defaultAvatar);
        return rootLayout;
    }

    /**
     * Empties the queue and both banner areas and stops the running animator. processQueue calls
     * it to end a display cycle when no entries are left, and callers use it, directly or through
     * reset, to tear everything down.
     */
    public void clearAll() {
        // 清理队列
        pendingQueue.clear();

        // 清理普通横幅
        if (container != null) {
            container.removeAllViews();
        }

        // 清理特殊横幅
        if (bannerLayout != null) {
            bannerLayout.removeCallbacks(hideRunnable);
            // Each PAG view has its listener detached before it is destroyed, and the fallback
            // above is cancelled, so nothing can advance a queue that has just been cleared.
            for (int i = 0; i < bannerLayout.getChildCount(); i++) {
                View child = bannerLayout.getChildAt(i);
                if (child instanceof DynamicImageView) {
                    ((DynamicImageView) child).setCallbackListener(null);
                    ((DynamicImageView) child).destroy();
                }
            }
            bannerLayout.removeAllViews();
        }

        // 清理动画
        if (animatorSet != null && animatorSet.isRunning()) {
            // Listeners are removed before end() because ending the set would otherwise call
            // onAnimationEnd, which calls showNextEntry and re-enters clearAll.
            animatorSet.removeAllListeners();
            animatorSet.end();
        }

        // Resetting isShowing lets the next enqueue start processing again.
        isShowing = false;
    }
    /**
     * 重置状态
     */
    public void reset() {
        clearAll();
    }

    /**
     * 加入队列，未在显示时开始处理
     */
    public void enqueue(RoomUserHolder.RoomUserInfo userSimple) {
        pendingQueue.offer(userSimple);
        // While a banner is running, the new entry waits until the current banner's end callback
        // reaches it.
        if (isShowing) return;
        isShowing = true;
        processQueue();
    }


}
