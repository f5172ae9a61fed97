/*
 * Groups plain int constants into three static nested holder classes, ColorRes, DrawableRes and
 * StringRes2, inside an outer class that, like each holder, is final with only a private
 * constructor. Nothing here has methods or mutable state, so there is no call order or shared
 * data, and callers only read fields. Each field is a static final int set from an int literal,
 * which makes it a constant variable: javac copies its number into every class that reads it, and
 * such a read runs no code here. The groups occupy separate bands: ColorRes 2131099743 to
 * 2131100855, DrawableRes 2131231774 to 2131241054, StringRes2 2131755623 to 2131761190.
 */
package app.resources;

/**
 * The outer class declares no fields of its own and serves only as the qualifier in references
 * such as AppResources.ColorRes.color1. A static import such as import static
 * app.resources.AppResources.DrawableRes.* lets callers write drawable1 alone. With that import, a
 * local variable or parameter of the same name hides the constant without any warning from the
 * compiler, and the code then reads the local value instead.
 */
public final class AppResources {

  /**
   * The private constructor blocks new AppResources() from any other top-level class, and nothing
   * in this file calls it. An instance would carry nothing anyway, because every member is static.
   * Reflection with setAccessible(true) can still reach it, subject to the module and access rules
   * in force at run time.
   */
  private AppResources() {
  }

  /**
   * Holds color1 through color91, one field per name with no gaps in the numbering. Values are not
   * in name order, and a name gives no hint of its value. The lowest value is color8 at 2131099743
   * and the highest is color85 at 2131100855, a span of 1112, and each other value in the class
   * lies between the two. Because the class is static, a caller needs no AppResources instance to
   * reach it.
   */
  public static final class ColorRes {
    /**
     * A class compiled against color1 stores the literal 2131100453 in its own bytecode rather
     * than a link to this field. If this number is changed, any class that is not recompiled keeps
     * reading 2131100453. An edit here therefore needs every reader rebuilt, because an
     * incremental build that skips some of them leaves the old and new numbers in use side by
     * side.
     */
    public static final int color1 = 2131100453;

    /**
     * Declaration order does not follow value order. color2 is 2131100065, which is 388 below
     * color1 at 2131100453, so a binary search or range check that assumes the fields ascend as
     * declared gives wrong answers. Sort by the numbers themselves when order matters.
     */
    public static final int color2 = 2131100065;

    public static final int color3 = 2131099987;

    public static final int color4 = 2131099771;

    public static final int color5 = 2131100482;

    public static final int color6 = 2131100387;

    public static final int color7 = 2131100357;

    /**
     * color8 holds the smallest value in ColorRes, 2131099743. Subtracting it from any other field
     * in this class gives a result from 0 to 1112. For example, color85 minus color8 is 2131100855
     * − 2131099743 = 1112. Differences inside one group stay far from int overflow.
     */
    public static final int color8 = 2131099743;

    public static final int color9 = 2131100674;

    public static final int color10 = 2131099861;

    public static final int color11 = 2131100401;

    public static final int color12 = 2131099756;

    public static final int color13 = 2131099932;

    public static final int color14 = 2131099778;

    public static final int color15 = 2131100438;

    public static final int color16 = 2131100307;

    public static final int color17 = 2131099775;

    public static final int color18 = 2131099817;

    public static final int color19 = 2131100349;

    public static final int color20 = 2131100216;

    /**
     * When these numbers are boxed, for example as keys in a HashMap<Integer, ...>,
     * Integer.valueOf by default caches only -128 to 127. Two boxings of color21's 2131100458 can
     * therefore be different objects, and == on them can be false. Use equals, or compare the
     * unboxed ints.
     */
    public static final int color21 = 2131100458;

    public static final int color22 = 2131100575;

    public static final int color23 = 2131100689;

    public static final int color24 = 2131100696;

    public static final int color25 = 2131100423;

    public static final int color26 = 2131100315;

    public static final int color27 = 2131100614;

    public static final int color28 = 2131100163;

    public static final int color29 = 2131100383;

    public static final int color30 = 2131100580;

    public static final int color31 = 2131100592;

    public static final int color32 = 2131099944;

    public static final int color33 = 2131100354;

    public static final int color34 = 2131099946;

    public static final int color35 = 2131100428;

    public static final int color36 = 2131099903;

    public static final int color37 = 2131100296;

    public static final int color38 = 2131099818;

    public static final int color39 = 2131100103;

    public static final int color40 = 2131100416;

    public static final int color41 = 2131100424;

    public static final int color42 = 2131100800;

    public static final int color43 = 2131100386;

    public static final int color44 = 2131099963;

    public static final int color45 = 2131100411;

    public static final int color46 = 2131100574;

    public static final int color47 = 2131100793;

    /**
     * color48 is 2131099986, exactly one below color3 at 2131099987. Both can be case labels in
     * the same switch because they are compile-time constants. javac rejects a switch whose labels
     * repeat a value, so an edit that made two fields here equal would break compilation of any
     * switch that lists both. A chain of if tests would instead compile and silently take the
     * first match.
     */
    public static final int color48 = 2131099986;

    public static final int color49 = 2131100663;

    public static final int color50 = 2131099816;

    public static final int color51 = 2131100449;

    public static final int color52 = 2131100802;

    public static final int color53 = 2131100442;

    public static final int color54 = 2131100792;

    public static final int color55 = 2131100420;

    public static final int color56 = 2131100493;

    public static final int color57 = 2131100325;

    public static final int color58 = 2131100654;

    public static final int color59 = 2131100673;

    public static final int color60 = 2131100279;

    public static final int color61 = 2131100477;

    public static final int color62 = 2131100719;

    public static final int color63 = 2131100525;

    public static final int color64 = 2131099916;

    public static final int color65 = 2131100157;

    public static final int color66 = 2131099961;

    public static final int color67 = 2131100475;

    public static final int color68 = 2131100797;

    public static final int color69 = 2131100732;

