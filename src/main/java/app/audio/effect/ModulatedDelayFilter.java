package app.audio.effect;

import be.tarsos.dsp.AudioEvent;
import be.tarsos.dsp.AudioProcessor;

/**
 * Delay time swings along a sine between zero and the buffer length minus one. The delayed signal
 * is mixed with the dry signal.
 */
public class ModulatedDelayFilter implements AudioProcessor {
    private float[] buffer;
    private int writeIndex;
    private float wetMix;
    private float dryMix;
    private double frequency;
    private double sampleRate;

    /**
     * Create a new ModulatedDelayEffect
     *
     * @param width
     *            The maximum delay time in seconds.
     * @param modulationWidth
     *            The level of the delayed signal (0..1); the dry signal
     *            gets the rest.
     * @param sampleRate
     *            The number of samples per second.
     * @param modulationFrequency
     *            The frequency of the modulation.
     */
    public ModulatedDelayFilter(final double width, final double modulationWidth, final double sampleRate,
            final double modulationFrequency) {
        // The buffer length fixes the maximum delay. For example, 0.02 s at 44100 Hz gives 882
        // samples, so the delay is at most 881.
        buffer = new float[(int) (width * sampleRate)];
        this.sampleRate = sampleRate;
        this.frequency = modulationFrequency;
        wetMix = (float) modulationWidth;
        // Wet and dry always sum to 1. The setters below keep the same rule.
        dryMix = (float) (1.0 - modulationWidth);
    }

    @Override
    public void processingFinished() {

    }

    /**
     * Apply the effect to the buffer.
     */
    @Override
    public boolean process(final AudioEvent event) {
        final float[] audioFloatBuffer = event.getFloatBuffer();
        final int overlapCount = event.getOverlap();

        // Frequency * 2PI / 2, multiplied by the time stamp below
        final double step1 = frequency * 2 * Math.PI / 2;
        // With frequency 0.5 Hz, step1 is π/2, so the sine has a 4 s period. Its absolute value
        // sweeps the delay from 0 to max and back every 2 s.
        double currentTime = event.getTimeStamp();
        final double step2 = 1 / sampleRate;
        for (int i = overlapCount; i < audioFloatBuffer.length; i++) {

            // Variable delay time
            final double time = (buffer.length - 1) * Math.sin(step1 * currentTime);
            // The phase advances by one sample period per sample. Its start comes from
            // getTimeStamp(), not from state kept here.
            currentTime += step2;
            // Delay length in samples, rounded to an integer
            final int bufferDelayLength = (int) Math.round(Math.abs(time));

            if (writeIndex >= buffer.length) {
                writeIndex = 0;
            }

            // Write in the buffer
            buffer[writeIndex] = audioFloatBuffer[i];
            // The delay is at most length - 1, so a single wrap brings readIndex back into range.
            // A delay of 0 reads the sample just written.
            int readIndex = writeIndex - bufferDelayLength;
            if (readIndex < 0) {
                readIndex = buffer.length + readIndex;
            }

            // Increment of the buffer index
            writeIndex++;

            // Write the output
            audioFloatBuffer[i] = dryMix * audioFloatBuffer[i] + wetMix * buffer[readIndex];
        }

        return true;
    }

    public void setDryMix(final double dryMix) {
        this.dryMix = (float) dryMix;
        // Keeps wetMix + dryMix = 1. For example, dry 0.7 gives wet 0.3.
        wetMix = (float) (1.0 - dryMix);
    }

    /**
     * Set the frequency of the modulation.
     *
     * @param frequency
     *            The frequency of the modulation.
     */
    public void setFrequency(final double frequency) {
        this.frequency = frequency;
    }

    /**
     * Change the delay time of this filter (in seconds).
     *
     * @param newDelay
     *            The new delay time in seconds.
     */
    public void setDelay(final double newDelay) {
        // Allocates a fresh, zero-filled buffer, so the delayed history is dropped. writeIndex is
        // brought back in range by the wrap check in process.
        buffer = new float[(int) (sampleRate * newDelay)];
    }

    /**
     * Set the level of the affected signal (delayed signal).
     *
     * @param wetMix
     *            The level (0..1). 1.0 is 100% and 0.0 is none.
     */
    public void setWetMix(final double wetMix) {
        this.wetMix = (float) wetMix;
        // Keeps wetMix + dryMix = 1, the same as setDryMix.
        dryMix = (float) (1.0 - wetMix);
    }
}
