package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.model.lover.ExchangeGiftRecord;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView2;

/**
 * The view supplies the gift code and shows records with a result code and message.
 */
public class ExchangeGiftContract
{
    public interface Contract extends BaseView2
    {
        String getGiftCode();

        void showGiftRecords(int ret, String msg, List<ExchangeGiftRecord> newRecords);
    }

    public interface Callback2 extends BasePresenter2
    {
        void onGiftExchanged(String msg, boolean isLive);

    }

}
