/*
 * Assembles a StudentBalanceApiServiceImpl from three collaborators: a GenericApiService, a
 * ResponseBodyConverter and a StudentBalanceApi. The factory keeps one provider for each and, on
 * every get() call, resolves all three and passes them to the constructor, so each call yields a
 * new service object. create stores the providers, and newInstance is the shared construction path
 * used by get().
 */
package com.quavavex.service.studentbalance;

import com.quavavex.service.core.ResponseBodyConverter;
import com.quavavex.service.core.service.GenericApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentBalanceApiServiceImpl_Factory implements Factory<StudentBalanceApiServiceImpl> {
  private final Provider<GenericApiService> genericApiProvider;

  private final Provider<ResponseBodyConverter> responseBodyConverterProvider;

  private final Provider<StudentBalanceApi> studentBalanceApiProvider;

  private StudentBalanceApiServiceImpl_Factory(Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudentBalanceApi> studentBalanceApiProvider) {
    this.genericApiProvider = genericApiProvider;
    this.responseBodyConverterProvider = responseBodyConverterProvider;
    this.studentBalanceApiProvider = studentBalanceApiProvider;
  }

  @Override
  public StudentBalanceApiServiceImpl get() {
    // The providers are resolved left to right in constructor order (generic service, converter,
    // then the balance API), and all three are resolved again on every call.
    return newInstance(genericApiProvider.get(), responseBodyConverterProvider.get(), studentBalanceApiProvider.get());
  }

  public static StudentBalanceApiServiceImpl_Factory create(
      Provider<GenericApiService> genericApiProvider,
      Provider<ResponseBodyConverter> responseBodyConverterProvider,
      Provider<StudentBalanceApi> studentBalanceApiProvider) {
    return new StudentBalanceApiServiceImpl_Factory(genericApiProvider, responseBodyConverterProvider, studentBalanceApiProvider);
  }

  /**
   * Argument order must match the service constructor exactly; callers holding ready instances can
   * build the service here without providers.
   */
  public static StudentBalanceApiServiceImpl newInstance(GenericApiService genericApiService,
      ResponseBodyConverter responseBodyConverter, StudentBalanceApi studentBalanceApi) {
    return new StudentBalanceApiServiceImpl(genericApiService, responseBodyConverter, studentBalanceApi);
  }
}
