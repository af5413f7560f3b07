/*
 * Builds UniqueIdProviderImpl from an Android Context. The factory stores only the Context
 * provider given to create(), and every get() yields a newly constructed UniqueIdProviderImpl, so
 * any reuse of one instance must be arranged outside this class.
 */
package com.quavavex.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UniqueIdProviderImpl_Factory implements Factory<UniqueIdProviderImpl> {
  private final Provider<Context> contextProvider;

  private UniqueIdProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UniqueIdProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UniqueIdProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new UniqueIdProviderImpl_Factory(contextProvider);
  }

  public static UniqueIdProviderImpl newInstance(Context context) {
    return new UniqueIdProviderImpl(context);
  }
}
