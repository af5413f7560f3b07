/*
 * Creates CampaignUseCase objects from a DispatcherProvider and a CampaignRepository. get resolves
 * both providers and forwards them to newInstance, which invokes the constructor. create is the
 * only way to obtain the factory itself.
 */
package com.quavavex.settings.discovery;

import com.quavavex.data.campaign.CampaignRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CampaignUseCase_Factory implements Factory<CampaignUseCase> {
  /**
   * Despite the name, this holds a Provider of DispatcherProvider; its get returns the
   * DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CampaignRepository> repositoryProvider;

  private CampaignUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CampaignUseCase get() {
    // Returns a new CampaignUseCase on every call, and nothing is kept between calls.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static CampaignUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<CampaignRepository> repositoryProvider) {
    return new CampaignUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static CampaignUseCase newInstance(DispatcherProvider dispatcherProvider,
      CampaignRepository repository) {
    return new CampaignUseCase(dispatcherProvider, repository);
  }
}
