/*
 * Registers CampaignMessageViewModel in the injector's view model map, keyed lazily by its class.
 * BindsModule supplies the instance and KeyModule adds true under the same class key. The private
 * constructors keep every holder here from being instantiated.
 */
package com.quavavex.subfeature.campaign;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CampaignMessageViewModel_HiltModules {
  private CampaignMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CampaignMessageViewModel.class)
    public abstract ViewModel binds(CampaignMessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CampaignMessageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
