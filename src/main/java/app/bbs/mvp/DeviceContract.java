/*
 * DevicePresenter extends PresenterBase and DeviceView extends BasePresenter2. Neither one names
 * the other, so they are linked only by sharing this enclosing class.
 */
package app.bbs.mvp;

import java.util.List;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.app.DeviceBean;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.PresenterBase;

public class DeviceContract {
    public interface DevicePresenter extends PresenterBase {
        void showDeviceList(int viewType, String tab, List<DeviceBean> device);
        void showDeviceInfo(int viewType, String tab, DeviceBean device);
    }

    public interface DeviceView extends BasePresenter2 {
        void showDeviceResult(HostContext context, DeviceBean device, String result);
        void showDeviceDialog(HostContext context);
    }
}
