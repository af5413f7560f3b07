/*
 * Supplies a ConversationWithTutorDao to Dagger. It takes a ConversationWithTutorDatabase from its
 * provider and hands it to the module companion's provide method. The result is null-checked
 * before it is returned.
 */
package com.quavavex.paging.conversations.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDao$conversationsFactory implements Factory<ConversationWithTutorDao> {
  private final Provider<ConversationWithTutorDatabase> databaseProvider;

  private ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDao$conversationsFactory(
      Provider<ConversationWithTutorDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversationWithTutorDao get() {
    // Nothing is cached here, so every get() call asks databaseProvider again and calls the
    // companion method again.
    return provideConversationWithTutorDao$conversations(databaseProvider.get());
  }

  public static ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDao$conversationsFactory create(
      Provider<ConversationWithTutorDatabase> databaseProvider) {
    return new ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDao$conversationsFactory(databaseProvider);
  }

  public static ConversationWithTutorDao provideConversationWithTutorDao$conversations(
      ConversationWithTutorDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a missing DAO fails at injection time, not at first use.
    return Preconditions.checkNotNullFromProvides(ConversationWithTutorDatabaseModule.Companion.provideConversationWithTutorDao$conversations(database));
  }
}
