package app.ui.presentation.screens.editor.designer.ui

import app.editor.designer.PhotoCategoryViewModel

/**
 * The order designer's view model under the name InjectableFragment asks the ViewModelFactory for; the
 * factory's map holds it as PhotoCategoryViewModel, so both names reach the same provider.
 */
typealias EditorDesignerViewModel = PhotoCategoryViewModel
