/*
 * Fills twelve fields of a QuavavexApplication that already exists: environment settings, a
 * balance manager, logging and crash reporting, campaign and support managers, and two config data
 * loaders. Unlike the factories in this package, it creates no application object. create captures
 * one provider per field. injectMembers then resolves each provider and hands its value to the
 * static setter of the same name, and that setter assigns the field.
 */
package com.quavavex.quavavex;

import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.campaign.messaging.Campaign;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.domain.clientappconfig.ShowEmailOptOutDataLoader;
import com.quavavex.domain.clientappconfig.TurkeyPrivacyPolicyCheckDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.legacycommon.AppInfoProvider;
import com.quavavex.logging.TreeFactory;
import com.quavavex.settings.RealtimeSupportManager;
import com.quavavex.tracking.sentry.SentryProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QuavavexApplication_MembersInjector implements MembersInjector<QuavavexApplication> {
  // The twelve provider fields are declared in the same order in which injectMembers assigns their
  // targets.
  private final Provider<Environment> environmentProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<TreeFactory> treeFactoryProvider;

  // This is a Provider of AppInfoProvider, so its get() returns the AppInfoProvider object. The
  // same holds for sentryProvider below.
  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<EnvironmentVars> environmentVarsProvider;

  private final Provider<RealtimeSupportManager> realtimeSupportManagerProvider;

  private final Provider<Campaign> campaignProvider;

  private final Provider<SentryProvider> sentryProvider;

  private final Provider<LoggingManager> loggingManagerProvider;

  private final Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider;

  private final Provider<ShowEmailOptOutDataLoader> showEmailOptOutDataLoaderProvider;

  // Environment and ServerEnvironment are different types with separate providers, so the
  // application receives them in two distinct fields.
  private final Provider<ServerEnvironment> serverEnvironmentProvider;

  // Private, so instances come only through create.
  private QuavavexApplication_MembersInjector(Provider<Environment> environmentProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<TreeFactory> treeFactoryProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<RealtimeSupportManager> realtimeSupportManagerProvider,
      Provider<Campaign> campaignProvider, Provider<SentryProvider> sentryProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider,
      Provider<ShowEmailOptOutDataLoader> showEmailOptOutDataLoaderProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    this.environmentProvider = environmentProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.treeFactoryProvider = treeFactoryProvider;
    this.appInfoProvider = appInfoProvider;
    this.environmentVarsProvider = environmentVarsProvider;
    this.realtimeSupportManagerProvider = realtimeSupportManagerProvider;
    this.campaignProvider = campaignProvider;
    this.sentryProvider = sentryProvider;
    this.loggingManagerProvider = loggingManagerProvider;
    this.turkeyPrivacyPolicyCheckDataLoaderProvider = turkeyPrivacyPolicyCheckDataLoaderProvider;
    this.showEmailOptOutDataLoaderProvider = showEmailOptOutDataLoaderProvider;
    this.serverEnvironmentProvider = serverEnvironmentProvider;
  }

  // Every parameter carries a different type argument, so putting two providers in the wrong order
  // fails to compile. The twelve values are passed straight to the constructor in that order.
  public static MembersInjector<QuavavexApplication> create(
      Provider<Environment> environmentProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<TreeFactory> treeFactoryProvider, Provider<AppInfoProvider> appInfoProvider,
      Provider<EnvironmentVars> environmentVarsProvider,
      Provider<RealtimeSupportManager> realtimeSupportManagerProvider,
      Provider<Campaign> campaignProvider, Provider<SentryProvider> sentryProvider,
      Provider<LoggingManager> loggingManagerProvider,
      Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider,
      Provider<ShowEmailOptOutDataLoader> showEmailOptOutDataLoaderProvider,
      Provider<ServerEnvironment> serverEnvironmentProvider) {
    // The providers are only stored here. Creating the injector resolves none of them.
    return new QuavavexApplication_MembersInjector(environmentProvider, studentBalanceManagerProvider, treeFactoryProvider, appInfoProvider, environmentVarsProvider, realtimeSupportManagerProvider, campaignProvider, sentryProvider, loggingManagerProvider, turkeyPrivacyPolicyCheckDataLoaderProvider, showEmailOptOutDataLoaderProvider, serverEnvironmentProvider);
  }

  // Fields are assigned one at a time in this fixed order, and each provider is resolved only at
  // this point. If one get() throws partway, the earlier fields are already set and the later ones
  // are left unassigned. Code in QuavavexApplication that reads any of these fields must run after
  // this call.
  @Override
  public void injectMembers(QuavavexApplication instance) {
    // For example, if the second step, studentBalanceManagerProvider.get(), throws, only
    // environment is assigned and the remaining eleven fields keep their prior values.
    injectEnvironment(instance, environmentProvider.get());
    injectStudentBalanceManager(instance, studentBalanceManagerProvider.get());
    injectTreeFactory(instance, treeFactoryProvider.get());
    injectAppInfoProvider(instance, appInfoProvider.get());
    injectEnvironmentVars(instance, environmentVarsProvider.get());
    injectRealtimeSupportManager(instance, realtimeSupportManagerProvider.get());
    injectCampaign(instance, campaignProvider.get());
    injectSentryProvider(instance, sentryProvider.get());
    injectLoggingManager(instance, loggingManagerProvider.get());
    injectTurkeyPrivacyPolicyCheckDataLoader(instance, turkeyPrivacyPolicyCheckDataLoaderProvider.get());
    injectShowEmailOptOutDataLoader(instance, showEmailOptOutDataLoaderProvider.get());
    // Calling injectMembers a second time asks all twelve providers again and overwrites every
    // field with the new results.
    injectServerEnvironment(instance, serverEnvironmentProvider.get());
  }

  // Each injectX writes a single field directly, so every target field in QuavavexApplication must
  // stay non-private. The static setters also allow one field to be injected without resolving the
  // other eleven.
  public static void injectEnvironment(QuavavexApplication instance, Environment environment) {
    // Performs a plain assignment with no null check, so whatever value is passed becomes the
    // field value.
    instance.environment = environment;
  }

  public static void injectStudentBalanceManager(QuavavexApplication instance,
      StudentBalanceManager studentBalanceManager) {
    instance.studentBalanceManager = studentBalanceManager;
  }

  public static void injectTreeFactory(QuavavexApplication instance, TreeFactory treeFactory) {
    // A single assignment. It does not depend on any other field having been set.
    instance.treeFactory = treeFactory;
  }

  public static void injectAppInfoProvider(QuavavexApplication instance,
      AppInfoProvider appInfoProvider) {
    instance.appInfoProvider = appInfoProvider;
  }

  public static void injectEnvironmentVars(QuavavexApplication instance,
      EnvironmentVars environmentVars) {
    instance.environmentVars = environmentVars;
  }

  public static void injectRealtimeSupportManager(QuavavexApplication instance,
      RealtimeSupportManager realtimeSupportManager) {
    instance.realtimeSupportManager = realtimeSupportManager;
  }

  public static void injectCampaign(QuavavexApplication instance, Campaign campaign) {
    // Injected after the support manager and before the Sentry provider, following the fixed order
    // of injectMembers.
    instance.campaign = campaign;
  }

  public static void injectSentryProvider(QuavavexApplication instance,
      SentryProvider sentryProvider) {
    // The field stores the SentryProvider object itself, not anything resolved from it.
    instance.sentryProvider = sentryProvider;
  }

  public static void injectLoggingManager(QuavavexApplication instance,
      LoggingManager loggingManager) {
    // Assigns the same LoggingManager type that the fragment injector sets on CamAiChatFragment.
    // Whether the two receive the same object depends on how the binding is scoped.
    instance.loggingManager = loggingManager;
  }

  public static void injectTurkeyPrivacyPolicyCheckDataLoader(QuavavexApplication instance,
      TurkeyPrivacyPolicyCheckDataLoader turkeyPrivacyPolicyCheckDataLoader) {
    // Stores the loader object only. Nothing is run or loaded by this assignment.
    instance.turkeyPrivacyPolicyCheckDataLoader = turkeyPrivacyPolicyCheckDataLoader;
  }

  public static void injectShowEmailOptOutDataLoader(QuavavexApplication instance,
      ShowEmailOptOutDataLoader showEmailOptOutDataLoader) {
    instance.showEmailOptOutDataLoader = showEmailOptOutDataLoader;
  }

  public static void injectServerEnvironment(QuavavexApplication instance,
      ServerEnvironment serverEnvironment) {
    // Last in the injection sequence, so after a partial failure this field is the first to be
    // left unset.
    instance.serverEnvironment = serverEnvironment;
  }
}
