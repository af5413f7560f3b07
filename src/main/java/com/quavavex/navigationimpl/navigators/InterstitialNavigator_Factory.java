/*
 * Builds an InterstitialNavigator around a CamAiDeepLinkManager. get resolves the manager from its
 * provider each time and constructs a new navigator through newInstance. The constructor is
 * private, so create is the only way to obtain the factory itself.
 */
package com.quavavex.navigationimpl.navigators;

import com.quavavex.navigationimpl.deeplinkmanagers.CamAiDeepLinkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterstitialNavigator_Factory implements Factory<InterstitialNavigator> {
  private final Provider<CamAiDeepLinkManager> deepLinkManagerProvider;

  private InterstitialNavigator_Factory(
      Provider<CamAiDeepLinkManager> deepLinkManagerProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public InterstitialNavigator get() {
    return newInstance(deepLinkManagerProvider.get());
  }

  public static InterstitialNavigator_Factory create(
      Provider<CamAiDeepLinkManager> deepLinkManagerProvider) {
    return new InterstitialNavigator_Factory(deepLinkManagerProvider);
  }

  public static InterstitialNavigator newInstance(CamAiDeepLinkManager deepLinkManager) {
    return new InterstitialNavigator(deepLinkManager);
  }
}
