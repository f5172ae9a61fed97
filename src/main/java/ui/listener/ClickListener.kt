/*
 * Single-method callback receiving a clicked position; a lambda converts to it directly.
 */
package ui.listener

fun interface ClickListener {
   fun onClick(position: Int)
}
