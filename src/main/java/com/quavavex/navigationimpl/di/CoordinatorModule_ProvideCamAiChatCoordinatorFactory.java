/*
 * Assembles a CamAiChatCoordinator from four dependencies: its own CamAiChatNavigator, the
 * RootNavigator, the ClassroomV2Navigator and the UserSessionManager. Each is held as a provider
 * and resolved only when get runs, in the order the module method declares them.
 * CoordinatorModule's shared INSTANCE then builds the coordinator. The static provide method lets
 * code that already holds the four objects skip the providers.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.CamAiChatCoordinator;
import com.quavavex.navigationimpl.navigators.CamAiChatNavigator;
import com.quavavex.navigationimpl.navigators.ClassroomV2Navigator;
import com.quavavex.navigationimpl.navigators.RootNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Keeps no cached coordinator, so whether repeated get calls share one instance depends on the
 * providers and the module, not on this class.
 */
public final class CoordinatorModule_ProvideCamAiChatCoordinatorFactory implements Factory<CamAiChatCoordinator> {
  private final Provider<CamAiChatNavigator> navigatorProvider;

  private final Provider<RootNavigator> rootNavigatorProvider;

  private final Provider<ClassroomV2Navigator> classroomV2NavigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private CoordinatorModule_ProvideCamAiChatCoordinatorFactory(
      Provider<CamAiChatNavigator> navigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ClassroomV2Navigator> classroomV2NavigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
    this.classroomV2NavigatorProvider = classroomV2NavigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public CamAiChatCoordinator get() {
    // All four providers are resolved before the module is called, so if any provider throws, no
    // coordinator is built.
    return provideCamAiChatCoordinator(navigatorProvider.get(), rootNavigatorProvider.get(), classroomV2NavigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideCamAiChatCoordinatorFactory create(
      Provider<CamAiChatNavigator> navigatorProvider,
      Provider<RootNavigator> rootNavigatorProvider,
      Provider<ClassroomV2Navigator> classroomV2NavigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideCamAiChatCoordinatorFactory(navigatorProvider, rootNavigatorProvider, classroomV2NavigatorProvider, userSessionManagerProvider);
  }

  public static CamAiChatCoordinator provideCamAiChatCoordinator(CamAiChatNavigator navigator,
      RootNavigator rootNavigator, ClassroomV2Navigator classroomNavigator,
      UserSessionManager userSessionManager) {
    // The parameter classroomNavigator receives the value from classroomV2NavigatorProvider, the
    // same ClassroomV2Navigator. A null result raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideCamAiChatCoordinator(navigator, rootNavigator, classroomNavigator, userSessionManager));
  }
}
