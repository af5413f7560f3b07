/*
 * Supplies WechatPaymentProcessor to Dagger by resolving a WXApiProvider and passing it to the
 * processor's constructor.
 */
package com.quavavex.payment;

import com.quavavex.social.wechat.WXApiProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WechatPaymentProcessor_Factory implements Factory<WechatPaymentProcessor> {
  private final Provider<WXApiProvider> wxApiProvider;

  private WechatPaymentProcessor_Factory(Provider<WXApiProvider> wxApiProvider) {
    this.wxApiProvider = wxApiProvider;
  }

  @Override
  public WechatPaymentProcessor get() {
    // No instance is kept here, so each get() resolves wxApiProvider and creates a new processor.
    return newInstance(wxApiProvider.get());
  }

  public static WechatPaymentProcessor_Factory create(Provider<WXApiProvider> wxApiProvider) {
    return new WechatPaymentProcessor_Factory(wxApiProvider);
  }

  public static WechatPaymentProcessor newInstance(WXApiProvider wxApiProvider) {
    return new WechatPaymentProcessor(wxApiProvider);
  }
}
