package com.app.features.presentation.account.password

import android.app.Application
import ui.base.BaseViewModel
import m0.e.b.a.l

/**
 * Adds nothing to BaseViewModel; router is a plain constructor parameter, not a property.
 */
class PasswordEditorViewModel(router: l, application: Application) : BaseViewModel(application)
