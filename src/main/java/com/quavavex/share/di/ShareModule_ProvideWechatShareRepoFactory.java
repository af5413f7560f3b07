/*
 * Supplies the WechatShareRepo binding. get() delegates to the static provideWechatShareRepo(),
 * which asks the ShareModule.INSTANCE object for the repo, and Preconditions fails the call if
 * that result is null.
 */
package com.quavavex.share.di;

import com.quavavex.legacycommon.data.WechatShareRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareModule_ProvideWechatShareRepoFactory implements Factory<WechatShareRepo> {
  @Override
  public WechatShareRepo get() {
    return provideWechatShareRepo();
  }

  public static ShareModule_ProvideWechatShareRepoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WechatShareRepo provideWechatShareRepo() {
    return Preconditions.checkNotNullFromProvides(ShareModule.INSTANCE.provideWechatShareRepo());
  }

  /**
   * The holder class is initialised only when create() first reads INSTANCE, so the single shared
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    static final ShareModule_ProvideWechatShareRepoFactory INSTANCE = new ShareModule_ProvideWechatShareRepoFactory();
  }
}
