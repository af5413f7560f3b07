/*
 * Hilt_MockTestDetailDialogFragment's inject casts its component to this type and calls it once
 * per instance.
 */
package com.quavavex.mocktest.mocktestdetail;

public interface MockTestDetailDialogFragment_GeneratedInjector {
  void injectMockTestDetailDialogFragment(
      MockTestDetailDialogFragment mockTestDetailDialogFragment);
}
