/*
 * Builds ClassroomLoadingViewModel objects for Dagger from sixteen dependencies, each held as its
 * own provider. create stores the providers without resolving any of them. get resolves all
 * sixteen and passes them to newInstance, which calls the view model constructor, giving one path
 * from wiring to a live object. Arguments travel by position through the constructor, create, get
 * and newInstance, so adding or removing a dependency means editing every one of those lists
 * together.
 */
package com.quavavex.classroom.loading;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.classroom.ClassroomLoadingV2Router;
import com.quavavex.classroom.refundflow.GetRefundInitDataUseCase;
import com.quavavex.classroom.refundflow.RefundModalResource;
import com.quavavex.classroom.usecase.UpdateLessonPlanPreferencesUseCase;
import com.quavavex.domain.ondemand.CheckForOngoingLessonUseCase;
import com.quavavex.domain.ondemand.CheckForUserMinutesUseCase;
import com.quavavex.domain.ondemand.GetOnDemandAssignedLessonTypeUseCase;
import com.quavavex.domain.ondemand.GetOnDemandRequestedLessonTypeUseCase;
import com.quavavex.domain.ondemand.RefundLessonV2UseCase;
import com.quavavex.domain.ondemand.UpdateLessonMinutesRequestedUseCase;
import com.quavavex.domain.paidtrial.GetPaidTrialInfoUseCase;
import com.quavavex.email.verification.EmailVerificationHandler;
import com.quavavex.environment.Environment;
import com.quavavex.subfeature.tutoringtier.CheckTutoringTierDownUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Factory so that Dagger can use it wherever a ClassroomLoadingViewModel is requested.
 */
public final class ClassroomLoadingViewModel_Factory implements Factory<ClassroomLoadingViewModel> {
  /**
   * Each field keeps the provider rather than its value, so a dependency is only created or looked
   * up when get runs. The field order matches the constructor parameters, but nothing depends on
   * field order itself.
   */
  private final Provider<ClassroomLoadingV2Router> routerProvider;

  private final Provider<GetOnDemandRequestedLessonTypeUseCase> getOnDemandRequestedLessonTypeUseCaseProvider;

  private final Provider<GetOnDemandAssignedLessonTypeUseCase> getOnDemandAssignedLessonTypeUseCaseProvider;

  private final Provider<CheckForOngoingLessonUseCase> checkForOngoingLessonUseCaseProvider;

  private final Provider<GetRefundInitDataUseCase> getRefundInitDataUseCaseProvider;

  private final Provider<RefundLessonV2UseCase> refundLessonV2UseCaseProvider;

  private final Provider<CheckForUserMinutesUseCase> checkForUserMinutesUseCaseProvider;

  private final Provider<UpdateLessonPlanPreferencesUseCase> updateLessonPlanPreferencesUseCaseProvider;

  private final Provider<UpdateLessonMinutesRequestedUseCase> updateLessonMinutesRequestedUseCaseProvider;

  /**
   * Typed as the ClassroomLoadingResource that ClassroomLoadingResource_Factory builds from a
   * Context, so that factory's output fits here.
   */
  private final Provider<ClassroomLoadingResource> resourceProvider;

  private final Provider<EmailVerificationHandler> emailVerificationHandlerProvider;

  private final Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider;

  private final Provider<CheckTutoringTierDownUseCase> checkTutoringTierDownUseCaseProvider;

  private final Provider<RefundModalResource> refundModalResourceProvider;

  /**
   * The Environment is resolved like the others at get time and passed through unchanged.
   */
  private final Provider<Environment> environmentProvider;

