/*
 * Supplies a TutorDatabase by taking a Context from the injected provider and passing it to
 * TutorDatabaseModule.Companion, which builds the database.
 */
package com.quavavex.database.tutor;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TutorDatabaseModule_Companion_ProvideTutorDatabase$tutorFactory implements Factory<TutorDatabase> {
  private final Provider<Context> contextProvider;

  private TutorDatabaseModule_Companion_ProvideTutorDatabase$tutorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutorDatabase get() {
    // Each call asks the provider for a Context and goes through the module again, because this
    // factory keeps no cached database of its own.
    return provideTutorDatabase$tutor(contextProvider.get());
  }

  public static TutorDatabaseModule_Companion_ProvideTutorDatabase$tutorFactory create(
      Provider<Context> contextProvider) {
    return new TutorDatabaseModule_Companion_ProvideTutorDatabase$tutorFactory(contextProvider);
  }

  public static TutorDatabase provideTutorDatabase$tutor(Context context) {
    // Static entry point for callers that already hold a Context; a null result from the module
    // raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(TutorDatabaseModule.Companion.provideTutorDatabase$tutor(context));
  }
}
