/*
 * Supplies a TutorDao by pulling a TutorDatabase from the injected provider and handing it to
 * TutorDatabaseModule.Companion, which derives the DAO from that database.
 */
package com.quavavex.database.tutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TutorDatabaseModule_Companion_ProvideTutorDao$tutorFactory implements Factory<TutorDao> {
  private final Provider<TutorDatabase> tutorDatabaseProvider;

  private TutorDatabaseModule_Companion_ProvideTutorDao$tutorFactory(
      Provider<TutorDatabase> tutorDatabaseProvider) {
    this.tutorDatabaseProvider = tutorDatabaseProvider;
  }

  @Override
  public TutorDao get() {
    // The database is fetched on every call, so each DAO is tied to whatever database instance the
    // provider returns at that moment.
    return provideTutorDao$tutor(tutorDatabaseProvider.get());
  }

  public static TutorDatabaseModule_Companion_ProvideTutorDao$tutorFactory create(
      Provider<TutorDatabase> tutorDatabaseProvider) {
    return new TutorDatabaseModule_Companion_ProvideTutorDao$tutorFactory(tutorDatabaseProvider);
  }

  public static TutorDao provideTutorDao$tutor(TutorDatabase tutorDatabase) {
    // Throws instead of returning null if the module method yields no DAO, so callers of both
    // get() and this static path never see a null.
    return Preconditions.checkNotNullFromProvides(TutorDatabaseModule.Companion.provideTutorDao$tutor(tutorDatabase));
  }
}
