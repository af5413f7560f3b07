package com.quavavex.domain.algolia

import com.quavavex.data.searchfilter.SelectType

/**
 * How a filter category is picked; the filter categories the screens show carry the same type.
 */
typealias CategorySelectType = SelectType
