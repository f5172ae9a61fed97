/*
 * A view model that adds nothing to BaseDefineViewModel.
 */
package me.gardavo.one.module.app.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

class BBSRecommendSubjectVM : BaseDefineViewModel(){
}
