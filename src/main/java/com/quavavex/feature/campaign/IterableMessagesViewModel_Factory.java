/*
 * Creates IterableMessagesViewModel instances for Dagger from providers of a CampaignRouter, a
 * UserSessionManager and CampaignMessaging. get() resolves all three once per call, in constructor
 * order, and builds the view model through newInstance. create constructs the factory from
 * providers, and newInstance accepts ready objects.
 */
package com.quavavex.feature.campaign;

import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IterableMessagesViewModel_Factory implements Factory<IterableMessagesViewModel> {
  private final Provider<CampaignRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CampaignMessaging> campaignMessagingProvider;

  public IterableMessagesViewModel_Factory(Provider<CampaignRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CampaignMessaging> campaignMessagingProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.campaignMessagingProvider = campaignMessagingProvider;
  }

  @Override
  public IterableMessagesViewModel get() {
    // Providers are queried on every get(), so each view model gets whatever the router, session
    // manager and messaging providers return at that moment.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), campaignMessagingProvider.get());
  }

  public static IterableMessagesViewModel_Factory create(Provider<CampaignRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CampaignMessaging> campaignMessagingProvider) {
    return new IterableMessagesViewModel_Factory(routerProvider, userSessionManagerProvider, campaignMessagingProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static IterableMessagesViewModel newInstance(CampaignRouter router,
      UserSessionManager userSessionManager, CampaignMessaging campaignMessaging) {
    return new IterableMessagesViewModel(router, userSessionManager, campaignMessaging);
  }
}
