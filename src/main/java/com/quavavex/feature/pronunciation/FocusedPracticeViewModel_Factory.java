/*
 * Supplies FocusedPracticeViewModel instances for Dagger from three providers: a
 * DispatcherProvider, a QuavavexPronunciationSoundDataLoader and a factory of
 * PronunciationPracticeSubViewModel. create stores the providers, and get resolves them in that
 * order and hands the values to newInstance, which calls the view model constructor. The sub view
 * model arrives as a factory type, so the view model receives that factory rather than a built sub
 * view model.
 */
package com.quavavex.feature.pronunciation;

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FocusedPracticeViewModel_Factory implements Factory<FocusedPracticeViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The loader type has its own Dagger factory in this package, which builds it from a sound
   * repository and a user session manager.
   */
  private final Provider<QuavavexPronunciationSoundDataLoader> quavavexPronunciationSoundDataLoaderProvider;

  private final Provider<PronunciationPracticeSubViewModel.Factory> pronunciationPracticeSubViewModelFactoryProvider;

  private FocusedPracticeViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<QuavavexPronunciationSoundDataLoader> quavavexPronunciationSoundDataLoaderProvider,
      Provider<PronunciationPracticeSubViewModel.Factory> pronunciationPracticeSubViewModelFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.quavavexPronunciationSoundDataLoaderProvider = quavavexPronunciationSoundDataLoaderProvider;
    this.pronunciationPracticeSubViewModelFactoryProvider = pronunciationPracticeSubViewModelFactoryProvider;
  }

  @Override
  public FocusedPracticeViewModel get() {
    // Arguments are resolved left to right, so the dispatcher provider's get runs first and the
    // sub view model factory's runs last.
    return newInstance(dispatcherProvider.get(), quavavexPronunciationSoundDataLoaderProvider.get(), pronunciationPracticeSubViewModelFactoryProvider.get());
  }

  public static FocusedPracticeViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<QuavavexPronunciationSoundDataLoader> quavavexPronunciationSoundDataLoaderProvider,
      Provider<PronunciationPracticeSubViewModel.Factory> pronunciationPracticeSubViewModelFactoryProvider) {
    return new FocusedPracticeViewModel_Factory(dispatcherProvider, quavavexPronunciationSoundDataLoaderProvider, pronunciationPracticeSubViewModelFactoryProvider);
  }

  public static FocusedPracticeViewModel newInstance(DispatcherProvider dispatcherProvider,
      QuavavexPronunciationSoundDataLoader quavavexPronunciationSoundDataLoader,
      PronunciationPracticeSubViewModel.Factory pronunciationPracticeSubViewModelFactory) {
    return new FocusedPracticeViewModel(dispatcherProvider, quavavexPronunciationSoundDataLoader, pronunciationPracticeSubViewModelFactory);
  }
}
