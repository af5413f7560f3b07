/*
 * Hilt component hook that fills the mock test request dialog's injected members.
 */
package com.quavavex.mocktest;

public interface MockTestRequestDialogFragment_GeneratedInjector {
  void injectMockTestRequestDialogFragment(
      MockTestRequestDialogFragment mockTestRequestDialogFragment);
}
