/*
 * Supplies CamAiChatViewModel objects from nine providers: a session manager, four tutor and chat
 * use cases, a live chat repository, a router, a resource manager and an image URL source. create
 * keeps the providers unresolved. Each get() resolves all nine in constructor order and forwards
 * them to newInstance, which calls the constructor and does nothing else. No instance is kept, so
 * each get() yields a separate view model. newInstance can also be called directly with ready
 * objects when no providers are at hand.
 */
package com.quavavex.camaichat;

import com.quavavex.data.camailivechat.CamAiLiveChatRepository;
import com.quavavex.domain.tutor.BuildTutorCardUiStateUseCase;
import com.quavavex.domain.tutor.GetFreeTrialTutorsUseCase;
import com.quavavex.domain.user.UserFreeTrialStatusUseCase;
import com.quavavex.environment.ImageUrlProvider;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CamAiChatViewModel_Factory implements Factory<CamAiChatViewModel> {
  // Every field holds a provider, not the dependency itself, so constructing the factory creates
  // none of the nine collaborators.
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<CamAiMessagingUseCase> camAiMessagingUseCaseProvider;

  private final Provider<UserFreeTrialStatusUseCase> userFreeTrialStatusUseCaseProvider;

  private final Provider<GetFreeTrialTutorsUseCase> getFreeTrialTutorsUseCaseProvider;

  private final Provider<CamAiLiveChatRepository> camAiLiveChatRepositoryProvider;

  private final Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider;

  private final Provider<CamAiChatRouter> camAiChatRouterProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  // Private, so instances come only through create.
  private CamAiChatViewModel_Factory(Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CamAiMessagingUseCase> camAiMessagingUseCaseProvider,
      Provider<UserFreeTrialStatusUseCase> userFreeTrialStatusUseCaseProvider,
      Provider<GetFreeTrialTutorsUseCase> getFreeTrialTutorsUseCaseProvider,
      Provider<CamAiLiveChatRepository> camAiLiveChatRepositoryProvider,
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider,
      Provider<CamAiChatRouter> camAiChatRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.camAiMessagingUseCaseProvider = camAiMessagingUseCaseProvider;
    this.userFreeTrialStatusUseCaseProvider = userFreeTrialStatusUseCaseProvider;
    this.getFreeTrialTutorsUseCaseProvider = getFreeTrialTutorsUseCaseProvider;
    this.camAiLiveChatRepositoryProvider = camAiLiveChatRepositoryProvider;
    this.buildTutorCardUiStateUseCaseProvider = buildTutorCardUiStateUseCaseProvider;
    this.camAiChatRouterProvider = camAiChatRouterProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public CamAiChatViewModel get() {
    // Java evaluates the arguments left to right, so the session manager is resolved first and the
    // image URL source last. If any get() throws, the providers after it are not asked and no view
    // model is built.
    return newInstance(userSessionManagerProvider.get(), camAiMessagingUseCaseProvider.get(), userFreeTrialStatusUseCaseProvider.get(), getFreeTrialTutorsUseCaseProvider.get(), camAiLiveChatRepositoryProvider.get(), buildTutorCardUiStateUseCaseProvider.get(), camAiChatRouterProvider.get(), resourceManagerProvider.get(), imageUrlProvider.get());
  }

  // Each parameter has a different type argument, so passing providers in the wrong slots fails at
  // compile time.
  public static CamAiChatViewModel_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<CamAiMessagingUseCase> camAiMessagingUseCaseProvider,
      Provider<UserFreeTrialStatusUseCase> userFreeTrialStatusUseCaseProvider,
      Provider<GetFreeTrialTutorsUseCase> getFreeTrialTutorsUseCaseProvider,
      Provider<CamAiLiveChatRepository> camAiLiveChatRepositoryProvider,
      Provider<BuildTutorCardUiStateUseCase> buildTutorCardUiStateUseCaseProvider,
      Provider<CamAiChatRouter> camAiChatRouterProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new CamAiChatViewModel_Factory(userSessionManagerProvider, camAiMessagingUseCaseProvider, userFreeTrialStatusUseCaseProvider, getFreeTrialTutorsUseCaseProvider, camAiLiveChatRepositoryProvider, buildTutorCardUiStateUseCaseProvider, camAiChatRouterProvider, resourceManagerProvider, imageUrlProvider);
  }

  // Adds no checks of its own, so a null argument reaches the CamAiChatViewModel constructor
  // unchanged.
  public static CamAiChatViewModel newInstance(UserSessionManager userSessionManager,
      CamAiMessagingUseCase camAiMessagingUseCase,
      UserFreeTrialStatusUseCase userFreeTrialStatusUseCase,
      GetFreeTrialTutorsUseCase getFreeTrialTutorsUseCase,
      CamAiLiveChatRepository camAiLiveChatRepository,
      BuildTutorCardUiStateUseCase buildTutorCardUiStateUseCase,
      CamAiChatRouter camAiChatRouter, ResourceManager resourceManager,
      ImageUrlProvider imageUrlProvider) {
    // The view model receives the repository both directly and inside the messaging use case. The
    // two come from separate providers, so whether they are the same object depends on how that
    // binding is scoped.
    return new CamAiChatViewModel(userSessionManager, camAiMessagingUseCase, userFreeTrialStatusUseCase, getFreeTrialTutorsUseCase, camAiLiveChatRepository, buildTutorCardUiStateUseCase, camAiChatRouter, resourceManager, imageUrlProvider);
  }
}
