/*
 * Looks up translated text by language key, falling back first to the "default" entry and then to
 * an empty string.
 */
package sdk.init;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LocalizedStringMap implements Serializable {
    public Map<String, String> translations = new HashMap<>();

    /**
     * Never returns null. A null key goes straight to the default entry when one exists. Any key
     * that has no entry falls back to the default, or to "" when there is no default.
     */
    public String translate(String str) {
        String string;
        String string2;
        if (str == null && (string2 = this.translations.get("default")) != null) {
            return string2;
        }
        String str2 = this.translations.get(str);
        if (str2 != null) {
            return str2;
        }
        string = this.translations.get("default");
        return string != null ? string : "";
    }
}
