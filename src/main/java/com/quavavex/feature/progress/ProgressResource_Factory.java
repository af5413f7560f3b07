/*
 * Builds ProgressResource objects from an Android Context: create stores the context provider, get
 * resolves it on each call, and newInstance passes the context to the constructor.
 */
package com.quavavex.feature.progress;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgressResource_Factory implements Factory<ProgressResource> {
  private final Provider<Context> contextProvider;

  private ProgressResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgressResource get() {
    // Each call yields a new ProgressResource.
    return newInstance(contextProvider.get());
  }

  public static ProgressResource_Factory create(Provider<Context> contextProvider) {
    return new ProgressResource_Factory(contextProvider);
  }

  public static ProgressResource newInstance(Context context) {
    return new ProgressResource(context);
  }
}
