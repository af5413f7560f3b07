/*
 * Supplies QuavavexNavigatorBinder to a Dagger graph by resolving a Set of MainFlowNavigator and
 * passing that set unchanged to the binder's constructor.
 */
package com.quavavex.navigationimpl;

import com.quavavex.navigationimpl.navigators.MainFlowNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class QuavavexNavigatorBinder_Factory implements Factory<QuavavexNavigatorBinder> {
  /**
   * Whatever the graph binds for Set<MainFlowNavigator> reaches the binder as is; this factory
   * neither filters nor orders it, and an empty set is passed through too.
   */
  private final Provider<Set<MainFlowNavigator>> navigatorsProvider;

  private QuavavexNavigatorBinder_Factory(Provider<Set<MainFlowNavigator>> navigatorsProvider) {
    this.navigatorsProvider = navigatorsProvider;
  }

  @Override
  public QuavavexNavigatorBinder get() {
    return newInstance(navigatorsProvider.get());
  }

  public static QuavavexNavigatorBinder_Factory create(
      Provider<Set<MainFlowNavigator>> navigatorsProvider) {
    return new QuavavexNavigatorBinder_Factory(navigatorsProvider);
  }

  public static QuavavexNavigatorBinder newInstance(Set<MainFlowNavigator> navigators) {
    return new QuavavexNavigatorBinder(navigators);
  }
}
