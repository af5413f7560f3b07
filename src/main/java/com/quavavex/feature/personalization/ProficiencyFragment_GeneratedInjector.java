/*
 * Hilt_ProficiencyFragment casts its component to this type and injects itself on first attach.
 */
package com.quavavex.feature.personalization;

public interface ProficiencyFragment_GeneratedInjector {
  void injectProficiencyFragment(ProficiencyFragment proficiencyFragment);
}
