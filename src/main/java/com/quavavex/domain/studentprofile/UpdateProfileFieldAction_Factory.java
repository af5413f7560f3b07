/*
 * Builds UpdateProfileFieldAction objects from providers of a DispatcherProvider, the
 * UserSessionManager and the StudentProfileFieldRepository. create stores the three providers.
 * get() resolves them in that order and passes them to newInstance, which calls the action
 * constructor, so every get() returns a new action.
 */
package com.quavavex.domain.studentprofile;

import com.quavavex.data.studentprofile.StudentProfileFieldRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateProfileFieldAction_Factory implements Factory<UpdateProfileFieldAction> {
  /**
   * Supplies the DispatcherProvider passed as the action's first constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentProfileFieldRepository> studentProfileFieldRepositoryProvider;

  private UpdateProfileFieldAction_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentProfileFieldRepository> studentProfileFieldRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentProfileFieldRepositoryProvider = studentProfileFieldRepositoryProvider;
  }

  @Override
  public UpdateProfileFieldAction get() {
    // No value is cached between calls, so each get() makes three fresh provider lookups.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), studentProfileFieldRepositoryProvider.get());
  }

  public static UpdateProfileFieldAction_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentProfileFieldRepository> studentProfileFieldRepositoryProvider) {
    return new UpdateProfileFieldAction_Factory(dispatcherProvider, userSessionManagerProvider, studentProfileFieldRepositoryProvider);
  }

  /**
   * The argument order must stay dispatcher, session manager, field repository, because get()
   * passes the resolved values by position.
   */
  public static UpdateProfileFieldAction newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager,
      StudentProfileFieldRepository studentProfileFieldRepository) {
    return new UpdateProfileFieldAction(dispatcherProvider, userSessionManager, studentProfileFieldRepository);
  }
}
