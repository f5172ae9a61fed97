/*
 * Marks which load stage a reported stage, progress or error belongs to.
 */
package app.download.task;

/**
 * 加载步骤
 */
public enum LoadStep {
    GetMGInfo, LoadCore, LoadPackage, LoadPlugin,
}
