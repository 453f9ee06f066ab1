/*
 * Exposes three read-only URL strings: a start URL, an app API base and a CDN base.
 */
package se.sr.core.modules

interface ApiUrls {

    val startUrl: String
    val baseAppApiUrl: String
    val cdnBaseUrl: String
}
