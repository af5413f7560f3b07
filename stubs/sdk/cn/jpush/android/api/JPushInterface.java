// Stand-in for the JPush push SDK (Maven Central's io.github.jpush:jiguang-sdk registers with
// JPush's servers as soon as it starts, which no run here may reach): it keeps its settings, and no
// registration id or push ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
  private static boolean debugMode;
  private static boolean initialized;

  private JPushInterface() {
  }

  public static void setDebugMode(boolean enabled) {
    debugMode = enabled;
  }

  public static void init(Context context) {
    initialized = true;
  }
}
