/*
 * Activity whose init builds the title bar and an empty string list, then calls loadRecords once.
 * loadRecords fetches user.recharge.record from the base URL and turns each record into one
 * formatted line of text. Each successful answer replaces the whole list and toggles the empty
 * view; a failure only shows a toast and leaves the rows as they were.
 */
package me.gardavo.venus.module.user.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.common.helper.TitleBarHelper;
import me.gardavo.venus.module.user.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * The recharge record of the user's recharge page (its 充值记录): the user's recharge orders, newest
 * first, each with its amount, whether it was paid, and when it was made; "暂无充值记录" when none.
 */
public class VoucherRecord extends BaseActivity {
    /**
     * Holds the formatted row strings; loadRecords refills it on each successful answer.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Shown only when a successful answer yields no rows; until then its visibility comes from the
     * layout.
     */
    private TextView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.res_user_activity_voucher_record;
    }

    @Override
    public void init() {
        TitleBarHelper titleBar = new TitleBarHelper(findViewById(R.id.voucherRecordTitleBar));
        titleBar.setTitle("充值记录");
        titleBar.setBackListener(v -> onBack());
        ListView listView = findViewById(R.id.voucherRecordList);
        emptyView = findViewById(R.id.voucherRecordEmpty);
        // The backing list is a growable ArrayList because the adapter's clear and addAll change
        // it in place.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        loadRecords();
    }

    private void loadRecords() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setPath("user.recharge.record").setHost(AppConfig.ApiEndpoints.baseUrl);
        HttpClient.getInstance().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // An answer that arrives while the activity is finishing is dropped without
                // touching its views.
                if (isFinishing()) {
                    return;
                }
                // When "data" is missing, records is null, the loop below runs zero times and the
                // empty view is shown.
                JSONArray records = response.getJSONArray("data");
                List<String> rows = new ArrayList<>();
                // A single formatter is used for the whole answer; createTime is read as epoch
                // milliseconds.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                for (int i = 0; records != null && i < records.size(); i++) {
                    JSONObject r = records.getJSONObject(i);
                    // A status of 1 shows "已支付"; any other value, including a missing one (read as
                    // 0), shows "未支付". For example, amount "30" with status 1 gives "¥30  已支付  "
                    // followed by the time.
                    rows.add("¥" + r.getString("amount") + "  " + (r.getIntValue("status") == 1 ? "已支付" : "未支付")
                            + "  " + format.format(new Date(r.getLongValue("createTime"))));
                }
                // Clearing first means a repeated load replaces the rows instead of adding
                // duplicates.
                adapter.clear();
                adapter.addAll(rows);
                emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // On failure only the message is shown; the list keeps its earlier rows.
                AppCommonUtils.showToast(msg);
            }
        });
    }
}
