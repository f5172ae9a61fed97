/*
 * Adapts a view click into a call on one shared callback that also receives the position fixed
 * when the listener was built, so each item view gets its own listener instance.
 */
package me.gardavo.one.generated.callback;

public final class PositionClickListener implements android.view.View.OnClickListener {
    final PositionClickCallback callback;
    final int position;

    public PositionClickListener(PositionClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(android.view.View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface PositionClickCallback {
        void _internalCallbackOnClick(int position, android.view.View view);
    }
}
