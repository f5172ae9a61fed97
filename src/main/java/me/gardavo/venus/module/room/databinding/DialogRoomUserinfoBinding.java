/*
 * Gives typed references to the views of the layout RoomResources.LayoutIds.dialog_room_userinfo,
 * so callers reach them without repeated id lookups. A caller gets an instance through inflate,
 * which inflates that layout, may attach it to a parent and then passes the root to bind. bind
 * looks up every required child by id, wraps four included sub-layouts in their own binding
 * objects, and only then calls the private constructor, so a returned object has all fields set.
 * If any lookup comes back empty, bind throws a NullPointerException naming that id rather than
 * returning a partly filled binding. getRoot, both inflate overloads and bind first offer their
 * call to PatchProxy through the shared static changeQuickRedirect, and return the proxy's result
 * instead of running their body whenever it reports support.
 */
package me.gardavo.venus.module.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.gardavo.venus.base.databinding.IncludeRoomMutedExplainBinding;
import me.gardavo.venus.base.databinding.LayoutHeadPersonCpTradeVenusBinding;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.base.view.FixedRatioFrameLayout;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.base.view.RoomGiftBanView;
import me.gardavo.venus.module.room.RoomResources;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. An instance cannot
 * change after construction: every field is final and is set once in the private constructor.
 */
