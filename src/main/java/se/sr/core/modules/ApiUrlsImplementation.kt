/*
 * Holds the three URLs as constructor values, with data-class equality and copying.
 */
package se.sr.core.modules

data class ApiUrlsImplementation(
    override val baseAppApiUrl: String,
    override val cdnBaseUrl: String,
    override val startUrl: String,
) : ApiUrls
