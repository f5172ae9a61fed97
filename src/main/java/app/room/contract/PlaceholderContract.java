/*
 * Declares an empty view and presenter pair that adds nothing to the mvp base types.
 */
package app.room.contract;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

public class PlaceholderContract {

    public interface PlaceholderView extends BaseView {

    }

    public interface PlaceholderPresenter extends BasePresenter2 {

    }
}
