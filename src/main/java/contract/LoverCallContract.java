package contract;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/** Asking a user to become lovers (LoverCallPresenter): the page that asks, and its presenter. */
public class LoverCallContract {

    public interface LoverCallView {

        /** The relation square's classify the request was made from, if any. */
        String getClassifyName();

        /** The server's answer to the request. */
        void showResult(JSONObject response);

        Context getDependContext();
    }

    public interface LoverCallPresenterContract {

        void start();

        void onDestroy();

        /** Asks uid with the tag of where it was asked (the default tag when none) and a team car, if above 0. */
        void requestCallLover(String uid, String tag, Integer teamCarId);
    }
}
