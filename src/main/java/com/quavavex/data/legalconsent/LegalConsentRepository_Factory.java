/*
 * Supplies LegalConsentRepository to Dagger, wiring a LegalConsentService, an ErrorResponseHandler
 * and a LegalConsentPreviewSettings into its constructor. create stores the three providers. get
 * resolves them and passes the values to newInstance in the constructor's order: service, error
 * handler, preview settings. newInstance lets callers build the repository from ready-made values
 * without providers.
 */
package com.quavavex.data.legalconsent;

import com.quavavex.data.core.ErrorResponseHandler;
import com.quavavex.service.legalconsent.LegalConsentService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LegalConsentRepository_Factory implements Factory<LegalConsentRepository> {
  private final Provider<LegalConsentService> serviceProvider;

  private final Provider<ErrorResponseHandler> errorHandlerProvider;

  private final Provider<LegalConsentPreviewSettings> previewSettingsProvider;

  private LegalConsentRepository_Factory(Provider<LegalConsentService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<LegalConsentPreviewSettings> previewSettingsProvider) {
    this.serviceProvider = serviceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.previewSettingsProvider = previewSettingsProvider;
  }

  @Override
  public LegalConsentRepository get() {
    // Each call resolves all three providers again and returns a new repository. If the
    // constructor's parameter list changes, this call, create and newInstance must be updated
    // together.
    return newInstance(serviceProvider.get(), errorHandlerProvider.get(), previewSettingsProvider.get());
  }

  public static LegalConsentRepository_Factory create(Provider<LegalConsentService> serviceProvider,
      Provider<ErrorResponseHandler> errorHandlerProvider,
      Provider<LegalConsentPreviewSettings> previewSettingsProvider) {
    return new LegalConsentRepository_Factory(serviceProvider, errorHandlerProvider, previewSettingsProvider);
  }

  public static LegalConsentRepository newInstance(LegalConsentService service,
      ErrorResponseHandler errorHandler, LegalConsentPreviewSettings previewSettings) {
    return new LegalConsentRepository(service, errorHandler, previewSettings);
  }
}
