/*
 * Builds SkillFeedbackViewModel objects on request through Dagger's Factory contract. create wraps
 * four providers in a factory. Its get pulls one value from each provider and passes them to
 * newInstance, which calls the view model constructor. The factory keeps no built view model, so
 * every get call runs the constructor again.
 */
package com.quavavex.subfeature.skillpracticequiz.feedback;

import com.quavavex.domain.activityfeedback.ActivityFeedbackDataLoader;
import com.quavavex.domain.activityfeedback.CreateActivityFeedbackAction;
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider;
import com.quavavex.utils.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkillFeedbackViewModel_Factory implements Factory<SkillFeedbackViewModel> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ActivityFeedbackDataLoader> activityFeedbackDataLoaderProvider;

  private final Provider<CreateActivityFeedbackAction> createActivityFeedbackActionProvider;

  // Private, so create is the only way to obtain a factory. The four providers are stored without
  // checks, and a null one only surfaces as a NullPointerException when get dereferences it.
  private SkillFeedbackViewModel_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityFeedbackDataLoader> activityFeedbackDataLoaderProvider,
      Provider<CreateActivityFeedbackAction> createActivityFeedbackActionProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.activityFeedbackDataLoaderProvider = activityFeedbackDataLoaderProvider;
    this.createActivityFeedbackActionProvider = createActivityFeedbackActionProvider;
  }

  @Override
  public SkillFeedbackViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // resources, dispatcher, loader, then action. If one throws, the later ones are not queried
    // and no view model is built.
    return newInstance(resourceManagerProvider.get(), dispatcherProvider.get(), activityFeedbackDataLoaderProvider.get(), createActivityFeedbackActionProvider.get());
  }

  public static SkillFeedbackViewModel_Factory create(
      Provider<ResourceManager> resourceManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ActivityFeedbackDataLoader> activityFeedbackDataLoaderProvider,
      Provider<CreateActivityFeedbackAction> createActivityFeedbackActionProvider) {
    return new SkillFeedbackViewModel_Factory(resourceManagerProvider, dispatcherProvider, activityFeedbackDataLoaderProvider, createActivityFeedbackActionProvider);
  }

  // Lets a caller that already holds the four dependencies build the view model without going
  // through any provider.
  public static SkillFeedbackViewModel newInstance(ResourceManager resourceManager,
      DispatcherProvider dispatcher, ActivityFeedbackDataLoader activityFeedbackDataLoader,
      CreateActivityFeedbackAction createActivityFeedback) {
    return new SkillFeedbackViewModel(resourceManager, dispatcher, activityFeedbackDataLoader, createActivityFeedback);
  }
}
