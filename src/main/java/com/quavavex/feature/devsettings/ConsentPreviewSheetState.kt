/*
 * Pairs a nullable country code with a force flag; COUNTRIES starts with null.
 */
package com.quavavex.feature.devsettings

data class ConsentPreviewSheetState(
    val country: String?,
    val force: Boolean,
) {
    companion object {
        val COUNTRIES: List<String?> = listOf(null, "KR", "TR", "BR", "US")
    }
}
