/*
 * Ids for the bindable variables that the binding classes' setVariable and notifyPropertyChanged
 * use. In the databinding library, id 0 (_all) reports that every property of an object changed.
 */
package com.brarefen.basics;

public class BR {
  public static final int _all = 0;

  public static final int contentOne = 1;

  public static final int contentTwo = 2;

  public static final int file = 3;

  public static final int fileName = 4;

  public static final int filePath = 5;

  public static final int group = 6;

  public static final int img = 7;

  public static final int imgUrl = 8;

  public static final int index = 9;

  public static final int onClickListener = 10;

  public static final int simpleRecycleItemModel = 11;

  public static final int title = 12;

  public static final int titleStr = 13;

  public static final int toEnglish = 14;
}
