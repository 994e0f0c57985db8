/*
 * Creates an EmailInputFragment that carries the social login token and the network name as
 * arguments under "token" and "social_network"; the fragment is constructed directly.
 */
package app.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.auth.emailinput.EmailInputFragment
import com.github.terrakok.cicerone.androidx.Creator

class SocialLoginFactory(private val token: String, private val socialNetwork: String) :
    Creator<FragmentFactory, Fragment> {

    override fun create(fragmentFactory: FragmentFactory) = EmailInputFragment().apply {
        arguments = bundleOf("token" to token, "social_network" to socialNetwork)
    }
}
