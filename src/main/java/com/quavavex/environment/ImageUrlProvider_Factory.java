/*
 * Builds ImageUrlProvider instances for Dagger. get resolves the ServerEnvironment from the stored
 * provider on every call and passes it to newInstance, which runs the constructor, so each get
 * yields a new ImageUrlProvider.
 */
package com.quavavex.environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageUrlProvider_Factory implements Factory<ImageUrlProvider> {
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private ImageUrlProvider_Factory(Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public ImageUrlProvider get() {
    return newInstance(serverEnvironmentProvider.get());
  }

  public static ImageUrlProvider_Factory create(
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new ImageUrlProvider_Factory(serverEnvironmentProvider);
  }

  /**
   * Can be called directly when a ServerEnvironment is already at hand.
   */
  public static ImageUrlProvider newInstance(ServerEnvironment serverEnvironment) {
    return new ImageUrlProvider(serverEnvironment);
  }
}
