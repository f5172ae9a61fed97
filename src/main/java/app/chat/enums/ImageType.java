/*
 * Gives three image kinds Integer codes 0, 1 and 2 with a label, exposes the code through getId,
 * and finds a kind by code.
 */
package app.chat.enums;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Desc: 图片类型
 */
public enum ImageType {
    img(0, "普通图"),
    dynamicImg(1, "动图"),
    longImg(2, "长图");

    public static ChangeQuickRedirect changeQuickRedirect;
    public Integer code;
    public String label;

    /** The code, under the name the image views take it by. */
    public Integer getId() {
        return code;
    }

    ImageType(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    public static ImageType fromCode(Integer code) {
        // A patch installed in changeQuickRedirect may supply the result first.
        PatchProxyResult patchProxyResult = PatchProxy.proxy (new Object[]{code}, null, changeQuickRedirect, true, 8806, new Class[]{Integer.class}, ImageType.class);
        if (patchProxyResult.isSupported) {
            return (ImageType) patchProxyResult.result;
        }
        for (ImageType item : ImageType.values()) {
            // code must not be null unless a patch answers, since intValue() is called on it; the
            // int is boxed again, so equals compares values, e.g. fromCode(2) returns longImg.
            if (item.code.equals(code.intValue())) {
                return item;
            }
        }
        return null;
    }
}
