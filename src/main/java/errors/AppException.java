/*
 * Checked exception with an optional message, so callers must catch or declare it.
 */
package errors;

/**
 * 定义 App 异常类
 * 
 */
public class AppException extends Exception {

	public AppException() {
	}

	public AppException(String msg) {
		super(msg);
	}

}
