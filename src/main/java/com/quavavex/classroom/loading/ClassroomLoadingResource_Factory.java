/*
 * Creates ClassroomLoadingResource objects for Dagger from a single Context dependency. get
 * resolves the Context provider on every call and hands it to newInstance, which runs the
 * constructor.
 */
package com.quavavex.classroom.loading;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassroomLoadingResource_Factory implements Factory<ClassroomLoadingResource> {
  private final Provider<Context> contextProvider;

  private ClassroomLoadingResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassroomLoadingResource get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no Context is needed until get runs.
   */
  public static ClassroomLoadingResource_Factory create(Provider<Context> contextProvider) {
    return new ClassroomLoadingResource_Factory(contextProvider);
  }

  public static ClassroomLoadingResource newInstance(Context context) {
    return new ClassroomLoadingResource(context);
  }
}
