/*
 * Appends one answer-exchange record (both answers, its state and the current time in millis) to a
 * JSON array stored in SpUtil under "answerExchangeRecords" followed by the friend's uid. The
 * private constructor leaves the single INSTANCE as the only way to reach it.
 */
package me.venus.module.chat.helper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import me.venus.base.util.SpUtil;

/** The answer exchanges sent in each chat, kept on the device: the two answers and their state. */
public final class ExchangeRecordHelper {
    public static final ExchangeRecordHelper INSTANCE = new ExchangeRecordHelper();

    private ExchangeRecordHelper() {
    }

    public void save(String friendUid, String first, String second, int state) {
        String key = "answerExchangeRecords" + friendUid;
        // A missing key reads as "[]", so the first save for a friend starts a new array; records
        // are only ever appended here.
        JSONArray records = JSONArray.parseArray(SpUtil.getString(key, "[]"));
        JSONObject record = new JSONObject();
        record.put("first", first);
        record.put("second", second);
        record.put("state", state);
        record.put("time", System.currentTimeMillis());
        records.add(record);
        SpUtil.putString(key, records.toJSONString());
    }
}
