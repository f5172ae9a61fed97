// Replacement for TheRouter (not served under the names the code calls): the type of the start-up task graph that
// TheRouterServiceProvideInjecter.injectRouter takes; the app registers no start-up tasks with it.
package com.therouter.flow;

public class ILil_2 {
}
