package app.auth.authorization

import android.app.Application
import app.interactor.UserInteractor
import m0.e.b.a.l
import ui.base.BaseViewModel

/**
 * Gives the authorization helper classes their router and userInteractor.
 */
class AuthorizationViewModel(application: Application, val router: l,val userInteractor: UserInteractor ) : BaseViewModel(application)
