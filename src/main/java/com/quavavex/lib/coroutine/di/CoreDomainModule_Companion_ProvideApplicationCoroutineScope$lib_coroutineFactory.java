/*
 * Supplies the application CoroutineScope to Dagger by delegating to the provides method on
 * CoreDomainModule.Companion. On each get(), the stored provider supplies the
 * CoroutineExceptionHandler that this method is fed.
 */
package com.quavavex.lib.coroutine.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

public final class CoreDomainModule_Companion_ProvideApplicationCoroutineScope$lib_coroutineFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineExceptionHandler> exceptionHandlerProvider;

  private CoreDomainModule_Companion_ProvideApplicationCoroutineScope$lib_coroutineFactory(
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public CoroutineScope get() {
    // The exception handler is resolved first, then the module method builds the scope from it.
    return provideApplicationCoroutineScope$lib_coroutine(exceptionHandlerProvider.get());
  }

  public static CoreDomainModule_Companion_ProvideApplicationCoroutineScope$lib_coroutineFactory create(
      Provider<CoroutineExceptionHandler> exceptionHandlerProvider) {
    return new CoreDomainModule_Companion_ProvideApplicationCoroutineScope$lib_coroutineFactory(exceptionHandlerProvider);
  }

  public static CoroutineScope provideApplicationCoroutineScope$lib_coroutine(
      CoroutineExceptionHandler exceptionHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null scope therefore fails here, instead of reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(CoreDomainModule.Companion.provideApplicationCoroutineScope$lib_coroutine(exceptionHandler));
  }
}
