/*
 * Builds GetQuestionGroupsUseCase objects for Dagger from a dispatcher provider and a repository
 * provider, both held from create onward.
 */
package com.quavavex.settings.discovery.ielts.domain;

import com.quavavex.data.ielts.IeltsRepository;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetQuestionGroupsUseCase_Factory implements Factory<GetQuestionGroupsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<IeltsRepository> repositoryProvider;

  private GetQuestionGroupsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQuestionGroupsUseCase get() {
    // The providers are read in field order, dispatcher and then repository, and their values are
    // passed by position. The two parameter types differ, so a swapped pair would not compile.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetQuestionGroupsUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsRepository> repositoryProvider) {
    return new GetQuestionGroupsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without providers. get()
   * also goes through here, so both paths construct it the same way.
   */
  public static GetQuestionGroupsUseCase newInstance(DispatcherProvider dispatcherProvider,
      IeltsRepository repository) {
    return new GetQuestionGroupsUseCase(dispatcherProvider, repository);
  }
}
