/*
 * Fills the injectable fields of an existing MainActivity. create takes eighteen providers, and
 * injectMembers resolves them and writes each result into the activity. The screen view tracker,
 * environment and login manager are set through BaseActivity_MembersInjector first, then the
 * fifteen MainActivity fields are set by the static inject methods here. Every dependency except
 * campaign messaging is fetched during injectMembers; campaign messaging is wrapped in a Lazy, so
 * its provider is not called until the activity asks for it. Because the static setters assign
 * fields directly from another class, those fields cannot be private in MainActivity.
 */
package com.quavavex.featuredump;

import androidx.navigation.ui.AppBarConfiguration;

import com.quavavex.analytics.QuavavexAnalyticsSetup;
import com.quavavex.analytics.ScreenViewTracker;
import com.quavavex.campaign.messaging.CampaignMessaging;
import com.quavavex.common.pip.PipStateManager;
import com.quavavex.environment.Environment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.feature.personalization.navigation.SignupCompleteNotifier;
import com.quavavex.featuredump.navigation.NavigatorBinder;
import com.quavavex.legacycommon.LoginManager;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.message.count.UnreadMessagesManager;
import com.quavavex.navigation.BottomNavManagerFactory;
import com.quavavex.navigation.DeepLinkManager;
import com.quavavex.navigation.NavigationConfigs;
import com.quavavex.navigation.NotificationDestinationProvider;
import com.quavavex.tracking.sentry.SentryProvider;
import com.quavavex.upgrade.AppVersionCheck;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Set;

