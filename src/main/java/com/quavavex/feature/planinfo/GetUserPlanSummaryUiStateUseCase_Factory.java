/*
 * Supplies GetUserPlanSummaryUiStateUseCase instances for Dagger from six providers: a
 * UserSessionManager, a StudentBalanceManager, a GetSubscriptionMinutesUseCase, a ResourceManager,
 * a StudentTierDataLoader and an ImageUrlProvider. create captures them, and each get call
 * resolves all six in that order and hands them to newInstance, the one place the use case
 * constructor runs. The GetSubscriptionMinutesUseCase argument comes from a provider like any
 * other, so this factory never constructs it.
 */
package com.quavavex.feature.planinfo;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.domain.user.StudentTierDataLoader;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserPlanSummaryUiStateUseCase_Factory implements Factory<GetUserPlanSummaryUiStateUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  /**
   * Provides the GetSubscriptionMinutesUseCase that the factory earlier in this package knows how
   * to build; here it is only read through get.
   */
  private final Provider<GetSubscriptionMinutesUseCase> getSubscriptionMinutesUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<StudentTierDataLoader> studentTierDataLoaderProvider;

  /**
   * Has no Provider suffix because the wrapped type, ImageUrlProvider, already ends in it; it
   * still holds a Provider of that object.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  /**
   * Private, so the only way in is create; all six fields are final and set once here in the same
   * order as the parameters.
   */
  private GetUserPlanSummaryUiStateUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetSubscriptionMinutesUseCase> getSubscriptionMinutesUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.getSubscriptionMinutesUseCaseProvider = getSubscriptionMinutesUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.studentTierDataLoaderProvider = studentTierDataLoaderProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GetUserPlanSummaryUiStateUseCase get() {
    // All six get calls run left to right before the constructor; if any provider throws,
    // newInstance is never reached and no use case is built.
    return newInstance(userSessionManagerProvider.get(), studentBalanceManagerProvider.get(), getSubscriptionMinutesUseCaseProvider.get(), resourceManagerProvider.get(), studentTierDataLoaderProvider.get(), imageUrlProvider.get());
  }

  public static GetUserPlanSummaryUiStateUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<GetSubscriptionMinutesUseCase> getSubscriptionMinutesUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<StudentTierDataLoader> studentTierDataLoaderProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GetUserPlanSummaryUiStateUseCase_Factory(userSessionManagerProvider, studentBalanceManagerProvider, getSubscriptionMinutesUseCaseProvider, resourceManagerProvider, studentTierDataLoaderProvider, imageUrlProvider);
  }

  /**
   * Takes already resolved values, so a caller can build the use case without providers; the
   * parameter order must match the constructor exactly.
   */
  public static GetUserPlanSummaryUiStateUseCase newInstance(
      UserSessionManager userSessionManager, StudentBalanceManager studentBalanceManager,
      GetSubscriptionMinutesUseCase getSubscriptionMinutesUseCase,
      ResourceManager resourceManager, StudentTierDataLoader studentTierDataLoader,
      ImageUrlProvider imageUrlProvider) {
    return new GetUserPlanSummaryUiStateUseCase(userSessionManager, studentBalanceManager, getSubscriptionMinutesUseCase, resourceManager, studentTierDataLoader, imageUrlProvider);
  }
}
