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

    /** The exchange gift record page: it names the last record it holds, and takes a page of records (or a refusal). */
    public interface View extends BaseView2
    {
        String getLastRecordId();

        void onRecordsLoaded(int code, String info, List<ExchangeGiftRecord> recordList);

        void onRetry();
    }

    /** Loads the record page's records: the first page on a pull down ("down"), the next on a pull up ("up"). */
    public interface Presenter extends me.gardavo.venus.base.mvp.BasePresenter<View>
    {
        void loadRecords(String refreshMode, boolean showLoading);
    }

}
