/*
 * Declares a self-typed builder whose setters each return T, so calls chain on the concrete
 * builder type.
 */
package app.request;

import me.gardavo.venus.base.http_v2.ApiRequest;

/**
 * request builder
 */
public interface RequestBuilder<T extends RequestBuilder> {

  T setCancelable(boolean cancelable);

  T setRequestTag(Object tag);

  T setRequestBean(ApiRequest.RequestBuilder builder);
}
