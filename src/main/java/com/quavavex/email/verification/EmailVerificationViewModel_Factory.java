/*
 * Supplies EmailVerificationViewModel objects, which need seven collaborators: a WXApiProvider, a
 * UserSessionManager, a GoogleSignInManager, a SendEmailLinkUseCase, a
 * RequestWechatAccessTokenUseCase, a ConnectWithOAuthUseCase and an OAuthMethodsProvider. create
 * stores one provider for each. get resolves all seven on every call and hands them to
 * newInstance, which calls the constructor. When the providers for SendEmailLinkUseCase or
 * OAuthMethodsProvider are the factories defined above, resolving them here builds those objects
 * too.
 */
package com.quavavex.email.verification;

import com.quavavex.domain.user.SendEmailLinkUseCase;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.social.google.GoogleSignInManager;
import com.quavavex.social.wechat.WXApiProvider;
import com.quavavex.social.wechat.domain.ConnectWithOAuthUseCase;
import com.quavavex.social.wechat.domain.RequestWechatAccessTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  /**
   * This field holds a Provider of WXApiProvider; calling get on it yields the WXApiProvider
   * instance passed to the view model.
   */
  private final Provider<WXApiProvider> wxApiProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<GoogleSignInManager> googleSignInManagerProvider;

  private final Provider<SendEmailLinkUseCase> sendEmailLinkUseCaseProvider;

  private final Provider<RequestWechatAccessTokenUseCase> requestWechatAccessTokenUseCaseProvider;

  private final Provider<ConnectWithOAuthUseCase> connectWithOAuthUseCaseProvider;

  /**
   * This field holds a Provider of OAuthMethodsProvider; calling get on it returns the
   * OAuthMethodsProvider instance handed to the view model.
   */
  private final Provider<OAuthMethodsProvider> oAuthMethodsProvider;

  /**
   * All seven parameters go straight into final fields. The order here, in create and in
   * newInstance must stay in step with the EmailVerificationViewModel constructor.
   */
  private EmailVerificationViewModel_Factory(Provider<WXApiProvider> wxApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<SendEmailLinkUseCase> sendEmailLinkUseCaseProvider,
      Provider<RequestWechatAccessTokenUseCase> requestWechatAccessTokenUseCaseProvider,
      Provider<ConnectWithOAuthUseCase> connectWithOAuthUseCaseProvider,
      Provider<OAuthMethodsProvider> oAuthMethodsProvider) {
    this.wxApiProvider = wxApiProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.googleSignInManagerProvider = googleSignInManagerProvider;
    this.sendEmailLinkUseCaseProvider = sendEmailLinkUseCaseProvider;
    this.requestWechatAccessTokenUseCaseProvider = requestWechatAccessTokenUseCaseProvider;
    this.connectWithOAuthUseCaseProvider = connectWithOAuthUseCaseProvider;
    this.oAuthMethodsProvider = oAuthMethodsProvider;
  }

  @Override
  public EmailVerificationViewModel get() {
    // The seven providers are queried left to right in constructor order. If any get throws, the
    // later ones are not called and no view model is built.
    return newInstance(wxApiProvider.get(), userSessionManagerProvider.get(), googleSignInManagerProvider.get(), sendEmailLinkUseCaseProvider.get(), requestWechatAccessTokenUseCaseProvider.get(), connectWithOAuthUseCaseProvider.get(), oAuthMethodsProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      Provider<WXApiProvider> wxApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GoogleSignInManager> googleSignInManagerProvider,
      Provider<SendEmailLinkUseCase> sendEmailLinkUseCaseProvider,
      Provider<RequestWechatAccessTokenUseCase> requestWechatAccessTokenUseCaseProvider,
      Provider<ConnectWithOAuthUseCase> connectWithOAuthUseCaseProvider,
      Provider<OAuthMethodsProvider> oAuthMethodsProvider) {
    // create only wraps the providers; none of them is resolved until get runs.
    return new EmailVerificationViewModel_Factory(wxApiProvider, userSessionManagerProvider, googleSignInManagerProvider, sendEmailLinkUseCaseProvider, requestWechatAccessTokenUseCaseProvider, connectWithOAuthUseCaseProvider, oAuthMethodsProvider);
  }

  /**
   * Arguments are forwarded unchanged, and newInstance can be called directly with ready objects
   * to build a view model without any providers.
   */
  public static EmailVerificationViewModel newInstance(WXApiProvider wxApiProvider,
      UserSessionManager userSessionManager, GoogleSignInManager googleSignInManager,
      SendEmailLinkUseCase sendEmailLinkUseCase,
      RequestWechatAccessTokenUseCase requestWechatAccessTokenUseCase,
      ConnectWithOAuthUseCase connectWithOAuthUseCase, OAuthMethodsProvider oAuthMethodsProvider) {
    return new EmailVerificationViewModel(wxApiProvider, userSessionManager, googleSignInManager, sendEmailLinkUseCase, requestWechatAccessTokenUseCase, connectWithOAuthUseCase, oAuthMethodsProvider);
  }
}
