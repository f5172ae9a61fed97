// Replacement for TheRouter (not served): its start-up task graph, the type that
// TheRouterServiceProvideInjecter.injectRouter takes; the app registers no start-up tasks with it.
package com.therouter.flow;

public class Digraph {
}
