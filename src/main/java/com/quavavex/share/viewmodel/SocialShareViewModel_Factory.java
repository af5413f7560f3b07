/*
 * Builds SocialShareViewModel objects from five injected providers. create() stores them in
 * fields. Each get() reads every provider once and passes the results to newInstance(), which
 * calls the constructor. Nothing is cached, so two get() calls yield two separate view models that
 * may or may not share dependencies, depending on how each provider behaves.
 */
package com.quavavex.share.viewmodel;

import com.quavavex.data.sharing.SharingUseCase;
import com.quavavex.domain.logevent.LogEventUseCase;
import com.quavavex.share.SocialShareProvider;
import com.quavavex.social.wechat.WXApiProvider;
import com.quavavex.utils.ImageSaver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SocialShareViewModel_Factory implements Factory<SocialShareViewModel> {
  private final Provider<SocialShareProvider> socialShareProvider;

  private final Provider<SharingUseCase> sharingUseCaseProvider;

  private final Provider<LogEventUseCase> logEventUseCaseProvider;

  /**
   * Holds the WeChat API provider; its name drops the usual Provider suffix but it works like the
   * other provider fields.
   */
  private final Provider<WXApiProvider> wxApiProvider;

  private final Provider<ImageSaver> imageSaverProvider;

  private SocialShareViewModel_Factory(Provider<SocialShareProvider> socialShareProvider,
      Provider<SharingUseCase> sharingUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider, Provider<WXApiProvider> wxApiProvider,
      Provider<ImageSaver> imageSaverProvider) {
    this.socialShareProvider = socialShareProvider;
    this.sharingUseCaseProvider = sharingUseCaseProvider;
    this.logEventUseCaseProvider = logEventUseCaseProvider;
    this.wxApiProvider = wxApiProvider;
    this.imageSaverProvider = imageSaverProvider;
  }

  @Override
  public SocialShareViewModel get() {
    // The five arguments follow the constructor order: share provider, sharing use case, log-event
    // use case, WeChat API provider, image saver. Swapping two providers of different types fails
    // to compile.
    return newInstance(socialShareProvider.get(), sharingUseCaseProvider.get(), logEventUseCaseProvider.get(), wxApiProvider.get(), imageSaverProvider.get());
  }

  public static SocialShareViewModel_Factory create(
      Provider<SocialShareProvider> socialShareProvider,
      Provider<SharingUseCase> sharingUseCaseProvider,
      Provider<LogEventUseCase> logEventUseCaseProvider, Provider<WXApiProvider> wxApiProvider,
      Provider<ImageSaver> imageSaverProvider) {
    return new SocialShareViewModel_Factory(socialShareProvider, sharingUseCaseProvider, logEventUseCaseProvider, wxApiProvider, imageSaverProvider);
  }

  /**
   * Static entry point for building the view model directly from resolved dependencies, bypassing
   * the provider fields.
   */
  public static SocialShareViewModel newInstance(SocialShareProvider socialShareProvider,
      SharingUseCase sharingUseCase, LogEventUseCase logEventUseCase, WXApiProvider wxApiProvider,
      ImageSaver imageSaver) {
    return new SocialShareViewModel(socialShareProvider, sharingUseCase, logEventUseCase, wxApiProvider, imageSaver);
  }
}
