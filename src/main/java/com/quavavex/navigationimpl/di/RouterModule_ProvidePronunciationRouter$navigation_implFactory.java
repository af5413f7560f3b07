/*
 * Supplies a PronunciationRouter by passing a PronunciationPracticeCoordinator to
 * RouterModule.INSTANCE; the coordinator provider is kept from create() and asked for a value only
 * inside get().
 */
package com.quavavex.navigationimpl.di;

import com.quavavex.feature.pronunciation.PronunciationRouter;
import com.quavavex.navigationimpl.coordinators.PronunciationPracticeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterModule_ProvidePronunciationRouter$navigation_implFactory implements Factory<PronunciationRouter> {
  private final Provider<PronunciationPracticeCoordinator> coordinatorProvider;

  /**
   * Private, so instances come from create() only.
   */
  private RouterModule_ProvidePronunciationRouter$navigation_implFactory(
      Provider<PronunciationPracticeCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public PronunciationRouter get() {
    // Each call resolves the coordinator anew from the provider rather than caching it in this
    // factory.
    return providePronunciationRouter$navigation_impl(coordinatorProvider.get());
  }

  public static RouterModule_ProvidePronunciationRouter$navigation_implFactory create(
      Provider<PronunciationPracticeCoordinator> coordinatorProvider) {
    return new RouterModule_ProvidePronunciationRouter$navigation_implFactory(coordinatorProvider);
  }

  public static PronunciationRouter providePronunciationRouter$navigation_impl(
      PronunciationPracticeCoordinator coordinator) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RouterModule.INSTANCE.providePronunciationRouter$navigation_impl(coordinator));
  }
}
