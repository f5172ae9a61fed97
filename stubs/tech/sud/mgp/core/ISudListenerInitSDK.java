// Stand-in for the Sud mini-game SDK: result of SDK setup.
package tech.sud.mgp.core;

public interface ISudListenerInitSDK {
    void onSuccess();

    void onFailure(int errCode, String errMsg);
}
