/*
 * Builds OpenTokSubscriberListener objects from one provider of the OpenTok error code mapper,
 * using the same create, get and newInstance path as the session listener factory.
 */
package com.quavavex.video.api.opentok;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenTokSubscriberListener_Factory implements Factory<OpenTokSubscriberListener> {
  private final Provider<OpentokErrorCodeMapper> errorCodeMapperProvider;

  private OpenTokSubscriberListener_Factory(
      Provider<OpentokErrorCodeMapper> errorCodeMapperProvider) {
    this.errorCodeMapperProvider = errorCodeMapperProvider;
  }

  @Override
  public OpenTokSubscriberListener get() {
    // Resolves the mapper provider on each call and passes the result straight to the constructor
    // through newInstance.
    return newInstance(errorCodeMapperProvider.get());
  }

  public static OpenTokSubscriberListener_Factory create(
      Provider<OpentokErrorCodeMapper> errorCodeMapperProvider) {
    return new OpenTokSubscriberListener_Factory(errorCodeMapperProvider);
  }

  public static OpenTokSubscriberListener newInstance(OpentokErrorCodeMapper errorCodeMapper) {
    return new OpenTokSubscriberListener(errorCodeMapper);
  }
}
