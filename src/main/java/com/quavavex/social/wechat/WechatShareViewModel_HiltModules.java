/*
 * Registers WechatShareViewModel with Hilt through two map entries under one LazyClassKey: the
 * view model itself from BindsModule, and true from KeyModule. The key resolves to the class name
 * string held by the matching LazyMapKey classes.
 */
package com.quavavex.social.wechat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WechatShareViewModel_HiltModules {
  private WechatShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WechatShareViewModel.class)
    public abstract ViewModel binds(WechatShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WechatShareViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
