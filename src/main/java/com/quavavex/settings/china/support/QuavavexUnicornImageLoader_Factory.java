/*
 * Dagger factory that builds a QuavavexUnicornImageLoader from a Context. create only wraps the
 * context provider. Each get call fetches a context and constructs a new loader.
 */
package com.quavavex.settings.china.support;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuavavexUnicornImageLoader_Factory implements Factory<QuavavexUnicornImageLoader> {
  private final Provider<Context> contextProvider;

  public QuavavexUnicornImageLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuavavexUnicornImageLoader get() {
    return newInstance(contextProvider.get());
  }

  public static QuavavexUnicornImageLoader_Factory create(Provider<Context> contextProvider) {
    return new QuavavexUnicornImageLoader_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the loader without a provider.
   */
  public static QuavavexUnicornImageLoader newInstance(Context context) {
    return new QuavavexUnicornImageLoader(context);
  }
}
