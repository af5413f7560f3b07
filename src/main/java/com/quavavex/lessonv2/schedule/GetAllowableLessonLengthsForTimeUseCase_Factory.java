/*
 * Supplies GetAllowableLessonLengthsForTimeUseCase instances to Dagger from four providers: the
 * user session, the student balance repository, the student balance manager and the coroutine
 * dispatchers. create only stores the providers; get() resolves all four in constructor order and
 * hands them to newInstance, which calls the use case constructor.
 */
package com.quavavex.lessonv2.schedule;

import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.data.studentbalance.StudentBalanceRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetAllowableLessonLengthsForTimeUseCase_Factory implements Factory<GetAllowableLessonLengthsForTimeUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  // StudentBalanceRepository and StudentBalanceManager are separate dependencies of distinct
  // types, so the factory keeps one provider for each.
  private final Provider<StudentBalanceRepository> studentBalanceRepositoryProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private GetAllowableLessonLengthsForTimeUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceRepository> studentBalanceRepositoryProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceRepositoryProvider = studentBalanceRepositoryProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAllowableLessonLengthsForTimeUseCase get() {
    // Each get() resolves every provider again, so a use case built later may receive different
    // objects if those bindings are unscoped.
    return newInstance(userSessionManagerProvider.get(), studentBalanceRepositoryProvider.get(), studentBalanceManagerProvider.get(), dispatcherProvider.get());
  }

  // No provider is called here, so a failure to build a dependency shows up only when get() runs.
  public static GetAllowableLessonLengthsForTimeUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceRepository> studentBalanceRepositoryProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GetAllowableLessonLengthsForTimeUseCase_Factory(userSessionManagerProvider, studentBalanceRepositoryProvider, studentBalanceManagerProvider, dispatcherProvider);
  }

  // The argument order matches the constructor: session, repository, manager, dispatchers.
  public static GetAllowableLessonLengthsForTimeUseCase newInstance(
      UserSessionManager userSessionManager, StudentBalanceRepository studentBalanceRepository,
      StudentBalanceManager studentBalanceManager, DispatcherProvider dispatcherProvider) {
    return new GetAllowableLessonLengthsForTimeUseCase(userSessionManager, studentBalanceRepository, studentBalanceManager, dispatcherProvider);
  }
}
