package com.quavavex.legacycommon.model

/**
 * The product a student is on: Legacy is the product before tiers; Standard and Premium are the
 * tiered product, where only Premium students book premium tutors. Every tier sells general
 * English lessons and lets the student message a tutor from the tutor's profile.
 */
enum class StudentTier(
    val type: ModelType,
    val permissions: Set<Permission>,
) {
    Legacy(ModelType.GENERAL, setOf(Permission.PROFILE_CTA)),
    Standard(ModelType.GENERAL, setOf(Permission.PROFILE_CTA)),
    Premium(ModelType.GENERAL, setOf(Permission.PROFILE_CTA)),
    ;

    /**
     * The kind of lessons that the tier's product sells.
     */
    enum class ModelType {
        GENERAL,
        IELTS,
    }

    /**
     * What the tier lets the student do.
     */
    enum class Permission {
        /** Message the tutor from the tutor's profile. */
        PROFILE_CTA,
    }
}
