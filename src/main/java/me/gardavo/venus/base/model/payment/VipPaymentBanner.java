package me.gardavo.venus.base.model.payment;

import java.io.Serializable;

import me.gardavo.venus.base.view.banner.BannerModel;
import me.venus.WeApplicationContext;

/** A banner of the VIP payment page (BannerPaymentHelper): a picture of the app's own, by its resource id. */
public class VipPaymentBanner implements Serializable, BannerModel {
    public int imgUrlResId;
    public VipPaymentBanner() {
    }

    /** The picture's resource as an address the image loader opens. */
    @Override
    public String getImageURL() {
        return "android.resource://" + WeApplicationContext.getInstance().getPackageName() + "/" + imgUrlResId;
    }

    /** A payment banner opens nothing. */
    @Override
    public String getBannerClickURL() {
        return null;
    }
}
