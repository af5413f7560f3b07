// Stand-in for JPush's data-collection consent (see cn.jpush.android.api.JPushInterface).
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
  private static boolean authorized;

  private JCollectionAuth() {
  }

  public static void setAuth(Context context, boolean auth) {
    authorized = auth;
  }
}