public final class DialogRoomUserinfoBinding implements ViewBinding {
    /**
     * Fields are declared in a different order from the constructor parameters and from bind's
     * lookups. The constructor links them by name, so reordering declarations here is harmless,
     * but a rename must be mirrored in the constructor assignment and in bind.
     */
    @NonNull
    public final DynamicImageView avatarFrameImage;
    @NonNull
    public final DynamicImageView avatarImage;
    @NonNull
    public final FrameLayout cardFrame;
    /**
     * Typed as the FlowLayout from org.apmem.tools. bind casts the found view to this class, so
     * the element at the flowTags id must be that class or a subclass, or bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final FlowLayout flowTags;
    @NonNull
    public final FrameLayout footerFrame;
    /**
     * Like the other DynamicImageView fields, this is filled by a cast in bind, so the layout must
     * declare the base module's DynamicImageView (or a subclass) at this id.
     */
    @NonNull
    public final DynamicImageView frameImage;
    @NonNull
    public final ImageView genderIcon;
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * One of two HeadWithWidgetView fields, the other being guardHead. bind looks up each one
     * under its own id and casts it separately.
     */
    @NonNull
    public final HeadWithWidgetView headView;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final DynamicImageView backgroundImage;
    @NonNull
    public final FrameLayout bottomFrame;
    /**
     * The only ConstraintLayout reference here. bind looks it up late in the chain, after tipText,
     * so earlier missing views are reported before it is ever checked.
     */
    @NonNull
    public final ConstraintLayout mainConstraintLayout;
    @NonNull
    public final LinearLayout medalLayout;
    @NonNull
    public final TextView editText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView thumbIcon;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout charmLayout;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final LinearLayout wealthLayout;
    @NonNull
    public final LinearLayout badgeLayout;
    /**
     * bind stores this view in a local named scrollView2. The constructor call matches it to this
     * field by argument position, not by name.
     */
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final TextView lvText;
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Holds a nested binding, not a view. bind finds the view at the cpTradeInclude id and passes
     * it to LayoutHeadPersonCpTradeVenusBinding.bind, so children of that included layout are
     * reached through this object.
     */
    @NonNull
    public final LayoutHeadPersonCpTradeVenusBinding cpTradeInclude;
    /**
     * bind passes the same RelativeLayout it uses for rootLayout into this field's constructor
     * slot. In the normal path this field, getRootLayout() and getRoot() therefore all return one
     * object.
     */
    @NonNull
    public final RelativeLayout actionBarLayout;
    @NonNull
    public final LinearLayout bottomBarLayout;
    /**
     * This nested binding class is used without an import, so it lives in this same databinding
     * package. cpTradeInclude and mutedExplainInclude, by contrast, come from the base module's
     * databinding package.
     */
    @NonNull
    public final LayoutRoomUserCardKtvSongRankInfoBinding ktvRankInclude;
    /**
     * Built in bind from the view at the mutedExplainInclude id, using the base module's
     * IncludeRoomMutedExplainBinding.bind. Its lookup runs after priceText and before giftBanView.
     */
    @NonNull
    public final IncludeRoomMutedExplainBinding mutedExplainInclude;
    @NonNull
    public final HeadWithWidgetView guardHead;
    @NonNull
    public final FrameLayout extraFrame;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final TextView levelText;
    /**
     * Typed as the base module's FixedRatioFrameLayout. The cast in bind means a plain FrameLayout
     * at this id would throw ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final FixedRatioFrameLayout ratioFrame;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView contributionText;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView titleText;
    /**
     * Third of the four nested bindings. bind builds it right after finding the view at
     * gameRankInclude, before any later outer lookups run.
     */
    @NonNull
    public final LayoutRoomUserCardGameRankInfoBinding gameRankInclude;
    @NonNull
    public final TextView onlineText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final TextView fansText;
    @NonNull
    public final ImageView clockIcon;
    @NonNull
    public final DynamicImageView privilegeImage;
    /**
     * Filled from a local named giftBanView2 in bind. The view must be the base module's
     * RoomGiftBanView, because bind casts to that class.
     */
    @NonNull
    public final RoomGiftBanView giftBanView;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final TextView pointText;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final DynamicImageView bannerImage;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final ImageView sexIcon;
    @NonNull
    public final TextView giftText;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView cpText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView wealthText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView signText;
    @NonNull
    public final DynamicImageView coverImage;
    @NonNull
    public final TextView introText;
    /**
     * The only field stored as plain View and found with no cast. Any view class at the
     * dividerView id is accepted, while every other direct view field needs its declared type.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView roomText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final TextView giftCountText;
    @NonNull
    public final TextView noteText;
    /**
     * Private and exposed through getRootLayout and getRoot. bind fills it by casting rootView
     * itself to RelativeLayout, so the layout's top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Static, so it is shared by all instances, and it is never assigned anywhere in this class.
     * Each proxied method passes it to PatchProxy.proxy, and the shown code runs its normal body
     * whenever the returned result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, so the only way to get an instance is bind, either called directly or through
     * inflate, and bind guarantees every argument is non-null before this runs. The parameter
     * order mirrors the argument list at bind's return statement, so adding a view means inserting
     * it at the same position in both places.
     */
    private DialogRoomUserinfoBinding(@NonNull RelativeLayout rootLayout2, @NonNull TextView titleText2, @NonNull TextView levelText2, @NonNull TextView fansText2, @NonNull TextView followText2, @NonNull TextView signText2, @NonNull DynamicImageView avatarImage2, @NonNull RelativeLayout headerLayout2, @NonNull LinearLayout tagsLayout2, @NonNull DynamicImageView backgroundImage2, @NonNull LinearLayout actionLayout2, @NonNull TextView idText2, @NonNull LinearLayout giftLayout2, @NonNull LinearLayout medalLayout2, @NonNull FrameLayout frameContainer2, @NonNull ImageView sexIcon2, @NonNull TextView cpText2, @NonNull LayoutHeadPersonCpTradeVenusBinding cpTradeInclude2, @NonNull FrameLayout cardFrame2, @NonNull TextView distanceText2, @NonNull DynamicImageView coverImage2, @NonNull HeadWithWidgetView headView2, @NonNull TextView nameText2, @NonNull DynamicImageView bannerImage2, @NonNull LinearLayout badgeLayout2, @NonNull LinearLayout wealthLayout2, @NonNull LinearLayout charmLayout2, @NonNull HorizontalScrollView scrollView2, @NonNull FrameLayout extraFrame2, @NonNull LayoutRoomUserCardGameRankInfoBinding gameRankInclude2, @NonNull TextView roomText2, @NonNull ImageView levelIcon2, @NonNull RelativeLayout bottomLayout2, @NonNull FixedRatioFrameLayout ratioFrame2, @NonNull DynamicImageView privilegeImage2, @NonNull View dividerView2, @NonNull ImageView closeIcon2, @NonNull ImageView shareIcon2, @NonNull TextView giftCountText, @NonNull HeadWithWidgetView guardHead2, @NonNull ImageView vipIcon2, @NonNull LayoutRoomUserCardKtvSongRankInfoBinding ktvRankInclude2, @NonNull LinearLayout photoLayout2, @NonNull LinearLayout followLayout2, @NonNull RelativeLayout rootLayout3, @NonNull LinearLayout moreLayout2, @NonNull TextView ageText2, @NonNull ImageView genderIcon2, @NonNull TextView priceText2, @NonNull IncludeRoomMutedExplainBinding mutedExplainInclude2, @NonNull RoomGiftBanView giftBanView2, @NonNull FlowLayout flowTags2, @NonNull FrameLayout contentFrame2, @NonNull TextView introText2, @NonNull ImageView thumbIcon2, @NonNull ImageView arrowIcon2, @NonNull FrameLayout bottomFrame2, @NonNull TextView noteText, @NonNull TextView tipText2, @NonNull ConstraintLayout mainConstraintLayout2, @NonNull TextView hintText2, @NonNull FrameLayout footerFrame2, @NonNull DynamicImageView avatarFrameImage2, @NonNull RelativeLayout infoLayout2, @NonNull TextView rankText2, @NonNull LinearLayout rankLayout2, @NonNull TextView contributionText2, @NonNull ImageView clockIcon2, @NonNull ImageView starIcon2, @NonNull TextView onlineText2, @NonNull ImageView moreIcon2, @NonNull TextView editText2, @NonNull TextView pointText2, @NonNull TextView scoreText2, @NonNull TextView lvText2, @NonNull TextView wealthText2, @NonNull TextView giftText2, @NonNull DynamicImageView frameImage2, @NonNull LinearLayout bottomBarLayout2, @NonNull LinearLayout footerLayout2) {
        // rootLayout and actionBarLayout both take a RelativeLayout. When called from bind,
        // rootLayout2 and rootLayout3 are the same object.
        this.rootLayout = rootLayout2;
        this.titleText = titleText2;
        this.levelText = levelText2;
        this.fansText = fansText2;
        this.followText = followText2;
        this.signText = signText2;
        // Assignments follow the parameter order rather than the field order above. A parameter
        // left unassigned would not compile, because the field is final.
        this.avatarImage = avatarImage2;
        this.headerLayout = headerLayout2;
        this.tagsLayout = tagsLayout2;
        this.backgroundImage = backgroundImage2;
        this.actionLayout = actionLayout2;
        this.idText = idText2;
        this.giftLayout = giftLayout2;
        this.medalLayout = medalLayout2;
        this.frameContainer = frameContainer2;
        this.sexIcon = sexIcon2;
        this.cpText = cpText2;
        // Stores the nested binding object built in bind, so later access to the included layout's
        // children needs no fresh lookup.
        this.cpTradeInclude = cpTradeInclude2;
        this.cardFrame = cardFrame2;
        this.distanceText = distanceText2;
        this.coverImage = coverImage2;
        this.headView = headView2;
        this.nameText = nameText2;
        this.bannerImage = bannerImage2;
        this.badgeLayout = badgeLayout2;
        this.wealthLayout = wealthLayout2;
        this.charmLayout = charmLayout2;
        this.scrollView = scrollView2;
        this.extraFrame = extraFrame2;
        this.gameRankInclude = gameRankInclude2;
        this.roomText = roomText2;
        this.levelIcon = levelIcon2;
        this.bottomLayout = bottomLayout2;
        this.ratioFrame = ratioFrame2;
        this.privilegeImage = privilegeImage2;
        this.dividerView = dividerView2;
        this.closeIcon = closeIcon2;
        this.shareIcon = shareIcon2;
        // This parameter has the same name as its field, so only the this qualifier tells them
        // apart. noteText below works the same way.
        this.giftCountText = giftCountText;
        this.guardHead = guardHead2;
        this.vipIcon = vipIcon2;
        this.ktvRankInclude = ktvRankInclude2;
        this.photoLayout = photoLayout2;
        this.followLayout = followLayout2;
        // From bind this receives the root view a second time, which makes actionBarLayout the
        // same object as rootLayout.
        this.actionBarLayout = rootLayout3;
        this.moreLayout = moreLayout2;
        this.ageText = ageText2;
        this.genderIcon = genderIcon2;
        this.priceText = priceText2;
        // Keeps the nested binding, not the raw included view. Callers reach that layout's
        // children through its own fields.
        this.mutedExplainInclude = mutedExplainInclude2;
        this.giftBanView = giftBanView2;
        this.flowTags = flowTags2;
        this.contentFrame = contentFrame2;
        this.introText = introText2;
        this.thumbIcon = thumbIcon2;
        this.arrowIcon = arrowIcon2;
        this.bottomFrame = bottomFrame2;
        this.noteText = noteText;
        this.tipText = tipText2;
        // Assignment to the only ConstraintLayout field. Like the rest, it was already confirmed
        // non-null by bind.
        this.mainConstraintLayout = mainConstraintLayout2;
        this.hintText = hintText2;
        this.footerFrame = footerFrame2;
        this.avatarFrameImage = avatarFrameImage2;
        this.infoLayout = infoLayout2;
        this.rankText = rankText2;
        this.rankLayout = rankLayout2;
        this.contributionText = contributionText2;
        this.clockIcon = clockIcon2;
        this.starIcon = starIcon2;
        this.onlineText = onlineText2;
        this.moreIcon = moreIcon2;
        this.editText = editText2;
        this.pointText = pointText2;
        this.scoreText = scoreText2;
        this.lvText = lvText2;
        this.wealthText = wealthText2;
        this.giftText = giftText2;
        this.frameImage = frameImage2;
        this.bottomBarLayout = bottomBarLayout2;
        // After this line every final field is set. Java requires each final field to be assigned
        // exactly once in a constructor, so a new field without an assignment here fails to
        // compile.
        this.footerLayout = footerLayout2;
    }

