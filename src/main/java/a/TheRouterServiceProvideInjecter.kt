/*
 * Registers route tables with the router through one object whose members are JVM statics.
 * addAllRoutes calls addRoute on fourteen RouterMap__TheRouter__ classes in the listed order, and
 * each call is wrapped separately. The init, injectRouter and attachObject entry points have empty
 * bodies, so calling them changes nothing. The only state is asm, a flag set to true.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.therouter.flow.Digraph

object TheRouterServiceProvideInjecter {
    @JvmField
    @Keep
    var asm = true

    @JvmStatic
    fun init() {
    }

    /**
     * Registers every generated route map; each one is guarded separately so a failure
     * in one does not stop the others.
     */
    @JvmStatic
    fun addAllRoutes() {
        // Catching Throwable rather than only Exception means errors such as a missing class are
        // also printed and skipped, so the next map is still tried.
        try {
            RouterMap__TheRouter__1243739788.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__1338442750.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__1390869964.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__1649151817.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__183633628.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__2124083006.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__237479234.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__244575612.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__259635297.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__286991344.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__318751005.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__472176687.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__495071637.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            RouterMap__TheRouter__632322869.addRoute()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Reads neither argument, so the given Digraph is left exactly as it was passed in.
     */
    @JvmStatic
    fun injectRouter(context: Context?, router: Digraph) {
    }

    @JvmStatic
    fun attachObject(context: Any?) {
    }
}
