/*
 * Builds UnreadMessagesManager objects for Dagger from four stored Provider values. The
 * constructor and create only store the providers. Each get call pulls one value from every
 * provider and hands the four values to newInstance, which runs the manager constructor. The four
 * final provider fields are the only state, and nothing is resolved until get runs.
 */
package com.quavavex.featuredump.managers;

import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.message.count.MessageCountObserver;
import com.quavavex.settings.discovery.DiscoveryBadgeCountObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnreadMessagesManager_Factory implements Factory<UnreadMessagesManager> {
  /**
   * The provider fields are read only inside get, in declaration order, so a provider that fails
   * shows up only when a manager is requested.
   */
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CampaignMessaging> campaignMessagingProvider;

  private final Provider<MessageCountObserver> messageCountObserverProvider;

  private final Provider<DiscoveryBadgeCountObserver> discoveryBadgeCountObserverProvider;

  public UnreadMessagesManager_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<MessageCountObserver> messageCountObserverProvider,
      Provider<DiscoveryBadgeCountObserver> discoveryBadgeCountObserverProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.campaignMessagingProvider = campaignMessagingProvider;
    this.messageCountObserverProvider = messageCountObserverProvider;
    this.discoveryBadgeCountObserverProvider = discoveryBadgeCountObserverProvider;
  }

  @Override
  public UnreadMessagesManager get() {
    // Every call resolves all four providers again and builds a new manager, so whether managers
    // share dependencies depends on how those providers are scoped.
    return newInstance(userSessionManagerProvider.get(), campaignMessagingProvider.get(), messageCountObserverProvider.get(), discoveryBadgeCountObserverProvider.get());
  }

  public static UnreadMessagesManager_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<MessageCountObserver> messageCountObserverProvider,
      Provider<DiscoveryBadgeCountObserver> discoveryBadgeCountObserverProvider) {
    return new UnreadMessagesManager_Factory(userSessionManagerProvider, campaignMessagingProvider, messageCountObserverProvider, discoveryBadgeCountObserverProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a manager directly; the argument
   * order must match the manager constructor.
   */
  public static UnreadMessagesManager newInstance(UserSessionManager userSessionManager,
      CampaignMessaging campaignMessaging, MessageCountObserver messageCountObserver,
      DiscoveryBadgeCountObserver discoveryBadgeCountObserver) {
    return new UnreadMessagesManager(userSessionManager, campaignMessaging, messageCountObserver, discoveryBadgeCountObserver);
  }
}
