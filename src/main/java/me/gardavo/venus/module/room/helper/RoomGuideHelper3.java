/*
 * Shows two one-time guide overlays in a room screen: first for the love CP entry, then for the
 * KTV entry. Each is tracked by a SpUtil boolean so that once set, it is not shown again.
 * attachToContainer starts the chain. Each guide inflates its layout and adds it to the container,
 * then, on a posted pass, copies a snapshot of its anchor view into the overlay image and moves
 * the content over the anchor. A background tap closes the love CP guide and moves on to the KTV
 * guide. A tap on the snapshot closes it and clicks the real anchor instead.
 */
package me.gardavo.venus.module.room.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

import me.venus.base.ResourceIds;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.SpUtil;
import me.gardavo.venus.module.BaseActivity;

public class RoomGuideHelper3 {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ViewGroup container;
    /**
     * Held weakly so the helper does not keep the activity alive; it is read only to get a
     * LayoutInflater.
     */
    private WeakReference<BaseActivity> activityRef;
    private View anchorView;
    private View ktvGuideView;
    /**
     * True from the moment a guide is positioned until any removeGuideView call. attachToContainer
     * reads it to avoid starting a second guide.
     */
    private boolean guideShowing = false;
    private View loveCpGuideView;
    private View loveCpAnchorView;

    /**
     * Either anchor may be null; a null anchor makes the matching guide remove itself when it
     * would be positioned.
     */
    public RoomGuideHelper3(BaseActivity activity, View loveCpAnchorView, View ktvAnchorView) {
        activityRef = new WeakReference<>(activity);
        this.loveCpAnchorView = loveCpAnchorView;
        this.anchorView = ktvAnchorView;
    }

    /**
     * Must run before any guide is shown, since both show methods add to container. A null
     * container only clears the field and shows nothing.
     */
    public void attachToContainer(ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 111212,
                new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        this.container = container;
        if (container != null && !guideShowing) {
            showLoveCpGuide();
        }
    }

