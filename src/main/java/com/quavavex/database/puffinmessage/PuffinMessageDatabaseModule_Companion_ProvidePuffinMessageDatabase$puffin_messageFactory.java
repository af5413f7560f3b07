/*
 * Dagger factory for the message database. get() resolves the context and then the converters from
 * their providers and passes both to the module's companion method, which builds the database with
 * Room.
 */
package com.quavavex.database.puffinmessage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDatabase$puffin_messageFactory implements Factory<PuffinMessageDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<PuffinMessageConverters> puffinMessageConvertersProvider;

  private PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDatabase$puffin_messageFactory(
      Provider<Context> contextProvider,
      Provider<PuffinMessageConverters> puffinMessageConvertersProvider) {
    this.contextProvider = contextProvider;
    this.puffinMessageConvertersProvider = puffinMessageConvertersProvider;
  }

  @Override
  public PuffinMessageDatabase get() {
    // Resolves both providers on each call. Any reuse of the built database depends on the scoping
    // of whatever provider wraps this factory.
    return providePuffinMessageDatabase$puffin_message(contextProvider.get(), puffinMessageConvertersProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public static PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDatabase$puffin_messageFactory create(
      Provider<Context> contextProvider,
      Provider<PuffinMessageConverters> puffinMessageConvertersProvider) {
    return new PuffinMessageDatabaseModule_Companion_ProvidePuffinMessageDatabase$puffin_messageFactory(contextProvider, puffinMessageConvertersProvider);
  }

  public static PuffinMessageDatabase providePuffinMessageDatabase$puffin_message(Context context,
      PuffinMessageConverters puffinMessageConverters) {
    // Dagger's null check: a null result from the module method throws here rather than reaching
    // the code that asked for the database.
    return Preconditions.checkNotNullFromProvides(PuffinMessageDatabaseModule.Companion.providePuffinMessageDatabase$puffin_message(context, puffinMessageConverters));
  }
}
