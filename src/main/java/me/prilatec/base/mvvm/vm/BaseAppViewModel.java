package me.prilatec.base.mvvm.vm;

import androidx.lifecycle.ViewModel;

/**
 * The app-wide view model, one per process (held by BaseApp), shared by every page.
 */
public class BaseAppViewModel extends ViewModel {
}
