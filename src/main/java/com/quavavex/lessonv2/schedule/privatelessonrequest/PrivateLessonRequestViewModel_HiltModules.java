/*
 * Registers PrivateLessonRequestViewModel with Dagger. BindsModule puts the view model into a
 * ViewModel map under a lazy class key. KeyModule puts a boolean into a second map under the same
 * key. The private constructors stop anyone creating the holders.
 */
package com.quavavex.lessonv2.schedule.privatelessonrequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivateLessonRequestViewModel_HiltModules {
  private PrivateLessonRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivateLessonRequestViewModel.class)
    public abstract ViewModel binds(PrivateLessonRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivateLessonRequestViewModel.class)
    public static boolean provide() {
      // Only the key's presence carries meaning, so the value is always true.
      return true;
    }
  }
}
