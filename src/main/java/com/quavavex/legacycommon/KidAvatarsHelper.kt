/*
 * Maps the bundled kid avatar drawables to server image paths and back, keyed by their position in
 * one ordered list.
 */
package com.quavavex.legacycommon

object KidAvatarsHelper {
    /**
     * List order is meaningful: the resource at index i is paired with file number i + 1, so
     * reordering or inserting entries changes every later mapping.
     */
    val AVATAR_IDS = listOf(
        R.drawable.kid_avatar_001,
        R.drawable.kid_avatar_002,
        R.drawable.kid_avatar_003,
        R.drawable.kid_avatar_004,
        R.drawable.kid_avatar_005,
        R.drawable.kid_avatar_006,
        R.drawable.kid_avatar_007,
        R.drawable.kid_avatar_008,
        R.drawable.kid_avatar_009,
        R.drawable.kid_avatar_010,
        R.drawable.kid_avatar_011,
        R.drawable.kid_avatar_012,
        R.drawable.kid_avatar_013,
        R.drawable.kid_avatar_014,
        R.drawable.kid_avatar_015,
        R.drawable.kid_avatar_016,
        R.drawable.kid_avatar_017,
        R.drawable.kid_avatar_018,
        R.drawable.kid_avatar_019,
        R.drawable.kid_avatar_020,
        R.drawable.kid_avatar_021,
        R.drawable.kid_avatar_022,
        R.drawable.kid_avatar_023,
        R.drawable.kid_avatar_024,
        R.drawable.kid_avatar_025,
        R.drawable.kid_avatar_026,
        R.drawable.kid_avatar_027,
        R.drawable.kid_avatar_028,
        R.drawable.kid_avatar_029,
        R.drawable.kid_avatar_030,
        R.drawable.kid_avatar_031,
        R.drawable.kid_avatar_032,
        R.drawable.kid_avatar_033,
        R.drawable.kid_avatar_034,
        R.drawable.kid_avatar_035,
        R.drawable.kid_avatar_036,
        R.drawable.kid_avatar_037,
        R.drawable.kid_avatar_038,
        R.drawable.kid_avatar_039,
        R.drawable.kid_avatar_040,
        R.drawable.kid_avatar_041,
        R.drawable.kid_avatar_042,
        R.drawable.kid_avatar_043,
        R.drawable.kid_avatar_044,
        R.drawable.kid_avatar_045,
        R.drawable.kid_avatar_046,
        R.drawable.kid_avatar_047,
        R.drawable.kid_avatar_048,
        R.drawable.kid_avatar_049,
        R.drawable.kid_avatar_050,
    )

    /**
     * For example, index 0 (kid_avatar_001) maps to "/static/kids/avatars/animals/001.png".
     */
    val AVATAR_ID_TO_PATH: Map<Int, String> = buildMap {
        for (i in AVATAR_IDS.indices) {
            // padStart pads to three digits, so 7 becomes "007". Numbers above 999 keep all their
            // digits.
            this[AVATAR_IDS[i]] = "/static/kids/avatars/animals/${(i + 1).toString().padStart(3, '0')}.png"
        }
    }
    /**
     * Keys here are bare file names such as "012.png", not full paths, so a caller must strip the
     * directory prefix before looking up a resource id.
     */
    val AVATAR_PATH_TO_ID: Map<String, Int> = buildMap {
        for (i in AVATAR_IDS.indices) {
            this["${(i + 1).toString().padStart(3, '0')}.png"] = AVATAR_IDS[i]
        }
    }

    /**
     * A null uri returns false. Any string that contains the directory anywhere counts, whatever
     * file name follows it.
     */
    fun isKidAvatarUri(uri: String?): Boolean {
        return uri != null && uri.contains("/static/kids/avatars/animals/")
    }
}
