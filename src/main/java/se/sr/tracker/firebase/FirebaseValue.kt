/*
 * Holds one value as text, Int, Date, Boolean or Float in a sealed set that a when-expression can
 * cover fully.
 */
package se.sr.tracker.firebase

sealed class FirebaseValue
{
	data class Text(val value: String): FirebaseValue()

	data class Number(val value: Int): FirebaseValue()

	data class Date(val value: java.util.Date): FirebaseValue()

	data class Bool(val value: Boolean): FirebaseValue()

	data class DecimalNumber(val value: Float): FirebaseValue()
}
