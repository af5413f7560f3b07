/*
 * Creates SubmitTicketViewModel objects for Dagger. It holds three providers: the ticket URL
 * provider object, the locale provider and the student dashboard URL handler. get() resolves all
 * three and passes them through newInstance to the constructor. The factory itself comes only from
 * create, because the constructor is private.
 */
package com.quavavex.feature.apprating;

import com.quavavex.utils.LocaleProvider;
import com.quavavex.utils.StudentDashboardUrlHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitTicketViewModel_Factory implements Factory<SubmitTicketViewModel> {
  /**
   * Despite the name, this field yields SubmitTicketUrlProvider objects, which are built by
   * SubmitTicketUrlProvider_Factory. It does not yield URL strings.
   */
  private final Provider<SubmitTicketUrlProvider> urlProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider;

  private SubmitTicketViewModel_Factory(Provider<SubmitTicketUrlProvider> urlProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider) {
    this.urlProvider = urlProvider;
    this.localeProvider = localeProvider;
    this.studentDashboardUrlHandlerProvider = studentDashboardUrlHandlerProvider;
  }

  @Override
  public SubmitTicketViewModel get() {
    // The dependencies are resolved in constructor order: URL provider, locale provider, dashboard
    // handler. A new view model is built on each call.
    return newInstance(urlProvider.get(), localeProvider.get(), studentDashboardUrlHandlerProvider.get());
  }

  public static SubmitTicketViewModel_Factory create(Provider<SubmitTicketUrlProvider> urlProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider) {
    return new SubmitTicketViewModel_Factory(urlProvider, localeProvider, studentDashboardUrlHandlerProvider);
  }

  public static SubmitTicketViewModel newInstance(SubmitTicketUrlProvider urlProvider,
      LocaleProvider localeProvider, StudentDashboardUrlHandler studentDashboardUrlHandler) {
    return new SubmitTicketViewModel(urlProvider, localeProvider, studentDashboardUrlHandler);
  }
}
