/*
 * Builds ChooseLessonV2Resource objects for Dagger from a Context provider. create keeps the
 * provider, and each get() passes its current value to newInstance, which calls the constructor.
 */
package com.quavavex.lessonv2.schedule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ChooseLessonV2Resource_Factory implements Factory<ChooseLessonV2Resource> {
  // Yields the Context handed to ChooseLessonV2Resource; it is read only inside get(), not at
  // construction.
  private final Provider<Context> applicationContentProvider;

  private ChooseLessonV2Resource_Factory(Provider<Context> applicationContentProvider) {
    this.applicationContentProvider = applicationContentProvider;
  }

  @Override
  public ChooseLessonV2Resource get() {
    return newInstance(applicationContentProvider.get());
  }

  public static ChooseLessonV2Resource_Factory create(
      Provider<Context> applicationContentProvider) {
    return new ChooseLessonV2Resource_Factory(applicationContentProvider);
  }

  public static ChooseLessonV2Resource newInstance(Context applicationContent) {
    return new ChooseLessonV2Resource(applicationContent);
  }
}
