package me.gardavo.venus.module.bbs.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

/**
 * The API call builder under the name the bbs helpers use: the client's
 * {@link ApiRequest.RequestBuilder}.
 */
public final class RequestParams {

    private RequestParams() {
    }

    public static class Builder extends ApiRequest.RequestBuilder {
    }
}
