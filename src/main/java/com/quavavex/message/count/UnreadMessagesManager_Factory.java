package com.quavavex.message.count;

import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.data.puffinconfig.PuffinConfigRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.settings.discovery.DiscoveryBadgeCountObserver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an UnreadMessagesManager from six dependencies. No instance is cached here, so repeated
 * get() calls each construct a new manager. Each one receives whatever CoroutineScope its provider
 * returns at that moment.
 */
public final class UnreadMessagesManager_Factory implements Factory<UnreadMessagesManager> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CampaignMessaging> campaignMessagingProvider;

  private final Provider<MessageCountObserver> messageCountObserverProvider;

  private final Provider<DiscoveryBadgeCountObserver> discoveryBadgeCountObserverProvider;

  private final Provider<PuffinConfigRepository> puffinConfigRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private UnreadMessagesManager_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<MessageCountObserver> messageCountObserverProvider,
      Provider<DiscoveryBadgeCountObserver> discoveryBadgeCountObserverProvider,
      Provider<PuffinConfigRepository> puffinConfigRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.campaignMessagingProvider = campaignMessagingProvider;
    this.messageCountObserverProvider = messageCountObserverProvider;
    this.discoveryBadgeCountObserverProvider = discoveryBadgeCountObserverProvider;
    this.puffinConfigRepositoryProvider = puffinConfigRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UnreadMessagesManager get() {
    // Argument order must stay aligned with the UnreadMessagesManager constructor. The six
    // parameter types are distinct, so a swap fails to compile. Reordering the constructor means
    // updating newInstance and this call together.
    return newInstance(userSessionManagerProvider.get(), campaignMessagingProvider.get(), messageCountObserverProvider.get(), discoveryBadgeCountObserverProvider.get(), puffinConfigRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory resolves no dependency.
   */
  public static UnreadMessagesManager_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<MessageCountObserver> messageCountObserverProvider,
      Provider<DiscoveryBadgeCountObserver> discoveryBadgeCountObserverProvider,
      Provider<PuffinConfigRepository> puffinConfigRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new UnreadMessagesManager_Factory(userSessionManagerProvider, campaignMessagingProvider, messageCountObserverProvider, discoveryBadgeCountObserverProvider, puffinConfigRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Direct construction path for callers that already hold the six objects. They are passed
   * through unchanged.
   */
  public static UnreadMessagesManager newInstance(UserSessionManager userSessionManager,
      CampaignMessaging campaignMessaging, MessageCountObserver messageCountObserver,
      DiscoveryBadgeCountObserver discoveryBadgeCountObserver,
      PuffinConfigRepository puffinConfigRepository, CoroutineScope coroutineScope) {
    return new UnreadMessagesManager(userSessionManager, campaignMessaging, messageCountObserver, discoveryBadgeCountObserver, puffinConfigRepository, coroutineScope);
  }
}
