/*
 * Registers SearchFilterViewModel with Hilt's view model maps under a lazy class key. BindsModule
 * puts the instance into the ViewModel map, and KeyModule puts a true entry under the same key.
 */
package com.quavavex.subfeature.searchfilter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchFilterViewModel_HiltModules {
  private SearchFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key is lazy, so the key class is named through a string rather than loaded when
     * the map is built.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SearchFilterViewModel.class)
    public abstract ViewModel binds(SearchFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SearchFilterViewModel.class)
    public static boolean provide() {
      // The value carries no meaning beyond the key being present in the map.
      return true;
    }
  }
}
