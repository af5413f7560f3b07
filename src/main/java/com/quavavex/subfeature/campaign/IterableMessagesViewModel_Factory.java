/*
 * Supplies IterableMessagesViewModel objects to Dagger from four providers covering routing, the
 * user session, campaign messaging and resource access. The providers are captured once by
 * create() and read again on each get(), which forwards the resolved values to newInstance() and
 * so to the constructor.
 */
package com.quavavex.subfeature.campaign;

import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IterableMessagesViewModel_Factory implements Factory<IterableMessagesViewModel> {
  /**
   * Supplies the CampaignRouter passed as the constructor's first argument, named router there.
   */
  private final Provider<CampaignRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CampaignMessaging> campaignMessagingProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private IterableMessagesViewModel_Factory(Provider<CampaignRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.campaignMessagingProvider = campaignMessagingProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public IterableMessagesViewModel get() {
    // No instance is cached here: every call builds a new view model from whatever the four
    // providers return at that moment.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(), campaignMessagingProvider.get(), resourceManagerProvider.get());
  }

  public static IterableMessagesViewModel_Factory create(
      Provider<CampaignRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new IterableMessagesViewModel_Factory(routerProvider, userSessionManagerProvider, campaignMessagingProvider, resourceManagerProvider);
  }

  public static IterableMessagesViewModel newInstance(CampaignRouter router,
      UserSessionManager userSessionManager, CampaignMessaging campaignMessaging,
      ResourceManager resourceManager) {
    // Order is router, session manager, messaging, resources, matching get().
    return new IterableMessagesViewModel(router, userSessionManager, campaignMessaging, resourceManager);
  }
}
