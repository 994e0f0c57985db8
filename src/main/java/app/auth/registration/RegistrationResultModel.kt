/*
 * Holds the token returned by registration as a non-null string.
 */
package app.auth.registration

data class RegistrationResultModel(
    val token: String
)
