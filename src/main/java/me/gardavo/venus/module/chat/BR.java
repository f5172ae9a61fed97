package me.gardavo.venus.module.chat;

/**
 * Ids of the bindable variables used by this module's bindings. _all (0) stands for every variable;
 * the other ids are the same in every module's BR, so a base class can set a variable on any binding
 * with one id.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int itemClick = 2;

  public static final int vm = 3;

  public static final int bean = 4;

  public static final int clickHandler = 5;

  public static final int contentView = 6;

  public static final int handler = 7;

  public static final int materialInfo = 8;

  public static final int presenter = 9;

  public static final int remarkInfo = 10;

  public static final int roomInfo = 11;

  public static final int viewModel = 12;
}
