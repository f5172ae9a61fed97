package me.gardavo.venus.module.user.generated.callback;

/**
 * Click listener that a binding creates once per clickable view: it hands the click on to the
 * binding with the source id it was made with.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickListener listener;
    final int sourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        listener.handleClick(sourceId, view);
    }

    public interface ClickListener {
        void handleClick(int sourceId, android.view.View view);
    }
}
