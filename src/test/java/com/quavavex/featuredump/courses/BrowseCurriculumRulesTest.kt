/*
 * Checks two catalog helpers on hand-built lists, with no app or backend. sectionsWithCurricula
 * groups courses under the section whose category they carry, and enrolledCurriculum picks the
 * course of the student's current enrollment.
 */
package com.quavavex.featuredump.courses

import com.quavavex.legacycommon.model.Curriculum
import com.quavavex.legacycommon.model.CurriculumSection
import com.quavavex.legacycommon.model.Enrollment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** BrowseCurriculumFragment's catalog: courses under sections, and the course the student is on. */
class BrowseCurriculumRulesTest {
    /**
     * Builds a course whose title is its id. With newStyle false, publishingState is null, which
     * the grouping test expects to keep the course out of every section.
     */
    private fun course(id: String, category: String?, newStyle: Boolean = true) = Curriculum(
        id = id, creator = null, contentList = null, contentCategory = category, defaultTemplate = null, lessonPlanIds = null,
        title = id, description = null, tagline = null, relevancy = null, objectives = null, prerequisites = null, unit = null,
        level = null, icon = null, nextCurriculumId = null, publishingState = if (newStyle) "published" else null,
        isKidsCourse = null, difficulty = null, new = null,
    )

    private fun enrollment(curriculumId: String, active: Boolean) =
        Enrollment("e-$curriculumId", curriculumId, active, false, 10, null, null)

    @Test
    fun newStyleCoursesGoUnderTheSectionOfTheirCategory() {
        val sections = listOf(CurriculumSection("s1", "Grammar", null, "grammar"), CurriculumSection("s2", "Empty", null, "none"))
        // Only "a" is both published and in a section's category: "b" has no publishing state and
        // "c" has no category.
        val courses = listOf(course("a", "grammar"), course("b", "grammar", newStyle = false), course("c", null))

        val grouped = sectionsWithCurricula(sections, courses)

        // The "Empty" section matches no course's category, so it is expected to drop out rather
        // than show an empty list.
        assertEquals(listOf("Grammar"), grouped.map { it.first.title })
        assertEquals(listOf("a"), grouped.single().second.map { it.id })
    }

    @Test
    fun theCurrentCourseIsTheFirstEnrollmentsWhileItIsActive() {
        val courses = listOf(course("a", "x"), course("b", "x"))
        // Both enrollments are active and the first one ("b") wins, so the order of the
        // enrollments decides, not the order of the courses.
        assertEquals("b", enrolledCurriculum(listOf(enrollment("b", true), enrollment("a", true)), courses)?.id)
        assertNull(enrolledCurriculum(listOf(enrollment("b", false)), courses))
        assertNull(enrolledCurriculum(emptyList(), courses))
    }
}
