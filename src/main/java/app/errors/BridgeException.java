/*
 * Checked exception for bridge failures; each constructor passes its message and/or cause
 * unchanged to Exception.
 */
package app.errors;

public class BridgeException extends Exception {
    public BridgeException(String message) {
        super(message);
    }

    public BridgeException() {
        super();
    }

    public BridgeException(String message, Throwable cause){
        super(message, cause);
    }

    public BridgeException(Throwable cause){
        super(cause);
    }

    /**
     * Fixed serial version, so serialized instances stay readable as long as the class shape is
     * unchanged.
     */
    private static final long serialVersionUID = 894798122053539238L;

}
