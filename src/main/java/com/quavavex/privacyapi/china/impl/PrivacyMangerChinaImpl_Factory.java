/*
 * Supplies PrivacyMangerChinaImpl instances to Dagger from a single AppInfoProvider provider. get
 * resolves that provider on every call and hands the result to newInstance, which calls the
 * constructor.
 */
package com.quavavex.privacyapi.china.impl;

import com.quavavex.legacycommon.AppInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyMangerChinaImpl_Factory implements Factory<PrivacyMangerChinaImpl> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private PrivacyMangerChinaImpl_Factory(Provider<AppInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PrivacyMangerChinaImpl get() {
    // Nothing is cached here, so two get calls give two separate managers.
    return newInstance(appInfoProvider.get());
  }

  public static PrivacyMangerChinaImpl_Factory create(Provider<AppInfoProvider> appInfoProvider) {
    return new PrivacyMangerChinaImpl_Factory(appInfoProvider);
  }

  public static PrivacyMangerChinaImpl newInstance(AppInfoProvider appInfoProvider) {
    return new PrivacyMangerChinaImpl(appInfoProvider);
  }
}
