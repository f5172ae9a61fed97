package adaptermodels;

import java.io.Serializable;

public class SoundLevelCallbackBase implements Serializable {
}
