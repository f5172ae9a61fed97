// Stand-in for the Tencent IM SDK: image content of a message; the original, thumb and large images all point at the sender's file.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;
    private static final int THUMB_WIDTH = 198;
    private static final int LARGE_WIDTH = 720;

    String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = Math.max(options.outWidth, 0);
        int height = Math.max(options.outHeight, 0);
        int size = (int) new File(path).length();
        imageList.add(new V2TIMImage(V2TIM_IMAGE_TYPE_ORIGIN, path, width, height, size));
        imageList.add(scaled(V2TIM_IMAGE_TYPE_THUMB, THUMB_WIDTH, width, height, size));
        imageList.add(scaled(V2TIM_IMAGE_TYPE_LARGE, LARGE_WIDTH, width, height, size));
    }

    private V2TIMImage scaled(int type, int maxWidth, int width, int height, int size) {
        if (width <= maxWidth) {
            return new V2TIMImage(type, path, width, height, size);
        }
        // Only the reported size is scaled, while url and size still give the whole original file.
        // A 1080x1920 image reports a 198x352 thumb and a 720x1280 large image.
        return new V2TIMImage(type, path, maxWidth, height * maxWidth / width, size);
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        private final int type;
        private final String url;
        private final int width;
        private final int height;
        private final int size;

        V2TIMImage(int type, String url, int width, int height, int size) {
            this.type = type;
            this.url = url;
            this.width = width;
            this.height = height;
            this.size = size;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getSize() {
            return size;
        }
    }
}
