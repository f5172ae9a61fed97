/*
 * Checked exception type that simply forwards every constructor to Exception and adds nothing
 * else.
 */
package errors2;

import android.os.Build;
import androidx.annotation.RequiresApi;

// 自定义错误
public class TaskException extends Exception {
  public TaskException() {
    super();
  }

  public TaskException(String message) {
    super(message);
  }

  public TaskException(String message, Throwable cause) {
    super(message, cause);
  }

  public TaskException(Throwable cause) {
    super(cause);
  }

  /**
   * Needs API level 24 (N); the two flags decide whether suppressed exceptions and a stack trace
   * are recorded.
   */
  @RequiresApi(api = Build.VERSION_CODES.N)
  public TaskException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
  }
}
