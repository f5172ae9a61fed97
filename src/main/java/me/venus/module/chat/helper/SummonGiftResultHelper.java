/*
 * Shows a full-screen popup with the gifts from one result and a title naming the configured gift
 * and the total price. The first showPopup call inflates the layout and keeps the popup and its
 * child views in fields for reuse. Each later call clears the flow container, sizes it from the
 * list length and adds one image-and-label column per gift. Click callbacks go to the caller
 * through OnSummonListener, and dismissPopup hides the popup and drops the gift views.
 */
package me.venus.module.chat.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import me.venus.base.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.app.ConfigTable;
import me.gardavo.venus.base.model.lover.SendVgiftsInfo;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;

import org.apmem.tools.layouts.FlowLayout;

import price.GiftPriceConverter;

public class SummonGiftResultHelper {

    private PopupWindow popupWindow;
    private FlowLayout giftContainer;
    private Context context;
    private int textColor;
    /**
     * Read once in the constructor and may be null, so each use checks it first.
     */
    private ConfigTable.Config.AllowGift allowGift;

    private View summonAgainView, cancelView;

    private ImageView defaultGiftImage;

    private TextView titleView;

    public SummonGiftResultHelper(Context context) {
        this.allowGift = ConfigTable.config.getSummonDrawAllowGift();
        this.context = context;
        this.textColor = ContextCompat.getColor(context, R.color.gift_name_text);
    }

    /**
     * Requires giftContainer, so it only works after showPopup has inflated the layout. Builds a
     * vertical column with a square image of size pixels (10dp above, 1dp below), then a label,
     * and appends it to the flow container.
     */
    private void addGiftItem(SendVgiftsInfo sendVgiftsInfo, int size) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);

        layoutParams.setMargins(
                0, DensityUtil.dpToPx(context, 10f),
                0, DensityUtil.dpToPx(context, 1f));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(layoutParams);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        ImageLoader.matchImageView(imageView, sendVgiftsInfo.getImg_url());

        TextView textView = new TextView(context);
        // For example, name "Rose" with amount 3 gives "Rosex3".
        textView.setText(sendVgiftsInfo.getVg_name() + "x" + sendVgiftsInfo.getAmount());
        textView.setTextColor(textColor);
        textView.setTextSize(10.3f);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        container.addView(imageView);
        container.addView(textView);
        giftContainer.addView(container);
    }

    public boolean isPopupShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void showPopup(View parent, List<SendVgiftsInfo> sendVgiftsInfoList, int totalPrice, final OnSummonListener listener) {
        // Layout and views are created only once. Later calls reuse them and just refresh their
        // content and click listeners.
        if (popupWindow == null) {
            View popupContainer = LayoutInflater.from(context).inflate(R.layout.popup_summon_gift_result, null);


            popupWindow = new PopupWindow(popupContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.popup_background));
            popupWindow.setOutsideTouchable(false);
            giftContainer = popupContainer.findViewById(R.id.gift_container);

            defaultGiftImage = popupContainer.findViewById(R.id.default_gift_image);

            titleView = popupContainer.findViewById(R.id.title);

            summonAgainView = popupContainer.findViewById(R.id.summon_again);

            cancelView = popupContainer.findViewById(R.id.cancel);
        }

        // With a total of zero or less, the title and default image keep whatever the layout or an
        // earlier call last set.
        if (totalPrice > 0) {
            if (allowGift != null && !TextUtils.isEmpty(allowGift.getDefUrl())) {
                ImageLoader.matchImageView(defaultGiftImage, allowGift.getDefUrl());
            }

            // A null allowGift gives an empty gift name. The price is converted and formatted
            // before it goes into the string resource.
            titleView.setText(context.getString(R.string.summon_gift_result_title,  allowGift == null ? "" : allowGift.getVgName(), NumberFormatUtil.getInstance().format(GiftPriceConverter.convert(totalPrice).value)));
        }

        giftContainer.removeAllViews();
        giftContainer.setGravity(Gravity.CENTER);

        ViewGroup.LayoutParams giftContainerLayoutParams = giftContainer.getLayoutParams();
        // A single gift gets a 120dp container and a 120dp image. An empty list falls to the else
        // branch, giving width 0 and no items.
        if (sendVgiftsInfoList.size() == 1) {
            giftContainerLayoutParams.width = DensityUtil.dpToPx(context, 120f);
            giftContainer.setLayoutParams(giftContainerLayoutParams);
            addGiftItem(sendVgiftsInfoList.get(0), DensityUtil.dpToPx(context, 120f));
        } else {
            // At most four items per row
            int itemSize = DensityUtil.dpToPx(context, 72f);
            // For example, 2 gifts give 144dp, while 6 gifts cap at 288dp, so the flow layout
            // wraps the last two into a second row.
            giftContainerLayoutParams.width = sendVgiftsInfoList.size() >= 4 ? itemSize * 4 : sendVgiftsInfoList.size() * itemSize;
            giftContainer.setLayoutParams(giftContainerLayoutParams);
            for (SendVgiftsInfo sendVgiftsInfo : sendVgiftsInfoList) {
                addGiftItem(sendVgiftsInfo, itemSize);
            }
        }

        // Listeners are set again on every call, so the listener from the latest showPopup is the
        // one used. This button does not dismiss the popup.
        summonAgainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSummonAgain(v);
                }
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the listener is notified.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onCancel(v);
                }
            }
        });
        // Anchored at the top of the parent's window. With MATCH_PARENT sizes the popup covers the
        // whole window.
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    /**
     * The null checks let this run before showPopup has ever created the views.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (giftContainer != null) {
            giftContainer.removeAllViews();
        }
    }

    public interface OnSummonListener {
        void onSummonAgain(View view);

        void onCancel(View view);
    }


}
