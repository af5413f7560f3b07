/*
 * Builds GetStudentTutorStatDataLoader objects from a UserSessionManager provider and a
 * StudentTutorStatRepository provider. create wraps both providers. Each get() resolves the
 * session manager and then the repository, and passes them to newInstance, which constructs a new
 * loader every time.
 */
package com.quavavex.domain.studenttutorstat;

import com.quavavex.data.studenttutorstat.StudentTutorStatRepository;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetStudentTutorStatDataLoader_Factory implements Factory<GetStudentTutorStatDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentTutorStatRepository> studentTutorStatRepositoryProvider;

  private GetStudentTutorStatDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentTutorStatRepository> studentTutorStatRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentTutorStatRepositoryProvider = studentTutorStatRepositoryProvider;
  }

  @Override
  public GetStudentTutorStatDataLoader get() {
    // Providers are consulted only here, so building the factory with create resolves nothing, and
    // any failure in a provider surfaces from get().
    return newInstance(userSessionManagerProvider.get(), studentTutorStatRepositoryProvider.get());
  }

  public static GetStudentTutorStatDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentTutorStatRepository> studentTutorStatRepositoryProvider) {
    return new GetStudentTutorStatDataLoader_Factory(userSessionManagerProvider, studentTutorStatRepositoryProvider);
  }

  /**
   * The parameter order matches the loader constructor: session manager first, then repository.
   */
  public static GetStudentTutorStatDataLoader newInstance(
      UserSessionManager userSessionManager,
      StudentTutorStatRepository studentTutorStatRepository) {
    return new GetStudentTutorStatDataLoader(userSessionManager, studentTutorStatRepository);
  }
}
