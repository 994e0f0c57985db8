/*
 * Binds the orders screen under a CoordinatorLayout root. bind first checks that seven ids are
 * present. It then builds child bindings for the menu include and the details sheet through their
 * own bind methods, and stores these alongside the plain views. The nested bind calls run their
 * own checks, so a view missing inside the sheet is reported by PhotoDetailsSheetBinding.bind
 * after this method's check has already passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.zenvano.R;
import com.zenvano.customViews.floatingTabView.FloatingTabView;

/**
 * Binding of fragment_my_orders: the orders pager with its tabs, the bottom menu and the order details sheet.
 */
public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Built by IncludableBottomMenuBinding.bind from the view with id fragmentMyOrdersMenuView.
     */
    @NonNull
    public final IncludableBottomMenuBinding fragmentMyOrdersMenuView;

    /**
     * Built from the view with id includePhotoDetailsBottomSheetScrollView; that view becomes the
     * sheet binding's root.
     */
    @NonNull
    public final PhotoDetailsSheetBinding fragmentMyOrdersPhotoDetailsBottomSheet;

    @NonNull
    public final ImageView fragmentMyOrdersLogoImageView;

    @NonNull
    public final ViewPager2 fragmentMyOrdersViewPager;

    @NonNull
    public final FloatingTabView fragmentMyOrdersFloatingTabView;

    @NonNull
    public final ImageView fragmentMyOrdersMenuImageView;

    /**
     * Kept as a plain View, so it needs a cast for subclass methods.
     */
    @NonNull
    public final View myOrdersLayout;

    public TabPagerBinding(@NonNull CoordinatorLayout rootView, @NonNull IncludableBottomMenuBinding fragmentMyOrdersMenuView, @NonNull PhotoDetailsSheetBinding fragmentMyOrdersPhotoDetailsBottomSheet, @NonNull ImageView fragmentMyOrdersLogoImageView, @NonNull ViewPager2 fragmentMyOrdersViewPager, @NonNull FloatingTabView fragmentMyOrdersFloatingTabView, @NonNull ImageView fragmentMyOrdersMenuImageView, @NonNull View myOrdersLayout) {
        this.rootView = rootView;
        this.fragmentMyOrdersMenuView = fragmentMyOrdersMenuView;
        this.fragmentMyOrdersPhotoDetailsBottomSheet = fragmentMyOrdersPhotoDetailsBottomSheet;
        this.fragmentMyOrdersLogoImageView = fragmentMyOrdersLogoImageView;
        this.fragmentMyOrdersViewPager = fragmentMyOrdersViewPager;
        this.fragmentMyOrdersFloatingTabView = fragmentMyOrdersFloatingTabView;
        this.fragmentMyOrdersMenuImageView = fragmentMyOrdersMenuImageView;
        this.myOrdersLayout = myOrdersLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up every child first, so a missing one is named in the exception before any cast runs.
     */
    @NonNull
    public static TabPagerBinding bind(@NonNull View rootView) {
        // One id per field except the root. For the sheet, the id checked is the sheet's own
        // scroll view id, not one named after the field.
        int[] ids = {R.id.fragmentMyOrdersMenuView, R.id.includePhotoDetailsBottomSheetScrollView, R.id.fragmentMyOrdersLogoImageView, R.id.fragmentMyOrdersViewPager, R.id.fragmentMyOrdersFloatingTabView, R.id.fragmentMyOrdersMenuImageView, R.id.myOrdersLayout};
        for (int id : ids) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Java evaluates the arguments left to right, so the menu and sheet bindings are built
        // before the plain views are fetched. A failure inside either nested bind throws before
        // the later lookups run.
        return new TabPagerBinding((CoordinatorLayout) rootView,
                IncludableBottomMenuBinding.bind(rootView.findViewById(R.id.fragmentMyOrdersMenuView)),
                PhotoDetailsSheetBinding.bind(rootView.findViewById(R.id.includePhotoDetailsBottomSheetScrollView)),
                rootView.findViewById(R.id.fragmentMyOrdersLogoImageView),
                rootView.findViewById(R.id.fragmentMyOrdersViewPager),
                rootView.findViewById(R.id.fragmentMyOrdersFloatingTabView),
                rootView.findViewById(R.id.fragmentMyOrdersMenuImageView),
                rootView.findViewById(R.id.myOrdersLayout));
    }
}
