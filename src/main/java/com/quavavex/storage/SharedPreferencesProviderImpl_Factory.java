/*
 * Builds SharedPreferencesProviderImpl for Dagger from a single Context provider stored by
 * create(). Each get() resolves the Context and constructs a new instance through newInstance(),
 * which callers that already hold a Context can also use directly.
 */
package com.quavavex.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPreferencesProviderImpl_Factory implements Factory<SharedPreferencesProviderImpl> {
  private final Provider<Context> contextProvider;

  private SharedPreferencesProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferencesProviderImpl_Factory(contextProvider);
  }

  public static SharedPreferencesProviderImpl newInstance(Context context) {
    return new SharedPreferencesProviderImpl(context);
  }
}
