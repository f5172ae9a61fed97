/*
 * Maps the bridge's result codes to the Chinese text sent back beside them, where 0 is success and
 * every listed failure code is negative.
 */
package me.gardavo.venus.lib.web;

/** The message a web page's bridge call is answered with beside its result code (WebJsBridge). */
public final class BrIdNames {
    private BrIdNames() {
    }

    public static String getMessage(int code) {
        // Any code not listed, positive ones included, gets the default unknown-error text.
        switch (code) {
            case 0:
                return "成功";
            case -1:
                return "参数错误";
            case -2:
                return "没有权限";
            case -3:
                return "校验失败";
            case -12:
                return "保存失败";
            case -103:
                return "上传失败";
            case -201:
                return "播放失败";
            case -301:
                return "权限被拒绝";
            case -302:
                return "未找到该用户";
            case -303:
                return "文件不存在";
            case -304:
                return "文件过大";
            case -305:
                return "已取消";
            case -306:
                return "文件类型不支持";
            case -307:
                return "视频压缩失败";
            case -308:
                return "视频时长超出限制";
            default:
                return "未知错误";
        }
    }
}
