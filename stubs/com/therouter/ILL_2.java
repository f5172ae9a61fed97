// Replacement for TheRouter (not served under the names the code calls): the other name of TheRouter.build.
package com.therouter;

import com.therouter.router.Navigator;

public final class ILL_2 {

    private ILL_2() {
    }

    /** TheRouter.build(path). */
    public static Navigator l丨Li1LL(String path) {
        return TheRouter.build(path);
    }
}
