/*
 * Builds QuavavexAuthenticationListener from nine collaborators: app info, environment, Facebook
 * and Google sign-in managers, an advertising ID source, campaign messaging, an analytics
 * delegate, Sentry and local storage. create keeps the providers unresolved. Each get() resolves
 * all nine and passes them to newInstance, which only invokes the constructor. No listener is
 * cached, so every get() builds a new one with freshly resolved dependencies.
 */
package com.quavavex.quavavex;

import com.quavavex.analytics.AdvertisingIdProvider;
import com.quavavex.analytics.QuavavexAnalyticsDelegate;
import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.social.facebook.FacebookManager;
import com.quavavex.social.google.GoogleSignInManager;
import com.quavavex.storage.LocalStorage;
import com.quavavex.tracking.sentry.SentryProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuavavexAuthenticationListener_Factory implements Factory<QuavavexAuthenticationListener> {
  // The nine fields hold providers, so building the factory does not create a FacebookManager, a
  // GoogleSignInManager, a LocalStorage or any other collaborator.
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<FacebookManager> facebookManagerProvider;

  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<CampaignMessaging> campaignMessagingProvider;

  // The field name omits the Quavavex prefix of its type, QuavavexAnalyticsDelegate.
  private final Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<SentryProvider> sentryProvider;

  private final Provider<LocalStorage> localStorageProvider;

  // Private, so create is the only way to obtain a factory.
  private QuavavexAuthenticationListener_Factory(Provider<AppInfoProvider> appInfoProvider,
      Provider<Environment> environmentProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider,
      Provider<SentryProvider> sentryProvider, Provider<LocalStorage> localStorageProvider) {
    this.appInfoProvider = appInfoProvider;
    this.environmentProvider = environmentProvider;
    this.facebookManagerProvider = facebookManagerProvider;
    this.googleSignInManagerProvider = googleSignInManagerProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.campaignMessagingProvider = campaignMessagingProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.sentryProvider = sentryProvider;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public QuavavexAuthenticationListener get() {
    // appInfoProvider, advertisingIdProvider and sentryProvider are named after the types they
    // supply. Each get() yields the AppInfoProvider, AdvertisingIdProvider or SentryProvider
    // itself. The argument order follows the QuavavexAuthenticationListener constructor.
    return newInstance(appInfoProvider.get(), environmentProvider.get(), facebookManagerProvider.get(), googleSignInManagerProvider.get(), advertisingIdProvider.get(), campaignMessagingProvider.get(), analyticsDelegateProvider.get(), sentryProvider.get(), localStorageProvider.get());
  }

  // Each provider parameter has a different type argument, so placing two of them in the wrong
  // slots is a compile error.
  public static QuavavexAuthenticationListener_Factory create(
      Provider<AppInfoProvider> appInfoProvider, Provider<Environment> environmentProvider,
      Provider<FacebookManager> facebookManagerProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<QuavavexAnalyticsDelegate> analyticsDelegateProvider,
      Provider<SentryProvider> sentryProvider, Provider<LocalStorage> localStorageProvider) {
    return new QuavavexAuthenticationListener_Factory(appInfoProvider, environmentProvider, facebookManagerProvider, googleSignInManagerProvider, advertisingIdProvider, campaignMessagingProvider, analyticsDelegateProvider, sentryProvider, localStorageProvider);
  }

  // Builds a listener directly from ready objects, without providers. It performs no validation,
  // so a null argument reaches the constructor as given.
  public static QuavavexAuthenticationListener newInstance(AppInfoProvider appInfoProvider,
      Environment environment, FacebookManager facebookManager,
      GoogleSignInManager googleSignInManager, AdvertisingIdProvider advertisingIdProvider,
      CampaignMessaging campaignMessaging, QuavavexAnalyticsDelegate analyticsDelegate,
      SentryProvider sentryProvider, LocalStorage localStorage) {
    return new QuavavexAuthenticationListener(appInfoProvider, environment, facebookManager, googleSignInManager, advertisingIdProvider, campaignMessaging, analyticsDelegate, sentryProvider, localStorage);
  }
}
