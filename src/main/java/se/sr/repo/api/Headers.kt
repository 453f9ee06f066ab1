/*
 * Holds the lowercase user-agent header name as a shared constant.
 */
package se.sr.repo.api

object Headers {
    const val USER_AGENT = "user-agent"
}
