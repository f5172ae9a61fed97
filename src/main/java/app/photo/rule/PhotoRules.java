package app.photo.rule;

import me.gardavo.venus.base.model.app.Photo;

/**
 * The rules a picked photo is checked against before it is taken.
 */
public final class PhotoRules {
    private PhotoRules() {
    }

    /**
     * Both checks return true when the photo is rejected (the rule has told the user why), false
     * when it passes.
     */
    public interface Rule {
        boolean check(Photo photo);

        boolean checkAll(Photo photo);
    }
}
