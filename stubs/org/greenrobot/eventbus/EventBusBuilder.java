// Replacement for EventBus (the served library lacks the method names the code calls): settings of a new bus.
package org.greenrobot.eventbus;

import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import java.util.ArrayList;
import java.util.List;

public class EventBusBuilder {
    final List<SubscriberInfoIndex> indexes = new ArrayList<>();

    EventBusBuilder() {
    }

    /** Lets the bus find handlers in a generated index before looking for @Subscribe methods. */
    public EventBusBuilder addIndex(SubscriberInfoIndex index) {
        indexes.add(index);
        return this;
    }

    public EventBus build() {
        return new EventBus(this);
    }
}
