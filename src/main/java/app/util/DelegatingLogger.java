/*
 * Forwards each log call to a replaceable Logger and silently drops calls while no delegate is
 * set.
 */
package app.util;

public class DelegatingLogger implements Logger {
    private Logger delegate;

    /**
     * Passing null turns forwarding off again.
     */
    public void setDelegate(Logger l) { this.delegate = l; }

    public void d(String t, String m) { if (delegate != null) delegate.d(t, m); }

    public void e(String t, String m) { if (delegate != null) delegate.e(t, m); }

    public void i(String t, String m) { if (delegate != null) delegate.i(t, m); }

    public void v(String t, String m) { if (delegate != null) delegate.v(t, m); }
}
