/*
 * Assembles a StudentGroupLessonInvitationApiServiceImpl from a GenericApiService, a
 * ResponseBodyConverter and a StudentGroupLessonInvitationApi. Three providers are held, one per
 * dependency. Each get() resolves all three and passes them to newInstance, which calls the
 * constructor, so every call produces a new service object.
 */
package com.quavavex.service.studentgrouplessoninvitation;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentGroupLessonInvitationApiServiceImpl_Factory implements Factory<StudentGroupLessonInvitationApiServiceImpl> {
  /**
   * Each provider field is final and set once by the private constructor, so the dependencies a
   * factory resolves are fixed at create time.
   */
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<StudentGroupLessonInvitationApi> studentGroupLessonInvitationApiProvider;

  private StudentGroupLessonInvitationApiServiceImpl_Factory(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudentGroupLessonInvitationApi> studentGroupLessonInvitationApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.studentGroupLessonInvitationApiProvider = studentGroupLessonInvitationApiProvider;
  }

  @Override
  public StudentGroupLessonInvitationApiServiceImpl get() {
    // All three providers are resolved on each call, in the order generic service, converter,
    // invitation API, matching the constructor's parameter order.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), studentGroupLessonInvitationApiProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private; the three providers
   * must be given in the same order as the fields.
   */
  public static StudentGroupLessonInvitationApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudentGroupLessonInvitationApi> studentGroupLessonInvitationApiProvider) {
    return new StudentGroupLessonInvitationApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, studentGroupLessonInvitationApiProvider);
  }

  /**
   * Builds the service directly from ready instances, bypassing the providers; get() routes
   * through here.
   */
  public static StudentGroupLessonInvitationApiServiceImpl newInstance(
      GenericApiService genericApiService, ResponseBodyConverter responseBodyConverter,
      StudentGroupLessonInvitationApi studentGroupLessonInvitationApi) {
    return new StudentGroupLessonInvitationApiServiceImpl(genericApiService, responseBodyConverter, studentGroupLessonInvitationApi);
  }
}
