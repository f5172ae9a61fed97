package request;

import me.gardavo.venus.base.http_v2.ApiRequest;

/** A request of the chat module: an API request (method, server, parameters) like any other. */
public class ChatRequestBuilder extends ApiRequest.RequestBuilder {
}
