/*
 * Rank picker over the card page's "rank" selector. setSelectedName preselects the held rank by
 * name, and onPicked passes only the first picked option to the listener. It does nothing when the
 * pick is empty or no listener is set.
 */
package me.gardavo.venus.module.bbs.widget;

import java.util.List;

import me.gardavo.venus.base.model.app.BlackGameOption;

/** The game card's rank choice: the game's ranks, the one held checked. */
public class GameEditRankDialog extends GameEditOptionDialog {

    public interface Listener {
        void onOptionSelected(BlackGameOption option);
    }

    private Listener listener;

    public void setSelectedName(String name) {
        selectedNames.clear();
        if (name != null) {
            selectedNames.add(name);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String selectorName() {
        return "rank";
    }

    @Override
    protected void onPicked(List<BlackGameOption> picked) {
        if (listener != null && !picked.isEmpty()) {
            listener.onOptionSelected(picked.get(0));
        }
    }
}
