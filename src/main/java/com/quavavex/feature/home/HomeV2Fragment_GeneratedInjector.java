/*
 * Lets a component inject the dependencies of a given HomeV2Fragment.
 */
package com.quavavex.feature.home;

public interface HomeV2Fragment_GeneratedInjector {
  void injectHomeV2Fragment(HomeV2Fragment homeV2Fragment);
}
