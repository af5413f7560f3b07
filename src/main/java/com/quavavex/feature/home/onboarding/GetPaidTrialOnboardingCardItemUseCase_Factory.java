/*
 * Assembles GetPaidTrialOnboardingCardItemUseCase for Dagger from six dependencies: a router, a
 * dispatcher source, repositories for student onboarding, NuxOnboarding responses and LessonV2
 * data, and a ResourceManager. The factory holds only providers. get resolves all six at call time
 * and passes them to newInstance, which simply calls the constructor. The object it yields is one
 * of the inputs of the GetOnboardingCardUiStateUseCase factory.
 */
package com.quavavex.feature.home.onboarding;

import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.nuxonboardingresponse.NuxOnboardingResponseRepository;
import com.quavavex.data.studentonboarding.StudentOnboardingRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPaidTrialOnboardingCardItemUseCase_Factory implements Factory<GetPaidTrialOnboardingCardItemUseCase> {
  private final Provider<OnboardingCardRouter> routerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider;

  private final Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Reachable only through create. It keeps the providers without calling them, so building the
   * factory never creates any repository.
   */
  private GetPaidTrialOnboardingCardItemUseCase_Factory(
      Provider<OnboardingCardRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.studentOnboardingRepositoryProvider = studentOnboardingRepositoryProvider;
    this.nuxOnboardingResponseRepositoryProvider = nuxOnboardingResponseRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public GetPaidTrialOnboardingCardItemUseCase get() {
    // All six providers are resolved on every call, in the order the use case constructor expects.
    // If any provider throws, the exception propagates and no use case is created.
    return newInstance(routerProvider.get(), dispatcherProvider.get(), studentOnboardingRepositoryProvider.get(), nuxOnboardingResponseRepositoryProvider.get(), lessonV2RepositoryProvider.get(), resourceManagerProvider.get());
  }

  public static GetPaidTrialOnboardingCardItemUseCase_Factory create(
      Provider<OnboardingCardRouter> routerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<StudentOnboardingRepository> studentOnboardingRepositoryProvider,
      Provider<NuxOnboardingResponseRepository> nuxOnboardingResponseRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new GetPaidTrialOnboardingCardItemUseCase_Factory(routerProvider, dispatcherProvider, studentOnboardingRepositoryProvider, nuxOnboardingResponseRepositoryProvider, lessonV2RepositoryProvider, resourceManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the use case without providers.
   * Arguments are forwarded by position, so their order must keep matching the constructor.
   */
  public static GetPaidTrialOnboardingCardItemUseCase newInstance(OnboardingCardRouter router,
      DispatcherProvider dispatcher, StudentOnboardingRepository studentOnboardingRepository,
      NuxOnboardingResponseRepository nuxOnboardingResponseRepository,
      LessonV2Repository lessonV2Repository, ResourceManager resourceManager) {
    return new GetPaidTrialOnboardingCardItemUseCase(router, dispatcher, studentOnboardingRepository, nuxOnboardingResponseRepository, lessonV2Repository, resourceManager);
  }
}
