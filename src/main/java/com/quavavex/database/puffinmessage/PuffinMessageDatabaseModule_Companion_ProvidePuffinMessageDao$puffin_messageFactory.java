/*
 * Dagger factory for the message DAO. get() asks the database provider for the database and passes
 * it to the module's companion method.
 */
package com.quavavex.database.puffinmessage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDao$puffin_messageFactory implements Factory<PuffinMessageDao> {
  private final Provider<PuffinMessageDatabase> databaseProvider;

  private PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDao$puffin_messageFactory(
      Provider<PuffinMessageDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PuffinMessageDao get() {
    // Reads the database provider on every call, so what it returns follows that provider's
    // scoping.
    return providePuffinMessageDao$puffin_message(databaseProvider.get());
  }

  public static PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDao$puffin_messageFactory create(
      Provider<PuffinMessageDatabase> databaseProvider) {
    return new PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDao$puffin_messageFactory(databaseProvider);
  }

  public static PuffinMessageDao providePuffinMessageDao$puffin_message(PuffinMessageDatabase database) {
    // Throws if the module method returns null, because an @Provides method that is not marked
    // @Nullable must not return null.
    return Preconditions.checkNotNullFromProvides(PuffinMessageDatabaseModule.Companion.providePuffinMessageDao$puffin_message(database));
  }
}
