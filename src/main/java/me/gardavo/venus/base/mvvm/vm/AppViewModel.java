package me.gardavo.venus.base.mvvm.vm;

import me.prilatec.base.mvvm.vm.BaseAppViewModel;

/**
 * The app-wide view model of the venus pages (WeApplicationContext holds the one instance).
 */
public class AppViewModel extends BaseAppViewModel {
}
