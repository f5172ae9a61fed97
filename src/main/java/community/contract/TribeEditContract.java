/*
 * Holds two pairs for editing tribe data: the MvpPresenter and BasePresenter2 pair updates a field
 * by position and hears onSaved, while in the BaseView pair the view supplies tribe id, name,
 * introduction and url, and the presenter's submit answers through onSubmitResult.
 */
package community.contract;

import me.gardavo.venus.base.mvp.BasePresenter;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;
import me.gardavo.venus.base.mvp.MvpPresenter;

public class TribeEditContract {

    public interface TribeEditPresenter extends MvpPresenter {

        String getTribeId();

        String getIntroduce();

        String getName();

        String getUrl();

        void updateField(int position, String msg);
    }

    public interface TribeEditView extends BasePresenter2 {

        void onSaved();
    }

    /** The tribe subject create page: what it sends, and the answer. */
    public interface View extends BaseView {

        String getTribeId();

        String getName();

        String getIntroduce();

        String getUrl();

        void onSubmitResult(int errCode, String errMessage);

        void dismissPhotoDialog();
    }

    /**
     * Generic over View, the nested interface above, not android.view.View.
     */
    public interface Presenter extends BasePresenter<View> {

        void submit();
    }
}
