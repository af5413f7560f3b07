/*
 * Builds PrivacyViewModel objects for Dagger: create stores a provider of PrivacyProvider, and
 * each get call asks that provider for a value and passes it to newInstance, which calls the view
 * model constructor.
 */
package com.quavavex.feature.privacy;

import com.quavavex.privacyapi.PrivacyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private final Provider<PrivacyProvider> privacyProvider;

  private PrivacyViewModel_Factory(Provider<PrivacyProvider> privacyProvider) {
    this.privacyProvider = privacyProvider;
  }

  @Override
  public PrivacyViewModel get() {
    // A new view model is built on every call; nothing is cached in this class.
    return newInstance(privacyProvider.get());
  }

  public static PrivacyViewModel_Factory create(Provider<PrivacyProvider> privacyProvider) {
    return new PrivacyViewModel_Factory(privacyProvider);
  }

  public static PrivacyViewModel newInstance(PrivacyProvider privacyProvider) {
    return new PrivacyViewModel(privacyProvider);
  }
}
