/*
 * Builds StudentTestimonialListableDataLoader objects from four providers: a kotlinx
 * CoroutineScope, a StudentTestimonialRepository, a UserRepository and an ImageUrlProvider.
 * create() stores the providers, and get() requests one value from each per call. It hands them to
 * newInstance, which calls the loader's constructor.
 */
package com.quavavex.domain.tutor;

import com.quavavex.data.studenttestimonial.StudentTestimonialRepository;
import com.quavavex.data.user.UserRepository;
import com.quavavex.environment.ImageUrlProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StudentTestimonialListableDataLoader_Factory implements Factory<StudentTestimonialListableDataLoader> {
  /**
   * The scope is only passed through to the loader; this factory never launches work in it or
   * cancels it, so its lifetime belongs to whoever supplies the provider.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<StudentTestimonialRepository> studentTestimonialRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private StudentTestimonialListableDataLoader_Factory(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentTestimonialRepository> studentTestimonialRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.studentTestimonialRepositoryProvider = studentTestimonialRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public StudentTestimonialListableDataLoader get() {
    // A new loader is built on each call; if the scope provider returns the same scope each time,
    // all those loaders receive that one scope.
    return newInstance(coroutineScopeProvider.get(), studentTestimonialRepositoryProvider.get(), userRepositoryProvider.get(), imageUrlProvider.get());
  }

  public static StudentTestimonialListableDataLoader_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<StudentTestimonialRepository> studentTestimonialRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new StudentTestimonialListableDataLoader_Factory(coroutineScopeProvider, studentTestimonialRepositoryProvider, userRepositoryProvider, imageUrlProvider);
  }

  /**
   * Callers that already hold a scope and the three other dependencies can construct the loader
   * here directly, skipping the providers.
   */
  public static StudentTestimonialListableDataLoader newInstance(CoroutineScope coroutineScope,
      StudentTestimonialRepository studentTestimonialRepository,
      UserRepository userRepository, ImageUrlProvider imageUrlProvider) {
    return new StudentTestimonialListableDataLoader(coroutineScope, studentTestimonialRepository, userRepository, imageUrlProvider);
  }
}
