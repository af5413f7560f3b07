/*
 * Creates GetQuestionUseCase objects for Dagger, each wrapping the IeltsRepository returned by one
 * stored provider.
 */
package com.quavavex.settings.discovery.ielts.domain;

import com.quavavex.data.ielts.IeltsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetQuestionUseCase_Factory implements Factory<GetQuestionUseCase> {
  private final Provider<IeltsRepository> ieltsRepositoryProvider;

  private GetQuestionUseCase_Factory(Provider<IeltsRepository> ieltsRepositoryProvider) {
    this.ieltsRepositoryProvider = ieltsRepositoryProvider;
  }

  @Override
  public GetQuestionUseCase get() {
    // A new use case is built on every call, and this factory caches nothing.
    return newInstance(ieltsRepositoryProvider.get());
  }

  public static GetQuestionUseCase_Factory create(
      Provider<IeltsRepository> ieltsRepositoryProvider) {
    return new GetQuestionUseCase_Factory(ieltsRepositoryProvider);
  }

  /**
   * get() uses this, and it can be called directly when a repository is already at hand.
   */
  public static GetQuestionUseCase newInstance(IeltsRepository ieltsRepository) {
    return new GetQuestionUseCase(ieltsRepository);
  }
}
