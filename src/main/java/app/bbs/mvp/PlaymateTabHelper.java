/*
 * Holds one static method that takes a playmate tab presenter and its tab info.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.model.app.MainPlaymateTabInfo;

public final class PlaymateTabHelper {
    public static void bindPlaymateTab(PlaymateTabContract.PlaymateTabPresenter presenter, MainPlaymateTabInfo info) {
    }
}
