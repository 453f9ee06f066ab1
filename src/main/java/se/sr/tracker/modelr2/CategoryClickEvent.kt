/*
 * Reports a click on a category as the "kategoriklick" event, with the category text and the
 * Swedish label of the screen it came from.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

/**
 * Description: Ta upp klick på kategori
 */
class CategoryClickEvent(
    val category: String,
    val origin: Origin
) : TrackingEvent {

    override val name: String = "kategoriklick"

    override fun asBundle(): Bundle {
        return Bundle().apply {
            putFirebaseString("kategori", category)
            putFirebaseString("ursprung", origin.value)
        }
    }

    /**
     * Each origin is sent as its value label, so PROGRAM_VIEW is sent as "poddar och program".
     */
    enum class Origin(val value: String) {
        SEARCH_VIEW("sökvy"),
        PROGRAM_VIEW("poddar och program")
    }
}
