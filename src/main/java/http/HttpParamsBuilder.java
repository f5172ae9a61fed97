package http;

import me.gardavo.venus.base.http_v2.ApiRequest;

/**
 * The request builder under the name pages give it (HttpParamsBuilder): the app's API request,
 * built with method, url and param and sent through HttpClient.
 */
public class HttpParamsBuilder extends ApiRequest.RequestBuilder {
}
