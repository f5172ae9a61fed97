package me.gardavo.venus.module.user.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import me.gardavo.venus.module.user.R

/** The request page's title info: what a lover request and a harem request are; "知道了" closes it. */
class RelationshipIntroductionDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_relationship_introduction, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.requireViewById<View>(R.id.introductionOk).setOnClickListener { dismissAllowingStateLoss() }
    }
}
