/*
 * Creates EmailPreferenceApiServiceImpl from its single EmailPreferenceApi dependency. create()
 * only captures the provider. Each get() asks that provider for the API and wraps it through
 * newInstance, so every call returns a new service object.
 */
package com.quavavex.service.emailpreference;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailPreferenceApiServiceImpl_Factory implements Factory<EmailPreferenceApiServiceImpl> {
  private final Provider<EmailPreferenceApi> emailPreferenceApiProvider;

  private EmailPreferenceApiServiceImpl_Factory(
      Provider<EmailPreferenceApi> emailPreferenceApiProvider) {
    this.emailPreferenceApiProvider = emailPreferenceApiProvider;
  }

  @Override
  public EmailPreferenceApiServiceImpl get() {
    // The API is resolved here on every call, not when the factory is built.
    return newInstance(emailPreferenceApiProvider.get());
  }

  public static EmailPreferenceApiServiceImpl_Factory create(
      Provider<EmailPreferenceApi> emailPreferenceApiProvider) {
    return new EmailPreferenceApiServiceImpl_Factory(emailPreferenceApiProvider);
  }

  public static EmailPreferenceApiServiceImpl newInstance(EmailPreferenceApi emailPreferenceApi) {
    return new EmailPreferenceApiServiceImpl(emailPreferenceApi);
  }
}
