/*
 * Callback contract for a download transfer: start with a request, progress by task id, finish
 * with an integrity check, and submit reporting through ProgressCallback. The nested interfaces
 * carry request data, progress events and the verification result.
 */
package app.download.service;

import androidx.annotation.NonNull;

public interface TransferCallback {
  void start(int proxyId, String url, @NonNull TransferRequest transferRequest);
  
  void updateProgress(int taskId, long downloadedBytes);
  
  void finish(int proxyId, long cost, String localPath, VerifyCallback verifyCallback);
  
  /**
   * submit passes the offset with the path and task strings; start, progress, speed, success and
   * error then arrive through progressCallback.
   */
  long submit(int taskId, long transferOffset, @NonNull String transferPath, @NonNull String transferTask, @NonNull ProgressCallback progressCallback);
  
  interface TransferRequest { }
  
  interface ProgressCallback {
    void onStart();
    
    void onProgress(long currentBytes, long totalBytes);
    
    void onSuccess(String transferFile);
    
    void onError(Throwable throwable);
    
    void onSpeed(long speed);
  }
  
  interface VerifyCallback {
    void onVerified(boolean verifyIntegrity, String message);
  }
}
