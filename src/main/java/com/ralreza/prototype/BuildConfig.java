package com.ralreza.prototype;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cvhui.iowgqty.dyz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "dyz";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String BRANCH = "main";
  public static final int BUILD_SEQUENCE = 6;
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String NOTIFICATION_TITLE = "本地通知";
  public static final String NOTIFICATION_CHANNEL = "本地通知";
  public static final String ACCOUNT_ID = "YOUR_ACCOUNT_ID";
  public static final String API_BASE_URL = "http://api.example/APIAppGeneraliz/App";
  public static final int[] KEY_TABLE = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