    public static final int color70 = 2131100272;

    public static final int color71 = 2131100083;

    public static final int color72 = 2131099948;

    public static final int color73 = 2131100677;

    public static final int color74 = 2131099779;

    public static final int color75 = 2131100377;

    public static final int color76 = 2131100406;

    public static final int color77 = 2131100664;

    public static final int color78 = 2131100678;

    public static final int color79 = 2131100795;

    public static final int color80 = 2131100785;

    public static final int color81 = 2131100455;

    public static final int color82 = 2131100565;

    public static final int color83 = 2131100300;

    public static final int color84 = 2131099842;

    /**
     * color85 holds the highest value in ColorRes, 2131100855, which is 16382792 below
     * Integer.MAX_VALUE (2147483647). Adding 16382793 or more to it in int arithmetic wraps to a
     * negative number. For example, 2131100855 + 16382793 yields -2147483648. Widen to long before
     * any such sum.
     */
    public static final int color85 = 2131100855;

    public static final int color86 = 2131100051;

    public static final int color87 = 2131100087;

    public static final int color88 = 2131100270;

    public static final int color89 = 2131100248;

    public static final int color90 = 2131100091;

    public static final int color91 = 2131100328;

    /**
     * Serves the same role as the outer private constructor. Java lets code inside the enclosing
     * AppResources body call a nested class's private constructor, but nothing in this file does,
     * so the holder is only ever used through its static fields.
     */
    private ColorRes() {
    }
  }

  /**
   * Holds drawable1 to drawable754, the largest of the three groups. Its lowest value, drawable59
   * at 2131231774, is above the highest ColorRes value (2131100855). Its highest value,
   * drawable567 at 2131241054, is below the lowest StringRes2 value (2131755623). The three bands
   * therefore do not overlap, and two comparisons against those bounds place any of these numbers
   * in its group. The blank lines between fields vary and carry no meaning.
   */
  public static final class DrawableRes {
    /**
     * Every field here keeps its inlining only while its initializer stays a constant expression.
     * If drawable1 were set from a method call instead of a literal, javac would emit a static
     * initializer for DrawableRes, and each read would go through the field and trigger class
     * initialization. The field could also no longer serve as a case label or an annotation
     * element value, so such code elsewhere would stop compiling.
     */
    public static final int drawable1 = 2131232991;

    /**
     * Each constant field such as drawable2 is stored in the class file as a ConstantValue
     * attribute, not assigned by code in a static initializer. The 754 entries therefore add no
     * bytecode to class initialization. Each name and value still takes constant-pool slots, and a
     * single class file's constant pool is capped at 65535 entries.
     */
    public static final int drawable2 = 2131233658;

    public static final int drawable3 = 2131233068;

    public static final int drawable4 = 2131232728;
    public static final int drawable5 = 2131238390;
    public static final int drawable6 = 2131232714;
    public static final int drawable7 = 2131231827;

    public static final int drawable8 = 2131233540;

    public static final int drawable9 = 2131233237;

    public static final int drawable10 = 2131234781;

    public static final int drawable11 = 2131233000;
    public static final int drawable12 = 2131233812;

    /**
     * Ten consecutive values, 2131238885 to 2131238894, are spread over unrelated names:
     * drawable442, drawable409, drawable139, drawable67, drawable38, drawable751, drawable267,
     * drawable232, drawable13 (2131238893) and drawable687. Neighbouring numbers do not imply
     * neighbouring names. Finding which field holds a given value means scanning every field or
     * building an index first.
     */
    public static final int drawable13 = 2131238893;

    public static final int drawable14 = 2131233593;

    public static final int drawable15 = 2131234043;

    public static final int drawable16 = 2131233300;

    public static final int drawable17 = 2131233427;
    public static final int drawable18 = 2131233215;
    public static final int drawable19 = 2131232937;

    public static final int drawable20 = 2131233232;

    public static final int drawable21 = 2131233164;

    public static final int drawable22 = 2131233520;
    public static final int drawable23 = 2131233682;
    public static final int drawable24 = 2131239531;

    public static final int drawable25 = 2131239345;

    public static final int drawable26 = 2131234850;

    public static final int drawable27 = 2131233958;

    public static final int drawable28 = 2131233434;

    public static final int drawable29 = 2131234114;
    public static final int drawable30 = 2131233603;

    public static final int drawable31 = 2131233338;

    public static final int drawable32 = 2131233331;

    public static final int drawable33 = 2131233635;

    public static final int drawable34 = 2131233766;

    public static final int drawable35 = 2131233388;

    public static final int drawable36 = 2131234686;

    public static final int drawable37 = 2131235574;

    public static final int drawable38 = 2131238889;

    public static final int drawable39 = 2131234340;

    public static final int drawable40 = 2131239887;

    public static final int drawable41 = 2131239779;

    public static final int drawable42 = 2131233060;

    public static final int drawable43 = 2131234215;

    public static final int drawable44 = 2131232933;

    public static final int drawable45 = 2131241035;

    public static final int drawable46 = 2131241029;

    public static final int drawable47 = 2131235653;

    public static final int drawable48 = 2131233330;

    public static final int drawable49 = 2131234777;

    public static final int drawable50 = 2131238393;

    public static final int drawable51 = 2131234136;

    public static final int drawable52 = 2131233571;

    public static final int drawable53 = 2131233714;
    public static final int drawable54 = 2131234328;
    public static final int drawable55 = 2131233239;
    public static final int drawable56 = 2131233278;

    public static final int drawable57 = 2131233084;

    public static final int drawable58 = 2131233064;

    /**
     * drawable59 holds the lowest value in DrawableRes, 2131231774, which is 9280 below the
     * highest. Code that builds a lookup table by reflection over these fields should not rely on
     * Class.getDeclaredFields returning them in source order, because that method promises no
     * particular order. Order the table by value or by the numeric suffix of the name, whichever
     * the caller needs.
     */
    public static final int drawable59 = 2131231774;

