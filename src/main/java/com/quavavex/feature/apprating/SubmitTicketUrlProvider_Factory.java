/*
 * Builds SubmitTicketUrlProvider objects for Dagger from a single Environment provider. The
 * provider is resolved on each get() and the value is passed to the constructor through
 * newInstance.
 */
package com.quavavex.feature.apprating;

import com.quavavex.environment.Environment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitTicketUrlProvider_Factory implements Factory<SubmitTicketUrlProvider> {
  private final Provider<Environment> environmentProvider;

  private SubmitTicketUrlProvider_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public SubmitTicketUrlProvider get() {
    // Each call constructs a new SubmitTicketUrlProvider around the Environment value current at
    // that time.
    return newInstance(environmentProvider.get());
  }

  public static SubmitTicketUrlProvider_Factory create(Provider<Environment> environmentProvider) {
    return new SubmitTicketUrlProvider_Factory(environmentProvider);
  }

  public static SubmitTicketUrlProvider newInstance(Environment environment) {
    return new SubmitTicketUrlProvider(environment);
  }
}
