/*
 * Server picker over the "area" selector. setServers supplies the option list itself, so no
 * request is made, and checks each server whose state equals 1. onPicked forwards the whole picked
 * list, possibly empty, to the listener.
 */
package me.gardavo.venus.module.bbs.widget;

import java.util.List;

import me.gardavo.venus.base.model.app.BlackGameOption;

/** The game card's server (area) choice, over the servers the page holds. */
public class GameEditServerDialog extends GameEditOptionDialog {

    public interface Listener {
        void onServersSelected(List<BlackGameOption> servers);
    }

    private Listener listener;

    public void setServers(List<BlackGameOption> servers) {
        this.options = servers;
        // Earlier names are cleared first, so calling setServers again leaves no stale checks
        // behind.
        setSelected(null);
        if (servers != null) {
            for (BlackGameOption server : servers) {
                if (server.state != null && server.state == 1) {
                    selectedNames.add(server.name);
                }
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected String selectorName() {
        return "area";
    }

    @Override
    protected void onPicked(List<BlackGameOption> picked) {
        if (listener != null) {
            listener.onServersSelected(picked);
        }
    }
}
