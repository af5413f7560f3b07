/*
 * Builds BuildTypeMapper objects for a Dagger graph with its no-argument constructor. create()
 * returns one shared factory, and each get() makes a new mapper.
 */
package com.quavavex.common.mapper;

import dagger.internal.Factory;

public final class BuildTypeMapper_Factory implements Factory<BuildTypeMapper> {
  @Override
  public BuildTypeMapper get() {
    return newInstance();
  }

  public static BuildTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildTypeMapper newInstance() {
    return new BuildTypeMapper();
  }

  private static final class InstanceHolder {
    private static final BuildTypeMapper_Factory INSTANCE = new BuildTypeMapper_Factory();
  }
}
