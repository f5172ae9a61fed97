package stubs;

/**
 * Final and declares no members, so it holds nothing and cannot be subclassed.
 */
public final class UnusedHolder {
}
