/*
 * Holds the router and user interactor that the authorization Rx callback classes reach through
 * it.
 */
package app.auth.authorization

import android.app.Application
import app.interactor.UserInteractor
import com.github.terrakok.cicerone.Router
import ui.base.BaseViewModel

class AuthorizationViewModel(application: Application, val router: Router,val userInteractor: UserInteractor ) : BaseViewModel(application)
