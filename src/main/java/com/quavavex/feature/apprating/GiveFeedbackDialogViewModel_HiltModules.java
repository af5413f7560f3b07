/*
 * Registers GiveFeedbackDialogViewModel with Hilt's view model maps. BindsModule supplies the
 * injected instance under the class key, and KeyModule puts a flag under the same key that marks
 * the class as one Hilt may create.
 */
package com.quavavex.feature.apprating;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiveFeedbackDialogViewModel_HiltModules {
  private GiveFeedbackDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GiveFeedbackDialogViewModel.class)
    public abstract ViewModel binds(GiveFeedbackDialogViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GiveFeedbackDialogViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters here, so the value is a constant.
      return true;
    }
  }
}
