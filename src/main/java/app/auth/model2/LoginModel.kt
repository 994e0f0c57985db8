/*
 * Carries the token a login returns; it becomes the access token.
 */
package app.auth.model2

data class LoginModel(val token: String)
