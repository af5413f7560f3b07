/*
 * Supplies LessonDurationInputValidatorImpl instances, each constructed from a Context resolved
 * from the stored provider when get runs. newInstance lets callers that already hold a Context
 * skip the provider.
 */
package com.quavavex.classroom.lobby;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonDurationInputValidatorImpl_Factory implements Factory<LessonDurationInputValidatorImpl> {
  private final Provider<Context> contextProvider;

  private LessonDurationInputValidatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call builds a new validator rather than returning a stored one.
   */
  @Override
  public LessonDurationInputValidatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LessonDurationInputValidatorImpl_Factory create(Provider<Context> contextProvider) {
    return new LessonDurationInputValidatorImpl_Factory(contextProvider);
  }

  public static LessonDurationInputValidatorImpl newInstance(Context context) {
    return new LessonDurationInputValidatorImpl(context);
  }
}
