package me.gardavo.venus.base.model.messybiz;

/** A made AI gift's result, as the create and result pages receive it (its state and id). */
public class AIGiftResult extends AIGiftInfo.Result {
}
