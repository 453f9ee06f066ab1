/*
 * Exception signalling that the requested article id was absent from a result.
 */
package se.sr.repo.stores.livearticles

data class ArticleNotPresentException(val msg: String = "Article ID not present in result") :
    Exception(msg)
