package me.gardavo.venus.module.common.vm

import android.os.Bundle
import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/** View model of FaqImageViewerActivity: the image it shows (extra "imageUrl"); its layout binding holds it as its vm variable. */
class FaqImageViewerVM : BaseDefineViewModel() {
    var imageUrl: String? = null

    override fun handleIntent(bundle: Bundle?) {
        super.handleIntent(bundle)
        imageUrl = bundle?.getString("imageUrl")
    }
}
