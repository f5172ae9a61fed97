/*
 * Checked exception, separate from AppException, with an optional message.
 */
package errors;

/**
 * 定义App错误
 * 
 */
public class AppFailure extends Exception {

	public AppFailure() {
	}

	public AppFailure(String msg) {
		super(msg);
	}

}
