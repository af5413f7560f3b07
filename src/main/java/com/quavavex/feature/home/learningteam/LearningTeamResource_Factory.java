/*
 * Creates LearningTeamResource objects for Dagger from a Context provider; each get() resolves the
 * Context and passes it to newInstance(), which builds a new resource every time.
 */
package com.quavavex.feature.home.learningteam;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LearningTeamResource_Factory implements Factory<LearningTeamResource> {
  private final Provider<Context> contextProvider;

  public LearningTeamResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LearningTeamResource get() {
    // No caching happens here: which Context is supplied, and whether it is shared, is decided
    // entirely by the bound provider.
    return newInstance(contextProvider.get());
  }

  public static LearningTeamResource_Factory create(Provider<Context> contextProvider) {
    return new LearningTeamResource_Factory(contextProvider);
  }

  public static LearningTeamResource newInstance(Context context) {
    return new LearningTeamResource(context);
  }
}
