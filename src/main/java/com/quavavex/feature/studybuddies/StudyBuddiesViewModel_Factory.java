/*
 * Supplies StudyBuddiesViewModel instances to Dagger from thirteen providers: a resource manager,
 * a dispatcher provider, three data loaders (recently met students, invitations, preferences),
 * seven actions (confirm, invite, remove, undo invite, undo opt-out, hide and unhide a recently
 * met student) and a router. create only stores the providers. Each get() resolves every provider
 * once and passes the values through newInstance to the view model constructor. The factory keeps
 * no view model state between calls.
 */
package com.quavavex.feature.studybuddies;

import com.quavavex.domain.studybuddies.actions.ConfirmInvitationAction;
import com.quavavex.domain.studybuddies.actions.HideRecentlyMetStudentAction;
import com.quavavex.domain.studybuddies.actions.InviteStudyBuddyAction;
import com.quavavex.domain.studybuddies.actions.RemoveStudyBuddyAction;
import com.quavavex.domain.studybuddies.actions.UndoInviteAction;
import com.quavavex.domain.studybuddies.actions.UndoOptOutAction;
import com.quavavex.domain.studybuddies.actions.UnhideRecentlyMetStudentAction;
import com.quavavex.domain.studybuddies.dataloaders.RecentlyMetStudentDomainModelDataLoader;
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyInvitationDomainModelDataLoader;
import com.quavavex.domain.studybuddies.dataloaders.StudyBuddyPreferencesDataLoader;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudyBuddiesViewModel_Factory implements Factory<StudyBuddiesViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Holds a Provider whose value is itself a DispatcherProvider; get() unwraps one level and
   * passes that DispatcherProvider to newInstance as the dispatcher argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<RecentlyMetStudentDomainModelDataLoader> recentlyMetStudentDomainModelDataLoaderProvider;

  private final Provider<StudyBuddyInvitationDomainModelDataLoader> studyBuddyInvitationDomainModelDataLoaderProvider;

  private final Provider<ConfirmInvitationAction> confirmInvitationActionProvider;

  private final Provider<InviteStudyBuddyAction> inviteStudyBuddyActionProvider;

  private final Provider<RemoveStudyBuddyAction> removeStudyBuddyActionProvider;

  private final Provider<UndoInviteAction> undoInviteActionProvider;

  private final Provider<UndoOptOutAction> undoOptOutActionProvider;

  private final Provider<HideRecentlyMetStudentAction> hideRecentlyMetStudentActionProvider;

  private final Provider<UnhideRecentlyMetStudentAction> unhideRecentlyMetStudentActionProvider;

  private final Provider<StudyBuddiesRouter> routerProvider;

  /**
   * The preferences loader comes last in every parameter list, after the router, even though the
   * other two loaders sit near the front. A new dependency must go at the same position in the
   * constructor, create, get and newInstance.
   */
  private final Provider<StudyBuddyPreferencesDataLoader> studyBuddyPreferencesDataLoaderProvider;

  /**
   * Private, so instances come only from create; each argument is stored unchanged in the field of
   * the same name, with no null check.
   */
  private StudyBuddiesViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentlyMetStudentDomainModelDataLoader> recentlyMetStudentDomainModelDataLoaderProvider,
      Provider<StudyBuddyInvitationDomainModelDataLoader> studyBuddyInvitationDomainModelDataLoaderProvider,
      Provider<ConfirmInvitationAction> confirmInvitationActionProvider,
      Provider<InviteStudyBuddyAction> inviteStudyBuddyActionProvider,
      Provider<RemoveStudyBuddyAction> removeStudyBuddyActionProvider,
      Provider<UndoInviteAction> undoInviteActionProvider,
      Provider<UndoOptOutAction> undoOptOutActionProvider,
      Provider<HideRecentlyMetStudentAction> hideRecentlyMetStudentActionProvider,
      Provider<UnhideRecentlyMetStudentAction> unhideRecentlyMetStudentActionProvider,
      Provider<StudyBuddiesRouter> routerProvider,
      Provider<StudyBuddyPreferencesDataLoader> studyBuddyPreferencesDataLoaderProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.recentlyMetStudentDomainModelDataLoaderProvider = recentlyMetStudentDomainModelDataLoaderProvider;
    this.studyBuddyInvitationDomainModelDataLoaderProvider = studyBuddyInvitationDomainModelDataLoaderProvider;
    this.confirmInvitationActionProvider = confirmInvitationActionProvider;
    this.inviteStudyBuddyActionProvider = inviteStudyBuddyActionProvider;
    this.removeStudyBuddyActionProvider = removeStudyBuddyActionProvider;
    this.undoInviteActionProvider = undoInviteActionProvider;
    this.undoOptOutActionProvider = undoOptOutActionProvider;
    this.hideRecentlyMetStudentActionProvider = hideRecentlyMetStudentActionProvider;
    this.unhideRecentlyMetStudentActionProvider = unhideRecentlyMetStudentActionProvider;
    this.routerProvider = routerProvider;
    this.studyBuddyPreferencesDataLoaderProvider = studyBuddyPreferencesDataLoaderProvider;
  }

  @Override
  public StudyBuddiesViewModel get() {
    // Resolves the thirteen providers left to right in declaration order, one get() each per call;
    // if any throws, those after it are not consulted and no view model is built. Because the
    // thirteen parameter types of newInstance all differ, passing the values in a different order
    // would not compile.
    return newInstance(resourceManagerProvider.get(), dispatcherProvider.get(), recentlyMetStudentDomainModelDataLoaderProvider.get(), studyBuddyInvitationDomainModelDataLoaderProvider.get(), confirmInvitationActionProvider.get(), inviteStudyBuddyActionProvider.get(), removeStudyBuddyActionProvider.get(), undoInviteActionProvider.get(), undoOptOutActionProvider.get(), hideRecentlyMetStudentActionProvider.get(), unhideRecentlyMetStudentActionProvider.get(), routerProvider.get(), studyBuddyPreferencesDataLoaderProvider.get());
  }

  /**
   * Static entry point for the dependency graph. It does not call any provider, so a dependency
   * that cannot be built only fails once get() is invoked.
   */
  public static StudyBuddiesViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<RecentlyMetStudentDomainModelDataLoader> recentlyMetStudentDomainModelDataLoaderProvider,
      Provider<StudyBuddyInvitationDomainModelDataLoader> studyBuddyInvitationDomainModelDataLoaderProvider,
      Provider<ConfirmInvitationAction> confirmInvitationActionProvider,
      Provider<InviteStudyBuddyAction> inviteStudyBuddyActionProvider,
      Provider<RemoveStudyBuddyAction> removeStudyBuddyActionProvider,
      Provider<UndoInviteAction> undoInviteActionProvider,
      Provider<UndoOptOutAction> undoOptOutActionProvider,
      Provider<HideRecentlyMetStudentAction> hideRecentlyMetStudentActionProvider,
      Provider<UnhideRecentlyMetStudentAction> unhideRecentlyMetStudentActionProvider,
      Provider<StudyBuddiesRouter> routerProvider,
      Provider<StudyBuddyPreferencesDataLoader> studyBuddyPreferencesDataLoaderProvider) {
    return new StudyBuddiesViewModel_Factory(resourceManagerProvider, dispatcherProvider, recentlyMetStudentDomainModelDataLoaderProvider, studyBuddyInvitationDomainModelDataLoaderProvider, confirmInvitationActionProvider, inviteStudyBuddyActionProvider, removeStudyBuddyActionProvider, undoInviteActionProvider, undoOptOutActionProvider, hideRecentlyMetStudentActionProvider, unhideRecentlyMetStudentActionProvider, routerProvider, studyBuddyPreferencesDataLoaderProvider);
  }

  /**
   * Builds a view model directly from already-resolved values, bypassing the providers. get()
   * delegates here, so both paths reach the constructor with the same argument order: the router
   * second to last and the preferences loader last.
   */
  public static StudyBuddiesViewModel newInstance(ResourceManager resourceManager,
      DispatcherProvider dispatcher,
      RecentlyMetStudentDomainModelDataLoader recentlyMetStudentDomainModelDataLoader,
      StudyBuddyInvitationDomainModelDataLoader studyBuddyInvitationDomainModelDataLoader,
      ConfirmInvitationAction confirmInvitationAction,
      InviteStudyBuddyAction inviteStudyBuddyAction,
      RemoveStudyBuddyAction removeStudyBuddyAction, UndoInviteAction undoInviteAction,
      UndoOptOutAction undoOptOutAction,
      HideRecentlyMetStudentAction hideRecentlyMetStudentAction,
      UnhideRecentlyMetStudentAction unhideRecentlyMetStudentAction, StudyBuddiesRouter router,
      StudyBuddyPreferencesDataLoader studyBuddyPreferencesDataLoader) {
    // Every call constructs a new view model; whether the dependencies themselves are shared
    // between instances depends on what the providers return.
    return new StudyBuddiesViewModel(resourceManager, dispatcher, recentlyMetStudentDomainModelDataLoader, studyBuddyInvitationDomainModelDataLoader, confirmInvitationAction, inviteStudyBuddyAction, removeStudyBuddyAction, undoInviteAction, undoOptOutAction, hideRecentlyMetStudentAction, unhideRecentlyMetStudentAction, router, studyBuddyPreferencesDataLoader);
  }
}
