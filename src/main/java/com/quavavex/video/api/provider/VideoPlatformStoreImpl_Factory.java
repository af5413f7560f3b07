/*
 * Builds VideoPlatformStoreImpl from two providers of platform factory objects, the nested Factory
 * types of OpenTokVideoPlatform and AgoraVideoPlatform. create stores the providers, and get
 * resolves them and passes the results to newInstance, which calls the store constructor.
 */
package com.quavavex.video.api.provider;

import com.quavavex.video.api.agora.AgoraVideoPlatform;
import com.quavavex.video.api.opentok.OpenTokVideoPlatform;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoPlatformStoreImpl_Factory implements Factory<VideoPlatformStoreImpl> {
  /**
   * Supplies OpenTokVideoPlatform.Factory, a nested type that is distinct from the top-level
   * OpenTokVideoPlatform_Factory class in the opentok package.
   */
  private final Provider<OpenTokVideoPlatform.Factory> openTokFactoryProvider;

  private final Provider<AgoraVideoPlatform.Factory> agoraFactoryProvider;

  private VideoPlatformStoreImpl_Factory(
      Provider<OpenTokVideoPlatform.Factory> openTokFactoryProvider,
      Provider<AgoraVideoPlatform.Factory> agoraFactoryProvider) {
    this.openTokFactoryProvider = openTokFactoryProvider;
    this.agoraFactoryProvider = agoraFactoryProvider;
  }

  @Override
  public VideoPlatformStoreImpl get() {
    // Both providers are resolved on every call, OpenTok first, so the store is handed factory
    // objects, not platform instances.
    return newInstance(openTokFactoryProvider.get(), agoraFactoryProvider.get());
  }

  public static VideoPlatformStoreImpl_Factory create(
      Provider<OpenTokVideoPlatform.Factory> openTokFactoryProvider,
      Provider<AgoraVideoPlatform.Factory> agoraFactoryProvider) {
    return new VideoPlatformStoreImpl_Factory(openTokFactoryProvider, agoraFactoryProvider);
  }

  public static VideoPlatformStoreImpl newInstance(OpenTokVideoPlatform.Factory openTokFactory,
      AgoraVideoPlatform.Factory agoraFactory) {
    return new VideoPlatformStoreImpl(openTokFactory, agoraFactory);
  }
}
