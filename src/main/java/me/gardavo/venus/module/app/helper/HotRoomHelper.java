package me.gardavo.venus.module.app.helper;

import me.gardavo.venus.module.BaseFragment;

/**
 * The hot rooms entry over the forum's recommend page: the room tab's floating entry
 * (FloatEnterHelper), shown while the list is at rest; sharedState tells whether an entry shows.
 */
public class HotRoomHelper extends FloatEnterHelper {

    /** Whether a hot rooms entry shows now, for pages that ask without holding the helper. */
    public static final State sharedState = new State();

    private final BaseFragment host;

    public HotRoomHelper(BaseFragment fragment) {
        super(fragment);
        this.host = fragment;
    }

    /** Lays the entry over the page it was made for (once) and shows it unless it was closed today. */
    public void attach() {
        attach(host);
        resume();
    }

    /** True while the entry shows. */
    public boolean isEnabled() {
        return isShowing();
    }

    @Override
    public void show() {
        super.show();
        sharedState.enabled = isShowing();
    }

    @Override
    public void hide() {
        super.hide();
        sharedState.enabled = false;
    }

    public static class State {
        boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
