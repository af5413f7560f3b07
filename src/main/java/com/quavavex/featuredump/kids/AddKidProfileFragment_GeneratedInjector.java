/*
 * Injection entry point that Hilt_AddKidProfileFragment's inject() calls through
 * generatedComponent().
 */
package com.quavavex.featuredump.kids;

public interface AddKidProfileFragment_GeneratedInjector {
  void injectAddKidProfileFragment(AddKidProfileFragment addKidProfileFragment);
}
