/*
 * Supplies GetPromoBannerListUseCase objects for Dagger. create keeps providers for Environment,
 * ServerEnvironment and PromoCampaignRepository. get resolves all three and newInstance passes
 * them to the use case constructor, so a new use case comes back from every get call.
 */
package com.quavavex.domain.promo;

import com.quavavex.data.campaign.PromoCampaignRepository;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPromoBannerListUseCase_Factory implements Factory<GetPromoBannerListUseCase> {
  /**
   * Environment and ServerEnvironment are separate types, so swapping the first two arguments
   * anywhere in this class would not compile.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private final Provider<PromoCampaignRepository> promoCampaignRepositoryProvider;

  private GetPromoBannerListUseCase_Factory(Provider<Environment> environmentProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<PromoCampaignRepository> promoCampaignRepositoryProvider) {
    this.environmentProvider = environmentProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
    this.promoCampaignRepositoryProvider = promoCampaignRepositoryProvider;
  }

  @Override
  public GetPromoBannerListUseCase get() {
    // Values are requested in constructor order; if one provider throws, the later ones are not
    // queried and no use case is built.
    return newInstance(environmentProvider.get(), serverEnvironmentProvider.get(), promoCampaignRepositoryProvider.get());
  }

  public static GetPromoBannerListUseCase_Factory create(Provider<Environment> environmentProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider,
      Provider<PromoCampaignRepository> promoCampaignRepositoryProvider) {
    return new GetPromoBannerListUseCase_Factory(environmentProvider, serverEnvironmentProvider, promoCampaignRepositoryProvider);
  }

  public static GetPromoBannerListUseCase newInstance(Environment environment,
      ServerEnvironment serverEnvironment, PromoCampaignRepository promoCampaignRepository) {
    return new GetPromoBannerListUseCase(environment, serverEnvironment, promoCampaignRepository);
  }
}
