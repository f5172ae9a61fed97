/*
 * Serializable wrapper that holds a list of ActOperateModel entries.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class ActOperateInfo implements Serializable {
    public List<ActOperateModel> detailList;
}
