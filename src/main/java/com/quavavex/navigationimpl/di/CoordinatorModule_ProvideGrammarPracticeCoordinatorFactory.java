/*
 * Produces a GrammarPracticeCoordinator by resolving a UserSessionManager and a
 * GrammarPracticeNavigator from their providers and passing them to CoordinatorModule's provider
 * method. create stores the providers, and get resolves them on each call. The static method does
 * the module call and null check, so code holding both objects can call it directly.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.GrammarPracticeCoordinator;
import com.quavavex.navigationimpl.navigators.GrammarPracticeNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideGrammarPracticeCoordinatorFactory implements Factory<GrammarPracticeCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<GrammarPracticeNavigator> navigatorProvider;

  private CoordinatorModule_ProvideGrammarPracticeCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GrammarPracticeNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public GrammarPracticeCoordinator get() {
    // The session manager is resolved before the navigator, mirroring the module method's
    // parameters, and neither value is cached.
    return provideGrammarPracticeCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideGrammarPracticeCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GrammarPracticeNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideGrammarPracticeCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static GrammarPracticeCoordinator provideGrammarPracticeCoordinator(
      UserSessionManager userSessionManager, GrammarPracticeNavigator navigator) {
    // A null module result triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideGrammarPracticeCoordinator(userSessionManager, navigator));
  }
}
