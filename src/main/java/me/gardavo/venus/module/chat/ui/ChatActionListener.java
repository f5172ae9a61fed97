/*
 * Callback contract that chat message views use to report clicks on history entries, users and
 * links, truth replies, deletions and Q&A choices back to their host, and to ask whether editing
 * is on.
 */
package me.gardavo.venus.module.chat.ui;

import me.gardavo.venus.base.model.chat.LoversTruth;
import me.gardavo.venus.base.model.chat.QAItem;
import me.gardavo.venus.db.model.BaseHistory;

public interface ChatActionListener {

    void onHistoryClick(BaseHistory history);

    void onUserClick(String uid);

    void onUrlClick(String url);

    boolean isEditing();

    void onTruthReply(String content, LoversTruth truth, BaseHistory currentHistory);

    void onHistoryDelete(BaseHistory data);

    void onQaItemSelected(QAItem item);
}
