/*
 * Specializes the option dialog for lanes: it names its selector "lane", forwards the preset lanes
 * to the base class and hands the picked lanes to the listener.
 */
package me.gardavo.venus.module.bbs.widget;

import java.util.List;

import me.gardavo.venus.base.model.app.BlackGameOption;

/** The game card's lanes: the game's lanes, those held checked, several may be picked. */
public class GameEditLaneDialog extends GameEditOptionDialog {

    public interface Listener {
        void onLanesSelected(List<BlackGameOption> lanes);
    }

    private Listener listener;

    public void setSelectedLanes(List<BlackGameOption> lanes) {
        setSelected(lanes);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String selectorName() {
        return "lane";
    }

    @Override
    protected void onPicked(List<BlackGameOption> picked) {
        // Without a listener the picked lanes are dropped.
        if (listener != null) {
            listener.onLanesSelected(picked);
        }
    }
}
