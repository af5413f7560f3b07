/*
 * Builds an AiAssessmentsCoordinator by resolving a UserSessionManager and an
 * AiAssessmentsNavigator from their providers and handing both to CoordinatorModule's provider
 * method. create wraps the providers, and get resolves them on every call. The static method can
 * also be called with ready instances.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.AiAssessmentsCoordinator;
import com.quavavex.navigationimpl.navigators.AiAssessmentsNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideAiAssessmentsCoordinatorFactory implements Factory<AiAssessmentsCoordinator> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AiAssessmentsNavigator> navigatorProvider;

  private CoordinatorModule_ProvideAiAssessmentsCoordinatorFactory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AiAssessmentsNavigator> navigatorProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AiAssessmentsCoordinator get() {
    // The session manager is resolved before the navigator, matching the module method's parameter
    // order, and the factory keeps neither value.
    return provideAiAssessmentsCoordinator(userSessionManagerProvider.get(), navigatorProvider.get());
  }

  public static CoordinatorModule_ProvideAiAssessmentsCoordinatorFactory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AiAssessmentsNavigator> navigatorProvider) {
    return new CoordinatorModule_ProvideAiAssessmentsCoordinatorFactory(userSessionManagerProvider, navigatorProvider);
  }

  public static AiAssessmentsCoordinator provideAiAssessmentsCoordinator(
      UserSessionManager userSessionManager, AiAssessmentsNavigator navigator) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideAiAssessmentsCoordinator(userSessionManager, navigator));
  }
}
