/*
 * Supplies the CoroutineExceptionHandler to Dagger with no dependencies. get() calls the
 * CoreDomainModule.Companion provides method and null-checks the result. create always returns one
 * shared factory instance.
 */
package com.quavavex.lib.coroutine.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoreDomainModule_Companion_ProvideCoroutineExceptionHandler$lib_coroutineFactory implements Factory<CoroutineExceptionHandler> {
  @Override
  public CoroutineExceptionHandler get() {
    return provideCoroutineExceptionHandler$lib_coroutine();
  }

  public static CoreDomainModule_Companion_ProvideCoroutineExceptionHandler$lib_coroutineFactory create(
      ) {
    // The factory has no fields, so the single INSTANCE held in InstanceHolder can serve every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineExceptionHandler provideCoroutineExceptionHandler$lib_coroutine() {
    return Preconditions.checkNotNullFromProvides(CoreDomainModule.Companion.provideCoroutineExceptionHandler$lib_coroutine());
  }

  /**
   * Holder-class idiom: the JVM initializes INSTANCE on first access, lazily and thread-safely,
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final CoreDomainModule_Companion_ProvideCoroutineExceptionHandler$lib_coroutineFactory INSTANCE = new CoreDomainModule_Companion_ProvideCoroutineExceptionHandler$lib_coroutineFactory();
  }
}
