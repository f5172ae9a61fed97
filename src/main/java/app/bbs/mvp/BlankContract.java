/*
 * Neither interface adds a method, so implementers get their whole contract from PresenterBase and
 * BasePresenter2.
 */
package app.bbs.mvp;

import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class BlankContract {
    public interface BlankPresenter extends PresenterBase {
    }

    public interface BlankView extends BasePresenter2 {
    }
}
