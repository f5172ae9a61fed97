// Replacement for TarsosDSP's audio block (not served by a registry), with the members the project
// calls: getFloatBuffer() is the float sample buffer, getOverlap() the count of samples overlapping the
// previous block, getTimeStamp() the block's start time in seconds.
package be.tarsos.dsp;

public class AudioEvent {
    private final float[] floatBuffer;
    private final int overlap;
    private final double timeStamp;

    public AudioEvent(float[] floatBuffer, int overlap, double timeStamp) {
        this.floatBuffer = floatBuffer;
        this.overlap = overlap;
        this.timeStamp = timeStamp;
    }

    public float[] getFloatBuffer() {
        return floatBuffer;
    }

    public int getOverlap() {
        return overlap;
    }

    public double getTimeStamp() {
        return timeStamp;
    }
}
