/*
 * Builds TutorUtils objects from a ServerEnvironment provider. create() wraps the provider, and
 * each get() fetches a ServerEnvironment and passes it through newInstance to the constructor, so
 * each call returns a new TutorUtils.
 */
package com.quavavex.domain.tutor;

import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorUtils_Factory implements Factory<TutorUtils> {
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private TutorUtils_Factory(Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public TutorUtils get() {
    return newInstance(serverEnvironmentProvider.get());
  }

  public static TutorUtils_Factory create(Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new TutorUtils_Factory(serverEnvironmentProvider);
  }

  /**
   * Bypasses the provider for callers already holding a ServerEnvironment.
   */
  public static TutorUtils newInstance(ServerEnvironment serverEnvironment) {
    return new TutorUtils(serverEnvironment);
  }
}
