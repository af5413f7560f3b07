/*
 * Writes the chosen English proficiency level to the student profile as a grouped-radio field, but
 * only when it differs from the stored level.
 */
package com.quavavex.feature.camai.snacks

import com.quavavex.domain.studentprofile.UpdateFieldParam
import com.quavavex.service.studentprofile.FieldInputType
import com.quavavex.service.studentprofile.GroupedRadio

internal suspend fun updateProficiencyLevel(
    model: StudentSkillPracticeSettingViewModel,
    selectedProficiencyLevel: Int?,
    storedProficiencyLevel: Int?,
) {
    // Stored 3 with selected 3 skips the write; stored null with selected 2 sends 2; a null
    // selection never writes.
    if (
        selectedProficiencyLevel != null &&
            (storedProficiencyLevel == null || storedProficiencyLevel != selectedProficiencyLevel)
    ) {
        model.updateProfileFieldAction.execute(
            UpdateFieldParam(
                "english_proficiency",
                GroupedRadio(FieldInputType.GROUPED_RADIO, selectedProficiencyLevel),
            )
        )
    }
}
