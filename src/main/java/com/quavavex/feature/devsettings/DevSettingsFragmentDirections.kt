/*
 * Builds the navigation commands that leave the developer settings screen. Each returns an
 * ActionOnlyNavDirections for one action id, with no arguments, for a NavController to navigate
 * with.
 */
package com.quavavex.feature.devsettings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DevSettingsFragmentDirections private constructor() {
    companion object {
        fun actionToExperimentList(): NavDirections = ActionOnlyNavDirections(R.id.action_to_experiment_list)

        fun actionToPreviewPromo(): NavDirections = ActionOnlyNavDirections(R.id.action_to_preview_promo)

        fun actionToAfterLessonDev(): NavDirections = ActionOnlyNavDirections(R.id.action_to_after_lesson_dev)

        fun actionToWebviewTest(): NavDirections = ActionOnlyNavDirections(R.id.action_to_webview_test)

        fun actionToAnalyticsInspector(): NavDirections = ActionOnlyNavDirections(R.id.action_to_analytics_inspector)
    }
}
