/*
 * Supplies IeltsUpsellSectionUiStateUseCase objects to Dagger by combining nine providers into one
 * constructor call. These cover the session manager, the user-event and user repositories,
 * ShowIeltsUpsellsUseCase, a dispatcher provider, section resources and three action types. Three
 * of those types, DismissIeltsUpsellAction, LearnMoreIeltsUpsellAction and IeltsPromoTermsAction,
 * are the products of the other factories in this package. The create method stores the providers.
 * Each get call resolves them left to right and passes the results to newInstance, which builds a
 * new use case with no caching.
 */
package com.quavavex.feature.home.ieltsupsell;

import com.quavavex.data.user.UserRepository;
import com.quavavex.data.usereventrecord.UserEventRecordRepository;
import com.quavavex.domain.user.ShowIeltsUpsellsUseCase;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IeltsUpsellSectionUiStateUseCase_Factory implements Factory<IeltsUpsellSectionUiStateUseCase> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<UserEventRecordRepository> userEventRecordRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Despite its name, this provider yields a ShowIeltsUpsellsUseCase, which newInstance passes as
   * the fourth constructor argument.
   */
  private final Provider<ShowIeltsUpsellsUseCase> ieltsUpsellsUseCaseProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Yields the same IeltsUpsellSectionResources type that IeltsUpsellSectionResources_Factory
   * produces.
   */
  private final Provider<IeltsUpsellSectionResources> resourcesProvider;

  /**
   * The same type that DismissIeltsUpsellAction_Factory produces. When that factory backs this
   * provider, each get call here also builds a new dismiss action, along with its own scope,
   * dispatcher, repository and session-manager lookups.
   */
  private final Provider<DismissIeltsUpsellAction> dismissIeltsUpsellActionProvider;

  /**
   * Provides the LearnMoreIeltsUpsellAction type that LearnMoreIeltsUpsellAction_Factory
   * constructs.
   */
  private final Provider<LearnMoreIeltsUpsellAction> learnMoreIeltsUpsellActionProvider;

  /**
   * Provides the IeltsPromoTermsAction type that IeltsPromoTermsAction_Factory constructs.
   */
  private final Provider<IeltsPromoTermsAction> ieltsPromoTermsActionProvider;

  /**
   * The constructor is private, so factories come only from create. It stores all nine providers
   * and resolves none of them, so building this factory costs nothing until get is called.
   */
  private IeltsUpsellSectionUiStateUseCase_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserEventRecordRepository> userEventRecordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowIeltsUpsellsUseCase> ieltsUpsellsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsUpsellSectionResources> resourcesProvider,
      Provider<DismissIeltsUpsellAction> dismissIeltsUpsellActionProvider,
      Provider<LearnMoreIeltsUpsellAction> learnMoreIeltsUpsellActionProvider,
      Provider<IeltsPromoTermsAction> ieltsPromoTermsActionProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.userEventRecordRepositoryProvider = userEventRecordRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ieltsUpsellsUseCaseProvider = ieltsUpsellsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.dismissIeltsUpsellActionProvider = dismissIeltsUpsellActionProvider;
    this.learnMoreIeltsUpsellActionProvider = learnMoreIeltsUpsellActionProvider;
    this.ieltsPromoTermsActionProvider = ieltsPromoTermsActionProvider;
  }

  @Override
  public IeltsUpsellSectionUiStateUseCase get() {
    // Resolves the nine providers left to right, from the session manager through to the
    // promo-terms action, then constructs the use case. Any provider whose value is built on
    // demand is built again on every call.
    return newInstance(userSessionManagerProvider.get(), userEventRecordRepositoryProvider.get(), userRepositoryProvider.get(), ieltsUpsellsUseCaseProvider.get(), dispatcherProvider.get(), resourcesProvider.get(), dismissIeltsUpsellActionProvider.get(), learnMoreIeltsUpsellActionProvider.get(), ieltsPromoTermsActionProvider.get());
  }

  /**
   * Takes the providers in the same positional order as the constructor and newInstance. Adding a
   * dependency means extending all four parameter lists, plus the field list, consistently.
   */
  public static IeltsUpsellSectionUiStateUseCase_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<UserEventRecordRepository> userEventRecordRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ShowIeltsUpsellsUseCase> ieltsUpsellsUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<IeltsUpsellSectionResources> resourcesProvider,
      Provider<DismissIeltsUpsellAction> dismissIeltsUpsellActionProvider,
      Provider<LearnMoreIeltsUpsellAction> learnMoreIeltsUpsellActionProvider,
      Provider<IeltsPromoTermsAction> ieltsPromoTermsActionProvider) {
    return new IeltsUpsellSectionUiStateUseCase_Factory(userSessionManagerProvider, userEventRecordRepositoryProvider, userRepositoryProvider, ieltsUpsellsUseCaseProvider, dispatcherProvider, resourcesProvider, dismissIeltsUpsellActionProvider, learnMoreIeltsUpsellActionProvider, ieltsPromoTermsActionProvider);
  }

  /**
   * Builds the use case straight from nine ready instances, skipping the providers. The order is:
   * session manager, event repository, user repository, upsell use case, dispatcher, resources,
   * then the dismiss, learn-more and promo-terms actions.
   */
  public static IeltsUpsellSectionUiStateUseCase newInstance(UserSessionManager userSessionManager,
      UserEventRecordRepository userEventRecordRepository, UserRepository userRepository,
      ShowIeltsUpsellsUseCase ieltsUpsellsUseCase, DispatcherProvider dispatcherProvider,
      IeltsUpsellSectionResources resources, DismissIeltsUpsellAction dismissIeltsUpsellAction,
      LearnMoreIeltsUpsellAction learnMoreIeltsUpsellAction,
      IeltsPromoTermsAction ieltsPromoTermsAction) {
    return new IeltsUpsellSectionUiStateUseCase(userSessionManager, userEventRecordRepository, userRepository, ieltsUpsellsUseCase, dispatcherProvider, resources, dismissIeltsUpsellAction, learnMoreIeltsUpsellAction, ieltsPromoTermsAction);
  }
}
