package me.venus.module.chat.helper;

/** A helper field of the chat page (ChatFragment) that it declares and calls nothing on. */
public class WinPopupHelper {
}
