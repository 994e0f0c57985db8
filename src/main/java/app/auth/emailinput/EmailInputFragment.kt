/*
 * Screen that asks for an email to finish a social sign-in: onCreate copies the token and network
 * name from the arguments into the view model, and onViewCreated binds the form and attaches the
 * submit listener that reads them.
 */
package app.auth.emailinput

import android.os.Bundle
import android.view.View
import app.ui.binding.ScrollFormBinding
import com.zenvano.R
import ui.base.InjectableFragment

class EmailInputFragment : InjectableFragment(R.layout.fragment_email_input) {

    val viewModel: EmailInputViewModel by lazy { obtainViewModel(this) as EmailInputViewModel }

    var binding: ScrollFormBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If either argument is missing, neither value is stored, so the submit listener sends
            // nothing.
            val token = it.getString("token") ?: return
            val socialNetwork = it.getString("social_network") ?: return

            viewModel.token = token
            viewModel.socialNetwork = socialNetwork
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ScrollFormBinding.bind(view)
        binding!!.btn.setOnClickListener(EmailInputClickListener(this))
    }

    companion object {
        const val zero = 0
    }
}
