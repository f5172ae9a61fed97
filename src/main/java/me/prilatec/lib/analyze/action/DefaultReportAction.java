/*
 * A ReportParam is flattened into string request parameters, which are handed to the analytics
 * HTTP hook. Nothing is sent when no hook is set or when the param is null.
 */
package me.prilatec.lib.analyze.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import me.prilatec.lib.analyze.AnalyzeManager;
import me.prilatec.lib.analyze.model.ReportParam;

/**
 * Sends a report through the app's analytics request (AnalyzeManager's HttpAnalysis): each field
 * of the report is a request parameter.
 */
public class DefaultReportAction implements ReportAction {

    @Override
    public void report(ReportParam param) {
        AnalyzeManager.HttpAnalysis http = AnalyzeManager.getInstance().getHttpAnalysis();
        if (http == null || param == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // fastjson turns the bean's properties into a JSONObject. Null values are skipped, and
        // each remaining value is stringified, so a nested object becomes its JSON text.
        JSONObject json = (JSONObject) JSON.toJSON(param);
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            if (entry.getValue() != null) {
                params.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        http.request(params, null);
    }
}
