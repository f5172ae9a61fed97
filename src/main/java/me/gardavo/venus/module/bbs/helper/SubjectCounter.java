package me.gardavo.venus.module.bbs.helper;

/** How many users the text being edited mentions (the post editor counts them as the text changes). */
public final class SubjectCounter {

    public static int count;

    private SubjectCounter() {
    }
}
