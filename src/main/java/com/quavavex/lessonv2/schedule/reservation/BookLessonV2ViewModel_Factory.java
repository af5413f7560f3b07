/*
 * Builds BookLessonV2ViewModel from sixteen providers, covering lesson data-model use cases,
 * reservation and group-booking actions, invitations, email verification, routing and an
 * application coroutine scope. create() only stores the providers. get() resolves all sixteen in
 * parameter order and passes them to newInstance(), which calls the constructor.
 * BookLessonV2Resource and BookLessonErrorModalSubViewModel arrive through providers of the types
 * the two factories above produce, so they are resolved at the moment the ViewModel is built. The
 * class caches nothing.
 */
package com.quavavex.lessonv2.schedule.reservation;

import com.quavavex.domain.lesson.BookGroupLessonV2UseCase;
import com.quavavex.domain.lesson.MakeReservationUseCase;
import com.quavavex.domain.lesson.PendingBookingDataLoader;
import com.quavavex.domain.studybuddies.actions.InviteToGroupLessonAction;
import com.quavavex.email.verification.EmailVerificationHandler;
import com.quavavex.environment.Environment;
import com.quavavex.lessonv2.schedule.domain.GroupLessonInvitationDataModelDataLoader;
import com.quavavex.lessonv2.schedule.navigation.BookLessonV2Router;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.subfeature.lessondetails.LessonRefundEligibility;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each get() produces a distinct ViewModel; reusing one is up to whoever holds this factory.
 */
public final class BookLessonV2ViewModel_Factory implements Factory<BookLessonV2ViewModel> {
  private final Provider<LessonRefundEligibility> lessonRefundEligibilityProvider;

  private final Provider<GetBookGroupLessonDataModelUseCase> getBookGroupLessonDataModelUseCaseProvider;

  private final Provider<GetBookPrivateLessonDataModelUseCase> getBookPrivateLessonDataModelUseCaseProvider;

  private final Provider<BookGroupLessonV2UseCase> bookGroupLessonV2UseCaseProvider;

  /**
   * A BookLessonV2Resource needs a Context. When this provider is backed by
   * BookLessonV2Resource_Factory, resolving it also pulls a Context at get() time.
   */
  private final Provider<BookLessonV2Resource> bookLessonV2ResourceProvider;

  private final Provider<EmailVerificationHandler> emailVerificationHandlerProvider;

  private final Provider<MakeReservationUseCase> makeReservationUseCaseProvider;

  private final Provider<InviteToGroupLessonAction> inviteToGroupLessonActionProvider;

  private final Provider<GroupLessonInvitationDataModelDataLoader> groupLessonInvitationDataModelDataLoaderProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<BookLessonV2Router> routerProvider;

  private final Provider<PendingBookingDataLoader> pendingBookingDataLoaderProvider;

  private final Provider<BookLessonErrorModalSubViewModel> bookLessonErrorModalSubViewModelProvider;

