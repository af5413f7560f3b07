/*
 * Builds PronunciationAudioUrlProvider objects from a ServerEnvironment: create stores the
 * environment provider, get resolves it on each call, and newInstance passes the value to the
 * constructor.
 */
package com.quavavex.feature.pronunciation;

import com.quavavex.environment.ServerEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PronunciationAudioUrlProvider_Factory implements Factory<PronunciationAudioUrlProvider> {
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  private PronunciationAudioUrlProvider_Factory(
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public PronunciationAudioUrlProvider get() {
    // The environment is fetched from the provider on each call, so each new object receives
    // whatever value the binding supplies at that moment.
    return newInstance(serverEnvironmentProvider.get());
  }

  public static PronunciationAudioUrlProvider_Factory create(
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new PronunciationAudioUrlProvider_Factory(serverEnvironmentProvider);
  }

  public static PronunciationAudioUrlProvider newInstance(ServerEnvironment serverEnvironment) {
    return new PronunciationAudioUrlProvider(serverEnvironment);
  }
}
