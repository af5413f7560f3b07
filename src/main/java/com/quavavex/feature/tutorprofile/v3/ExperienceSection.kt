/*
 * Renders the experience and training section of a tutor profile in Compose from one UiState.
 * ExperienceSection first checks whether any of its four items would show anything, and if none
 * would it returns before drawing the header. Otherwise it stacks the certificate, education, work
 * experience and course items, and each item repeats its own emptiness check and returns early.
 * Tapping an education or work card passes a FieldUiState to uiState.profileFieldClick. Courses
 * use a View-based list hosted through AndroidView, and a click there goes to
 * uiState.onCurriculumClicked.
 */
package com.quavavex.feature.tutorprofile.v3

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.quavavex.common.R
import com.quavavex.feature.tutorprofile.CARD_HEIGHT
import com.quavavex.feature.tutorprofile.CARD_WIDTH
import com.quavavex.feature.tutorprofile.compose.ItemCard
import com.quavavex.feature.tutorprofile.compose.ProfileSpecBadge
import com.quavavex.feature.tutorprofile.compose.TutorProfileTranslationCard
import com.quavavex.feature.tutorprofile.data.ExpandedFieldUiState
import com.quavavex.feature.tutorprofile.data.UiState
import com.quavavex.featuredump.courses.InnerCurriculumAdapter
import com.quavavex.legacycommon.HorizontalRecyclerView
import com.quavavex.syntax.theme.Spacing
import com.quavavex.syntax.util.PreviewWithBackground
import com.quavavex.uicomponent.R as UiComponentR
import kotlinx.collections.immutable.toPersistentList

@Composable
fun ExperienceSection(
  uiState: UiState,
  modifier: Modifier = Modifier,
) {
  // The whole section shows when at least one of its items has something to show.
  if (uiState.teachingCertificates.isEmpty() &&
    uiState.curriculumVitae?.education.isNullOrEmpty() &&
    uiState.curriculumVitae?.workExperience.isNullOrEmpty() &&
    (uiState.showIeltsProfile == true || uiState.taughtCurriculum.isNullOrEmpty())
  ) return

  // The emptiness test above must match the guards inside the four items. If the two drift apart,
  // the header can show over an empty column, or content can stay hidden. A showIeltsProfile of
  // true counts as "no courses" here, just as it does in CoursesSectionItem.
  ProfileSection(
    sectionHeader = stringResource(R.string.experience_and_training),
    modifier = modifier.fillMaxWidth()
  ) {

    Column(
      verticalArrangement = Arrangement.spacedBy(Spacing.spacing500),
      horizontalAlignment = Alignment.Start,
    ) {

      // An item that returns early emits no layout node, so spacedBy only puts gaps between items
      // that actually render.
      CertificatesSectionItem(uiState = uiState)
      EducationSectionItem(uiState = uiState)
      WorkExperienceSectionItem(uiState = uiState)
      CoursesSectionItem(uiState = uiState)
    }
  }
}

@Composable
fun CertificatesSectionItem(
  uiState: UiState,
  modifier: Modifier = Modifier
) {
  // Each certificate string becomes one badge in a horizontally scrolling row. This item is the
  // only one that adds vertical padding to the caller's modifier.
  if (uiState.teachingCertificates.isEmpty()) return

  SectionItem(
    itemHeader = stringResource(id = R.string.teaching_certificates),
    modifier = modifier.padding(vertical = Spacing.spacing300),
  ) {
    Row(
      modifier = Modifier.horizontalScroll(rememberScrollState()),
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
      verticalAlignment = Alignment.Top,
    ) {
      uiState.teachingCertificates.forEach {
        ProfileSpecBadge(text = it, iconRes = UiComponentR.drawable.ic_certificate)
      }
    }
  }
}

