/*
 * Shows the password editor layout and declares no behavior beyond InjectableFragment.
 */
package com.app.features.presentation.account.password

import ui.base.InjectableFragment
import com.zenvano.R

class PasswordEditorFragment : InjectableFragment(R.layout.fragment_password_editor)
