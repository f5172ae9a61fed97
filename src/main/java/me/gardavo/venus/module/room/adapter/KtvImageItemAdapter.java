package me.gardavo.venus.module.room.adapter;

import android.content.Context;
import android.text.TextUtils;

import me.gardavo.venus.base.model.user.UserAlbumInfo;

/**
 * The album covers of a member's KTV record on the room card: square images of imageSize with rounded
 * corners. An album whose image is a number is a local drawable (the placeholder album).
 */
public class KtvImageItemAdapter extends ImageItemAdapter {

    public KtvImageItemAdapter(Context context, boolean rounded, boolean square) {
        super(context, rounded, square);
    }

    public void setImageSize(int size) {
        setItemWidth(size);
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    @Override
    protected Object imageOf(Object item) {
        if (!(item instanceof UserAlbumInfo)) {
            return item;
        }
        String image = ((UserAlbumInfo) item).getAlbumImg();
        if (!TextUtils.isEmpty(image) && TextUtils.isDigitsOnly(image)) {
            return Integer.valueOf(image);
        }
        return image;
    }
}
