package com.quavavex.quavavex;
import com.quavavex.analytics.logging.LoggingManager;
import com.quavavex.quavavex.wxapi.AppRegister;
import com.quavavex.quavavex.wxapi.AppRegister_MembersInjector;
import com.quavavex.campaign.messaging.Campaign;
import com.quavavex.data.algolia.AlgoliaSearchRepository;
import com.quavavex.data.camblyvocab.QuavavexVocabRemoteDataSource;
import com.quavavex.data.camblyvocab.QuavavexVocabRemoteDataSourceImpl;
import com.quavavex.data.studentactivitystat.StudentActivityStatRemoteDataSource;
import com.quavavex.data.studentactivitystat.StudentActivityStatRepository;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.data.studentledger.StudentLedgerEntryRepository;
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRemoteDataSource;
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRemoteDataSourceImpl;
import com.quavavex.data.tutorfeedbackstat.TutorFeedbackStatRepository;
import com.quavavex.data.wsassessment.WsAssessmentRepository;
import com.quavavex.domain.algolia.GetFiltersUseCase;
import com.quavavex.domain.algolia.SearchClientProvider;
import com.quavavex.domain.algolia.v2.GetFiltersUseCaseV2;
import com.quavavex.domain.captcha.CaptchaProvider;
import com.quavavex.domain.captcha.CaptchaProviderImpl;
import com.quavavex.domain.clientappconfig.ShowEmailOptOutDataLoader;
import com.quavavex.domain.clientappconfig.TurkeyPrivacyPolicyCheckDataLoader;
import com.quavavex.environment.Environment;
import com.quavavex.environment.ServerEnvironment;
import com.quavavex.environmentvars.EnvironmentVars;
import com.quavavex.legacycommon.data.LegalDocTemplateRepository;
import com.quavavex.legacycommon.data.WechatShareRepo;
import com.quavavex.network.ClientAppIdHeaderInterceptor;
import com.quavavex.network.ExperimentKeyHeaderInterceptor;
import com.quavavex.notification.LogNotificationClearedReceiver;
import com.quavavex.notification.LogNotificationClearedReceiver_MembersInjector;
import com.quavavex.notification.china.NotificationReceiver;
import com.quavavex.service.algolia.AlgoliaApi;
import com.quavavex.service.algolia.AlgoliaApiService;
import com.quavavex.service.algolia.AlgoliaApiServiceImpl;
import com.quavavex.service.camblyvocab.QuavavexVocabApi;
import com.quavavex.service.camblyvocab.QuavavexVocabService;
import com.quavavex.service.camblyvocab.QuavavexVocabServiceImpl;
import com.quavavex.service.core.ApiRequestBuilder;
import com.quavavex.service.nuxonboardingresponse.adapters.NuxOnboardingResponseAdapter;
import com.quavavex.service.nuxonboardingresponse.adapters.NuxOnboardingResponseAdapter_MembersInjector;
import com.quavavex.service.studentactivitystat.StudentActivityStatApi;
import com.quavavex.service.studentledger.StudentLedgerEntryApi;
import com.quavavex.service.studentledger.StudentLedgerEntryApiService;
import com.quavavex.service.studentledger.StudentLedgerEntryApiServiceImpl;
import com.quavavex.service.studenttestimonial.StudentTestimonialApi;
import com.quavavex.service.studenttestimonial.StudentTestimonialService;
import com.quavavex.service.studenttestimonial.StudentTestimonialServiceImpl;
import com.quavavex.service.tutorcertificate.TutorCertificateApi;
import com.quavavex.service.tutorcertificate.TutorCertificateApiService;
import com.quavavex.service.tutorcertificate.TutorCertificateApiServiceImpl;
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApi;
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApiService;
import com.quavavex.service.tutorfeedbackoptions.TutorFeedbackOptionsApiServiceImpl;
import com.quavavex.settings.china.support.RealtimeSupportChinaImpl;
import com.quavavex.startup.ExperimentKeyInitializer;
import com.quavavex.startup.ExperimentKeyInitializer_MembersInjector;
import com.quavavex.storage.LocalStorage;
import com.quavavex.subfeature.aiassessment.WsAssessmentObserverImpl;
import com.quavavex.utils.LocaleProvider;
import com.quavavex.utils.UniqueIdProvider;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;

/**
 * Hilt singleton component for the ClassicChinaRelease application build.
 */
