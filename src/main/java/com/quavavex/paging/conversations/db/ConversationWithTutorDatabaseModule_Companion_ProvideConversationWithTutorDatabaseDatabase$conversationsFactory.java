/*
 * Builds the ConversationWithTutorDatabase for Dagger from an Android Context. It fetches the
 * Context from its provider, passes it to the module companion's provide method and rejects a null
 * result. The DAO factories in this package depend on this database.
 */
package com.quavavex.paging.conversations.db;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDatabaseDatabase$conversationsFactory implements Factory<ConversationWithTutorDatabase> {
  private final Provider<Context> contextProvider;

  private ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDatabaseDatabase$conversationsFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationWithTutorDatabase get() {
    // get() keeps no instance of its own, so each call fetches a Context and invokes the companion
    // method once more. Reuse of one database depends on how this binding is scoped.
    return provideConversationWithTutorDatabaseDatabase$conversations(contextProvider.get());
  }

  public static ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDatabaseDatabase$conversationsFactory create(
      Provider<Context> contextProvider) {
    return new ConversationWithTutorDatabaseModule_Companion_ProvideConversationWithTutorDatabaseDatabase$conversationsFactory(contextProvider);
  }

  public static ConversationWithTutorDatabase provideConversationWithTutorDatabaseDatabase$conversations(
      Context context) {
    // A null from the companion method becomes a NullPointerException here, so callers of get()
    // never receive a null database.
    return Preconditions.checkNotNullFromProvides(ConversationWithTutorDatabaseModule.Companion.provideConversationWithTutorDatabaseDatabase$conversations(context));
  }
}
