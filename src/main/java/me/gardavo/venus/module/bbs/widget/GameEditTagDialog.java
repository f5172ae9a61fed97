/*
 * Tag picker over the "tag" selector. setSelectedTags preselects the given tags by name, the
 * options load from the card setting page, and onPicked forwards every checked tag, in row order,
 * to the listener.
 */
package me.gardavo.venus.module.bbs.widget;

import java.util.List;

import me.gardavo.venus.base.model.app.BlackGameOption;

/** The game card's tags: the game's tags, those held checked, several may be picked. */
public class GameEditTagDialog extends GameEditOptionDialog {

    public interface Listener {
        void onTagsSelected(List<BlackGameOption> tags);
    }

    private Listener listener;

    public void setSelectedTags(List<BlackGameOption> tags) {
        setSelected(tags);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String selectorName() {
        return "tag";
    }

    @Override
    protected void onPicked(List<BlackGameOption> picked) {
        if (listener != null) {
            listener.onTagsSelected(picked);
        }
    }
}
