/*
 * Generic list contract that adds a single onDataChanged callback to BaseListView<T>.
 */
package app.chat.contract;

import me.gardavo.venus.module.BaseListView;

public interface BaseListContract<T> extends BaseListView<T> {

    void onDataChanged();
}
