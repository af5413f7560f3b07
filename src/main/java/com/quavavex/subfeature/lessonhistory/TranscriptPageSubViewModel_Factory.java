/*
 * Builds a TranscriptPageSubViewModel from a TranscriptDomainModelDataLoader, a DispatcherProvider
 * and a LoggingManager. create only stores the providers. Each get() resolves them in constructor
 * order and returns a new sub view model. LessonV2HistoryDetailsViewModel_Factory takes this sub
 * view model as an input, so it sits between the transcript loader and the details screen.
 */
package com.quavavex.subfeature.lessonhistory;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TranscriptPageSubViewModel_Factory implements Factory<TranscriptPageSubViewModel> {
  /**
   * TranscriptDomainModelDataLoader_Factory builds this loader from a transcript loader, a user
   * repository, a resource manager and image URLs.
   */
  private final Provider<TranscriptDomainModelDataLoader> transcriptDomainModelDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private TranscriptPageSubViewModel_Factory(
      Provider<TranscriptDomainModelDataLoader> transcriptDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    this.transcriptDomainModelDataLoaderProvider = transcriptDomainModelDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggingManagerProvider = loggingManagerProvider;
  }

  @Override
  public TranscriptPageSubViewModel get() {
    // The loader is resolved first and the LoggingManager last. A failure in any of them means no
    // sub view model is built.
    return newInstance(transcriptDomainModelDataLoaderProvider.get(), dispatcherProvider.get(), loggingManagerProvider.get());
  }

  public static TranscriptPageSubViewModel_Factory create(
      Provider<TranscriptDomainModelDataLoader> transcriptDomainModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<LoggingManager> loggingManagerProvider) {
    return new TranscriptPageSubViewModel_Factory(transcriptDomainModelDataLoaderProvider, dispatcherProvider, loggingManagerProvider);
  }

  public static TranscriptPageSubViewModel newInstance(
      TranscriptDomainModelDataLoader transcriptDomainModelDataLoader,
      DispatcherProvider dispatcherProvider, LoggingManager loggingManager) {
    return new TranscriptPageSubViewModel(transcriptDomainModelDataLoader, dispatcherProvider, loggingManager);
  }
}
