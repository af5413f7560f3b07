/*
 * Fills the pipStateManager field of a ClassroomV2Fragment that already exists, rather than
 * constructing one. injectMembers resolves the provider and delegates to the static
 * injectPipStateManager, which writes the field directly.
 */
package com.quavavex.classroom;

import com.quavavex.common.pip.PipStateManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClassroomV2Fragment_MembersInjector implements MembersInjector<ClassroomV2Fragment> {
  private final Provider<PipStateManager> pipStateManagerProvider;

  private ClassroomV2Fragment_MembersInjector(
      Provider<PipStateManager> pipStateManagerProvider) {
    this.pipStateManagerProvider = pipStateManagerProvider;
  }

  @Override
  public void injectMembers(ClassroomV2Fragment instance) {
    injectPipStateManager(instance, pipStateManagerProvider.get());
  }

  public static MembersInjector<ClassroomV2Fragment> create(
      Provider<PipStateManager> pipStateManagerProvider) {
    return new ClassroomV2Fragment_MembersInjector(pipStateManagerProvider);
  }

  /**
   * The field is assigned from the same package, so it cannot be private in the fragment. It stays
   * unset until this injection runs.
   */
  public static void injectPipStateManager(ClassroomV2Fragment instance,
      PipStateManager pipStateManager) {
    instance.pipStateManager = pipStateManager;
  }
}
