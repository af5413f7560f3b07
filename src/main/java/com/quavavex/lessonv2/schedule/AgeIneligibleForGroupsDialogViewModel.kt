package com.quavavex.lessonv2.schedule

import androidx.lifecycle.ViewModel
import com.quavavex.common.R
import com.quavavex.utils.ResourceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Texts of the dialog that tells a student under age that group lessons are closed to them.
 */
@HiltViewModel
class AgeIneligibleForGroupsDialogViewModel @Inject constructor(
    resourceManager: ResourceManager,
) : ViewModel() {
    val title: String = resourceManager.getString(R.string.age_ineligible_for_groups_title)
    val explanation: String = resourceManager.getString(R.string.age_ineligible_for_groups_explanation)
    val supportUrl: String = resourceManager.getString(R.string.age_ineligible_for_groups_support_url)
}
