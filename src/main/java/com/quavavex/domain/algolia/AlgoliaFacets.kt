/*
 * Static configuration of the three tutor search filter categories. Both filter use cases read it;
 * they sort categories and options by order and resolve the string resources. Each category's
 * categoryKey is copied onto every filter built from its options.
 */
package com.quavavex.domain.algolia

import com.quavavex.common.R

/**
 * The filter categories that tutor search offers, with the facet values of each.
 */
object AlgoliaFacets {
    /**
     * Category order values 0, 1 and 2 set the on-screen sequence. Each Multiple option also
     * carries its own order, 0 to 2. The tier category is a single Toggle option, and
     * GetFiltersUseCaseV2 drops it by matching the key tutoringTier, so that string must stay
     * equal to its constant there.
     */
    val categoryConfigs: List<CategoryConfig> = listOf(
        CategoryConfig(
            categoryKey = "tutoringTier",
            display = R.string.tutor_filter_tutoring_tier,
            iconRes = R.drawable.pro_badge,
            order = 0,
            choice = CategorySelectType.Toggle,
            facets = listOf(FacetOption.Toggle("PREMIUM", R.string.tutor_filter_premium)),
        ),
        CategoryConfig(
            categoryKey = "tutorExam",
            display = R.string.tutor_filter_tutor_exam,
            iconRes = R.drawable.academics,
            order = 1,
            choice = CategorySelectType.Multiple,
            facets = listOf(
                FacetOption.Multiple.Text("businessEnglish", R.string.tutor_filter_business_english, 0),
                FacetOption.Multiple.Text("ielts", R.string.tutor_filter_ielts, 1),
                FacetOption.Multiple.Text("speaking", R.string.tutor_filter_speaking, 2),
            ),
        ),
        CategoryConfig(
            categoryKey = "uniqueTutor",
            display = R.string.tutor_filter_unique_tutor,
            iconRes = R.drawable.ic_star,
            order = 2,
            choice = CategorySelectType.Multiple,
            facets = listOf(
                FacetOption.Multiple.Text("requestedQuality", R.string.tutor_filter_quality, 0),
                FacetOption.Multiple.Text("requestedSpeed", R.string.tutor_filter_speed, 1),
                FacetOption.Multiple.Text("requestedTopicVariety", R.string.tutor_filter_topic_variety, 2),
            ),
        ),
    )
}
