/*
 * Dagger members injector that sets three fields on an existing QuavavexWebViewFragment: its app
 * bar configuration and two URL handler objects. Building the injector only keeps the providers.
 * Each injectMembers call reads every provider once and assigns the fields in declaration order.
 * It sets no inherited field.
 */
package com.quavavex.legacycommon;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.utils.AlipayUrlHandler;
import com.quavavex.utils.StudentDashboardUrlHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuavavexWebViewFragment_MembersInjector implements MembersInjector<QuavavexWebViewFragment> {
  private final Provider<AppBarConfiguration> appBarConfigProvider;

  private final Provider<AlipayUrlHandler> alipayUrlHandlerProvider;

  private final Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider;

  public QuavavexWebViewFragment_MembersInjector(Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<AlipayUrlHandler> alipayUrlHandlerProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider) {
    this.appBarConfigProvider = appBarConfigProvider;
    this.alipayUrlHandlerProvider = alipayUrlHandlerProvider;
    this.studentDashboardUrlHandlerProvider = studentDashboardUrlHandlerProvider;
  }

  public static MembersInjector<QuavavexWebViewFragment> create(
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<AlipayUrlHandler> alipayUrlHandlerProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider) {
    return new QuavavexWebViewFragment_MembersInjector(appBarConfigProvider, alipayUrlHandlerProvider, studentDashboardUrlHandlerProvider);
  }

  /**
   * Whether two injections share the same handler objects depends on what each provider returns. A
   * provider that creates a new value on every get gives each fragment its own handlers.
   */
  @Override
  public void injectMembers(QuavavexWebViewFragment instance) {
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectAlipayUrlHandler(instance, alipayUrlHandlerProvider.get());
    injectStudentDashboardUrlHandler(instance, studentDashboardUrlHandlerProvider.get());
  }

  /**
   * The static setters write the fragment's fields directly, so those fields need at least package
   * visibility in QuavavexWebViewFragment.
   */
  public static void injectAppBarConfig(QuavavexWebViewFragment instance,
      AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectAlipayUrlHandler(QuavavexWebViewFragment instance,
      AlipayUrlHandler alipayUrlHandler) {
    instance.alipayUrlHandler = alipayUrlHandler;
  }

  public static void injectStudentDashboardUrlHandler(QuavavexWebViewFragment instance,
      StudentDashboardUrlHandler studentDashboardUrlHandler) {
    instance.studentDashboardUrlHandler = studentDashboardUrlHandler;
  }
}
