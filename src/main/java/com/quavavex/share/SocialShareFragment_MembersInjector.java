/*
 * Sets the two Dagger-injected fields of a SocialShareFragment: the app info provider and the
 * Weibo provider. create keeps one provider per field, and injectMembers takes a value from each
 * and passes it to a static setter that assigns the field directly. The fields therefore cannot be
 * private to the fragment.
 */
package com.quavavex.share;

import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.social.weibo.WeiboProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SocialShareFragment_MembersInjector implements MembersInjector<SocialShareFragment> {
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<WeiboProvider> weiboProvider;

  private SocialShareFragment_MembersInjector(Provider<AppInfoProvider> appInfoProvider,
      Provider<WeiboProvider> weiboProvider) {
    this.appInfoProvider = appInfoProvider;
    this.weiboProvider = weiboProvider;
  }

  @Override
  public void injectMembers(SocialShareFragment instance) {
    // The app info field is assigned before the Weibo field; a second call replaces both with
    // fresh provider values.
    injectAppInfoProvider(instance, appInfoProvider.get());
    injectWeiboProvider(instance, weiboProvider.get());
  }

  public static MembersInjector<SocialShareFragment> create(
      Provider<AppInfoProvider> appInfoProvider, Provider<WeiboProvider> weiboProvider) {
    return new SocialShareFragment_MembersInjector(appInfoProvider, weiboProvider);
  }

  public static void injectAppInfoProvider(SocialShareFragment instance,
      AppInfoProvider appInfoProvider) {
    instance.appInfoProvider = appInfoProvider;
  }

  public static void injectWeiboProvider(SocialShareFragment instance,
      WeiboProvider weiboProvider) {
    instance.weiboProvider = weiboProvider;
  }
}
