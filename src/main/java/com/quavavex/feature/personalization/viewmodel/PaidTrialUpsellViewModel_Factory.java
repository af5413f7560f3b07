/*
 * Supplies PaidTrialUpsellViewModel instances to Dagger. create() stores five providers, and each
 * get() resolves them and passes the values to newInstance(), which calls the view model
 * constructor. Like IeltsUpsellScreenViewModel_Factory, it injects the snooze use case and a
 * ResourceManager. It also adds a dispatcher provider and a paid-trial info lookup, and it needs
 * no session manager.
 */
package com.quavavex.feature.personalization.viewmodel;

import com.quavavex.domain.paidtrial.GetPaidTrialInfoUseCase;
import com.quavavex.domain.paidtrial.SnoozeAuthorizedStudentOnboardingUseCase;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaidTrialUpsellViewModel_Factory implements Factory<PaidTrialUpsellViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PersonalizationRouter> routerProvider;

  /**
   * The snooze use case is resolved per get() call, like every other dependency here. It is the
   * third constructor argument.
   */
  private final Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider;

  /**
   * This provider yields the GetPaidTrialInfoUseCase handed to the view model, in fourth position.
   */
  private final Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private PaidTrialUpsellViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider,
      Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.snoozeAuthorizedStudentOnboardingUseCaseProvider = snoozeAuthorizedStudentOnboardingUseCaseProvider;
    this.getPaidTrialInfoUseCaseProvider = getPaidTrialInfoUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public PaidTrialUpsellViewModel get() {
    // Arguments are resolved left to right, starting with the dispatcher provider and ending with
    // the resource manager. This matches the view model constructor.
    return newInstance(dispatcherProvider.get(), routerProvider.get(), snoozeAuthorizedStudentOnboardingUseCaseProvider.get(), getPaidTrialInfoUseCaseProvider.get(), resourceManagerProvider.get());
  }

  public static PaidTrialUpsellViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PersonalizationRouter> routerProvider,
      Provider<SnoozeAuthorizedStudentOnboardingUseCase> snoozeAuthorizedStudentOnboardingUseCaseProvider,
      Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PaidTrialUpsellViewModel_Factory(dispatcherProvider, routerProvider, snoozeAuthorizedStudentOnboardingUseCaseProvider, getPaidTrialInfoUseCaseProvider, resourceManagerProvider);
  }

  /**
   * newInstance() lets a caller construct the view model from ready values, skipping all five
   * providers.
   */
  public static PaidTrialUpsellViewModel newInstance(DispatcherProvider dispatcherProvider,
      PersonalizationRouter router,
      SnoozeAuthorizedStudentOnboardingUseCase snoozeAuthorizedStudentOnboardingUseCase,
      GetPaidTrialInfoUseCase getPaidTrialInfoUseCase, ResourceManager resourceManager) {
    return new PaidTrialUpsellViewModel(dispatcherProvider, router, snoozeAuthorizedStudentOnboardingUseCase, getPaidTrialInfoUseCase, resourceManager);
  }
}
