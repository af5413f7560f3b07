/*
 * Enters LoggingViewModel into Hilt's view model maps under a lazy class key: BindsModule maps the
 * key to the injected instance, and KeyModule maps it to true.
 */
package com.quavavex.analytics.logging;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoggingViewModel_HiltModules {
  private LoggingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoggingViewModel.class)
    public abstract ViewModel binds(LoggingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true entry only records that the key has a binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LoggingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
