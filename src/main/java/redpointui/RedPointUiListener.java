package redpointui;

/** A red point listener of a screen's UI (see {@link redpointview.RedPointListener}). */
public interface RedPointUiListener extends RedPointListener {
}
