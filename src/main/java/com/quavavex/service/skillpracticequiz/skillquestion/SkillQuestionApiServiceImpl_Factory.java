/*
 * Builds SkillQuestionApiServiceImpl objects from a ResponseBodyConverter provider and a
 * GenericApiService provider. create stores both, and each get fetches one value from each and
 * passes them to newInstance, which runs the constructor, so every call returns a new service.
 */
package com.quavavex.service.skillpracticequiz.skillquestion;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillQuestionApiServiceImpl_Factory implements Factory<SkillQuestionApiServiceImpl> {
  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<GenericApiService> genericApiProvider;

  private SkillQuestionApiServiceImpl_Factory(
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GenericApiService> genericApiProvider) {
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.genericApiProvider = genericApiProvider;
  }

  @Override
  public SkillQuestionApiServiceImpl get() {
    // The converter comes first and the generic API second, matching the constructor; the session
    // factory takes them in the opposite order, so the order should be checked against each
    // constructor rather than copied.
    return newInstance(responseBodyConverterProvider.get(), genericApiProvider.get());
  }

  public static SkillQuestionApiServiceImpl_Factory create(
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GenericApiService> genericApiProvider) {
    return new SkillQuestionApiServiceImpl_Factory(responseBodyConverterProvider, genericApiProvider);
  }

  public static SkillQuestionApiServiceImpl newInstance(ResponseBodyConverter responseBodyConverter,
      GenericApiService genericApiService) {
    return new SkillQuestionApiServiceImpl(responseBodyConverter, genericApiService);
  }
}
