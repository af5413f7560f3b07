/*
 * Builds GetStudentLedgerEntriesUseCase objects for Dagger from six dependency providers. create
 * captures the providers once, unchanged, and nothing is resolved until get. get asks every
 * provider for a value and hands the six results to newInstance, which calls the use case
 * constructor. Each get therefore makes a new use case, and whether its dependencies are shared
 * between calls depends only on what the providers return.
 */
package com.quavavex.subfeature.refundflow.usecase;

import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.studentledger.StudentLedgerEntryRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStudentLedgerEntriesUseCase_Factory implements Factory<GetStudentLedgerEntriesUseCase> {
  /**
   * The six fields keep the providers in the same order as the use case constructor's parameters,
   * and get relies on that order when it passes values by position.
   */
  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<StudentLedgerEntryRepository> studentLedgerEntryRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  /**
   * Despite its name this field is a Provider, and its get yields the DispatcherProvider object
   * given to the use case.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Private, so create is the only way to obtain a factory. No argument is checked here, so a null
   * provider shows up as a NullPointerException only when get calls it.
   */
  private GetStudentLedgerEntriesUseCase_Factory(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<StudentLedgerEntryRepository> studentLedgerEntryRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.studentLedgerEntryRepositoryProvider = studentLedgerEntryRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public GetStudentLedgerEntriesUseCase get() {
    // Java evaluates these provider calls left to right, so if, say, the fourth provider throws,
    // the first three have already run and the use case is never constructed.
    return newInstance(lessonParticipantRepositoryProvider.get(), studentLedgerEntryRepositoryProvider.get(), lessonV2RepositoryProvider.get(), apiRequestBuilderProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get());
  }

  public static GetStudentLedgerEntriesUseCase_Factory create(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<StudentLedgerEntryRepository> studentLedgerEntryRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new GetStudentLedgerEntriesUseCase_Factory(lessonParticipantRepositoryProvider, studentLedgerEntryRepositoryProvider, lessonV2RepositoryProvider, apiRequestBuilderProvider, dispatcherProvider, userSessionManagerProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the use case directly, and get
   * uses this same path, so both routes construct it identically.
   */
  public static GetStudentLedgerEntriesUseCase newInstance(
      LessonParticipantRepository lessonParticipantRepository,
      StudentLedgerEntryRepository studentLedgerEntryRepository,
      LessonV2Repository lessonV2Repository, ApiRequestBuilder apiRequestBuilder,
      DispatcherProvider dispatcherProvider, UserSessionManager userSessionManager) {
    return new GetStudentLedgerEntriesUseCase(lessonParticipantRepository, studentLedgerEntryRepository, lessonV2Repository, apiRequestBuilder, dispatcherProvider, userSessionManager);
  }
}
