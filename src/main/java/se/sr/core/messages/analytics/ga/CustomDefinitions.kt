/*
 * Pairs an integer id with text and number values, defaulting to empty and zero.
 */
package se.sr.core.messages.analytics.ga

data class CustomDefinitions (val id: Int, val text: String = "",val number: Float = 0f)
