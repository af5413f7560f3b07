/*
 * Names WeChatAuthViewModel as a string key for the provided set of view-model keys; the typed
 * field ties the name to its class.
 */
package com.quavavex.social.wechat;

public final class WeChatAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavavex.social.wechat.WeChatAuthViewModel";

  static WeChatAuthViewModel keepFieldType;
}
