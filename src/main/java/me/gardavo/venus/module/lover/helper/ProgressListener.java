/*
 * Callback that receives a progress value as a float.
 */
package me.gardavo.venus.module.lover.helper;

public interface ProgressListener {
    void onProgressChanged(float progress);
}
