/*
 * Supplies UserAgreementViewModel instances for Dagger, wired from a legal document template
 * repository, a user agreement router and a server environment. The three providers are held from
 * create onward, and every get pulls one value from each and passes them through newInstance. So
 * each call returns a fresh view model, but whether its dependencies are fresh or shared is
 * decided by the providers, not here.
 */
package com.quavavex.settings.list.viewmodel;

import com.quavavex.environment.ServerEnvironment;
import com.quavavex.legacycommon.data.LegalDocTemplateRepository;
import com.quavavex.settings.list.router.UserAgreementRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserAgreementViewModel_Factory implements Factory<UserAgreementViewModel> {
  private final Provider<LegalDocTemplateRepository> legalDocTemplateRepositoryProvider;

  private final Provider<UserAgreementRouter> routerProvider;

  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  /**
   * Private, so the only way to get a factory from outside is create.
   */
  private UserAgreementViewModel_Factory(
      Provider<LegalDocTemplateRepository> legalDocTemplateRepositoryProvider,
      Provider<UserAgreementRouter> routerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.legalDocTemplateRepositoryProvider = legalDocTemplateRepositoryProvider;
    this.routerProvider = routerProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  @Override
  public UserAgreementViewModel get() {
    // Providers are queried in argument order: repository, router, environment. If one throws, the
    // providers after it are not queried and no view model is built.
    return newInstance(legalDocTemplateRepositoryProvider.get(), routerProvider.get(), serverEnvironmentProvider.get());
  }

  public static UserAgreementViewModel_Factory create(
      Provider<LegalDocTemplateRepository> legalDocTemplateRepositoryProvider,
      Provider<UserAgreementRouter> routerProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    return new UserAgreementViewModel_Factory(legalDocTemplateRepositoryProvider, routerProvider, serverEnvironmentProvider);
  }

  /**
   * Lets a caller that already has the three dependencies build the view model without any
   * provider.
   */
  public static UserAgreementViewModel newInstance(
      LegalDocTemplateRepository legalDocTemplateRepository, UserAgreementRouter router,
      ServerEnvironment serverEnvironment) {
    return new UserAgreementViewModel(legalDocTemplateRepository, router, serverEnvironment);
  }
}
