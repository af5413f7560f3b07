/*
 * Builds WebViewPaymentViewModel objects by constructor injection under Dagger's Factory contract.
 * create keeps five providers, and every get resolves all five and passes them to newInstance,
 * which calls the constructor. Each get call therefore yields a new view model; whether the five
 * arguments are shared between calls depends on how each provider is bound, not on this class.
 */
package com.quavavex.feature.webview;

import com.quavavex.data.charge.ChargeRepository;
import com.quavavex.environment.Environment;
import com.quavavex.payment.AlipayUrlHandler;
import com.quavavex.payment.WechatPaymentProcessor;
import com.quavavex.utils.StudentDashboardUrlHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WebViewPaymentViewModel_Factory implements Factory<WebViewPaymentViewModel> {
  private final Provider<AlipayUrlHandler> alipayUrlHandlerProvider;

  private final Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<ChargeRepository> chargeRepositoryProvider;

  private final Provider<WechatPaymentProcessor> wechatPaymentProcessorProvider;

  private WebViewPaymentViewModel_Factory(Provider<AlipayUrlHandler> alipayUrlHandlerProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider,
      Provider<Environment> environmentProvider,
      Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<WechatPaymentProcessor> wechatPaymentProcessorProvider) {
    // Stored as given with no null checks; a null provider only shows up as a NullPointerException
    // on the first get.
    this.alipayUrlHandlerProvider = alipayUrlHandlerProvider;
    this.studentDashboardUrlHandlerProvider = studentDashboardUrlHandlerProvider;
    this.environmentProvider = environmentProvider;
    this.chargeRepositoryProvider = chargeRepositoryProvider;
    this.wechatPaymentProcessorProvider = wechatPaymentProcessorProvider;
  }

  @Override
  public WebViewPaymentViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor-parameter
    // order; a failing provider stops construction and no view model is returned.
    return newInstance(alipayUrlHandlerProvider.get(), studentDashboardUrlHandlerProvider.get(), environmentProvider.get(), chargeRepositoryProvider.get(), wechatPaymentProcessorProvider.get());
  }

  public static WebViewPaymentViewModel_Factory create(
      Provider<AlipayUrlHandler> alipayUrlHandlerProvider,
      Provider<StudentDashboardUrlHandler> studentDashboardUrlHandlerProvider,
      Provider<Environment> environmentProvider,
      Provider<ChargeRepository> chargeRepositoryProvider,
      Provider<WechatPaymentProcessor> wechatPaymentProcessorProvider) {
    return new WebViewPaymentViewModel_Factory(alipayUrlHandlerProvider, studentDashboardUrlHandlerProvider, environmentProvider, chargeRepositoryProvider, wechatPaymentProcessorProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without providers;
   * the argument order must match the constructor's.
   */
  public static WebViewPaymentViewModel newInstance(AlipayUrlHandler alipayUrlHandler,
      StudentDashboardUrlHandler studentDashboardUrlHandler, Environment environment,
      ChargeRepository chargeRepository, WechatPaymentProcessor wechatPaymentProcessor) {
    return new WebViewPaymentViewModel(alipayUrlHandler, studentDashboardUrlHandler, environment, chargeRepository, wechatPaymentProcessor);
  }
}
