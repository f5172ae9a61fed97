/*
 * Copies a handful of the user module's generated R constants into static int fields, grouped by
 * resource type: one layout id and a run of view ids. Each field holds the int of the R entry
 * whose name matches it, so its value is whatever the build assigned to that resource, and
 * comparing it with the R constant always gives equality. The outer class and both nested holders
 * have private constructors and keep no state beyond these constants, so every access is a static
 * read such as ResourceIds.ViewIds.textView3.
 */
package me.gardavo.venus.module.user;

import me.gardavo.venus.module.user.R;

/**
 * Resources of the user module that its classes name through this table.
 */
public final class ResourceIds {

    /**
     * Never instantiated; the class serves only as the enclosing namespace for LayoutIds and
     * ViewIds.
     */
    private ResourceIds() {
    }

    /**
     * Layout ids, usable wherever an R.layout value is taken, such as setContentView or
     * LayoutInflater.inflate. The single entry maps the camel-case field activityRelationShipInfo
     * to the snake-case layout file activity_relation_ship_info.
     */
    public static final class LayoutIds {
        public static final int activityRelationShipInfo = R.layout.activity_relation_ship_info;

        private LayoutIds() {
        }
    }

    /**
     * View ids from R.id. Android ids are shared across the whole module: the same id name used in
     * several layouts yields one int, so each field finds its view only within whichever inflated
     * layout declares that id, and findViewById returns null when the current layout lacks it.
     */
    public static final class ViewIds {
        /**
         * The seven numbered constraintLayout ids are separate id resources; the digit is part of
         * the name only, and the ints are assigned by the build, so constraintLayout1 + 1 is not
         * guaranteed to equal constraintLayout2.
         */
        public static final int constraintLayout1 = R.id.constraintLayout1;
        public static final int constraintLayout2 = R.id.constraintLayout2;
        public static final int constraintLayout3 = R.id.constraintLayout3;
        public static final int constraintLayout4 = R.id.constraintLayout4;
        public static final int constraintLayout5 = R.id.constraintLayout5;
        public static final int constraintLayout6 = R.id.constraintLayout6;
        public static final int constraintLayout7 = R.id.constraintLayout7;
        public static final int dynamicImageView = R.id.dynamicImageView;
        public static final int floatContainer = R.id.floatContainer;
        public static final int flowLayout = R.id.flowLayout;
        public static final int frameLayout1 = R.id.frameLayout1;
        /**
         * Entries follow character order rather than numeric order, which is why frameLayout10
         * sits between frameLayout1 and frameLayout2; the imageView and textView runs do the same,
         * e.g. textView19, then textView2, then textView20.
         */
        public static final int frameLayout10 = R.id.frameLayout10;
        public static final int frameLayout2 = R.id.frameLayout2;
        public static final int frameLayout3 = R.id.frameLayout3;
        public static final int frameLayout4 = R.id.frameLayout4;
        public static final int frameLayout5 = R.id.frameLayout5;
        public static final int frameLayout6 = R.id.frameLayout6;
        public static final int frameLayout7 = R.id.frameLayout7;
        public static final int frameLayout8 = R.id.frameLayout8;
        public static final int frameLayout9 = R.id.frameLayout9;
        public static final int headWidget1 = R.id.headWidget1;
        public static final int headWidget2 = R.id.headWidget2;
        public static final int imageView1 = R.id.imageView1;
        public static final int imageView10 = R.id.imageView10;
        public static final int imageView11 = R.id.imageView11;
        public static final int imageView12 = R.id.imageView12;
        public static final int imageView13 = R.id.imageView13;
        public static final int imageView14 = R.id.imageView14;
        public static final int imageView15 = R.id.imageView15;
        public static final int imageView16 = R.id.imageView16;
        public static final int imageView17 = R.id.imageView17;
        public static final int imageView18 = R.id.imageView18;
        public static final int imageView19 = R.id.imageView19;
        public static final int imageView2 = R.id.imageView2;
        public static final int imageView20 = R.id.imageView20;
        public static final int imageView21 = R.id.imageView21;
        public static final int imageView3 = R.id.imageView3;
        public static final int imageView4 = R.id.imageView4;
        public static final int imageView5 = R.id.imageView5;
        public static final int imageView6 = R.id.imageView6;
        public static final int imageView7 = R.id.imageView7;
        public static final int imageView8 = R.id.imageView8;
        public static final int imageView9 = R.id.imageView9;
        public static final int linearLayout1 = R.id.linearLayout1;
        public static final int linearLayout2 = R.id.linearLayout2;
        public static final int linearLayout3 = R.id.linearLayout3;
        public static final int progressView = R.id.progressView;
        public static final int relativeLayout = R.id.relativeLayout;
        /**
         * Copies the same R.id.scrollView as UserRes.ViewIds.scrollView, so the two fields always
         * hold equal values and either one finds the same view.
         */
        public static final int scrollView = R.id.scrollView;
        public static final int textView1 = R.id.textView1;
        public static final int textView10 = R.id.textView10;
        public static final int textView11 = R.id.textView11;
        public static final int textView12 = R.id.textView12;
        public static final int textView13 = R.id.textView13;
        public static final int textView14 = R.id.textView14;
        public static final int textView15 = R.id.textView15;
        public static final int textView16 = R.id.textView16;
        public static final int textView17 = R.id.textView17;
        public static final int textView18 = R.id.textView18;
        public static final int textView19 = R.id.textView19;
        public static final int textView2 = R.id.textView2;
        public static final int textView20 = R.id.textView20;
        public static final int textView21 = R.id.textView21;
        public static final int textView22 = R.id.textView22;
        public static final int textView23 = R.id.textView23;
        public static final int textView24 = R.id.textView24;
        public static final int textView25 = R.id.textView25;
        public static final int textView26 = R.id.textView26;
        public static final int textView27 = R.id.textView27;
        public static final int textView28 = R.id.textView28;
        public static final int textView29 = R.id.textView29;
        public static final int textView3 = R.id.textView3;
        public static final int textView30 = R.id.textView30;
        public static final int textView31 = R.id.textView31;
        public static final int textView32 = R.id.textView32;
        public static final int textView33 = R.id.textView33;
        public static final int textView34 = R.id.textView34;
        public static final int textView35 = R.id.textView35;
        public static final int textView36 = R.id.textView36;
        public static final int textView37 = R.id.textView37;
        public static final int textView38 = R.id.textView38;
        public static final int textView39 = R.id.textView39;
        public static final int textView4 = R.id.textView4;
        public static final int textView40 = R.id.textView40;
        public static final int textView41 = R.id.textView41;
        public static final int textView42 = R.id.textView42;
        public static final int textView43 = R.id.textView43;
        public static final int textView44 = R.id.textView44;
        public static final int textView5 = R.id.textView5;
        public static final int textView6 = R.id.textView6;
        public static final int textView7 = R.id.textView7;
        public static final int textView8 = R.id.textView8;
        public static final int textView9 = R.id.textView9;
        /**
         * view is only an id name here: the field holds an int resource id, not a reference to any
         * View object.
         */
        public static final int view = R.id.view;

        /**
         * Like its parent class, a holder of constants only, with no instances.
         */
        private ViewIds() {
        }
    }
}
