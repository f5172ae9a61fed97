package me.venus.module.chat.helper;

/** The chat page's joiner dialog; the page keeps a field of this type and calls nothing on it. */
public class JoinerDialogHelper {
}
