/*
 * Builds GetSmsUseCase objects for Dagger from four Provider fields: a dispatcher provider, an API
 * request builder, an SMS repository and a user session manager. The constructor or create()
 * stores the providers once. Each get() then asks all four for a value and passes them, in
 * constructor order, to newInstance, which calls the use case constructor.
 */
package com.quavavex.settings.discovery.verifyphone;

import com.quavavex.data.sms.SmsRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.service.core.ApiRequestBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSmsUseCase_Factory implements Factory<GetSmsUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ApiRequestBuilder> apiRequestBuilderProvider;

  private final Provider<SmsRepository> smsRepositoryProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  /**
   * Only stores the providers. None of them is asked for a value until get() runs.
   */
  public GetSmsUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.apiRequestBuilderProvider = apiRequestBuilderProvider;
    this.smsRepositoryProvider = smsRepositoryProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public GetSmsUseCase get() {
    // Each call makes a new GetSmsUseCase. The providers are read left to right, so an exception
    // from an earlier one means the later ones are never asked.
    return newInstance(dispatcherProvider.get(), apiRequestBuilderProvider.get(), smsRepositoryProvider.get(), userSessionManagerProvider.get());
  }

  public static GetSmsUseCase_Factory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ApiRequestBuilder> apiRequestBuilderProvider,
      Provider<SmsRepository> smsRepositoryProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new GetSmsUseCase_Factory(dispatcherProvider, apiRequestBuilderProvider, smsRepositoryProvider, userSessionManagerProvider);
  }

  /**
   * Lets a caller build the use case from values already in hand, without any Provider.
   */
  public static GetSmsUseCase newInstance(DispatcherProvider dispatcherProvider,
      ApiRequestBuilder apiRequestBuilder, SmsRepository smsRepository,
      UserSessionManager userSessionManager) {
    return new GetSmsUseCase(dispatcherProvider, apiRequestBuilder, smsRepository, userSessionManager);
  }
}