  /**
   * The SavedStateHandle arrives through the same provider mechanism as the use cases. This
   * factory does not itself tie it to any particular view model instance; that depends on what
   * backs the provider.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private so that instances come only from create. It only copies the references and calls no
   * provider.
   */
  private ClassroomLoadingViewModel_Factory(Provider<ClassroomLoadingV2Router> routerProvider,
      Provider<GetOnDemandRequestedLessonTypeUseCase> getOnDemandRequestedLessonTypeUseCaseProvider,
      Provider<GetOnDemandAssignedLessonTypeUseCase> getOnDemandAssignedLessonTypeUseCaseProvider,
      Provider<CheckForOngoingLessonUseCase> checkForOngoingLessonUseCaseProvider,
      Provider<GetRefundInitDataUseCase> getRefundInitDataUseCaseProvider,
      Provider<RefundLessonV2UseCase> refundLessonV2UseCaseProvider,
      Provider<CheckForUserMinutesUseCase> checkForUserMinutesUseCaseProvider,
      Provider<UpdateLessonPlanPreferencesUseCase> updateLessonPlanPreferencesUseCaseProvider,
      Provider<UpdateLessonMinutesRequestedUseCase> updateLessonMinutesRequestedUseCaseProvider,
      Provider<ClassroomLoadingResource> resourceProvider,
      Provider<EmailVerificationHandler> emailVerificationHandlerProvider,
      Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider,
      Provider<CheckTutoringTierDownUseCase> checkTutoringTierDownUseCaseProvider,
      Provider<RefundModalResource> refundModalResourceProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.routerProvider = routerProvider;
    this.getOnDemandRequestedLessonTypeUseCaseProvider = getOnDemandRequestedLessonTypeUseCaseProvider;
    this.getOnDemandAssignedLessonTypeUseCaseProvider = getOnDemandAssignedLessonTypeUseCaseProvider;
    this.checkForOngoingLessonUseCaseProvider = checkForOngoingLessonUseCaseProvider;
    this.getRefundInitDataUseCaseProvider = getRefundInitDataUseCaseProvider;
    this.refundLessonV2UseCaseProvider = refundLessonV2UseCaseProvider;
    this.checkForUserMinutesUseCaseProvider = checkForUserMinutesUseCaseProvider;
    this.updateLessonPlanPreferencesUseCaseProvider = updateLessonPlanPreferencesUseCaseProvider;
    this.updateLessonMinutesRequestedUseCaseProvider = updateLessonMinutesRequestedUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.emailVerificationHandlerProvider = emailVerificationHandlerProvider;
    this.getPaidTrialInfoUseCaseProvider = getPaidTrialInfoUseCaseProvider;
    this.checkTutoringTierDownUseCaseProvider = checkTutoringTierDownUseCaseProvider;
    this.refundModalResourceProvider = refundModalResourceProvider;
    this.environmentProvider = environmentProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Produces a new view model on every call, resolving the providers left to right in parameter
   * order. If one provider throws, the later ones are not resolved and no view model is made.
   * Whether two calls share a dependency, such as the router, depends on how that provider is
   * scoped, not on this class.
   */
  @Override
  public ClassroomLoadingViewModel get() {
    // Argument order here must match newInstance exactly: router first, savedStateHandle last, and
    // the requested and assigned lesson-type use cases second and third.
    return newInstance(routerProvider.get(), getOnDemandRequestedLessonTypeUseCaseProvider.get(), getOnDemandAssignedLessonTypeUseCaseProvider.get(), checkForOngoingLessonUseCaseProvider.get(), getRefundInitDataUseCaseProvider.get(), refundLessonV2UseCaseProvider.get(), checkForUserMinutesUseCaseProvider.get(), updateLessonPlanPreferencesUseCaseProvider.get(), updateLessonMinutesRequestedUseCaseProvider.get(), resourceProvider.get(), emailVerificationHandlerProvider.get(), getPaidTrialInfoUseCaseProvider.get(), checkTutoringTierDownUseCaseProvider.get(), refundModalResourceProvider.get(), environmentProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Entry point for wiring: takes the sixteen providers in constructor order and returns a new
   * factory on each call. No provider is deduplicated or checked for null here.
   */
  public static ClassroomLoadingViewModel_Factory create(
      Provider<ClassroomLoadingV2Router> routerProvider,
      Provider<GetOnDemandRequestedLessonTypeUseCase> getOnDemandRequestedLessonTypeUseCaseProvider,
      Provider<GetOnDemandAssignedLessonTypeUseCase> getOnDemandAssignedLessonTypeUseCaseProvider,
      Provider<CheckForOngoingLessonUseCase> checkForOngoingLessonUseCaseProvider,
      Provider<GetRefundInitDataUseCase> getRefundInitDataUseCaseProvider,
      Provider<RefundLessonV2UseCase> refundLessonV2UseCaseProvider,
      Provider<CheckForUserMinutesUseCase> checkForUserMinutesUseCaseProvider,
      Provider<UpdateLessonPlanPreferencesUseCase> updateLessonPlanPreferencesUseCaseProvider,
      Provider<UpdateLessonMinutesRequestedUseCase> updateLessonMinutesRequestedUseCaseProvider,
      Provider<ClassroomLoadingResource> resourceProvider,
      Provider<EmailVerificationHandler> emailVerificationHandlerProvider,
      Provider<GetPaidTrialInfoUseCase> getPaidTrialInfoUseCaseProvider,
      Provider<CheckTutoringTierDownUseCase> checkTutoringTierDownUseCaseProvider,
      Provider<RefundModalResource> refundModalResourceProvider,
      Provider<Environment> environmentProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ClassroomLoadingViewModel_Factory(routerProvider, getOnDemandRequestedLessonTypeUseCaseProvider, getOnDemandAssignedLessonTypeUseCaseProvider, checkForOngoingLessonUseCaseProvider, getRefundInitDataUseCaseProvider, refundLessonV2UseCaseProvider, checkForUserMinutesUseCaseProvider, updateLessonPlanPreferencesUseCaseProvider, updateLessonMinutesRequestedUseCaseProvider, resourceProvider, emailVerificationHandlerProvider, getPaidTrialInfoUseCaseProvider, checkTutoringTierDownUseCaseProvider, refundModalResourceProvider, environmentProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that holds the objects can build the
   * view model without any providers. The parameter order is the view model constructor's own
   * order.
   */
  public static ClassroomLoadingViewModel newInstance(ClassroomLoadingV2Router router,
      GetOnDemandRequestedLessonTypeUseCase getOnDemandRequestedLessonTypeUseCase,
      GetOnDemandAssignedLessonTypeUseCase getOnDemandAssignedLessonTypeUseCase,
      CheckForOngoingLessonUseCase checkForOngoingLessonUseCase,
      GetRefundInitDataUseCase getRefundInitDataUseCase,
      RefundLessonV2UseCase refundLessonV2UseCase,
      CheckForUserMinutesUseCase checkForUserMinutesUseCase,
      UpdateLessonPlanPreferencesUseCase updateLessonPlanPreferencesUseCase,
      UpdateLessonMinutesRequestedUseCase updateLessonMinutesRequestedUseCase,
      ClassroomLoadingResource resource, EmailVerificationHandler emailVerificationHandler,
      GetPaidTrialInfoUseCase getPaidTrialInfoUseCase,
      CheckTutoringTierDownUseCase checkTutoringTierDownUseCase,
      RefundModalResource refundModalResource, Environment environment,
      SavedStateHandle savedStateHandle) {
    // Passes every argument through unchanged and does no checks of its own.
    return new ClassroomLoadingViewModel(router, getOnDemandRequestedLessonTypeUseCase, getOnDemandAssignedLessonTypeUseCase, checkForOngoingLessonUseCase, getRefundInitDataUseCase, refundLessonV2UseCase, checkForUserMinutesUseCase, updateLessonPlanPreferencesUseCase, updateLessonMinutesRequestedUseCase, resource, emailVerificationHandler, getPaidTrialInfoUseCase, checkTutoringTierDownUseCase, refundModalResource, environment, savedStateHandle);
  }
}
