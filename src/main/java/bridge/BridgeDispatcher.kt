/*
 * Forwards a method name or URI and its argument to BrIdNames or the EventBus; only the two
 * dispatch methods are Java statics.
 */
package bridge

import engine.BrIdNames
import engine.EventBus

object BridgeDispatcher {

    @JvmStatic
    fun dispatchRemote(methodOrUri: String, arg: Any?) {
        BrIdNames.instance.dispatch(methodOrUri, arg)
    }

    @JvmStatic
    fun dispatchLocal(methodOrUri: String, arg: Any?) {
        EventBus.instance.post(methodOrUri, arg)
    }

    fun loadModule(moduleName: String) {
        EventBus.instance.loadModule(moduleName)
    }
}
