/*
 * Builds GroupsOnlyBlockerResource objects for Dagger from an Android Context Provider; get
 * resolves the Context each time and passes it to newInstance, which constructs a new resource.
 */
package com.quavavex.groupsonly;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GroupsOnlyBlockerResource_Factory implements Factory<GroupsOnlyBlockerResource> {
  /**
   * Looked up only when get runs, not when create builds the factory.
   */
  private final Provider<Context> contextProvider;

  private GroupsOnlyBlockerResource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupsOnlyBlockerResource get() {
    return newInstance(contextProvider.get());
  }

  public static GroupsOnlyBlockerResource_Factory create(Provider<Context> contextProvider) {
    return new GroupsOnlyBlockerResource_Factory(contextProvider);
  }

  public static GroupsOnlyBlockerResource newInstance(Context context) {
    return new GroupsOnlyBlockerResource(context);
  }
}
