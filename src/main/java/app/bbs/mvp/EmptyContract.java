/*
 * Pairs a view and presenter that add no methods to BaseView2 and BasePresenter2.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

public class EmptyContract {
    public interface Contract extends BaseView2{

    }

    public interface Callback2 extends BasePresenter2{
    }

}
