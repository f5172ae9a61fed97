/*
 * Handles the server code that asks for a repeat. A call built from an ApiRequest.RequestBuilder
 * is sent once more with form field retry=1 and the same callback, and the refusing answer is
 * swallowed. A second refusal, or a request from any other source, goes on to onFail.
 */
package me.gardavo.venus.base.http_v2.errcode;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.okHttp.OkHttpRequest;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;

/** The server asks for the call again: it is sent once more; a second refusal goes to onFail. */
public class RetryErrorCode extends ErrorCode {
    public RetryErrorCode(int code) {
        super(code);
    }

    @Override
    public boolean handle(OkHttpRequest request, JSONObject response) {
        // addParam below changes the source builder itself, so the resend carries retry=1 and this
        // check stops a second resend.
        if (request.getSource() instanceof ApiRequest.RequestBuilder
                && !"1".equals(request.getParams().get("retry"))) {
            ApiRequest.RequestBuilder source = (ApiRequest.RequestBuilder) request.getSource();
            source.addParam("retry", "1");
            HttpClient.instance().send(source, (ResponseCallback) request.getCallback());
            return true;
        }
        return false;
    }
}
