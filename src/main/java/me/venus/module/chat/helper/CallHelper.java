/*
 * Fills a banner with the friend's order prices and keeps it turning only while the page is
 * resumed. The constructor installs an adapter that draws each Price as a centred TextView.
 * setOrderType has to come before setOrderPrices, because the filter reads the type at that
 * moment. bind ties the owner's onResume and onPause to the banner, and onDestroy unregisters the
 * observer.
 */
package me.venus.module.chat.helper;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.view.banner.BannerModel;
import me.gardavo.venus.base.view.banner.ComplexItemBannerView;

/**
 * The order prices of the friend's playmate room, one banner page each ("name price/unit"), on the
 * chat page's banner: only the prices of the order type set, turning while the page is shown.
 */
public class CallHelper implements DefaultLifecycleObserver {

    private final ComplexItemBannerView bannerView;
    private int orderType;

    public CallHelper(ComplexItemBannerView bannerView) {
        this.bannerView = bannerView;
        if (bannerView != null) {
            bannerView.setBannerAdapter((context, parent, item) -> {
                TextView text = new TextView(context);
                text.setGravity(Gravity.CENTER);
                text.setText(((Price) item).text);
                return text;
            });
        }
    }

    public void bind(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderPrices(List<Object> prices) {
        if (bannerView == null) {
            return;
        }
        List<Price> items = new ArrayList<>();
        for (Object o : prices) {
            // An entry may already be a JSONObject or may be any bean; a bean is turned into one
            // by a round trip through JSON text.
            JSONObject price = o instanceof JSONObject ? (JSONObject) o : JSON.parseObject(JSON.toJSONString(o));
            // An entry without orderType is kept whatever type is set, and one with a different
            // type is skipped; with type 2 set, {orderType:1} is dropped and an entry with only a
            // name stays.
            if (price == null || (price.containsKey("orderType") && price.getIntValue("orderType") != orderType)) {
                continue;
            }
            String unit = price.getString("unit");
            // Name "Voice", price "10" and unit "hour" give "Voice 10/hour"; a missing unit drops
            // the slash.
            items.add(new Price(price.getString("name") + " " + price.getString("price")
                    + (unit == null ? "" : "/" + unit)));
        }
        // An empty list hides the banner, yet the banner is still handed the empty data.
        bannerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        bannerView.setData(items, bannerView.getContext(), null);
    }

    public void release() {
        if (bannerView != null) {
            bannerView.onPause();
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        if (bannerView != null) {
            bannerView.onResume();
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (bannerView != null) {
            bannerView.onPause();
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Once it removes itself, the ended page's lifecycle no longer holds or calls this helper.
        owner.getLifecycle().removeObserver(this);
    }

    private static final class Price implements BannerModel {
        final String text;

        Price(String text) {
            this.text = text;
        }

        @Override
        public String getImageURL() {
            return null;
        }

        @Override
        public String getBannerClickURL() {
            return null;
        }
    }
}