    public void showLoveCpGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111213, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Once the love CP guide has been shown, control passes straight to the KTV guide, which
        // checks its own flag.
        if (SpUtil.getBoolean("roomMainLoveCpGuide", false)) {
            showKtvGuide(); //判断是否显示过恋爱CP引导
            return;
        }
        // The view is inflated once and reused. On a repeat call it is first detached from its old
        // parent, because addView throws for a view that already has one.
        if (loveCpGuideView == null) {
            loveCpGuideView = LayoutInflater.from(activityRef.get()).inflate(ResourceIds.LayoutIds.roomLoveCpGuide
                    , null, false);
        } else {
            removeGuideView(loveCpGuideView);
        }
        final View contentView = loveCpGuideView.findViewById(ResourceIds.ViewIds.guideContent);
        final ImageView imageview = (ImageView) loveCpGuideView.findViewById(ResourceIds.ViewIds.loveCpGuideImage);
        loveCpGuideView.setOnClickListener(view -> onLoveCpGuideDismiss(view));
        // Content stays hidden until positioned, so the guide never appears at its unpositioned
        // origin.
        contentView.setVisibility(View.GONE);
        // Posted so positioning runs after the view has been added and laid out, when
        // image.getTop() and the anchor's location are meaningful.
        loveCpGuideView.post(() -> {
            positionLoveCpGuide(imageview, contentView);
        });
        container.addView(loveCpGuideView);
    }

    private void onLoveCpGuideDismiss(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 111221, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        this.removeGuideView(loveCpGuideView);
        // A background tap chains to the KTV guide, which returns at once if its flag is already
        // set.
        showKtvGuide();
    }

    public void removeGuideView(View mView) {
        if (PatchProxy.proxy(new Object[]{mView}, this, changeQuickRedirect, false, 111215,
                new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        // Cleared even when the view is null or already detached.
        guideShowing = false;
    }

    /**
     * 更新聊天室恋爱CP引导
     */
    private void positionLoveCpGuide(ImageView image, View layout) {
        if (PatchProxy.proxy(new Object[]{image, layout}, this, changeQuickRedirect, false, 111219,
                new Class[]{ImageView.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Without an anchor the guide is removed before its flag is written, so it will be offered
        // again on a later call.
        if (loveCpAnchorView == null) {
            removeGuideView(loveCpGuideView);
            return;
        }
        int[] location = new int[2];
        loveCpAnchorView.getLocationInWindow(location);
        // The drawing cache is rebuilt each time, so the snapshot reflects the anchor's current
        // look.
        loveCpAnchorView.destroyDrawingCache();
        loveCpAnchorView.setDrawingCacheEnabled(true);
        loveCpAnchorView.buildDrawingCache();
        image.setImageBitmap(loveCpAnchorView.getDrawingCache());
        image.setOnClickListener((v) -> {
            onLoveCpGuideOverlayClick(v);
        });

        // The anchor's window position becomes the content translation, less the image's offset
        // inside the content, so the image lands on the anchor. For an anchor at (300, 1200) and
        // an image top of 40, the translation is (300, 1160) and the image top sits at 1200,
        // assuming the container starts at the window origin.
        layout.setTranslationX(location[0]);
        layout.setTranslationY(location[1] - image.getTop());
        layout.setVisibility(View.VISIBLE);
        guideShowing = true;
        SpUtil.putBoolean("roomMainLoveCpGuide", true);
    }


    private void onLoveCpGuideOverlayClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 111220, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        removeGuideView(loveCpGuideView);
        /**
         * 模拟点击功能
         */
        loveCpAnchorView.performClick();
        // Tapping the snapshot also marks the KTV guide as seen, so unlike a background tap it
        // does not lead on to the KTV guide.
        SpUtil.putBoolean("roomMainKtvGuide", true);
    }


    private void showKtvGuide() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 111214, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skipped once shown, or once the love CP snapshot was tapped.
        if (SpUtil.getBoolean("roomMainKtvGuide", false)) {
            return;
        }
        // Same inflate-once, detach-before-reuse pattern as the love CP guide.
        if (ktvGuideView == null) {
            ktvGuideView = LayoutInflater.from(activityRef.get()).inflate(ResourceIds.LayoutIds.roomKtvGuide
                    , null, false);
        } else {
            removeGuideView(ktvGuideView);
        }
        final View contentView = ktvGuideView.findViewById(ResourceIds.ViewIds.guideContent);
        final ImageView imageview = (ImageView) ktvGuideView.findViewById(ResourceIds.ViewIds.ktvGuideImage);

        ktvGuideView.setOnClickListener((v) -> {
            onKtvGuideDismiss(v);
        });
        contentView.setVisibility(View.GONE);
        ktvGuideView.post(() -> {
            positionKtvGuide(imageview, contentView);
        });
        container.addView(ktvGuideView);
    }

    /**
     * 唱歌指引消失
     */
    private void onKtvGuideDismiss(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 111218, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        // A background tap on this last guide only closes it.
        this.removeGuideView(ktvGuideView);
    }

    /**
     * 更新聊天室唱歌引导
     */
    private void positionKtvGuide(ImageView image, View layout) {
        if (PatchProxy.proxy(new Object[]{image, layout}, this, changeQuickRedirect, false, 111216,
                new Class[]{ImageView.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (anchorView == null) {
            removeGuideView(ktvGuideView);
            return;
        }
        int[] location = new int[2];
        // This uses window coordinates, like the love CP guide.
        anchorView.getLocationInWindow(location);
        anchorView.destroyDrawingCache();
        anchorView.setDrawingCacheEnabled(true);
        anchorView.buildDrawingCache();
        image.setImageBitmap(anchorView.getDrawingCache());
        image.setOnClickListener((v) -> {
            onKtvGuideOverlayClick(v);
        });

        // The snapshot image is sized to the anchor's current width and height.
        final ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = anchorView.getWidth();
        params.height = anchorView.getHeight();
        image.setLayoutParams(params);
        layout.setVisibility(View.VISIBLE);
        // Shifted left of the anchor by DensityUtil.dp2px(32.0F): if that returns 96, an anchor at
        // x 500 gives a translation of 404.
        layout.setTranslationX(location[0] - DensityUtil.dp2px(32.0F));
        layout.setTranslationY(location[1] - image.getTop());
        guideShowing = true;
        SpUtil.putBoolean("roomMainKtvGuide", true);
    }

    /**
     * 唱歌指引点击
     */
    private void onKtvGuideOverlayClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 111217, new Class[]{View.class},
                Void.TYPE).isSupported) {
            return;
        }
        // Closes the guide and forwards the tap to the real anchor; nothing follows, since this is
        // the last guide.
        removeGuideView(ktvGuideView);
        /**
         * 模拟点击功能
         */
        anchorView.performClick();
    }
}
