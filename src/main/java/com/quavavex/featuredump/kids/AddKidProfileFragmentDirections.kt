/*
 * Navigation directions from the add-kid profile step. Neither action carries arguments, so each
 * one is just an action id.
 */
package com.quavavex.featuredump.kids

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.quavavex.featuredump.R

public class AddKidProfileFragmentDirections private constructor() {
  public companion object {
    public fun actionToChooseAvatar(): NavDirections = ActionOnlyNavDirections(R.id.action_to_choose_avatar)

    public fun actionToEnglishLevel(): NavDirections = ActionOnlyNavDirections(R.id.action_to_english_level)
  }
}