    public static final int drawable60 = 2131233915;

    public static final int drawable61 = 2131238962;

    public static final int drawable62 = 2131234766;

    public static final int drawable63 = 2131234141;

    public static final int drawable64 = 2131233027;

    public static final int drawable65 = 2131233362;

    public static final int drawable66 = 2131232500;

    public static final int drawable67 = 2131238888;

    public static final int drawable68 = 2131239570;

    public static final int drawable69 = 2131232938;

    public static final int drawable70 = 2131233410;

    public static final int drawable71 = 2131231791;
    public static final int drawable72 = 2131233822;
    public static final int drawable73 = 2131234224;
    public static final int drawable74 = 2131233978;

    public static final int drawable75 = 2131233463;

    public static final int drawable76 = 2131239732;

    public static final int drawable77 = 2131232522;
    public static final int drawable78 = 2131233305;
    public static final int drawable79 = 2131234115;

    public static final int drawable80 = 2131233309;

    public static final int drawable81 = 2131233743;

    public static final int drawable82 = 2131233315;

    public static final int drawable83 = 2131233960;

    /**
     * drawable84 is 2131234661 and drawable85 is 2131234657, so the later name holds the smaller
     * value, four below. The same happens elsewhere, for example drawable45 at 2131241035 and
     * drawable46 at 2131241029. Any code that derives one field from another by adding an offset
     * to the name's number or to the value cannot work here.
     */
    public static final int drawable84 = 2131234661;

    public static final int drawable85 = 2131234657;

    public static final int drawable86 = 2131238413;

    public static final int drawable87 = 2131234718;

    public static final int drawable88 = 2131234857;

    public static final int drawable89 = 2131233527;

    public static final int drawable90 = 2131239258;
    public static final int drawable91 = 2131233656;

    public static final int drawable92 = 2131238917;

    public static final int drawable93 = 2131233178;

    public static final int drawable94 = 2131239712;

    public static final int drawable95 = 2131234174;

    public static final int drawable96 = 2131234212;

    public static final int drawable97 = 2131233214;

    public static final int drawable98 = 2131233479;

    public static final int drawable99 = 2131239757;

    public static final int drawable100 = 2131233879;

    public static final int drawable101 = 2131234764;

    public static final int drawable102 = 2131239749;

    public static final int drawable103 = 2131233494;

    public static final int drawable104 = 2131234021;

    public static final int drawable105 = 2131233152;

    public static final int drawable106 = 2131233175;

    public static final int drawable107 = 2131234532;

    public static final int drawable108 = 2131234331;

    public static final int drawable109 = 2131233319;

    public static final int drawable110 = 2131233536;

    public static final int drawable111 = 2131233154;

    public static final int drawable112 = 2131233177;

    public static final int drawable113 = 2131233139;

    public static final int drawable114 = 2131233272;

    public static final int drawable115 = 2131234211;
    public static final int drawable116 = 2131232183;

    public static final int drawable117 = 2131233902;

    public static final int drawable118 = 2131233732;

    public static final int drawable119 = 2131233764;

    public static final int drawable120 = 2131234206;
    public static final int drawable121 = 2131234034;
    public static final int drawable122 = 2131238411;

    public static final int drawable123 = 2131233108;

    public static final int drawable124 = 2131232987;

    public static final int drawable125 = 2131234336;

    public static final int drawable126 = 2131233387;

    public static final int drawable127 = 2131234190;

    public static final int drawable128 = 2131233263;
    public static final int drawable129 = 2131235236;
    public static final int drawable130 = 2131233317;

    public static final int drawable131 = 2131232923;

    public static final int drawable132 = 2131233519;

    public static final int drawable133 = 2131231926;

    public static final int drawable134 = 2131239351;

    public static final int drawable135 = 2131239568;

    public static final int drawable136 = 2131237825;

    public static final int drawable137 = 2131234181;

    public static final int drawable138 = 2131232186;

    public static final int drawable139 = 2131238887;

    public static final int drawable140 = 2131233590;

    public static final int drawable141 = 2131234397;

    public static final int drawable142 = 2131233760;

    public static final int drawable143 = 2131233488;

    public static final int drawable144 = 2131233445;

    public static final int drawable145 = 2131239778;

    public static final int drawable146 = 2131233171;

    public static final int drawable147 = 2131240969;
    public static final int drawable148 = 2131239703;
    public static final int drawable149 = 2131233369;

    public static final int drawable150 = 2131233217;

    public static final int drawable151 = 2131239888;

    public static final int drawable152 = 2131232930;

    public static final int drawable153 = 2131234140;

    public static final int drawable154 = 2131232822;

    public static final int drawable155 = 2131236391;

    public static final int drawable156 = 2131239574;

    public static final int drawable157 = 2131233866;

    public static final int drawable158 = 2131238972;

    public static final int drawable159 = 2131234180;

    public static final int drawable160 = 2131232996;

    public static final int drawable161 = 2131233065;

    public static final int drawable162 = 2131239524;

    public static final int drawable163 = 2131233063;

    public static final int drawable164 = 2131233847;

    public static final int drawable165 = 2131234780;

    public static final int drawable166 = 2131233738;

    public static final int drawable167 = 2131234016;

    public static final int drawable168 = 2131233810;

    public static final int drawable169 = 2131233170;

    public static final int drawable170 = 2131233016;

    public static final int drawable171 = 2131234801;

    public static final int drawable172 = 2131233222;

    public static final int drawable173 = 2131234187;

    public static final int drawable174 = 2131233033;

    public static final int drawable175 = 2131233180;

    public static final int drawable176 = 2131238203;

    public static final int drawable177 = 2131233580;

    public static final int drawable178 = 2131233431;

    public static final int drawable179 = 2131233106;

    public static final int drawable180 = 2131233858;

    public static final int drawable181 = 2131234229;

    public static final int drawable182 = 2131233436;

    public static final int drawable183 = 2131234213;

