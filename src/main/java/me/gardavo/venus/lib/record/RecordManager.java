package me.gardavo.venus.lib.record;

/**
 * Whether a voice recording runs in the app: one recorder at a time (AudioRecorder) tells it when
 * it starts and stops, and the editors refuse other actions while it runs.
 */
public final class RecordManager {

    private static final RecordManager INSTANCE = new RecordManager();

    private Object recorder;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isRecording() {
        return recorder != null;
    }

    synchronized void onStart(Object owner) {
        recorder = owner;
    }

    synchronized void onStop(Object owner) {
        if (recorder == owner) {
            recorder = null;
        }
    }

    /** Tells the manager that owner's recording started (true) or ended (false). */
    public static void setRecording(Object owner, boolean recording) {
        if (recording) {
            INSTANCE.onStart(owner);
        } else {
            INSTANCE.onStop(owner);
        }
    }
}
