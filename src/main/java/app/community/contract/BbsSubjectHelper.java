/*
 * Holds one static method, bindSubjects. The class is final, so it cannot be subclassed, and the
 * method reads none of its four arguments.
 */
package app.community.contract;

import java.util.List;

public final class BbsSubjectHelper {

    public static void bindSubjects(BbsNewSubjectContract.BbsNewSubjectPresenter presenter, int pageIndex, String source, List subjects) {
        // Intentionally does nothing.
    }
}
