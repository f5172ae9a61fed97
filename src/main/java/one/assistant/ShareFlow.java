package one.assistant;

/**
 * How a share page gets the code it shares: it asks its Listener (requestShareCode), which hands the code back
 * through the page's Callback.
 */
public final class ShareFlow {

    private ShareFlow() {
    }

    public interface Callback {
        void callback(String code);
    }

    public interface Listener {
        void requestShareCode(Callback callback);
    }
}
