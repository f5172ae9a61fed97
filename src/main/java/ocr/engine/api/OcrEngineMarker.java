/*
 * Declares an interface with no methods, used only as a type tag.
 */
package ocr.engine.api;

public interface OcrEngineMarker {
}
