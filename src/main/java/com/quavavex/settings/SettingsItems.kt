package com.quavavex.settings

/**
 * A user with an active plan has nothing to subscribe to.
 */
fun List<SettingsItem>.updateSubscriptionIfHasActivePlan(hasActivePlan: Boolean): List<SettingsItem> =
    if (hasActivePlan) this - SettingsItem.Subscribe else this

/**
 * A plan of group lessons only has no own tutors: no saved tutors and no learning team.
 */
fun List<SettingsItem>.scrubbedForGroupsPlanUser(isGroupsUser: Boolean): List<SettingsItem> =
    if (isGroupsUser) {
        filterNot { it == SettingsItem.SavedTutors || it == SettingsItem.FavoriteTutors || it == SettingsItem.LearningTeam }
    } else {
        this
    }

/**
 * An IELTS plan earns no referral minutes: no referral rows.
 */
fun List<SettingsItem>.scrubbedForIeltsSubscriber(hasActiveIeltsPlan: Boolean): List<SettingsItem> =
    if (hasActiveIeltsPlan) {
        filterNot { it == SettingsItem.Referral || it == SettingsItem.EnterReferral }
    } else {
        this
    }

fun List<SettingsItem>.hideLearningTeamIfUnSubscribed(hasActivePlan: Boolean): List<SettingsItem> =
    if (hasActivePlan) this else this - SettingsItem.LearningTeam