    public static final int drawable184 = 2131234018;

    public static final int drawable185 = 2131239343;

    public static final int drawable186 = 2131234130;

    public static final int drawable187 = 2131233848;

    public static final int drawable188 = 2131233359;

    public static final int drawable189 = 2131233589;

    public static final int drawable190 = 2131233088;

    public static final int drawable191 = 2131238904;

    public static final int drawable192 = 2131234132;

    public static final int drawable193 = 2131233996;

    public static final int drawable194 = 2131233156;

    public static final int drawable195 = 2131233036;

    public static final int drawable196 = 2131234717;

    public static final int drawable197 = 2131233230;

    public static final int drawable198 = 2131232984;

    public static final int drawable199 = 2131234225;

    public static final int drawable200 = 2131234135;

    public static final int drawable201 = 2131232924;

    public static final int drawable202 = 2131233019;

    public static final int drawable203 = 2131237118;

    public static final int drawable204 = 2131233662;

    public static final int drawable205 = 2131232821;

    public static final int drawable206 = 2131233793;

    public static final int drawable207 = 2131233219;

    public static final int drawable208 = 2131233212;

    public static final int drawable209 = 2131234810;

    public static final int drawable210 = 2131233400;

    public static final int drawable211 = 2131232935;

    public static final int drawable212 = 2131233258;

    public static final int drawable213 = 2131234793;

    public static final int drawable214 = 2131239270;

    public static final int drawable215 = 2131233541;

    public static final int drawable216 = 2131234032;

    public static final int drawable217 = 2131239336;

    public static final int drawable218 = 2131233176;

    public static final int drawable219 = 2131233363;

    public static final int drawable220 = 2131233941;

    public static final int drawable221 = 2131233096;

    public static final int drawable222 = 2131233470;

    public static final int drawable223 = 2131234108;

    public static final int drawable224 = 2131239197;
    public static final int drawable225 = 2131233213;

    public static final int drawable226 = 2131233613;

    public static final int drawable227 = 2131233070;

    public static final int drawable228 = 2131233582;

    public static final int drawable229 = 2131238971;

    public static final int drawable230 = 2131233103;

    public static final int drawable231 = 2131238255;

    public static final int drawable232 = 2131238892;

    public static final int drawable233 = 2131233216;

    public static final int drawable234 = 2131233066;

    public static final int drawable235 = 2131233790;

    public static final int drawable236 = 2131233058;
    public static final int drawable237 = 2131234840;
    public static final int drawable238 = 2131233726;

    public static final int drawable239 = 2131237430;

    public static final int drawable240 = 2131233017;

    public static final int drawable241 = 2131237074;

    public static final int drawable242 = 2131233896;

    public static final int drawable243 = 2131233211;

    public static final int drawable244 = 2131233932;

    public static final int drawable245 = 2131233241;

    public static final int drawable246 = 2131233397;

    public static final int drawable247 = 2131233929;

    public static final int drawable248 = 2131233018;

    public static final int drawable249 = 2131232600;

    public static final int drawable250 = 2131234113;

    public static final int drawable251 = 2131234733;

    public static final int drawable252 = 2131233135;

    public static final int drawable253 = 2131239840;

    public static final int drawable254 = 2131233299;

    public static final int drawable255 = 2131238031;

    public static final int drawable256 = 2131233998;

    public static final int drawable257 = 2131233474;

    public static final int drawable258 = 2131233087;

    public static final int drawable259 = 2131233346;

    public static final int drawable260 = 2131233459;

    public static final int drawable261 = 2131234678;
    public static final int drawable262 = 2131233886;

    public static final int drawable263 = 2131233432;

    public static final int drawable264 = 2131233874;

    public static final int drawable265 = 2131237071;

    public static final int drawable266 = 2131232931;

    public static final int drawable267 = 2131238891;

    public static final int drawable268 = 2131232634;

    public static final int drawable269 = 2131233795;

    public static final int drawable270 = 2131232986;

    public static final int drawable271 = 2131233246;

    public static final int drawable272 = 2131233099;

    public static final int drawable273 = 2131233797;

    public static final int drawable274 = 2131233398;

    public static final int drawable275 = 2131239782;

    public static final int drawable276 = 2131233884;

    public static final int drawable277 = 2131233082;

    public static final int drawable278 = 2131232501;

    public static final int drawable279 = 2131239679;

    public static final int drawable280 = 2131239783;

    public static final int drawable281 = 2131234839;

    public static final int drawable282 = 2131233308;

    public static final int drawable283 = 2131239613;

    public static final int drawable284 = 2131235573;

    public static final int drawable285 = 2131233724;

    public static final int drawable286 = 2131232918;

    public static final int drawable287 = 2131233856;

    public static final int drawable288 = 2131232405;

    public static final int drawable289 = 2131236538;

    public static final int drawable290 = 2131234143;

    public static final int drawable291 = 2131239636;

    public static final int drawable292 = 2131234540;

    public static final int drawable293 = 2131234765;

    public static final int drawable294 = 2131236248;

    public static final int drawable295 = 2131233725;

    public static final int drawable296 = 2131233873;

    public static final int drawable297 = 2131234173;

    public static final int drawable298 = 2131234064;

    public static final int drawable299 = 2131238395;

    public static final int drawable300 = 2131234097;

    public static final int drawable301 = 2131232742;

    public static final int drawable302 = 2131239909;

    public static final int drawable303 = 2131233808;

    public static final int drawable304 = 2131234175;

    public static final int drawable305 = 2131233745;

    public static final int drawable306 = 2131234013;

    public static final int drawable307 = 2131238407;

    public static final int drawable308 = 2131232959;

    public static final int drawable309 = 2131233373;

    public static final int drawable310 = 2131234794;

    public static final int drawable311 = 2131233794;

    public static final int drawable312 = 2131233994;

    public static final int drawable313 = 2131233784;

    public static final int drawable314 = 2131233407;

    public static final int drawable315 = 2131234650;

