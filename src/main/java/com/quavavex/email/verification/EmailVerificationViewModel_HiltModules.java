/*
 * Registers EmailVerificationViewModel with Hilt's view-model maps under a lazy class key. One
 * module binds the instance; the other records that the key exists.
 */
package com.quavavex.email.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailVerificationViewModel_HiltModules {
  /**
   * Only holds the nested modules.
   */
  private EmailVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EmailVerificationViewModel.class)
    public abstract ViewModel binds(EmailVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailVerificationViewModel.class)
    public static boolean provide() {
      // The value is a marker; the key's presence is what counts.
      return true;
    }
  }
}
