/*
 * Supplies the pages of a ViewPager2, which calls createFragment for each page it shows: position
 * 0 builds a FavoriteOrdersFragment, any other position an OrdersFragment.
 */
package app.order.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenvano.clean.presentation.order.favorite.FavoriteOrdersFragment
import com.zenvano.clean.presentation.order.list.OrdersFragment

class MyOrdersPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Raising this count without new cases sends each extra page to OrdersFragment through the
     * else branch.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> FavoriteOrdersFragment()
            else -> OrdersFragment()
        }
    }
}
