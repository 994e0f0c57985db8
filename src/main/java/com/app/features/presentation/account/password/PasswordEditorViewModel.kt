/*
 * Passes the application to BaseViewModel and declares no members of its own.
 */
package com.app.features.presentation.account.password

import android.app.Application
import ui.base.BaseViewModel
import com.github.terrakok.cicerone.Router

class PasswordEditorViewModel(router: Router, application: Application) : BaseViewModel(application)
