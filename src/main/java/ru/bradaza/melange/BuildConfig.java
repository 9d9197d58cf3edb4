package ru.bradaza.melange;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ru.bradaza.melange";
  public static final String BUILD_TYPE = "release";
  public static final String callCenter = "+70000000000";
  public static final double mapStartLat = 43.1332484;
  public static final double mapStartLon = 131.9112975;
  public static final String supportEmail = "support@cafe.example";
  public static final int VERSION_CODE = 4198;
  public static final String VERSION_NAME = "1.0.32";
}
