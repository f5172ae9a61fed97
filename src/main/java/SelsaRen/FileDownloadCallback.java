/*
 * Streams one OkHttp response body into directory/fileName on the thread OkHttp calls it on,
 * reporting to a ProgressCallback. It reports the content length through onSpeed first, then
 * progress in batches, then a final onProgress and onSuccess with the file path. A failed request,
 * a non-success status or an I/O error ends in onError instead.
 */
package SelsaRen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import app.download.service.TransferCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * 文件下载回调处理器
 *
 * 实现 OkHttp 的 Callback 接口，专门处理文件下载操作的核心逻辑。
 * 主要职责包括：
 * - 处理 HTTP 下载响应
 * - 实现流式下载，优化内存使用
 * - 提供下载进度回调
 * - 处理文件写入和输入流管理
 */
public class FileDownloadCallback implements Callback {

    static final int BUFFER_SIZE = 800 * 1024; // 800KB
    /**
     * Progress is reported only after more than this many bytes have been read since the last
     * report.
     */
    static final int MIN_PROGRESS_CHUNK = 200 * 1024; // 200KB 最小进度更新块
    public final TransferCallback.ProgressCallback listener;
       public final DownloadSession session;
    public final String directory;
    public final String fileName;
    public FileDownloadCallback(DownloadSession session, TransferCallback.ProgressCallback listener, String directory, String fileName) {
        this.session = session;
        this.listener = listener;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override 
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        listener.onError(new Throwable(e.toString()));
    }



    @Override 
    public void onResponse(@NotNull Call call, @NotNull Response response) {
        // 检查HTTP响应状态
        if (!response.isSuccessful()) {
            listener.onError(new Throwable(response.message()));
            response.close();
            return;
        }
        
        // 创建下载文件
        File file = new File(directory, fileName);        

        // 开始流式下载
        // 获取响应体的输入流
        InputStream iStream = response.body().byteStream();
        OutputStream oStream = null;
        try {

        long progress = 0;
        // contentLength is -1 when the server sends no length; that value goes unchanged to
        // onSpeed and onProgress.
        long contentLen = Objects.requireNonNull(response.body()).contentLength();

        listener.onSpeed(contentLen); 
        oStream = new FileOutputStream(file);                
        int len;
            byte[] arr = new byte[BUFFER_SIZE];
            int lastReportedProgress = 0;

        while ((len = iStream.read(arr)) != -1) {
            oStream.write(arr, 0, len);
                progress += len;
                lastReportedProgress += len;
           
                final long finalProgress = progress;
                final long finalContentLen = contentLen;
                
                // 批量更新进度，避免频繁操作导致的卡顿
                if (lastReportedProgress > MIN_PROGRESS_CHUNK) {                    
                    // Example: reads of 150 KB and then 100 KB bring the counter to 250 KB, which
                    // exceeds 200 KB, so one report is sent and the counter resets; a single 800
                    // KB read reports at once.
                    listener.onProgress(finalProgress, finalContentLen);
                    lastReportedProgress = 0;
                }
        }
        
            // 确保最终进度更新
            final long finalProgress = progress;
            final long finalContentLen = contentLen;
            // Sent unconditionally so bytes still below the threshold are reported, even for an
            // empty body.
            listener.onProgress(finalProgress, finalContentLen);
                
        // 下载完成返回成功结果
        String filePath = file.getPath();
        listener.onSuccess(filePath);
        
        } catch (IOException e) {
            // 捕获下载过程中的异常并回调
            final String errorMsg = e.toString();
            // Whatever was already written stays in the file, and onSuccess is not sent.
            listener.onError(new Throwable(errorMsg));
        }finally {
            // 确保网络资源和文件资源被正确释放
            try {
                // Errors while closing either stream are only printed and do not reach the
                // listener.
                iStream.close();
                if (oStream != null) {
                    oStream.close();
                }
            } catch (IOException ee) {
                ee.printStackTrace();
            }
        }        
    }
}
