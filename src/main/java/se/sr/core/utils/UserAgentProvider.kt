/*
 * Supplies a user agent string to whichever code needs it.
 */
package se.sr.core.utils

interface UserAgentProvider {
    val userAgent: String
}
