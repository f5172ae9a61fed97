package redpoint;

/** The red point listener under this package's name (see {@link redpointview.RedPointListener}). */
public interface RedPointListener extends redpointview.RedPointListener {
}
