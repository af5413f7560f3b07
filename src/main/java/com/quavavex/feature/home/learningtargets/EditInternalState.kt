package com.quavavex.feature.home.learningtargets

import kotlinx.collections.immutable.ImmutableList

/**
 * Internal state for edit session (not exposed to UI).
 * Tracks the current targets being edited, original targets for revert,
 * and translation status.
 */
internal data class EditInternalState(
    val targets: ImmutableList<String>,
    val originalTargets: ImmutableList<String>,
    val versionToUpdate: Int,
    val isSaving: Boolean = false,
    val isTranslating: Boolean = false,
    val isTranslated: Boolean = false,
    /** True after the targets list has been edited in the current session. */
    val isDirty: Boolean = false,
    /** Cached English text. Null = not yet fetched. */
    val cachedEnglish: ImmutableList<String>? = null,
    /** Cached text in the user's language. Null = not yet fetched. */
    val cachedUserLanguage: ImmutableList<String>? = null,
    val isError: Boolean = false,
    /** True when the edit started from the AI suggestions. */
    val isModifyFromSuggestions: Boolean = false,
)
