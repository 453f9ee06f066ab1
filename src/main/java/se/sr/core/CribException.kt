/*
 * Gathers every failure Crib throws under one sealed base. Callers can catch CribException once or
 * branch exhaustively on its subclasses in a when.
 */
package se.sr.core

sealed class CribException(
    override val message: String?,
    override val cause: Throwable? = null,
) : Exception(message, cause) {

    class CribAliasException(
        message: String = "Can't map an Alias/Interface to more than one implementation",
    ) : CribException(message, null)

    class CribCannotInstantiateException(message: String, cause: Throwable? = null) :
        CribException(message, cause)

    class CribImplAlreadyExistsException(
        message: String = "Overwriting implementations is not allowed by default.",
    ) : CribException(message, null)

    /**
     * Crib throws this with the default message when require is called before any alias is mapped.
     */
    class CribIsEmptyException(
        message: String = "Crib is empty or has not been initialized yet",
        cause: Throwable? = null,
    ) : CribException(message, cause)

    class CribMissingImplementationException(message: String, cause: Throwable? = null) : CribException(
        message,
        cause,
    )
}
