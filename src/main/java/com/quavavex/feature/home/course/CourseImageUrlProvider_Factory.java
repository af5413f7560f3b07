/*
 * Produces CourseImageUrlProvider objects for Dagger from a single ServerEnvironment provider,
 * which is resolved on each get call.
 */
package com.quavavex.feature.home.course;

import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CourseImageUrlProvider_Factory implements Factory<CourseImageUrlProvider> {
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private CourseImageUrlProvider_Factory(Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public CourseImageUrlProvider get() {
    // Every call resolves the server environment and wraps it in a new CourseImageUrlProvider.
    return newInstance(serverEnvironmentProvider.get());
  }

  public static CourseImageUrlProvider_Factory create(
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new CourseImageUrlProvider_Factory(serverEnvironmentProvider);
  }

  public static CourseImageUrlProvider newInstance(ServerEnvironment serverEnvironment) {
    return new CourseImageUrlProvider(serverEnvironment);
  }
}
