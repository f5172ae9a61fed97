package redpointview;

import me.gardavo.venus.lib.redpoint.model.RedPointValue;

/** Hears the value of a red point node; null or an empty value means nothing to show. */
public interface RedPointListener {
    void onRedPointChanged(RedPointValue value);
}