public final class DaggerClassicChinaReleaseApplication_HiltComponents_SingletonC {
  /**
   * Component that lives as long as the application. Fields hold the providers, and the injection
   * and accessor methods below read from them.
   */
  private static final class SingletonCImpl extends ClassicChinaReleaseApplication_HiltComponents.SingletonC {
    Provider<WsAssessmentRepository.Factory> factoryProvider23;

    Provider<WsAssessmentObserverImpl.Factory> factoryProvider24;

    Provider<CaptchaProvider> bindCaptchaProvider$captchaProvider;

    Provider<CaptchaProviderImpl> captchaProviderImplProvider;

    Provider<LegalDocTemplateRepository> provideLegalDocTemplateRepository$legacy_commonProvider;

    Provider<StudentActivityStatApi> provideStudentActivityStatApiProvider;

    Provider<StudentActivityStatRemoteDataSource> studentActivityStatRemoteDataSourceProvider;

    Provider<StudentActivityStatRepository> studentActivityStatRepositoryProvider;

    Provider<TutorFeedbackOptionsApi> provideTutorFeedbackOptionsApi$tutor_feedback_optionsProvider;

    Provider<TutorFeedbackOptionsApiService> bindTutorFeedbackOptionsApiService$tutor_feedback_optionsProvider;

    Provider<TutorFeedbackOptionsApiServiceImpl> tutorFeedbackOptionsApiServiceImplProvider;

    Provider<StudentTestimonialApi> provideStudentTestimonialApi$student_testimonialProvider;

    Provider<StudentTestimonialService> bindStudentTestimonialApiService$student_testimonialProvider;

    Provider<StudentTestimonialServiceImpl> studentTestimonialServiceImplProvider;

    Provider<WechatShareRepo> provideWechatShareRepoProvider;

    Provider<StudentLedgerEntryApi> provideStudentLedgerEntryApi$student_ledgerProvider;

    Provider<StudentLedgerEntryApiService> bindStudentLedgerEntryApiService$student_ledgerProvider;

    Provider<StudentLedgerEntryApiServiceImpl> studentLedgerEntryApiServiceImplProvider;

    Provider<StudentLedgerEntryRepository> provideStudentLedgerEntryRepository$student_ledgerProvider;

    Provider<QuavavexVocabApi> provideQuavavexVocabApiProvider;

    Provider<QuavavexVocabService> bindQuavavexVocabServiceProvider;

    Provider<QuavavexVocabServiceImpl> quavavexVocabServiceImplProvider;

    Provider<QuavavexVocabRemoteDataSource> bindQuavavexVocabRemoteDataSourceProvider;

    Provider<QuavavexVocabRemoteDataSourceImpl> quavavexVocabRemoteDataSourceImplProvider;

    Provider<SearchClientProvider> searchClientProvider;

    Provider<GetFiltersUseCase> getFiltersUseCaseProvider;

    Provider<AlgoliaApi> provideAlgoliaApi$algoliaProvider;

    Provider<AlgoliaApiService> bindAlgoliaApiService$algoliaProvider;

    Provider<AlgoliaApiServiceImpl> algoliaApiServiceImplProvider;

    Provider<AlgoliaSearchRepository> provideAlgoliaSearchRepository$algoliaProvider;

    Provider<GetFiltersUseCaseV2> getFiltersUseCaseV2Provider;

    Provider<TutorCertificateApi> provideTutorCertificateApi$tutor_certificateProvider;

    Provider<TutorCertificateApiService> bindTutorCertificateApiService$tutor_certificateProvider;

    Provider<TutorCertificateApiServiceImpl> tutorCertificateApiServiceImplProvider;

    Provider<TutorFeedbackStatRemoteDataSource> bindTutorFeedbackStatRemoteDataSource$tutor_feedback_statProvider;

    Provider<TutorFeedbackStatRemoteDataSourceImpl> tutorFeedbackStatRemoteDataSourceImplProvider;

    Provider<TutorFeedbackStatRepository> provideTutorFeedbackStatRepository$tutor_feedback_statProvider;

    Provider<ApiRequestBuilder> apiRequestBuilderProvider;

    Provider<Campaign> bindCampaign$messagingProvider;

    Provider<ClientAppIdHeaderInterceptor> bindClientAppIdHeaderInterceptor$appProvider;

    Provider<ExperimentKeyHeaderInterceptor> bindExperimentKeyHeaderInterceptor$appProvider;

    Provider<NotificationReceiver> bindNotificationReceiver$notification_chinaProvider;

    Provider<StudentBalanceManager> bindStudentBalanceManager$student_balanceProvider;

    Provider<EnvironmentVars> provideEnvironmentVars$environment_varsProvider;

    Provider<LoggingManager> provideLoggingManager$legacy_commonProvider;

