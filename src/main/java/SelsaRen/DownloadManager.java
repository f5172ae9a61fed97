/*
 * Downloads, verifies and records game package files for a download service that calls start,
 * finish and submit through TransferCallback. submit turns the download address into a local file
 * name and streams the file into rootDir through a FileDownloadCallback. Its proxy callback
 * reposts each event through FileUtils.post, and on success it saves a TransferInfo record and
 * trims old records and files. finish later turns a game id into a usable path, taking an embedded
 * package from PackageRegistry first and otherwise checking the saved record's address and file
 * size. Every submit shares one DownloadSession, so a new download cancels the call still running.
 */
package SelsaRen;

import android.content.Context;

import androidx.annotation.NonNull;

import sdk.core.runtime.game.loader.storage.db.GameDatabase;
import sdk.core.runtime.game.loader.flow.GameLoader;

import resources.AppConstants;

import app.download.service.TransferCallback;
import app.download.service.TransferInfo;
import app.download.task.LoadCallback;
import app.download.task.TaskContext.TaskCallbackWrapper;

import me.venus.base.util.LogUtil;

import registry.PackageRegistry;

import fileutil.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 下载管理器核心类
 *
 * 作为下载系统的主控制器，负责管理整个下载生命周期。
 * 实现了 TransferCallback 接口。
 *
 * 主要功能：
 * - 启动下载任务
 * - 管理下载状态和进度监控
 * - 验证下载文件完整性
 * - 协调存储库和网络层操作
 */
public class DownloadManager implements TransferCallback {
    public static final String TAG = "SudMGP " + DownloadManager.class.getSimpleName();
    
    /**
     * 下载会话管理器
     * 维护单个下载会话的运行时状态
     */
    public final DownloadSession session;
    
    /**
     * 游戏仓库
     * 封装数据访问层，提供游戏包信息的持久化存储和查询功能
     */
    public final GameDatabase repository;
    
    /**
     * 根目录路径
     * 下载文件的本地存储根路径，所有下载的文件都将保存到此目录
     */
    public final String rootDir;
    /**
     * 构造函数
     * 初始化下载管理器的依赖组件
     * @param context 上下文
     */
    public DownloadManager(Context context, GameDatabase gameDatabase) {
        this.repository = gameDatabase;
        this.session = new DownloadSession();
        // All downloaded files sit directly in this folder under the app's private files
        // directory; finish, isFileComplete and the trimming in submit all build their paths from
        // it.
        this.rootDir = new File(context.getFilesDir(), "sud/mgp/sudapp").getAbsolutePath();
    }
    /**
     * Downloads nothing: it casts the request to TaskCallbackWrapper, so any other type throws
     * ClassCastException. It marks the load begun, sets the loading text only when the task does
     * not use an embedded package, and then marks the load complete at once.
     */
    @Override
    public void start(int sdkAppId, String sudMGPKey, @NonNull TransferRequest callback) {

        TaskCallbackWrapper taskCallbackWrapper = (TaskCallbackWrapper) callback;
        taskCallbackWrapper.beginLoad();
        boolean useEmbedMgPkg = taskCallbackWrapper.taskContext.useEmbedMgPkg;
        if (!useEmbedMgPkg) {
            LoadCallback loadCallback = taskCallbackWrapper.taskContext.loadCallback;
            String loadingText = taskCallbackWrapper.taskContext.context.getString(AppConstants.ResourceKeys.LOADING_TEXT);
            ((GameLoader.LoadingListener) loadCallback).setLoadingText(loadingText);
        }
        taskCallbackWrapper.completeLoad();
    }

    /**
     * Left empty; progress reaches callers only through the ProgressCallback handed to submit.
     */
    @Override
    public void updateProgress(int sdkAppId, long progress) {

    }

