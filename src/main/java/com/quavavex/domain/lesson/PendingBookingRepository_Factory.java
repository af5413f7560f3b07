/*
 * Creates PendingBookingRepository objects for Dagger from a CoroutineScope provider: get resolves
 * the scope and passes it to newInstance, which calls the repository constructor.
 */
package com.quavavex.domain.lesson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PendingBookingRepository_Factory implements Factory<PendingBookingRepository> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private PendingBookingRepository_Factory(Provider<CoroutineScope> coroutineScopeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PendingBookingRepository get() {
    // Each call builds a new repository, so any sharing of one repository across consumers must
    // come from the binding that uses this factory, not from the factory itself.
    return newInstance(coroutineScopeProvider.get());
  }

  public static PendingBookingRepository_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new PendingBookingRepository_Factory(coroutineScopeProvider);
  }

  public static PendingBookingRepository newInstance(CoroutineScope coroutineScope) {
    return new PendingBookingRepository(coroutineScope);
  }
}
