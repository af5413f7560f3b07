/*
 * Builds GetStudentLedgerEntriesUseCase objects for Dagger injection from seven Provider fields.
 * They cover the lesson participant, student ledger and lesson repositories, an API request
 * builder, an auth role provider, a dispatcher provider and the user session manager. create wraps
 * a set of providers in a new factory, get resolves each of them at call time and passes the
 * results to newInstance, and newInstance calls the use case's constructor. Each get call produces
 * a new use case, because no result is kept here.
 */
package com.quavavex.refundflow.usecase;

import com.quavavex.common.UserSessionManager;
import com.quavavex.data.lessonparticipant.LessonParticipantRepository;
import com.quavavex.data.lessonv2.LessonV2Repository;
import com.quavavex.data.studentledger.StudentLedgerEntryRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.user.AuthRoleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStudentLedgerEntriesUseCase_Factory implements Factory<GetStudentLedgerEntriesUseCase> {
  private final Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider;

  private final Provider<StudentLedgerEntryRepository> studentLedgerEntryRepositoryProvider;

  private final Provider<LessonV2Repository> lessonV2RepositoryProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  /**
   * Despite its name, this field is a Provider wrapping an AuthRoleProvider; get calls its get
   * method to obtain the AuthRoleProvider that the use case receives.
   */
  private final Provider<AuthRoleProvider> authRoleProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Only stores the providers, so constructing the factory triggers no repository or session
   * lookups; those happen in get.
   */
  public GetStudentLedgerEntriesUseCase_Factory(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<StudentLedgerEntryRepository> studentLedgerEntryRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.lessonParticipantRepositoryProvider = lessonParticipantRepositoryProvider;
    this.studentLedgerEntryRepositoryProvider = studentLedgerEntryRepositoryProvider;
    this.lessonV2RepositoryProvider = lessonV2RepositoryProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.authRoleProvider = authRoleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public GetStudentLedgerEntriesUseCase get() {
    // The seven provider calls run left to right in newInstance's parameter order, so an exception
    // from any provider stops the build before the use case constructor is reached.
    return newInstance(lessonParticipantRepositoryProvider.get(), studentLedgerEntryRepositoryProvider.get(), lessonV2RepositoryProvider.get(), apiRequestBuilderProvider.get(), authRoleProvider.get(), dispatcherProvider.get(), userSessionManagerProvider.get());
  }

  public static GetStudentLedgerEntriesUseCase_Factory create(
      Provider<LessonParticipantRepository> lessonParticipantRepositoryProvider,
      Provider<StudentLedgerEntryRepository> studentLedgerEntryRepositoryProvider,
      Provider<LessonV2Repository> lessonV2RepositoryProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<AuthRoleProvider> authRoleProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new GetStudentLedgerEntriesUseCase_Factory(lessonParticipantRepositoryProvider, studentLedgerEntryRepositoryProvider, lessonV2RepositoryProvider, apiRequestBuilderProvider, authRoleProvider, dispatcherProvider, userSessionManagerProvider);
  }

  /**
   * Constructor call shared by get and by any caller holding resolved dependencies; the parameter
   * order must match the use case's constructor.
   */
  public static GetStudentLedgerEntriesUseCase newInstance(
      LessonParticipantRepository lessonParticipantRepository,
      StudentLedgerEntryRepository studentLedgerEntryRepository,
      LessonV2Repository lessonV2Repository, ApiRequestBuilder apiRequestBuilder,
      AuthRoleProvider authRoleProvider, DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager) {
    return new GetStudentLedgerEntriesUseCase(lessonParticipantRepository, studentLedgerEntryRepository, lessonV2Repository, apiRequestBuilder, authRoleProvider, dispatcherProvider, userSessionManager);
  }
}
