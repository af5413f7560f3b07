/*
 * Builds AnytimeMinutesBottomSheetDataLoader objects from three injected providers. The private
 * constructor means a factory comes only from create, which stores the providers without calling
 * them. Dependencies are resolved later, once per get() call, and handed to newInstance, the
 * single place the loader's constructor is invoked.
 */
package com.quavavex.domain.anytimeminutes;

import com.quavavex.data.anytimeminutescredit.AnytimeMinutesCreditRepository;
import com.quavavex.data.studentbalance.StudentBalanceManager;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnytimeMinutesBottomSheetDataLoader_Factory implements Factory<AnytimeMinutesBottomSheetDataLoader> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<StudentBalanceManager> studentBalanceManagerProvider;

  private final Provider<AnytimeMinutesCreditRepository> anytimeMinutesCreditRepositoryProvider;

  private AnytimeMinutesBottomSheetDataLoader_Factory(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<AnytimeMinutesCreditRepository> anytimeMinutesCreditRepositoryProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.studentBalanceManagerProvider = studentBalanceManagerProvider;
    this.anytimeMinutesCreditRepositoryProvider = anytimeMinutesCreditRepositoryProvider;
  }

  /**
   * Each call pulls a value from every provider in argument order (session, balance, credit) and
   * builds a new loader. Two calls therefore yield two distinct loaders, even if the providers
   * return shared objects.
   */
  @Override
  public AnytimeMinutesBottomSheetDataLoader get() {
    return newInstance(userSessionManagerProvider.get(), studentBalanceManagerProvider.get(), anytimeMinutesCreditRepositoryProvider.get());
  }

  public static AnytimeMinutesBottomSheetDataLoader_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<StudentBalanceManager> studentBalanceManagerProvider,
      Provider<AnytimeMinutesCreditRepository> anytimeMinutesCreditRepositoryProvider) {
    return new AnytimeMinutesBottomSheetDataLoader_Factory(userSessionManagerProvider, studentBalanceManagerProvider, anytimeMinutesCreditRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a loader directly, skipping the
   * providers. Argument order must match the loader's constructor.
   */
  public static AnytimeMinutesBottomSheetDataLoader newInstance(
      UserSessionManager userSessionManager, StudentBalanceManager studentBalanceManager,
      AnytimeMinutesCreditRepository anytimeMinutesCreditRepository) {
    return new AnytimeMinutesBottomSheetDataLoader(userSessionManager, studentBalanceManager, anytimeMinutesCreditRepository);
  }
}
