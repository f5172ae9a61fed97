package me.gardavo.venus.module.common.helper.chat;

/** The users met for the first time (the list entry with uid -13). */
public class FirstMeetCollection extends ChatDataCache {
}