    public static final int drawable316 = 2131234700;

    public static final int drawable317 = 2131234333;

    public static final int drawable318 = 2131234172;

    public static final int drawable319 = 2131233310;

    public static final int drawable320 = 2131233153;

    public static final int drawable321 = 2131234098;

    public static final int drawable322 = 2131233734;

    public static final int drawable323 = 2131239067;

    public static final int drawable324 = 2131234121;

    public static final int drawable325 = 2131240008;

    public static final int drawable326 = 2131233515;

    public static final int drawable327 = 2131232985;

    public static final int drawable328 = 2131239534;

    public static final int drawable329 = 2131233957;

    public static final int drawable330 = 2131233737;

    public static final int drawable331 = 2131234196;

    public static final int drawable332 = 2131234748;

    public static final int drawable333 = 2131233051;

    public static final int drawable334 = 2131233849;

    public static final int drawable335 = 2131232936;

    public static final int drawable336 = 2131239759;

    public static final int drawable337 = 2131236838;

    public static final int drawable338 = 2131233823;

    public static final int drawable339 = 2131233501;

    public static final int drawable340 = 2131239633;

    public static final int drawable341 = 2131234116;

    public static final int drawable342 = 2131236667;

    public static final int drawable343 = 2131239611;

    public static final int drawable344 = 2131239792;

    public static final int drawable345 = 2131233169;

    public static final int drawable346 = 2131239577;

    public static final int drawable347 = 2131232657;

    public static final int drawable348 = 2131234785;

    public static final int drawable349 = 2131233491;

    public static final int drawable350 = 2131232955;

    public static final int drawable351 = 2131233240;

    public static final int drawable352 = 2131233014;

    public static final int drawable353 = 2131233044;

    public static final int drawable354 = 2131232694;

    public static final int drawable355 = 2131233264;

    public static final int drawable356 = 2131239554;

    public static final int drawable357 = 2131233396;

    public static final int drawable358 = 2131233833;

    public static final int drawable359 = 2131233022;

    public static final int drawable360 = 2131232185;

    public static final int drawable361 = 2131232989;

    public static final int drawable362 = 2131233750;

    public static final int drawable363 = 2131234747;

    public static final int drawable364 = 2131234808;

    public static final int drawable365 = 2131233681;

    public static final int drawable366 = 2131234842;
    public static final int drawable367 = 2131233134;

    public static final int drawable368 = 2131234100;

    public static final int drawable369 = 2131233685;

    public static final int drawable370 = 2131239713;

    public static final int drawable371 = 2131233711;
    public static final int drawable372 = 2131234699;

    public static final int drawable373 = 2131233758;

    public static final int drawable374 = 2131233056;

    public static final int drawable375 = 2131233273;

    public static final int drawable376 = 2131234547;

    public static final int drawable377 = 2131233483;

    public static final int drawable378 = 2131233984;

    public static final int drawable379 = 2131233683;

    public static final int drawable380 = 2131233686;

    public static final int drawable381 = 2131233509;

    public static final int drawable382 = 2131233677;

    public static final int drawable383 = 2131239685;

    public static final int drawable384 = 2131233763;

    public static final int drawable385 = 2131233244;

    public static final int drawable386 = 2131233228;

    public static final int drawable387 = 2131233433;

    public static final int drawable388 = 2131232988;

    public static final int drawable389 = 2131239646;

    public static final int drawable390 = 2131240006;

    public static final int drawable391 = 2131238408;

    public static final int drawable392 = 2131233316;

    public static final int drawable393 = 2131234103;

    public static final int drawable394 = 2131233284;

    public static final int drawable395 = 2131239396;
    public static final int drawable396 = 2131233487;
    public static final int drawable397 = 2131233889;

    public static final int drawable398 = 2131239718;

    public static final int drawable399 = 2131233334;

    public static final int drawable400 = 2131233042;

    public static final int drawable401 = 2131233723;

    public static final int drawable402 = 2131233127;

    public static final int drawable403 = 2131234721;

    public static final int drawable404 = 2131239906;

    public static final int drawable405 = 2131233853;

    public static final int drawable406 = 2131234672;

    public static final int drawable407 = 2131233133;

    public static final int drawable408 = 2131233209;

    public static final int drawable409 = 2131238886;

    public static final int drawable410 = 2131233221;

    public static final int drawable411 = 2131235818;

    public static final int drawable412 = 2131234335;

    public static final int drawable413 = 2131234853;

    public static final int drawable414 = 2131233408;

    public static final int drawable415 = 2131233938;

    public static final int drawable416 = 2131233612;

    public static final int drawable417 = 2131234017;

    public static final int drawable418 = 2131233485;

    public static final int drawable419 = 2131233826;

    public static final int drawable420 = 2131233855;

    public static final int drawable421 = 2131233348;

    public static final int drawable422 = 2131233249;

    public static final int drawable423 = 2131234099;

    public static final int drawable424 = 2131232967;

    public static final int drawable425 = 2131233001;

    public static final int drawable426 = 2131239530;

    public static final int drawable427 = 2131233161;

    public static final int drawable428 = 2131233768;

    public static final int drawable429 = 2131233059;

    public static final int drawable430 = 2131232926;

    public static final int drawable431 = 2131233632;

    public static final int drawable432 = 2131233819;

    public static final int drawable433 = 2131233021;

    public static final int drawable434 = 2131233699;

    public static final int drawable435 = 2131233437;

    public static final int drawable436 = 2131233111;

    public static final int drawable437 = 2131234137;

    public static final int drawable438 = 2131233435;

    public static final int drawable439 = 2131233026;

    public static final int drawable440 = 2131233081;

    public static final int drawable441 = 2131233265;

    public static final int drawable442 = 2131238885;

    public static final int drawable443 = 2131233942;

    public static final int drawable444 = 2131233389;

    public static final int drawable445 = 2131234111;

    public static final int drawable446 = 2131234036;

    public static final int drawable447 = 2131233357;

