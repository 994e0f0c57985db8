package app.ui.presentation.screens.brivelin.main

import app.brivelin.RetouchViewModel

/**
 * The feed's view model under the name InjectableFragment asks the ViewModelFactory for; the
 * factory's map holds it as RetouchViewModel, so both names reach the same provider.
 */
typealias BriveLinViewModel = RetouchViewModel
