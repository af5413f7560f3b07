/*
 * Assembles GroupsOnlyBlockerViewModel objects for Dagger from three Providers: a
 * SavedStateHandle, a GroupsOnlyBlockerResource and a GroupsOnlyBlockerRouter. create stores the
 * Providers, get resolves all three on every call, and newInstance passes them to the view model
 * constructor in the same order.
 */
package com.quavavex.groupsonly;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupsOnlyBlockerViewModel_Factory implements Factory<GroupsOnlyBlockerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GroupsOnlyBlockerResource> resourceProvider;

  private final Provider<GroupsOnlyBlockerRouter> routerProvider;

  private GroupsOnlyBlockerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GroupsOnlyBlockerResource> resourceProvider,
      Provider<GroupsOnlyBlockerRouter> routerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.resourceProvider = resourceProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public GroupsOnlyBlockerViewModel get() {
    // The three Providers are queried left to right, savedStateHandle first, and each call returns
    // a new view model rather than a cached one.
    return newInstance(savedStateHandleProvider.get(), resourceProvider.get(), routerProvider.get());
  }

  public static GroupsOnlyBlockerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GroupsOnlyBlockerResource> resourceProvider,
      Provider<GroupsOnlyBlockerRouter> routerProvider) {
    return new GroupsOnlyBlockerViewModel_Factory(savedStateHandleProvider, resourceProvider, routerProvider);
  }

  /**
   * Argument order must match the view model constructor: handle, resource, router.
   */
  public static GroupsOnlyBlockerViewModel newInstance(SavedStateHandle savedStateHandle,
      GroupsOnlyBlockerResource resource, GroupsOnlyBlockerRouter router) {
    return new GroupsOnlyBlockerViewModel(savedStateHandle, resource, router);
  }
}
