/*
 * Small input helpers that hide the soft keyboard for a view and check email and password text.
 * JvmName lets Java code call them as Extensions.hideKeyboard and so on.
 */
@file:JvmName("Extensions")

package shared.util

import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager

fun hideKeyboard(view: View) {
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 closes the keyboard bound to the window of the given view.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * matches() requires the whole string to fit the pattern, so surrounding spaces make it fail.
 */
fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * At least six characters, none of them blank.
 */
fun isValidPassword(password: String): Boolean = password.length >= 6 && password.none { it.isWhitespace() }
