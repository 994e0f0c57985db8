package app.ui.presentation.screens.myorders.container

import app.myorders.container.handlers.TipsViewModel

/**
 * My orders container's view model under the name InjectableFragment asks the ViewModelFactory for; the
 * factory's map holds it as TipsViewModel, so both names reach the same provider.
 */
typealias MyOrdersContainerViewModel = TipsViewModel
