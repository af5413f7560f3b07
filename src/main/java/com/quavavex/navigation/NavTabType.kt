package com.quavavex.navigation

/**
 * The tabs that the bottom navigation can show. The tab of each type is bound under the type's
 * class.
 */
sealed class NavTabType {
    data object Home : NavTabType()
    data object Tutors : NavTabType()
    data object GroupsScheduling : NavTabType()
    data object Settings : NavTabType()
    data object Progress : NavTabType()
    data object Learn : NavTabType()
    data object Messages : NavTabType()
}
