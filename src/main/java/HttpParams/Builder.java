package HttpParams;

import me.gardavo.venus.base.http_v2.ApiRequest;

/**
 * The request builder under the name pages give it (HttpParams.Builder): the app's API request,
 * built with setBaseUrl, setPath and addParam and sent through HttpClient.
 */
public class Builder extends ApiRequest.RequestBuilder {

    @Override
    public Builder setBaseUrl(String url) {
        super.setBaseUrl(url);
        return this;
    }
}
