package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import me.gardavo.venus.base.R;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.base.model.chat.RoomSkin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Preview of a room skin: its picture and name, and a button (使用, or 购买 for a skin that is
 * bought first) that carries the skin as its tag to the caller's click.
 */
public class WePreviewRoomSkinDialog extends Dialog {
    private final ImageView imageView;
    private final TextView nameView;
    private final TextView useButton;
    private Function1<View, Unit> skinClickListener;

    public WePreviewRoomSkinDialog(Context context, boolean cancelOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.views_dialog_preview_room_skin);
        setCanceledOnTouchOutside(cancelOutside);
        imageView = findViewById(R.id.views_preview_skin_image);
        nameView = findViewById(R.id.views_preview_skin_name);
        useButton = findViewById(R.id.views_preview_skin_use);
        useButton.setOnClickListener(v -> {
            if (skinClickListener != null) skinClickListener.invoke(v);
        });
    }

    public void setSkinClickListener(Function1<View, Unit> listener) {
        this.skinClickListener = listener;
    }

    public void setRoomSkin(RoomSkin skin) {
        ImageLoader.load(imageView, skin.bgUrl);
        nameView.setText(skin.skinName);
        useButton.setText(skin.needBuy == 1 ? "购买" : "使用");
        useButton.setTag(skin);
    }

    /** Releases the dialog with its page. */
    public void onDestroy() {
        dismiss();
    }
}
