// Stand-in for the Weibo login/share SDK: the image of a share.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public String imagePath;
}
