/*
 * Checked exception type whose constructors each pass straight through to Exception, with no extra
 * fields or logic.
 */
package errors2;

import android.os.Build;
import androidx.annotation.RequiresApi;

// 自定义错误
public class StorageException extends Exception {
  public StorageException() {
    super();
  }

  public StorageException(String message) {
    super(message);
  }

  public StorageException(String message, Throwable cause) {
    super(message, cause);
  }

  public StorageException(Throwable cause) {
    super(cause);
  }

  /**
   * Callable only on API level 24 (N) or later; it sets suppression and stack-trace writability
   * directly.
   */
  @RequiresApi(api = Build.VERSION_CODES.N)
  public StorageException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
  }
}
