/*
 * Cannot be instantiated and declares no members except its private constructor.
 */
package ocr.idcardframe;

public final class IdCardFrameHelper {

	private IdCardFrameHelper() {
	}
}