    /**
     * Returns the root under its concrete RelativeLayout type. Unlike getRoot, it does not consult
     * PatchProxy first.
     */
    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootLayout;
    }

    /**
     * Satisfies ViewBinding. The call is offered to PatchProxy with an empty argument array and
     * View as the expected type, and falls back to getRootLayout only when the proxy reports no
     * support.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 106487, new Class[0], View.class);
        // When isSupported is true, result.result is cast to View with no further check, so a
        // supported result must already be a View. Otherwise the normal body runs.
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Convenience form that delegates with a null parent and attachToParent false. The returned
     * root is detached, and LayoutInflater does not generate layout parameters for it against any
     * parent.
     */
    @NonNull
    public static DialogRoomUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Because the method is static, the proxy gets null where getRoot passes this, along with
        // the single inflater argument and its LayoutInflater class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 106484, new Class[]{LayoutInflater.class}, DialogRoomUserinfoBinding.class);
        if (result.isSupported) {
            return (DialogRoomUserinfoBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards. With attachToRoot
     * true, LayoutInflater would return the parent rather than the inflated root, and bind needs
     * the root itself.
     */
    @NonNull
    public static DialogRoomUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the proxy's Object array, while the type
        // array still declares boolean.class. For attachToParent true, the array is inflater,
        // parent, (byte) 1.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 106485, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogRoomUserinfoBinding.class);
        if (result.isSupported) {
            return (DialogRoomUserinfoBinding) result.result;
        }
        // Passing parent here, even with attach false, lets LayoutInflater build layout parameters
        // for the root that suit that parent. This matters when the root is added on the next
        // lines.
        View root = inflater.inflate(RoomResources.LayoutIds.dialog_room_userinfo, parent, false);
        // parent is @Nullable but is dereferenced when attachToParent is true. A caller that asks
        // to attach must supply a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs only after attaching. If a required child is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Checks each required child of rootView in one fixed order and stops at the first that is
     * missing. If a view is found but has the wrong class, its cast throws ClassCastException
     * instead of the missing-view exception at the end.
     */
    @NonNull
    public static DialogRoomUserinfoBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 106486, new Class[]{View.class}, DialogRoomUserinfoBinding.class);
        // When the proxy supports the call, none of the lookups below run and its result is
        // returned as the binding.
        if (result.isSupported) {
            return (DialogRoomUserinfoBinding) result.result;
        }
        // id is overwritten before every lookup, so after an early exit it holds exactly the id
        // that failed. The error message at the end relies on this to name the missing view.
        int id = RoomResources.ViewIds.titleText;
        // ViewBindings.findChildViewById searches the children of rootView and returns null when
        // none has this id. Every lookup in this method goes through it.
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        // Each null check nests the next lookup inside it. A null skips every remaining lookup and
        // falls through to the throw at the end, so no constructor call happens.
        if (titleText != null) {
            id = RoomResources.ViewIds.levelText;
            TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (levelText != null) {
                id = RoomResources.ViewIds.fansText;
                TextView fansText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (fansText != null) {
                    id = RoomResources.ViewIds.followText;
                    TextView followText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (followText != null) {
                        id = RoomResources.ViewIds.signText;
                        TextView signText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (signText != null) {
                            id = RoomResources.ViewIds.avatarImage;
                            // The first custom-class cast in the chain. A view at this id that is
                            // not a DynamicImageView fails here with ClassCastException.
                            DynamicImageView avatarImage = (DynamicImageView) ViewBindings.findChildViewById(rootView, id);
                            if (avatarImage != null) {
                                id = RoomResources.ViewIds.headerLayout;
                                // RelativeLayout lookups such as this one are separate from the
                                // root. Only rootView is used for rootLayout and actionBarLayout.
                                RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (headerLayout != null) {
                                    id = RoomResources.ViewIds.tagsLayout;
                                    LinearLayout tagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tagsLayout != null) {
                                        id = RoomResources.ViewIds.backgroundImage;
                                        DynamicImageView backgroundImage = (DynamicImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (backgroundImage != null) {
                                            id = RoomResources.ViewIds.actionLayout;
                                            LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (actionLayout != null) {
                                                id = RoomResources.ViewIds.idText;
                                                TextView idText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (idText != null) {
                                                id = RoomResources.ViewIds.giftLayout;
                                                LinearLayout giftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (giftLayout != null) {
                                                id = RoomResources.ViewIds.medalLayout;
                                                LinearLayout medalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (medalLayout != null) {
                                                id = RoomResources.ViewIds.frameContainer;
                                                FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                // From here the nesting keeps growing with each
                                                // lookup, but the pattern is unchanged: assign id,
                                                // look up, cast, test for null.
                                                if (frameContainer != null) {
                                                id = RoomResources.ViewIds.sexIcon;
                                                ImageView sexIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (sexIcon != null) {
                                                id = RoomResources.ViewIds.cpText;
                                                TextView cpText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (cpText != null) {
                                                id = RoomResources.ViewIds.cpTradeInclude;
                                                // An included layout is first fetched as a plain
                                                // View so its presence can be tested. Only a
                                                // non-null view is handed to the nested binding's
                                                // own bind.
                                                View cpTradeView = ViewBindings.findChildViewById(rootView, id);
                                                if (cpTradeView != null) {
                                                // The nested bind runs at once, before the remaining
                                                // outer lookups. If a later outer lookup fails, this
                                                // nested binding is simply discarded along with the
                                                // other locals.
                                                LayoutHeadPersonCpTradeVenusBinding layoutHeadPersonCpTradeVenusBinding = LayoutHeadPersonCpTradeVenusBinding.bind(cpTradeView);
                                                id = RoomResources.ViewIds.cardFrame;
                                                // Lookups continue under the same id variable, so a
                                                // failure from here on reports the cardFrame id or a
                                                // later one, never the include's.
                                                FrameLayout cardFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (cardFrame != null) {
                                                id = RoomResources.ViewIds.distanceText;
                                                TextView distanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (distanceText != null) {
                                                id = RoomResources.ViewIds.coverImage;
                                                DynamicImageView coverImage = (DynamicImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (coverImage != null) {
                                                id = RoomResources.ViewIds.headView;
                                                HeadWithWidgetView headView = (HeadWithWidgetView) ViewBindings.findChildViewById(rootView, id);
                                                if (headView != null) {
                                                id = RoomResources.ViewIds.nameText;
                                                TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (nameText != null) {
                                                id = RoomResources.ViewIds.bannerImage;
                                                DynamicImageView bannerImage = (DynamicImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (bannerImage != null) {
                                                id = RoomResources.ViewIds.badgeLayout;
                                                LinearLayout badgeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (badgeLayout != null) {
                                                id = RoomResources.ViewIds.wealthLayout;
                                                LinearLayout wealthLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (wealthLayout != null) {
                                                id = RoomResources.ViewIds.charmLayout;
                                                LinearLayout charmLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (charmLayout != null) {
                                                id = RoomResources.ViewIds.scrollView;
                                                // The local is named scrollView2 while the field is
                                                // scrollView. The constructor call at the end links
                                                // them by position.
                                                HorizontalScrollView scrollView2 = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
                                                if (scrollView2 != null) {
                                                id = RoomResources.ViewIds.extraFrame;
                                                FrameLayout extraFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (extraFrame != null) {
                                                id = RoomResources.ViewIds.gameRankInclude;
                                                View gameRankView = ViewBindings.findChildViewById(rootView, id);
                                                if (gameRankView != null) {
                                                // Same pattern as cpTradeInclude: the found view is
                                                // wrapped, and the wrapper, not the view, is passed
                                                // to the constructor.
                                                LayoutRoomUserCardGameRankInfoBinding layoutRoomUserCardGameRankInfoBinding = LayoutRoomUserCardGameRankInfoBinding.bind(gameRankView);
                                                id = RoomResources.ViewIds.roomText;
                                                TextView roomText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (roomText != null) {
                                                id = RoomResources.ViewIds.levelIcon;
                                                ImageView levelIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (levelIcon != null) {
                                                id = RoomResources.ViewIds.bottomLayout;
                                                RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (bottomLayout != null) {
                                                id = RoomResources.ViewIds.ratioFrame;
                                                // The cast requires the base module's
                                                // FixedRatioFrameLayout. It is found after
                                                // bottomLayout and before privilegeImage.
                                                FixedRatioFrameLayout ratioFrame = (FixedRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (ratioFrame != null) {
                                                id = RoomResources.ViewIds.privilegeImage;
                                                DynamicImageView privilegeImage = (DynamicImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (privilegeImage != null) {
                                                id = RoomResources.ViewIds.dividerView;
                                                // The one direct lookup kept as View with no cast,
                                                // so any view class at this id passes the check.
                                                View dividerView = ViewBindings.findChildViewById(rootView, id);
                                                if (dividerView != null) {
                                                id = RoomResources.ViewIds.closeIcon;
                                                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (closeIcon != null) {
                                                id = RoomResources.ViewIds.shareIcon;
                                                ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (shareIcon != null) {
                                                id = RoomResources.ViewIds.giftCountText;
                                                TextView giftCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (giftCountText != null) {
                                                id = RoomResources.ViewIds.guardHead;
                                                HeadWithWidgetView guardHead = (HeadWithWidgetView) ViewBindings.findChildViewById(rootView, id);
                                                // Second HeadWithWidgetView lookup, under its own
                                                // id. It is independent of the headView lookup done
                                                // earlier.
                                                if (guardHead != null) {
                                                id = RoomResources.ViewIds.vipIcon;
                                                ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (vipIcon != null) {
                                                id = RoomResources.ViewIds.ktvRankInclude;
                                                View ktvRankView = ViewBindings.findChildViewById(rootView, id);
                                                if (ktvRankView != null) {
                                                // Third nested binding, of a class from this same
                                                // package. Its bind runs here, between vipIcon and
                                                // photoLayout.
                                                LayoutRoomUserCardKtvSongRankInfoBinding layoutRoomUserCardKtvSongRankInfoBinding = LayoutRoomUserCardKtvSongRankInfoBinding.bind(ktvRankView);
                                                id = RoomResources.ViewIds.photoLayout;
                                                LinearLayout photoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (photoLayout != null) {
                                                id = RoomResources.ViewIds.followLayout;
                                                LinearLayout followLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (followLayout2 != null) {
                                                // rootView itself is cast only here, after every
                                                // earlier lookup has succeeded, so a root that is
                                                // not a RelativeLayout fails at this point with
                                                // ClassCastException rather than at the start. This
                                                // object later fills both rootLayout and
                                                // actionBarLayout.
                                                RelativeLayout rootLayout2 = (RelativeLayout) rootView;
                                                id = RoomResources.ViewIds.moreLayout;
                                                LinearLayout moreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (moreLayout != null) {
                                                id = RoomResources.ViewIds.ageText;
                                                TextView ageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (ageText != null) {
                                                id = RoomResources.ViewIds.genderIcon;
                                                ImageView genderIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (genderIcon != null) {
                                                id = RoomResources.ViewIds.priceText;
                                                TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (priceText != null) {
                                                id = RoomResources.ViewIds.mutedExplainInclude;
                                                // Fourth and last include. It is checked for
                                                // presence like the others before
                                                // IncludeRoomMutedExplainBinding.bind wraps it.
                                                View mutedExplainView = ViewBindings.findChildViewById(rootView, id);
                                                if (mutedExplainView != null) {
                                                IncludeRoomMutedExplainBinding includeRoomMutedExplainBinding = IncludeRoomMutedExplainBinding.bind(mutedExplainView);
                                                id = RoomResources.ViewIds.giftBanView;
                                                // The local giftBanView2 must be a RoomGiftBanView,
                                                // because of the cast.
                                                RoomGiftBanView giftBanView2 = (RoomGiftBanView) ViewBindings.findChildViewById(rootView, id);
                                                if (giftBanView2 != null) {
                                                id = RoomResources.ViewIds.flowTags;
                                                // Cast to the external FlowLayout class, which needs
                                                // the layout to use that exact widget class or a
                                                // subclass at this id.
                                                FlowLayout flowTags = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (flowTags != null) {
                                                id = RoomResources.ViewIds.contentFrame;
                                                FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (contentFrame != null) {
                                                id = RoomResources.ViewIds.introText;
                                                TextView introText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (introText != null) {
                                                id = RoomResources.ViewIds.thumbIcon;
                                                ImageView thumbIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (thumbIcon != null) {
                                                id = RoomResources.ViewIds.arrowIcon;
                                                ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (arrowIcon != null) {
                                                id = RoomResources.ViewIds.bottomFrame;
                                                FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (bottomFrame != null) {
                                                id = RoomResources.ViewIds.noteText;
                                                TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (noteText != null) {
                                                id = RoomResources.ViewIds.tipText;
                                                TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tipText != null) {
                                                id = RoomResources.ViewIds.mainConstraintLayout;
                                                // The only ConstraintLayout cast. Any other class at
                                                // this id throws ClassCastException here.
                                                ConstraintLayout mainConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (mainConstraintLayout != null) {
                                                id = RoomResources.ViewIds.hintText;
                                                TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (hintText != null) {
                                                id = RoomResources.ViewIds.footerFrame;
                                                FrameLayout footerFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (footerFrame != null) {
                                                id = RoomResources.ViewIds.avatarFrameImage;
                                                DynamicImageView avatarFrameImage = (DynamicImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (avatarFrameImage != null) {
                                                id = RoomResources.ViewIds.infoLayout;
                                                RelativeLayout infoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (infoLayout != null) {
                                                id = RoomResources.ViewIds.rankText;
                                                TextView rankText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (rankText != null) {
                                                id = RoomResources.ViewIds.rankLayout;
                                                LinearLayout rankLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (rankLayout != null) {
                                                id = RoomResources.ViewIds.contributionText;
                                                TextView contributionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (contributionText != null) {
                                                id = RoomResources.ViewIds.clockIcon;
                                                ImageView clockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (clockIcon != null) {
                                                id = RoomResources.ViewIds.starIcon;
                                                ImageView starIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (starIcon != null) {
                                                id = RoomResources.ViewIds.onlineText;
                                                TextView onlineText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (onlineText != null) {
                                                id = RoomResources.ViewIds.moreIcon;
                                                ImageView moreIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                // The remaining lookups to the end follow the same
                                                // nested pattern, with no further includes or casts
                                                // of rootView.
                                                if (moreIcon != null) {
                                                id = RoomResources.ViewIds.editText;
                                                TextView editText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (editText != null) {
                                                id = RoomResources.ViewIds.pointText;
                                                TextView pointText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (pointText != null) {
                                                id = RoomResources.ViewIds.scoreText;
                                                TextView scoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (scoreText != null) {
                                                id = RoomResources.ViewIds.lvText;
                                                TextView lvText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (lvText != null) {
                                                id = RoomResources.ViewIds.wealthText;
                                                TextView wealthText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (wealthText != null) {
                                                id = RoomResources.ViewIds.giftText;
                                                TextView giftText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (giftText != null) {
                                                id = RoomResources.ViewIds.frameImage;
                                                DynamicImageView frameImage = (DynamicImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (frameImage != null) {
                                                id = RoomResources.ViewIds.bottomBarLayout;
                                                LinearLayout bottomBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                // Second-to-last required view. If it is missing, id
                                                // still holds the bottomBarLayout id for the message
                                                // below.
                                                if (bottomBarLayout != null) {
                                                id = RoomResources.ViewIds.footerLayout;
                                                LinearLayout footerLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                // Last check. Reaching its body means every required
                                                // view and all four nested bindings exist.
                                                if (footerLayout2 != null) {
                                                // Reached only when every lookup above was non-null,
                                                // so all constructor arguments are non-null.
                                                // rootLayout2 appears twice: first as the root, and
                                                // again in the slot the constructor stores as
                                                // actionBarLayout. A new view must be inserted here
                                                // at the same position as its new constructor
                                                // parameter.
                                                return new DialogRoomUserinfoBinding(rootLayout2, titleText, levelText, fansText, followText, signText, avatarImage, headerLayout, tagsLayout, backgroundImage, actionLayout, idText, giftLayout, medalLayout, frameContainer, sexIcon, cpText, layoutHeadPersonCpTradeVenusBinding, cardFrame, distanceText, coverImage, headView, nameText, bannerImage, badgeLayout, wealthLayout, charmLayout, scrollView2, extraFrame, layoutRoomUserCardGameRankInfoBinding, roomText, levelIcon, bottomLayout, ratioFrame, privilegeImage, dividerView, closeIcon, shareIcon, giftCountText, guardHead, vipIcon, layoutRoomUserCardKtvSongRankInfoBinding, photoLayout, followLayout2, rootLayout2, moreLayout, ageText, genderIcon, priceText, includeRoomMutedExplainBinding, giftBanView2, flowTags, contentFrame, introText, thumbIcon, arrowIcon, bottomFrame, noteText, tipText, mainConstraintLayout, hintText, footerFrame, avatarFrameImage, infoLayout, rankText, rankLayout, contributionText, clockIcon, starIcon, onlineText, moreIcon, editText, pointText, scoreText, lvText, wealthText, giftText, frameImage, bottomBarLayout, footerLayout2);
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first required child that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName turns the failing numeric id into its full resource name. For example,
        // if titleText is found but levelText is null, id still equals
        // RoomResources.ViewIds.levelText, and the message is the fixed prefix followed by that
        // id's name. A NullPointerException is thrown even though nothing was dereferenced, so
        // callers catching it must expect it from this path.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
