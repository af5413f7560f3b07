/*
 * Builds PrivacyPolicyViewModel instances for Dagger from three providers: a legal document
 * template repository, a privacy policy router and a server environment. create stores the
 * providers, and each get call asks every provider for a value and passes all three through
 * newInstance. Each get yields a new view model, while whether its dependencies are shared depends
 * on how each provider is scoped.
 */
package com.quavavex.settings.list.viewmodel;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.legacycommon.data.LegalDocTemplateRepository;
import com.quavavex.settings.list.router.PrivacyPolicyRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyPolicyViewModel_Factory implements Factory<PrivacyPolicyViewModel> {
  private final Provider<LegalDocTemplateRepository> legalDocTemplateRepositoryProvider;

  private final Provider<PrivacyPolicyRouter> routerProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  /**
   * Private, so code outside this class obtains a factory only through create.
   */
  private PrivacyPolicyViewModel_Factory(
      Provider<LegalDocTemplateRepository> legalDocTemplateRepositoryProvider,
      Provider<PrivacyPolicyRouter> routerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.legalDocTemplateRepositoryProvider = legalDocTemplateRepositoryProvider;
    this.routerProvider = routerProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    // Arguments are evaluated left to right, so the repository provider is queried first, then the
    // router, then the environment; an exception from one provider means the later ones are never
    // called.
    return newInstance(legalDocTemplateRepositoryProvider.get(), routerProvider.get(), serverEnvironmentProvider.get());
  }

  public static PrivacyPolicyViewModel_Factory create(
      Provider<LegalDocTemplateRepository> legalDocTemplateRepositoryProvider,
      Provider<PrivacyPolicyRouter> routerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new PrivacyPolicyViewModel_Factory(legalDocTemplateRepositoryProvider, routerProvider, serverEnvironmentProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider; get delegates here.
   */
  public static PrivacyPolicyViewModel newInstance(
      LegalDocTemplateRepository legalDocTemplateRepository, PrivacyPolicyRouter router,
      ServerEnvironment serverEnvironment) {
    return new PrivacyPolicyViewModel(legalDocTemplateRepository, router, serverEnvironment);
  }
}
