package me.gardavo.venus.base.http_v2;

/** Told the end of a request a helper makes for its caller: code 0 on success, else the server's code and message. */
public interface BrIdNames {

    void onResult(int code, String msg, Object data);
}
