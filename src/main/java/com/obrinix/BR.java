package com.obrinix;

/**
 * Ids of the data binding properties: _all for a whole-object change, then the layout variables in
 * name order, matching the names DataBinderMapperImpl reports for them.
 */
public class BR {
  public static final int _all = 0;

  public static final int toolbarTitle = 1;

  public static final int viewModel = 2;
}
