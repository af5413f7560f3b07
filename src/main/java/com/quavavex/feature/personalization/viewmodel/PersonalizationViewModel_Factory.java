/*
 * Builds PersonalizationViewModel objects from two injected providers, one for the router and one
 * for the IELTS upsells use case. create only stores the providers and does not resolve them. Each
 * later get() call pulls one value from each provider and hands both to newInstance, which calls
 * the view model constructor directly.
 */
package com.quavavex.feature.personalization.viewmodel;

import com.quavavex.domain.user.ShowIeltsUpsellsUseCase;
import com.quavavex.feature.personalization.navigation.PersonalizationRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalizationViewModel_Factory implements Factory<PersonalizationViewModel> {
  private final Provider<PersonalizationRouter> routerProvider;

  private final Provider<ShowIeltsUpsellsUseCase> showIeltsUpsellsUseCaseProvider;

  private PersonalizationViewModel_Factory(Provider<PersonalizationRouter> routerProvider,
      Provider<ShowIeltsUpsellsUseCase> showIeltsUpsellsUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.showIeltsUpsellsUseCaseProvider = showIeltsUpsellsUseCaseProvider;
  }

  @Override
  public PersonalizationViewModel get() {
    // The router provider is resolved before the upsells provider. Nothing is cached, so every
    // call builds a fresh view model from whatever the providers return at that moment.
    return newInstance(routerProvider.get(), showIeltsUpsellsUseCaseProvider.get());
  }

  public static PersonalizationViewModel_Factory create(
      Provider<PersonalizationRouter> routerProvider,
      Provider<ShowIeltsUpsellsUseCase> showIeltsUpsellsUseCaseProvider) {
    return new PersonalizationViewModel_Factory(routerProvider, showIeltsUpsellsUseCaseProvider);
  }

  public static PersonalizationViewModel newInstance(PersonalizationRouter router,
      ShowIeltsUpsellsUseCase showIeltsUpsellsUseCase) {
    return new PersonalizationViewModel(router, showIeltsUpsellsUseCase);
  }
}