  /**
   * The only CoroutineScope among the sixteen dependencies. It is taken from its provider at each
   * get() like the rest, so whatever lifetime it has comes from that provider.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  /**
   * Private, so create() is the only way to make a factory. It stores the sixteen providers
   * unchecked, so a null one surfaces only as a NullPointerException on the first get().
   */
  private BookLessonV2ViewModel_Factory(
      Provider<LessonRefundEligibility> lessonRefundEligibilityProvider,
      Provider<GetBookGroupLessonDataModelUseCase> getBookGroupLessonDataModelUseCaseProvider,
      Provider<GetBookPrivateLessonDataModelUseCase> getBookPrivateLessonDataModelUseCaseProvider,
      Provider<BookGroupLessonV2UseCase> bookGroupLessonV2UseCaseProvider,
      Provider<BookLessonV2Resource> bookLessonV2ResourceProvider,
      Provider<EmailVerificationHandler> emailVerificationHandlerProvider,
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<InviteToGroupLessonAction> inviteToGroupLessonActionProvider,
      Provider<GroupLessonInvitationDataModelDataLoader> groupLessonInvitationDataModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Environment> environmentProvider,
      Provider<BookLessonV2Router> routerProvider,
      Provider<PendingBookingDataLoader> pendingBookingDataLoaderProvider,
      Provider<BookLessonErrorModalSubViewModel> bookLessonErrorModalSubViewModelProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    this.lessonRefundEligibilityProvider = lessonRefundEligibilityProvider;
    this.getBookGroupLessonDataModelUseCaseProvider = getBookGroupLessonDataModelUseCaseProvider;
    this.getBookPrivateLessonDataModelUseCaseProvider = getBookPrivateLessonDataModelUseCaseProvider;
    this.bookGroupLessonV2UseCaseProvider = bookGroupLessonV2UseCaseProvider;
    this.bookLessonV2ResourceProvider = bookLessonV2ResourceProvider;
    this.emailVerificationHandlerProvider = emailVerificationHandlerProvider;
    this.makeReservationUseCaseProvider = makeReservationUseCaseProvider;
    this.inviteToGroupLessonActionProvider = inviteToGroupLessonActionProvider;
    this.groupLessonInvitationDataModelDataLoaderProvider = groupLessonInvitationDataModelDataLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.environmentProvider = environmentProvider;
    this.routerProvider = routerProvider;
    this.pendingBookingDataLoaderProvider = pendingBookingDataLoaderProvider;
    this.bookLessonErrorModalSubViewModelProvider = bookLessonErrorModalSubViewModelProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public BookLessonV2ViewModel get() {
    // Arguments are evaluated left to right, so lessonRefundEligibilityProvider is asked first and
    // applicationCoroutineScopeProvider last. If, for example, the eleventh provider
    // (resourceManagerProvider) throws, the five after it are never asked and no ViewModel exists.
    return newInstance(lessonRefundEligibilityProvider.get(), getBookGroupLessonDataModelUseCaseProvider.get(), getBookPrivateLessonDataModelUseCaseProvider.get(), bookGroupLessonV2UseCaseProvider.get(), bookLessonV2ResourceProvider.get(), emailVerificationHandlerProvider.get(), makeReservationUseCaseProvider.get(), inviteToGroupLessonActionProvider.get(), groupLessonInvitationDataModelDataLoaderProvider.get(), dispatcherProvider.get(), resourceManagerProvider.get(), environmentProvider.get(), routerProvider.get(), pendingBookingDataLoaderProvider.get(), bookLessonErrorModalSubViewModelProvider.get(), applicationCoroutineScopeProvider.get());
  }

  /**
   * Does no lookups, so the dependencies need only be resolvable by the time get() runs.
   */
  public static BookLessonV2ViewModel_Factory create(
      Provider<LessonRefundEligibility> lessonRefundEligibilityProvider,
      Provider<GetBookGroupLessonDataModelUseCase> getBookGroupLessonDataModelUseCaseProvider,
      Provider<GetBookPrivateLessonDataModelUseCase> getBookPrivateLessonDataModelUseCaseProvider,
      Provider<BookGroupLessonV2UseCase> bookGroupLessonV2UseCaseProvider,
      Provider<BookLessonV2Resource> bookLessonV2ResourceProvider,
      Provider<EmailVerificationHandler> emailVerificationHandlerProvider,
      Provider<MakeReservationUseCase> makeReservationUseCaseProvider,
      Provider<InviteToGroupLessonAction> inviteToGroupLessonActionProvider,
      Provider<GroupLessonInvitationDataModelDataLoader> groupLessonInvitationDataModelDataLoaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ResourceManager> resourceManagerProvider, Provider<Environment> environmentProvider,
      Provider<BookLessonV2Router> routerProvider,
      Provider<PendingBookingDataLoader> pendingBookingDataLoaderProvider,
      Provider<BookLessonErrorModalSubViewModel> bookLessonErrorModalSubViewModelProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    // Passes the providers through to the private constructor in the order of its parameters.
    return new BookLessonV2ViewModel_Factory(lessonRefundEligibilityProvider, getBookGroupLessonDataModelUseCaseProvider, getBookPrivateLessonDataModelUseCaseProvider, bookGroupLessonV2UseCaseProvider, bookLessonV2ResourceProvider, emailVerificationHandlerProvider, makeReservationUseCaseProvider, inviteToGroupLessonActionProvider, groupLessonInvitationDataModelDataLoaderProvider, dispatcherProvider, resourceManagerProvider, environmentProvider, routerProvider, pendingBookingDataLoaderProvider, bookLessonErrorModalSubViewModelProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Builds the ViewModel from instances already in hand and bypasses the providers. get() routes
   * through here too, so the constructor call is written once.
   */
  public static BookLessonV2ViewModel newInstance(
      LessonRefundEligibility lessonRefundEligibility,
      GetBookGroupLessonDataModelUseCase getBookGroupLessonDataModelUseCase,
      GetBookPrivateLessonDataModelUseCase getBookPrivateLessonDataModelUseCase,
      BookGroupLessonV2UseCase bookGroupLessonV2UseCase,
      BookLessonV2Resource bookLessonV2Resource,
      EmailVerificationHandler emailVerificationHandler,
      MakeReservationUseCase makeReservationUseCase,
      InviteToGroupLessonAction inviteToGroupLessonAction,
      GroupLessonInvitationDataModelDataLoader groupLessonInvitationDataModelDataLoader,
      DispatcherProvider dispatcher, ResourceManager resourceManager, Environment environment,
      BookLessonV2Router router, PendingBookingDataLoader pendingBookingDataLoader,
      BookLessonErrorModalSubViewModel bookLessonErrorModalSubViewModel,
      CoroutineScope applicationCoroutineScope) {
    // The dispatcher parameter fills the constructor slot that the dispatcherProvider field feeds
    // in get(). The argument order must track the BookLessonV2ViewModel constructor, and a change
    // there means editing this call, get(), create() and the private constructor together.
    return new BookLessonV2ViewModel(lessonRefundEligibility, getBookGroupLessonDataModelUseCase, getBookPrivateLessonDataModelUseCase, bookGroupLessonV2UseCase, bookLessonV2Resource, emailVerificationHandler, makeReservationUseCase, inviteToGroupLessonAction, groupLessonInvitationDataModelDataLoader, dispatcher, resourceManager, environment, router, pendingBookingDataLoader, bookLessonErrorModalSubViewModel, applicationCoroutineScope);
  }
}
