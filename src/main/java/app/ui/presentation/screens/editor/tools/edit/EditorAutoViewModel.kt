package app.ui.presentation.screens.editor.tools.edit

import app.editor.tools.edit.AutoEditorViewModel

/**
 * The auto editor's view model under the name InjectableFragment asks the ViewModelFactory for; the
 * factory's map holds it as AutoEditorViewModel, so both names reach the same provider.
 */
typealias EditorAutoViewModel = AutoEditorViewModel
