/*
 * Supplies StatusMessageModelVHModel instances to Dagger from four providers: a Context, a
 * LayerClient, an IdentityFormatter and a DateFormatter. Unlike the default view holder model's
 * factory, it takes no image cache. The providers are stored up front, and each is called once per
 * get(), so every request builds a new model.
 */
package com.calroto.xdk.ui.message.adapter.viewholder;

import android.content.Context;

import com.calroto.sdk.LayerClient;
import com.calroto.xdk.ui.identity.IdentityFormatter;
import com.calroto.xdk.ui.util.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusMessageModelVHModel_Factory implements Factory<StatusMessageModelVHModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LayerClient> layerClientProvider;

  private final Provider<IdentityFormatter> identityFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public StatusMessageModelVHModel_Factory(
      Provider<Context> contextProvider,
      Provider<LayerClient> layerClientProvider,
      Provider<IdentityFormatter> identityFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.contextProvider = contextProvider;
    this.layerClientProvider = layerClientProvider;
    this.identityFormatterProvider = identityFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Queries the providers in the order of the constructor's parameters. Each call yields a
   * separate model object, while any sharing of the dependencies follows the providers' own
   * scoping.
   */
  @Override
  public StatusMessageModelVHModel get() {
    return new StatusMessageModelVHModel(
        contextProvider.get(),
        layerClientProvider.get(),
        identityFormatterProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Static wrapper around the constructor that calls none of the providers.
   */
  public static StatusMessageModelVHModel_Factory create(
      Provider<Context> contextProvider,
      Provider<LayerClient> layerClientProvider,
      Provider<IdentityFormatter> identityFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new StatusMessageModelVHModel_Factory(contextProvider, layerClientProvider, identityFormatterProvider, dateFormatterProvider);
  }
}
