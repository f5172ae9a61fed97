package me.gardavo.venus.module.room;

/**
 * Ids of the bindable variables that the list item bindings of this module take. The ids shared
 * with {@link BR} keep their values, so a list adapter setting BR ids reaches these bindings too.
 */
public class BindingIds {
  public static final int bean = BR.bean;

  public static final int handler = BR.handler;

  public static final int roomInfo = BR.roomInfo;

  public static final int viewModel = BR.viewModel;

  public static final int adapter = 13;

  public static final int listViewModel = 14;
}
