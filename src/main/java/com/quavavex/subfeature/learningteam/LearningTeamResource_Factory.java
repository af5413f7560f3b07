/*
 * Creates LearningTeamResource objects for Dagger from a single Context provider, resolved on
 * every get() and handed to newInstance(), which calls the constructor.
 */
package com.quavavex.subfeature.learningteam;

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
    return newInstance(contextProvider.get());
  }

  public static LearningTeamResource_Factory create(Provider<Context> contextProvider) {
    return new LearningTeamResource_Factory(contextProvider);
  }

  /**
   * Takes a Context directly, so the resource can be built without going through a provider.
   */
  public static LearningTeamResource newInstance(Context context) {
    return new LearningTeamResource(context);
  }
}
