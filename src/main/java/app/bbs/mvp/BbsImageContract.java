/*
 * BbsImagePresenter declares nothing beyond GenericPresenter typed on BbsImageView, so everything
 * it offers comes from that supertype.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.bbs.BbsNewImage;
import me.gardavo.venus.module.BasePresenter;
import me.gardavo.venus.module.GenericPresenter;

public class BbsImageContract {
    public interface BbsImagePresenter extends GenericPresenter<BbsImageView> {
    }

    public interface BbsImageView extends BasePresenter {
        void showBbsImages(String tags, List<BbsNewImage> list);

    }

}
