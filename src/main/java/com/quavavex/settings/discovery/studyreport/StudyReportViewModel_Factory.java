/*
 * Creates StudyReportViewModel objects for Dagger from nine providers covering routing, the user
 * session, WXApiProvider, image saving, event logging, saved state, the two study report use cases
 * and a ChinaApiAuthTokenProvider. The constructor and create only store the providers, and
 * nothing is resolved until get is called. get asks each provider once, in declaration order, and
 * passes the results to newInstance. newInstance forwards its arguments unchanged to the view
 * model constructor, so the argument order here must match that constructor exactly.
 */
package com.quavavex.settings.discovery.studyreport;

import androidx.lifecycle.SavedStateHandle;

import com.quavavex.common.UserSessionManager;
import com.quavavex.domain.logevent.LogEventUseCase;
import com.quavavex.network.china.ChinaApiAuthTokenProvider;
import com.quavavex.settings.discovery.DiscoveryRouter;
import com.quavavex.social.wechat.WXApiProvider;
import com.quavavex.utils.ImageSaver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyReportViewModel_Factory implements Factory<StudyReportViewModel> {
  private final Provider<DiscoveryRouter> routerProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<WXApiProvider> wxApiProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  /**
   * Like every other provider, this one is resolved on each get, so the handle is whatever the
   * provider yields at that moment; this factory keeps no copy.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StudyReportGetRankUseCase> rankUseCaseProvider;

  private final Provider<StudyReportUserMonthlyUseCase> userMonthlyUseCaseProvider;

  /**
   * Named jwtProvider here although its type is ChinaApiAuthTokenProvider; its value goes into the
   * last constructor slot.
   */
  private final Provider<ChinaApiAuthTokenProvider> jwtProvider;

  public StudyReportViewModel_Factory(Provider<DiscoveryRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WXApiProvider> wxApiProvider, Provider<ImageSaver> imageSaverProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudyReportGetRankUseCase> rankUseCaseProvider,
      Provider<StudyReportUserMonthlyUseCase> userMonthlyUseCaseProvider,
      Provider<ChinaApiAuthTokenProvider> jwtProvider) {
    this.routerProvider = routerProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.wxApiProvider = wxApiProvider;
    this.imageSaverProvider = imageSaverProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rankUseCaseProvider = rankUseCaseProvider;
    this.userMonthlyUseCaseProvider = userMonthlyUseCaseProvider;
    this.jwtProvider = jwtProvider;
  }

  @Override
  public StudyReportViewModel get() {
    // Java evaluates these calls left to right before construction, so if one provider throws, no
    // view model is built and the providers after it are not asked.
    return newInstance(routerProvider.get(), userSessionManagerProvider.get(),
        wxApiProvider.get(), imageSaverProvider.get(), logEventUseCaseProvider.get(), savedStateHandleProvider.get(), rankUseCaseProvider.get(), userMonthlyUseCaseProvider.get(), jwtProvider.get());
  }

  public static StudyReportViewModel_Factory create(Provider<DiscoveryRouter> routerProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<WXApiProvider> wxApiProvider, Provider<ImageSaver> imageSaverProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StudyReportGetRankUseCase> rankUseCaseProvider,
      Provider<StudyReportUserMonthlyUseCase> userMonthlyUseCaseProvider,
      Provider<ChinaApiAuthTokenProvider> jwtProvider) {
    return new StudyReportViewModel_Factory(routerProvider, userSessionManagerProvider, wxApiProvider, imageSaverProvider, logEventUseCaseProvider, savedStateHandleProvider, rankUseCaseProvider, userMonthlyUseCaseProvider, jwtProvider);
  }

  /**
   * Lets callers that already hold all nine dependencies build the view model without going
   * through any provider.
   */
  public static StudyReportViewModel newInstance(DiscoveryRouter router,
      UserSessionManager userSessionManager, WXApiProvider wxApiProvider,
      ImageSaver imageSaver, LogEventUseCase logEventUseCase, SavedStateHandle savedStateHandle,
      StudyReportGetRankUseCase rankUseCase, StudyReportUserMonthlyUseCase userMonthlyUseCase,
      ChinaApiAuthTokenProvider jwtProvider) {
    return new StudyReportViewModel(router, userSessionManager, wxApiProvider, imageSaver, logEventUseCase, savedStateHandle, rankUseCase, userMonthlyUseCase, jwtProvider);
  }
}
