package com.quavavex.service.repeatinglessonsequence

import com.quavavex.service.core.GettableModel
import com.quavavex.service.core.PostableModel
import com.squareup.moshi.JsonClass
import java.time.Instant

/**
 * (Form Parameter Boundaries)
 *
 * @property minStartAt (Date Time Not Required) Minimum start date for the form parameters
 * @property minStartAtMessage (String Not Required) Message for the minimum start date.
 * @property suggestedEndAt (Date Time Required) Suggested end_at date for the form parameters
 * @property maxEndAt (Date Time Not Required) Max Possible end_at date for the form parameters
 * @property maxEndAtMessage (String Not Required) Message for the max end date.
 * @property maxMinutes (Integer Required) Max number of minutes for the form parameters
 * @property maxMinutesMessage (String Not Required) Message for the max minutes.
 */
@JsonClass(
	generateAdapter = true,
)
/**
 * When read through the generated adapter, suggestedEndAt and maxMinutes must be present and
 * non-null; the other five may be absent or null and then stay null.
 */
public data class FormParameterBoundaries(
	val minStartAt: Instant?,
	val minStartAtMessage: String?,
	val suggestedEndAt: Instant,
	val maxEndAt: Instant?,
	val maxEndAtMessage: String?,
	val maxMinutes: Int,
	val maxMinutesMessage: String?,
) : GettableModel,
	PostableModel
