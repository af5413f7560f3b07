/*
 * Supplies EmailVerificationHandlerImpl objects from a single EmailVerificationRouter provider.
 * create stores that provider, and each get resolves a router and passes it to newInstance, which
 * calls the constructor.
 */
package com.quavavex.email.verification;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailVerificationHandlerImpl_Factory implements Factory<EmailVerificationHandlerImpl> {
  private final Provider<EmailVerificationRouter> emailVerificationRouterProvider;

  private EmailVerificationHandlerImpl_Factory(
      Provider<EmailVerificationRouter> emailVerificationRouterProvider) {
    this.emailVerificationRouterProvider = emailVerificationRouterProvider;
  }

  @Override
  public EmailVerificationHandlerImpl get() {
    // A new handler is constructed on every call. Whether the router itself is shared depends on
    // the provider passed to create.
    return newInstance(emailVerificationRouterProvider.get());
  }

  public static EmailVerificationHandlerImpl_Factory create(
      Provider<EmailVerificationRouter> emailVerificationRouterProvider) {
    return new EmailVerificationHandlerImpl_Factory(emailVerificationRouterProvider);
  }

  public static EmailVerificationHandlerImpl newInstance(
      EmailVerificationRouter emailVerificationRouter) {
    return new EmailVerificationHandlerImpl(emailVerificationRouter);
  }
}
