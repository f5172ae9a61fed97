// Names the app's code calls on the swipe menu library (com.yanzhenjie.recyclerview:x, served) that the library does not have: each hands on to the library's method.
package com.yanzhenjie.recyclerview

/** addMenuItem: adds an item to this side's menu. */
fun SwipeMenu.IL1Iii(item: SwipeMenuItem) = addMenuItem(item)

/** setBackground: the item's background drawable. */
fun SwipeMenuItem.LlLI1(resId: Int): SwipeMenuItem = setBackground(resId)

/** setImage: the item's icon. */
fun SwipeMenuItem.ILL(resId: Int): SwipeMenuItem = setImage(resId)

/** setWidth: the item's width in pixels. */
fun SwipeMenuItem.丨丨丨1丨(width: Int): SwipeMenuItem = setWidth(width)

/** setHeight: the item's height in pixels (-1 fills the row). */
fun SwipeMenuItem.Lil(height: Int): SwipeMenuItem = setHeight(height)

/** closeMenu: closes the opened menu. */
fun SwipeMenuBridge.IL1Iii() = closeMenu()

/** getDirection: the side of the tapped menu (SwipeRecyclerView.RIGHT_DIRECTION is -1). */
fun SwipeMenuBridge.ILil(): Int = direction

/** getPosition: the tapped item's index in its menu. */
fun SwipeMenuBridge.I1I(): Int = position
