/*
 * Makes QuavavexAppNameProvider from a Context. Each get() resolves the context provider again and
 * passes the result to newInstance, which invokes the constructor. Nothing is stored between
 * calls, so repeated get() calls build separate objects.
 */
package com.quavavex.quavavex;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuavavexAppNameProvider_Factory implements Factory<QuavavexAppNameProvider> {
  private final Provider<Context> contextProvider;

  private QuavavexAppNameProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuavavexAppNameProvider get() {
    return newInstance(contextProvider.get());
  }

  public static QuavavexAppNameProvider_Factory create(Provider<Context> contextProvider) {
    return new QuavavexAppNameProvider_Factory(contextProvider);
  }

  public static QuavavexAppNameProvider newInstance(Context context) {
    return new QuavavexAppNameProvider(context);
  }
}
