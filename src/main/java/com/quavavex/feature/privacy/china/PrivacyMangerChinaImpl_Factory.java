/*
 * Supplies PrivacyMangerChinaImpl objects from one AppInfoProvider dependency: get() pulls a value
 * from the stored provider and passes it to newInstance, which holds this class's only constructor
 * call.
 */
package com.quavavex.feature.privacy.china;

import com.quavavex.common.AppInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyMangerChinaImpl_Factory implements Factory<PrivacyMangerChinaImpl> {
  private final Provider<AppInfoProvider> appInfoProvider;

  public PrivacyMangerChinaImpl_Factory(Provider<AppInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PrivacyMangerChinaImpl get() {
    // Builds a new PrivacyMangerChinaImpl on each call; whether the AppInfoProvider is shared
    // follows that provider's own scoping.
    return newInstance(appInfoProvider.get());
  }

  public static PrivacyMangerChinaImpl_Factory create(Provider<AppInfoProvider> appInfoProvider) {
    return new PrivacyMangerChinaImpl_Factory(appInfoProvider);
  }

  public static PrivacyMangerChinaImpl newInstance(AppInfoProvider appInfoProvider) {
    return new PrivacyMangerChinaImpl(appInfoProvider);
  }
}
