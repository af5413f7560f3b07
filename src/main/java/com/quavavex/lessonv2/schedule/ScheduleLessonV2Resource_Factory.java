/*
 * Builds ScheduleLessonV2Resource objects from a Context provider: create stores the provider, and
 * get resolves it and calls newInstance, which invokes the constructor.
 */
package com.quavavex.lessonv2.schedule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduleLessonV2Resource_Factory implements Factory<ScheduleLessonV2Resource> {
  /**
   * Holds a provider of Context; its value is resolved only in get, once for each resource
   * created.
   */
  private final Provider<Context> applicationContentProvider;

  private ScheduleLessonV2Resource_Factory(Provider<Context> applicationContentProvider) {
    this.applicationContentProvider = applicationContentProvider;
  }

  @Override
  public ScheduleLessonV2Resource get() {
    // The context is passed unchanged to the resource constructor, and every call yields a new
    // resource object.
    return newInstance(applicationContentProvider.get());
  }

  public static ScheduleLessonV2Resource_Factory create(
      Provider<Context> applicationContentProvider) {
    return new ScheduleLessonV2Resource_Factory(applicationContentProvider);
  }

  public static ScheduleLessonV2Resource newInstance(Context applicationContent) {
    return new ScheduleLessonV2Resource(applicationContent);
  }
}
