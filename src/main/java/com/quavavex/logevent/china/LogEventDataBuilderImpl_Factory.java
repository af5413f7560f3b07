/*
 * Supplies LogEventDataBuilderImpl to Dagger from an ApiRequestBuilder provider and a
 * UniqueIdProvider provider. Each get() resolves both and passes them to newInstance, which
 * constructs a new builder object.
 */
package com.quavavex.logevent.china;

import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.utils.UniqueIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEventDataBuilderImpl_Factory implements Factory<LogEventDataBuilderImpl> {
  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  /**
   * This field is the Dagger provider of a UniqueIdProvider, not the UniqueIdProvider itself;
   * get() calls it to obtain one.
   */
  private final Provider<UniqueIdProvider> uniqueIdProvider;

  private LogEventDataBuilderImpl_Factory(Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<UniqueIdProvider> uniqueIdProvider) {
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.uniqueIdProvider = uniqueIdProvider;
  }

  @Override
  public LogEventDataBuilderImpl get() {
    // The request builder comes first and the id provider second, the order the
    // LogEventDataBuilderImpl constructor takes.
    return newInstance(apiRequestBuilderProvider.get(), uniqueIdProvider.get());
  }

  public static LogEventDataBuilderImpl_Factory create(
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<UniqueIdProvider> uniqueIdProvider) {
    return new LogEventDataBuilderImpl_Factory(apiRequestBuilderProvider, uniqueIdProvider);
  }

  public static LogEventDataBuilderImpl newInstance(ApiRequestBuilder apiRequestBuilder,
      UniqueIdProvider uniqueIdProvider) {
    return new LogEventDataBuilderImpl(apiRequestBuilder, uniqueIdProvider);
  }
}
