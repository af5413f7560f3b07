/*
 * Declares one method that takes an EditEnglishNameFragment for member injection.
 */
package com.quavavex.featuredump.classroom;

public interface EditEnglishNameFragment_GeneratedInjector {
  void injectEditEnglishNameFragment(EditEnglishNameFragment editEnglishNameFragment);
}
