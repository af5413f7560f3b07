/*
 * Builds TutorPlatformProviderImpl objects for Dagger. create stores the two providers. Each get
 * call pulls an Environment and a UserSessionManager from them and passes both to newInstance,
 * which calls the constructor. Code that already holds both objects can call newInstance directly
 * and skip the providers.
 */
package com.quavavex.domain.tutorplatform;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorPlatformProviderImpl_Factory implements Factory<TutorPlatformProviderImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * The constructor is private, so instances come only from create, and both final fields are set
   * once here.
   */
  private TutorPlatformProviderImpl_Factory(Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public TutorPlatformProviderImpl get() {
    // A new TutorPlatformProviderImpl is built on every call. The providers are asked in argument
    // order, environment first.
    return newInstance(environmentProvider.get(), userSessionManagerProvider.get());
  }

  public static TutorPlatformProviderImpl_Factory create(
      Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new TutorPlatformProviderImpl_Factory(environmentProvider, userSessionManagerProvider);
  }

  public static TutorPlatformProviderImpl newInstance(Environment environment,
      UserSessionManager userSessionManager) {
    return new TutorPlatformProviderImpl(environment, userSessionManager);
  }
}
