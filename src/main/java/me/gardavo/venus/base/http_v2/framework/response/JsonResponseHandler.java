package me.gardavo.venus.base.http_v2.framework.response;

/** The name some callers use for ResponseCallback. */
public abstract class JsonResponseHandler<T> extends ResponseCallback<T> {
}
