/*
 * Builds SkillQuestionGroupApiServiceImpl objects from a ResponseBodyConverter provider and a
 * GenericApiService provider. Both are stored by create, and on every get they are each asked for
 * a value that newInstance passes to the constructor, so no instance is reused between calls.
 */
package com.quavavex.service.skillpracticequiz.skillquestiongroup;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SkillQuestionGroupApiServiceImpl_Factory implements Factory<SkillQuestionGroupApiServiceImpl> {
  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<GenericApiService> genericApiProvider;

  private SkillQuestionGroupApiServiceImpl_Factory(
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GenericApiService> genericApiProvider) {
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.genericApiProvider = genericApiProvider;
  }

  @Override
  public SkillQuestionGroupApiServiceImpl get() {
    // The arguments are passed as converter first and generic API second, which is the order
    // newInstance and the constructor declare; swapping them would not compile because the two
    // types differ.
    return newInstance(responseBodyConverterProvider.get(), genericApiProvider.get());
  }

  public static SkillQuestionGroupApiServiceImpl_Factory create(
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<GenericApiService> genericApiProvider) {
    return new SkillQuestionGroupApiServiceImpl_Factory(responseBodyConverterProvider, genericApiProvider);
  }

  public static SkillQuestionGroupApiServiceImpl newInstance(
      ResponseBodyConverter responseBodyConverter, GenericApiService genericApiService) {
    return new SkillQuestionGroupApiServiceImpl(responseBodyConverter, genericApiService);
  }
}
