// Stand-in for the Sud mini-game SDK: what SDK setup is given.
package tech.sud.mgp.core;

import android.content.Context;

public class SudInitSDKParamModel {
    public Context context;
    public String appId;
    public String appKey;
    public boolean isTestEnv;
}
