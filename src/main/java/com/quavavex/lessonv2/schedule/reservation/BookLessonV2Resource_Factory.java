/*
 * Supplies BookLessonV2Resource objects built from an Android Context. It fetches the Context only
 * when get() runs and creates a new resource each time; newInstance() lets a caller holding a
 * Context build one directly.
 */
package com.quavavex.lessonv2.schedule.reservation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookLessonV2Resource_Factory implements Factory<BookLessonV2Resource> {
  private final Provider<Context> contextProvider;

  private BookLessonV2Resource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BookLessonV2Resource get() {
    return newInstance(contextProvider.get());
  }

  public static BookLessonV2Resource_Factory create(Provider<Context> contextProvider) {
    return new BookLessonV2Resource_Factory(contextProvider);
  }

  public static BookLessonV2Resource newInstance(Context context) {
    return new BookLessonV2Resource(context);
  }
}
