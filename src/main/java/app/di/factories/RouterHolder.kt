/*
 * Holds one Cicerone instance, created around a new Router.
 */
package app.di.factories

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router

//Только навигация
class RouterHolder {
    val router = Cicerone.create(Router())
}
