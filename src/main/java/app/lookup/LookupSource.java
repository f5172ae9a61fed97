/*
 * Contract that maps a url string to string key/value pairs.
 */
package app.lookup;

import java.util.Map;

public interface LookupSource {

    Map<String, String> lookup(String url);
}
