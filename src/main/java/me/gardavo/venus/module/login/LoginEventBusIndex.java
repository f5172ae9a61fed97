package me.gardavo.venus.module.login;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * EventBus index of the login module, added in AppStartTask. It lists no subscriber ahead of time:
 * for a class it doesn't know it answers null, and EventBus then finds that class's @Subscribe
 * methods by reflection, so every subscriber of the module is still registered.
 */
public class LoginEventBusIndex implements SubscriberInfoIndex {
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        return null;
    }
}
