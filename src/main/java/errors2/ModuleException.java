/*
 * Checked exception type that only forwards each constructor to Exception, adding no state or
 * behaviour of its own.
 */
package errors2;

import android.os.Build;
import androidx.annotation.RequiresApi;

// 自定义错误
public class ModuleException extends Exception {
  public ModuleException() {
    super();
  }

  public ModuleException(String message) {
    super(message);
  }

  public ModuleException(String message, Throwable cause) {
    super(message, cause);
  }

  public ModuleException(Throwable cause) {
    super(cause);
  }

  /**
   * This form exists only from API level 24 (N) and controls suppression and whether a stack trace
   * is captured.
   */
  @RequiresApi(api = Build.VERSION_CODES.N)
  public ModuleException(String message, Throwable cause, boolean enableSuppression, boolean writableStackTrace) {
    super(message, cause, enableSuppression, writableStackTrace);
  }
}
