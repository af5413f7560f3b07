package com.quavavex.featuredump;

/**
 * Injects members into a fragment instance that already exists; it never constructs one.
 */
public interface SubscriptionMenuFragment_GeneratedInjector {
  void injectSubscriptionMenuFragment(SubscriptionMenuFragment subscriptionMenuFragment);
}