    /**
     * Reports through callback whether a game's package can be used and where, and does nothing
     * when callback is null. An embedded path gives (true, that path). A saved record whose url
     * equals url and whose file passes isFileComplete gives (true, rootDir plus file name). Any
     * other record with a file name gives (false, "") after its file is deleted. No record, or a
     * record with no file name, gives (false, "").
     */
    @Override
    public void finish(int sdkAppId, long gameAppId, String url, VerifyCallback callback) {
        if (callback != null) {
            // 查询包路径和状态
            boolean isOk = false;
            String path = "";

            String packagePath = PackageRegistry.INSTANCE.getEmbeddedMGPkgPath(gameAppId);

            if (packagePath != null && !packagePath.isEmpty()) {

                isOk = true;
                path = packagePath;

            } else {

                // Records are looked up by the game id as a string; submit stores that same id in
                // offset.
                TransferInfo gamePackageInfo = repository.findByGameId(String.valueOf(gameAppId));
                if (gamePackageInfo != null) {
                    LogUtil.debug(TAG, "isPackageInstalled gamePackageInfo != null");
                    if (gamePackageInfo.md5 != null && !gamePackageInfo.md5.isEmpty()) {
                        // md5 holds the stored file name (digest plus .rpk), not a checksum, so
                        // this is the full path of the downloaded file.
                        path = new File(rootDir, gamePackageInfo.md5).getAbsolutePath();
                        // A different or empty url skips the size check, which leaves isOk false,
                        // so the stored file is treated as stale and deleted below.
                        if (url != null && !url.isEmpty() && gamePackageInfo.url != null && gamePackageInfo.url.equals(url)) {
                            isOk = isFileComplete(rootDir, gamePackageInfo.md5, gamePackageInfo.totalBytes);
                            LogUtil.debug(TAG, "isPackageInstalled isOk=" + isOk);
                            if (isOk) {
                                // A passing check writes the current time in milliseconds into
                                // downloadedBytes and saves the record, as handleSuccess does
                                // after a download.
                                gamePackageInfo.downloadedBytes = System.currentTimeMillis();
                                repository.save(gamePackageInfo);
                            }
                        }
                        // Deleting here means a later submit writes the file fresh, and clearing
                        // path stops the caller from being given a file that failed the check.
                        if (!isOk) {
                            // 兜底校验，直接删除文件
                            FileUtils.delete(path);
                            path = "";
                        }
                    }
                }
            }

            callback.onVerified(isOk, path);
        }
    }

    /**
     * Returns true only when both names are non-empty, fileSize is non-zero, the file exists and
     * its size equals fileSize exactly. Example: a fileSize of 5242880 with a 5242880-byte file
     * gives true, while a 5242879-byte partial file or a fileSize of 0 gives false.
     */
    public final boolean isFileComplete(String filePath, String fileName, long fileSize) {
        // 检查文件路径和文件名是否有效
        if (filePath == null || filePath.isEmpty() || fileName == null || fileName.isEmpty()) {
            return false;
        }
        long totalBytes = fileSize;
        if (0 == totalBytes) {
            return false;
        }

        // 目标文件必须存在
        File downloadDir = new File(filePath, fileName);
        if (!FileUtils.exists(downloadDir.getAbsolutePath())) {
            return false;
        }

        long downloadFileSize = FileUtils.getSize(downloadDir);
        // 文件大小一致
        if (downloadFileSize != 0 && downloadFileSize == totalBytes) {
            return true;
        }

        return false;
    }

