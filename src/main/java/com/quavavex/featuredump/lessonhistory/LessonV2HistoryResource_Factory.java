/*
 * Creates a LessonV2HistoryResource from a Context provider. get resolves the context at call time
 * and hands it to newInstance, so each call builds a new resource on whatever Context the provider
 * returns. create only wraps the provider, so building the factory resolves nothing.
 */
package com.quavavex.featuredump.lessonhistory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonV2HistoryResource_Factory implements Factory<LessonV2HistoryResource> {
  private final Provider<Context> contextProvider;

  public LessonV2HistoryResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonV2HistoryResource get() {
    return newInstance(contextProvider.get());
  }

  public static LessonV2HistoryResource_Factory create(Provider<Context> contextProvider) {
    return new LessonV2HistoryResource_Factory(contextProvider);
  }

  public static LessonV2HistoryResource newInstance(Context context) {
    return new LessonV2HistoryResource(context);
  }
}