    public static final int drawable448 = 2131233757;

    public static final int drawable449 = 2131234548;

    public static final int drawable450 = 2131238919;

    public static final int drawable451 = 2131233341;

    public static final int drawable452 = 2131233399;

    public static final int drawable453 = 2131233126;

    public static final int drawable454 = 2131239907;

    public static final int drawable455 = 2131233495;

    public static final int drawable456 = 2131233143;

    public static final int drawable457 = 2131233450;

    public static final int drawable458 = 2131239681;

    public static final int drawable459 = 2131232916;

    public static final int drawable460 = 2131233182;

    public static final int drawable461 = 2131233155;

    public static final int drawable462 = 2131234019;

    public static final int drawable463 = 2131233461;

    public static final int drawable464 = 2131232999;

    public static final int drawable465 = 2131233668;

    public static final int drawable466 = 2131234843;

    public static final int drawable467 = 2131233271;

    public static final int drawable468 = 2131234058;

    public static final int drawable469 = 2131239198;

    public static final int drawable470 = 2131239812;

    public static final int drawable471 = 2131239439;

    public static final int drawable472 = 2131233320;

    public static final int drawable473 = 2131233698;

    public static final int drawable474 = 2131241034;

    public static final int drawable475 = 2131233080;

    public static final int drawable476 = 2131233037;

    public static final int drawable477 = 2131239803;

    public static final int drawable478 = 2131235659;

    public static final int drawable479 = 2131233946;

    public static final int drawable480 = 2131233004;

    public static final int drawable481 = 2131233904;

    public static final int drawable482 = 2131234339;

    public static final int drawable483 = 2131233811;

    public static final int drawable484 = 2131233201;

    public static final int drawable485 = 2131239829;

    public static final int drawable486 = 2131233218;

    public static final int drawable487 = 2131233983;

    public static final int drawable488 = 2131233220;

    public static final int drawable489 = 2131234689;

    public static final int drawable490 = 2131233863;

    public static final int drawable491 = 2131234772;

    public static final int drawable492 = 2131232518;

    public static final int drawable493 = 2131234396;

    public static final int drawable494 = 2131233092;

    public static final int drawable495 = 2131239904;

    public static final int drawable496 = 2131235661;

    public static final int drawable497 = 2131232799;

    public static final int drawable498 = 2131239605;

    public static final int drawable499 = 2131234105;

    public static final int drawable500 = 2131238973;

    public static final int drawable501 = 2131232652;

    public static final int drawable502 = 2131232998;

    public static final int drawable503 = 2131238038;

    public static final int drawable504 = 2131234443;

    public static final int drawable505 = 2131233697;

    public static final int drawable506 = 2131239672;

    public static final int drawable507 = 2131233907;
    public static final int drawable508 = 2131233684;

    public static final int drawable509 = 2131233050;

    public static final int drawable510 = 2131234683;

    public static final int drawable511 = 2131233877;

    public static final int drawable512 = 2131234217;

    public static final int drawable513 = 2131234048;

    public static final int drawable514 = 2131239523;

    public static final int drawable515 = 2131233205;

    public static final int drawable516 = 2131235660;

    public static final int drawable517 = 2131233995;

    public static final int drawable518 = 2131234725;

    public static final int drawable519 = 2131234730;

    public static final int drawable520 = 2131233038;

    public static final int drawable521 = 2131233751;

    public static final int drawable522 = 2131238509;

    public static final int drawable523 = 2131239342;

    public static final int drawable524 = 2131239639;

    public static final int drawable525 = 2131236257;

    public static final int drawable526 = 2131239466;

    public static final int drawable527 = 2131233283;

    public static final int drawable528 = 2131234061;

    public static final int drawable529 = 2131233385;

    public static final int drawable530 = 2131233947;

    public static final int drawable531 = 2131233828;

    public static final int drawable532 = 2131236249;

    public static final int drawable533 = 2131233616;

    public static final int drawable534 = 2131238781;

    public static final int drawable535 = 2131233783;

    public static final int drawable536 = 2131239824;

    public static final int drawable537 = 2131234762;

    public static final int drawable538 = 2131233931;

    public static final int drawable539 = 2131233478;

    public static final int drawable540 = 2131239536;

    public static final int drawable541 = 2131233430;

    public static final int drawable542 = 2131238966;

    public static final int drawable543 = 2131233288;

    public static final int drawable544 = 2131233382;

    public static final int drawable545 = 2131234334;

    public static final int drawable546 = 2131233851;

    public static final int drawable547 = 2131233238;

    public static final int drawable548 = 2131233903;

    public static final int drawable549 = 2131233465;

    public static final int drawable550 = 2131233900;

    public static final int drawable551 = 2131233740;

    public static final int drawable552 = 2131233335;

    public static final int drawable553 = 2131233276;

    public static final int drawable554 = 2131233637;

    public static final int drawable555 = 2131232914;

    public static final int drawable556 = 2131234332;

    public static final int drawable557 = 2131233287;

    public static final int drawable558 = 2131239586;

    public static final int drawable559 = 2131234687;

    public static final int drawable560 = 2131234176;

    public static final int drawable561 = 2131233233;

    public static final int drawable562 = 2131239755;

    public static final int drawable563 = 2131234000;

    public static final int drawable564 = 2131234222;

    public static final int drawable565 = 2131233953;

    public static final int drawable566 = 2131232729;

    /**
     * drawable567 holds the highest value in DrawableRes, 2131241054, which is 16242593 below
     * Integer.MAX_VALUE. In int arithmetic, 2131241054 + 16242594 wraps to -2147483648. Any sum
     * that might pass that limit must be done in long.
     */
    public static final int drawable567 = 2131241054;

    public static final int drawable568 = 2131233782;

    public static final int drawable569 = 2131233948;

    public static final int drawable570 = 2131232651;

    public static final int drawable571 = 2131239559;

    public static final int drawable572 = 2131233030;

