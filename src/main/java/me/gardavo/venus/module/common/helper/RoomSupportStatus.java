package me.gardavo.venus.module.common.helper;

/**
 * One step of the main screen's start-up chain (protocol dialog, start-up, claim, sign, login
 * notice, popup, invite, user action). show() runs this step; when the step is done or has
 * nothing to show it calls onDismissed(), which shows the next step.
 */
public abstract class RoomSupportStatus {

    /**
     * Told when the main screen switches tab; a step may hide itself then.
     */
    public interface TabChangeListener {
        void onTabChanged(int position);
    }

    private RoomSupportStatus next;
    private boolean showing;

    public void setNext(RoomSupportStatus next) {
        this.next = next;
    }

    public RoomSupportStatus getNext() {
        return next;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        showing = true;
        onShow();
    }

    public void hide() {
        if (showing) {
            showing = false;
            onHide();
        }
    }

    /**
     * Ends this step and hands on to the next one.
     */
    public void onDismissed() {
        showing = false;
        if (next != null) {
            next.show();
        }
    }

    /**
     * The main screen is going: this step hides and hands on to no one.
     */
    public void release() {
        hide();
        next = null;
    }

    protected abstract void onShow();

    protected abstract void onHide();
}
