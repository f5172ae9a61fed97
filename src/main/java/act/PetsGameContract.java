/*
 * Declared as a class, so its nested interfaces need public to be reachable outside the package;
 * Presenter submits a PetsGameToken with a score and act id, and View2 receives score changes.
 */
package act;

import me.gardavo.venus.base.model.messybiz.PetsGameToken;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.MessageSettingPresenter;

public class PetsGameContract {

    public interface Presenter extends MessageSettingPresenter<View2> {
        void submitToken(PetsGameToken petsGameToken, int score,String actId);

    }

    public interface View2 extends BasePresenter {
        void onScoreChanged(int score, int addScore);
    }
}
