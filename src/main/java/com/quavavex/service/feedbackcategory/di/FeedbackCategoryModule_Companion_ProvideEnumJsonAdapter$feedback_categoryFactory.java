/*
 * Hands Dagger a Moshi JsonAdapter for FeedbackCategory, which FeedbackCategoryModule.Companion
 * builds without any inputs. The factory therefore holds no providers, and one shared factory
 * object is enough.
 */
package com.quavavex.service.feedbackcategory.di;

import com.quavavex.service.feedbackcategory.FeedbackCategory;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackCategoryModule_Companion_ProvideEnumJsonAdapter$feedback_categoryFactory implements Factory<JsonAdapter<FeedbackCategory>> {
  @Override
  public JsonAdapter<FeedbackCategory> get() {
    return provideEnumJsonAdapter$feedback_category();
  }

  public static FeedbackCategoryModule_Companion_ProvideEnumJsonAdapter$feedback_categoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<FeedbackCategory> provideEnumJsonAdapter$feedback_category() {
    return Preconditions.checkNotNullFromProvides(FeedbackCategoryModule.Companion.provideEnumJsonAdapter$feedback_category());
  }

  /**
   * The JVM initializes this holder only once, on the first read of INSTANCE in create. The
   * factory is thus built lazily, and every create call returns that same object.
   */
  private static final class InstanceHolder {
    static final FeedbackCategoryModule_Companion_ProvideEnumJsonAdapter$feedback_categoryFactory INSTANCE = new FeedbackCategoryModule_Companion_ProvideEnumJsonAdapter$feedback_categoryFactory();
  }
}
