/*
 * Turns a resource id into a pixel size or a colour. It returns 0 for id 0 and for any id the
 * resources can't resolve, so callers never see NotFoundException. of tries a dimension first and
 * then the larger intrinsic side of a drawable.
 */
package me.gardavo.venus.base.view;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Size of a divider from a dimension resource (or, given a drawable, its intrinsic size). */
final class DividerSize {

    private DividerSize() {
    }

    static int of(Resources res, int id) {
        // Id 0 is never a resource, so it returns without a lookup.
        if (id == 0) return 0;
        try {
            return res.getDimensionPixelSize(id);
        } catch (Resources.NotFoundException e) {
            try {
                Drawable d = res.getDrawable(id, null);
                // Drawables without an intrinsic size report -1, which the clamp turns into 0; a
                // 24×8 drawable gives 24.
                return Math.max(Math.max(d.getIntrinsicWidth(), d.getIntrinsicHeight()), 0);
            } catch (Resources.NotFoundException e2) {
                return 0;
            }
        }
    }

    static int color(Resources res, int id) {
        if (id == 0) return 0;
        try {
            // A missing colour and transparent both come back as 0, so callers can't tell them
            // apart.
            return res.getColor(id, null);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }
}
