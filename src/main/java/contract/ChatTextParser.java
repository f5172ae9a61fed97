package contract;

import me.gardavo.venus.base.mvp.BasePresenter;

/** Presenter of the song-order page: loads the prices, creates song and audition orders. */
public interface ChatTextParser extends BasePresenter<AccountUtils> {
    void create();

    void createOrder(int singerPrice);

    void createAuditionOrder(int auditionPrice);
}
