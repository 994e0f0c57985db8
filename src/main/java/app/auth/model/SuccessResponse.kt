/*
 * Gson-mapped response whose JSON key "success" fills the success flag.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

class SuccessResponse(@SerializedName("success")
                      val success: Boolean)
