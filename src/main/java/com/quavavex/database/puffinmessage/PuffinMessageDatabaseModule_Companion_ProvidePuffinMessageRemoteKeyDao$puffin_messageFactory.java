/*
 * Dagger factory for the remote-key DAO. get() takes the database from its provider and calls the
 * module's companion method, which returns that database's remoteKeyDao().
 */
package com.quavavex.database.puffinmessage;

import com.quavavex.database.puffinmessage.paging.PuffinMessageRemoteKeyDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageRemoteKeyDao$puffin_messageFactory implements Factory<PuffinMessageRemoteKeyDao> {
  private final Provider<PuffinMessageDatabase> databaseProvider;

  private PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageRemoteKeyDao$puffin_messageFactory(
      Provider<PuffinMessageDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PuffinMessageRemoteKeyDao get() {
    // Resolves the database provider each time. Repeated calls give the same DAO only if that
    // provider returns the same database.
    return providePuffinMessageRemoteKeyDao$puffin_message(databaseProvider.get());
  }

  public static PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageRemoteKeyDao$puffin_messageFactory create(
      Provider<PuffinMessageDatabase> databaseProvider) {
    return new PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageRemoteKeyDao$puffin_messageFactory(databaseProvider);
  }

  public static PuffinMessageRemoteKeyDao providePuffinMessageRemoteKeyDao$puffin_message(PuffinMessageDatabase database) {
    // Throws if the module method returns null instead of letting the null reach the code that
    // asked for the DAO.
    return Preconditions.checkNotNullFromProvides(PuffinMessageDatabaseModule.Companion.providePuffinMessageRemoteKeyDao$puffin_message(database));
  }
}
