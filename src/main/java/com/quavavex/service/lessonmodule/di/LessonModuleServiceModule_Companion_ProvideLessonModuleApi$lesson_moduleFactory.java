/*
 * Lets a Dagger component ask for LessonModuleApi through a Factory. create wraps a Retrofit
 * provider in a new instance. The static provide method calls the module's companion directly, for
 * callers that already hold a Retrofit.
 */
package com.quavavex.service.lessonmodule.di;

import com.quavavex.service.lessonmodule.LessonModuleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Supplies LessonModuleApi by handing Retrofit to the module's companion provide method. Nothing is
 * cached here, so every get() call runs the provide method again.
 */
public final class LessonModuleServiceModule_Companion_ProvideLessonModuleApi$lesson_moduleFactory implements Factory<LessonModuleApi> {
  /**
   * Retrofit is fetched only when get() runs, not when the factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private LessonModuleServiceModule_Companion_ProvideLessonModuleApi$lesson_moduleFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LessonModuleApi get() {
    return provideLessonModuleApi$lesson_module(retrofitProvider.get());
  }

  public static LessonModuleServiceModule_Companion_ProvideLessonModuleApi$lesson_moduleFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LessonModuleServiceModule_Companion_ProvideLessonModuleApi$lesson_moduleFactory(retrofitProvider);
  }

  public static LessonModuleApi provideLessonModuleApi$lesson_module(Retrofit retrofit) {
    // Throws if the provide method returns null, since this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(LessonModuleServiceModule.Companion.provideLessonModuleApi$lesson_module(retrofit));
  }
}
