package AdapterModels;

/** Marker of an event class that is posted on the app's event bus. */
public interface EventBus {
}
