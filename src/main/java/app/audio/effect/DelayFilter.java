package app.audio.effect;

import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;

/**
 * Feedback delay: each output sample is written back into the ring buffer, so echoes repeat and
 * are scaled by feedback on every pass.
 */
public class DelayFilter implements AudioProcessor {
    private float[] buffer;
    private int bufferIndex;
    private double delay;
    private float feedback;
    private double sampleRate;

    /**
     * Create a new delay effect.
     *
     * @param delay
     *            The delay in seconds
     * @param feedback
     *            The gain applied to the delayed signal before it is added
     *            to the input
     * @param sampleRate
     *            The samplerate
     */
    public DelayFilter(final double delay, final double feedback, final double sampleRate) {
        this.sampleRate = sampleRate;
        setFeedback(feedback);
        setDelay(delay);
        reallocateBuffer();
    }

    /**
     * Reallocate the buffer when a new delay has been set, keeping the old samples.
     */
    private void reallocateBuffer() {
        // -1 means no resize is pending. setDelay stores a pending value, and the resize happens
        // here.
        if (delay != -1) {
            final float[] oldBuffer = buffer;
            // Length in samples. For example, 0.25 s at 44100 Hz gives 11025 samples.
            buffer = new float[(int) (sampleRate * delay)];

            if (oldBuffer != null) {
                for (int i = 0; i < buffer.length; i++) {
                    // The old samples are copied starting at the current index and wrap around the
                    // old buffer. A longer new buffer therefore repeats old content.
                    if (bufferIndex >= oldBuffer.length) {
                        bufferIndex = 0;
                    }
                    buffer[i] = oldBuffer[bufferIndex];
                    bufferIndex++;
                }
            }
            // Clears the pending resize, so later calls leave the buffer as it is.
            delay = -1;
        }
    }

    @Override
    public void processingFinished() {

    }

    /**
     * Apply a delay to the signal.
     */
    @Override
    public boolean process(final AudioEvent audioEvent) {
        final float[] audioBuffer = audioEvent.getFloatBuffer();

        // The array from getFloatBuffer() is changed in place, starting at the index getOverlap()
        // returns.
        for (int i = audioEvent.getOverlap(); i < audioBuffer.length; i++) {
            if (bufferIndex >= buffer.length) {
                bufferIndex = 0;
            }
            // Feedback 0.5 makes each echo half the previous one. At 1 or more, echoes do not
            // decay.
            audioBuffer[i] = audioBuffer[i] + /* dry */
                    feedback * buffer[bufferIndex];
            // Stores the mixed output, not the dry input. This is what makes the delay recursive.
            buffer[bufferIndex] = audioBuffer[i];
            bufferIndex++;
        }

        // A delay set during processing takes effect only after the current block.
        reallocateBuffer();

        return true;
    }

    public void setDelay(final double delay) {
        // Only records the value. The buffer size changes at the end of the next process call.
        this.delay = delay;
    }

    public void setFeedback(final double feedback) {
        this.feedback = (float) feedback;
    }

}
