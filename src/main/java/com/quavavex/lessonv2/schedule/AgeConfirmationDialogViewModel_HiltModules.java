/*
 * Registers AgeConfirmationDialogViewModel with Dagger. One module binds it as a ViewModel into a
 * class-keyed map; the other puts true under the same key.
 */
package com.quavavex.lessonv2.schedule;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgeConfirmationDialogViewModel_HiltModules {
  private AgeConfirmationDialogViewModel_HiltModules() {
  }

  /**
   * Abstract, with a private constructor, so Dagger only reads its binding.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgeConfirmationDialogViewModel.class)
    public abstract ViewModel binds(AgeConfirmationDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgeConfirmationDialogViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
