/*
 * Builds HomeResource objects from an Android Context. Each get() pulls a Context from the stored
 * provider and constructs a new HomeResource with it.
 */
package com.quavavex.feature.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeResource_Factory implements Factory<HomeResource> {
  private final Provider<Context> contextProvider;

  private HomeResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeResource get() {
    // The Context is fetched on every call; it is not captured when create() runs.
    return newInstance(contextProvider.get());
  }

  public static HomeResource_Factory create(Provider<Context> contextProvider) {
    return new HomeResource_Factory(contextProvider);
  }

  public static HomeResource newInstance(Context context) {
    return new HomeResource(context);
  }
}
