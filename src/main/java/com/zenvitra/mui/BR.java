package com.zenvitra.mui;

public class BR {
  public static final int _all = 0;

  public static final int bluetoothbutton = 1;

  public static final int checkin = 2;

  public static final int contentsdl = 3;

  public static final int customTabView = 4;

  public static final int devicesetting = 5;

  public static final int fragment = 6;

  public static final int image = 7;

  public static final int locationbutton = 8;

  public static final int nfcbutton = 13;

  public static final int notificationbutton = 14;

  public static final int presenter = 17;

  public static final int tag = 21;

  public static final int text = 22;

  public static final int textColor = 23;

  public static final int viewModel = 24;

  public static final int visibility = 25;

  public static final int wifibutton = 27;
}
