/*
 * Builds LessonDurationServerErrorMapperImpl instances. create keeps a Context provider, and get
 * resolves it on each call and passes it to newInstance, which invokes the constructor.
 */
package com.quavavex.classroom.lobby;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonDurationServerErrorMapperImpl_Factory implements Factory<LessonDurationServerErrorMapperImpl> {
  private final Provider<Context> contextProvider;

  private LessonDurationServerErrorMapperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LessonDurationServerErrorMapperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LessonDurationServerErrorMapperImpl_Factory create(
      Provider<Context> contextProvider) {
    return new LessonDurationServerErrorMapperImpl_Factory(contextProvider);
  }

  /**
   * Static and provider-free, for callers that already hold a Context; each call returns a new
   * mapper.
   */
  public static LessonDurationServerErrorMapperImpl newInstance(Context context) {
    return new LessonDurationServerErrorMapperImpl(context);
  }
}
