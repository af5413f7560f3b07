package com.quavavex.domain.algolia

import com.quavavex.analytics.tags.LoggingTag

/**
 * Where tutor search logs from.
 */
enum class LoggingTags(override val tag: String) : LoggingTag {
    TUTOR_LIST_SEARCH("tutor_list_search"),
}
