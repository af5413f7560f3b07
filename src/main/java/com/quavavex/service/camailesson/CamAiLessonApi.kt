package com.quavavex.service.camailesson

/**
 * The lesson calls beyond the generic ones; the app reads lessons through the generic calls only.
 */
interface CamAiLessonApi
