package app.navigation

import androidx.fragment.app.FragmentActivity

/**
 * @param containerId identifier of the container in which fragments will be added
 */
class NavigationHost(val fragmentActivity: FragmentActivity, val containerId: Int)
