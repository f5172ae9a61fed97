package me.gardavo.venus.module.user.helper;

import me.gardavo.venus.module.common.helper.UserSessionHelper;
import me.venus.base.util.LogUtil;

/**
 * Stand-in for the customer service SDK (not part of this build): it keeps the user the
 * service would be told about; the service page itself opens by its route.
 */
public class QiyuCustomerServiceManager {
    private static final QiyuCustomerServiceManager INSTANCE = new QiyuCustomerServiceManager();
    private boolean initialized;
    private String uid;
    private String countryCode;

    public static QiyuCustomerServiceManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        initialized = true;
        refreshUserInfo();
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void updateUser(Object uid, String countryCode) {
        this.uid = uid == null ? null : String.valueOf(uid);
        this.countryCode = countryCode;
        LogUtil.d("service", "customer service user " + this.uid + " " + countryCode);
    }

    public void updateUserInfo() {
        refreshUserInfo();
    }

    public void refreshUserInfo() {
        int current = UserSessionHelper.getCurrentUid();
        updateUser(current > 0 ? current : null, countryCode);
    }

    public void logout() {
        uid = null;
        countryCode = null;
    }

    public String getUid() {
        return uid;
    }
}