    Provider<Moshi> provideMoshi$serializationProvider;

    Provider<ServerEnvironment> provideServerEnvironmentProvider;

    Provider<RealtimeSupportChinaImpl> realtimeSupportChinaImplProvider;

    Provider<ShowEmailOptOutDataLoader> showEmailOptOutDataLoaderProvider;

    Provider<TurkeyPrivacyPolicyCheckDataLoader> turkeyPrivacyPolicyCheckDataLoaderProvider;

    /**
     * The component keeps a reference to itself so that providers and child builders all resolve
     * bindings through this one instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    // Implementation providers are kept unscoped; only the bound interface provider is double-checked.
    @SuppressWarnings("unchecked")
    private void initialize17(final ApplicationContextModule applicationContextModuleParam) {
      // SingleCheck caches the first value but does not lock, so threads that race on the first
      // get() can each build a Factory. Only DoubleCheck guarantees a single instance. Switch to
      // it if these factories must be unique.
      this.factoryProvider23 = SingleCheck.provider(new SwitchingProvider<WsAssessmentRepository.Factory>(singletonCImpl, 286));
      this.factoryProvider24 = SingleCheck.provider(new SwitchingProvider<WsAssessmentObserverImpl.Factory>(singletonCImpl, 285));
      // The implementation provider is assigned inside the argument, so one unscoped
      // SwitchingProvider feeds both fields. Asking for CaptchaProviderImpl directly yields a
      // fresh instance on each get(), while CaptchaProvider yields one shared instance. The raw
      // Provider cast is needed because Provider<CaptchaProviderImpl> is not a
      // Provider<CaptchaProvider> under Java's invariant generics; that cast is what the unchecked
      // suppression covers.
      this.bindCaptchaProvider$captchaProvider = DoubleCheck.provider((Provider) (captchaProviderImplProvider = new SwitchingProvider<CaptchaProviderImpl>(singletonCImpl, 289)));
      this.provideLegalDocTemplateRepository$legacy_commonProvider = DoubleCheck.provider(new SwitchingProvider<LegalDocTemplateRepository>(singletonCImpl, 290));
      this.provideStudentActivityStatApiProvider = DoubleCheck.provider(new SwitchingProvider<StudentActivityStatApi>(singletonCImpl, 293));
      // This wraps a new SwitchingProvider rather than the API provider assigned just above. Any
      // link between the API, the data source and the repository is made when get() runs, not
      // here.
      this.studentActivityStatRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<StudentActivityStatRemoteDataSource>(singletonCImpl, 292));
      this.studentActivityStatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<StudentActivityStatRepository>(singletonCImpl, 291));
      this.provideTutorFeedbackOptionsApi$tutor_feedback_optionsProvider = DoubleCheck.provider(new SwitchingProvider<TutorFeedbackOptionsApi>(singletonCImpl, 295));
      this.bindTutorFeedbackOptionsApiService$tutor_feedback_optionsProvider = DoubleCheck.provider((Provider) (tutorFeedbackOptionsApiServiceImplProvider = new SwitchingProvider<TutorFeedbackOptionsApiServiceImpl>(singletonCImpl, 294)));
      this.provideStudentTestimonialApi$student_testimonialProvider = DoubleCheck.provider(new SwitchingProvider<StudentTestimonialApi>(singletonCImpl, 297));
      this.bindStudentTestimonialApiService$student_testimonialProvider = DoubleCheck.provider((Provider) (studentTestimonialServiceImplProvider = new SwitchingProvider<StudentTestimonialServiceImpl>(singletonCImpl, 296)));
      this.provideWechatShareRepoProvider = DoubleCheck.provider(new SwitchingProvider<WechatShareRepo>(singletonCImpl, 298));
      this.provideStudentLedgerEntryApi$student_ledgerProvider = DoubleCheck.provider(new SwitchingProvider<StudentLedgerEntryApi>(singletonCImpl, 301));
      this.bindStudentLedgerEntryApiService$student_ledgerProvider = DoubleCheck.provider((Provider) (studentLedgerEntryApiServiceImplProvider = new SwitchingProvider<StudentLedgerEntryApiServiceImpl>(singletonCImpl, 300)));
      this.provideStudentLedgerEntryRepository$student_ledgerProvider = DoubleCheck.provider(new SwitchingProvider<StudentLedgerEntryRepository>(singletonCImpl, 299));
      this.provideQuavavexVocabApiProvider = DoubleCheck.provider(new SwitchingProvider<QuavavexVocabApi>(singletonCImpl, 304));
      this.bindQuavavexVocabServiceProvider = DoubleCheck.provider((Provider) (quavavexVocabServiceImplProvider = new SwitchingProvider<QuavavexVocabServiceImpl>(singletonCImpl, 303)));
      this.bindQuavavexVocabRemoteDataSourceProvider = DoubleCheck.provider((Provider) (quavavexVocabRemoteDataSourceImplProvider = new SwitchingProvider<QuavavexVocabRemoteDataSourceImpl>(singletonCImpl, 302)));
      this.searchClientProvider = DoubleCheck.provider(new SwitchingProvider<SearchClientProvider>(singletonCImpl, 306));
    }

    @SuppressWarnings("unchecked")
    private void initialize18(final ApplicationContextModule applicationContextModuleParam) {
      this.getFiltersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetFiltersUseCase>(singletonCImpl, 305));
      this.provideAlgoliaApi$algoliaProvider = DoubleCheck.provider(new SwitchingProvider<AlgoliaApi>(singletonCImpl, 309));
      // This is the same pattern as the captcha binding. AlgoliaApiServiceImpl itself stays
      // unscoped, and only AlgoliaApiService is cached.
      this.bindAlgoliaApiService$algoliaProvider = DoubleCheck.provider((Provider) (algoliaApiServiceImplProvider = new SwitchingProvider<AlgoliaApiServiceImpl>(singletonCImpl, 308)));
      this.provideAlgoliaSearchRepository$algoliaProvider = DoubleCheck.provider(new SwitchingProvider<AlgoliaSearchRepository>(singletonCImpl, 307));
      this.getFiltersUseCaseV2Provider = DoubleCheck.provider(new SwitchingProvider<GetFiltersUseCaseV2>(singletonCImpl, 310));
      this.provideTutorCertificateApi$tutor_certificateProvider = DoubleCheck.provider(new SwitchingProvider<TutorCertificateApi>(singletonCImpl, 312));
      this.bindTutorCertificateApiService$tutor_certificateProvider = DoubleCheck.provider((Provider) (tutorCertificateApiServiceImplProvider = new SwitchingProvider<TutorCertificateApiServiceImpl>(singletonCImpl, 311)));
      // The data source interface is cached, but the Impl field hands out a new instance on every
      // get().
      this.bindTutorFeedbackStatRemoteDataSource$tutor_feedback_statProvider = DoubleCheck.provider((Provider) (tutorFeedbackStatRemoteDataSourceImplProvider = new SwitchingProvider<TutorFeedbackStatRemoteDataSourceImpl>(singletonCImpl, 314)));
      this.provideTutorFeedbackStatRepository$tutor_feedback_statProvider = DoubleCheck.provider(new SwitchingProvider<TutorFeedbackStatRepository>(singletonCImpl, 313));
    }

    @Override
    public LoggingManager getLoggingManager() {
      return provideLoggingManager$legacy_commonProvider.get();
    }

    @Override
    public void injectClassicChinaReleaseApplication(ClassicChinaReleaseApplication application) {
      // The public method only delegates. The private variant returns the instance so that the
      // setters can be chained in one place.
      injectClassicChinaReleaseApplication2(application);
    }

    @Override
    public void injectAppRegister(AppRegister appRegister) {
      injectAppRegister2(appRegister);
    }

    @Override
    public Environment getEnvironment() {
      return quavavexEnvironment();
    }

    @Override
    public ClientAppIdHeaderInterceptor clientAppIdHeaderInterceptor() {
      return bindClientAppIdHeaderInterceptor$appProvider.get();
    }

    @Override
    public ExperimentKeyHeaderInterceptor experimentKeyHeaderInterceptor() {
      return bindExperimentKeyHeaderInterceptor$appProvider.get();
    }

    @Override
    public void injectLogNotificationClearedReceiver(LogNotificationClearedReceiver receiver) {
      injectLogNotificationClearedReceiver2(receiver);
    }

    @Override
    public NotificationReceiver getReceiver() {
      return bindNotificationReceiver$notification_chinaProvider.get();
    }

    @Override
    public void inject(ExperimentKeyInitializer initializer) {
      injectExperimentKeyInitializer(initializer);
    }

    @Override
    public LocalStorage getLocalStorage() {
      return localStorageImpl();
    }

    @Override
    public LocaleProvider getLocaleProvider() {
      // A new LocaleProviderImpl is built on every call, and nothing is cached. Callers that
      // compare instances will never see the same object twice.
      return new LocaleProviderImpl();
    }

    @Override
    public UniqueIdProvider getUniqueIdProvider() {
      return uniqueIdProviderImpl();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this set, so it is always empty. ImmutableSet also keeps callers
      // from adding to it.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder is created on each call, but it shares this component. Scoped bindings it
      // resolves from here are the ones held by these fields.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Like the retained builder, a new builder is returned on each call, but every service
      // component it builds resolves singleton bindings through this instance.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * This passes the Provider objects, not instances, so neither Moshi nor ApiRequestBuilder is
     * created during injection. The adapter decides when to call get().
     */
    private NuxOnboardingResponseAdapter injectNuxOnboardingResponseAdapter(NuxOnboardingResponseAdapter instance) {
      NuxOnboardingResponseAdapter_MembersInjector.injectMoshiProvider(instance, provideMoshi$serializationProvider);
      NuxOnboardingResponseAdapter_MembersInjector.injectApiRequestBuilder(instance, apiRequestBuilderProvider);
      return instance;
    }

