/*
 * Review data with every field nullable, including the integer raiting.
 */
package app.auth.model

data class ReviewModel(val authorName: String?, val comment: String?, val raiting: Int?, val date: String?)
