/*
 * Registers PostLessonStudyBuddiesViewModel in Hilt's view-model maps, where one module binds the
 * instance under its class key and the other puts true under that same key.
 */
package com.quavavex.classroom.postclassroom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PostLessonStudyBuddiesViewModel_HiltModules {
  private PostLessonStudyBuddiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the injected view model to a multibound ViewModel map, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PostLessonStudyBuddiesViewModel.class)
    public abstract ViewModel binds(PostLessonStudyBuddiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key in a boolean map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PostLessonStudyBuddiesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
