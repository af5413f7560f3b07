/*
 * Supplies the single navigation action from the conversation item screen to the report screen, as
 * directions that carry an action id and no arguments.
 */
package com.quavavex.quavavex;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class ConversationItemFragmentDirections {
  private ConversationItemFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConversationItemFragmentFromProfileToReportFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_conversationItemFragmentFromProfile_to_reportFragment);
  }
}
