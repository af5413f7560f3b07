/*
 * Settings actions: a clicked settings item, the create-kid action, or a clicked user.
 */
package com.quavavex.featuredump.viewmodel

import com.quavavex.legacycommon.model.User
import com.quavavex.settings.SettingsItem

sealed class SettingsEvent {
  data class ItemClicked(val item: SettingsItem) : SettingsEvent()
  object CreateKidClicked : SettingsEvent()
  data class UserClicked(val user: User) : SettingsEvent()
}
