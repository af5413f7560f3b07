package com.quavavex.legacycommon.model

/**
 * A legal document a user accepted. Only the client's getLatestLegalDocument names it; nothing
 * reads its fields.
 */
class LegalDocument
