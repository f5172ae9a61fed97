package me.gardavo.venus.module.lover.helper;

/**
 * Hears how far a room-list page has scrolled its header away; the page resets it to (0, 0) when
 * it is hidden.
 */
public interface OffsetChangeListener {

    /**
     * @param offset   the header's offset in pixels
     * @param fraction the same offset as a fraction of the header's height (0..1)
     */
    void onOffsetChanged(int offset, float fraction);
}
