package me.gardavo.venus.module.user.vm

import me.gardavo.venus.base.mvvm.vm.BaseDefineViewModel

/**
 * View model of the cp zone album upload page (one.bindphone.CpZoneAlbumUploadPhotoActivity); its binding stores it and reads nothing from it.
 */
class CpZoneAlbumUploadPhotoVM : BaseDefineViewModel()
