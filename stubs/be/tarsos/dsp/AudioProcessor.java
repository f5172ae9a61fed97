// Replacement for TarsosDSP's processor interface (not served by a registry): one step of an audio chain.
package be.tarsos.dsp;

public interface AudioProcessor {
    /** Works on the event's buffer in place; false stops the chain for this buffer. */
    boolean process(AudioEvent audioEvent);

    void processingFinished();
}
