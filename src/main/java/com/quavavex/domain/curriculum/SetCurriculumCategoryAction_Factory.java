/*
 * Builds SetCurriculumCategoryAction instances for Dagger from three providers: a user session
 * manager, a DispatcherProvider and a CurriculumCategoryRepository. get() resolves all three and
 * passes them to newInstance.
 */
package com.quavavex.domain.curriculum;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurriculumCategoryAction_Factory implements Factory<SetCurriculumCategoryAction> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The field named dispatcherProvider is a Dagger provider of a DispatcherProvider object, not
   * the DispatcherProvider itself. get() unwraps it once per call.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CurriculumCategoryRepository> repositoryProvider;

  public SetCurriculumCategoryAction_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurriculumCategoryRepository> repositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCurriculumCategoryAction get() {
    // The three providers are resolved left to right: the session manager, then the dispatcher,
    // then the repository. Each call resolves all three again.
    return newInstance(userSessionManagerProvider.get(), dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SetCurriculumCategoryAction_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurriculumCategoryRepository> repositoryProvider) {
    return new SetCurriculumCategoryAction_Factory(userSessionManagerProvider, dispatcherProvider, repositoryProvider);
  }

  /**
   * The parameter order is session manager, dispatcher, repository, matching the
   * SetCurriculumCategoryAction constructor. Swapping the order here would break the build or pass
   * the wrong objects only if that constructor's signature changes.
   */
  public static SetCurriculumCategoryAction newInstance(UserSessionManager userSessionManager,
      DispatcherProvider dispatcher, CurriculumCategoryRepository repository) {
    return new SetCurriculumCategoryAction(userSessionManager, dispatcher, repository);
  }
}