@Composable
fun EducationSectionItem(
  uiState: UiState,
  modifier: Modifier = Modifier
) {
  // isNullOrEmpty covers both a null curriculumVitae and an empty education list. That check is
  // what keeps the !! below from throwing.
  if (uiState.curriculumVitae?.education.isNullOrEmpty()) return

  SectionItem(itemHeader = "Education", modifier = modifier) {
    Row(
      modifier = Modifier.horizontalScroll(rememberScrollState()),
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
      verticalAlignment = Alignment.Top,
    ) {
      // Null tags become an empty persistent list, and null entries inside tags are dropped. For
      // example, tags [null, "Math"] give ["Math"].
      uiState.curriculumVitae!!.education.forEach { education ->
        val expandedFieldUi =
          education.tags?.filterNotNull()?.toPersistentList() ?: emptyList<String>().toPersistentList()

        // The lambda is remembered with uiState, the entry and its tags as keys, so recompositions
        // reuse it until one of those changes. A null title or description becomes an empty
        // string, the same as the card displays.
        val onClick = remember(uiState, education, expandedFieldUi) {
          {
            uiState.profileFieldClick.invoke(
              ExpandedFieldUiState.FieldUiState(
                education.title ?: "",
                expandedFieldUi,
                education.description ?: "",
              )
            )
          }
        }


        ItemCard(
          title = education.title ?: "",
          tags = expandedFieldUi,
          description = education.description ?: "",
          modifier = Modifier
            .width(CARD_WIDTH)
            .height(CARD_HEIGHT),
          onClick = onClick,
        )
      }
    }
  }
}

@Composable
fun WorkExperienceSectionItem(
  uiState: UiState,
  modifier: Modifier = Modifier
) {
  // Here the vitae is unwrapped once with an elvis return, so the body can use it without !!.
  val vitae = uiState.curriculumVitae ?: return
  if (vitae.workExperience.isEmpty()) return

  SectionItem(itemHeader = stringResource(id = R.string.work_experience), modifier = modifier) {
    Row(
      modifier = Modifier.horizontalScroll(rememberScrollState()),
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacing300),
      verticalAlignment = Alignment.Top,
    ) {
      vitae.workExperience.forEach { experience ->

        val expandedFieldUi =
          experience.tags?.filterNotNull()?.toPersistentList() ?: emptyList<String>().toPersistentList()
        // Same remember keys and null-to-empty rules as the education cards.
        val onClick = remember(uiState, experience, expandedFieldUi) {
          {
            uiState.profileFieldClick.invoke(
              ExpandedFieldUiState.FieldUiState(
                experience.title ?: "",
                expandedFieldUi,
                experience.description ?: "",
              )
            )
          }
        }


        ItemCard(
          title = experience.title ?: "",
          tags = expandedFieldUi,
          description = experience.description ?: "",
          modifier = Modifier
            .width(CARD_WIDTH)
            .height(CARD_HEIGHT),
          onClick = onClick,
        )
      }
    }
    // The translation card sits below the row inside the same item. It is only reached when
    // workExperience is non-empty and translationCardUiState is non-null.
    vitae.translationCardUiState?.let {
      TutorProfileTranslationCard(
        it,
        Modifier.fillMaxWidth(),
        0.dp,
      )
    }
  }
}

@Composable
fun CoursesSectionItem(
  uiState: UiState,
  modifier: Modifier = Modifier
) {
  // A null showIeltsProfile counts as false, so courses show unless the flag is exactly true.
  if (uiState.showIeltsProfile == true) return
  if (uiState.taughtCurriculum.isNullOrEmpty()) return

  // The header is formatted with the tutor name, or an empty string if it is null, and the course
  // count. Three courses give the count 3.
  SectionItem(
    itemHeader = stringResource(
      id = R.string.no_of_teach_courses,
      uiState.tutorName ?: "",
      uiState.taughtCurriculum!!.size,
    ),
    modifier = modifier,
  ) {
    // The factory runs only when the view is first created, and no update block is passed. The
    // adapter is therefore built from the curricula, enrollments and callback of the uiState at
    // that first composition.
    AndroidView(
      factory = { context ->
        HorizontalRecyclerView(context, null).apply {
          adapter = InnerCurriculumAdapter(
            curricula = uiState.taughtCurriculum,
            enrollments = uiState.enrollments,
            enrolledCurriculum = uiState.enrolledCurriculum,
            cardSize = InnerCurriculumAdapter.CardSize.SMALL,
          ) { curriculum, enrollment, targetCurriculum ->
            uiState.onCurriculumClicked(curriculum, enrollment, targetCurriculum)
          }
          setHasFixedSize(true)
        }
      }
    )
  }
}


@Composable
@PreviewWithBackground
private fun ExperienceSectionPreview() {
  // The preview feeds the section mockUiState so the layout can be viewed in the IDE.
  ExperienceSection(uiState = mockUiState())
}
