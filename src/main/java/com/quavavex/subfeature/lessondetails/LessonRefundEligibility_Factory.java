/*
 * Builds LessonRefundEligibility objects for Dagger from an Environment provider and a
 * UserSessionManager provider. The create method wraps the two providers. The get method resolves
 * both and passes them to newInstance, which calls the constructor.
 */
package com.quavavex.subfeature.lessondetails;

import com.quavavex.environment.Environment;
import com.quavavex.legacycommon.UserSessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonRefundEligibility_Factory implements Factory<LessonRefundEligibility> {
  private final Provider<Environment> environmentProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private LessonRefundEligibility_Factory(Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public LessonRefundEligibility get() {
    // Both providers are resolved on every call, so each get yields a new LessonRefundEligibility
    // built from whatever the providers return at that moment.
    return newInstance(environmentProvider.get(), userSessionManagerProvider.get());
  }

  public static LessonRefundEligibility_Factory create(Provider<Environment> environmentProvider,
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new LessonRefundEligibility_Factory(environmentProvider, userSessionManagerProvider);
  }

  public static LessonRefundEligibility newInstance(Environment environment,
      UserSessionManager userSessionManager) {
    return new LessonRefundEligibility(environment, userSessionManager);
  }
}
