/*
 * Adds CompletedLessonChatViewModel to two Dagger map multibindings keyed by the class's name
 * string through @LazyClassKey: BindsModule gives the instance as a ViewModel, KeyModule a true
 * flag.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompletedLessonChatViewModel_HiltModules {
  private CompletedLessonChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed; Dagger builds the entry through the view model's injected constructor.
     */
    @Binds
    @IntoMap
    @LazyClassKey(CompletedLessonChatViewModel.class)
    public abstract ViewModel binds(CompletedLessonChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CompletedLessonChatViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
