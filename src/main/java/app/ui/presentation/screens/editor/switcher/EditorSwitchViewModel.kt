package app.ui.presentation.screens.editor.switcher

import app.editor.switcher.PhotoEditorViewModel

/**
 * The editor switch's view model under the name InjectableFragment asks the ViewModelFactory for; the
 * factory's map holds it as PhotoEditorViewModel, so both names reach the same provider.
 */
typealias EditorSwitchViewModel = PhotoEditorViewModel
