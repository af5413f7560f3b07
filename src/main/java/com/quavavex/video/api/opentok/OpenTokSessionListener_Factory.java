/*
 * Builds OpenTokSessionListener objects from a single provider of the OpenTok error code mapper:
 * create wraps the provider, and get resolves it and passes the mapper to newInstance.
 */
package com.quavavex.video.api.opentok;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenTokSessionListener_Factory implements Factory<OpenTokSessionListener> {
  private final Provider<OpentokErrorCodeMapper> errorCodeMapperProvider;

  private OpenTokSessionListener_Factory(
      Provider<OpentokErrorCodeMapper> errorCodeMapperProvider) {
    this.errorCodeMapperProvider = errorCodeMapperProvider;
  }

  @Override
  public OpenTokSessionListener get() {
    // The provider is asked again on every call, so whether listeners share one mapper depends on
    // how that provider is bound.
    return newInstance(errorCodeMapperProvider.get());
  }

  public static OpenTokSessionListener_Factory create(
      Provider<OpentokErrorCodeMapper> errorCodeMapperProvider) {
    return new OpenTokSessionListener_Factory(errorCodeMapperProvider);
  }

  public static OpenTokSessionListener newInstance(OpentokErrorCodeMapper errorCodeMapper) {
    return new OpenTokSessionListener(errorCodeMapper);
  }
}
