package ActivityManager2;

import android.content.Context;

/**
 * A page that ActivityStack and its view model can reach: its context and a way to close it.
 */
public interface ActivityRef {

    Context getPageContext();

    void finishThisPage();
}
