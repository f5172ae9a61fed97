/*
 * Carries one boolean, param0, which is false under the no-argument constructor.
 */
package me.gardavo.venus.base.model.app.event;

import java.io.Serializable;

public class RefreshBannerEvent implements Serializable {
    public boolean param0;
    public RefreshBannerEvent() {
    }
    public RefreshBannerEvent(boolean param0) {
        this.param0 = param0;
    }
}
