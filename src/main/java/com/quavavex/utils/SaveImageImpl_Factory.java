/*
 * Produces SaveImageImpl objects from a Context provider: create() wraps the provider, and get()
 * fetches a Context each time and constructs a new SaveImageImpl through newInstance.
 */
package com.quavavex.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SaveImageImpl_Factory implements Factory<SaveImageImpl> {
  private final Provider<Context> contextProvider;

  private SaveImageImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveImageImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SaveImageImpl_Factory create(Provider<Context> contextProvider) {
    return new SaveImageImpl_Factory(contextProvider);
  }

  public static SaveImageImpl newInstance(Context context) {
    return new SaveImageImpl(context);
  }
}
