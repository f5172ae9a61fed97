// Replacement for TarsosDSP's audio block (not served by a registry), under the method names the project calls:
// l丨Li1LL() is the float sample buffer, I丨iL() the count of samples overlapping the previous block, lIi丨I() the
// block's start time in seconds.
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

    public float[] l丨Li1LL() {
        return floatBuffer;
    }

    public int I丨iL() {
        return overlap;
    }

    public double lIi丨I() {
        return timeStamp;
    }
}
