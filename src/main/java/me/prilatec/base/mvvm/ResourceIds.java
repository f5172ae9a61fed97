package me.prilatec.base.mvvm;

/**
 * Resource ids referenced by the data binding classes of this module.
 */
public final class ResourceIds {

  private ResourceIds() {}

  /**
   * Layout resource ids.
   */
  public static final class Layout {

    /** Resource ID for R.layout.item_default */
    public static final int ITEM_DEFAULT = 2131494804;

    /** Resource ID for R.layout.item_simple */
    public static final int ITEM_SIMPLE = 2131495596;

    private Layout() {}
  }

  /**
   * View ids used by the bindings. Like the layout ids, these values must match the R class.
   */
  public static final class ViewIds {

    public static final int ITEM_ID = 2131755406;

    private ViewIds() {}
  }
}
