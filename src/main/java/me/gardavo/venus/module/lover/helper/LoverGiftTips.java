package me.gardavo.venus.module.lover.helper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

import me.gardavo.venus.base.model.lover.GiftBannerConfig;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.view.MyUrlSpan;

/**
 * The tip banner of the gift picked in the panel: the banner its gift (by gift id, else by kind)
 * has in the panel's banner settings. A tap picks the gift the banner suggests, or opens its page.
 */
public class LoverGiftTips {

    public interface OnSeatGiftListener {
        void onSeatGift(GiftListBeanInfo gift);
    }

    private static final String TAG_TIP = "loverGiftTip";

    private final FrameLayout bannerContainer;
    private final FrameLayout giftContainer;
    private Object host;
    private OnSeatGiftListener onSeatGift;

    public LoverGiftTips(FrameLayout bannerContainer, FrameLayout giftContainer) {
        this.bannerContainer = bannerContainer;
        this.giftContainer = giftContainer;
    }

    /** The panel the tips are shown in. */
    public void bind(Object host) {
        this.host = host;
    }

    public void setOnSeatGift(OnSeatGiftListener listener) {
        this.onSeatGift = listener;
    }

    public void show(GiftListBeanInfo gift, Map<Integer, GiftBannerConfig> configs) {
        if (bannerContainer == null) {
            return;
        }
        View old = bannerContainer.findViewWithTag(TAG_TIP);
        if (old != null) {
            bannerContainer.removeView(old);
        }
        GiftBannerConfig config = null;
        if (gift != null && configs != null) {
            config = configs.get(gift.getVgId());
            if (config == null) {
                config = configs.get(gift.getBizType());
            }
        }
        if (config == null || TextUtils.isEmpty(config.title)) {
            return;
        }
        TextView tip = new TextView(bannerContainer.getContext());
        tip.setTag(TAG_TIP);
        tip.setText(config.title);
        tip.setTextColor(0xFFFFFFFF);
        tip.setBackgroundColor(0xCCFF5A8C);
        tip.setPadding(24, 12, 24, 12);
        GiftBannerConfig shown = config;
        tip.setOnClickListener(v -> {
            if (shown.vgId != 0 && onSeatGift != null) {
                GiftListBeanInfo suggested = new GiftListBeanInfo();
                suggested.setVgId(shown.vgId);
                onSeatGift.onSeatGift(suggested);
            } else if (!TextUtils.isEmpty(shown.url)) {
                MyUrlSpan.clickAction(v.getContext(), shown.url);
            }
        });
        bannerContainer.setVisibility(View.VISIBLE);
        bannerContainer.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
