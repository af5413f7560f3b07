/*
 * Builds GetPromoBannerUseCase objects for Dagger from an Environment provider and a
 * PromoCampaignRepository provider. get resolves both providers, and newInstance passes the values
 * to the constructor. A new use case is returned on each call.
 */
package com.quavavex.domain.promo;

import com.quavavex.data.campaign.PromoCampaignRepository;
import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Takes the same Environment and PromoCampaignRepository dependencies as the list use case
 * factory, but no ServerEnvironment.
 */
public final class GetPromoBannerUseCase_Factory implements Factory<GetPromoBannerUseCase> {
  private final Provider<Environment> environmentProvider;

  private final Provider<PromoCampaignRepository> promoCampaignRepositoryProvider;

  private GetPromoBannerUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<PromoCampaignRepository> promoCampaignRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.promoCampaignRepositoryProvider = promoCampaignRepositoryProvider;
  }

  @Override
  public GetPromoBannerUseCase get() {
    return newInstance(environmentProvider.get(), promoCampaignRepositoryProvider.get());
  }

  public static GetPromoBannerUseCase_Factory create(Provider<Environment> environmentProvider,
      Provider<PromoCampaignRepository> promoCampaignRepositoryProvider) {
    return new GetPromoBannerUseCase_Factory(environmentProvider, promoCampaignRepositoryProvider);
  }

  /**
   * Lets code that holds both dependencies skip the providers, and get delegates here so
   * construction lives in one place.
   */
  public static GetPromoBannerUseCase newInstance(Environment environment,
      PromoCampaignRepository promoCampaignRepository) {
    return new GetPromoBannerUseCase(environment, promoCampaignRepository);
  }
}
