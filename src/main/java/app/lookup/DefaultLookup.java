/*
 * A LookupSource that ignores the url and returns a new, empty HashMap on each call.
 */
package app.lookup;

import java.util.HashMap;
import java.util.Map;

public class DefaultLookup implements LookupSource {

    @Override
    public Map<String, String> lookup(String url) {
        return new HashMap<>();
    }
}
