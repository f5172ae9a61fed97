// Replacement for the app's API server, the check of a web page that asks for the app's bridge (WebJsBridge): the
// page's address comes as a token (FileNameUtil.encode with the bridge's key), and a page whose host is one of the
// seed's "trustedWebHosts" is let in.
package stubs.server;

import com.alibaba.fastjson.JSONObject;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

/** userinfo.web.login (token): data.msg "ok" for a page of a trusted host, "denied" for any other. */
final class WebLoginApi {
    private static final String KEY = "c2QwOWsuamg=";
    private final ApiStore store;

    WebLoginApi(ApiStore store) {
        this.store = store;
    }

    static boolean handles(String method) {
        return "userinfo.web.login".equals(method);
    }

    JSONObject handle(String method, Map<String, String> form, int uid) {
        String host;
        try {
            byte[] text = Base64.getUrlDecoder().decode(form.getOrDefault("token", ""));
            byte[] key = Base64.getDecoder().decode(KEY);
            for (int i = 0; i < text.length; i++) {
                text[i] ^= key[i % key.length];
            }
            host = new URL(new String(text, StandardCharsets.UTF_8)).getHost();
        } catch (Exception e) {
            host = "";
        }
        JSONObject data = new JSONObject();
        data.put("msg", store.list("trustedWebHosts").contains(host) ? "ok" : "denied");
        return ApiServer.ok(data);
    }
}