    /**
     * Every get() here runs during application injection, so each of these bindings is created at
     * app startup, in the order of these calls. Moving a setter changes which dependency is built
     * first. A failure in any provider aborts injection of the rest.
     */
    private ClassicChinaReleaseApplication injectClassicChinaReleaseApplication2(ClassicChinaReleaseApplication instance) {
      QuavavexApplication_MembersInjector.injectEnvironment(instance, quavavexEnvironment());
      // This passes the current StudentBalanceManager instance, not a provider, so the application
      // holds whatever get() returns at injection time.
      QuavavexApplication_MembersInjector.injectStudentBalanceManager(instance, bindStudentBalanceManager$student_balanceProvider.get());
      QuavavexApplication_MembersInjector.injectTreeFactory(instance, treeFactory());
      QuavavexApplication_MembersInjector.injectAppInfoProvider(instance, quavavexAppInfoProvider());
      QuavavexApplication_MembersInjector.injectEnvironmentVars(instance, provideEnvironmentVars$environment_varsProvider.get());
      // The realtime support manager is the China implementation from
      // realtimeSupportChinaImplProvider, not an interface-bound provider.
      QuavavexApplication_MembersInjector.injectRealtimeSupportManager(instance, realtimeSupportChinaImplProvider.get());
      QuavavexApplication_MembersInjector.injectCampaign(instance, bindCampaign$messagingProvider.get());
      QuavavexApplication_MembersInjector.injectSentryProvider(instance, sentryProviderChinaImpl());
      QuavavexApplication_MembersInjector.injectLoggingManager(instance, provideLoggingManager$legacy_commonProvider.get());
      QuavavexApplication_MembersInjector.injectTurkeyPrivacyPolicyCheckDataLoader(instance, turkeyPrivacyPolicyCheckDataLoaderProvider.get());
      QuavavexApplication_MembersInjector.injectShowEmailOptOutDataLoader(instance, showEmailOptOutDataLoaderProvider.get());
      QuavavexApplication_MembersInjector.injectServerEnvironment(instance, provideServerEnvironmentProvider.get());
      return instance;
    }

