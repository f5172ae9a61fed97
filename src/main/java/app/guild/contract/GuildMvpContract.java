/*
 * GuildMvpView, a BasePresenter2, binds a request to a HostContext with one String parameter;
 * GuildMvpPresenter, a BaseView, receives the code, message and data String back.
 */
package app.guild.contract;

import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.mvp.BasePresenter2;
import me.gardavo.venus.base.mvp.BaseView;

public class GuildMvpContract {

    public interface GuildMvpView extends BasePresenter2 {
        void onRequestBound(HostContext hostContext, String param);
    }

    public interface GuildMvpPresenter extends BaseView {
        void onResultReceived(int code, String message, String data);
    }
}
