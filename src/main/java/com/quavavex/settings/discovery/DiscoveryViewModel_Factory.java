/*
 * Assembles DiscoveryViewModel from six collaborators: a DiscoveryRouter, a
 * DiscoveryBadgeCountObserver, and four use cases for question groups, campaigns, user state and
 * charges. CampaignUseCase, UserStateUseCase and GetChargeUseCase have their own factories in this
 * package. Since a Dagger Factory is a Provider, those factories can be passed straight to create.
 * get resolves all six providers and forwards them to newInstance in constructor order.
 */
package com.quavavex.settings.discovery;

import com.quavavex.settings.discovery.ielts.domain.GetQuestionGroupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  /**
   * The observer is requested through the DiscoveryBadgeCountObserver interface, so which
   * implementation arrives depends on the provider given to create.
   */
  private final Provider<DiscoveryRouter> routerProvider;

  private final Provider<DiscoveryBadgeCountObserver> discoveryBadgeCountObserverProvider;

  private final Provider<GetQuestionGroupsUseCase> getQuestionGroupsUseCaseProvider;

  private final Provider<CampaignUseCase> campaignUseCaseProvider;

  private final Provider<UserStateUseCase> userStateUseCaseProvider;

  private final Provider<GetChargeUseCase> getChargeUseCaseProvider;

  /**
   * Private; the six providers are stored unresolved, so building the factory triggers no
   * dependency creation.
   */
  private DiscoveryViewModel_Factory(Provider<DiscoveryRouter> routerProvider,
      Provider<DiscoveryBadgeCountObserver> discoveryBadgeCountObserverProvider,
      Provider<GetQuestionGroupsUseCase> getQuestionGroupsUseCaseProvider,
      Provider<CampaignUseCase> campaignUseCaseProvider,
      Provider<UserStateUseCase> userStateUseCaseProvider,
      Provider<GetChargeUseCase> getChargeUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.discoveryBadgeCountObserverProvider = discoveryBadgeCountObserverProvider;
    this.getQuestionGroupsUseCaseProvider = getQuestionGroupsUseCaseProvider;
    this.campaignUseCaseProvider = campaignUseCaseProvider;
    this.userStateUseCaseProvider = userStateUseCaseProvider;
    this.getChargeUseCaseProvider = getChargeUseCaseProvider;
  }

  @Override
  public DiscoveryViewModel get() {
    // Calls the providers left to right on every call. An exception from any of them stops
    // construction before the view model exists; otherwise a fresh DiscoveryViewModel is returned
    // each time.
    return newInstance(routerProvider.get(), discoveryBadgeCountObserverProvider.get(), getQuestionGroupsUseCaseProvider.get(), campaignUseCaseProvider.get(), userStateUseCaseProvider.get(), getChargeUseCaseProvider.get());
  }

  public static DiscoveryViewModel_Factory create(Provider<DiscoveryRouter> routerProvider,
      Provider<DiscoveryBadgeCountObserver> discoveryBadgeCountObserverProvider,
      Provider<GetQuestionGroupsUseCase> getQuestionGroupsUseCaseProvider,
      Provider<CampaignUseCase> campaignUseCaseProvider,
      Provider<UserStateUseCase> userStateUseCaseProvider,
      Provider<GetChargeUseCase> getChargeUseCaseProvider) {
    return new DiscoveryViewModel_Factory(routerProvider, discoveryBadgeCountObserverProvider, getQuestionGroupsUseCaseProvider, campaignUseCaseProvider, userStateUseCaseProvider, getChargeUseCaseProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies, bypassing the providers
   * entirely.
   */
  public static DiscoveryViewModel newInstance(DiscoveryRouter router,
      DiscoveryBadgeCountObserver discoveryBadgeCountObserver,
      GetQuestionGroupsUseCase getQuestionGroupsUseCase, CampaignUseCase campaignUseCase,
      UserStateUseCase userStateUseCase, GetChargeUseCase getChargeUseCase) {
    return new DiscoveryViewModel(router, discoveryBadgeCountObserver, getQuestionGroupsUseCase, campaignUseCase, userStateUseCase, getChargeUseCase);
  }
}
