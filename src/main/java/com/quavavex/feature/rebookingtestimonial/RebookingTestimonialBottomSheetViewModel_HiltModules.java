/*
 * Registers the view model in Hilt's view model maps under its class key. One module binds the
 * instance, and the other puts true under the same key. The private constructors keep these
 * holders from being instantiated.
 */
package com.quavavex.feature.rebookingtestimonial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RebookingTestimonialBottomSheetViewModel_HiltModules {
  private RebookingTestimonialBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RebookingTestimonialBottomSheetViewModel.class)
    public abstract ViewModel binds(RebookingTestimonialBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RebookingTestimonialBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
