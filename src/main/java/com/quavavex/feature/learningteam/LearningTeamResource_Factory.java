/*
 * Creates a LearningTeamResource from a Context that a Provider supplies when get() runs;
 * newInstance() serves callers that already hold a Context.
 */
package com.quavavex.feature.learningteam;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LearningTeamResource_Factory implements Factory<LearningTeamResource> {
  private final Provider<Context> contextProvider;

  private LearningTeamResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LearningTeamResource get() {
    // Each call builds a new LearningTeamResource.
    return newInstance(contextProvider.get());
  }

  public static LearningTeamResource_Factory create(Provider<Context> contextProvider) {
    return new LearningTeamResource_Factory(contextProvider);
  }

  public static LearningTeamResource newInstance(Context context) {
    return new LearningTeamResource(context);
  }
}
