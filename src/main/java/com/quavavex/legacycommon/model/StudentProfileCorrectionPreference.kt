package com.quavavex.legacycommon.model

/**
 * The correction preference prompt of a student's profile: the options offered, the one chosen
 * and whether the student may change it.
 */
data class StudentProfileCorrectionPreference(
    val options: List<CorrectionPreferenceOption>,
    val selectedOptionType: CorrectionPreferenceOption.Type?,
    val isEditable: Boolean,
) {
    /**
     * The offered option whose type has this value, or null.
     */
    fun option(typeValue: Int): CorrectionPreferenceOption? =
        options.firstOrNull { it.type?.value == typeValue }
}

/**
 * Picks the correction preference prompt out of a profile's prompts; null when there is none.
 */
fun studentProfileCorrectionPreference(prompts: List<StudentProfilePrompt>?): StudentProfileCorrectionPreference? {
    val prompt = prompts?.firstOrNull { it.type == StudentProfilePrompt.PromptType.CORRECTION_PREFERENCE } ?: return null
    val options = prompt.options.orEmpty().filterIsInstance<CorrectionPreferenceOption>()
    return StudentProfileCorrectionPreference(
        options = options,
        selectedOptionType = options.firstOrNull { it.value == prompt.value }?.type,
        isEditable = prompt.editable ?: false,
    )
}
