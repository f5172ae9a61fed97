/*
 * Defines the four-level tagged logging contract that DelegatingLogger forwards.
 */
package app.util;

public interface Logger {
    void d(String tag, String message);
    void e(String tag, String message);
    void i(String tag, String message);
    void v(String tag, String message);
}
