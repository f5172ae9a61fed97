package SelsaRen;

import okhttp3.Call;

import tracker.DownloadTracker;

/**
 * 下载会话类
 * 维护单个下载会话的运行时状态
 *
 * 作为状态容器，DownloadSession 维护着 DownloadTracker 状态管理器和当前的 OkHttp Call 对象，
 * 用于下载 ID 的生成和 HTTP 请求的生命周期控制。
 */
public class DownloadSession {
    /**
     * 下载状态管理器
     * 负责生成下载 ID
     */
    public final DownloadTracker state;

    /**
     * OkHttp 请求句柄
     * 代表正在进行的 HTTP 下载请求，可用于取消下载操作
     */
    public Call activeCall;

    /**
     * 构造函数
     * 创建新的下载会话实例，初始化状态管理器
     */
    public DownloadSession() {
        state = new DownloadTracker();
    }
}
