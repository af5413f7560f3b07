/*
 * Links an id and user id to Totals; every field is nullable.
 */
package com.quavavex.legacycommon.model

data class PromoCodeEventTotal (
    val id:  String? ,
    val userId: String? ,
    val totals: Totals?
)
