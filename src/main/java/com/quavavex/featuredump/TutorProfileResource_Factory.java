/*
 * Creates a TutorProfileResource from a Context. get() asks the context provider for a Context on
 * every call and passes it to newInstance, so each call builds a new resource object. newInstance
 * can also be used directly with a Context.
 */
package com.quavavex.featuredump;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutorProfileResource_Factory implements Factory<TutorProfileResource> {
  private final Provider<Context> contextProvider;

  private TutorProfileResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutorProfileResource get() {
    return newInstance(contextProvider.get());
  }

  public static TutorProfileResource_Factory create(Provider<Context> contextProvider) {
    return new TutorProfileResource_Factory(contextProvider);
  }

  public static TutorProfileResource newInstance(Context context) {
    return new TutorProfileResource(context);
  }
}
