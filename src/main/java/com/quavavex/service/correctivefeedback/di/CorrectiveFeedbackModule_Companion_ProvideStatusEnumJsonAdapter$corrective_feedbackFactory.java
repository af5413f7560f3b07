/*
 * Gives Dagger a Moshi JsonAdapter for CorrectiveFeedback.Status, taking no dependencies: get
 * calls the companion module method directly, and that result is null-checked by
 * checkNotNullFromProvides. Since there is no state, create returns one shared factory instead of
 * allocating a new one.
 */
package com.quavavex.service.correctivefeedback.di;

import com.quavavex.service.correctivefeedback.CorrectiveFeedback;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CorrectiveFeedbackModule_Companion_ProvideStatusEnumJsonAdapter$corrective_feedbackFactory implements Factory<JsonAdapter<CorrectiveFeedback.Status>> {
  @Override
  public JsonAdapter<CorrectiveFeedback.Status> get() {
    return provideStatusEnumJsonAdapter$corrective_feedback();
  }

  public static CorrectiveFeedbackModule_Companion_ProvideStatusEnumJsonAdapter$corrective_feedbackFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static JsonAdapter<CorrectiveFeedback.Status> provideStatusEnumJsonAdapter$corrective_feedback(
      ) {
    return Preconditions.checkNotNullFromProvides(CorrectiveFeedbackModule.Companion.provideStatusEnumJsonAdapter$corrective_feedback());
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the shared factory
   * is built lazily and once without locking.
   */
  private static final class InstanceHolder {
    static final CorrectiveFeedbackModule_Companion_ProvideStatusEnumJsonAdapter$corrective_feedbackFactory INSTANCE = new CorrectiveFeedbackModule_Companion_ProvideStatusEnumJsonAdapter$corrective_feedbackFactory();
  }
}