    public static final int drawable573 = 2131233987;

    public static final int drawable574 = 2131239716;

    public static final int drawable575 = 2131234154;

    public static final int drawable576 = 2131235654;

    public static final int drawable577 = 2131233773;

    public static final int drawable578 = 2131233462;

    public static final int drawable579 = 2131233876;

    public static final int drawable580 = 2131234119;

    public static final int drawable581 = 2131234763;

    public static final int drawable582 = 2131239663;

    public static final int drawable583 = 2131232184;

    public static final int drawable584 = 2131239715;

    public static final int drawable585 = 2131233739;

    public static final int drawable586 = 2131234011;

    public static final int drawable587 = 2131232934;

    public static final int drawable588 = 2131233510;

    public static final int drawable589 = 2131234220;

    public static final int drawable590 = 2131234425;

    public static final int drawable591 = 2131232941;

    public static final int drawable592 = 2131234812;

    public static final int drawable593 = 2131233872;

    public static final int drawable594 = 2131233864;

    public static final int drawable595 = 2131233023;

    public static final int drawable596 = 2131233878;

    public static final int drawable597 = 2131234426;

    public static final int drawable598 = 2131233835;

    public static final int drawable599 = 2131233804;

    public static final int drawable600 = 2131234214;

    public static final int drawable601 = 2131233340;

    public static final int drawable602 = 2131233663;

    public static final int drawable603 = 2131234146;

    public static final int drawable604 = 2131233639;

    public static final int drawable605 = 2131239667;

    public static final int drawable606 = 2131238410;

    public static final int drawable607 = 2131233769;

    public static final int drawable608 = 2131235089;

    public static final int drawable609 = 2131234162;

    public static final int drawable610 = 2131236633;

    public static final int drawable611 = 2131233807;

    public static final int drawable612 = 2131233032;

    public static final int drawable613 = 2131233535;

    public static final int drawable614 = 2131238920;

    public static final int drawable615 = 2131239612;

    public static final int drawable616 = 2131239784;

    public static final int drawable617 = 2131233448;

    public static final int drawable618 = 2131233785;

    public static final int drawable619 = 2131234658;

    public static final int drawable620 = 2131233633;

    public static final int drawable621 = 2131233072;

    public static final int drawable622 = 2131233047;

    public static final int drawable623 = 2131234062;

    public static final int drawable624 = 2131233466;

    public static final int drawable625 = 2131234086;

    public static final int drawable626 = 2131233102;

    public static final int drawable627 = 2131239810;

    public static final int drawable628 = 2131238961;

    public static final int drawable629 = 2131233040;

    public static final int drawable630 = 2131234735;

    public static final int drawable631 = 2131234039;

    public static final int drawable632 = 2131234151;

    public static final int drawable633 = 2131233097;

    public static final int drawable634 = 2131233949;

    public static final int drawable635 = 2131238394;

    public static final int drawable636 = 2131239352;

    public static final int drawable637 = 2131234424;

    public static final int drawable638 = 2131239344;

    public static final int drawable639 = 2131233467;

    public static final int drawable640 = 2131234053;

    public static final int drawable641 = 2131233821;

    public static final int drawable642 = 2131233110;

    public static final int drawable643 = 2131233336;

    public static final int drawable644 = 2131233755;

    public static final int drawable645 = 2131233361;

    public static final int drawable646 = 2131238921;

    public static final int drawable647 = 2131233224;

    public static final int drawable648 = 2131236010;

    public static final int drawable649 = 2131233979;

    public static final int drawable650 = 2131236839;

    public static final int drawable651 = 2131233940;

    public static final int drawable652 = 2131233266;

    public static final int drawable653 = 2131233759;

    public static final int drawable654 = 2131233591;

    public static final int drawable655 = 2131235658;

    public static final int drawable656 = 2131233577;

    public static final int drawable657 = 2131235063;

    public static final int drawable658 = 2131233426;

    public static final int drawable659 = 2131233845;

    public static final int drawable660 = 2131233451;

    public static final int drawable661 = 2131233281;

    public static final int drawable662 = 2131234837;

    public static final int drawable663 = 2131238204;

    public static final int drawable664 = 2131233575;

    public static final int drawable665 = 2131233981;

    public static final int drawable666 = 2131241030;

    public static final int drawable667 = 2131233572;

    public static final int drawable668 = 2131239908;

    public static final int drawable669 = 2131235657;

    public static final int drawable670 = 2131233379;

    public static final int drawable671 = 2131233990;

    public static final int drawable672 = 2131233885;

    public static final int drawable673 = 2131233061;

    public static final int drawable674 = 2131239802;

    public static final int drawable675 = 2131233477;

    public static final int drawable676 = 2131232995;

    public static final int drawable677 = 2131233006;

    public static final int drawable678 = 2131234040;

    public static final int drawable679 = 2131233988;

    public static final int drawable680 = 2131233137;

    public static final int drawable681 = 2131233093;

    public static final int drawable682 = 2131232922;

    public static final int drawable683 = 2131234149;

    public static final int drawable684 = 2131233718;

    public static final int drawable685 = 2131233720;

    public static final int drawable686 = 2131239905;

    public static final int drawable687 = 2131238894;

    public static final int drawable688 = 2131233262;

    public static final int drawable689 = 2131234131;

    public static final int drawable690 = 2131239337;

    public static final int drawable691 = 2131232474;

    public static final int drawable692 = 2131233636;

    public static final int drawable693 = 2131234193;

    public static final int drawable694 = 2131233057;

    public static final int drawable695 = 2131233628;

    public static final int drawable696 = 2131233533;

    public static final int drawable697 = 2131235910;

    public static final int drawable698 = 2131233339;

    public static final int drawable699 = 2131233801;

    public static final int drawable700 = 2131232727;

    public static final int drawable701 = 2131239640;

    public static final int drawable702 = 2131233358;

    public static final int drawable703 = 2131233077;

    public static final int drawable704 = 2131234198;

