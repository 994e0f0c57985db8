/*
 * Turns a login response into a LoginModel; a null token throws NullPointerException.
 */
package app.mapping

import app.api.model.LoginResponse
import app.auth.model2.LoginModel

fun LoginResponse.toUiModel(): LoginModel = LoginModel(token!!)
