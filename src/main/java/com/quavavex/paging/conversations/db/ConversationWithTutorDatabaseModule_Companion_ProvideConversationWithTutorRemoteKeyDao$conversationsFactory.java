/*
 * Supplies a ConversationWithTutorRemoteKeyDao to Dagger. It obtains the
 * ConversationWithTutorDatabase from its provider and asks the module companion for the remote-key
 * DAO. It follows the same database-to-DAO path as the conversation DAO factory.
 */
package com.quavavex.paging.conversations.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorRemoteKeyDao$conversationsFactory implements Factory<ConversationWithTutorRemoteKeyDao> {
  private final Provider<ConversationWithTutorDatabase> databaseProvider;

  private ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorRemoteKeyDao$conversationsFactory(
      Provider<ConversationWithTutorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationWithTutorRemoteKeyDao get() {
    // Each call resolves the database through databaseProvider first, so the database binding must
    // be available before this DAO can be built.
    return provideConversationWithTutorRemoteKeyDao$conversations(databaseProvider.get());
  }

  public static ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorRemoteKeyDao$conversationsFactory create(
      Provider<ConversationWithTutorDatabase> databaseProvider) {
    return new ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorRemoteKeyDao$conversationsFactory(databaseProvider);
  }

  public static ConversationWithTutorRemoteKeyDao provideConversationWithTutorRemoteKeyDao$conversations(
      ConversationWithTutorDatabase database) {
    // checkNotNullFromProvides turns a null return from the companion method into an immediate
    // NullPointerException instead of passing null to the injection site.
    return Preconditions.checkNotNullFromProvides(ConversationWithTutorDatabaseModule.Companion.provideConversationWithTutorRemoteKeyDao$conversations(database));
  }
}
