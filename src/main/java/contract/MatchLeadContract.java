package contract;

import android.app.Activity;

/** Answering a match lead (MatchLeadPresenter): the page that answers, and its presenter. */
public class MatchLeadContract {

    public interface MatchLeadView {

        Activity getActivity();

        void onRefuseSuccess();

        void showRefuseError(int code, String msg);

        void onAgreeSuccess();

        void showAgreeError(int code, String msg);
    }

    public interface MatchLeadPresenterContract {

        void start();

        void onDestroy();

        void refuseLead(String jid);

        void agreeLead(String jid);
    }
}
