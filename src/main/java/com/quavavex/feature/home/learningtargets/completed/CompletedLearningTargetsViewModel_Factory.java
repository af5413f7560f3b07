/*
 * Builds CompletedLearningTargetsViewModel instances for Dagger: get() pulls a
 * StudentLearningTargetDataLoader from the stored provider and hands it to newInstance, which runs
 * the constructor.
 */
package com.quavavex.feature.home.learningtargets.completed;

import com.quavavex.data.studentlearningtargets.StudentLearningTargetDataLoader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompletedLearningTargetsViewModel_Factory implements Factory<CompletedLearningTargetsViewModel> {
  private final Provider<StudentLearningTargetDataLoader> dataLoaderProvider;

  private CompletedLearningTargetsViewModel_Factory(
      Provider<StudentLearningTargetDataLoader> dataLoaderProvider) {
    this.dataLoaderProvider = dataLoaderProvider;
  }

  @Override
  public CompletedLearningTargetsViewModel get() {
    // A loader is requested on every call, so whether instances are shared depends on how the
    // provider is scoped, not on this factory.
    return newInstance(dataLoaderProvider.get());
  }

  public static CompletedLearningTargetsViewModel_Factory create(
      Provider<StudentLearningTargetDataLoader> dataLoaderProvider) {
    return new CompletedLearningTargetsViewModel_Factory(dataLoaderProvider);
  }

  public static CompletedLearningTargetsViewModel newInstance(
      StudentLearningTargetDataLoader dataLoader) {
    return new CompletedLearningTargetsViewModel(dataLoader);
  }
}
