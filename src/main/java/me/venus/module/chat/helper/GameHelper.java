package me.venus.module.chat.helper;

/** The chat page's game entry; the page keeps a field of this type and calls nothing on it. */
public class GameHelper {
}
