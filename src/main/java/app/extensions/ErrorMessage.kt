package app.extensions

import com.google.gson.JsonParser
import retrofit2.HttpException

/**
 * The text shown for a failed call: the server's "message" for an HTTP error when its body has
 * one, else the status code and reason; for any other error its own message.
 */
fun Throwable.getErrorMessage(): String {
    if (this is HttpException) {
        val body = response()?.errorBody()?.string()
        val serverMessage = runCatching {
            JsonParser.parseString(body).asJsonObject.get("message")?.asString
        }.getOrNull()
        return serverMessage ?: "${code()} ${message()}".trim()
    }
    return localizedMessage ?: javaClass.simpleName
}
