/*
 * Registers WeChatAuthViewModel with Hilt: BindsModule adds the injected view model to the
 * ViewModel map, and KeyModule adds true under the same LazyClassKey. That key is the class name
 * string kept by the two LazyMapKey classes beside this file.
 */
package com.quavavex.social.wechat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WeChatAuthViewModel_HiltModules {
  private WeChatAuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WeChatAuthViewModel.class)
    public abstract ViewModel binds(WeChatAuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WeChatAuthViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
