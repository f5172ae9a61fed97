// Names the app's code calls on FlowLayout that the library does not have: each hands on to the library's method.
package org.apmem.tools.layouts

/** setGravity: where the child sits in its line. */
fun FlowLayout.LayoutParams.Ilil(gravity: Int) = setGravity(gravity)
