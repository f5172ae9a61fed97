// Stand-in for the Sud mini-game SDK: the answer path of a game state the app is told about (JSON text).
package tech.sud.mgp.core;

public interface ISudFSMStateHandle {
    void success(String dataJson);

    void failure(String dataJson);
}
