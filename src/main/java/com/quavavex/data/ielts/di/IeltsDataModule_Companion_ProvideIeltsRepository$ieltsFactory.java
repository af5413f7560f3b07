/*
 * Supplies IeltsRepository objects by delegating to the provideIeltsRepository$ielts method of
 * IeltsDataModule's companion instead of calling a constructor. get resolves the remote data
 * source provider and passes it to the static helper of the same name. That helper calls the
 * module method and checks its result.
 */
package com.quavavex.data.ielts.di;

import com.quavavex.data.ielts.IeltsRemoteDataSource;
import com.quavavex.data.ielts.IeltsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IeltsDataModule_Companion_ProvideIeltsRepository$ieltsFactory implements Factory<IeltsRepository> {
  private final Provider<IeltsRemoteDataSource> dataSourceProvider;

  private IeltsDataModule_Companion_ProvideIeltsRepository$ieltsFactory(
      Provider<IeltsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IeltsRepository get() {
    return provideIeltsRepository$ielts(dataSourceProvider.get());
  }

  public static IeltsDataModule_Companion_ProvideIeltsRepository$ieltsFactory create(
      Provider<IeltsRemoteDataSource> dataSourceProvider) {
    return new IeltsDataModule_Companion_ProvideIeltsRepository$ieltsFactory(dataSourceProvider);
  }

  public static IeltsRepository provideIeltsRepository$ielts(
      IeltsRemoteDataSource dataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never yields null.
    return Preconditions.checkNotNullFromProvides(IeltsDataModule.Companion.provideIeltsRepository$ielts(dataSource));
  }
}
