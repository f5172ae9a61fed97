package AdapterModels;

import java.io.Serializable;

public class EventBus implements Serializable {
}
