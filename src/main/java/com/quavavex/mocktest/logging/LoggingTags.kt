/*
 * Tags for taps on the buttons of the mock test booking and detail modals. Each constant exposes
 * its string through LoggingTag.tag.
 */
package com.quavavex.mocktest.logging

import com.quavavex.analytics.tags.LoggingTag

enum class LoggingTags(
    override val tag: String,
) : LoggingTag {
    /**
     * Each tag is the constant's name in lower case, without the trailing _BUTTON.
     */
    MOCK_TEST_BOOKING_MODAL_BOOK_BUTTON("mock_test_booking_modal_book"),
    MOCK_TEST_BOOKING_MODAL_CANCEL_BUTTON("mock_test_booking_modal_cancel"),
    MOCK_TEST_BOOKING_MODAL_DATE_PICKER_BUTTON("mock_test_booking_modal_date_picker"),
    MOCK_TEST_BOOKING_MODAL_TIME_PICKER_BUTTON("mock_test_booking_modal_time_picker"),
    MOCK_TEST_DETAIL_MODAL_CANCEL_BUTTON("mock_test_detail_modal_cancel"),
    MOCK_TEST_DETAIL_MODAL_CLOSE_BUTTON("mock_test_detail_modal_close"),
}
