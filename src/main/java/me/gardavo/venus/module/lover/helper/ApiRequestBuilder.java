package me.gardavo.venus.module.lover.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

/**
 * The request builder of the lover helpers: the app's RequestBuilder, whose api() keeps this type so
 * that silent() can follow it.
 */
public class ApiRequestBuilder extends ApiRequest.RequestBuilder {

    private boolean silent;

    @Override
    public ApiRequestBuilder api(String api) {
        super.api(api);
        return this;
    }

    /** A background request: nothing of it is shown to the user (the app's client shows no loading or error for it). */
    public ApiRequestBuilder silent() {
        silent = true;
        return this;
    }

    public boolean isSilent() {
        return silent;
    }
}
