/*
 * Empty marker class that carries the BindingBuildInfo annotation for data binding.
 */
package me.gardavo.one;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
    public DataBindingInfo() {
    }
}
