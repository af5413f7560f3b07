/*
 * Builds PuffinFileDownloadUriProvider objects by reading a ServerEnvironment from the stored
 * provider and passing it to the constructor. Each get call makes a new instance, so download URIs
 * depend on whatever environment that provider returns at the time of the call.
 */
package com.quavavex.feature.messages.util;

import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PuffinFileDownloadUriProvider_Factory implements Factory<PuffinFileDownloadUriProvider> {
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private PuffinFileDownloadUriProvider_Factory(
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public PuffinFileDownloadUriProvider get() {
    // The environment is read on each call rather than once in create, so a provider that changes
    // what it returns affects instances built later.
    return newInstance(serverEnvironmentProvider.get());
  }

  public static PuffinFileDownloadUriProvider_Factory create(
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new PuffinFileDownloadUriProvider_Factory(serverEnvironmentProvider);
  }

  public static PuffinFileDownloadUriProvider newInstance(ServerEnvironment serverEnvironment) {
    return new PuffinFileDownloadUriProvider(serverEnvironment);
  }
}
