/*
 * Builds CurriculumCategoryRepository instances through its no-argument constructor and shares one
 * factory object among all callers of create().
 */
package com.quavavex.domain.curriculum;

import dagger.internal.Factory;

public final class CurriculumCategoryRepository_Factory implements Factory<CurriculumCategoryRepository> {
  @Override
  public CurriculumCategoryRepository get() {
    return newInstance();
  }

  public static CurriculumCategoryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurriculumCategoryRepository newInstance() {
    return new CurriculumCategoryRepository();
  }

  /**
   * This holder class is initialized only when create() first reads INSTANCE, which creates the
   * single factory lazily. Sharing it is harmless because the factory has no fields.
   */
  private static final class InstanceHolder {
    private static final CurriculumCategoryRepository_Factory INSTANCE = new CurriculumCategoryRepository_Factory();
  }
}
