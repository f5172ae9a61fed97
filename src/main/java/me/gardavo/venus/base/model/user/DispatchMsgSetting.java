package me.gardavo.venus.base.model.user;

import java.io.Serializable;
import java.util.List;

import me.gardavo.venus.base.model.chat.AdvancedSetItem;

/**
 * The dispatch message settings of the user: whether messages are dispatched (open, 1 on), how many a day, the
 * treasure and charm levels a receiver needs (0 no limit), each with the choices it may take, and the replies'
 * model (contentModel: 0 the AI replies, 1 the user's own contents).
 */
public class DispatchMsgSetting implements Serializable {
    public Integer open;
    public Integer distributeNum;
    public List<AdvancedSetItem> distributeNumOptions;
    public Integer minTreasure;
    public List<AdvancedSetItem> minTreasureOptions;
    public Integer minCharm;
    public List<AdvancedSetItem> minCharmOptions;
    public Integer contentModel;
    public List<DistributeContent> contents;
}
