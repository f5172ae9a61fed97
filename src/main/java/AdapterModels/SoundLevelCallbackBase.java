package AdapterModels;

import java.io.Serializable;

public class SoundLevelCallbackBase implements Serializable {
}
