/*
 * Models a tutor whose extra details arrive as a nullable list of localized attributes, each with
 * an id, a name, plain values and id-labelled values. getLocalizedVals finds an attribute through
 * the private linear lookup and returns its id-labelled values, falling back to an empty list.
 */
package com.quavavex.legacycommon.model

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class DetailedTutor(
    val localizedAttributes: List<LocalizedAttribute>?,
) : Tutor() {

    class LocalizedAttribute(
        val attr: String?,
        val id: String?,
        val vals: List<String>?,
        val vals_with_id: List<AttributeValWithId>?,
    )

    class AttributeValWithId(
        val id: String?,
        val label: String?
    )

    /**
     * Scans in list order and returns the first attribute with a matching id, so with duplicate
     * ids the earlier one wins; a null list, an empty list or no match gives null.
     */
    private fun getLocalizedAttribute(id: String): LocalizedAttribute? {
        localizedAttributes?.forEach {
            if (it.id == id) {
                return it
            }
        }
        return null
    }

    /**
     * The argument is matched against each attribute's id, not its attr field. A missing attribute
     * and a null vals_with_id both yield a new empty list, so callers never get null.
     */
    fun getLocalizedVals(attr: String): List<AttributeValWithId> {
        val localizedAttribute = getLocalizedAttribute(attr)
        if (localizedAttribute != null) {
            return localizedAttribute.vals_with_id ?: ArrayList()
        }
        return ArrayList()
    }

    companion object {
        const val ATTR_LANGUAGE = "languages"
        const val ATTR_CERTIFICATES = "tutor_certificates"
        const val ATTR_QUALIFIED_TO_TEACH = "tutor_qualified_to_teach"
    }
}
