/*
 * Builds StudentSkillGroupingInfoDataLoader objects from providers of a DispatcherProvider, the
 * UserSessionManager and the StudentSkillGroupingInfoRepository. The factory is obtained through
 * create, since its constructor is private, and it holds only those three providers. Each get()
 * resolves all three in declaration order and feeds them to newInstance, which constructs a new
 * loader. newInstance can also be called directly with ready dependencies to skip the providers.
 */
package com.quavavex.domain.studentskillgroupinginfo;

import com.quavavex.data.studentskillgroupinginfo.StudentSkillGroupingInfoRepository;
import com.quavavex.legacycommon.UserSessionManager;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentSkillGroupingInfoDataLoader_Factory implements Factory<StudentSkillGroupingInfoDataLoader> {
  /**
   * Supplies the DispatcherProvider given to the loader as its first constructor argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentSkillGroupingInfoRepository> studentSkillGroupingInfoRepositoryProvider;

  private StudentSkillGroupingInfoDataLoader_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentSkillGroupingInfoRepository> studentSkillGroupingInfoRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentSkillGroupingInfoRepositoryProvider = studentSkillGroupingInfoRepositoryProvider;
  }

  @Override
  public StudentSkillGroupingInfoDataLoader get() {
    // Providers are consulted only here, never in the constructor or in create. A failure inside
    // one therefore surfaces from get(), not when the factory is built.
    return newInstance(dispatcherProvider.get(), userSessionManagerProvider.get(), studentSkillGroupingInfoRepositoryProvider.get());
  }

  public static StudentSkillGroupingInfoDataLoader_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentSkillGroupingInfoRepository> studentSkillGroupingInfoRepositoryProvider) {
    return new StudentSkillGroupingInfoDataLoader_Factory(dispatcherProvider, userSessionManagerProvider, studentSkillGroupingInfoRepositoryProvider);
  }

  public static StudentSkillGroupingInfoDataLoader newInstance(DispatcherProvider dispatcherProvider,
      UserSessionManager userSessionManager,
      StudentSkillGroupingInfoRepository studentSkillGroupingInfoRepository) {
    return new StudentSkillGroupingInfoDataLoader(dispatcherProvider, userSessionManager, studentSkillGroupingInfoRepository);
  }
}
