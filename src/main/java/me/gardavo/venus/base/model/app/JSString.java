/*
 * Wraps one string, content, in a serializable object.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class JSString implements Serializable {
    public String content;
    public JSString() {
    }
}