    public static final int drawable705 = 2131233274;

    public static final int drawable706 = 2131233583;

    public static final int drawable707 = 2131234673;

    public static final int drawable708 = 2131233880;

    public static final int drawable709 = 2131233067;

    public static final int drawable710 = 2131232730;

    public static final int drawable711 = 2131233415;

    public static final int drawable712 = 2131233270;

    public static final int drawable713 = 2131233353;

    public static final int drawable714 = 2131233857;

    public static final int drawable715 = 2131234341;

    public static final int drawable716 = 2131232912;

    public static final int drawable717 = 2131233223;

    public static final int drawable718 = 2131236693;

    public static final int drawable719 = 2131238388;

    public static final int drawable720 = 2131233337;

    public static final int drawable721 = 2131233360;

    public static final int drawable722 = 2131241033;

    public static final int drawable723 = 2131233229;

    public static final int drawable724 = 2131234740;

    public static final int drawable725 = 2131233564;

    public static final int drawable726 = 2131234288;

    public static final int drawable727 = 2131233830;

    public static final int drawable728 = 2131233172;

    public static final int drawable729 = 2131233865;

    public static final int drawable730 = 2131233204;

    public static final int drawable731 = 2131234848;

    public static final int drawable732 = 2131233999;

    public static final int drawable733 = 2131233976;

    public static final int drawable734 = 2131232844;

    public static final int drawable735 = 2131233115;

    public static final int drawable736 = 2131233195;

    public static final int drawable737 = 2131238508;

    public static final int drawable738 = 2131238967;

    public static final int drawable739 = 2131234825;

    public static final int drawable740 = 2131237688;

    public static final int drawable741 = 2131233776;

    public static final int drawable742 = 2131238825;

    public static final int drawable743 = 2131239529;

    public static final int drawable744 = 2131233526;

    public static final int drawable745 = 2131234703;

    public static final int drawable746 = 2131235656;

    public static final int drawable747 = 2131233094;

    public static final int drawable748 = 2131234826;

    public static final int drawable749 = 2131233859;

    public static final int drawable750 = 2131232740;

    public static final int drawable751 = 2131238890;

    public static final int drawable752 = 2131232927;

    public static final int drawable753 = 2131234009;

    public static final int drawable754 = 2131234195;

    /**
     * Blocks instantiation from outside AppResources in the same way as the ColorRes constructor.
     * The class has only static members, so no instance is needed to read drawable1 through
     * drawable754.
     */
    private DrawableRes() {
    }
  }

  /**
   * Holds string1 through string34. The lowest value is string4 at 2131755623 and the highest is
   * string21 at 2131761190, a span of 5567. The bottom of this band sits 2131755623 − 2131241054 =
   * 514569 above the top of DrawableRes. The name StringRes2 is only an identifier, and callers
   * must spell it exactly, including the digit.
   */
  public static final class StringRes2 {
    /**
     * Because string1 is a constant variable, it may appear wherever Java needs a constant
     * expression: case labels, annotation element values, and other constant initializers. For
     * example, static final int X = AppResources.StringRes2.string1 + 1 is itself a constant equal
     * to 2131757784, and X is inlined into its readers in the same way.
     */
    public static final int string1 = 2131757783;

    public static final int string2 = 2131757723;

    public static final int string3 = 2131756066;

    public static final int string4 = 2131755623;

    public static final int string5 = 2131756687;

    public static final int string6 = 2131755765;

    public static final int string7 = 2131756690;

    /**
     * Thirteen consecutive values, 2131756681 to 2131756693, belong to string8, string28,
     * string20, string10, string16, string29, string5, string15, string22, string7, string13,
     * string14 and string27, in that value order. string8 is the first of the run at 2131756681.
     * Name order and value order here are unrelated.
     */
    public static final int string8 = 2131756681;

    public static final int string9 = 2131756663;

    public static final int string10 = 2131756684;

    /**
     * string11 is 2131760986, which is 2110 above string12 at 2131758876. Meanwhile string13 and
     * string14 (2131756691 and 2131756692) differ by one. The gap between adjacent names can be
     * anything, so no arithmetic on one field predicts another.
     */
    public static final int string11 = 2131760986;

    public static final int string12 = 2131758876;

    public static final int string13 = 2131756691;

    public static final int string14 = 2131756692;

    public static final int string15 = 2131756688;

    public static final int string16 = 2131756685;

    public static final int string17 = 2131758623;

    public static final int string18 = 2131757090;

    public static final int string19 = 2131757181;

    public static final int string20 = 2131756683;

    /**
     * string21 holds the highest value of all three groups, 2131761190, which leaves only 15722457
     * below Integer.MAX_VALUE. In int arithmetic, 2131761190 + 15722458 wraps to -2147483648.
     */
    public static final int string21 = 2131761190;

    public static final int string22 = 2131756689;

    public static final int string23 = 2131758728;

    /**
     * string24 is 2131757089, one below string18 at 2131757090. Other adjacent pairs are string2
     * and string30 (2131757723, 2131757724), string26 and string31 (2131757987, 2131757988), and
     * string32 and string25 (2131761029, 2131761030). Compare these numbers only as int or long.
     * Converted to float, whose spacing between 2^30 and 2^31 is 128, both 2131757089 and
     * 2131757090 round to 2131757056 and become equal.
     */
    public static final int string24 = 2131757089;

    public static final int string25 = 2131761030;

    public static final int string26 = 2131757987;

    public static final int string27 = 2131756693;

    public static final int string28 = 2131756682;

    public static final int string29 = 2131756686;

    public static final int string30 = 2131757724;

    public static final int string31 = 2131757988;

    public static final int string32 = 2131761029;

    public static final int string33 = 2131761022;

    public static final int string34 = 2131758124;

    /**
     * Like the other holder constructors, this one stops instances from being created outside
     * AppResources. string1 through string34 are read through the class name alone.
     */
    private StringRes2() {
    }
  }
}
