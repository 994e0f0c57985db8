/*
 * Hosts the orders screen: once the view exists, it binds the layout and the included menu, slides
 * the logo in, and tints the orders menu entry. It also attaches a pager whose page changes only
 * through selectTab. The floating tab view reports tab changes to this fragment, and the
 * activity's shared view model feeds ordersSelectedTab to an OrdersObserver. Drawer slides shift
 * the main content sideways, and each menu view gets an OnMenuClickListener with its own numeric
 * id.
 */
package com.zenvano.clean.presentation.myOrders.general

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleObserver
import app.core.base.BaseLayoutFragment
import app.core.databinding.FragmentMyOrdersBinding
import app.core.databinding.MenuBinding
import app.core.listeners.tabs.TabChangeListener
import app.core.screens.shared.orders.OrdersPagerAdapter
import app.core.screens.shared.orders.general.MyOrdersPresenter
import app.core.screens.shared.orders.general.OrdersObserver
import com.zenvano.R
import com.zenvano.clean.presentation.mainActivity.MainActivity
import support.ui.view.extensions.animation.durationalSlideInFromLeft
import unnamed.OnMenuClickListener

class MyOrdersFragment : BaseLayoutFragment(R.layout.fragment_my_orders),
    DrawerLayout.DrawerListener,
    TabChangeListener,
    LifecycleObserver {
    //supplied by the base fragment on first use
    val presenter: MyOrdersPresenter by lazy { createPresenter(this) as MyOrdersPresenter }

    companion object {
        const val defaultTab = 0
    }

    /**
     * Both bindings stay null until onViewCreated, and every access uses a safe call, so callbacks
     * that arrive earlier do nothing.
     */
    var binding: FragmentMyOrdersBinding? = null
    var menuBinding: MenuBinding? = null

    /**
     * Called through TabChangeListener, since the fragment registers itself with floatingTabView;
     * true animates the page change.
     */
    override fun selectTab(tabIndex: Int) {
        binding?.viewPager?.setCurrentItem(tabIndex, true)
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        // The content moves left by the revealed drawer width; for example, a 300 px drawer at
        // offset 0.5 gives translationX -150.
        val slidedWidth = drawerView.width * slideOffset
        binding?.layoutContent?.translationX = -slidedWidth
    }

    /**
     * Left empty because DrawerListener requires these overrides and only the slide offset is
     * used.
     */
    override fun onDrawerOpened(drawerView: View) {}

    override fun onDrawerClosed(drawerView: View) {}

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu binding is bound from menuView's root, so it exists only when the main binding
        // succeeds.
        binding = FragmentMyOrdersBinding.bind(view).also {
            menuBinding = MenuBinding.bind(it.menuView.root)
        }

        //ANIMATION
        binding?.logoImageView?.durationalSlideInFromLeft(600L)

        //HIGHLIGHT CURRENT MENU ENTRY
        context?.run color@ {
            // The color label lets this@color refer to the context in the run block.
            val colorSelected = ContextCompat.getColor(this@color, R.color.colorMenuSelected)
            menuBinding?.myOrdersImageView?.setColorFilter(colorSelected)
            menuBinding?.myOrdersTextView?.setTextColor(colorSelected)
        }

        //INITIALISE VIEWPAGER
        activity?.run {
            val pagerAdapter = OrdersPagerAdapter(this)

            binding?.viewPager?.run {
                adapter = pagerAdapter
                // Because swiping is turned off, only selectTab can change the page.
                this.isUserInputEnabled = false                     //disallows user swipes
            }

            //FloatingTabView
            binding?.floatingTabView?.setOnTabChangedListener(this@MyOrdersFragment)
        }

        //MENU: each entry gets its own action id
        binding?.menuImageView?.setOnClickListener(OnMenuClickListener(0, this))
        // Ids 0 to 8 are each used once, so every view maps to its own menu action.
        menuBinding?.overlayView?.setOnClickListener(OnMenuClickListener(1, this))
        menuBinding?.messagesLinearLayout?.setOnClickListener(OnMenuClickListener(2, this))
        menuBinding?.ordersLinearLayout?.setOnClickListener(OnMenuClickListener(3, this))
        menuBinding?.productsLinearLayout?.setOnClickListener(OnMenuClickListener(4, this))
        menuBinding?.creatorsLinearLayout?.setOnClickListener(OnMenuClickListener(5, this))
        menuBinding?.closeImageView?.setOnClickListener(OnMenuClickListener(6, this))
        menuBinding?.floatingConstraintLayout?.setOnClickListener(OnMenuClickListener(7, this))
        menuBinding?.statusButton?.setOnClickListener(OnMenuClickListener(8, this))
        (activity as MainActivity?)?.sharedViewModel?.ordersSelectedTab?.observe(viewLifecycleOwner, OrdersObserver(this))
    }
}
