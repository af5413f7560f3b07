/*
 * Models two kinds of expanded content, a titled text field with tags and body or a single
 * testimonial, which share back-click and translation settings through one sealed interface.
 */
package com.quavavex.feature.tutorprofile.data

import com.quavavex.domain.tutor.TestimonialListable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Being sealed, a `when` over this type can cover both variants without an else branch.
 */
sealed interface ExpandedFieldUiState {
  /**
   * Both variants default this to an empty no-op lambda.
   */
  val onBackClick: () -> Unit
  /**
   * Nullable, so null stays distinct from false; both variants default it to null.
   */
  val showTranslationOption: Boolean?
  val translationTextState: TranslationTextState?

  data class FieldUiState(
    val title: String,
    val tags: ImmutableList<String> = persistentListOf(),
    val body: String,
    override val onBackClick: () -> Unit = {},
    override val showTranslationOption: Boolean? = null,
    override val translationTextState: TranslationTextState? = null,
  ) : ExpandedFieldUiState

  data class TestimonialUiState(
    val testimonialListable: TestimonialListable,
    override val onBackClick: () -> Unit = {},
    override val showTranslationOption: Boolean? = null,
    override val translationTextState: TranslationTextState? = null,
  ) : ExpandedFieldUiState
}
