/*
 * Dagger factory for the achievements cache: get delegates to the static provide method, which
 * calls the companion's provider and throws if it returns null. get keeps no instance of its own,
 * so each call builds a new cache; the factory holds no state, so create hands back one shared
 * factory.
 */
package com.quavavex.data.progress.di;

import com.quavavex.data.core.LocalDataSource;
import com.quavavex.service.progress.Achievements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressDataModule_Companion_ProvideAchievementsLocalDataSourceFactory implements Factory<LocalDataSource<String, Achievements>> {
  @Override
  public LocalDataSource<String, Achievements> get() {
    return provideAchievementsLocalDataSource();
  }

  public static ProgressDataModule_Companion_ProvideAchievementsLocalDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDataSource<String, Achievements> provideAchievementsLocalDataSource() {
    return Preconditions.checkNotNullFromProvides(ProgressDataModule.Companion.provideAchievementsLocalDataSource());
  }

  /**
   * The holder class defers building the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    static final ProgressDataModule_Companion_ProvideAchievementsLocalDataSourceFactory INSTANCE = new ProgressDataModule_Companion_ProvideAchievementsLocalDataSourceFactory();
  }
}
