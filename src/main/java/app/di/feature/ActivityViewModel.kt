package app.di.feature

import androidx.appcompat.app.AppCompatActivity
import app.main.flow.MainViewModel
import com.zenvano.clean.presentation.mainActivity.MainActivity

/**
 * The activity's own MainViewModel, which MainActivity creates in onCreate.
 */
fun AppCompatActivity.getActivityViewModel(): MainViewModel? = (this as MainActivity).viewModel
