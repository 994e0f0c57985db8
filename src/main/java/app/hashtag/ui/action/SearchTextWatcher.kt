/*
 * Sends each change of the hashtag field to the view model's debounced query subject, after
 * removing the hashtags already entered.
 */
package app.hashtag.ui.action

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.HashTagListBinding

class SearchTextWatcher(val binding: HashTagListBinding, val fragment: BriveLinSearchFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentText = s.toString()
        var suffix = currentText
        // If reading values throws, the whole text is sent as the query. Otherwise "cat dog pu"
        // with values ["cat ", "dog "] sends "pu".
        val values: MutableList<String>? = try {
            binding.fragmentBriveLinSearchHashTagEditText.values
        } catch (e: Exception) {
            null
        }

        // Strip the already entered hashtags to get the query being typed
        values?.forEach {
            suffix = suffix.removePrefix(it)
        }
        fragment.viewModel.publishTagSubject.onNext(suffix)
    }

    override fun afterTextChanged(s: Editable?) {}
}
