/*
 * Builds a LessonV2HistoryResource from an Android Context. The Context is looked up only when
 * get() runs, and each call yields a new resource object.
 */
package com.quavavex.subfeature.lessonhistory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonV2HistoryResource_Factory implements Factory<LessonV2HistoryResource> {
  private final Provider<Context> contextProvider;

  private LessonV2HistoryResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonV2HistoryResource get() {
    // Looking up the Context here rather than in create lets the factory exist before a Context is
    // available.
    return newInstance(contextProvider.get());
  }

  public static LessonV2HistoryResource_Factory create(Provider<Context> contextProvider) {
    return new LessonV2HistoryResource_Factory(contextProvider);
  }

  public static LessonV2HistoryResource newInstance(Context context) {
    return new LessonV2HistoryResource(context);
  }
}
