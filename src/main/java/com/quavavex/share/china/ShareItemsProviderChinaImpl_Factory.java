/*
 * Supplies ShareItemsProviderChinaImpl for Dagger from the WXApiProvider provider kept since
 * create. Every get asks that provider for a value and passes it straight to the constructor
 * through newInstance, so each call builds a new instance.
 */
package com.quavavex.share.china;

import com.quavavex.social.wechat.WXApiProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareItemsProviderChinaImpl_Factory implements Factory<ShareItemsProviderChinaImpl> {
  private final Provider<WXApiProvider> wxApiProvider;

  private ShareItemsProviderChinaImpl_Factory(Provider<WXApiProvider> wxApiProvider) {
    this.wxApiProvider = wxApiProvider;
  }

  @Override
  public ShareItemsProviderChinaImpl get() {
    return newInstance(wxApiProvider.get());
  }

  public static ShareItemsProviderChinaImpl_Factory create(
      Provider<WXApiProvider> wxApiProvider) {
    return new ShareItemsProviderChinaImpl_Factory(wxApiProvider);
  }

  public static ShareItemsProviderChinaImpl newInstance(WXApiProvider wxApiProvider) {
    return new ShareItemsProviderChinaImpl(wxApiProvider);
  }
}
