package callback;

/**
 * A listener the voice clip client can be given (PhoneticClient.Builder); the client keeps it.
 */
public interface Callback2 {
}