    /**
     * 开始下载游戏包文件
     *
     * 如果已有下载在进行，会先取消旧下载。
     * 方法为异步执行，立即返回下载 ID，下载进度和结果通过回调通知。
     *
     * @param tag 远程下载地址，其摘要用作本地文件名
     * @param url 记录到包信息中的地址，用于后续校验
     * @param progressCallback 下载进度和状态回调监听器
     * @return 新创建的下载任务 ID，用于后续操作
     */
    @Override
    public long submit(int sdkAppId, long gameAppId, @NonNull String tag, @NonNull String url, @NonNull TransferCallback.ProgressCallback progressCallback) {
        // The name comes from tag, the address actually requested, not from url, so downloading
        // the same address again writes to the same file.
        String newTag = FileUtils.digest(tag);
        String fileName = newTag + ".rpk";
        TransferInfo info = new TransferInfo();
       
        // offset carries the game id; the trimming loop compares and deletes records by this
        // value.
        info.offset = gameAppId;
        // finish compares this url against its own argument to decide whether the stored file is
        // still current.
        info.url = url;
        info.md5 = fileName;
        LogUtil.debug(TAG, "downloadPackage");

        DownloadSession session = this.session;
        String rootDir = this.rootDir;

        // Wraps the caller's listener so every event is handed to FileUtils.post rather than run
        // directly on the thread that raised it.
        ProgressCallback proxy = new ProgressCallback() {

            @Override
            public void onStart() {
                FileUtils.post(()->{

                    LogUtil.debug(DownloadManager.TAG, "onDownloadStart");
                    progressCallback.onStart();
                });
            }

            @Override
            public void onError(Throwable error) {
                FileUtils.post(()->{
                    LogUtil.debug(DownloadManager.TAG, "onDownloadFailure error"+ error.toString());
                    progressCallback.onError(error);
                });
            }

            // Runs once the file is fully written. When the server gave no usable length
            // (contentLength is -1 if unknown), it fills totalBytes from the file on disk, then
            // stamps and saves the record, tells the caller, and trims old records.
            private void handleSuccess(String md5, TransferInfo gamePackageInfo, ProgressCallback progressCallback) {
                LogUtil.debug(DownloadManager.TAG, "onDownloadSuccess path=" + md5);
                if (gamePackageInfo.totalBytes <= 0) {
                    gamePackageInfo.totalBytes = FileUtils.getSize(new File(DownloadManager.this.rootDir, gamePackageInfo.md5));
                }
                gamePackageInfo.downloadedBytes = System.currentTimeMillis();
                repository.save(gamePackageInfo);
                progressCallback.onSuccess(md5);

                // 只保留最近的 20 个包记录，删除更早的记录及其文件
                DownloadManager manager = DownloadManager.this;
                long currentId = gamePackageInfo.offset;
                // The cast requires getAll to return an ArrayList; any other List type throws
                // ClassCastException.
                List<TransferInfo> infos = (ArrayList<TransferInfo>) manager.repository.getAll();

                if (infos.size() > 20) {
                    // Example: with 23 records, subList(0, 3) picks the first three in getAll's
                    // order and keeps the last 20. The record just saved is skipped even when it
                    // falls in that range, so its file is not deleted here.
                    List<TransferInfo> items =  infos.subList(0, infos.size() - 20);
                    Iterator<TransferInfo> iterator = items.iterator();
                    while (iterator.hasNext()) {
                        TransferInfo item = iterator.next();
                        if (item.offset != currentId) {
                            manager.repository.deleteByGameId(item.offset);
                            FileUtils.delete(manager.rootDir+ "/"+item.md5);
                        }
                    }
                }




            }

            @Override
            public void onSuccess(String path) {
                FileUtils.post(()->{
                    handleSuccess(path, info, progressCallback);
                });
            }

            @Override
            public void onProgress(long progress, long totalProgress) {
                FileUtils.post(()->{

                progressCallback.onProgress(progress, totalProgress);
                });
            }

            @Override
            public void onSpeed(long totalSize) {
                FileUtils.post(()->{
                LogUtil.debug(DownloadManager.TAG, "onDownloadInfo totalSize=" + totalSize);

                // Stores the response length so handleSuccess can tell whether it must measure the
                // file itself.
                info.totalBytes = totalSize;

                });
            }
        };
        // The returned id comes from the shared tracker; it is not passed to the OkHttp call.
        long sudMGPKeyHash = session.state.nextId();
        // 取消正在进行的下载请求，确保新的下载请求不会冲突
        if (session.activeCall != null) {
            // Cancelling makes the earlier call fail with an IOException, which its
            // FileDownloadCallback turns into onError on its own listener.
            session.activeCall.cancel();
            session.activeCall = null;
        }

        // The folder must exist before FileOutputStream opens the file in it on the OkHttp thread.
        FileUtils.prepareDir(rootDir);
        // Signals the start through the proxy before the request is built and enqueued.
        proxy.onStart();
        // 创建网络请求客户端，配置超时时间以处理网络不稳定情况
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).retryOnConnectionFailure(true)
                .build();
        // 构建下载请求，包含目标URL
        Request urlRequest = new Request.Builder().url(tag).build();

        // 将请求Call存储到DownloadSession中，以便可以取消下载
        session.activeCall = client.newCall(urlRequest);
        // 创建Callback处理器，它会在后台线程执行实际的下载操作和文件写入                
        session.activeCall.enqueue(new FileDownloadCallback(session, proxy, rootDir, fileName));
        // 返回新创建的 ID，标识这个下载请求
        return sudMGPKeyHash;
    }
}
