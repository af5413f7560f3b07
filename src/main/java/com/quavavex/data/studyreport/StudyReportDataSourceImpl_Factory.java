/*
 * Builds StudyReportDataSourceImpl from three Dagger providers: a StudyReportService, an
 * ErrorResponseHandler and a DispatcherProvider. The factory stores only the providers and
 * resolves them on each get(), so it keeps nothing between calls and each call constructs a new
 * data source.
 */
package com.quavavex.data.studyreport;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyReportDataSourceImpl_Factory implements Factory<StudyReportDataSourceImpl> {
  private final Provider<StudyReportService> studyReportServiceProvider;

  private final Provider<ErrorResponseHandler> errorResponseHandlerProvider;

  /**
   * Named dispatcherProvider, but it holds a Provider of DispatcherProvider, so get() returns the
   * DispatcherProvider object itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public StudyReportDataSourceImpl_Factory(Provider<StudyReportService> studyReportServiceProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.studyReportServiceProvider = studyReportServiceProvider;
    this.errorResponseHandlerProvider = errorResponseHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public StudyReportDataSourceImpl get() {
    // Java evaluates arguments left to right, so the service provider is queried first and the
    // dispatcher provider last.
    return newInstance(studyReportServiceProvider.get(), errorResponseHandlerProvider.get(), dispatcherProvider.get());
  }

  public static StudyReportDataSourceImpl_Factory create(
      Provider<StudyReportService> studyReportServiceProvider,
      Provider<ErrorResponseHandler> errorResponseHandlerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new StudyReportDataSourceImpl_Factory(studyReportServiceProvider, errorResponseHandlerProvider, dispatcherProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies;
   * the argument order must match the StudyReportDataSourceImpl constructor.
   */
  public static StudyReportDataSourceImpl newInstance(StudyReportService studyReportService,
      ErrorResponseHandler errorResponseHandler, DispatcherProvider dispatcherProvider) {
    return new StudyReportDataSourceImpl(studyReportService, errorResponseHandler, dispatcherProvider);
  }
}