/**
 * Takes a MainActivity that already exists and only populates its fields; it never constructs one.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<PipStateManager> pipStateManagerProvider;

  private final Provider<NavigatorBinder> navigatorBinderProvider;

  /**
   * One provider supplies a whole Set of DeepLinkManager objects as a single value; its contents
   * and size are decided by whatever binds this provider.
   */
  private final Provider<Set<DeepLinkManager>> deepLinkManagersProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<AppBarConfiguration> appBarConfigProvider;

  /**
   * Holds a factory for bottom navigation managers, so the activity receives the factory and not a
   * manager.
   */
  private final Provider<BottomNavManagerFactory> bottomNavManagerFactoryProvider;

  private final Provider<NavigationConfigs> navigationConfigsProvider;

  private final Provider<QuavavexAnalyticsSetup> analyticsSetupProvider;

  private final Provider<SignupCompleteNotifier> signupCompleteNotifierProvider;

  private final Provider<UnreadMessagesManager> unreadMessagesManagerProvider;

  private final Provider<AppVersionCheck> appVersionCheckProvider;

  /**
   * Kept as a plain Provider, but unlike every other field here, injectMembers wraps it in a Lazy
   * instead of calling get.
   */
  private final Provider<CampaignMessaging> campaignMessagingProvider;

  private final Provider<SentryProvider> sentryProvider;

  private final Provider<NotificationDestinationProvider> notificationDestinationProvider;

  /**
   * Private: instances come only from create, which passes the providers in the same order as
   * these parameters.
   */
  private MainActivity_MembersInjector(Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<Environment> environmentProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PipStateManager> pipStateManagerProvider,
      Provider<NavigatorBinder> navigatorBinderProvider,
      Provider<Set<DeepLinkManager>> deepLinkManagersProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<BottomNavManagerFactory> bottomNavManagerFactoryProvider,
      Provider<NavigationConfigs> navigationConfigsProvider,
      Provider<QuavavexAnalyticsSetup> analyticsSetupProvider,
      Provider<SignupCompleteNotifier> signupCompleteNotifierProvider,
      Provider<UnreadMessagesManager> unreadMessagesManagerProvider,
      Provider<AppVersionCheck> appVersionCheckProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<SentryProvider> sentryProvider,
      Provider<NotificationDestinationProvider> notificationDestinationProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.environmentProvider = environmentProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.pipStateManagerProvider = pipStateManagerProvider;
    this.navigatorBinderProvider = navigatorBinderProvider;
    this.deepLinkManagersProvider = deepLinkManagersProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.appBarConfigProvider = appBarConfigProvider;
    this.bottomNavManagerFactoryProvider = bottomNavManagerFactoryProvider;
    this.navigationConfigsProvider = navigationConfigsProvider;
    this.analyticsSetupProvider = analyticsSetupProvider;
    this.signupCompleteNotifierProvider = signupCompleteNotifierProvider;
    this.unreadMessagesManagerProvider = unreadMessagesManagerProvider;
    this.appVersionCheckProvider = appVersionCheckProvider;
    this.campaignMessagingProvider = campaignMessagingProvider;
    this.sentryProvider = sentryProvider;
    this.notificationDestinationProvider = notificationDestinationProvider;
  }

  /**
   * Base-class fields are written first, then MainActivity's own, and each provider is resolved
   * once per call; if a provider throws, the fields after it stay unset while earlier ones keep
   * their new values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The first three fields are set through BaseActivity_MembersInjector's static setters rather
    // than this class's own.
    BaseActivity_MembersInjector.injectScreenViewTracker(instance, screenViewTrackerProvider.get());
    BaseActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BaseActivity_MembersInjector.injectLoginManager(instance, loginManagerProvider.get());
    injectPipStateManager(instance, pipStateManagerProvider.get());
    injectNavigatorBinder(instance, navigatorBinderProvider.get());
    injectDeepLinkManagers(instance, deepLinkManagersProvider.get());
    injectUserSessionManager(instance, userSessionManagerProvider.get());
    injectEnvironmentVars(instance, environmentVarsProvider.get());
    // The AppBarConfiguration arrives ready-made from its provider; this class does nothing to
    // build or adjust it.
    injectAppBarConfig(instance, appBarConfigProvider.get());
    injectBottomNavManagerFactory(instance, bottomNavManagerFactoryProvider.get());
    injectNavigationConfigs(instance, navigationConfigsProvider.get());
    injectAnalyticsSetup(instance, analyticsSetupProvider.get());
    injectSignupCompleteNotifier(instance, signupCompleteNotifierProvider.get());
    injectUnreadMessagesManager(instance, unreadMessagesManagerProvider.get());
    injectAppVersionCheck(instance, appVersionCheckProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get at most once, on the first
    // Lazy.get, and caches the result. A new Lazy is made on every injectMembers call, so each
    // activity instance gets its own cached CampaignMessaging.
    injectCampaignMessaging(instance, DoubleCheck.lazy(campaignMessagingProvider));
    injectSentryProvider(instance, sentryProvider.get());
    injectNotificationDestinationProvider(instance, notificationDestinationProvider.get());
  }

  /**
   * Returns the interface type MembersInjector<MainActivity>, so callers see only injectMembers;
   * the providers are stored, and none is resolved until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ScreenViewTracker> screenViewTrackerProvider,
      Provider<Environment> environmentProvider, Provider<LoginManager> loginManagerProvider,
      Provider<PipStateManager> pipStateManagerProvider,
      Provider<NavigatorBinder> navigatorBinderProvider,
      Provider<Set<DeepLinkManager>> deepLinkManagersProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<AppBarConfiguration> appBarConfigProvider,
      Provider<BottomNavManagerFactory> bottomNavManagerFactoryProvider,
      Provider<NavigationConfigs> navigationConfigsProvider,
      Provider<QuavavexAnalyticsSetup> analyticsSetupProvider,
      Provider<SignupCompleteNotifier> signupCompleteNotifierProvider,
      Provider<UnreadMessagesManager> unreadMessagesManagerProvider,
      Provider<AppVersionCheck> appVersionCheckProvider,
      Provider<CampaignMessaging> campaignMessagingProvider,
      Provider<SentryProvider> sentryProvider,
      Provider<NotificationDestinationProvider> notificationDestinationProvider) {
    return new MainActivity_MembersInjector(screenViewTrackerProvider, environmentProvider, loginManagerProvider, pipStateManagerProvider, navigatorBinderProvider, deepLinkManagersProvider, userSessionManagerProvider, environmentVarsProvider, appBarConfigProvider, bottomNavManagerFactoryProvider, navigationConfigsProvider, analyticsSetupProvider, signupCompleteNotifierProvider, unreadMessagesManagerProvider, appVersionCheckProvider, campaignMessagingProvider, sentryProvider, notificationDestinationProvider);
  }

  /**
   * Each static setter only assigns one field, so calling it again after injectMembers overwrites
   * that single field and leaves the others unchanged.
   */
  public static void injectPipStateManager(MainActivity instance,
      PipStateManager pipStateManager) {
    instance.pipStateManager = pipStateManager;
  }

  public static void injectNavigatorBinder(MainActivity instance,
      NavigatorBinder navigatorBinder) {
    instance.navigatorBinder = navigatorBinder;
  }

  public static void injectDeepLinkManagers(MainActivity instance,
      Set<DeepLinkManager> deepLinkManagers) {
    // Stores the set reference itself, so the activity sees the same set object the provider
    // returned.
    instance.deepLinkManagers = deepLinkManagers;
  }

  public static void injectUserSessionManager(MainActivity instance,
      UserSessionManager userSessionManager) {
    instance.userSessionManager = userSessionManager;
  }

  public static void injectEnvironmentVars(MainActivity instance,
      EnvironmentVars environmentVars) {
    instance.environmentVars = environmentVars;
  }

  public static void injectAppBarConfig(MainActivity instance, AppBarConfiguration appBarConfig) {
    instance.appBarConfig = appBarConfig;
  }

  public static void injectBottomNavManagerFactory(MainActivity instance,
      BottomNavManagerFactory bottomNavManagerFactory) {
    instance.bottomNavManagerFactory = bottomNavManagerFactory;
  }

  public static void injectNavigationConfigs(MainActivity instance,
      NavigationConfigs navigationConfigs) {
    instance.navigationConfigs = navigationConfigs;
  }

  public static void injectAnalyticsSetup(MainActivity instance,
      QuavavexAnalyticsSetup analyticsSetup) {
    instance.analyticsSetup = analyticsSetup;
  }

  public static void injectSignupCompleteNotifier(MainActivity instance,
      SignupCompleteNotifier signupCompleteNotifier) {
    instance.signupCompleteNotifier = signupCompleteNotifier;
  }

  public static void injectUnreadMessagesManager(MainActivity instance,
      UnreadMessagesManager unreadMessagesManager) {
    instance.unreadMessagesManager = unreadMessagesManager;
  }

  public static void injectAppVersionCheck(MainActivity instance, AppVersionCheck appVersionCheck) {
    instance.appVersionCheck = appVersionCheck;
  }

  /**
   * Takes a Lazy, not a CampaignMessaging, so the field on MainActivity must be typed
   * Lazy<CampaignMessaging>, and the activity reaches the object through get.
   */
  public static void injectCampaignMessaging(MainActivity instance,
      Lazy<CampaignMessaging> campaignMessaging) {
    instance.campaignMessaging = campaignMessaging;
  }

  public static void injectSentryProvider(MainActivity instance,
      SentryProvider sentryProvider) {
    instance.sentryProvider = sentryProvider;
  }

  /**
   * This is the last write in injectMembers, so once this field is set, every other field has been
   * filled in that call.
   */
  public static void injectNotificationDestinationProvider(MainActivity instance,
      NotificationDestinationProvider notificationDestinationProvider) {
    instance.notificationDestinationProvider = notificationDestinationProvider;
  }
}
