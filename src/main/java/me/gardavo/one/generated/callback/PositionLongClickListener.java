/*
 * Adapts a view long click into a call on one shared callback, adding the position fixed when the
 * listener was built.
 */
package me.gardavo.one.generated.callback;

public final class PositionLongClickListener implements android.view.View.OnLongClickListener {
    final PositionLongClickCallback callback;
    final int position;

    public PositionLongClickListener(PositionLongClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public boolean onLongClick(android.view.View view) {
        // The callback's boolean is returned unchanged, so it alone decides whether Android treats
        // the long click as consumed.
        return callback.onPositionLongClick(position, view);
    }

    public interface PositionLongClickCallback {
        boolean onPositionLongClick(int position, android.view.View view);
    }
}
