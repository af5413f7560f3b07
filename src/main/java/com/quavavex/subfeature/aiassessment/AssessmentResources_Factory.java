/*
 * Creates AssessmentResources from a single ResourceManager provider. create wraps the provider,
 * and get resolves it and calls newInstance, producing a new AssessmentResources object on each
 * call.
 */
package com.quavavex.subfeature.aiassessment;

import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssessmentResources_Factory implements Factory<AssessmentResources> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private AssessmentResources_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public AssessmentResources get() {
    // The provider is resolved here rather than in create, so the lookup waits until an instance
    // is actually requested.
    return newInstance(resourceManagerProvider.get());
  }

  public static AssessmentResources_Factory create(
      Provider<ResourceManager> resourceManagerProvider) {
    return new AssessmentResources_Factory(resourceManagerProvider);
  }

  public static AssessmentResources newInstance(ResourceManager resourceManager) {
    return new AssessmentResources(resourceManager);
  }
}
