/*
 * Creates ShowEmailOptOutDataLoader instances that receive a CoroutineScope and an
 * EmailPreferenceRepository. The scope is taken from its provider on every get(), so each loader
 * gets whichever scope the provider supplies at construction time. The factory keeps neither the
 * scope nor the repository after handing them over.
 */
package com.quavavex.domain.clientappconfig;

import com.quavavex.data.emailpreference.EmailPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShowEmailOptOutDataLoader_Factory implements Factory<ShowEmailOptOutDataLoader> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider;

  private ShowEmailOptOutDataLoader_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.emailPreferenceRepositoryProvider = emailPreferenceRepositoryProvider;
  }

  @Override
  public ShowEmailOptOutDataLoader get() {
    // The scope comes first here, as it does in newInstance and the loader's constructor.
    return newInstance(coroutineScopeProvider.get(), emailPreferenceRepositoryProvider.get());
  }

  public static ShowEmailOptOutDataLoader_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<EmailPreferenceRepository> emailPreferenceRepositoryProvider) {
    return new ShowEmailOptOutDataLoader_Factory(coroutineScopeProvider, emailPreferenceRepositoryProvider);
  }

  public static ShowEmailOptOutDataLoader newInstance(CoroutineScope coroutineScope,
      EmailPreferenceRepository emailPreferenceRepository) {
    return new ShowEmailOptOutDataLoader(coroutineScope, emailPreferenceRepository);
  }
}
