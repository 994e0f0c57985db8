package app.di.factories

import m0.e.b.a.d
import m0.e.b.a.l

//Только навигация
class RouterHolder {
    /**
     * Built once per holder instance and exposed read-only.
     */
    val router = d(l(), null)
}
