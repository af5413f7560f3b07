/*
 * Names WechatShareViewModel as a string key for the bound view-model map; the typed field ties
 * that name to its class.
 */
package com.quavavex.social.wechat;

public final class WechatShareViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.social.wechat.WechatShareViewModel";

  static WechatShareViewModel keepFieldType;
}
