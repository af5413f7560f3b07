/*
 * Creates IeltsGroupsViewModel objects for Dagger, giving each a DiscoveryRouter and a
 * GetQuestionGroupsUseCase obtained from two stored providers.
 */
package com.quavavex.settings.discovery.ielts.viewmodel;

import com.quavavex.settings.discovery.DiscoveryRouter;
import com.quavavex.settings.discovery.ielts.domain.GetQuestionGroupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsGroupsViewModel_Factory implements Factory<IeltsGroupsViewModel> {
  private final Provider<DiscoveryRouter> routerProvider;

  /**
   * Holds the provider rather than a use case, so each view model can receive whatever the
   * provider returns at construction time.
   */
  private final Provider<GetQuestionGroupsUseCase> getQuestionGroupsUseCaseProvider;

  private IeltsGroupsViewModel_Factory(Provider<DiscoveryRouter> routerProvider,
      Provider<GetQuestionGroupsUseCase> getQuestionGroupsUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.getQuestionGroupsUseCaseProvider = getQuestionGroupsUseCaseProvider;
  }

  @Override
  public IeltsGroupsViewModel get() {
    // Reads the router provider and then the use case provider, and returns a new view model on
    // every call.
    return newInstance(routerProvider.get(), getQuestionGroupsUseCaseProvider.get());
  }

  public static IeltsGroupsViewModel_Factory create(Provider<DiscoveryRouter> routerProvider,
      Provider<GetQuestionGroupsUseCase> getQuestionGroupsUseCaseProvider) {
    return new IeltsGroupsViewModel_Factory(routerProvider, getQuestionGroupsUseCaseProvider);
  }

  /**
   * Argument order follows the view model constructor: router first, then the question groups use
   * case.
   */
  public static IeltsGroupsViewModel newInstance(DiscoveryRouter router,
      GetQuestionGroupsUseCase getQuestionGroupsUseCase) {
    return new IeltsGroupsViewModel(router, getQuestionGroupsUseCase);
  }
}
