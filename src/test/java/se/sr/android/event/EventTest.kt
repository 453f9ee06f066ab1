/*
 * Checks that an Event hands its content to the first getContentIfNotHandled call and null to the
 * next.
 */
package se.sr.android.event

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EventTest {

    @Test
    fun contentIsHandedOutOnce() {
        val event = Event("navigate")
        assertEquals("navigate", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }
}
