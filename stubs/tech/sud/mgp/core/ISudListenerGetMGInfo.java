// Stand-in for the Sud mini-game SDK: result of a game info lookup.
package tech.sud.mgp.core;

public interface ISudListenerGetMGInfo {
    void onSuccess(GameInfo gameInfo);

    void onFailure(int retCode, String retMsg);
}
