/*
 * Adds ConversationItemViewModel to two Dagger multibindings. The model goes into a String-keyed
 * ViewModel map under its fully qualified class name, and that name also goes into a set of
 * strings.
 */
package com.quavavex.featuredump.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConversationItemViewModel_HiltModules {
  private ConversationItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quavavex.featuredump.viewmodel.ConversationItemViewModel")
    public abstract ViewModel binds(ConversationItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on binds exactly, so the set and the map stay in agreement
      // for this model.
      return "com.quavavex.featuredump.viewmodel.ConversationItemViewModel";
    }
  }
}
