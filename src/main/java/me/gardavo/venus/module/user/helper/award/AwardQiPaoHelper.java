/*
 * The dialog's whole view tree is built in code once, in the constructor, and kept in fields.
 * setContent then only rewrites the texts, the picture and the button's click action, so one
 * helper can be filled again and shown many times. show and release open and close the same
 * dialog.
 */
package me.gardavo.venus.module.user.helper.award;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.user.StoreTools;

/**
 * A bubble (气泡) offering a tool: its picture, name and price, and a 购买 button that runs the buy
 * action handed in with setContent and closes the bubble.
 */
public class AwardQiPaoHelper {
    private final Dialog dialog;
    private final ImageView image;
    private final TextView name;
    private final TextView price;
    private final TextView buy;

    public AwardQiPaoHelper(Context context) {
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        // pad is 16dp in pixels. At density 2.0 it is 32, so the picture is 160 by 160 pixels and
        // the button's top and bottom padding is 8.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        image = new ImageView(context);
        image.setBackgroundColor(0xFFFFE4EC);
        layout.addView(image, new LinearLayout.LayoutParams(pad * 5, pad * 5));
        name = new TextView(context);
        name.setTextColor(0xFF333333);
        layout.addView(name);
        price = new TextView(context);
        price.setTextColor(0xFF999999);
        layout.addView(price);
        buy = new TextView(context);
        buy.setText("购买");
        buy.setTextColor(Color.WHITE);
        buy.setBackgroundColor(0xFFFF6B9A);
        buy.setPadding(pad, pad / 4, pad, pad / 4);
        layout.addView(buy, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(layout);
    }

    public void setContent(String title, String priceText, StoreTools tools, Runnable onBuy) {
        name.setText(title);
        price.setText(priceText);
        if (tools != null) {
            // The moving picture wins when set. An empty one falls back to the still picture, and
            // a null tools keeps whatever picture was loaded before.
            ImageLoader.load(image, TextUtils.isEmpty(tools.getDynamicImg()) ? tools.getImgUrl() : tools.getDynamicImg());
        }
        buy.setOnClickListener(v -> {
            // The bubble closes before the buy action runs; a null action only closes it.
            dialog.dismiss();
            if (onBuy != null) {
                onBuy.run();
            }
        });
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    public void release() {
        dialog.dismiss();
    }
}
