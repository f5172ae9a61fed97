package one.bindphone;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.user.OrderGuruState;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.R;
import me.gardavo.venus.module.user.ui.fragment.OrderGuruExplainFragment;
import me.gardavo.venus.module.user.ui.fragment.OrderGuruInfoFragment;
import me.venus.base.util.AppCommonUtils;

/**
 * The order guru's page (/user/orderGuruAuth, from the more page, the room's user card, the singer apply page and the
 * message list): the user's guru state from the server, shown by the apply page OrderGuruExplainFragment (its
 * "source" handed on), or, for a certified great god (status 4), by the great god's page OrderGuruInfoFragment; the
 * apply page asks refreshState() when it shows again.
 */
public class OrderGuruHost extends BaseActivity {

    private OrderGuruExplainFragment explainFragment;
    private OrderGuruInfoFragment infoFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_guru_host;
    }

    @Override
    public void init() {
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.orderGuruTitleBar));
        titleBar.setTitle("大神认证");
        titleBar.attach(this);
        explainFragment = new OrderGuruExplainFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("source", getIntent().getIntExtra("source", 0));
        explainFragment.setArguments(arguments);
        refreshState();
    }

    /** Loads the user's guru state; the first answer shows the apply page, later ones update it. */
    public void refreshState() {
        HttpClient.getInstance().send(new ApiRequest.RequestBuilder().setMethod("user.order.guru.state"), new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                OrderGuruState state = JSON.parseObject(json.getString("data"), OrderGuruState.class);
                if (isFinishing() || state == null) {
                    return;
                }
                if (state.getStatus() == 4) {
                    if (infoFragment == null) {
                        infoFragment = new OrderGuruInfoFragment();
                    }
                    infoFragment.setGuruState(state);
                    if (!infoFragment.isAdded()) {
                        getSupportFragmentManager().beginTransaction().replace(R.id.orderGuruContainer, infoFragment).commitAllowingStateLoss();
                    }
                    return;
                }
                explainFragment.setGuruState(state);
                if (!explainFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().add(R.id.orderGuruContainer, explainFragment).commitAllowingStateLoss();
                }
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
