/*
 * Holds a flat set of integer status codes as compile-time constants, with no behavior of its own.
 */
package cynoZa

/**
 * Each constant is a const val, so its number is inlined into callers at compile time; changing a
 * value here means recompiling every module that reads it.
 */
object StatusCodes {

    const val CODE_21 = 21

    const val CODE_690 = 690

    const val CODE_735 = 735

    const val CODE_743 = 743

    const val CODE_747 = 747

    const val CODE_792 = 792

    const val CODE_793 = 793

    const val CODE_1060 = 1060

    const val CODE_1058 = 1058

    const val CODE_1540 = 1540

    const val CODE_1541 = 1541

    const val CODE_1542 = 1542

    const val CODE_1545 = 1545

    const val CODE_1918 = 1918

    const val CODE_1999 = 1999

    const val CODE_2000 = 2000

    const val CODE_2011 = 2011

    const val CODE_2012 = 2012

    const val CODE_2101 = 2101

    const val CODE_3000 = 3000

    const val CODE_4002 = 4002

    const val CODE_4005 = 4005

    const val CODE_6203 = 6203

    const val CODE_6210 = 6210

    const val CODE_6300 = 6300

    const val CODE_6305 = 6305

    const val CODE_6320 = 6320

    const val CODE_6400 = 6400

    const val CODE_6500 = 6500

    const val CODE_7603 = 7603

    /**
     * All values in this object are distinct, so a received code matches at most one constant.
     */
    const val CODE_10016 = 10016

    const val CODE_10086 = 10086

    const val CODE_10096 = 10096
}
