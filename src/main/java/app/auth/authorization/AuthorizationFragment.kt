/*
 * Binds the authorization form and attaches login click listeners, passing this fragment, to the
 * button with code 0 and to the title text with code 1.
 */
package app.auth.authorization

import android.os.Bundle
import android.view.View
import app.ui.binding.NestedFormBinding
import com.zenvano.R
import ui.base.InjectableFragment
import unnamed.LoginClickListener

class AuthorizationFragment : InjectableFragment(R.layout.fragment_authorization) {

    /**
     * Obtained and cast on first access, so a view model of another type would throw
     * ClassCastException there.
     */
    val viewModel: AuthorizationViewModel by lazy { obtainViewModel(this) as AuthorizationViewModel }

    var binding: NestedFormBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NestedFormBinding.bind(view)
        binding!!.btn.setOnClickListener(LoginClickListener(0, this))
        // The title listener is attached only when the bound layout provides titleText.
        if (binding!!.titleText != null) {
            binding!!.titleText.setOnClickListener(LoginClickListener(1, this))
        }
    }

    companion object {
        const val zero = 0
    }
}
