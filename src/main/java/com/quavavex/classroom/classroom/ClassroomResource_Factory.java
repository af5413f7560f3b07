/*
 * Builds ClassroomResource objects for the Dagger graph: create wraps a Context provider, and each
 * get() pulls a Context from it at that moment and hands it to newInstance, which calls the
 * constructor.
 */
package com.quavavex.classroom.classroom;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClassroomResource_Factory implements Factory<ClassroomResource> {
  private final Provider<Context> contextProvider;

  private ClassroomResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClassroomResource get() {
    return newInstance(contextProvider.get());
  }

  public static ClassroomResource_Factory create(Provider<Context> contextProvider) {
    return new ClassroomResource_Factory(contextProvider);
  }

  public static ClassroomResource newInstance(Context context) {
    return new ClassroomResource(context);
  }
}
