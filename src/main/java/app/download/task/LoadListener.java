/*
 * Contract for one load step: started with load, stopped with cancel.
 */
package app.download.task;

import tech.sud.mgp.core.GameInfo;

public interface LoadListener {
    void load(GameInfo gameInfo, int loadMgMode, String gameConfig);

    void cancel();
}
