/*
 * Builds the argument-free navigation action that leads from the name editor to the lobby.
 */
package com.quavavex.featuredump.classroom

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

class EditEnglishNameFragmentDirections private constructor() {
  companion object {
    fun actionGoToLobby(): NavDirections = ActionOnlyNavDirections(R.id.action_go_to_lobby)
  }
}
