/*
 * An AppNavigator that performs screen transitions as fragments in the given activity container.
 */
package app.navigation

import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.androidx.AppNavigator

class ScreenNavigator(
    navigationHost: NavigationHost, fragmentActivity: FragmentActivity, containerId: Int
) : AppNavigator(fragmentActivity, containerId)
