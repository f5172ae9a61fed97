package one.bbs;

import me.gardavo.venus.base.view.InputLengthCallbackFilter;

/**
 * Forwards the max-length event to the post editor; length changes use the listener's default.
 */
public final class InputLengthForwarder implements InputLengthCallbackFilter.InputLengthListener {
    public final PostEditActivity target;

    public InputLengthForwarder(PostEditActivity impl) {
        this.target = impl;
    }

    /**
     * Called once input reaches the filter's maximum length; refreshes the editor's post state.
     */
    @Override
    public final void onLengthMax() {
        PostEditActivity.refreshPostState(this.target);
    }
}
