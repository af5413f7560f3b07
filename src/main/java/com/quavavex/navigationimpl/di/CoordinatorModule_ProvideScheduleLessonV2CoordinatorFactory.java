/*
 * Lets Dagger obtain a ScheduleLessonV2Coordinator by resolving a ScheduleLessonV2Navigator and a
 * UserSessionManager and passing them to
 * CoordinatorModule.INSTANCE.provideScheduleLessonV2Coordinator. The navigator comes first here,
 * and get, create and the static method all keep that navigator-then-session order.
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.navigationimpl.coordinators.ScheduleLessonV2Coordinator;
import com.quavavex.navigationimpl.navigators.ScheduleLessonV2Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CoordinatorModule_ProvideScheduleLessonV2CoordinatorFactory implements Factory<ScheduleLessonV2Coordinator> {
  private final Provider<ScheduleLessonV2Navigator> navigatorProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Private, so create is the entry point; it only stores the providers without calling them.
   */
  private CoordinatorModule_ProvideScheduleLessonV2CoordinatorFactory(
      Provider<ScheduleLessonV2Navigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public ScheduleLessonV2Coordinator get() {
    // Both providers are resolved again on every call before the module method runs.
    return provideScheduleLessonV2Coordinator(navigatorProvider.get(), userSessionManagerProvider.get());
  }

  public static CoordinatorModule_ProvideScheduleLessonV2CoordinatorFactory create(
      Provider<ScheduleLessonV2Navigator> navigatorProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new CoordinatorModule_ProvideScheduleLessonV2CoordinatorFactory(navigatorProvider, userSessionManagerProvider);
  }

  public static ScheduleLessonV2Coordinator provideScheduleLessonV2Coordinator(
      ScheduleLessonV2Navigator navigator, UserSessionManager userSessionManager) {
    // Forwards to the module and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(CoordinatorModule.INSTANCE.provideScheduleLessonV2Coordinator(navigator, userSessionManager));
  }
}
