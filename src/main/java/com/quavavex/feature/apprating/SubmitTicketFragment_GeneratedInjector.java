/*
 * Hilt_SubmitTicketFragment.inject() casts its component to this type and calls it at most once
 * per instance.
 */
package com.quavavex.feature.apprating;

public interface SubmitTicketFragment_GeneratedInjector {
  void injectSubmitTicketFragment(SubmitTicketFragment submitTicketFragment);
}
