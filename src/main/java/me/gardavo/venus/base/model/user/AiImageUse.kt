/*
 * Holds an image URL and an Int source that defaults to 0, with no JSON annotations.
 */
package me.gardavo.venus.base.model.user

import u4e28lu4e28ILiL.BaseBean

class AiImageUse : BaseBean() {

    var imgUrl : String? = null

    var source : Int = 0

}
