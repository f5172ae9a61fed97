/*
 * Adds a refreshData call to BaseLoadingView, passing its type parameter T through.
 */
package app.chat.contract;

import me.gardavo.venus.module.BaseLoadingView;

public interface PagedContract<T> extends BaseLoadingView<T> {
    void refreshData();
}
