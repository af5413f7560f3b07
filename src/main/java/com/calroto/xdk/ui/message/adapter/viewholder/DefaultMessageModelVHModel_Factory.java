/*
 * Supplies DefaultMessageModelVHModel instances to Dagger from five providers: a Context, a
 * LayerClient, an ImageCacheWrapper, an IdentityFormatter and a DateFormatter. The constructor and
 * create() only store the providers. Every lookup happens in get(), which takes one value from
 * each provider and passes them by position to the view holder model's constructor.
 */
package com.calroto.xdk.ui.message.adapter.viewholder;

import android.content.Context;

import com.calroto.sdk.LayerClient;
import com.calroto.xdk.ui.identity.IdentityFormatter;
import com.calroto.xdk.ui.message.image.cache.ImageCacheWrapper;
import com.calroto.xdk.ui.util.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultMessageModelVHModel_Factory implements Factory<DefaultMessageModelVHModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LayerClient> layerClientProvider;

  private final Provider<ImageCacheWrapper> imageCacheWrapperProvider;

  private final Provider<IdentityFormatter> identityFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public DefaultMessageModelVHModel_Factory(
      Provider<Context> contextProvider,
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

  /**
   * Returns a new DefaultMessageModelVHModel on each call. The argument order must match that
   * constructor's parameter order, because the context, client, image cache, identity formatter
   * and date formatter are passed by position.
   */
  @Override
  public DefaultMessageModelVHModel get() {
    return new DefaultMessageModelVHModel(
        contextProvider.get(),
        layerClientProvider.get(),
        imageCacheWrapperProvider.get(),
        identityFormatterProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Static equivalent of the constructor, which also resolves nothing up front.
   */
  public static DefaultMessageModelVHModel_Factory create(
      Provider<Context> contextProvider,
      Provider<LayerClient> layerClientProvider,
      Provider<ImageCacheWrapper> imageCacheWrapperProvider,
      Provider<IdentityFormatter> identityFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new DefaultMessageModelVHModel_Factory(contextProvider, layerClientProvider, imageCacheWrapperProvider, identityFormatterProvider, dateFormatterProvider);
  }
}
