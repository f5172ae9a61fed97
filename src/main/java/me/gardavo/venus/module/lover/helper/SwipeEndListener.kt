/*
 * Ends a card swipe: once the animator finishes, it clears the swiped view's translation and
 * rotation so the view can be reused unmoved, then reports the card and swipe direction to the
 * caller.
 */
package me.gardavo.venus.module.lover.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import me.gardavo.venus.base.model.bbs.DarkGameFindBuddyCard

class SwipeEndListener internal constructor(
    private val itemView: View,
    private val onSwipedDone: (card: DarkGameFindBuddyCard, isSwipedRight: Boolean) -> Unit,
    private val card: DarkGameFindBuddyCard,
    private val toRight: Boolean
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        itemView.translationX = 0f
        itemView.rotation = 0f
        onSwipedDone.invoke(card, toRight)
    }
}
