package com.quavavex.quavavex;

import android.app.Activity;
import androidx.navigation.NavController;
import com.quavavex.quavavex.wxapi.WXEntryActivity;
import com.quavavex.quavavex.wxapi.WXEntryActivity_MembersInjector;
import com.quavavex.quavavex.wxapi.WXPayEntryActivity;
import com.quavavex.quavavex.wxapi.WXPayEntryActivity_MembersInjector;
import com.quavavex.featuredump.BaseActivity;
import com.quavavex.featuredump.BaseActivity_MembersInjector;
import com.quavavex.featuredump.QuavavexShareClickListener;
import com.quavavex.featuredump.MainActivity;
import com.quavavex.featuredump.MainActivity_MembersInjector;
import com.quavavex.navigationimpl.bottomnavigation.QuavavexBottomNavManager;
import com.quavavex.navigationimpl.bottomnavigation.QuavavexBottomNavManagerFactory;
import com.quavavex.social.wechat.WechatShareActivity;
import com.quavavex.tracking.sentry.SentryNavListenerImpl;
import com.quavavex.upgrade.AppVersionCheck;
import com.quavavex.upgrade.UpdateRequiredDialog;
import com.quavavex.upgrade.china.ApkDownloadsImpl;
import com.quavavex.upgrade.china.AppUpgradeChinaImpl;
import com.quavavex.upgrade.china.di.AppUpgradeChinaModule_Companion_ProvideUpdateRequiredPromptTextFactory;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends ClassicChinaReleaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * Passed into SwitchingProvider so deferred builds can reach this component's activity and
     * cached providers.
     */
    private final ActivityCImpl activityCImpl = this;

    Provider<ApkDownloadsImpl> apkDownloadsImplProvider;

    Provider<AppUpgradeChinaImpl> appUpgradeChinaImplProvider;

    Provider<AppVersionCheck> appVersionCheckProvider;

    Provider<QuavavexBottomNavManagerFactory> quavavexBottomNavManagerFactoryProvider;

    Provider<UpdateRequiredDialog> updateRequiredDialogProvider;

    /**
     * Not cached: every call creates a new listener bound to this component's activity.
     */
    QuavavexShareClickListener quavavexShareClickListener() {
      return new QuavavexShareClickListener(singletonCImpl.bindUserSessionManagerProvider.get(), activity);
    }

    /**
     * All five fields must be assigned before any get() is called, because the providers read each
     * other's fields only when get() runs. Creation order here does not matter for that, but any
     * get() issued from inside this method would hit a null field.
     */
    private void initialize(final Activity activityParam) {
      // SingleCheck caches the factory without locking, so concurrent first calls may build more
      // than one factory. The DoubleCheck providers below lock instead and keep one instance per
      // ActivityCImpl.
      this.quavavexBottomNavManagerFactoryProvider = SingleCheck.provider(new SwitchingProvider<QuavavexBottomNavManagerFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      // The dialog and the downloader keep the activity passed to this component, so caching them
      // here ties them to that one activity.
      this.updateRequiredDialogProvider = DoubleCheck.provider(new SwitchingProvider<UpdateRequiredDialog>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
      this.apkDownloadsImplProvider = DoubleCheck.provider(new SwitchingProvider<ApkDownloadsImpl>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
      this.appUpgradeChinaImplProvider = DoubleCheck.provider(new SwitchingProvider<AppUpgradeChinaImpl>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
      this.appVersionCheckProvider = DoubleCheck.provider(new SwitchingProvider<AppVersionCheck>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    @Override
    public void injectWXEntryActivity(WXEntryActivity wXEntryActivity) {
      injectWXEntryActivity2(wXEntryActivity);
    }

    @Override
    public void injectWXPayEntryActivity(WXPayEntryActivity wXPayEntryActivity) {
      injectWXPayEntryActivity2(wXPayEntryActivity);
    }

    @Override
    public void injectWechatShareActivity(WechatShareActivity wechatShareActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is created on each call, and it shares this component's singleton
      // and retained parents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The key set is rebuilt as a new map on every call.
      return LazyClassKeyMap.<Boolean>of(keySetMapOfClassOfObjectAndBooleanBuilder());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private WXEntryActivity injectWXEntryActivity2(WXEntryActivity instance) {
      WXEntryActivity_MembersInjector.injectWxApiProvider(instance, singletonCImpl.bindWXProvider$wechatProvider.get());
      return instance;
    }

    private WXPayEntryActivity injectWXPayEntryActivity2(WXPayEntryActivity instance) {
      WXPayEntryActivity_MembersInjector.injectWxApiProvider(instance, singletonCImpl.bindWXProvider$wechatProvider.get());
      return instance;
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      BaseActivity_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      BaseActivity_MembersInjector.injectLoginManager(instance, activityRetainedCImpl.loginManagerProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // These three calls repeat injectBaseActivity2. Changes to BaseActivity members have to be
      // made in both places.
      BaseActivity_MembersInjector.injectScreenViewTracker(instance, singletonCImpl.bindQuavavexTracker$analytics_chinaProvider.get());
      BaseActivity_MembersInjector.injectEnvironment(instance, singletonCImpl.quavavexEnvironment());
      BaseActivity_MembersInjector.injectLoginManager(instance, activityRetainedCImpl.loginManagerProvider.get());
      MainActivity_MembersInjector.injectPipStateManager(instance, singletonCImpl.pipStateManagerProvider.get());
      MainActivity_MembersInjector.injectNavigatorBinder(instance, quavavexNavigatorBinder());
      MainActivity_MembersInjector.injectDeepLinkManagers(instance, setOfDeepLinkManager());
      MainActivity_MembersInjector.injectUserSessionManager(instance, singletonCImpl.bindUserSessionManagerProvider.get());
      MainActivity_MembersInjector.injectEnvironmentVars(instance, singletonCImpl.provideEnvironmentVars$environment_varsProvider.get());
      MainActivity_MembersInjector.injectAppBarConfig(instance, appBarConfiguration());
      MainActivity_MembersInjector.injectBottomNavManagerFactory(instance, quavavexBottomNavManagerFactoryProvider.get());
      MainActivity_MembersInjector.injectNavigationConfigs(instance, singletonCImpl.quavavexNavigationConfigs());
      MainActivity_MembersInjector.injectAnalyticsSetup(instance, singletonCImpl.bindTalkingTracker$analytics_chinaProvider.get());
      MainActivity_MembersInjector.injectSignupCompleteNotifier(instance, singletonCImpl.provideSignupCompleteNotifierProvider.get());
      MainActivity_MembersInjector.injectUnreadMessagesManager(instance, singletonCImpl.unreadMessagesManagerProvider.get());
      MainActivity_MembersInjector.injectAppVersionCheck(instance, appVersionCheckProvider.get());
      // Wrapped in Lazy so the campaign messaging binding is not resolved until the activity first
      // asks for it. After that, the Lazy keeps returning the same instance.
      MainActivity_MembersInjector.injectCampaignMessaging(instance, DoubleCheck.lazy(singletonCImpl.bindCampaignMessaging$messagingProvider));
      MainActivity_MembersInjector.injectSentryProvider(instance, singletonCImpl.sentryProviderChinaImpl());
      MainActivity_MembersInjector.injectNotificationDestinationProvider(instance, singletonCImpl.notificationDestinationProviderImpl());
      return instance;
    }

    /**
     * Builds activity-scoped bindings on demand. The id picks the branch, so each id passed in
     * initialize must match its case label below. For example, 2 builds AppUpgradeChinaImpl, which
     * pulls ids 3 and 4 through their cached providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.quavavex.navigationimpl.bottomnavigation.QuavavexBottomNavManagerFactory 
          // Each create() builds a new manager. Singleton and activity dependencies are looked up
          // at call time, not when the factory is created.
          return (T) new QuavavexBottomNavManagerFactory() {
                @Override
                public QuavavexBottomNavManager create(NavController navController,
                    CoroutineScope scope, BottomNavigationView bottomNavView) {
                  return new QuavavexBottomNavManager(navController, scope, bottomNavView, singletonCImpl.quavavexNavigationConfigs(), activityCImpl.activity, activityCImpl.mapOfClassOfObjectAndNavTab(), new SentryNavListenerImpl(), singletonCImpl.bindUserSessionManagerProvider.get(), singletonCImpl.imageUrlProvider(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get(), activityCImpl.navTabsProvider(), singletonCImpl.provideLoggingManager$legacy_commonProvider.get());
                }
              };

          case 1: // com.quavavex.upgrade.AppVersionCheck 
          // appUpgradeChinaImplProvider is cached, so every AppVersionCheck from this component
          // shares one AppUpgradeChinaImpl.
          return (T) new AppVersionCheck(activityCImpl.appUpgradeChinaImplProvider.get(), singletonCImpl.quavavexEnvironment(), activityCImpl.getVersionSupportUseCase(), activityCImpl.ensureClientAppRegisteredUseCase(), singletonCImpl.quavavexAppInfoProvider(), singletonCImpl.bindDispatcher$lib_coroutineProvider.get());

          case 2: // com.quavavex.upgrade.china.AppUpgradeChinaImpl 
          return (T) new AppUpgradeChinaImpl(singletonCImpl.quavavexEnvironment(), singletonCImpl.quavavexAppInfoProvider(), singletonCImpl.localStorageImpl(), activityCImpl.updateRequiredDialogProvider.get(), activityCImpl.apkDownloadsImplProvider.get());

          case 3: // com.quavavex.upgrade.UpdateRequiredDialog 
          return (T) new UpdateRequiredDialog(activityCImpl.activity, AppUpgradeChinaModule_Companion_ProvideUpdateRequiredPromptTextFactory.provideUpdateRequiredPromptText());

          case 4: // com.quavavex.upgrade.china.ApkDownloadsImpl 
          return (T) new ApkDownloadsImpl(activityCImpl.activity);

          // An id with no case fails fast here instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityCBuilder implements ClassicChinaReleaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected at the point it is supplied.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ClassicChinaReleaseApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called, so ActivityCImpl is never built without an
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