    /**
     * Both values are fetched with get() at injection time, so the environment variables and the
     * WeChat API provider exist before AppRegister runs.
     */
    private AppRegister injectAppRegister2(AppRegister instance) {
      AppRegister_MembersInjector.injectEnvironmentVars(instance, provideEnvironmentVars$environment_varsProvider.get());
      AppRegister_MembersInjector.injectWxApiProvider(instance, bindWXProvider$wechatProvider.get());
      return instance;
    }

    /**
     * The receiver takes the LoggingManager from the same field as getLoggingManager().
     */
    private LogNotificationClearedReceiver injectLogNotificationClearedReceiver2(LogNotificationClearedReceiver instance) {
      LogNotificationClearedReceiver_MembersInjector.injectLoggingManager(instance, provideLoggingManager$legacy_commonProvider.get());
      return instance;
    }

    /**
     * The experiment key provider is injected before the repository. Each get() may create its
     * binding at this point.
     */
    private ExperimentKeyInitializer injectExperimentKeyInitializer(ExperimentKeyInitializer instance) {
      ExperimentKeyInitializer_MembersInjector.injectExperimentKeyProvider(instance, bindExperimentKeyProvider$experimentProvider.get());
      ExperimentKeyInitializer_MembersInjector.injectExperimentRepository(instance, provideExperimentRepository$experimentProvider.get());
      return instance;
    }

    /**
     * One provider class serves every binding of this component. The id is its only per-binding
     * state, so each field must pass its own id. Two fields with the same id would build the same
     * binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
