/*
 * Builds TypingIndicatorVHModel instances for dependency injection: the constructor or create
 * stores one Provider per dependency, and get asks each provider for a value on every call,
 * passing them in a fixed order to the model's constructor.
 */
package com.calroto.xdk.ui.message.adapter.viewholder;

import android.content.Context;

import com.calroto.sdk.LayerClient;
import com.calroto.xdk.ui.identity.IdentityFormatter;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;
import com.calroto.xdk.ui.util.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TypingIndicatorVHModel_Factory implements Factory<TypingIndicatorVHModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LayerClient> layerClientProvider;

  private final Provider<ImageCacheWrapper> imageCacheWrapperProvider;

  private final Provider<IdentityFormatter> identityFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public TypingIndicatorVHModel_Factory(Provider<Context> contextProvider,
      Provider<LayerClient> layerClientProvider,
      Provider<ImageCacheWrapper> imageCacheWrapperProvider,
      Provider<IdentityFormatter> identityFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.layerClientProvider = layerClientProvider;
    this.imageCacheWrapperProvider = imageCacheWrapperProvider;
    this.identityFormatterProvider = identityFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public TypingIndicatorVHModel get() {
    // Each call builds a new model, so whether dependencies are shared depends only on what the
    // providers return; the argument order here must match TypingIndicatorVHModel's constructor.
    return new TypingIndicatorVHModel(
        contextProvider.get(),
        layerClientProvider.get(),
        imageCacheWrapperProvider.get(),
        identityFormatterProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; nothing checks for null, so a null provider
   * fails only later, when get calls it.
   */
  public static TypingIndicatorVHModel_Factory create(Provider<Context> contextProvider,
      Provider<LayerClient> layerClientProvider,
      Provider<ImageCacheWrapper> imageCacheWrapperProvider,
      Provider<IdentityFormatter> identityFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new TypingIndicatorVHModel_Factory(contextProvider, layerClientProvider, imageCacheWrapperProvider, identityFormatterProvider, dateFormatterProvider);
  }
}
