/*
 * Builds GetUpcomingLessonsUiStateUseCase objects for Dagger from twenty-three providers. They
 * cover an Android Context, a dispatcher source, lesson and repeating-lesson use cases,
 * group-lesson invitation actions and a loader, a lesson details factory, repositories, and title,
 * badge and invitation providers. create captures the providers unchanged through the private
 * constructor, and get asks each one for a value and passes the results, in constructor order, to
 * newInstance. Each get therefore produces a fresh use case, and any sharing of dependencies comes
 * from the providers rather than from this class.
 */
package com.quavavex.subfeature.reservation;

import android.content.Context;

import com.quavavex.data.lessonplan.LessonPlanRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.domain.lesson.CancelLessonUseCase;
import com.quavavex.domain.lesson.ConfirmLessonV2UseCase;
import com.quavavex.domain.lesson.EndLessonV2UseCase;
import com.quavavex.domain.lesson.GetUpcomingLessonsUseCase;
import com.quavavex.domain.lesson.repeatinglesson.AcceptRepeatingLessonUseCase;
import com.quavavex.domain.lesson.repeatinglesson.CancelRepeatingLessonMultipleLessonsUseCase;
import com.quavavex.domain.lesson.repeatinglesson.CancelRepeatingLessonRequestUseCase;
import com.quavavex.domain.lesson.repeatinglesson.GetRepeatingLessonsUseCase;
import com.quavavex.domain.studybuddies.StudyBuddiesEnabledUseCase;
import com.quavavex.domain.studybuddies.actions.AcceptGroupLessonInvitationAction;
import com.quavavex.domain.studybuddies.actions.DeclineGroupLessonInvitationAction;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.lessondetails.LessonDetailsModalSubViewModel;
import com.quavavex.subfeature.reservation.domain.UpcomingLessonLearnMoreAction;
import com.quavavex.subfeature.reservation.providers.UpcomingLessonBadgeProvider;
import com.quavavex.subfeature.reservation.providers.UpcomingLessonInvitationProvider;
import com.quavavex.subfeature.reservation.providers.UpcomingLessonTitleProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUpcomingLessonsUiStateUseCase_Factory implements Factory<GetUpcomingLessonsUiStateUseCase> {
  /**
   * The Context is passed straight to the use case constructor, so which context the use case
   * holds is decided entirely by the provider bound here.
   */
  private final Provider<Context> contextProvider;

  /**
   * Named like its content, this is a Provider whose get returns the DispatcherProvider passed
   * second to the use case.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The lesson use case providers from here through
   * cancelRepeatingLessonMultipleLessonsUseCaseProvider are only stored. Building the factory
   * therefore creates none of those use cases; they are resolved on each get.
   */
  private final Provider<GetUpcomingLessonsUseCase> getUpcomingLessonsUseCaseProvider;

  private final Provider<GetRepeatingLessonsUseCase> getRepeatingLessonsUseCaseProvider;

  /**
   * Supplies the UpcomingLessonsRouter from this same package, passed fifth to the use case
   * constructor.
   */
  private final Provider<UpcomingLessonsRouter> routerProvider;

  /**
   * The cancel, confirm and end lesson use cases fill constructor positions six to eight, in that
   * order.
   */
  private final Provider<CancelLessonUseCase> cancelLessonUseCaseProvider;

  private final Provider<ConfirmLessonV2UseCase> confirmLessonV2UseCaseProvider;

  private final Provider<EndLessonV2UseCase> endLessonV2UseCaseProvider;

  private final Provider<AcceptRepeatingLessonUseCase> acceptRepeatingLessonUseCaseProvider;

  private final Provider<CancelRepeatingLessonRequestUseCase> cancelRepeatingLessonRequestUseCaseProvider;

  private final Provider<CancelRepeatingLessonMultipleLessonsUseCase> cancelRepeatingLessonMultipleLessonsUseCaseProvider;

  /**
   * The decline action comes before the accept action here, in get and in the constructor,
   * matching parameters twelve and thirteen.
   */
  private final Provider<DeclineGroupLessonInvitationAction> declineGroupLessonInvitationActionProvider;

  private final Provider<AcceptGroupLessonInvitationAction> acceptGroupLessonInvitationActionProvider;

  /**
   * Supplies GroupLessonInvitationListableDataLoader, the type that
   * GroupLessonInvitationListableDataLoader_Factory in this package constructs.
   */
  private final Provider<GroupLessonInvitationListableDataLoader> groupLessonInvitationListableDataLoaderProvider;

  private final Provider<StudyBuddiesEnabledUseCase> studyBuddiesEnabledUseCaseProvider;

  /**
   * What the use case receives is the nested LessonDetailsModalSubViewModel.Factory type, not a
   * LessonDetailsModalSubViewModel instance.
   */
  private final Provider<LessonDetailsModalSubViewModel.Factory> lessonDetailsModalSubViewModelFactoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<LessonPlanRepository> lessonPlanRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * These last providers wrap types whose own names end in Provider or Action. For example,
   * lessonTitleProvider.get() returns an UpcomingLessonTitleProvider, and that object, not this
   * Provider wrapper, is what the use case gets.
   */
  private final Provider<UpcomingLessonTitleProvider> lessonTitleProvider;

  private final Provider<UpcomingLessonBadgeProvider> lessonBadgeProvider;

  private final Provider<UpcomingLessonLearnMoreAction> upcomingLessonLearnMoreActionProvider;

  private final Provider<UpcomingLessonInvitationProvider> invitationProvider;

  /**
   * Private, so instances come only from create. Every argument is stored as given with no null
   * check, so a null provider throws only when get reaches it.
   */
  private GetUpcomingLessonsUiStateUseCase_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUpcomingLessonsUseCase> getUpcomingLessonsUseCaseProvider,
      Provider<GetRepeatingLessonsUseCase> getRepeatingLessonsUseCaseProvider,
      Provider<UpcomingLessonsRouter> routerProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<ConfirmLessonV2UseCase> confirmLessonV2UseCaseProvider,
      Provider<EndLessonV2UseCase> endLessonV2UseCaseProvider,
      Provider<AcceptRepeatingLessonUseCase> acceptRepeatingLessonUseCaseProvider,
      Provider<CancelRepeatingLessonRequestUseCase> cancelRepeatingLessonRequestUseCaseProvider,
      Provider<CancelRepeatingLessonMultipleLessonsUseCase> cancelRepeatingLessonMultipleLessonsUseCaseProvider,
      Provider<DeclineGroupLessonInvitationAction> declineGroupLessonInvitationActionProvider,
      Provider<AcceptGroupLessonInvitationAction> acceptGroupLessonInvitationActionProvider,
      Provider<GroupLessonInvitationListableDataLoader> groupLessonInvitationListableDataLoaderProvider,
      Provider<StudyBuddiesEnabledUseCase> studyBuddiesEnabledUseCaseProvider,
      Provider<LessonDetailsModalSubViewModel.Factory> lessonDetailsModalSubViewModelFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpcomingLessonTitleProvider> lessonTitleProvider,
      Provider<UpcomingLessonBadgeProvider> lessonBadgeProvider,
      Provider<UpcomingLessonLearnMoreAction> upcomingLessonLearnMoreActionProvider,
      Provider<UpcomingLessonInvitationProvider> invitationProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getUpcomingLessonsUseCaseProvider = getUpcomingLessonsUseCaseProvider;
    this.getRepeatingLessonsUseCaseProvider = getRepeatingLessonsUseCaseProvider;
    this.routerProvider = routerProvider;
    this.cancelLessonUseCaseProvider = cancelLessonUseCaseProvider;
    this.confirmLessonV2UseCaseProvider = confirmLessonV2UseCaseProvider;
    this.endLessonV2UseCaseProvider = endLessonV2UseCaseProvider;
    this.acceptRepeatingLessonUseCaseProvider = acceptRepeatingLessonUseCaseProvider;
    this.cancelRepeatingLessonRequestUseCaseProvider = cancelRepeatingLessonRequestUseCaseProvider;
    this.cancelRepeatingLessonMultipleLessonsUseCaseProvider = cancelRepeatingLessonMultipleLessonsUseCaseProvider;
    this.declineGroupLessonInvitationActionProvider = declineGroupLessonInvitationActionProvider;
    this.acceptGroupLessonInvitationActionProvider = acceptGroupLessonInvitationActionProvider;
    this.groupLessonInvitationListableDataLoaderProvider = groupLessonInvitationListableDataLoaderProvider;
    this.studyBuddiesEnabledUseCaseProvider = studyBuddiesEnabledUseCaseProvider;
    this.lessonDetailsModalSubViewModelFactoryProvider = lessonDetailsModalSubViewModelFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.lessonPlanRepositoryProvider = lessonPlanRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.lessonTitleProvider = lessonTitleProvider;
    this.lessonBadgeProvider = lessonBadgeProvider;
    this.upcomingLessonLearnMoreActionProvider = upcomingLessonLearnMoreActionProvider;
    this.invitationProvider = invitationProvider;
  }

  @Override
  public GetUpcomingLessonsUiStateUseCase get() {
    // Arguments are evaluated left to right, so contextProvider is asked first and
    // invitationProvider last. If any provider throws, those before it have already run and the
    // use case constructor is never reached. Because nothing is cached here, each call repeats all
    // twenty-three lookups.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), getUpcomingLessonsUseCaseProvider.get(), getRepeatingLessonsUseCaseProvider.get(), routerProvider.get(), cancelLessonUseCaseProvider.get(), confirmLessonV2UseCaseProvider.get(), endLessonV2UseCaseProvider.get(), acceptRepeatingLessonUseCaseProvider.get(), cancelRepeatingLessonRequestUseCaseProvider.get(), cancelRepeatingLessonMultipleLessonsUseCaseProvider.get(), declineGroupLessonInvitationActionProvider.get(), acceptGroupLessonInvitationActionProvider.get(), groupLessonInvitationListableDataLoaderProvider.get(), studyBuddiesEnabledUseCaseProvider.get(), lessonDetailsModalSubViewModelFactoryProvider.get(), resourceManagerProvider.get(), lessonPlanRepositoryProvider.get(), userRepositoryProvider.get(), lessonTitleProvider.get(), lessonBadgeProvider.get(), upcomingLessonLearnMoreActionProvider.get(), invitationProvider.get());
  }

  /**
   * The parameter list mirrors the private constructor exactly. A new use case dependency has to
   * go in the same position here, in the constructor, in the fields, in get and in newInstance.
   */
  public static GetUpcomingLessonsUiStateUseCase_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetUpcomingLessonsUseCase> getUpcomingLessonsUseCaseProvider,
      Provider<GetRepeatingLessonsUseCase> getRepeatingLessonsUseCaseProvider,
      Provider<UpcomingLessonsRouter> routerProvider,
      Provider<CancelLessonUseCase> cancelLessonUseCaseProvider,
      Provider<ConfirmLessonV2UseCase> confirmLessonV2UseCaseProvider,
      Provider<EndLessonV2UseCase> endLessonV2UseCaseProvider,
      Provider<AcceptRepeatingLessonUseCase> acceptRepeatingLessonUseCaseProvider,
      Provider<CancelRepeatingLessonRequestUseCase> cancelRepeatingLessonRequestUseCaseProvider,
      Provider<CancelRepeatingLessonMultipleLessonsUseCase> cancelRepeatingLessonMultipleLessonsUseCaseProvider,
      Provider<DeclineGroupLessonInvitationAction> declineGroupLessonInvitationActionProvider,
      Provider<AcceptGroupLessonInvitationAction> acceptGroupLessonInvitationActionProvider,
      Provider<GroupLessonInvitationListableDataLoader> groupLessonInvitationListableDataLoaderProvider,
      Provider<StudyBuddiesEnabledUseCase> studyBuddiesEnabledUseCaseProvider,
      Provider<LessonDetailsModalSubViewModel.Factory> lessonDetailsModalSubViewModelFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<LessonPlanRepository> lessonPlanRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpcomingLessonTitleProvider> lessonTitleProvider,
      Provider<UpcomingLessonBadgeProvider> lessonBadgeProvider,
      Provider<UpcomingLessonLearnMoreAction> upcomingLessonLearnMoreActionProvider,
      Provider<UpcomingLessonInvitationProvider> invitationProvider) {
    return new GetUpcomingLessonsUiStateUseCase_Factory(contextProvider, dispatcherProvider, getUpcomingLessonsUseCaseProvider, getRepeatingLessonsUseCaseProvider, routerProvider, cancelLessonUseCaseProvider, confirmLessonV2UseCaseProvider, endLessonV2UseCaseProvider, acceptRepeatingLessonUseCaseProvider, cancelRepeatingLessonRequestUseCaseProvider, cancelRepeatingLessonMultipleLessonsUseCaseProvider, declineGroupLessonInvitationActionProvider, acceptGroupLessonInvitationActionProvider, groupLessonInvitationListableDataLoaderProvider, studyBuddiesEnabledUseCaseProvider, lessonDetailsModalSubViewModelFactoryProvider, resourceManagerProvider, lessonPlanRepositoryProvider, userRepositoryProvider, lessonTitleProvider, lessonBadgeProvider, upcomingLessonLearnMoreActionProvider, invitationProvider);
  }

  /**
   * Builds the use case from already resolved values. get delegates here, so direct callers and
   * the provider path construct it in exactly the same way.
   */
  public static GetUpcomingLessonsUiStateUseCase newInstance(Context context,
      DispatcherProvider dispatcherProvider,
      GetUpcomingLessonsUseCase getUpcomingLessonsUseCase,
      GetRepeatingLessonsUseCase getRepeatingLessonsUseCase, UpcomingLessonsRouter router,
      CancelLessonUseCase cancelLessonUseCase, ConfirmLessonV2UseCase confirmLessonV2UseCase,
      EndLessonV2UseCase endLessonV2UseCase, AcceptRepeatingLessonUseCase acceptRepeatingLessonUseCase,
      CancelRepeatingLessonRequestUseCase cancelRepeatingLessonRequestUseCase,
      CancelRepeatingLessonMultipleLessonsUseCase cancelRepeatingLessonMultipleLessonsUseCase,
      DeclineGroupLessonInvitationAction declineGroupLessonInvitationAction,
      AcceptGroupLessonInvitationAction acceptGroupLessonInvitationAction,
      GroupLessonInvitationListableDataLoader groupLessonInvitationListableDataLoader,
      StudyBuddiesEnabledUseCase studyBuddiesEnabledUseCase,
      LessonDetailsModalSubViewModel.Factory lessonDetailsModalSubViewModelFactory,
      ResourceManager resourceManager, LessonPlanRepository lessonPlanRepository,
      UserRepository userRepository, UpcomingLessonTitleProvider lessonTitleProvider,
      UpcomingLessonBadgeProvider lessonBadgeProvider,
      UpcomingLessonLearnMoreAction upcomingLessonLearnMoreAction,
      UpcomingLessonInvitationProvider invitationProvider) {
    // Passes the arguments by position in the declared order, so this order must match the use
    // case constructor's parameter order.
    return new GetUpcomingLessonsUiStateUseCase(context, dispatcherProvider, getUpcomingLessonsUseCase, getRepeatingLessonsUseCase, router, cancelLessonUseCase, confirmLessonV2UseCase, endLessonV2UseCase, acceptRepeatingLessonUseCase, cancelRepeatingLessonRequestUseCase, cancelRepeatingLessonMultipleLessonsUseCase, declineGroupLessonInvitationAction, acceptGroupLessonInvitationAction, groupLessonInvitationListableDataLoader, studyBuddiesEnabledUseCase, lessonDetailsModalSubViewModelFactory, resourceManager, lessonPlanRepository, userRepository, lessonTitleProvider, lessonBadgeProvider, upcomingLessonLearnMoreAction, invitationProvider);
  }
}
