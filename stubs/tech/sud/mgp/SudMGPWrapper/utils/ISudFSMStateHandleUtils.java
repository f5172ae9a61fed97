// Stand-in for the Sud mini-game SDK wrapper: answers a game state as handled.
package tech.sud.mgp.SudMGPWrapper.utils;

import tech.sud.mgp.core.ISudFSMStateHandle;

public class ISudFSMStateHandleUtils {
    public static void handleSuccess(ISudFSMStateHandle handle) {
        if (handle != null) {
            handle.success("{\"ret_code\":0,\"ret_msg\":\"success\"}");
        }
    }
}
