package app.chat.contract;

import me.gardavo.venus.module.BasePresenter;

/**
 * The room list pages' shared contract: a page that shows rooms.
 */
public class RoomBaseContract {

    public interface RoomView extends BasePresenter {
    }
}
