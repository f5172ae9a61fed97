package me.gardavo.venus.module.room.helper;

import me.gardavo.venus.base.http_v2.ApiRequest;

/** The request builder of the room helpers: the app's RequestBuilder (setMethod, addParam) under the name they use. */
public class ApiRequestBuilder extends ApiRequest.RequestBuilder {
}
