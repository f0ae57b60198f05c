/*
 * Maps resource names to fixed int identifiers, grouped by resource kind into static nested
 * classes: styleable, style, layout, plurals, string, color, bool, attr, dimen, anim and array.
 * There are no methods and no runtime logic; every member is a static final int with a literal
 * value, reached through its qualified name, for example R2.layout.activity_ykmain or
 * R2.string.app_name. Among the values shown, each group occupies its own numeric range, from 1 in
 * anim up to 7290 in styleable, so no value appears in two groups. Within a group the numbers
 * mostly rise down the listing, but several blocks list members in a different order from their
 * values, so position in the source is no guide to the number.
 */
package com.obrinex.data;

/**
 * Every constant here is a static final int with a literal value, so Java inlines it into each
 * class that reads it. Changing a value has no effect on those callers until they are recompiled
 * too. Because the values are compile-time constants, they can also serve as switch case labels
 * and annotation arguments, which a non-final field could not.
 */
// Nested style class: integer resource identifiers for style entries, such as theme,
// text appearance and shape appearance styles.
public final class R2 {

    /**
     * Holds one constant per entry of a grouped attribute set, named Group_attribute, with the
     * values shown running from 5621 to 7290. The first value, 5621, is one more than the last
     * value in style, 5620, so the two nested classes form one unbroken run of numbers. Inside a
     * group the entries take consecutive values, and each group starts right after the previous
     * one ends: ActionBar stops at 5649 and ActionBarLayout begins at 5650. These are plain
     * literals, so nothing checks the sequence; a hand edit that repeats a value or breaks the run
     * compiles without complaint.
     */
    public static final class styleable {
    /**
     * ActionBar takes 29 consecutive values, 5621 for background through 5649 for titleTextStyle,
     * listed alphabetically so that each line is one more than the line above. Many of these names
     * appear again under Toolbar with unrelated numbers: ActionBar_contentInsetEnd is 5624 while
     * Toolbar_contentInsetEnd is 7202, and ActionBar_popupTheme is 5643 while Toolbar_popupTheme
     * is 7214. A value from one group is not interchangeable with the like-named value from
     * another, and no fixed difference converts between the two groups.
     */
    public static final int ActionBar_background = 5621;
    public static final int ActionBar_backgroundSplit = 5622;
    public static final int ActionBar_backgroundStacked = 5623;
    public static final int ActionBar_contentInsetEnd = 5624;
    public static final int ActionBar_contentInsetEndWithActions = 5625;
    public static final int ActionBar_contentInsetLeft = 5626;
    public static final int ActionBar_contentInsetRight = 5627;
    public static final int ActionBar_contentInsetStart = 5628;
    public static final int ActionBar_contentInsetStartWithNavigation = 5629;
    public static final int ActionBar_customNavigationLayout = 5630;
    public static final int ActionBar_displayOptions = 5631;
    public static final int ActionBar_divider = 5632;
    public static final int ActionBar_elevation = 5633;
    public static final int ActionBar_height = 5634;
    public static final int ActionBar_hideOnContentScroll = 5635;
    public static final int ActionBar_homeAsUpIndicator = 5636;
    public static final int ActionBar_homeLayout = 5637;
    public static final int ActionBar_icon = 5638;
    public static final int ActionBar_indeterminateProgressStyle = 5639;
    public static final int ActionBar_itemPadding = 5640;
    public static final int ActionBar_logo = 5641;
    public static final int ActionBar_navigationMode = 5642;
    public static final int ActionBar_popupTheme = 5643;
    public static final int ActionBar_progressBarPadding = 5644;
    public static final int ActionBar_progressBarStyle = 5645;
    public static final int ActionBar_subtitle = 5646;
    public static final int ActionBar_subtitleTextStyle = 5647;
    public static final int ActionBar_title = 5648;
    public static final int ActionBar_titleTextStyle = 5649;

    /**
     * A group with a single entry takes a single number: ActionBarLayout has only
     * android_layout_gravity at 5650, and ActionMenuItemView, next, has only android_minWidth at
     * 5651. CoordinatorLayout_Layout_android_layout_gravity, further down at 6399, names the same
     * attribute under another group and carries a different number, as does attr.layout_gravity at
     * 651.
     */
    public static final int ActionBarLayout_android_layout_gravity = 5650;

    /**
     * The minWidth attribute gets a separate constant in every group that uses it: 5651 here,
     * CardView_android_minWidth at 5987, ConstraintLayout_Layout_android_minWidth at 6201,
     * Tooltip_android_minWidth at 7230, and attr.minWidth at 751. Picking a value by attribute
     * name alone is not enough; the group prefix decides which number applies.
     */
    public static final int ActionMenuItemView_android_minWidth = 5651;

    /**
     * ActionMode reuses six ActionBar attribute names with its own values, 5652 to 5657, all in
     * listing order. The difference between like-named pairs is not constant: background is 5652
     * here against 5621 in ActionBar, a difference of 31, but height is 5655 here against 5634
     * there, a difference of 21. So no arithmetic rule maps an ActionBar entry to its ActionMode
     * counterpart; each must be named directly.
     */
    public static final int ActionMode_background = 5652;
    public static final int ActionMode_backgroundSplit = 5653;
    public static final int ActionMode_closeItemLayout = 5654;
    public static final int ActionMode_height = 5655;
    public static final int ActionMode_subtitleTextStyle = 5656;
    public static final int ActionMode_titleTextStyle = 5657;

    /**
     * ActivityChooserView has two entries, 5658 and 5659, in alphabetical and numeric order alike.
     * AlertDialog then starts at 5660, exactly one past this group's last value, keeping the run
     * unbroken across the group boundary.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5658;
    public static final int ActivityChooserView_initialActivityCount = 5659;

    /**
     * AlertDialog spans eight values, 5660 to 5667. Its one android entry, android_layout, is
     * listed first and also holds the lowest number, 5660, so in this group source order and
     * numeric order agree. That agreement does not carry over to the next group, whose android
     * entries are numbered in a different order from their listing.
     */
    public static final int AlertDialog_android_layout = 5660;
    public static final int AlertDialog_buttonIconDimen = 5661;
    public static final int AlertDialog_buttonPanelSideLayout = 5662;
    public static final int AlertDialog_listItemLayout = 5663;
    public static final int AlertDialog_listLayout = 5664;
    public static final int AlertDialog_multiChoiceItemLayout = 5665;
    public static final int AlertDialog_showTitle = 5666;
    public static final int AlertDialog_singleChoiceItemLayout = 5667;

    /**
     * The six AnimatedStateListDrawableCompat entries cover 5668 to 5673 but are listed
     * alphabetically rather than by value: dither is lowest at 5668, then visible 5669,
     * variablePadding 5670, constantSize 5671, enterFadeDuration 5672 and exitFadeDuration 5673.
     * Reading the lines top to bottom gives 5671, 5668, 5672, 5673, 5670, 5669. StateListDrawable
     * further down uses the same name sequence at 7059 to 7064, each exactly 1391 higher, and
     * there the declarations follow the numbers.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5671;
    public static final int AnimatedStateListDrawableCompat_android_dither = 5668;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5672;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5673;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5670;
    public static final int AnimatedStateListDrawableCompat_android_visible = 5669;

    /**
     * Here android_id takes 5674 and android_drawable 5675, the reverse of the listing.
     * StateListDrawableItem_android_drawable, a similar-looking entry further down, is 7065, so
     * the two drawable constants must not be swapped for one another.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 5675;
    public static final int AnimatedStateListDrawableItem_android_id = 5674;

    /**
     * AnimatedStateListDrawableTransition numbers drawable 5676, toId 5677, fromId 5678 and
     * reversible 5679. toId is therefore lower than fromId even though fromId is listed first, and
     * sorting these four lines by value would place toId second.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5676;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5678;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5679;
    public static final int AnimatedStateListDrawableTransition_android_toId = 5677;

    /**
     * AppBarLayout numbers its three android entries first: background 5680,
     * touchscreenBlocksFocus 5681 and keyboardNavigationCluster 5682, while the listing puts
     * keyboardNavigationCluster above touchscreenBlocksFocus. The remaining five, elevation at
     * 5683 through statusBarForeground at 5687, are in step with the listing, giving eight values
     * in all.
     */
    public static final int AppBarLayout_android_background = 5680;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5682;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5681;
    public static final int AppBarLayout_elevation = 5683;
    public static final int AppBarLayout_expanded = 5684;
    public static final int AppBarLayout_liftOnScroll = 5685;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5686;
    public static final int AppBarLayout_statusBarForeground = 5687;

    /**
     * AppBarLayoutStates holds four state names, 5688 to 5691, and sits numerically between
     * AppBarLayout, which ends at 5687, and AppBarLayout_Layout, which starts at 5692. The same
     * names exist in attr with their own numbers: state_collapsed and state_collapsible are 984
     * and 985 there, 4704 below their values here, while state_liftable and state_lifted are 987
     * and 988, only 4703 below, because attr has state_dragged at 986 between them.
     */
    public static final int AppBarLayoutStates_state_collapsed = 5688;
    public static final int AppBarLayoutStates_state_collapsible = 5689;
    public static final int AppBarLayoutStates_state_liftable = 5690;
    public static final int AppBarLayoutStates_state_lifted = 5691;

    /**
     * AppBarLayout_Layout takes 5692 and 5693, after AppBarLayoutStates rather than next to
     * AppBarLayout, so the blocks sharing the AppBarLayout prefix are not adjacent in value. Its
     * scrollFlags entry, 5692, and attr.layout_scrollFlags, 658, are separate constants, as are
     * scrollInterpolator at 5693 and attr.layout_scrollInterpolator at 659.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5692;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5693;

    /**
     * AppCompatImageView holds four values, 5694 to 5697, with android_src first in both listing
     * and value, then srcCompat, tint and tintMode. AppCompatImageView_tint is 5696 while
     * attr.tint is 1086, and AppCompatImageView_srcCompat is 5695 while attr.srcCompat is 975; the
     * like-named pairs in the two classes are unrelated numbers.
     */
    public static final int AppCompatImageView_android_src = 5694;
    public static final int AppCompatImageView_srcCompat = 5695;
    public static final int AppCompatImageView_tint = 5696;
    public static final int AppCompatImageView_tintMode = 5697;

    /**
     * AppCompatSeekBar runs 5698 to 5701, android_thumb first, then the three tickMark entries in
     * alphabetical order. SwitchCompat_android_thumb at 7069 names the same attribute in another
     * group with another number, and attr.tickMark at 1083 differs from AppCompatSeekBar_tickMark
     * at 5699.
     */
    public static final int AppCompatSeekBar_android_thumb = 5698;
    public static final int AppCompatSeekBar_tickMark = 5699;
    public static final int AppCompatSeekBar_tickMarkTint = 5700;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5701;

    /**
     * AppCompatTextHelper's seven entries fill 5702 to 5708 in an order unrelated to the listing:
     * textAppearance 5702, drawableTop 5703, drawableBottom 5704, drawableLeft 5705, drawableRight
     * 5706, drawableStart 5707 and drawableEnd 5708. Read top to bottom they give 5704, 5708,
     * 5705, 5706, 5707, 5703, 5702, so the lowest value sits on the last line of the block.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 5704;
    public static final int AppCompatTextHelper_android_drawableEnd = 5708;
    public static final int AppCompatTextHelper_android_drawableLeft = 5705;
    public static final int AppCompatTextHelper_android_drawableRight = 5706;
    public static final int AppCompatTextHelper_android_drawableStart = 5707;
    public static final int AppCompatTextHelper_android_drawableTop = 5703;
    public static final int AppCompatTextHelper_android_textAppearance = 5702;

    /**
     * AppCompatTextView follows at 5709 and runs 21 values to 5729. Its single android entry,
     * textAppearance, is listed and numbered first; the rest rise by one per line in alphabetical
     * order, so drawableBottomCompat is 5715 and textLocale ends the block at 5729.
     * AppCompatTextView_android_textAppearance at 5709 and
     * AppCompatTextHelper_android_textAppearance at 5702 are distinct entries seven apart.
     */
    public static final int AppCompatTextView_android_textAppearance = 5709;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 5710;
    public static final int AppCompatTextView_autoSizeMinTextSize = 5711;
    public static final int AppCompatTextView_autoSizePresetSizes = 5712;
    public static final int AppCompatTextView_autoSizeStepGranularity = 5713;
    public static final int AppCompatTextView_autoSizeTextType = 5714;
    public static final int AppCompatTextView_drawableBottomCompat = 5715;
    public static final int AppCompatTextView_drawableEndCompat = 5716;
    public static final int AppCompatTextView_drawableLeftCompat = 5717;
    public static final int AppCompatTextView_drawableRightCompat = 5718;
    public static final int AppCompatTextView_drawableStartCompat = 5719;
    public static final int AppCompatTextView_drawableTint = 5720;
    public static final int AppCompatTextView_drawableTintMode = 5721;
    public static final int AppCompatTextView_drawableTopCompat = 5722;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 5723;
    public static final int AppCompatTextView_fontFamily = 5724;
    public static final int AppCompatTextView_fontVariationSettings = 5725;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5726;
    public static final int AppCompatTextView_lineHeight = 5727;
    public static final int AppCompatTextView_textAllCaps = 5728;
    public static final int AppCompatTextView_textLocale = 5729;

    /**
     * AppCompatTheme is the largest block so far, 125 values from 5730 to 5854. Its two android
     * entries sit in the middle of the listing by name yet hold the two lowest numbers,
     * windowIsFloating at 5730 and windowAnimationStyle at 5731; actionBarDivider, listed first,
     * is only 5732. From there each non-android line is one more than the previous non-android
     * line, ending with windowNoTitle at 5854.
     */
    public static final int AppCompatTheme_actionBarDivider = 5732;
    public static final int AppCompatTheme_actionBarItemBackground = 5733;
    public static final int AppCompatTheme_actionBarPopupTheme = 5734;
    public static final int AppCompatTheme_actionBarSize = 5735;
    public static final int AppCompatTheme_actionBarSplitStyle = 5736;
    public static final int AppCompatTheme_actionBarStyle = 5737;
    public static final int AppCompatTheme_actionBarTabBarStyle = 5738;
    public static final int AppCompatTheme_actionBarTabStyle = 5739;
    public static final int AppCompatTheme_actionBarTabTextStyle = 5740;
    public static final int AppCompatTheme_actionBarTheme = 5741;
    public static final int AppCompatTheme_actionBarWidgetTheme = 5742;
    public static final int AppCompatTheme_actionButtonStyle = 5743;
    public static final int AppCompatTheme_actionDropDownStyle = 5744;
    public static final int AppCompatTheme_actionMenuTextAppearance = 5745;
    public static final int AppCompatTheme_actionMenuTextColor = 5746;
    public static final int AppCompatTheme_actionModeBackground = 5747;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 5748;
    public static final int AppCompatTheme_actionModeCloseDrawable = 5749;
    public static final int AppCompatTheme_actionModeCopyDrawable = 5750;
    public static final int AppCompatTheme_actionModeCutDrawable = 5751;
    public static final int AppCompatTheme_actionModeFindDrawable = 5752;
    public static final int AppCompatTheme_actionModePasteDrawable = 5753;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 5754;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 5755;
    public static final int AppCompatTheme_actionModeShareDrawable = 5756;
    public static final int AppCompatTheme_actionModeSplitBackground = 5757;
    public static final int AppCompatTheme_actionModeStyle = 5758;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 5759;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 5760;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 5761;
    public static final int AppCompatTheme_activityChooserViewStyle = 5762;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5763;
    public static final int AppCompatTheme_alertDialogCenterButtons = 5764;
    public static final int AppCompatTheme_alertDialogStyle = 5765;
    public static final int AppCompatTheme_alertDialogTheme = 5766;
    /**
     * These two lines break the rising sequence of this block: they hold 5731 and 5730 while
     * alertDialogTheme above is 5766, and autoCompleteTextViewStyle below resumes at 5767. Any
     * check that expects each line here to exceed the one before it would stop at this point, and
     * the two values are in descending order relative to each other.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 5731;
    public static final int AppCompatTheme_android_windowIsFloating = 5730;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 5767;
    public static final int AppCompatTheme_borderlessButtonStyle = 5768;
    public static final int AppCompatTheme_buttonBarButtonStyle = 5769;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5770;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5771;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5772;
    public static final int AppCompatTheme_buttonBarStyle = 5773;
    public static final int AppCompatTheme_buttonStyle = 5774;
    public static final int AppCompatTheme_buttonStyleSmall = 5775;
    public static final int AppCompatTheme_checkboxStyle = 5776;
    public static final int AppCompatTheme_checkedTextViewStyle = 5777;
    /**
     * The theme's color entries, colorAccent at 5778 through colorSwitchThumbNormal at 5787, are
     * separate constants from the like-named ones in the color class, where colorAccent is 1263,
     * colorPrimary 1287 and colorPrimaryDark 1288; here colorPrimary is 5785 and colorPrimaryDark
     * 5786. Using R2.color.colorPrimary where AppCompatTheme_colorPrimary is meant names a
     * different resource kind entirely.
     */
    public static final int AppCompatTheme_colorAccent = 5778;
    public static final int AppCompatTheme_colorBackgroundFloating = 5779;
    public static final int AppCompatTheme_colorButtonNormal = 5780;
    public static final int AppCompatTheme_colorControlActivated = 5781;
    public static final int AppCompatTheme_colorControlHighlight = 5782;
    public static final int AppCompatTheme_colorControlNormal = 5783;
    public static final int AppCompatTheme_colorError = 5784;
    public static final int AppCompatTheme_colorPrimary = 5785;
    public static final int AppCompatTheme_colorPrimaryDark = 5786;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 5787;
    public static final int AppCompatTheme_controlBackground = 5788;
    public static final int AppCompatTheme_dialogCornerRadius = 5789;
    public static final int AppCompatTheme_dialogPreferredPadding = 5790;
    public static final int AppCompatTheme_dialogTheme = 5791;
    public static final int AppCompatTheme_dividerHorizontal = 5792;
    public static final int AppCompatTheme_dividerVertical = 5793;
    public static final int AppCompatTheme_dropDownListViewStyle = 5794;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5795;
    public static final int AppCompatTheme_editTextBackground = 5796;
    public static final int AppCompatTheme_editTextColor = 5797;
    public static final int AppCompatTheme_editTextStyle = 5798;
    public static final int AppCompatTheme_homeAsUpIndicator = 5799;
    public static final int AppCompatTheme_imageButtonStyle = 5800;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5801;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5802;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5803;
    public static final int AppCompatTheme_listDividerAlertDialog = 5804;
    public static final int AppCompatTheme_listMenuViewStyle = 5805;
    public static final int AppCompatTheme_listPopupWindowStyle = 5806;
    public static final int AppCompatTheme_listPreferredItemHeight = 5807;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 5808;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 5809;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5810;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5811;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 5812;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 5813;
    public static final int AppCompatTheme_panelBackground = 5814;
    public static final int AppCompatTheme_panelMenuListTheme = 5815;
    public static final int AppCompatTheme_panelMenuListWidth = 5816;
    public static final int AppCompatTheme_popupMenuStyle = 5817;
    public static final int AppCompatTheme_popupWindowStyle = 5818;
    public static final int AppCompatTheme_radioButtonStyle = 5819;
    public static final int AppCompatTheme_ratingBarStyle = 5820;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 5821;
    public static final int AppCompatTheme_ratingBarStyleSmall = 5822;
    public static final int AppCompatTheme_searchViewStyle = 5823;
    public static final int AppCompatTheme_seekBarStyle = 5824;
    public static final int AppCompatTheme_selectableItemBackground = 5825;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5826;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 5827;
    public static final int AppCompatTheme_spinnerStyle = 5828;
    public static final int AppCompatTheme_switchStyle = 5829;
    /**
     * Many names in this block also appear in attr with far smaller numbers:
     * textAppearanceLargePopupMenu is 5830 here and 1050 there, and textColorSearchUrl is 5839
     * here and 1063 there. The two pairs differ by 4780 and 4776, so even neighbouring names do
     * not share a single difference and each must be named directly.
     */
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5830;
    public static final int AppCompatTheme_textAppearanceListItem = 5831;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 5832;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 5833;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5834;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5835;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5836;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5837;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 5838;
    public static final int AppCompatTheme_textColorSearchUrl = 5839;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5840;
    public static final int AppCompatTheme_toolbarStyle = 5841;
    public static final int AppCompatTheme_tooltipForegroundColor = 5842;
    public static final int AppCompatTheme_tooltipFrameBackground = 5843;
    public static final int AppCompatTheme_viewInflaterClass = 5844;
    /**
     * The window entries close the block: windowActionBar at 5845 through windowNoTitle at 5854,
     * ten values. attr declares the same ten names at 1179 to 1188 in the same order, so within
     * this run the attr value is exactly 4666 lower, as windowFixedHeightMajor shows with 5848
     * against 1182. The relation stops just above: viewInflaterClass is 5844 here but 1154 in
     * attr, a difference of 4690.
     */
    public static final int AppCompatTheme_windowActionBar = 5845;
    public static final int AppCompatTheme_windowActionBarOverlay = 5846;
    public static final int AppCompatTheme_windowActionModeOverlay = 5847;
    public static final int AppCompatTheme_windowFixedHeightMajor = 5848;
    public static final int AppCompatTheme_windowFixedHeightMinor = 5849;
    public static final int AppCompatTheme_windowFixedWidthMajor = 5850;
    public static final int AppCompatTheme_windowFixedWidthMinor = 5851;
    public static final int AppCompatTheme_windowMinWidthMajor = 5852;
    public static final int AppCompatTheme_windowMinWidthMinor = 5853;
    public static final int AppCompatTheme_windowNoTitle = 5854;

    /**
     * ArcProgress spans 13 values, 5855 to 5867, every name carrying the arc_ prefix and listed
     * alphabetically. The prefix belongs to the attribute name, so arc_angle at 5855 is simply the
     * first member of ArcProgress. Themes_arcProgressStyle at 7194 is in another group entirely
     * and is not related by any fixed difference.
     */
    public static final int ArcProgress_arc_angle = 5855;
    public static final int ArcProgress_arc_bottom_text = 5856;
    public static final int ArcProgress_arc_bottom_text_size = 5857;
    public static final int ArcProgress_arc_finished_color = 5858;
    public static final int ArcProgress_arc_max = 5859;
    public static final int ArcProgress_arc_progress = 5860;
    public static final int ArcProgress_arc_stroke_width = 5861;
    public static final int ArcProgress_arc_suffix_text = 5862;
    public static final int ArcProgress_arc_suffix_text_padding = 5863;
    public static final int ArcProgress_arc_suffix_text_size = 5864;
    public static final int ArcProgress_arc_text_color = 5865;
    public static final int ArcProgress_arc_text_size = 5866;
    public static final int ArcProgress_arc_unfinished_color = 5867;

    /**
     * Badge runs 5868 to 5874, seven entries in alphabetical and numeric order alike.
     * Badge_maxCharacterCount is 5872 while attr.maxCharacterCount is 706, and Badge_number is
     * 5873 while attr.number is 794; each class numbers its own copy of an attribute name, so the
     * attr constant cannot stand in for the styleable one.
     */
    public static final int Badge_backgroundColor = 5868;
    public static final int Badge_badgeGravity = 5869;
    public static final int Badge_badgeTextColor = 5870;
    public static final int Badge_horizontalOffset = 5871;
    public static final int Badge_maxCharacterCount = 5872;
    public static final int Badge_number = 5873;
    public static final int Badge_verticalOffset = 5874;

    /**
     * Banner takes 15 values from 5875 to 5889. Its four title_ entries, 5886 to 5889, have
     * counterparts in attr at 1099 to 1102, from title_background to title_textsize, four in a row
     * there too, so in that short run the difference is a steady 4787. The other Banner names such
     * as delay_time at 5877 have no attr neighbour to compare against in the same way.
     */
    public static final int Banner_banner_default_image = 5875;
    public static final int Banner_banner_layout = 5876;
    public static final int Banner_delay_time = 5877;
    public static final int Banner_image_scale_type = 5878;
    public static final int Banner_indicator_drawable_selected = 5879;
    public static final int Banner_indicator_drawable_unselected = 5880;
    public static final int Banner_indicator_height = 5881;
    public static final int Banner_indicator_margin = 5882;
    public static final int Banner_indicator_width = 5883;
    public static final int Banner_is_auto_play = 5884;
    public static final int Banner_scroll_time = 5885;
    public static final int Banner_title_background = 5886;
    public static final int Banner_title_height = 5887;
    public static final int Banner_title_textcolor = 5888;
    public static final int Banner_title_textsize = 5889;

    /**
     * BottomAppBar fills 5890 to 5900, eleven values. Its last three, the padding
     * SystemWindowInsets entries at 5898, 5899 and 5900, reappear as the whole Insets group at
     * 6546 to 6548 and as attr entries 808, 810 and 811. One attribute name therefore maps to
     * three different numbers depending on the class and group used, and the attr trio is not even
     * consecutive.
     */
    public static final int BottomAppBar_backgroundTint = 5890;
    public static final int BottomAppBar_elevation = 5891;
    public static final int BottomAppBar_fabAlignmentMode = 5892;
    public static final int BottomAppBar_fabAnimationMode = 5893;
    public static final int BottomAppBar_fabCradleMargin = 5894;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5895;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5896;
    public static final int BottomAppBar_hideOnScroll = 5897;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5898;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5899;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 5900;

    /**
     * BottomNavigationView runs 5901 to 5912, twelve values ending with menu at 5912. Toolbar_menu
     * is 7211 and attr.menu is 748, so the three menu constants are unrelated numbers. The group's
     * backgroundTint, 5901, also differs from BottomAppBar_backgroundTint at 5890 just above.
     */
    public static final int BottomNavigationView_backgroundTint = 5901;
    public static final int BottomNavigationView_elevation = 5902;
    public static final int BottomNavigationView_itemBackground = 5903;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5904;
    public static final int BottomNavigationView_itemIconSize = 5905;
    public static final int BottomNavigationView_itemIconTint = 5906;
    public static final int BottomNavigationView_itemRippleColor = 5907;
    public static final int BottomNavigationView_itemTextAppearanceActive = 5908;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5909;
    public static final int BottomNavigationView_itemTextColor = 5910;
    public static final int BottomNavigationView_labelVisibilityMode = 5911;
    public static final int BottomNavigationView_menu = 5912;

    /**
     * BottomSheetBehavior_Layout holds 13 values, 5913 to 5925; its one android entry, elevation,
     * is first at 5913. That elevation is distinct from AppBarLayout_elevation at 5683,
     * BottomAppBar_elevation at 5891 and FloatingActionButton_elevation at 6452. Its
     * shapeAppearance at 5924 likewise differs from the shapeAppearance entries of Chip,
     * FloatingActionButton and ShapeableImageView.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 5913;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5914;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 5915;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5916;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5917;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5918;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5919;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5920;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5921;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5922;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5923;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5924;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5925;

    /**
     * ButtonBarLayout is a one-entry group at 5926, sitting between BottomSheetBehavior_Layout,
     * which ends at 5925, and CalendarLayout, which starts at 5927. Its allowStacking value is the
     * only number this group owns.
     */
    public static final int ButtonBarLayout_allowStacking = 5926;

    /**
     * CalendarLayout takes four values, 5927 to 5930, and CalendarView follows at 5931. The blank
     * line inside CalendarView further down carries no meaning and does not interrupt that group's
     * numbering.
     */
    public static final int CalendarLayout_calendar_content_view_id = 5927;
    public static final int CalendarLayout_calendar_show_mode = 5928;
    public static final int CalendarLayout_default_status = 5929;
    public static final int CalendarLayout_gesture_mode = 5930;

    /**
     * CalendarView is 56 values, 5931 to 5986, and the blank line after max_year_month at 5943
     * sits inside the run, with min_select_range resuming at 5944. Many names here also exist in
     * attr with unrelated numbers: max_year is 715 there and 5941 here, min_year is 753 against
     * 5945, and week_text_size is 1170 against 5969.
     */
    public static final int CalendarView_calendar_height = 5931;
    public static final int CalendarView_calendar_padding = 5932;
    public static final int CalendarView_current_day_lunar_text_color = 5933;
    public static final int CalendarView_current_day_text_color = 5934;
    public static final int CalendarView_current_month_lunar_text_color = 5935;
    public static final int CalendarView_current_month_text_color = 5936;
    public static final int CalendarView_day_text_size = 5937;
    public static final int CalendarView_lunar_text_size = 5938;
    public static final int CalendarView_max_multi_select_size = 5939;
    public static final int CalendarView_max_select_range = 5940;
    public static final int CalendarView_max_year = 5941;
    public static final int CalendarView_max_year_day = 5942;
    public static final int CalendarView_max_year_month = 5943;
  
    public static final int CalendarView_min_select_range = 5944;
    public static final int CalendarView_min_year = 5945;
    public static final int CalendarView_min_year_day = 5946;
    public static final int CalendarView_min_year_month = 5947;
    public static final int CalendarView_month_view = 5948;
    public static final int CalendarView_month_view_scrollable = 5949;
    public static final int CalendarView_month_view_show_mode = 5950;
    public static final int CalendarView_other_month_lunar_text_color = 5951;
    public static final int CalendarView_other_month_text_color = 5952;
    public static final int CalendarView_scheme_lunar_text_color = 5953;
    public static final int CalendarView_scheme_month_text_color = 5954;
    public static final int CalendarView_scheme_text = 5955;
    public static final int CalendarView_scheme_text_color = 5956;
    public static final int CalendarView_scheme_theme_color = 5957;
    public static final int CalendarView_select_mode = 5958;
    public static final int CalendarView_selected_lunar_text_color = 5959;
    public static final int CalendarView_selected_text_color = 5960;
    public static final int CalendarView_selected_theme_color = 5961;
    public static final int CalendarView_week_background = 5962;
    public static final int CalendarView_week_bar_height = 5963;
    public static final int CalendarView_week_bar_view = 5964;
    public static final int CalendarView_week_line_background = 5965;
    public static final int CalendarView_week_line_margin = 5966;
    public static final int CalendarView_week_start_with = 5967;
    public static final int CalendarView_week_text_color = 5968;
    public static final int CalendarView_week_text_size = 5969;
    public static final int CalendarView_week_view = 5970;
    public static final int CalendarView_week_view_scrollable = 5971;
    /**
     * The year_view entries run 5972 to 5986, fifteen in a row, and attr holds the same fifteen
     * names in the same order at 1192 to 1206, where they close the attr class. Within this run
     * the styleable value is exactly 4780 above the attr value: year_view is 5972 against 1192 and
     * year_view_week_text_size is 5986 against 1206.
     */
    public static final int CalendarView_year_view = 5972;
    public static final int CalendarView_year_view_background = 5973;
    public static final int CalendarView_year_view_day_text_color = 5974;
    public static final int CalendarView_year_view_day_text_size = 5975;
    public static final int CalendarView_year_view_month_height = 5976;
    public static final int CalendarView_year_view_month_margin_bottom = 5977;
    public static final int CalendarView_year_view_month_margin_top = 5978;
    public static final int CalendarView_year_view_month_text_color = 5979;
    public static final int CalendarView_year_view_month_text_size = 5980;
    public static final int CalendarView_year_view_padding = 5981;
    public static final int CalendarView_year_view_scheme_color = 5982;
    public static final int CalendarView_year_view_scrollable = 5983;
    public static final int CalendarView_year_view_week_height = 5984;
    public static final int CalendarView_year_view_week_text_color = 5985;
    public static final int CalendarView_year_view_week_text_size = 5986;
    /**
     * CardView starts at 5987, one past CalendarView's last value, with android_minWidth, even
     * though android_minHeight is listed above it and holds 5988. The block runs 13 values to
     * contentPaddingTop at 5999, and its non-android entries from cardBackgroundColor at 5989
     * onward rise by one per line.
     */
    public static final int CardView_android_minHeight = 5988;
    public static final int CardView_android_minWidth = 5987;
    public static final int CardView_cardBackgroundColor = 5989;
    public static final int CardView_cardCornerRadius = 5990;
    public static final int CardView_cardElevation = 5991;
    public static final int CardView_cardMaxElevation = 5992;
    public static final int CardView_cardPreventCornerOverlap = 5993;
    public static final int CardView_cardUseCompatPadding = 5994;
    /**
     * contentPadding at 5995 is followed by its four sides in alphabetical order, Bottom 5996,
     * Left 5997, Right 5998 and Top 5999, so the numbers do not follow a top, right, bottom, left
     * or start, end pattern. Chip, which follows, begins at 6000.
     */
    public static final int CardView_contentPadding = 5995;
    public static final int CardView_contentPaddingBottom = 5996;
    public static final int CardView_contentPaddingLeft = 5997;
    public static final int CardView_contentPaddingRight = 5998;
    public static final int CardView_contentPaddingTop = 5999;
    /**
     * Chip spans 41 values, 6000 to 6040. Its six android entries are numbered textAppearance
     * 6000, textColor 6001, ellipsize 6002, maxWidth 6003, text 6004 and checkable 6005, so
     * checkable, listed first, carries the highest of them. After 6005 the non-android entries
     * follow alphabetically from checkedIcon at 6006 to textStartPadding at 6040.
     */
    public static final int Chip_android_checkable = 6005;
    public static final int Chip_android_ellipsize = 6002;
    public static final int Chip_android_maxWidth = 6003;
    public static final int Chip_android_text = 6004;
    public static final int Chip_android_textAppearance = 6000;
    public static final int Chip_android_textColor = 6001;
    public static final int Chip_checkedIcon = 6006;
    public static final int Chip_checkedIconEnabled = 6007;
    public static final int Chip_checkedIconTint = 6008;
    public static final int Chip_checkedIconVisible = 6009;
    public static final int Chip_chipBackgroundColor = 6010;
    public static final int Chip_chipCornerRadius = 6011;
    public static final int Chip_chipEndPadding = 6012;
    public static final int Chip_chipIcon = 6013;
    public static final int Chip_chipIconEnabled = 6014;
    public static final int Chip_chipIconSize = 6015;
    public static final int Chip_chipIconTint = 6016;
    public static final int Chip_chipIconVisible = 6017;
    public static final int Chip_chipMinHeight = 6018;
    public static final int Chip_chipMinTouchTargetSize = 6019;
    public static final int Chip_chipStartPadding = 6020;
    public static final int Chip_chipStrokeColor = 6021;
    public static final int Chip_chipStrokeWidth = 6022;
    public static final int Chip_chipSurfaceColor = 6023;
    /**
     * The seven close-icon entries run 6024 to 6030, from closeIcon through closeIconVisible, one
     * per line. Chip_closeIcon at 6024 and SearchView_closeIcon at 6982 share an attribute name
     * but not a number, and the chip icon entries from chipIcon at 6013 to chipIconVisible at 6017
     * are a separate run.
     */
    public static final int Chip_closeIcon = 6024;
    public static final int Chip_closeIconEnabled = 6025;
    public static final int Chip_closeIconEndPadding = 6026;
    public static final int Chip_closeIconSize = 6027;
    public static final int Chip_closeIconStartPadding = 6028;
    public static final int Chip_closeIconTint = 6029;
    public static final int Chip_closeIconVisible = 6030;
    public static final int Chip_ensureMinTouchTargetSize = 6031;
    public static final int Chip_hideMotionSpec = 6032;
    public static final int Chip_iconEndPadding = 6033;
    public static final int Chip_iconStartPadding = 6034;
    public static final int Chip_rippleColor = 6035;
    public static final int Chip_shapeAppearance = 6036;
    public static final int Chip_shapeAppearanceOverlay = 6037;
    public static final int Chip_showMotionSpec = 6038;
    public static final int Chip_textEndPadding = 6039;
    public static final int Chip_textStartPadding = 6040;
    /**
     * ChipGroup has seven values, 6041 to 6047, starting one past Chip's last value.
     * ChipGroup_singleLine at 6046 and attr.singleLine at 963 are separate constants, as are
     * ChipGroup_singleSelection at 6047 and attr.singleSelection at 964, and
     * ChipGroup_selectionRequired at 6045 and attr.selectionRequired at 948.
     */
    public static final int ChipGroup_checkedChip = 6041;
    public static final int ChipGroup_chipSpacing = 6042;
    public static final int ChipGroup_chipSpacingHorizontal = 6043;
    public static final int ChipGroup_chipSpacingVertical = 6044;
    public static final int ChipGroup_selectionRequired = 6045;
    public static final int ChipGroup_singleLine = 6046;
    public static final int ChipGroup_singleSelection = 6047;
    /**
     * CircleProgress holds eight circle_ values, 6048 to 6055. It has max, progress, text color
     * and text size entries like ArcProgress and DonutProgress, yet each group numbers them on its
     * own: circle_max is 6049, arc_max 5859 and donut_max 6423. Switching one progress group for
     * another requires new constants, not an added difference.
     */
    public static final int CircleProgress_circle_finished_color = 6048;
    public static final int CircleProgress_circle_max = 6049;
    public static final int CircleProgress_circle_prefix_text = 6050;
    public static final int CircleProgress_circle_progress = 6051;
    public static final int CircleProgress_circle_suffix_text = 6052;
    public static final int CircleProgress_circle_text_color = 6053;
    public static final int CircleProgress_circle_text_size = 6054;
    public static final int CircleProgress_circle_unfinished_color = 6055;
    /**
     * The CollapsingToolbarLayout_Layout pair is listed first but numbered last: 6073 and 6074
     * come after the seventeen CollapsingToolbarLayout entries below, which run from
     * collapsedTitleGravity at 6056 to toolbarId at 6072. Sorting these lines by value would move
     * the two Layout lines beneath toolbarId.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6073;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6074;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6056;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6057;
    public static final int CollapsingToolbarLayout_contentScrim = 6058;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 6059;
    /**
     * expandedTitleMargin at 6060 is followed by its four sides in alphabetical order, Bottom
     * 6061, End 6062, Start 6063 and Top 6064, so End precedes Start numerically here.
     * CollapsingToolbarLayout_title at 6070 and titleEnabled at 6071 differ from attr.title at
     * 1088 and attr.titleEnabled at 1089.
     */
    public static final int CollapsingToolbarLayout_expandedTitleMargin = 6060;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6061;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6062;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6063;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6064;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6065;
    public static final int CollapsingToolbarLayout_maxLines = 6066;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6067;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6068;
    public static final int CollapsingToolbarLayout_statusBarScrim = 6069;
    public static final int CollapsingToolbarLayout_title = 6070;
    public static final int CollapsingToolbarLayout_titleEnabled = 6071;
    public static final int CollapsingToolbarLayout_toolbarId = 6072;
    /**
     * ColorStateListItem has three entries numbered android_color 6075, android_alpha 6076 and
     * alpha 6077, while the listing puts alpha first. android_alpha and alpha are distinct entries
     * with adjacent values, so an off-by-one in either direction lands on the other attribute
     * rather than on an unused number.
     */
    public static final int ColorStateListItem_alpha = 6077;
    public static final int ColorStateListItem_android_alpha = 6076;
    public static final int ColorStateListItem_android_color = 6075;
    /**
     * CompoundButton holds four values, 6078 to 6081, in listing order. The next group by value is
     * Constraint at 6082, which is listed further down after ConstraintSet; the two
     * ConstraintLayout groups and ConstraintSet that appear first here all carry higher numbers
     * than Constraint.
     */
    public static final int CompoundButton_android_button = 6078;
    public static final int CompoundButton_buttonCompat = 6079;
    public static final int CompoundButton_buttonTint = 6080;
    public static final int CompoundButton_buttonTintMode = 6081;
    /**
     * ConstraintLayout_Layout covers 91 values, 6192 to 6282, after the 110 Constraint values at
     * 6082 to 6191 listed further down. Its fourteen android entries take 6192 to 6205 in their
     * own order: orientation, padding, paddingLeft, paddingTop, paddingRight, paddingBottom,
     * visibility, maxWidth, maxHeight, minWidth, minHeight, paddingStart, paddingEnd and
     * elevation, from 6192 up to 6205.
     */
    public static final int ConstraintLayout_Layout_android_elevation = 6205;
    public static final int ConstraintLayout_Layout_android_maxHeight = 6200;
    public static final int ConstraintLayout_Layout_android_maxWidth = 6199;
    public static final int ConstraintLayout_Layout_android_minHeight = 6202;
    public static final int ConstraintLayout_Layout_android_minWidth = 6201;
    public static final int ConstraintLayout_Layout_android_orientation = 6192;
    public static final int ConstraintLayout_Layout_android_padding = 6193;
    public static final int ConstraintLayout_Layout_android_paddingBottom = 6197;
    public static final int ConstraintLayout_Layout_android_paddingEnd = 6204;
    public static final int ConstraintLayout_Layout_android_paddingLeft = 6194;
    public static final int ConstraintLayout_Layout_android_paddingRight = 6196;
    public static final int ConstraintLayout_Layout_android_paddingStart = 6203;
    public static final int ConstraintLayout_Layout_android_paddingTop = 6195;
    public static final int ConstraintLayout_Layout_android_visibility = 6198;
    /**
     * From barrierAllowsGoneWidgets at 6206 the non-android entries rise by one per line in
     * alphabetical order until layout_optimizationLevel at 6282, 77 values. The same barrier names
     * appear in Constraint at 6110 to 6112 and in ConstraintSet at 6315 to 6317, so the three
     * groups keep separate copies.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6206;
    public static final int ConstraintLayout_Layout_barrierDirection = 6207;
    public static final int ConstraintLayout_Layout_barrierMargin = 6208;
    public static final int ConstraintLayout_Layout_chainUseRtl = 6209;
    public static final int ConstraintLayout_Layout_constraintSet = 6210;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6211;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6212;
    /**
     * The eighteen flow_ entries run 6213 to 6230 here; the same eighteen names sit at 6117 to
     * 6134 in Constraint and at 6323 to 6340 in ConstraintSet. Within this run the Constraint
     * value is always 96 lower and the ConstraintSet value 110 higher, as flow_wrapMode shows with
     * 6134, 6230 and 6340.
     */
    public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 6213;
    public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 6214;
    public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 6215;
    public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 6216;
    public static final int ConstraintLayout_Layout_flow_horizontalAlign = 6217;
    public static final int ConstraintLayout_Layout_flow_horizontalBias = 6218;
    public static final int ConstraintLayout_Layout_flow_horizontalGap = 6219;
    public static final int ConstraintLayout_Layout_flow_horizontalStyle = 6220;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 6221;
    public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 6222;
    public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 6223;
    public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 6224;
    public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 6225;
    public static final int ConstraintLayout_Layout_flow_verticalAlign = 6226;
    public static final int ConstraintLayout_Layout_flow_verticalBias = 6227;
    public static final int ConstraintLayout_Layout_flow_verticalGap = 6228;
    public static final int ConstraintLayout_Layout_flow_verticalStyle = 6229;
    public static final int ConstraintLayout_Layout_flow_wrapMode = 6230;
    public static final int ConstraintLayout_Layout_layoutDescription = 6231;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6232;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6233;
    /**
     * Each layout_constraint name here also exists in attr with a far smaller number, and the two
     * lists keep step: layout_constraintBaseline_creator is 6234 here and 602 in attr, and
     * layout_constraintWidth_percent is 6273 here and 641 there, a steady difference of 5632
     * across forty names. At layout_editor_absoluteX, 6274 against 643, it drops to 5631, because
     * attr has layout_dodgeInsetEdges at 642 in between.
     */
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6234;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6235;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6236;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6237;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6238;
    public static final int ConstraintLayout_Layout_layout_constraintCircle = 6239;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6240;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6241;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6242;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6243;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6244;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6245;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6246;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6247;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6248;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6249;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6250;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6251;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6252;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6253;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6254;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6255;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6256;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6257;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6258;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6259;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6260;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6261;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6262;
    public static final int ConstraintLayout_Layout_layout_constraintTag = 6263;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6264;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6265;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6266;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6267;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6268;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6269;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6270;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6271;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6272;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6273;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6274;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6275;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6276;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6277;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6278;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6279;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6280;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6281;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6282;
    /**
     * The two ConstraintLayout_placeholder values, 6283 and 6284, follow the Layout group's last
     * value, 6282, and precede ConstraintSet's first, 6285. attr.placeholder_emptyVisibility is
     * 834, unrelated to the 6284 here.
     */
    public static final int ConstraintLayout_placeholder_content = 6283;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6284;
    /**
     * ConstraintSet spans 112 values, 6285 to 6396. Like the other constraint groups its android
     * entries are numbered apart from the listing, from orientation at 6285 and id at 6286 to
     * translationZ at 6312 and elevation at 6313, 29 in all; the non-android entries then rise in
     * listing order from animate_relativeTo at 6314.
     */
    public static final int ConstraintSet_android_alpha = 6300;
    public static final int ConstraintSet_android_elevation = 6313;
    public static final int ConstraintSet_android_id = 6286;
    public static final int ConstraintSet_android_layout_height = 6289;
    public static final int ConstraintSet_android_layout_marginBottom = 6293;
    public static final int ConstraintSet_android_layout_marginEnd = 6311;
    public static final int ConstraintSet_android_layout_marginLeft = 6290;
    public static final int ConstraintSet_android_layout_marginRight = 6292;
    public static final int ConstraintSet_android_layout_marginStart = 6310;
    public static final int ConstraintSet_android_layout_marginTop = 6291;
    public static final int ConstraintSet_android_layout_width = 6288;
    public static final int ConstraintSet_android_maxHeight = 6295;
    public static final int ConstraintSet_android_maxWidth = 6294;
    public static final int ConstraintSet_android_minHeight = 6297;
    public static final int ConstraintSet_android_minWidth = 6296;
    public static final int ConstraintSet_android_orientation = 6285;
    /**
     * pivotX at 6298 and pivotY at 6299 exist among this group's android entries but not among
     * Constraint's, whose android run is two shorter, 27 values from 6082 to 6108. They are also
     * distinct from transformPivotX and transformPivotY at 6301 and 6302, three places higher.
     */
    public static final int ConstraintSet_android_pivotX = 6298;
    public static final int ConstraintSet_android_pivotY = 6299;
    public static final int ConstraintSet_android_rotation = 6307;
    public static final int ConstraintSet_android_rotationX = 6308;
    public static final int ConstraintSet_android_rotationY = 6309;
    public static final int ConstraintSet_android_scaleX = 6305;
    public static final int ConstraintSet_android_scaleY = 6306;
    public static final int ConstraintSet_android_transformPivotX = 6301;
    public static final int ConstraintSet_android_transformPivotY = 6302;
    public static final int ConstraintSet_android_translationX = 6303;
    public static final int ConstraintSet_android_translationY = 6304;
    public static final int ConstraintSet_android_translationZ = 6312;
    public static final int ConstraintSet_android_visibility = 6287;
    public static final int ConstraintSet_animate_relativeTo = 6314;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 6315;
    public static final int ConstraintSet_barrierDirection = 6316;
    public static final int ConstraintSet_barrierMargin = 6317;
    public static final int ConstraintSet_chainUseRtl = 6318;
    public static final int ConstraintSet_constraint_referenced_ids = 6319;
    public static final int ConstraintSet_constraint_referenced_tags = 6320;
    /**
     * deriveConstraintsFrom at 6321 has no counterpart in Constraint. It shifts the relation
     * between the two groups: constraint_referenced_tags is 6320 here and 6115 in Constraint, a
     * difference of 205, but drawPath just below is 6322 here and 6116 there, a difference of 206,
     * and that 206 holds for the rest of the shared names.
     */
    public static final int ConstraintSet_deriveConstraintsFrom = 6321;
    public static final int ConstraintSet_drawPath = 6322;
    public static final int ConstraintSet_flow_firstHorizontalBias = 6323;
    public static final int ConstraintSet_flow_firstHorizontalStyle = 6324;
    public static final int ConstraintSet_flow_firstVerticalBias = 6325;
    public static final int ConstraintSet_flow_firstVerticalStyle = 6326;
    public static final int ConstraintSet_flow_horizontalAlign = 6327;
    public static final int ConstraintSet_flow_horizontalBias = 6328;
    public static final int ConstraintSet_flow_horizontalGap = 6329;
    public static final int ConstraintSet_flow_horizontalStyle = 6330;
    public static final int ConstraintSet_flow_lastHorizontalBias = 6331;
    public static final int ConstraintSet_flow_lastHorizontalStyle = 6332;
    public static final int ConstraintSet_flow_lastVerticalBias = 6333;
    public static final int ConstraintSet_flow_lastVerticalStyle = 6334;
    public static final int ConstraintSet_flow_maxElementsWrap = 6335;
    public static final int ConstraintSet_flow_verticalAlign = 6336;
    public static final int ConstraintSet_flow_verticalBias = 6337;
    public static final int ConstraintSet_flow_verticalGap = 6338;
    public static final int ConstraintSet_flow_verticalStyle = 6339;
    public static final int ConstraintSet_flow_wrapMode = 6340;
    /**
     * From layout_constrainedHeight at 6341 to layout_goneMarginTop at 6390 this group lists the
     * same fifty names, in the same order, as Constraint's 6135 to 6184, each exactly 206 higher.
     * The corresponding ConstraintLayout_Layout entries run from 6232 to 6281, so the three copies
     * of each name stand at three fixed distances within this stretch.
     */
    public static final int ConstraintSet_layout_constrainedHeight = 6341;
    public static final int ConstraintSet_layout_constrainedWidth = 6342;
    public static final int ConstraintSet_layout_constraintBaseline_creator = 6343;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6344;
    public static final int ConstraintSet_layout_constraintBottom_creator = 6345;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6346;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6347;
    public static final int ConstraintSet_layout_constraintCircle = 6348;
    public static final int ConstraintSet_layout_constraintCircleAngle = 6349;
    public static final int ConstraintSet_layout_constraintCircleRadius = 6350;
    public static final int ConstraintSet_layout_constraintDimensionRatio = 6351;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6352;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6353;
    public static final int ConstraintSet_layout_constraintGuide_begin = 6354;
    public static final int ConstraintSet_layout_constraintGuide_end = 6355;
    public static final int ConstraintSet_layout_constraintGuide_percent = 6356;
    public static final int ConstraintSet_layout_constraintHeight_default = 6357;
    public static final int ConstraintSet_layout_constraintHeight_max = 6358;
    public static final int ConstraintSet_layout_constraintHeight_min = 6359;
    public static final int ConstraintSet_layout_constraintHeight_percent = 6360;
    public static final int ConstraintSet_layout_constraintHorizontal_bias = 6361;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6362;
    public static final int ConstraintSet_layout_constraintHorizontal_weight = 6363;
    public static final int ConstraintSet_layout_constraintLeft_creator = 6364;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6365;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6366;
  
    /**
     * The blank line above sits inside a run of consecutive values:
     * layout_constraintLeft_toRightOf is 6366 and layout_constraintRight_creator resumes at 6367.
     * Blank lines in this file carry no meaning for the numbers.
     */
    public static final int ConstraintSet_layout_constraintRight_creator = 6367;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6368;
    public static final int ConstraintSet_layout_constraintRight_toRightOf = 6369;
    public static final int ConstraintSet_layout_constraintStart_toEndOf = 6370;
    public static final int ConstraintSet_layout_constraintStart_toStartOf = 6371;
    public static final int ConstraintSet_layout_constraintTag = 6372;
    public static final int ConstraintSet_layout_constraintTop_creator = 6373;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6374;
    public static final int ConstraintSet_layout_constraintTop_toTopOf = 6375;
    public static final int ConstraintSet_layout_constraintVertical_bias = 6376;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6377;
    public static final int ConstraintSet_layout_constraintVertical_weight = 6378;
    public static final int ConstraintSet_layout_constraintWidth_default = 6379;
    public static final int ConstraintSet_layout_constraintWidth_max = 6380;
    public static final int ConstraintSet_layout_constraintWidth_min = 6381;
    public static final int ConstraintSet_layout_constraintWidth_percent = 6382;
    public static final int ConstraintSet_layout_editor_absoluteX = 6383;
    public static final int ConstraintSet_layout_editor_absoluteY = 6384;
    public static final int ConstraintSet_layout_goneMarginBottom = 6385;
    public static final int ConstraintSet_layout_goneMarginEnd = 6386;
    public static final int ConstraintSet_layout_goneMarginLeft = 6387;
    public static final int ConstraintSet_layout_goneMarginRight = 6388;
    public static final int ConstraintSet_layout_goneMarginStart = 6389;
    public static final int ConstraintSet_layout_goneMarginTop = 6390;
    /**
     * ConstraintSet ends with six motion and transition entries, motionProgress at 6391 through
     * transitionPathRotate at 6396. The same six names sit at 6185 to 6190 in Constraint, after
     * which Constraint alone has visibilityMode at 6191. KeyAttribute has its own motionProgress
     * at 6563, and attr has one at 768.
     */
    public static final int ConstraintSet_motionProgress = 6391;
    public static final int ConstraintSet_motionStagger = 6392;
    public static final int ConstraintSet_pathMotionArc = 6393;
    public static final int ConstraintSet_pivotAnchor = 6394;
    public static final int ConstraintSet_transitionEasing = 6395;
    public static final int ConstraintSet_transitionPathRotate = 6396;

    /**
     * Constraint is listed after ConstraintSet but holds the lowest constraint values, 110 of them
     * from 6082 to 6191, directly after CompoundButton's 6081. Its android entries begin
     * orientation 6082, id 6083, visibility 6084, layout_width 6085 and layout_height 6086, none
     * in the listing's alphabetical order.
     */
    public static final int Constraint_android_alpha = 6095;
    public static final int Constraint_android_elevation = 6108;
    public static final int Constraint_android_id = 6083;
    public static final int Constraint_android_layout_height = 6086;
    /**
     * The margins are numbered marginLeft 6087, marginTop 6088, marginRight 6089 and marginBottom
     * 6090, while marginStart and marginEnd sit far apart from them at 6105 and 6106, after
     * rotationY at 6104. So the four physical sides are consecutive but the relative sides are not
     * next to them.
     */
    public static final int Constraint_android_layout_marginBottom = 6090;
    public static final int Constraint_android_layout_marginEnd = 6106;
    public static final int Constraint_android_layout_marginLeft = 6087;
    public static final int Constraint_android_layout_marginRight = 6089;
    public static final int Constraint_android_layout_marginStart = 6105;
    public static final int Constraint_android_layout_marginTop = 6088;
    public static final int Constraint_android_layout_width = 6085;
    public static final int Constraint_android_maxHeight = 6092;
    public static final int Constraint_android_maxWidth = 6091;
    public static final int Constraint_android_minHeight = 6094;
    public static final int Constraint_android_minWidth = 6093;
    public static final int Constraint_android_orientation = 6082;
    public static final int Constraint_android_rotation = 6102;
    public static final int Constraint_android_rotationX = 6103;
    public static final int Constraint_android_rotationY = 6104;
    public static final int Constraint_android_scaleX = 6100;
    public static final int Constraint_android_scaleY = 6101;
    public static final int Constraint_android_transformPivotX = 6096;
    public static final int Constraint_android_transformPivotY = 6097;
    public static final int Constraint_android_translationX = 6098;
    public static final int Constraint_android_translationY = 6099;
    public static final int Constraint_android_translationZ = 6107;
    public static final int Constraint_android_visibility = 6084;
    /**
     * Non-android Constraint entries start at animate_relativeTo, 6109, and rise by one per line
     * to visibilityMode at 6191, 83 values. Their order matches ConstraintSet's from
     * animate_relativeTo through constraint_referenced_tags, with ConstraintSet 205 higher over
     * that stretch.
     */
    public static final int Constraint_animate_relativeTo = 6109;
    public static final int Constraint_barrierAllowsGoneWidgets = 6110;
    public static final int Constraint_barrierDirection = 6111;
    public static final int Constraint_barrierMargin = 6112;
    public static final int Constraint_chainUseRtl = 6113;
    public static final int Constraint_constraint_referenced_ids = 6114;
    public static final int Constraint_constraint_referenced_tags = 6115;
    /**
     * Constraint_drawPath at 6116 follows constraint_referenced_tags directly;
     * KeyPosition_drawPath at 6588 names the same attribute in another group. The two are
     * unrelated numbers even though both belong to this class.
     */
    public static final int Constraint_drawPath = 6116;
    public static final int Constraint_flow_firstHorizontalBias = 6117;
    public static final int Constraint_flow_firstHorizontalStyle = 6118;
    public static final int Constraint_flow_firstVerticalBias = 6119;
    public static final int Constraint_flow_firstVerticalStyle = 6120;
    public static final int Constraint_flow_horizontalAlign = 6121;
    public static final int Constraint_flow_horizontalBias = 6122;
    public static final int Constraint_flow_horizontalGap = 6123;
    public static final int Constraint_flow_horizontalStyle = 6124;
    public static final int Constraint_flow_lastHorizontalBias = 6125;
    public static final int Constraint_flow_lastHorizontalStyle = 6126;
    public static final int Constraint_flow_lastVerticalBias = 6127;
    public static final int Constraint_flow_lastVerticalStyle = 6128;
    public static final int Constraint_flow_maxElementsWrap = 6129;
    public static final int Constraint_flow_verticalAlign = 6130;
    public static final int Constraint_flow_verticalBias = 6131;
    public static final int Constraint_flow_verticalGap = 6132;
    public static final int Constraint_flow_verticalStyle = 6133;
    public static final int Constraint_flow_wrapMode = 6134;
    public static final int Constraint_layout_constrainedHeight = 6135;
    public static final int Constraint_layout_constrainedWidth = 6136;
    public static final int Constraint_layout_constraintBaseline_creator = 6137;
    public static final int Constraint_layout_constraintBaseline_toBaselineOf = 6138;
    public static final int Constraint_layout_constraintBottom_creator = 6139;
    public static final int Constraint_layout_constraintBottom_toBottomOf = 6140;
    public static final int Constraint_layout_constraintBottom_toTopOf = 6141;
    public static final int Constraint_layout_constraintCircle = 6142;
    public static final int Constraint_layout_constraintCircleAngle = 6143;
    public static final int Constraint_layout_constraintCircleRadius = 6144;
    public static final int Constraint_layout_constraintDimensionRatio = 6145;
    public static final int Constraint_layout_constraintEnd_toEndOf = 6146;
    public static final int Constraint_layout_constraintEnd_toStartOf = 6147;
    public static final int Constraint_layout_constraintGuide_begin = 6148;
    public static final int Constraint_layout_constraintGuide_end = 6149;
    public static final int Constraint_layout_constraintGuide_percent = 6150;
    public static final int Constraint_layout_constraintHeight_default = 6151;
    public static final int Constraint_layout_constraintHeight_max = 6152;
    public static final int Constraint_layout_constraintHeight_min = 6153;
    public static final int Constraint_layout_constraintHeight_percent = 6154;
    public static final int Constraint_layout_constraintHorizontal_bias = 6155;
    public static final int Constraint_layout_constraintHorizontal_chainStyle = 6156;
    public static final int Constraint_layout_constraintHorizontal_weight = 6157;
    public static final int Constraint_layout_constraintLeft_creator = 6158;
    public static final int Constraint_layout_constraintLeft_toLeftOf = 6159;
    public static final int Constraint_layout_constraintLeft_toRightOf = 6160;
    public static final int Constraint_layout_constraintRight_creator = 6161;
    public static final int Constraint_layout_constraintRight_toLeftOf = 6162;
    public static final int Constraint_layout_constraintRight_toRightOf = 6163;
    public static final int Constraint_layout_constraintStart_toEndOf = 6164;
    public static final int Constraint_layout_constraintStart_toStartOf = 6165;
    public static final int Constraint_layout_constraintTag = 6166;
    public static final int Constraint_layout_constraintTop_creator = 6167;
    public static final int Constraint_layout_constraintTop_toBottomOf = 6168;
    public static final int Constraint_layout_constraintTop_toTopOf = 6169;
    public static final int Constraint_layout_constraintVertical_bias = 6170;
    public static final int Constraint_layout_constraintVertical_chainStyle = 6171;
    public static final int Constraint_layout_constraintVertical_weight = 6172;
    public static final int Constraint_layout_constraintWidth_default = 6173;
    public static final int Constraint_layout_constraintWidth_max = 6174;
    public static final int Constraint_layout_constraintWidth_min = 6175;
    public static final int Constraint_layout_constraintWidth_percent = 6176;
    public static final int Constraint_layout_editor_absoluteX = 6177;
    public static final int Constraint_layout_editor_absoluteY = 6178;
    public static final int Constraint_layout_goneMarginBottom = 6179;
    public static final int Constraint_layout_goneMarginEnd = 6180;
    public static final int Constraint_layout_goneMarginLeft = 6181;
    public static final int Constraint_layout_goneMarginRight = 6182;
    public static final int Constraint_layout_goneMarginStart = 6183;
    public static final int Constraint_layout_goneMarginTop = 6184;
    public static final int Constraint_motionProgress = 6185;
    public static final int Constraint_motionStagger = 6186;
    public static final int Constraint_pathMotionArc = 6187;
    public static final int Constraint_pivotAnchor = 6188;
    public static final int Constraint_transitionEasing = 6189;
    public static final int Constraint_transitionPathRotate = 6190;
    /**
     * visibilityMode, 6191, is the last Constraint value and has no counterpart in ConstraintSet;
     * ConstraintLayout_Layout begins at the next number, 6192. attr.visibilityMode is 1155.
     */
    public static final int Constraint_visibilityMode = 6191;
    /**
     * CoordinatorLayout has two values, keylines at 6397 and statusBarBackground at 6398, one past
     * ConstraintSet's last value, 6396. Its Layout group follows at 6399 to 6405, seven values,
     * with the single android entry, layout_gravity, first.
     */
    public static final int CoordinatorLayout_keylines = 6397;
    public static final int CoordinatorLayout_statusBarBackground = 6398;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 6399;
    /**
     * layout_anchor at 6400 through layout_keyline at 6405 correspond to attr values 592, 593,
     * 594, 642, 652 and 653. Those are not consecutive in attr, so no single difference converts
     * between the two classes for this group; each pair must be taken as written.
     */
    public static final int CoordinatorLayout_Layout_layout_anchor = 6400;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6401;
    public static final int CoordinatorLayout_Layout_layout_behavior = 6402;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6403;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 6404;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6405;
    /**
     * CustomAttribute has nine values, 6406 to 6414: attributeName first, then eight custom value
     * kinds from customBoolean to customStringValue in alphabetical order, one per line.
     */
    public static final int CustomAttribute_attributeName = 6406;
    public static final int CustomAttribute_customBoolean = 6407;
    public static final int CustomAttribute_customColorDrawableValue = 6408;
    public static final int CustomAttribute_customColorValue = 6409;
    public static final int CustomAttribute_customDimension = 6410;
    public static final int CustomAttribute_customFloatValue = 6411;
    public static final int CustomAttribute_customIntegerValue = 6412;
    public static final int CustomAttribute_customPixelDimension = 6413;
    public static final int CustomAttribute_customStringValue = 6414;
    /**
     * DonutProgress spans 18 donut_ values, 6415 to 6432. donut_progress is 6425 and donut_max
     * 6423, two apart because donut_prefix_text at 6424 sorts between them.
     * Themes_donutProgressStyle at 7196 is a separate constant in another group.
     */
    public static final int DonutProgress_donut_background_color = 6415;
    public static final int DonutProgress_donut_circle_starting_degree = 6416;
    public static final int DonutProgress_donut_finished_color = 6417;
    public static final int DonutProgress_donut_finished_stroke_width = 6418;
    public static final int DonutProgress_donut_inner_bottom_text = 6419;
    public static final int DonutProgress_donut_inner_bottom_text_color = 6420;
    public static final int DonutProgress_donut_inner_bottom_text_size = 6421;
    public static final int DonutProgress_donut_inner_drawable = 6422;
    public static final int DonutProgress_donut_max = 6423;
    public static final int DonutProgress_donut_prefix_text = 6424;
    public static final int DonutProgress_donut_progress = 6425;
    public static final int DonutProgress_donut_show_text = 6426;
    public static final int DonutProgress_donut_suffix_text = 6427;
    public static final int DonutProgress_donut_text = 6428;
    public static final int DonutProgress_donut_text_color = 6429;
    public static final int DonutProgress_donut_text_size = 6430;
    public static final int DonutProgress_donut_unfinished_color = 6431;
    public static final int DonutProgress_donut_unfinished_stroke_width = 6432;
    /**
     * DrawerArrowToggle holds eight values, 6433 to 6440, in listing order.
     * DrawerArrowToggle_spinBars is 6439 while attr.spinBars is 971, and
     * DrawerArrowToggle_thickness is 6440 while attr.thickness is 1073.
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 6433;
    public static final int DrawerArrowToggle_arrowShaftLength = 6434;
    public static final int DrawerArrowToggle_barLength = 6435;
    public static final int DrawerArrowToggle_color = 6436;
    public static final int DrawerArrowToggle_drawableSize = 6437;
    public static final int DrawerArrowToggle_gapBetweenBars = 6438;
    public static final int DrawerArrowToggle_spinBars = 6439;
    public static final int DrawerArrowToggle_thickness = 6440;
    /**
     * ExtendedFloatingActionButton has five values, 6441 to 6445, and its Behavior_Layout group
     * continues with autoHide at 6446 and autoShrink at 6447.
     * FloatingActionButton_Behavior_Layout_behavior_autoHide, a different entry, is 6465, so the
     * two autoHide constants are not interchangeable.
     */
    public static final int ExtendedFloatingActionButton_elevation = 6441;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 6442;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 6443;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 6444;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6445;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6446;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6447;
    /**
     * This first FloatingActionButton line is its Behavior_Layout group at 6465, one past the
     * group's last value, useCompatPadding at 6464; FloatingActionButton itself runs 17 values
     * from android_enabled at 6448. Sorting by value would move this line below useCompatPadding.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6465;
    public static final int FloatingActionButton_android_enabled = 6448;
    public static final int FloatingActionButton_backgroundTint = 6449;
    public static final int FloatingActionButton_backgroundTintMode = 6450;
    public static final int FloatingActionButton_borderWidth = 6451;
    public static final int FloatingActionButton_elevation = 6452;
    public static final int FloatingActionButton_ensureMinTouchTargetSize = 6453;
    public static final int FloatingActionButton_fabCustomSize = 6454;
    public static final int FloatingActionButton_fabSize = 6455;
    public static final int FloatingActionButton_hideMotionSpec = 6456;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6457;
    public static final int FloatingActionButton_maxImageSize = 6458;
    public static final int FloatingActionButton_pressedTranslationZ = 6459;
    public static final int FloatingActionButton_rippleColor = 6460;
    public static final int FloatingActionButton_shapeAppearance = 6461;
    public static final int FloatingActionButton_shapeAppearanceOverlay = 6462;
    public static final int FloatingActionButton_showMotionSpec = 6463;
    public static final int FloatingActionButton_useCompatPadding = 6464;
    /**
     * FlowLayout has two values, itemSpacing at 6466 and lineSpacing at 6467; attr.lineSpacing is
     * 664. FontFamily then follows with six fontProvider entries at 6468 to 6473, in alphabetical
     * order.
     */
    public static final int FlowLayout_itemSpacing = 6466;
    public static final int FlowLayout_lineSpacing = 6467;
    public static final int FontFamily_fontProviderAuthority = 6468;
    public static final int FontFamily_fontProviderCerts = 6469;
    public static final int FontFamily_fontProviderFetchStrategy = 6470;
    public static final int FontFamily_fontProviderFetchTimeout = 6471;
    public static final int FontFamily_fontProviderPackage = 6472;
    public static final int FontFamily_fontProviderQuery = 6473;
    /**
     * FontFamilyFont has two parallel sets. The android ones are font 6474, fontWeight 6475,
     * fontStyle 6476, ttcIndex 6477 and fontVariationSettings 6478; the plain ones are font 6479,
     * fontStyle 6480, fontVariationSettings 6481, fontWeight 6482 and ttcIndex 6483. So
     * android_fontWeight and fontWeight are separate constants seven apart, and the two sets are
     * not in the same internal order.
     */
    public static final int FontFamilyFont_android_font = 6474;
    public static final int FontFamilyFont_android_fontStyle = 6476;
    public static final int FontFamilyFont_android_fontVariationSettings = 6478;
    public static final int FontFamilyFont_android_fontWeight = 6475;
    public static final int FontFamilyFont_android_ttcIndex = 6477;
    public static final int FontFamilyFont_font = 6479;
    public static final int FontFamilyFont_fontStyle = 6480;
    public static final int FontFamilyFont_fontVariationSettings = 6481;
    public static final int FontFamilyFont_fontWeight = 6482;
    public static final int FontFamilyFont_ttcIndex = 6483;
    /**
     * ForegroundLinearLayout has three values, 6484 to 6486: android_foreground,
     * android_foregroundGravity and foregroundInsidePadding, in listing order.
     */
    public static final int ForegroundLinearLayout_android_foreground = 6484;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 6485;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 6486;
    /**
     * The two GradientColorItem lines are listed first but numbered after GradientColor: color at
     * 6499 and offset at 6500, following GradientColor's last value, endY at 6498. Sorting by
     * value would place them beneath the GradientColor block.
     */
    public static final int GradientColorItem_android_color = 6499;
    public static final int GradientColorItem_android_offset = 6500;
    /**
     * GradientColor's twelve values run 6487 to 6498 in an order of their own: startColor 6487,
     * endColor 6488, type 6489, centerX 6490, centerY 6491, gradientRadius 6492, tileMode 6493,
     * centerColor 6494, startX 6495, startY 6496, endX 6497 and endY 6498. The alphabetical
     * listing here therefore reads 6494, 6490, 6491, 6488, 6497, 6498 and so on.
     */
    public static final int GradientColor_android_centerColor = 6494;
    public static final int GradientColor_android_centerX = 6490;
    public static final int GradientColor_android_centerY = 6491;
    public static final int GradientColor_android_endColor = 6488;
    public static final int GradientColor_android_endX = 6497;
    public static final int GradientColor_android_endY = 6498;
    public static final int GradientColor_android_gradientRadius = 6492;
    public static final int GradientColor_android_startColor = 6487;
    public static final int GradientColor_android_startX = 6495;
    public static final int GradientColor_android_startY = 6496;
    public static final int GradientColor_android_tileMode = 6493;
    public static final int GradientColor_android_type = 6489;
    /**
     * GridLayout holds seven values, 6501 to 6507, in listing order. GridLayout_orientation at
     * 6504 has no android_ prefix, unlike RecyclerView_android_orientation at 6944, and both
     * differ from attr.orientation at 802.
     */
    public static final int GridLayout_alignmentMode = 6501;
    public static final int GridLayout_columnCount = 6502;
    public static final int GridLayout_columnOrderPreserved = 6503;
    public static final int GridLayout_orientation = 6504;
    public static final int GridLayout_rowCount = 6505;
    public static final int GridLayout_rowOrderPreserved = 6506;
    public static final int GridLayout_useDefaultMargins = 6507;
    /**
     * GridLayout_Layout takes 14 values, 6508 to 6521. Its android entries are width 6508, height
     * 6509, margin 6510, marginLeft 6511, marginTop 6512, marginRight 6513 and marginBottom 6514;
     * the plain layout_ entries then run from layout_column at 6515 to layout_rowWeight at 6521,
     * matching attr's 597 to 599 and 655 to 657 only by name.
     */
    public static final int GridLayout_Layout_android_layout_height = 6509;
    public static final int GridLayout_Layout_android_layout_margin = 6510;
    public static final int GridLayout_Layout_android_layout_marginBottom = 6514;
    public static final int GridLayout_Layout_android_layout_marginLeft = 6511;
    public static final int GridLayout_Layout_android_layout_marginRight = 6513;
    public static final int GridLayout_Layout_android_layout_marginTop = 6512;
    public static final int GridLayout_Layout_android_layout_width = 6508;
    public static final int GridLayout_Layout_layout_column = 6515;
    public static final int GridLayout_Layout_layout_columnSpan = 6516;
    public static final int GridLayout_Layout_layout_columnWeight = 6517;
    public static final int GridLayout_Layout_layout_gravity = 6518;
    public static final int GridLayout_Layout_layout_row = 6519;
    public static final int GridLayout_Layout_layout_rowSpan = 6520;
    public static final int GridLayout_Layout_layout_rowWeight = 6521;
    /**
     * GroupRecyclerView has nine group_ values, 6522 to 6530, in alphabetical and numeric order,
     * and ImageFilterView follows directly with nine more, 6531 to 6539.
     */
    public static final int GroupRecyclerView_group_background = 6522;
    public static final int GroupRecyclerView_group_center = 6523;
    public static final int GroupRecyclerView_group_child_offset = 6524;
    public static final int GroupRecyclerView_group_has_header = 6525;
    public static final int GroupRecyclerView_group_height = 6526;
    public static final int GroupRecyclerView_group_padding_left = 6527;
    public static final int GroupRecyclerView_group_padding_right = 6528;
    public static final int GroupRecyclerView_group_text_color = 6529;
    public static final int GroupRecyclerView_group_text_size = 6530;
    /**
     * ImageFilterView's nine values run altSrc at 6531 to warmth at 6539. attr holds several of
     * the same names at scattered numbers, overlay 806, round 905, roundPercent 906, saturation
     * 909 and warmth 1157, so there is no steady difference between the two classes for this
     * group.
     */
    public static final int ImageFilterView_altSrc = 6531;
    public static final int ImageFilterView_brightness = 6532;
    public static final int ImageFilterView_contrast = 6533;
    public static final int ImageFilterView_crossfade = 6534;
    public static final int ImageFilterView_overlay = 6535;
    public static final int ImageFilterView_round = 6536;
    public static final int ImageFilterView_roundPercent = 6537;
    public static final int ImageFilterView_saturation = 6538;
    public static final int ImageFilterView_warmth = 6539;
    /**
     * IndexableRecyclerView holds six indexBar_ values, 6540 to 6545. The color class has
     * default_indexBar_selectedTextColor at 1306 and default_indexBar_textColor at 1307; those are
     * color constants, separate from IndexableRecyclerView_indexBar_selectedTextColor at 6542 and
     * indexBar_textColor at 6543.
     */
    public static final int IndexableRecyclerView_indexBar_background = 6540;
    public static final int IndexableRecyclerView_indexBar_layout_width = 6541;
    public static final int IndexableRecyclerView_indexBar_selectedTextColor = 6542;
    public static final int IndexableRecyclerView_indexBar_textColor = 6543;
    public static final int IndexableRecyclerView_indexBar_textSize = 6544;
    public static final int IndexableRecyclerView_indexBar_textSpace = 6545;
    /**
     * Insets has three values, 6546 to 6548, for the same three padding SystemWindowInsets names
     * that close BottomAppBar at 5898 to 5900. attr has them at 808, 810 and 811, with paddingEnd
     * at 809 between the first two.
     */
    public static final int Insets_paddingBottomSystemWindowInsets = 6546;
    public static final int Insets_paddingLeftSystemWindowInsets = 6547;
    public static final int Insets_paddingRightSystemWindowInsets = 6548;
    /**
     * KeyAttribute starts with twelve android entries in their own order: alpha 6549,
     * transformPivotX 6550, transformPivotY 6551, translationX 6552, translationY 6553, scaleX
     * 6554, scaleY 6555, rotation 6556, rotationX 6557, rotationY 6558, translationZ 6559 and
     * elevation 6560. Transform, further down at 7234 to 7244, numbers a similar set in yet
     * another order.
     */
    public static final int KeyAttribute_android_alpha = 6549;
    public static final int KeyAttribute_android_elevation = 6560;
    public static final int KeyAttribute_android_rotation = 6556;
    public static final int KeyAttribute_android_rotationX = 6557;
    public static final int KeyAttribute_android_rotationY = 6558;
    public static final int KeyAttribute_android_scaleX = 6554;
    public static final int KeyAttribute_android_scaleY = 6555;
    public static final int KeyAttribute_android_transformPivotX = 6550;
    public static final int KeyAttribute_android_transformPivotY = 6551;
    public static final int KeyAttribute_android_translationX = 6552;
    public static final int KeyAttribute_android_translationY = 6553;
    public static final int KeyAttribute_android_translationZ = 6559;
    /**
     * After the twelve android entries KeyAttribute continues with six plain ones, curveFit at
     * 6561 through transitionPathRotate at 6566, for 18 values in all.
     * KeyAttribute_transitionEasing at 6565 differs from Constraint_transitionEasing at 6189 and
     * attr.transitionEasing at 1140.
     */
    public static final int KeyAttribute_curveFit = 6561;
    public static final int KeyAttribute_framePosition = 6562;
    public static final int KeyAttribute_motionProgress = 6563;
    public static final int KeyAttribute_motionTarget = 6564;
    public static final int KeyAttribute_transitionEasing = 6565;
    public static final int KeyAttribute_transitionPathRotate = 6566;
    /**
     * KeyCycle has 20 values, 6567 to 6586. Its ten android entries drop the two transform pivots
     * and follow this order: alpha 6567, translationX 6568, translationY 6569, scaleX 6570, scaleY
     * 6571, rotation 6572, rotationX 6573, rotationY 6574, translationZ 6575 and elevation 6576.
     */
    public static final int KeyCycle_android_alpha = 6567;
    public static final int KeyCycle_android_elevation = 6576;
    public static final int KeyCycle_android_rotation = 6572;
    public static final int KeyCycle_android_rotationX = 6573;
    public static final int KeyCycle_android_rotationY = 6574;
    public static final int KeyCycle_android_scaleX = 6570;
    public static final int KeyCycle_android_scaleY = 6571;
    public static final int KeyCycle_android_translationX = 6568;
    public static final int KeyCycle_android_translationY = 6569;
    public static final int KeyCycle_android_translationZ = 6575;
    public static final int KeyCycle_curveFit = 6577;
    public static final int KeyCycle_framePosition = 6578;
    public static final int KeyCycle_motionProgress = 6579;
    public static final int KeyCycle_motionTarget = 6580;
    public static final int KeyCycle_transitionEasing = 6581;
    public static final int KeyCycle_transitionPathRotate = 6582;
    /**
     * The four wave entries, waveOffset at 6583 through waveVariesBy at 6586, end KeyCycle. attr
     * holds the same four at 1159 to 1162, a steady 5424 lower; attr also has waveDecay at 1158,
     * which KeyCycle lacks.
     */
    public static final int KeyCycle_waveOffset = 6583;
    public static final int KeyCycle_wavePeriod = 6584;
    public static final int KeyCycle_waveShape = 6585;
    public static final int KeyCycle_waveVariesBy = 6586;
    /**
     * KeyPosition has 11 values, 6587 to 6597, in listing order from curveFit to sizePercent. attr
     * has percentHeight 825, percentWidth 826, percentX 827 and percentY 828 in a row, matching
     * the run 6593 to 6596 here at a steady 5768 apart.
     */
    public static final int KeyPosition_curveFit = 6587;
    public static final int KeyPosition_drawPath = 6588;
    public static final int KeyPosition_framePosition = 6589;
    public static final int KeyPosition_keyPositionType = 6590;
    public static final int KeyPosition_motionTarget = 6591;
    public static final int KeyPosition_pathMotionArc = 6592;
    public static final int KeyPosition_percentHeight = 6593;
    public static final int KeyPosition_percentWidth = 6594;
    public static final int KeyPosition_percentX = 6595;
    public static final int KeyPosition_percentY = 6596;
    public static final int KeyPosition_sizePercent = 6597;

  
        /**
         * The QRCodeView entries here run 6935 to 6940, from tipTextColor to verticalBias. attr
         * holds the qrcv_ counterparts qrcv_tipTextColor at 876 through qrcv_verticalBias at 881,
         * and over these six pairs the difference is a steady 6059.
         */
        public static final int QRCodeView_qrcv_tipTextColor = 6935;
        public static final int QRCodeView_qrcv_tipTextMargin = 6936;
        public static final int QRCodeView_qrcv_tipTextSize = 6937;
        public static final int QRCodeView_qrcv_toolbarHeight = 6938;
        public static final int QRCodeView_qrcv_topOffset = 6939;
        public static final int QRCodeView_qrcv_verticalBias = 6940;
        /**
         * RangeSlider_values at 6941 is a one-entry group, and RecycleListView takes 6942 and 6943
         * for its two padding entries. attr.values is 1151, and attr.paddingBottomNoButtons and
         * attr.paddingTopNoTitle are 807 and 813.
         */
        public static final int RangeSlider_values = 6941;
        public static final int RecycleListView_paddingBottomNoButtons = 6942;
        public static final int RecycleListView_paddingTopNoTitle = 6943;
        /**
         * RecyclerView's three android entries are numbered orientation 6944, clipToPadding 6945
         * and descendantFocusability 6946, the listing having clipToPadding first. The nine plain
         * entries then run fastScrollEnabled at 6947 to stackFromEnd at 6955, twelve values in
         * all.
         */
        public static final int RecyclerView_android_clipToPadding = 6945;
        public static final int RecyclerView_android_descendantFocusability = 6946;
        public static final int RecyclerView_android_orientation = 6944;
        public static final int RecyclerView_fastScrollEnabled = 6947;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6948;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6949;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6950;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6951;
        public static final int RecyclerView_layoutManager = 6952;
        public static final int RecyclerView_reverseLayout = 6953;
        public static final int RecyclerView_spanCount = 6954;
        public static final int RecyclerView_stackFromEnd = 6955;
        /**
         * RollViewPager holds nine rollviewpager_ values, 6956 to 6964, and attr has the same nine
         * names at 896 to 904 in the same order, a steady 6060 lower.
         */
        public static final int RollViewPager_rollviewpager_hint_alpha = 6956;
        public static final int RollViewPager_rollviewpager_hint_color = 6957;
        public static final int RollViewPager_rollviewpager_hint_gravity = 6958;
        public static final int RollViewPager_rollviewpager_hint_mode = 6959;
        public static final int RollViewPager_rollviewpager_hint_paddingBottom = 6960;
        public static final int RollViewPager_rollviewpager_hint_paddingLeft = 6961;
        public static final int RollViewPager_rollviewpager_hint_paddingRight = 6962;
        public static final int RollViewPager_rollviewpager_hint_paddingTop = 6963;
        public static final int RollViewPager_rollviewpager_play_delay = 6964;
        /**
         * RollingTextView's ten android entries are numbered textAppearance 6965, textSize 6966,
         * textStyle 6967, textColor 6968, gravity 6969, text 6970, shadowColor 6971, shadowDx
         * 6972, shadowDy 6973 and shadowRadius 6974, while the listing starts with gravity. Its
         * plain duration entry is last at 6975, distinct from Transition_duration at 7249.
         */
        public static final int RollingTextView_android_gravity = 6969;
        public static final int RollingTextView_android_shadowColor = 6971;
        public static final int RollingTextView_android_shadowDx = 6972;
        public static final int RollingTextView_android_shadowDy = 6973;
        public static final int RollingTextView_android_shadowRadius = 6974;
        public static final int RollingTextView_android_text = 6970;
        public static final int RollingTextView_android_textAppearance = 6965;
        public static final int RollingTextView_android_textSize = 6966;
        public static final int RollingTextView_android_textStyle = 6967;
        public static final int RollingTextView_android_textColor = 6968;
        public static final int RollingTextView_duration = 6975;
        /**
         * ScrimInsetsFrameLayout_insetForeground at 6976 and
         * ScrollingViewBehavior_Layout_behavior_overlapTop at 6977 are both one-entry groups,
         * directly after RollingTextView's duration at 6975.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 6976;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6977;
        /**
         * SearchView's four android entries are numbered focusable 6978, maxWidth 6979, inputType
         * 6980 and imeOptions 6981, so reading the lines here gives 6978, 6981, 6980, 6979. The
         * plain entries from closeIcon at 6982 to voiceIcon at 6994 follow in listing order, 17
         * values in all.
         */
        public static final int SearchView_android_focusable = 6978;
        public static final int SearchView_android_imeOptions = 6981;
        public static final int SearchView_android_inputType = 6980;
        public static final int SearchView_android_maxWidth = 6979;
        /**
         * From this line to the last styleable value, ViewStubCompat_android_inflatedId at 7290,
         * every line is exactly one more than the line above. In the rest of this class listing
         * order and numeric order therefore agree, even where names are not alphabetical, as with
         * SegmentControl listing textSize before orientation.
         */
        public static final int SearchView_closeIcon = 6982;
        public static final int SearchView_commitIcon = 6983;
        public static final int SearchView_defaultQueryHint = 6984;
        public static final int SearchView_goIcon = 6985;
        public static final int SearchView_iconifiedByDefault = 6986;
        public static final int SearchView_layout = 6987;
        public static final int SearchView_queryBackground = 6988;
        public static final int SearchView_queryHint = 6989;
        public static final int SearchView_searchHintIcon = 6990;
        public static final int SearchView_searchIcon = 6991;
        public static final int SearchView_submitBackground = 6992;
        public static final int SearchView_suggestionRowLayout = 6993;
        public static final int SearchView_voiceIcon = 6994;
        /**
         * SegmentControl has 13 values, 6995 to 7007; android_textSize is 6995 and
         * android_orientation 6996, listed in that order. attr.textColors is 1064 and attr.texts
         * 1070, unrelated to SegmentControl_textColors at 7005 and texts at 7006.
         */
        public static final int SegmentControl_android_textSize = 6995;
        public static final int SegmentControl_android_orientation = 6996;
        public static final int SegmentControl_backgroundColors = 6997;
        public static final int SegmentControl_boundWidth = 6998;
        public static final int SegmentControl_cornersRadius = 6999;
        public static final int SegmentControl_gaps = 7000;
        public static final int SegmentControl_horizonGap = 7001;
        public static final int SegmentControl_normalColor = 7002;
        public static final int SegmentControl_selectedColor = 7003;
        public static final int SegmentControl_separatorWidth = 7004;
        public static final int SegmentControl_textColors = 7005;
        public static final int SegmentControl_texts = 7006;
        public static final int SegmentControl_verticalGap = 7007;
        /**
         * ShapeAppearance's ten values, 7008 to 7017, pair a family and a size per corner, with
         * each size exactly five above its family: cornerFamily 7008 and cornerSize 7013,
         * cornerFamilyBottomLeft 7009 and cornerSizeBottomLeft 7014, through cornerFamilyTopRight
         * 7012 and cornerSizeTopRight 7017. Both halves list the corners in the same order, which
         * is what keeps the difference fixed.
         */
        public static final int ShapeAppearance_cornerFamily = 7008;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7009;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7010;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7011;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7012;
        public static final int ShapeAppearance_cornerSize = 7013;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7014;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7015;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7016;
        public static final int ShapeAppearance_cornerSizeTopRight = 7017;
        /**
         * ShapeableImageView has four values, 7018 to 7021. Its shapeAppearance at 7018 differs
         * from BottomSheetBehavior_Layout_shapeAppearance 5924, Chip_shapeAppearance 6036,
         * FloatingActionButton_shapeAppearance 6461, TextInputLayout_shapeAppearance 7181 and
         * attr.shapeAppearance 950.
         */
        public static final int ShapeableImageView_shapeAppearance = 7018;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7019;
        public static final int ShapeableImageView_strokeColor = 7020;
        public static final int ShapeableImageView_strokeWidth = 7021;
        /**
         * Slider holds 19 values, 7022 to 7040; its five android entries come first in the order
         * enabled, value, stepSize, valueFrom, valueTo, then fourteen plain entries from haloColor
         * to trackHeight. attr has trackColor, trackColorActive and trackColorInactive at 1133 to
         * 1135 and trackHeight at 1136, against 7037 to 7040 here.
         */
        public static final int Slider_android_enabled = 7022;
        public static final int Slider_android_value = 7023;
        public static final int Slider_android_stepSize = 7024;
        public static final int Slider_android_valueFrom = 7025;
        public static final int Slider_android_valueTo = 7026;
        public static final int Slider_haloColor = 7027;
        public static final int Slider_haloRadius = 7028;
        public static final int Slider_labelBehavior = 7029;
        public static final int Slider_labelStyle = 7030;
        public static final int Slider_thumbColor = 7031;
        public static final int Slider_thumbElevation = 7032;
        public static final int Slider_thumbRadius = 7033;
        public static final int Slider_tickColor = 7034;
        public static final int Slider_tickColorActive = 7035;
        public static final int Slider_tickColorInactive = 7036;
        public static final int Slider_trackColor = 7037;
        public static final int Slider_trackColorActive = 7038;
        public static final int Slider_trackColorInactive = 7039;
        public static final int Slider_trackHeight = 7040;
        /**
         * Snackbar has three values, 7041 to 7043, and attr has the same three style names at 967
         * to 969, a steady 6074 lower. SnackbarLayout follows with eight values, 7044 to 7051,
         * beginning with android_maxWidth.
         */
        public static final int Snackbar_snackbarButtonStyle = 7041;
        public static final int Snackbar_snackbarStyle = 7042;
        public static final int Snackbar_snackbarTextViewStyle = 7043;
        public static final int SnackbarLayout_android_maxWidth = 7044;
        public static final int SnackbarLayout_actionTextColorAlpha = 7045;
        public static final int SnackbarLayout_animationMode = 7046;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7047;
        public static final int SnackbarLayout_backgroundTint = 7048;
        public static final int SnackbarLayout_backgroundTintMode = 7049;
        public static final int SnackbarLayout_elevation = 7050;
        public static final int SnackbarLayout_maxActionInlineWidth = 7051;
        /**
         * Spinner has five values, 7052 to 7056, with popupTheme last. ActionBar_popupTheme 5643,
         * Toolbar_popupTheme 7214, Spinner_popupTheme 7056 and attr.popupTheme 837 are four
         * separate constants for one attribute name.
         */
        public static final int Spinner_android_entries = 7052;
        public static final int Spinner_android_popupBackground = 7053;
        public static final int Spinner_android_prompt = 7054;
        public static final int Spinner_android_dropDownWidth = 7055;
        public static final int Spinner_popupTheme = 7056;
        /**
         * State has android_id at 7057 and constraints at 7058. Variant_constraints at 7274 is a
         * different entry, and State_android_id differs from Constraint_android_id 6083 and
         * Transition_android_id 7245.
         */
        public static final int State_android_id = 7057;
        public static final int State_constraints = 7058;
        /**
         * StateListDrawable's six values, 7059 to 7064, follow the same name sequence as
         * AnimatedStateListDrawableCompat's 5668 to 5673, dither, visible, variablePadding,
         * constantSize, enterFadeDuration, exitFadeDuration, each exactly 1391 higher. Here the
         * lines are listed in that numeric order rather than alphabetically.
         */
        public static final int StateListDrawable_android_dither = 7059;
        public static final int StateListDrawable_android_visible = 7060;
        public static final int StateListDrawable_android_variablePadding = 7061;
        public static final int StateListDrawable_android_constantSize = 7062;
        public static final int StateListDrawable_android_enterFadeDuration = 7063;
        public static final int StateListDrawable_android_exitFadeDuration = 7064;
        /**
         * StateListDrawableItem_android_drawable at 7065 is separate from
         * AnimatedStateListDrawableItem_android_drawable at 5675 and
         * AnimatedStateListDrawableTransition_android_drawable at 5676. StateSet_defaultState
         * follows at 7066.
         */
        public static final int StateListDrawableItem_android_drawable = 7065;
        public static final int StateSet_defaultState = 7066;
        /**
         * SwitchCompat takes 14 values, 7067 to 7080, starting with its android textOn, textOff
         * and thumb. SwitchCompat_thumbTint at 7076 and trackTint at 7079 differ from
         * attr.thumbTint 1078 and attr.trackTint 1137.
         */
        public static final int SwitchCompat_android_textOn = 7067;
        public static final int SwitchCompat_android_textOff = 7068;
        public static final int SwitchCompat_android_thumb = 7069;
        public static final int SwitchCompat_showText = 7070;
        public static final int SwitchCompat_splitTrack = 7071;
        public static final int SwitchCompat_switchMinWidth = 7072;
        public static final int SwitchCompat_switchPadding = 7073;
        public static final int SwitchCompat_switchTextAppearance = 7074;
        public static final int SwitchCompat_thumbTextPadding = 7075;
        public static final int SwitchCompat_thumbTint = 7076;
        public static final int SwitchCompat_thumbTintMode = 7077;
        public static final int SwitchCompat_track = 7078;
        public static final int SwitchCompat_trackTint = 7079;
        public static final int SwitchCompat_trackTintMode = 7080;
        /**
         * SwitchMaterial has one value, useMaterialThemeColors at 7081, and
         * attr.useMaterialThemeColors is 1150. TabItem follows with icon, layout and text at 7082
         * to 7084.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 7081;
        public static final int TabItem_android_icon = 7082;
        public static final int TabItem_android_layout = 7083;
        public static final int TabItem_android_text = 7084;
        /**
         * TabLayout holds 25 values, 7085 to 7109, in alphabetical order. From tabBackground to
         * tabSelectedTextColor, 7106, the attr counterparts run 1008 to 1029, a steady 6077 lower;
         * from tabTextAppearance at 7107 the difference becomes 6076, because attr has tabStyle at
         * 1030, which TabLayout lacks.
         */
        public static final int TabLayout_tabBackground = 7085;
        public static final int TabLayout_tabContentStart = 7086;
        public static final int TabLayout_tabGravity = 7087;
        public static final int TabLayout_tabIconTint = 7088;
        public static final int TabLayout_tabIconTintMode = 7089;
        public static final int TabLayout_tabIndicator = 7090;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7091;
        public static final int TabLayout_tabIndicatorColor = 7092;
        public static final int TabLayout_tabIndicatorFullWidth = 7093;
        public static final int TabLayout_tabIndicatorGravity = 7094;
        public static final int TabLayout_tabIndicatorHeight = 7095;
        public static final int TabLayout_tabInlineLabel = 7096;
        public static final int TabLayout_tabMaxWidth = 7097;
        public static final int TabLayout_tabMinWidth = 7098;
        public static final int TabLayout_tabMode = 7099;
        public static final int TabLayout_tabPadding = 7100;
        public static final int TabLayout_tabPaddingBottom = 7101;
        public static final int TabLayout_tabPaddingEnd = 7102;
        public static final int TabLayout_tabPaddingStart = 7103;
        public static final int TabLayout_tabPaddingTop = 7104;
        public static final int TabLayout_tabRippleColor = 7105;
        public static final int TabLayout_tabSelectedTextColor = 7106;
        public static final int TabLayout_tabTextAppearance = 7107;
        public static final int TabLayout_tabTextColor = 7108;
        public static final int TabLayout_tabUnboundedRipple = 7109;
        /**
         * TagFlowLayout has two values, max_select at 7110 and tag_gravity at 7111; attr has
         * max_select at 713 and tag_gravity at 1034, so the two pairs are unrelated.
         */
        public static final int TagFlowLayout_max_select = 7110;
        public static final int TagFlowLayout_tag_gravity = 7111;
        /**
         * TextAppearance spans 16 values, 7112 to 7127. Its twelve android entries are numbered
         * textSize, typeface, textStyle, textColor, textColorHint, textColorLink, the four shadow
         * entries, fontFamily and textFontWeight, and the plain fontFamily follows at 7124, so
         * android_fontFamily at 7122 and fontFamily at 7124 are two separate constants.
         */
        public static final int TextAppearance_android_textSize = 7112;
        public static final int TextAppearance_android_typeface = 7113;
        public static final int TextAppearance_android_textStyle = 7114;
        public static final int TextAppearance_android_textColor = 7115;
        public static final int TextAppearance_android_textColorHint = 7116;
        public static final int TextAppearance_android_textColorLink = 7117;
        public static final int TextAppearance_android_shadowColor = 7118;
        public static final int TextAppearance_android_shadowDx = 7119;
        public static final int TextAppearance_android_shadowDy = 7120;
        public static final int TextAppearance_android_shadowRadius = 7121;
        public static final int TextAppearance_android_fontFamily = 7122;
        public static final int TextAppearance_android_textFontWeight = 7123;
        public static final int TextAppearance_fontFamily = 7124;
        public static final int TextAppearance_fontVariationSettings = 7125;
        public static final int TextAppearance_textAllCaps = 7126;
        public static final int TextAppearance_textLocale = 7127;
        /**
         * TextInputEditText has one value, 7128. TextInputLayout then spans 62 values, 7129 to
         * 7190, starting with android enabled, textColorHint and hint, and continuing
         * alphabetically from boxBackgroundColor at 7132.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 7128;
        public static final int TextInputLayout_android_enabled = 7129;
        public static final int TextInputLayout_android_textColorHint = 7130;
        public static final int TextInputLayout_android_hint = 7131;
        public static final int TextInputLayout_boxBackgroundColor = 7132;
        public static final int TextInputLayout_boxBackgroundMode = 7133;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7134;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7135;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7136;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7137;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7138;
        public static final int TextInputLayout_boxStrokeColor = 7139;
        public static final int TextInputLayout_boxStrokeErrorColor = 7140;
        public static final int TextInputLayout_boxStrokeWidth = 7141;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7142;
        public static final int TextInputLayout_counterEnabled = 7143;
        public static final int TextInputLayout_counterMaxLength = 7144;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7145;
        public static final int TextInputLayout_counterOverflowTextColor = 7146;
        public static final int TextInputLayout_counterTextAppearance = 7147;
        public static final int TextInputLayout_counterTextColor = 7148;
        public static final int TextInputLayout_endIconCheckable = 7149;
        public static final int TextInputLayout_endIconContentDescription = 7150;
        public static final int TextInputLayout_endIconDrawable = 7151;
        public static final int TextInputLayout_endIconMode = 7152;
        public static final int TextInputLayout_endIconTint = 7153;
        public static final int TextInputLayout_endIconTintMode = 7154;
        public static final int TextInputLayout_errorContentDescription = 7155;
        public static final int TextInputLayout_errorEnabled = 7156;
        public static final int TextInputLayout_errorIconDrawable = 7157;
        public static final int TextInputLayout_errorIconTint = 7158;
        public static final int TextInputLayout_errorIconTintMode = 7159;
        public static final int TextInputLayout_errorTextAppearance = 7160;
        public static final int TextInputLayout_errorTextColor = 7161;
        public static final int TextInputLayout_helperText = 7162;
        public static final int TextInputLayout_helperTextEnabled = 7163;
        public static final int TextInputLayout_helperTextTextAppearance = 7164;
        public static final int TextInputLayout_helperTextTextColor = 7165;
        public static final int TextInputLayout_hintAnimationEnabled = 7166;
        public static final int TextInputLayout_hintEnabled = 7167;
        public static final int TextInputLayout_hintTextAppearance = 7168;
        public static final int TextInputLayout_hintTextColor = 7169;
        /**
         * The five passwordToggle entries run 7170 to 7174, and attr holds the same five at 818 to
         * 822, a steady 6352 lower. The placeholder, prefix and suffix entries that follow form
         * three runs of three: 7175 to 7177, 7178 to 7180 and 7188 to 7190.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 7170;
        public static final int TextInputLayout_passwordToggleDrawable = 7171;
        public static final int TextInputLayout_passwordToggleEnabled = 7172;
        public static final int TextInputLayout_passwordToggleTint = 7173;
        public static final int TextInputLayout_passwordToggleTintMode = 7174;
        public static final int TextInputLayout_placeholderText = 7175;
        public static final int TextInputLayout_placeholderTextAppearance = 7176;
        public static final int TextInputLayout_placeholderTextColor = 7177;
        public static final int TextInputLayout_prefixText = 7178;
        public static final int TextInputLayout_prefixTextAppearance = 7179;
        public static final int TextInputLayout_prefixTextColor = 7180;
        public static final int TextInputLayout_shapeAppearance = 7181;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7182;
        /**
         * The five startIcon entries, 7183 to 7187, match attr's 978 to 982 at a steady 6205
         * apart. The endIcon entries further up, 7149 to 7154, are six values, one more than the
         * start set because endIconMode at 7152 has no start counterpart.
         */
        public static final int TextInputLayout_startIconCheckable = 7183;
        public static final int TextInputLayout_startIconContentDescription = 7184;
        public static final int TextInputLayout_startIconDrawable = 7185;
        public static final int TextInputLayout_startIconTint = 7186;
        public static final int TextInputLayout_startIconTintMode = 7187;
        public static final int TextInputLayout_suffixText = 7188;
        public static final int TextInputLayout_suffixTextAppearance = 7189;
        public static final int TextInputLayout_suffixTextColor = 7190;
        /**
         * ThemeEnforcement has three values, 7191 to 7193, and Themes follows with
         * arcProgressStyle, circleProgressStyle and donutProgressStyle at 7194 to 7196.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7191;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7192;
        public static final int ThemeEnforcement_enforceTextAppearance = 7193;
        public static final int Themes_arcProgressStyle = 7194;
        public static final int Themes_circleProgressStyle = 7195;
        public static final int Themes_donutProgressStyle = 7196;
        /**
         * Toolbar spans 30 values, 7197 to 7226, starting with android gravity and minHeight.
         * Toolbar_android_minHeight at 7198 differs from CardView_android_minHeight 5988 and
         * Tooltip_android_minHeight 7231.
         */
        public static final int Toolbar_android_gravity = 7197;
        public static final int Toolbar_android_minHeight = 7198;
        public static final int Toolbar_buttonGravity = 7199;
        public static final int Toolbar_collapseContentDescription = 7200;
        public static final int Toolbar_collapseIcon = 7201;
        public static final int Toolbar_contentInsetEnd = 7202;
        public static final int Toolbar_contentInsetEndWithActions = 7203;
        public static final int Toolbar_contentInsetLeft = 7204;
        public static final int Toolbar_contentInsetRight = 7205;
        public static final int Toolbar_contentInsetStart = 7206;
        public static final int Toolbar_contentInsetStartWithNavigation = 7207;
        public static final int Toolbar_logo = 7208;
        public static final int Toolbar_logoDescription = 7209;
        public static final int Toolbar_maxButtonHeight = 7210;
        public static final int Toolbar_menu = 7211;
        public static final int Toolbar_navigationContentDescription = 7212;
        public static final int Toolbar_navigationIcon = 7213;
        public static final int Toolbar_popupTheme = 7214;
        public static final int Toolbar_subtitle = 7215;
        public static final int Toolbar_subtitleTextAppearance = 7216;
        public static final int Toolbar_subtitleTextColor = 7217;
        public static final int Toolbar_title = 7218;
        /**
         * titleMargin at 7219 is followed by Bottom 7220, End 7221, Start 7222, Top 7223 and
         * titleMargins 7224. attr has the same six names at 1090 to 1095, a steady 6129 lower.
         */
        public static final int Toolbar_titleMargin = 7219;
        public static final int Toolbar_titleMarginBottom = 7220;
        public static final int Toolbar_titleMarginEnd = 7221;
        public static final int Toolbar_titleMarginStart = 7222;
        public static final int Toolbar_titleMarginTop = 7223;
        public static final int Toolbar_titleMargins = 7224;
        public static final int Toolbar_titleTextAppearance = 7225;
        public static final int Toolbar_titleTextColor = 7226;
        /**
         * Tooltip has seven values, 7227 to 7233, listed in numeric order: textAppearance,
         * padding, layout_margin, minWidth, minHeight, text and backgroundTint.
         */
        public static final int Tooltip_android_textAppearance = 7227;
        public static final int Tooltip_android_padding = 7228;
        public static final int Tooltip_android_layout_margin = 7229;
        public static final int Tooltip_android_minWidth = 7230;
        public static final int Tooltip_android_minHeight = 7231;
        public static final int Tooltip_android_text = 7232;
        public static final int Tooltip_backgroundTint = 7233;
        /**
         * Transform's eleven values, 7234 to 7244, use their own order: transformPivotX,
         * transformPivotY, translationX, translationY, scaleX, scaleY, rotation, rotationX,
         * rotationY, translationZ, elevation. KeyAttribute numbers the same eleven names at 6550
         * to 6560 in that order, so each Transform value is exactly 684 higher.
         */
        public static final int Transform_android_transformPivotX = 7234;
        public static final int Transform_android_transformPivotY = 7235;
        public static final int Transform_android_translationX = 7236;
        public static final int Transform_android_translationY = 7237;
        public static final int Transform_android_scaleX = 7238;
        public static final int Transform_android_scaleY = 7239;
        public static final int Transform_android_rotation = 7240;
        public static final int Transform_android_rotationX = 7241;
        public static final int Transform_android_rotationY = 7242;
        public static final int Transform_android_translationZ = 7243;
        public static final int Transform_android_elevation = 7244;
        /**
         * Transition has eleven values, 7245 to 7255. Transition_duration at 7249 differs from
         * RollingTextView_duration 6975, and Transition_pathMotionArc at 7252 differs from
         * Constraint_pathMotionArc 6187 and KeyPosition_pathMotionArc 6592.
         */
        public static final int Transition_android_id = 7245;
        public static final int Transition_autoTransition = 7246;
        public static final int Transition_constraintSetEnd = 7247;
        public static final int Transition_constraintSetStart = 7248;
        public static final int Transition_duration = 7249;
        public static final int Transition_layoutDuringTransition = 7250;
        public static final int Transition_motionInterpolator = 7251;
        public static final int Transition_pathMotionArc = 7252;
        public static final int Transition_staggered = 7253;
        public static final int Transition_transitionDisable = 7254;
        public static final int Transition_transitionFlags = 7255;
        /**
         * TwinklingRefreshLayout holds 18 tr_ values, 7256 to 7273, and attr holds the same 18
         * names at 1114 to 1131 in the same order, a steady 6142 lower.
         */
        public static final int TwinklingRefreshLayout_tr_autoLoadMore = 7256;
        public static final int TwinklingRefreshLayout_tr_bottomView = 7257;
        public static final int TwinklingRefreshLayout_tr_bottom_height = 7258;
        public static final int TwinklingRefreshLayout_tr_enable_keepIView = 7259;
        public static final int TwinklingRefreshLayout_tr_enable_loadmore = 7260;
        public static final int TwinklingRefreshLayout_tr_enable_overscroll = 7261;
        public static final int TwinklingRefreshLayout_tr_enable_refresh = 7262;
        public static final int TwinklingRefreshLayout_tr_floatRefresh = 7263;
        public static final int TwinklingRefreshLayout_tr_head_height = 7264;
        public static final int TwinklingRefreshLayout_tr_headerView = 7265;
        public static final int TwinklingRefreshLayout_tr_max_bottom_height = 7266;
        public static final int TwinklingRefreshLayout_tr_max_head_height = 7267;
        public static final int TwinklingRefreshLayout_tr_overscroll_bottom_show = 7268;
        public static final int TwinklingRefreshLayout_tr_overscroll_height = 7269;
        public static final int TwinklingRefreshLayout_tr_overscroll_top_show = 7270;
        public static final int TwinklingRefreshLayout_tr_pureScrollMode_on = 7271;
        public static final int TwinklingRefreshLayout_tr_showLoadingWhenOverScroll = 7272;
        public static final int TwinklingRefreshLayout_tr_showRefreshingWhenOverScroll = 7273;
        /**
         * Variant has five values, 7274 to 7278; attr's four region_ names sit at 890 to 893,
         * making the region entries here a steady 6385 higher.
         */
        public static final int Variant_constraints = 7274;
        public static final int Variant_region_heightLessThan = 7275;
        public static final int Variant_region_heightMoreThan = 7276;
        public static final int Variant_region_widthLessThan = 7277;
        public static final int Variant_region_widthMoreThan = 7278;
        /**
         * View has five values, 7279 to 7283: android_theme, android_focusable, paddingEnd,
         * paddingStart and theme. View_theme at 7283 and attr.theme at 1071 are separate
         * constants.
         */
        public static final int View_android_theme = 7279;
        public static final int View_android_focusable = 7280;
        public static final int View_paddingEnd = 7281;
        public static final int View_paddingStart = 7282;
        public static final int View_theme = 7283;
        /**
         * The class ends with ViewBackgroundHelper at 7284 to 7286, ViewPager2 at 7287 and
         * ViewStubCompat at 7288 to 7290. 7290 is the highest value in the whole of R2.
         */
        public static final int ViewBackgroundHelper_android_background = 7284;
        public static final int ViewBackgroundHelper_backgroundTint = 7285;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7286;
        public static final int ViewPager2_android_orientation = 7287;
        public static final int ViewStubCompat_android_id = 7288;
        public static final int ViewStubCompat_android_layout = 7289;
        public static final int ViewStubCompat_android_inflatedId = 7290;
    
    }

    /**
     * Style ids, running from 5128 to 5620. styleable's first value, 5621, follows this class's
     * last, 5620. Most lines rise by one, but three kinds of entry break that: a dialog-when-large
     * style listed before its Dialog_Alert and MinWidth siblings, one search icon style placed
     * before the drop-down styles, and a block of light dialog themes listed after the theme
     * overlays.
     */
    public static final class style {
        /**
         * The lowest style value, 5128, is listed first; Matisse_Dracula and Matisse_Zhihu follow
         * at 5129 and 5130. Blank lines between entries in this class carry no meaning for the
         * numbers.
         */
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 5128;

        public static final int Matisse_Dracula = 5129;

        public static final int Matisse_Zhihu = 5130;

        /**
         * Platform_ styles occupy 5131 to 5144, fourteen values in listing order, from
         * Platform_AppCompat to Platform_Widget_AppCompat_Spinner.
         */
        public static final int Platform_AppCompat = 5131;

        public static final int Platform_AppCompat_Light = 5132;

        public static final int Platform_MaterialComponents = 5133;

        public static final int Platform_MaterialComponents_Dialog = 5134;

        public static final int Platform_MaterialComponents_Light = 5135;

        public static final int Platform_MaterialComponents_Light_Dialog = 5136;

        public static final int Platform_ThemeOverlay_AppCompat = 5137;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 5138;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 5139;

        public static final int Platform_V21_AppCompat = 5140;

        public static final int Platform_V21_AppCompat_Light = 5141;

        public static final int Platform_V25_AppCompat = 5142;

        public static final int Platform_V25_AppCompat_Light = 5143;

        public static final int Platform_Widget_AppCompat_Spinner = 5144;

        public static final int Popup_Dracula = 5145;

        public static final int Popup_Zhihu = 5146;

        public static final int ProgressBarHorizontalStyle = 5147;

        /**
         * RtlOverlay styles run 5148 to 5162. The DialogWindowTitle, ActionBar, DialogTitle and
         * PopupMenuItem entries take 5148 to 5156 in listing order.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5148;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5149;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5150;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5151;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5152;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5153;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5154;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5155;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5156;

        /**
         * SearchView_MagIcon holds 5162 yet is listed before the five Search_DropDown styles at
         * 5157 to 5161, so reading down gives 5162, 5157, 5158, 5159, 5160, 5161. RtlUnderlay then
         * resumes the sequence at 5163.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5162;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5157;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5158;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5159;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5160;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5161;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5163;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5164;

        public static final int Scankit_OnClick = 5165;

        /**
         * ShapeAppearance_MaterialComponents styles take six values, 5166 to 5171, and
         * ShapeAppearanceOverlay follows with fifteen, 5172 to 5186. These are style ids, separate
         * from the styleable ShapeAppearance attribute entries at 7008 to 7017.
         */
        public static final int ShapeAppearance_MaterialComponents = 5166;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5167;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5168;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5169;

        public static final int ShapeAppearance_MaterialComponents_Test = 5170;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 5171;

        public static final int ShapeAppearanceOverlay = 5172;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 5173;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 5174;

        public static final int ShapeAppearanceOverlay_Cut = 5175;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 5176;

        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 5177;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 5178;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 5179;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 5180;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5181;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 5182;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 5183;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 5184;

        public static final int ShapeAppearanceOverlay_TopLeftCut = 5185;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 5186;

        /**
         * The Test_ styles take 5187 to 5191, and the TestStyle and TestTheme styles continue at
         * 5192 to 5197, all in listing order.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5187;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5188;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5189;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5190;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5191;

        public static final int TestStyleWithLineHeight = 5192;

        public static final int TestStyleWithLineHeightAppearance = 5193;

        public static final int TestStyleWithThemeLineHeightAttribute = 5194;

        public static final int TestStyleWithoutLineHeight = 5195;

        public static final int TestThemeWithLineHeight = 5196;

        public static final int TestThemeWithLineHeightDisabled = 5197;

        /**
         * TextAppearance_AppCompat styles run 48 values from 5198 to 5245; the Compat_Notification
         * styles take 5246 to 5255, Design 5256 to 5266, MaterialComponents 5267 to 5282 and
         * Widget 5283 to 5285. These are style ids, separate from the styleable TextAppearance
         * entries at 7112 to 7127.
         */
        public static final int TextAppearance_AppCompat = 5198;

        public static final int TextAppearance_AppCompat_Body1 = 5199;

        public static final int TextAppearance_AppCompat_Body2 = 5200;

        public static final int TextAppearance_AppCompat_Button = 5201;

        public static final int TextAppearance_AppCompat_Caption = 5202;

        public static final int TextAppearance_AppCompat_Display1 = 5203;

        public static final int TextAppearance_AppCompat_Display2 = 5204;

        public static final int TextAppearance_AppCompat_Display3 = 5205;

        public static final int TextAppearance_AppCompat_Display4 = 5206;

        public static final int TextAppearance_AppCompat_Headline = 5207;

        public static final int TextAppearance_AppCompat_Inverse = 5208;

        public static final int TextAppearance_AppCompat_Large = 5209;

        public static final int TextAppearance_AppCompat_Large_Inverse = 5210;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5211;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5212;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5213;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5214;

        public static final int TextAppearance_AppCompat_Medium = 5215;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 5216;

        public static final int TextAppearance_AppCompat_Menu = 5217;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5218;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 5219;

        public static final int TextAppearance_AppCompat_Small = 5220;

        public static final int TextAppearance_AppCompat_Small_Inverse = 5221;

        public static final int TextAppearance_AppCompat_Subhead = 5222;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 5223;

        public static final int TextAppearance_AppCompat_Title = 5224;

        public static final int TextAppearance_AppCompat_Title_Inverse = 5225;

        public static final int TextAppearance_AppCompat_Tooltip = 5226;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5227;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5228;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5229;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5230;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5231;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5232;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5233;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5234;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5235;

        public static final int TextAppearance_AppCompat_Widget_Button = 5236;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5237;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 5238;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 5239;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 5240;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 5241;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 5242;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 5243;

        public static final int TextAppearance_AppCompat_Widget_Switch = 5244;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5245;

        public static final int TextAppearance_Compat_Notification = 5246;

        public static final int TextAppearance_Compat_Notification_Info = 5247;

        public static final int TextAppearance_Compat_Notification_Info_Media = 5248;

        public static final int TextAppearance_Compat_Notification_Line2 = 5249;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 5250;

        public static final int TextAppearance_Compat_Notification_Media = 5251;

        public static final int TextAppearance_Compat_Notification_Time = 5252;

        public static final int TextAppearance_Compat_Notification_Time_Media = 5253;

        public static final int TextAppearance_Compat_Notification_Title = 5254;

        public static final int TextAppearance_Compat_Notification_Title_Media = 5255;

        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 5256;

        public static final int TextAppearance_Design_Counter = 5257;

        public static final int TextAppearance_Design_Counter_Overflow = 5258;

        public static final int TextAppearance_Design_Error = 5259;

        public static final int TextAppearance_Design_HelperText = 5260;

        public static final int TextAppearance_Design_Hint = 5261;

        public static final int TextAppearance_Design_Placeholder = 5262;

        public static final int TextAppearance_Design_Prefix = 5263;

        public static final int TextAppearance_Design_Snackbar_Message = 5264;

        public static final int TextAppearance_Design_Suffix = 5265;

        public static final int TextAppearance_Design_Tab = 5266;

        public static final int TextAppearance_MaterialComponents_Badge = 5267;

        public static final int TextAppearance_MaterialComponents_Body1 = 5268;

        public static final int TextAppearance_MaterialComponents_Body2 = 5269;

        public static final int TextAppearance_MaterialComponents_Button = 5270;

        public static final int TextAppearance_MaterialComponents_Caption = 5271;

        public static final int TextAppearance_MaterialComponents_Chip = 5272;

        public static final int TextAppearance_MaterialComponents_Headline1 = 5273;

        public static final int TextAppearance_MaterialComponents_Headline2 = 5274;

        public static final int TextAppearance_MaterialComponents_Headline3 = 5275;

        public static final int TextAppearance_MaterialComponents_Headline4 = 5276;

        public static final int TextAppearance_MaterialComponents_Headline5 = 5277;

        public static final int TextAppearance_MaterialComponents_Headline6 = 5278;

        public static final int TextAppearance_MaterialComponents_Overline = 5279;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 5280;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 5281;

        public static final int TextAppearance_MaterialComponents_Tooltip = 5282;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5283;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5284;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5285;

        /**
         * Theme_AppCompat styles run 5286 to 5307, then Theme_Design 5308 to 5313. In three places
         * a DialogWhenLarge style is listed before the Dialog_Alert and Dialog_MinWidth styles it
         * is numbered after.
         */
        public static final int Theme_AppCompat = 5286;

        public static final int Theme_AppCompat_CompactMenu = 5287;

        public static final int Theme_AppCompat_DayNight = 5288;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 5289;

        public static final int Theme_AppCompat_DayNight_Dialog = 5290;

        /**
         * DayNight_DialogWhenLarge is 5293, listed above Dialog_Alert at 5291 and Dialog_MinWidth
         * at 5292; NoActionBar then resumes at 5294.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5293;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5291;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5292;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 5294;

        public static final int Theme_AppCompat_Dialog = 5295;

        /**
         * DialogWhenLarge is 5298, listed above Dialog_Alert at 5296 and Dialog_MinWidth at 5297;
         * Empty then resumes at 5299.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 5298;

        public static final int Theme_AppCompat_Dialog_Alert = 5296;

        public static final int Theme_AppCompat_Dialog_MinWidth = 5297;

        public static final int Theme_AppCompat_Empty = 5299;

        public static final int Theme_AppCompat_Light = 5300;

        public static final int Theme_AppCompat_Light_DarkActionBar = 5301;

        public static final int Theme_AppCompat_Light_Dialog = 5302;

        /**
         * Light_DialogWhenLarge is 5305, listed above Light_Dialog_Alert at 5303 and
         * Light_Dialog_MinWidth at 5304; Light_NoActionBar then resumes at 5306.
         */
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 5305;

        public static final int Theme_AppCompat_Light_Dialog_Alert = 5303;

        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 5304;

        public static final int Theme_AppCompat_Light_NoActionBar = 5306;

        public static final int Theme_AppCompat_NoActionBar = 5307;

        public static final int Theme_Design = 5308;

        public static final int Theme_Design_BottomSheetDialog = 5309;

        public static final int Theme_Design_Light = 5310;

        public static final int Theme_Design_Light_BottomSheetDialog = 5311;

        public static final int Theme_Design_Light_NoActionBar = 5312;

        public static final int Theme_Design_NoActionBar = 5313;

        /**
         * Theme_MaterialComponents styles start at 5314. The DayNight group runs 5318 to 5333 and
         * the plain Dialog group 5334 to 5342, each again with DialogWhenLarge listed out of its
         * numeric place.
         */
        public static final int Theme_MaterialComponents = 5314;

        public static final int Theme_MaterialComponents_BottomSheetDialog = 5315;

        public static final int Theme_MaterialComponents_Bridge = 5316;

        public static final int Theme_MaterialComponents_CompactMenu = 5317;

        public static final int Theme_MaterialComponents_DayNight = 5318;

        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 5319;

        public static final int Theme_MaterialComponents_DayNight_Bridge = 5320;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 5321;

        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 5322;

        public static final int Theme_MaterialComponents_DayNight_Dialog = 5323;

        /**
         * DayNight_DialogWhenLarge is 5331, listed above the eight DayNight Dialog variants at
         * 5324 to 5330; DayNight_NoActionBar resumes at 5332.
         */
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 5331;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 5324;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 5325;

        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 5326;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 5327;

        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 5328;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 5329;

        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 5330;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 5332;

        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 5333;

        public static final int Theme_MaterialComponents_Dialog = 5334;

        /**
         * DialogWhenLarge is 5342, listed above the Dialog variants at 5335 to 5341; Light then
         * resumes at 5343.
         */
        public static final int Theme_MaterialComponents_DialogWhenLarge = 5342;

        public static final int Theme_MaterialComponents_Dialog_Alert = 5335;

        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 5336;

        public static final int Theme_MaterialComponents_Dialog_Bridge = 5337;

        public static final int Theme_MaterialComponents_Dialog_FixedSize = 5338;

        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 5339;

        public static final int Theme_MaterialComponents_Dialog_MinWidth = 5340;

        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 5341;

        public static final int Theme_MaterialComponents_Light = 5343;

        public static final int Theme_MaterialComponents_Light_BarSize = 5344;

        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 5345;

        public static final int Theme_MaterialComponents_Light_Bridge = 5346;

        public static final int Theme_MaterialComponents_Light_DarkActionBar = 5347;

        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5348;

        public static final int Theme_MaterialComponents_Light_Dialog = 5349;

        /**
         * Light_DialogWhenLarge is 5357, but the line after it jumps to ThemeOverlay_AppCompat at
         * 5363. The light dialog and NoActionBar themes at 5350 to 5356 and 5358 to 5362 are
         * listed after ThemeOverlayColorAccentRed further down.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 5357;

        /**
         * ThemeOverlay styles run 5363 to 5410: AppCompat 5363 to 5371, Design_TextInputEditText
         * 5372, MaterialComponents 5373 to 5409 and ThemeOverlayColorAccentRed 5410.
         */
        public static final int ThemeOverlay_AppCompat = 5363;

        public static final int ThemeOverlay_AppCompat_ActionBar = 5364;

        public static final int ThemeOverlay_AppCompat_Dark = 5365;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 5366;

        public static final int ThemeOverlay_AppCompat_DayNight = 5367;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 5368;

        public static final int ThemeOverlay_AppCompat_Dialog = 5369;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 5370;

        public static final int ThemeOverlay_AppCompat_Light = 5371;

        public static final int ThemeOverlay_Design_TextInputEditText = 5372;

        public static final int ThemeOverlay_MaterialComponents = 5373;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 5374;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 5375;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 5376;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 5377;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 5378;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5379;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5380;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5381;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 5382;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 5383;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 5384;

        public static final int ThemeOverlay_MaterialComponents_Dark = 5385;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 5386;

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 5387;

        public static final int ThemeOverlay_MaterialComponents_Dialog = 5388;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 5389;

        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 5390;

        public static final int ThemeOverlay_MaterialComponents_Light = 5391;

        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 5392;

        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 5393;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5394;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 5395;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 5396;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 5397;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 5398;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 5399;

        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 5400;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 5401;

        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 5402;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 5403;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 5404;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 5405;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 5406;

        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5407;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 5408;

        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 5409;

        public static final int ThemeOverlayColorAccentRed = 5410;
    
        /**
         * This block holds 5350 to 5362, numbers that belong between Light_Dialog at 5349 and
         * ThemeOverlay_AppCompat at 5363. Light_LargeTouch at 5358 follows
         * Light_Dialog_MinWidth_Bridge at 5356 because Light_DialogWhenLarge, listed earlier, took
         * 5357.
         */
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 5350;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 5351;

        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 5352;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 5353;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 5354;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 5355;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 5356;

        public static final int Theme_MaterialComponents_Light_LargeTouch = 5358;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 5359;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 5360;

        public static final int Theme_MaterialComponents_NoActionBar = 5361;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 5362;

        /**
         * Toolbar_Dracula and Toolbar_Zhihu take 5411 and 5412, right after
         * ThemeOverlayColorAccentRed at 5410, which is listed above the out-of-place block.
         */
        public static final int Toolbar_Dracula = 5411;

        public static final int Toolbar_Zhihu = 5412;

        /**
         * Widget_AppCompat styles take 73 values, 5413 to 5485, in listing order.
         */
        public static final int Widget_AppCompat_ActionBar = 5413;

        public static final int Widget_AppCompat_ActionBar_Solid = 5414;

        public static final int Widget_AppCompat_ActionBar_TabBar = 5415;

        public static final int Widget_AppCompat_ActionBar_TabText = 5416;

        public static final int Widget_AppCompat_ActionBar_TabView = 5417;

        public static final int Widget_AppCompat_ActionButton = 5418;

        public static final int Widget_AppCompat_ActionButton_CloseMode = 5419;

        public static final int Widget_AppCompat_ActionButton_Overflow = 5420;

        public static final int Widget_AppCompat_ActionMode = 5421;

        public static final int Widget_AppCompat_ActivityChooserView = 5422;

        public static final int Widget_AppCompat_AutoCompleteTextView = 5423;

        public static final int Widget_AppCompat_Button = 5424;

        public static final int Widget_AppCompat_Button_Borderless = 5425;

        public static final int Widget_AppCompat_Button_Borderless_Colored = 5426;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5427;

        public static final int Widget_AppCompat_Button_Colored = 5428;

        public static final int Widget_AppCompat_Button_Small = 5429;

        public static final int Widget_AppCompat_ButtonBar = 5430;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5431;

        public static final int Widget_AppCompat_CompoundButton_CheckBox = 5432;

        public static final int Widget_AppCompat_CompoundButton_RadioButton = 5433;

        public static final int Widget_AppCompat_CompoundButton_Switch = 5434;

        public static final int Widget_AppCompat_DrawerArrowToggle = 5435;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 5436;

        public static final int Widget_AppCompat_EditText = 5437;

        public static final int Widget_AppCompat_ImageButton = 5438;

        public static final int Widget_AppCompat_Light_ActionBar = 5439;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 5440;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5441;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 5442;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 5443;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 5444;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5445;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 5446;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5447;

        public static final int Widget_AppCompat_Light_ActionButton = 5448;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 5449;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 5450;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 5451;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 5452;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 5453;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 5454;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 5455;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 5456;

        public static final int Widget_AppCompat_Light_PopupMenu = 5457;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 5458;

        public static final int Widget_AppCompat_Light_SearchView = 5459;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5460;

        public static final int Widget_AppCompat_ListMenuView = 5461;

        public static final int Widget_AppCompat_ListPopupWindow = 5462;

        public static final int Widget_AppCompat_ListView = 5463;

        public static final int Widget_AppCompat_ListView_DropDown = 5464;

        public static final int Widget_AppCompat_ListView_Menu = 5465;

        public static final int Widget_AppCompat_PopupMenu = 5466;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 5467;

        public static final int Widget_AppCompat_PopupWindow = 5468;

        public static final int Widget_AppCompat_ProgressBar = 5469;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 5470;

        public static final int Widget_AppCompat_RatingBar = 5471;

        public static final int Widget_AppCompat_RatingBar_Indicator = 5472;

        public static final int Widget_AppCompat_RatingBar_Small = 5473;

        public static final int Widget_AppCompat_SearchView = 5474;

        public static final int Widget_AppCompat_SearchView_ActionBar = 5475;

        public static final int Widget_AppCompat_SeekBar = 5476;

        public static final int Widget_AppCompat_SeekBar_Discrete = 5477;

        public static final int Widget_AppCompat_Spinner = 5478;

        public static final int Widget_AppCompat_Spinner_DropDown = 5479;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5480;

        public static final int Widget_AppCompat_Spinner_Underlined = 5481;

        public static final int Widget_AppCompat_TextView = 5482;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 5483;

        public static final int Widget_AppCompat_Toolbar = 5484;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5485;

        /**
         * Widget_Compat styles take 5486 and 5487, and Widget_Design styles 5488 to 5498.
         */
        public static final int Widget_Compat_NotificationActionContainer = 5486;

        public static final int Widget_Compat_NotificationActionText = 5487;

        public static final int Widget_Design_AppBarLayout = 5488;

        public static final int Widget_Design_BottomNavigationView = 5489;

        public static final int Widget_Design_BottomSheet_Modal = 5490;

        public static final int Widget_Design_CollapsingToolbar = 5491;

        public static final int Widget_Design_FloatingActionButton = 5492;

        public static final int Widget_Design_NavigationView = 5493;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 5494;

        public static final int Widget_Design_Snackbar = 5495;

        public static final int Widget_Design_TabLayout = 5496;

        public static final int Widget_Design_TextInputEditText = 5497;

        public static final int Widget_Design_TextInputLayout = 5498;

        /**
         * Widget_MaterialComponents styles run 5499 to 5594 in listing order.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 5499;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 5500;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 5501;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 5502;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 5503;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 5504;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 5505;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 5506;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5507;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5508;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5509;

        public static final int Widget_MaterialComponents_Badge = 5510;

        public static final int Widget_MaterialComponents_BottomAppBar = 5511;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5512;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 5513;

        public static final int Widget_MaterialComponents_BottomNavigationView = 5514;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5515;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 5516;

        public static final int Widget_MaterialComponents_BottomSheet = 5517;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 5518;

        public static final int Widget_MaterialComponents_Button = 5519;

        public static final int Widget_MaterialComponents_Button_Icon = 5520;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 5521;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5522;

        public static final int Widget_MaterialComponents_Button_TextButton = 5523;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5524;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 5525;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5526;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5527;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 5528;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5529;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5530;

        public static final int Widget_MaterialComponents_CardView = 5531;

        public static final int Widget_MaterialComponents_CheckedTextView = 5532;

        public static final int Widget_MaterialComponents_Chip_Action = 5533;

        public static final int Widget_MaterialComponents_Chip_Choice = 5534;

        public static final int Widget_MaterialComponents_Chip_Entry = 5535;

        public static final int Widget_MaterialComponents_Chip_Filter = 5536;

        public static final int Widget_MaterialComponents_ChipGroup = 5537;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 5538;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 5539;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 5540;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 5541;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 5542;

        public static final int Widget_MaterialComponents_FloatingActionButton = 5543;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 5544;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 5545;

        public static final int Widget_MaterialComponents_MaterialCalendar = 5546;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 5547;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 5548;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5549;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 5550;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 5551;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 5552;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 5553;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 5554;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 5555;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 5556;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 5557;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 5558;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 5559;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 5560;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 5561;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 5562;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 5563;

        public static final int Widget_MaterialComponents_NavigationView = 5564;

        public static final int Widget_MaterialComponents_PopupMenu = 5565;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 5566;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5567;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 5568;

        public static final int Widget_MaterialComponents_ShapeableImageView = 5569;

        public static final int Widget_MaterialComponents_Slider = 5570;

        public static final int Widget_MaterialComponents_Snackbar = 5571;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5572;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 5573;

        public static final int Widget_MaterialComponents_TabLayout = 5574;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 5575;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 5576;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5577;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5578;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5579;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5580;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5581;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5582;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 5583;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 5584;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5585;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5586;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 5587;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 5588;

        public static final int Widget_MaterialComponents_TextView = 5589;

        public static final int Widget_MaterialComponents_Toolbar = 5590;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 5591;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 5592;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 5593;

        public static final int Widget_MaterialComponents_Tooltip = 5594;

        /**
         * Widget_MaterialProgressBar styles take eight values, 5595 to 5602, and
         * Widget_Support_CoordinatorLayout follows at 5603.
         */
        public static final int Widget_MaterialProgressBar_ProgressBar = 5595;

        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal = 5596;

        public static final int Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 5597;

        public static final int Widget_MaterialProgressBar_ProgressBar_Large = 5598;

        public static final int Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 5599;

        public static final int Widget_MaterialProgressBar_ProgressBar_NoPadding = 5600;

        public static final int Widget_MaterialProgressBar_ProgressBar_Small = 5601;

        public static final int Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 5602;

        public static final int Widget_Support_CoordinatorLayout = 5603;

        /**
         * The YK styles occupy 5604 to 5615, all before the lowercase names from 5616 on. The
         * names are used as written, including the spelling Dialod, so a reference must match them
         * exactly.
         */
        public static final int YKCheckBox = 5604;

        public static final int YKCheckDialodStyle = 5605;

        public static final int YKDatePickerDialodStyle = 5606;

        public static final int YKInputDialodStyle = 5607;

        public static final int YKNumDialodStyle = 5608;

        public static final int YKOutInputDialodStyle = 5609;

        public static final int YKSDInputDialodStyle = 5610;

        public static final int YKSPGCheckBox = 5611;

        public static final int YKSwitch = 5612;

        public static final int YKTradeDialodStyle = 5613;

        public static final int YKVerifyDialodStyle = 5614;

        public static final int YKXcpInputDialodStyle = 5615;

        /**
         * The last five style ids are actionActivity 5616, custom_dialog2 5617, loading_dialog
         * 5618, picker_view_scale_anim 5619 and picker_view_slide_anim 5620. style.loading_dialog
         * at 5618 and layout.loading_dialog at 4388 share a name, so the class qualifier alone
         * tells them apart.
         */
        public static final int actionActivity = 5616;

        public static final int custom_dialog2 = 5617;

        public static final int loading_dialog = 5618;

        public static final int picker_view_scale_anim = 5619;

        public static final int picker_view_slide_anim = 5620;
    
    }

    /**
     * Layout ids, 636 consecutive values from 3852 to 4487. The first part is written in decimal
     * and the rest, from activity_ykmain, in hexadecimal, but both are ordinary int literals
     * continuing the same run. These numbers are below the plurals value, 4639.
     */
    public static final class layout {
        /**
         * The abc_ layouts take 28 values, 3852 to 3879. account_view follows at 3880, and the
         * activity_ layouts begin at 3881.
         */
        public static final int abc_action_bar_title_item = 3852;
        public static final int abc_action_bar_up_container = 3853;
        public static final int abc_action_menu_item_layout = 3854;
        public static final int abc_action_menu_layout = 3855;
        public static final int abc_action_mode_bar = 3856;
        public static final int abc_action_mode_close_item_material = 3857;
        public static final int abc_activity_chooser_view = 3858;
        public static final int abc_activity_chooser_view_list_item = 3859;
        public static final int abc_alert_dialog_button_bar_material = 3860;
        public static final int abc_alert_dialog_material = 3861;
        public static final int abc_alert_dialog_title_material = 3862;
        public static final int abc_cascading_menu_item_layout = 3863;
        public static final int abc_dialog_title_material = 3864;
        public static final int abc_expanded_menu_layout = 3865;
        public static final int abc_list_menu_item_checkbox = 3866;
        public static final int abc_list_menu_item_icon = 3867;
        public static final int abc_list_menu_item_layout = 3868;
        public static final int abc_list_menu_item_radio = 3869;
        public static final int abc_popup_menu_header_item_layout = 3870;
        public static final int abc_popup_menu_item_layout = 3871;
        public static final int abc_screen_content_include = 3872;
        public static final int abc_screen_simple = 3873;
        public static final int abc_screen_simple_overlay_action_mode = 3874;
        public static final int abc_screen_toolbar = 3875;
        public static final int abc_search_dropdown_item_icons_2line = 3876;
        public static final int abc_search_view = 3877;
        public static final int abc_select_dialog_material = 3878;
        public static final int abc_tooltip = 3879;
        /**
         * From account_view at 3880 the activity layouts rise by one per line, with numbered names
         * such as activity_main1 and activity_main2 at 3886 and 3887 taking adjacent values like
         * any other pair.
         */
        public static final int account_view = 3880;
        public static final int activity_add_person = 3881;
        public static final int activity_adjust_business = 3882;
        public static final int activity_adjust_detail = 3883;
        public static final int activity_base_web = 3884;
        public static final int activity_call_name = 3885;
        public static final int activity_main1 = 3886;
        public static final int activity_main2 = 3887;
        public static final int activity_matisse = 3888;
        public static final int activity_media_preview = 3889;
        public static final int activity_nfc_base = 3890;
        public static final int activity_piece = 3891;
        public static final int activity_quality = 3892;
        public static final int activity_quality_board = 3893;
        public static final int activity_salary = 3894;
        public static final int activity_salary_adjust_detail = 3895;
        public static final int activity_salary_confirm = 3896;
        public static final int activity_team_count = 3897;
        /**
         * The activity_yk layouts continue the single run; activity_yk_account is 3899, and
         * activity_yklphome closes the decimal part at 4038.
         */
        public static final int activity_team_score = 3898;
        public static final int activity_yk_account = 3899;
        public static final int activity_yk_atcount_fk_pad = 3900;
        public static final int activity_yk_box_bh_detail = 3901;
        public static final int activity_yk_box_bh_home = 3902;
        public static final int activity_yk_box_card_board_schedule = 3903;
        public static final int activity_yk_box_check_detail = 3904;
        public static final int activity_yk_box_check_home = 3905;
        public static final int activity_yk_box_cht_detail = 3906;
        public static final int activity_yk_box_cht_home = 3907;
        public static final int activity_yk_box_pg_scrap_card_board = 3908;
        public static final int activity_yk_box_print_manage = 3909;
        public static final int activity_yk_box_print_schedule = 3910;
        public static final int activity_yk_box_produce_plan = 3911;
        public static final int activity_yk_box_schedule_card_board_mgr = 3912;
        public static final int activity_yk_box_search_schedule = 3913;
        public static final int activity_yk_box_store_board = 3914;
        public static final int activity_yk_box_yz_receive = 3915;
        public static final int activity_yk_box_zx_int_details = 3916;
        public static final int activity_yk_bx = 3917;
        public static final int activity_yk_cg_share_form = 3918;
        public static final int activity_yk_cg_share_form1 = 3919;
        public static final int activity_yk_cg_share_home = 3920;
        public static final int activity_yk_cp_wms_at_int = 3921;
        public static final int activity_yk_cp_wms_at_int_config = 3922;
        public static final int activity_yk_cp_wms_at_persons = 3923;
        public static final int activity_yk_cp_wms_at_task = 3924;
        public static final int activity_yk_cpwms_tp_store_view = 3925;
        public static final int activity_yk_feedback = 3926;
        public static final int activity_yk_fresh_multy_count = 3927;
        public static final int activity_yk_html5 = 3928;
        public static final int activity_yk_login = 3929;
        public static final int activity_yk_material = 3930;
        public static final int activity_yk_materials = 3931;
        public static final int activity_yk_phone_call = 3932;
        public static final int activity_yk_phone_modify = 3933;
        public static final int activity_yk_po_process = 3934;
        public static final int activity_yk_po_schedule_assign = 3935;
        public static final int activity_yk_pwd_modifyorreset = 3936;
        public static final int activity_yk_record_data = 3937;
        public static final int activity_yk_sm_scan_test = 3938;
        public static final int activity_yk_sms_code = 3939;
        public static final int activity_yk_stores_form = 3940;
        public static final int activity_yk_stores_home = 3941;
        public static final int activity_yk_stores_orders = 3942;
        public static final int activity_yk_template = 3943;
        public static final int activity_yk_weight1 = 3944;
        public static final int activity_yk_weight_detail1 = 3945;
        public static final int activity_yk_weight_test = 3946;
        public static final int activity_yk_xp_count_tab_hz = 3947;
        public static final int activity_ykadd_server = 3948;
        public static final int activity_ykaddress = 3949;
        public static final int activity_ykatcount_board = 3950;
        public static final int activity_ykatcount_home_pad_jd = 3951;
        public static final int activity_ykatcount_home_pad_jp = 3952;
        public static final int activity_ykatcount_home_pad_product = 3953;
        public static final int activity_ykatcount_home_pad_product1 = 3954;
        public static final int activity_ykatcount_home_pad_yx = 3955;
        public static final int activity_ykatcount_hz_home = 3956;
        public static final int activity_ykatcount_int_out_pad = 3957;
        public static final int activity_ykatcount_int_pad = 3958;
        public static final int activity_ykatcount_out_pad = 3959;
        public static final int activity_ykatcount_sdboard = 3960;
        public static final int activity_ykatcount_set = 3961;
        public static final int activity_ykattach_ment = 3962;
        public static final int activity_ykbluetooth_lists = 3963;
        public static final int activity_ykboiler_report = 3964;
        public static final int activity_ykbox_out_detail = 3965;
        public static final int activity_ykbox_out_home = 3966;
        public static final int activity_ykbox_set_home = 3967;
        public static final int activity_ykbox_set_material_details = 3968;
        public static final int activity_ykbox_set_material_home = 3969;
        public static final int activity_ykbox_set_rfid = 3970;
        public static final int activity_ykbox_zx_schedule = 3971;
        public static final int activity_ykbox_zxint = 3972;
        public static final int activity_ykbreed_check_acept = 3973;
        public static final int activity_ykbreed_check_acept_detail = 3974;
        public static final int activity_ykbreed_home = 3975;
        public static final int activity_ykbreed_jd = 3976;
        public static final int activity_ykbreed_jddetail = 3977;
        public static final int activity_ykbreed_jdtransit = 3978;
        public static final int activity_ykbreed_manager_detail = 3979;
        public static final int activity_ykbreed_manger = 3980;
        public static final int activity_ykcall_name = 3981;
        public static final int activity_ykccdetail = 3982;
        public static final int activity_ykcchome = 3983;
        public static final int activity_ykcgorder_home = 3984;
        public static final int activity_ykcgorders = 3985;
        public static final int activity_ykcgstore_detail = 3986;
        public static final int activity_ykcgstore_home = 3987;
        public static final int activity_ykcgstore_person_detail = 3988;
        public static final int activity_ykcgstore_person_home = 3989;
        public static final int activity_ykcpwms_add_detail = 3990;
        public static final int activity_ykcpwms_add_home = 3991;
        public static final int activity_ykcpwms_add_task_home = 3992;
        public static final int activity_ykcpwms_batch_check_details = 3993;
        public static final int activity_ykcpwms_check_details = 3994;
        public static final int activity_ykcpwms_check_home = 3995;
        public static final int activity_ykcpwms_common_add_int = 3996;
        public static final int activity_ykcpwms_common_tasks = 3997;
        public static final int activity_ykcpwms_ht = 3998;
        public static final int activity_ykcpwms_hthome = 3999;
        public static final int activity_ykcpwms_int_add = 4000;
        public static final int activity_ykcpwms_int_add_edit = 4001;
        public static final int activity_ykcpwms_int_details = 4002;
        public static final int activity_ykcpwms_int_manage = 4003;
        public static final int activity_ykcpwms_out_mobile_detail = 4004;
        public static final int activity_ykcpwms_out_mobile_home = 4005;
        public static final int activity_ykcpwms_out_mobile_lists = 4006;
        public static final int activity_ykcpwms_out_mobile_rfid_lists = 4007;
        public static final int activity_ykcpwms_out_photo = 4008;
        public static final int activity_ykcpwms_out_rfid_details = 4009;
        public static final int activity_ykcpwms_outrfid_home = 4010;
        public static final int activity_ykcpwms_pr_set = 4011;
        public static final int activity_ykcpwms_products = 4012;
        public static final int activity_ykcpwms_qrset = 4013;
        public static final int activity_ykcpwms_rfid_set = 4014;
        public static final int activity_ykcpwms_set_company = 4015;
        public static final int activity_ykcpwms_set_person = 4016;
        public static final int activity_ykcpwms_store_board = 4017;
        public static final int activity_ykcpwms_store_board_detail = 4018;
        public static final int activity_ykcpwms_xpint_add = 4019;
        public static final int activity_ykcpwms_xpint_edit = 4020;
        public static final int activity_ykcpwms_xpint_home = 4021;
        public static final int activity_ykdemand_confirm = 4022;
        public static final int activity_ykdemand_report = 4023;
        public static final int activity_ykdemand_report_detail = 4024;
        public static final int activity_ykedit_add = 4025;
        public static final int activity_ykedit_menu = 4026;
        public static final int activity_ykfeed = 4027;
        public static final int activity_ykfeed_daily = 4028;
        public static final int activity_ykfeed_daily_detail = 4029;
        public static final int activity_ykfeed_form = 4030;
        public static final int activity_ykfeed_form1 = 4031;
        public static final int activity_ykguard = 4032;
        public static final int activity_ykguard_tablet = 4033;
        public static final int activity_ykhmhome = 4034;
        public static final int activity_ykhydetails = 4035;
        public static final int activity_ykhyhome = 4036;
        public static final int activity_yklpdetail = 4037;
        public static final int activity_yklphome = 4038;
    
    /**
     * 0xFC7 is 4039, one more than activity_yklphome at 4038. The hex literals that follow keep
     * that single run going: activity_ykmess_hall is written in decimal as 4040, and
     * activity_ykog_form is 0xFC9, 4041.
     */
    public static final int activity_ykmain=0xFC7; //当前资源文件的id
    public static final int activity_ykmess_hall = 4040;
    public static final int activity_ykog_form = 0xFC9;
    public static final int activity_ykog_form1 = 0xFCA;
    public static final int activity_ykog_home = 0xFCB;
    public static final int activity_ykorder_info = 0xFCC;
    public static final int activity_ykpage_search = 0xFCD;
    public static final int activity_ykplorder_form = 0xFCE;
    public static final int activity_ykplorder_form1 = 0xFCF;
    public static final int activity_ykppboard = 0xFD0;
    public static final int activity_ykppreport = 0xFD1;
    public static final int activity_ykqrcode_scan = 0xFD2;
    public static final int activity_ykquanlity_detail = 0xFD3;
    public static final int activity_ykquanlity_home = 0xFD4;
    public static final int activity_ykrecord_forms = 0xFD5;
    public static final int activity_yksalary_board_home = 0xFD6;
    public static final int activity_yksalary_home = 0xFD7;
    public static final int activity_yksales_out = 0xFD8;
    public static final int activity_yksales_out_detail = 0xFD9;
    public static final int activity_yksales_out_photo = 0xFDA;
    public static final int activity_ykschedule_add = 0xFDB;
    public static final int activity_ykschedule_home = 0xFDC;
    public static final int activity_yksd_config = 0xFDD;
    public static final int activity_yksd_int = 0xFDE;
    public static final int activity_yksd_out = 0xFDF;
    public static final int activity_yksdhzplan_board = 0xFE0;
    public static final int activity_yksdout = 0xFE1;
    public static final int activity_yksdplan_detail = 0xFE2;
    public static final int activity_yksdplan_home = 0xFE3;
    public static final int activity_ykservers = 0xFE4;
    public static final int activity_yksporder_form = 0xFE5;
    public static final int activity_yksporder_form1 = 0xFE6;
    public static final int activity_yksupplier_products = 0xFE7;
    public static final int activity_yksupplies = 0xFE8;
    public static final int activity_ykweb = 0xFE9;
    public static final int activity_ykweb1 = 0xFEA;
    public static final int activity_ykweight = 0xFEB;
    public static final int activity_ykweightdetail = 0xFEC;
    public static final int activity_ykwork_board = 0xFED;
    public static final int activity_ykwork_report_add = 0xFEE;
    public static final int activity_ykwork_report_home = 0xFEF;
    public static final int activity_ykxcp_config = 0xFF0;
    public static final int activity_ykxcp_plate_count = 0xFF1;
    public static final int activity_ykxcp_plate_home = 0xFF2;
    public static final int activity_ykxdsfdetail = 0xFF3;
    public static final int activity_ykxdsfhome = 0xFF4;
    public static final int activity_ykzdcheck = 0xFF5;
    public static final int activity_ykzdcheck_detail = 0xFF6;
    public static final int activity_ykzddetail = 0xFF7;
    public static final int activity_ykzdhome = 0xFF8;
    public static final int activity_ykzdselect = 0xFF9;
    public static final int activity_ykzdselect_detail = 0xFFA;
    public static final int activity_ykzq_qy_home = 0xFFB;
    public static final int activity_ykzqht_lists = 0xFFC;
    public static final int activity_ykzqqy_record = 0xFFD;
    public static final int activity_ykzqsearch = 0xFFE;
    /**
     * address_form_item is 0xFFF, 4095, and address_form_item1 is 0x1000, 4096; the change in
     * digit count is only notation, and the run continues without a break.
     */
    public static final int address_form_item = 0xFFF;
    public static final int address_form_item1 = 0x1000;
    public static final int address_item = 0x1001;
    public static final int adjust_top = 0x1002;
    public static final int agentweb_error_page = 0x1003;
    public static final int album_list_item = 0x1004;
    public static final int at_counthome_modify_item = 0x1005;
    public static final int at_fill_view = 0x1006;
    public static final int at_intout_content_item = 0x1007;
    public static final int at_rfid_int_view = 0x1008;
    public static final int at_sd_int_content_item = 0x1009;
    public static final int at_set_d_product_view = 0x100A;
    public static final int at_set_fk_product_view = 0x100B;
    public static final int at_set_product_item = 0x100C;
    public static final int at_set_product_view = 0x100D;
    public static final int at_set_view = 0x100E;
    public static final int atcount_board_content_item = 0x100F;
    public static final int atcount_cls_add_item = 0x1010;
    public static final int atcount_cls_content_item = 0x1011;
    public static final int atcount_home_headview = 0x1012;
    public static final int atcount_home_pad_item = 0x1013;
    public static final int atcount_hzt_content_item = 0x1014;
    public static final int atcount_offline_content_item = 0x1015;
    public static final int atcountpad_hz_item = 0x1016;
    public static final int atint_person_left_content_item = 0x1017;
    public static final int atintcs_content = 0x1018;
    public static final int atintpr_content = 0x1019;
    public static final int atsd_whouse_item = 0x101A;
    public static final int attask_int_view = 0x101B;
    public static final int attop_cls_content_item = 0x101C;
    public static final int azjj_top = 0x101D;
    /**
     * banner is 0x101E, 4126. The styleable Banner group uses separate constants from 5875, so
     * layout and styleable entries with the same name are not related numerically.
     */
    public static final int banner = 0x101E;
    public static final int batch_check_tphz_item = 0x101F;
    public static final int bh_out_details_lists_item = 0x1020;
    public static final int box_bh_out_head_view = 0x1021;
    public static final int box_cardboard_item = 0x1022;
    public static final int box_cardboard_plan_d_content_item = 0x1023;
    public static final int box_cardboard_plan_head_view = 0x1024;
    public static final int box_cardboard_plan_head_view1 = 0x1025;
    public static final int box_cardboard_plan_item = 0x1026;
    public static final int box_cardboard_plan_mgr_head_view = 0x1027;
    public static final int box_cardboard_plan_mgr_item = 0x1028;
    public static final int box_cardboard_scrap_view = 0x1029;
    public static final int box_check_home_item = 0x102A;
    public static final int box_ht_home_content_item = 0x102B;
    public static final int box_int_details_item = 0x102C;
    public static final int box_int_head_view1 = 0x102D;
    public static final int box_int_head_view2 = 0x102E;
    public static final int box_int_head_view3 = 0x102F;
    public static final int box_out_details_list_edit_view = 0x1030;
    public static final int box_out_details_lists_item = 0x1031;
    public static final int box_out_home_item = 0x1032;
    public static final int box_out_wt_scan_edit_view = 0x1033;
    public static final int box_pg_cb_scrap_item = 0x1034;
    public static final int box_print_manage_head_view = 0x1035;
    public static final int box_print_manage_item = 0x1036;
    public static final int box_print_plan_d_content_item = 0x1037;
    public static final int box_print_plan_head_view = 0x1038;
    public static final int box_print_plan_head_view1 = 0x1039;
    public static final int box_print_plan_item = 0x103A;
    public static final int box_produce_plan_add_view = 0x103B;
    public static final int box_produceplan_head_view = 0x103C;
    public static final int box_splitorder_view = 0x103D;
    public static final int box_storeboard_product_item = 0x103E;
    public static final int box_yzreceive_add_view = 0x103F;
    public static final int box_yzreceive_content_item = 0x1040;
    public static final int box_zx_head_view1 = 0x1041;
    public static final int box_zx_head_view2 = 0x1042;
    public static final int box_zx_plan_item = 0x1043;
    public static final int boxstore_tp_content_item = 0x1044;
    public static final int br_bottom_btns = 0x1045;
    public static final int br_date_item = 0x1046;
    public static final int br_jd_top = 0x1047;
    public static final int br_jddetail_head_item = 0x1048;
    public static final int br_jddetail_top = 0x1049;
    public static final int br_jdlist_content_item = 0x104A;
    public static final int br_jdlist_head_item = 0x104B;
    public static final int br_manager_content_item = 0x104C;
    public static final int br_manager_head_item = 0x104D;
    public static final int br_mgr_detail_head_view = 0x104E;
    public static final int br_mgr_detail_section_item = 0x104F;
    public static final int br_mgr_detail_section_item1 = 0x1050;
    public static final int br_sdlb_content_item = 0x1051;
    public static final int br_sdlb_head_item = 0x1052;
    public static final int br_sdlr_content_item = 0x1053;
    public static final int br_sdlr_head_item = 0x1054;
    public static final int br_top_date = 0x1055;
    public static final int br_top_nodate = 0x1056;
    public static final int br_zdselect_detail_top = 0x1057;
    public static final int breed_home_head_item = 0x1058;
    public static final int bt_content_item = 0x1059;
    public static final int bz_score_top = 0x105A;
    public static final int ca_add_item = 0x105B;
    public static final int ca_content_item = 0x105C;
    public static final int ca_home_head_view = 0x105D;
    public static final int cardboard_box_machine_edit_view = 0x105E;
    public static final int cc_content_item = 0x105F;
    public static final int cc_detail_content_item = 0x1060;
    public static final int cc_detail_head_view = 0x1061;
    public static final int cg_dh_item = 0x1062;
    public static final int cg_home_content_item = 0x1063;
    public static final int cg_item = 0x1064;
    public static final int cg_order_home_head_view = 0x1065;
    public static final int cg_orders_content_item = 0x1066;
    public static final int cgform1top_item = 0x1067;
    public static final int cgpersonstore_detail_head_view = 0x1068;
    public static final int cgstore_detail_content_item = 0x1069;
    public static final int cgstore_detail_head_view = 0x106A;
    public static final int cgstore_home_content_item = 0x106B;
    public static final int checkacept_content_item = 0x106C;
    public static final int checkacept_detail_head_view = 0x106D;
    public static final int checkdialog_item = 0x106E;
    public static final int checkdialog_item1 = 0x106F;
    public static final int choice_item = 0x1070;
    public static final int cj_head_item = 0x1071;
    public static final int cl_content_item = 0x1072;
    public static final int common_item2 = 0x1073;
    public static final int common_search = 0x1074;
    public static final int common_section_item1 = 0x1075;
    public static final int common_section_item2 = 0x1076;
    public static final int common_sp_search_time = 0x1077;
    /**
     * The common_top layouts run from 0x1078 to 0x1099, 4216 to 4249, 34 values in listing order.
     */
    public static final int common_top = 0x1078;
    public static final int common_top1 = 0x1079;
    public static final int common_top_ajd_view = 0x107A;
    public static final int common_top_atcount_home = 0x107B;
    public static final int common_top_atintout_rfid = 0x107C;
    public static final int common_top_box_out_rfid = 0x107D;
    public static final int common_top_cpwms_int = 0x107E;
    public static final int common_top_cpwms_rfid = 0x107F;
    public static final int common_top_cpwms_rfid_date = 0x1080;
    public static final int common_top_cq = 0x1081;
    public static final int common_top_date = 0x1082;
    public static final int common_top_date_right = 0x1083;
    public static final int common_top_fk_rfid = 0x1084;
    public static final int common_top_hm = 0x1085;
    public static final int common_top_main = 0x1086;
    public static final int common_top_mobile_detail = 0x1087;
    public static final int common_top_refresh = 0x1088;
    public static final int common_top_rfid_add_at = 0x1089;
    public static final int common_top_rfid_clear = 0x108A;
    public static final int common_top_rfid_date = 0x108B;
    public static final int common_top_rfid_details = 0x108C;
    public static final int common_top_rfid_out_clear = 0x108D;
    public static final int common_top_right = 0x108E;
    public static final int common_top_right_add = 0x108F;
    public static final int common_top_right_refresh = 0x1090;
    public static final int common_top_right_refresh_rfid = 0x1091;
    public static final int common_top_segment = 0x1092;
    public static final int common_top_segment_assay = 0x1093;
    public static final int common_top_segment_bzkc = 0x1094;
    public static final int common_top_segment_tpadd = 0x1095;
    public static final int common_top_store_refresh = 0x1096;
    public static final int common_top_tasks = 0x1097;
    public static final int common_top_whouse = 0x1098;
    public static final int common_top_wms_int = 0x1099;
    public static final int common_web_top = 0x109A;
    public static final int common_web_top_nodate = 0x109B;
    public static final int cpwms_add_content_item = 0x109C;
    public static final int cpwms_addtask_home_item = 0x109D;
    public static final int cpwms_attask_at_content_item = 0x109E;
    public static final int cpwms_attask_content_item = 0x109F;
    public static final int cpwms_out_head_view = 0x10A0;
    public static final int cpwms_sb_product_item = 0x10A1;
    public static final int cpwms_sb_tp_item = 0x10A2;
    public static final int cpwms_storeboard_content_item = 0x10A3;
    public static final int cpwmssd_head_item = 0x10A4;
    /**
     * custom_dialog is 0x10A5, 4261, while style.custom_dialog2 is 5617; the layout and style
     * classes number their entries independently.
     */
    public static final int custom_dialog = 0x10A5;
    public static final int custom_week_bar = 0x10A6;
    public static final int cv_layout_calendar_view = 0x10A7;
    public static final int cv_week_bar = 0x10A8;
    public static final int date_item = 0x10A9;
    public static final int dc_content_item = 0x10AA;
    public static final int de_home_header_item = 0x10AB;
    /**
     * The design_ layouts run 0x10AC to 0x10BA, 4268 to 4282, fifteen values.
     */
    public static final int design_bottom_navigation_item = 0x10AC;
    public static final int design_bottom_sheet_dialog = 0x10AD;
    public static final int design_layout_snackbar = 0x10AE;
    public static final int design_layout_snackbar_include = 0x10AF;
    public static final int design_layout_tab_icon = 0x10B0;
    public static final int design_layout_tab_text = 0x10B1;
    public static final int design_menu_item_action_area = 0x10B2;
    public static final int design_navigation_item = 0x10B3;
    public static final int design_navigation_item_header = 0x10B4;
    public static final int design_navigation_item_separator = 0x10B5;
    public static final int design_navigation_item_subheader = 0x10B6;
    public static final int design_navigation_menu = 0x10B7;
    public static final int design_navigation_menu_item = 0x10B8;
    public static final int design_text_input_end_icon = 0x10B9;
    public static final int design_text_input_start_icon = 0x10BA;
    public static final int detail_board_company_sub_view = 0x10BB;
    public static final int detail_board_company_sub_view1 = 0x10BC;
    public static final int detail_board_company_sub_view2 = 0x10BD;
    public static final int detail_board_company_sub_view3 = 0x10BE;
    public static final int dh_item = 0x10BF;
    public static final int dialog_choice = 0x10C0;
    public static final int dialog_date = 0x10C1;
    public static final int dialog_login = 0x10C2;
    public static final int dialog_ykdatepicker = 0x10C3;
    public static final int dr_confirm_head_view = 0x10C4;
    public static final int dr_detail_content_item = 0x10C5;
    public static final int dr_home_content_item = 0x10C6;
    public static final int dt_multi_photo_item = 0x10C7;
    public static final int dt_photo_item = 0x10C8;
    public static final int dt_photo_show_item = 0x10C9;
    public static final int dt_two_photo_show_item = 0x10CA;
    public static final int empty_view = 0x10CB;
    public static final int english_week_bar = 0x10CC;
    public static final int error_view = 0x10CD;
    public static final int fd_content_item = 0x10CE;
    public static final int fd_detail_content_item = 0x10CF;
    public static final int fd_detail_head_view = 0x10D0;
    public static final int feed_head_view = 0x10D1;
    public static final int fht_url_set_view = 0x10D2;
    public static final int fixed_top = 0x10D3;
    public static final int footer_layout = 0x10D4;
    public static final int form_item = 0x10D5;
    public static final int form_item10 = 0x10D6;
    public static final int form_item2 = 0x10D7;
    public static final int form_item3 = 0x10D8;
    public static final int form_item4 = 0x10D9;
    public static final int form_item7 = 0x10DA;
    public static final int form_item8 = 0x10DB;
    public static final int form_item9 = 0x10DC;
    public static final int form_item_right_add = 0x10DD;
    public static final int fragment_media_selection = 0x10DE;
    public static final int fragment_preview_item = 0x10DF;
    public static final int fragment_yk_cp_wms_at_task = 0x10E0;
    public static final int fragment_yk_cp_wms_attask_lists = 0x10E1;
    public static final int fragment_yk_html5 = 0x10E2;
    public static final int fragment_ykbox_bh_lists = 0x10E3;
    public static final int fragment_ykbox_bh_main = 0x10E4;
    public static final int fragment_ykbox_bh_operate = 0x10E5;
    public static final int fragment_ykbox_out_lists = 0x10E6;
    public static final int fragment_ykbox_out_main = 0x10E7;
    public static final int fragment_ykcpwms_add_detail = 0x10E8;
    public static final int fragment_ykcpwms_add_int_lists = 0x10E9;
    public static final int fragment_ykcpwms_add_task = 0x10EA;
    public static final int fragment_ykcpwms_ht_operate = 0x10EB;
    public static final int fragment_ykcpwms_ht_task = 0x10EC;
    public static final int fragment_ykcpwms_int_add = 0x10ED;
    public static final int fragment_ykstore_board_charts = 0x10EE;
    public static final int fragment_ykstore_board_details = 0x10EF;
    public static final int fragment_ykstore_board_main = 0x10F0;
    public static final int goods_add_item = 0x10F1;
    public static final int goods_content_item = 0x10F2;
    public static final int gu_content_item = 0x10F3;
    public static final int guard_header_item = 0x10F4;
    public static final int guard_header_item1 = 0x10F5;
    public static final int gz_top = 0x10F6;
    public static final int hatch_manage_home_head_item = 0x10F7;
    public static final int header_gz = 0x10F8;
    public static final int header_xs = 0x10F9;
    public static final int ht_home_content_item = 0x10FA;
    public static final int hyhome_content_item = 0x10FB;
    public static final int hz_content_item = 0x10FC;
    public static final int hz_foot_item = 0x10FD;
    public static final int hz_head_item = 0x10FE;
    public static final int include_pickerview_topbar = 0x10FF;
    public static final int info_item1 = 0x1100;
    public static final int info_item2 = 0x1101;
    public static final int ixrivan_power_view = 0x1102;
    public static final int ixrivan_power_view1 = 0x1103;
    public static final int ixrivan_url_set_view = 0x1104;
    public static final int item_adjust_business = 0x1105;
    public static final int item_bz = 0x1106;
    public static final int item_bz_score = 0x1107;
    public static final int item_choice = 0x1108;
    public static final int item_contact = 0x1109;
    public static final int item_dian_ming = 0x110A;
    public static final int item_employee = 0x110B;
    public static final int item_fresh_count = 0x110C;
    public static final int item_grid = 0x110D;
    public static final int item_group = 0x110E;
    public static final int item_gz = 0x110F;
    public static final int item_head_count = 0x1110;
    public static final int item_head_stores = 0x1111;
    public static final int item_index_contact = 0x1112;
    public static final int item_materials = 0x1113;
    public static final int item_piece = 0x1114;
    public static final int item_quality_board = 0x1115;
    public static final int item_quality_new = 0x1116;
    public static final int item_record_data = 0x1117;
    public static final int item_rect_line = 0x1118;
    public static final int item_rect_line_1 = 0x1119;
    public static final int item_salary_adjust = 0x111A;
    public static final int item_salary_confirm = 0x111B;
    public static final int item_team_score = 0x111C;
    public static final int item_template = 0x111D;
    public static final int item_view = 0x111E;
    public static final int jd_transit_head_view = 0x111F;
    public static final int jt_content_item = 0x1120;
    public static final int large_img_view = 0x1121;
    public static final int layout_basepickerview = 0x1122;
    public static final int ll_content_item = 0x1123;
    /**
     * loading_dialog is 0x1124, 4388. style.loading_dialog is 5618, and the two must be qualified
     * by class when used.
     */
    public static final int loading_dialog = 0x1124;
    public static final int lp_content_item = 0x1125;
    public static final int lp_detail_content_item = 0x1126;
    public static final int lp_detail_head_view = 0x1127;
    public static final int lp_home_head_item = 0x1128;
    public static final int lr_ll_content_item = 0x1129;
    public static final int lr_ly_content_item = 0x112A;
    public static final int main_menu_item = 0x112B;
    public static final int main_section_item = 0x112C;
    public static final int material_home_content_view = 0x112D;
    /**
     * The md_ layouts run 0x112E to 0x1140, 4398 to 4416, nineteen values.
     */
    public static final int md_dialog_basic = 0x112E;
    public static final int md_dialog_basic_check = 0x112F;
    public static final int md_dialog_custom = 0x1130;
    public static final int md_dialog_input = 0x1131;
    public static final int md_dialog_input_check = 0x1132;
    public static final int md_dialog_list = 0x1133;
    public static final int md_dialog_list_check = 0x1134;
    public static final int md_dialog_progress = 0x1135;
    public static final int md_dialog_progress_indeterminate = 0x1136;
    public static final int md_dialog_progress_indeterminate_horizontal = 0x1137;
    public static final int md_listitem = 0x1138;
    public static final int md_listitem_multichoice = 0x1139;
    public static final int md_listitem_singlechoice = 0x113A;
    public static final int md_stub_actionbuttons = 0x113B;
    public static final int md_stub_progress = 0x113C;
    public static final int md_stub_progress_indeterminate = 0x113D;
    public static final int md_stub_progress_indeterminate_horizontal = 0x113E;
    public static final int md_stub_titleframe = 0x113F;
    public static final int md_stub_titleframe_lesspadding = 0x1140;
    public static final int media_grid_content = 0x1141;
    public static final int media_grid_item = 0x1142;
    public static final int menu_edit_item = 0x1143;
    public static final int menu_item = 0x1144;
    public static final int menu_placeholder_item = 0x1145;
    public static final int menu_section_item = 0x1146;
    public static final int menu_section_item1 = 0x1147;
    public static final int mess_hall_head_view = 0x1148;
    public static final int mess_hall_input_item = 0x1149;
    public static final int mess_hall_show_item = 0x114A;
    /**
     * The mtrl_ layouts run 0x114B to 0x1166, 4427 to 4454, twenty-eight values.
     */
    public static final int mtrl_alert_dialog = 0x114B;
    public static final int mtrl_alert_dialog_actions = 0x114C;
    public static final int mtrl_alert_dialog_title = 0x114D;
    public static final int mtrl_alert_select_dialog_item = 0x114E;
    public static final int mtrl_alert_select_dialog_multichoice = 0x114F;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x1150;
    public static final int mtrl_calendar_day = 0x1151;
    public static final int mtrl_calendar_day_of_week = 0x1152;
    public static final int mtrl_calendar_days_of_week = 0x1153;
    public static final int mtrl_calendar_horizontal = 0x1154;
    public static final int mtrl_calendar_month = 0x1155;
    public static final int mtrl_calendar_month_labeled = 0x1156;
    public static final int mtrl_calendar_month_navigation = 0x1157;
    public static final int mtrl_calendar_months = 0x1158;
    public static final int mtrl_calendar_vertical = 0x1159;
    public static final int mtrl_calendar_year = 0x115A;
    public static final int mtrl_layout_snackbar = 0x115B;
    public static final int mtrl_layout_snackbar_include = 0x115C;
    public static final int mtrl_picker_actions = 0x115D;
    public static final int mtrl_picker_dialog = 0x115E;
    public static final int mtrl_picker_fullscreen = 0x115F;
    public static final int mtrl_picker_header_dialog = 0x1160;
    public static final int mtrl_picker_header_fullscreen = 0x1161;
    public static final int mtrl_picker_header_selection_text = 0x1162;
    public static final int mtrl_picker_header_title_text = 0x1163;
    public static final int mtrl_picker_header_toggle = 0x1164;
    public static final int mtrl_picker_text_input_date = 0x1165;
    public static final int mtrl_picker_text_input_date_range = 0x1166;
    public static final int my_dialog_choice = 0x1167;
    public static final int my_drop_down_item = 0x1168;
    /**
     * The notification_ layouts run 0x1169 to 0x1177, 4457 to 4471, fifteen values.
     */
    public static final int notification_action = 0x1169;
    public static final int notification_action_tombstone = 0x116A;
    public static final int notification_media_action = 0x116B;
    public static final int notification_media_cancel_action = 0x116C;
    public static final int notification_template_big_media = 0x116D;
    public static final int notification_template_big_media_custom = 0x116E;
    public static final int notification_template_big_media_narrow = 0x116F;
    public static final int notification_template_big_media_narrow_custom = 0x1170;
    public static final int notification_template_custom_big = 0x1171;
    public static final int notification_template_icon_group = 0x1172;
    public static final int notification_template_lines_media = 0x1173;
    public static final int notification_template_media = 0x1174;
    public static final int notification_template_media_custom = 0x1175;
    public static final int notification_template_part_chronometer = 0x1176;
    public static final int notification_template_part_time = 0x1177;
    public static final int null_view = 0x1178;
    public static final int og_home_header_item = 0x1179;
    public static final int ogform1top_item = 0x117A;
    public static final int out_rfid_content_item1 = 0x117B;
    public static final int pager_navigator_layout = 0x117C;
    public static final int pager_navigator_layout_no_scroll = 0x117D;
    public static final int photo_capture_item = 0x117E;
    public static final int pickerview_options = 0x117F;
    public static final int pickerview_time = 0x1180;
    public static final int plan_type_wc_bf_input_view = 0x1181;
    public static final int plan_wc_bf_input_view = 0x1182;
    public static final int print_box_machine_edit_view = 0x1183;
    public static final int produce_plan_content_item = 0x1184;
    public static final int ps_content_item = 0x1185;
    public static final int ps_head_view = 0x1186;
    /**
     * pull_loadmore_layout, 0x1187, is 4487, the last and highest layout value.
     */
    public static final int pull_loadmore_layout = 0x1187;
  
    }

    /**
     * plurals has a single value, 4639, directly below string's first value, 4640.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4639;
    
    }

    /**
     * String ids, 241 consecutive values from 4640 to 4880, one per line in the order listed.
     */
    public static final class string {
        /**
         * The abc_ strings take 27 values, 4640 to 4666, and add begins the app strings at 4667.
         * agentweb_ strings follow as a run of 19, 4671 to 4689.
         */
        public static final int abc_action_bar_home_description = 4640;
        public static final int abc_action_bar_up_description = 4641;
        public static final int abc_action_menu_overflow_description = 4642;
        public static final int abc_action_mode_done = 4643;
        public static final int abc_activity_chooser_view_see_all = 4644;
        public static final int abc_activitychooserview_choose_application = 4645;
        public static final int abc_capital_off = 4646;
        public static final int abc_capital_on = 4647;
        public static final int abc_menu_alt_shortcut_label = 4648;
        public static final int abc_menu_ctrl_shortcut_label = 4649;
        public static final int abc_menu_delete_shortcut_label = 4650;
        public static final int abc_menu_enter_shortcut_label = 4651;
        public static final int abc_menu_function_shortcut_label = 4652;
        public static final int abc_menu_meta_shortcut_label = 4653;
        public static final int abc_menu_shift_shortcut_label = 4654;
        public static final int abc_menu_space_shortcut_label = 4655;
        public static final int abc_menu_sym_shortcut_label = 4656;
        public static final int abc_prepend_shortcut_label = 4657;
        public static final int abc_search_hint = 4658;
        public static final int abc_searchview_description_clear = 4659;
        public static final int abc_searchview_description_query = 4660;
        public static final int abc_searchview_description_search = 4661;
        public static final int abc_searchview_description_submit = 4662;
        public static final int abc_searchview_description_voice = 4663;
        public static final int abc_shareactionprovider_share_with = 4664;
        public static final int abc_shareactionprovider_share_with_application = 4665;
        public static final int abc_toolbar_collapse_description = 4666;
        public static final int add = 4667;
        public static final int add_product = 4668;
        public static final int add_record_data_success = 4669;
        public static final int add_template_success = 4670;
        public static final int agentweb_camera = 4671;
        public static final int agentweb_cancel = 4672;
        public static final int agentweb_click_open = 4673;
        public static final int agentweb_coming_soon_download = 4674;
        public static final int agentweb_current_downloaded_length = 4675;
        public static final int agentweb_current_downloading_progress = 4676;
        public static final int agentweb_default_page_error = 4677;
        public static final int agentweb_download = 4678;
        public static final int agentweb_download_fail = 4679;
        public static final int agentweb_download_task_has_been_exist = 4680;
        public static final int agentweb_file_chooser = 4681;
        public static final int agentweb_file_download = 4682;
        public static final int agentweb_honeycomblow = 4683;
        public static final int agentweb_leave = 4684;
        public static final int agentweb_leave_app_and_go_other_page = 4685;
        public static final int agentweb_loading = 4686;
        public static final int agentweb_max_file_length_limit = 4687;
        public static final int agentweb_tips = 4688;
        public static final int agentweb_trickter = 4689;
        public static final int album_name_all = 4690;
        public static final int apk_name = 4691;
        public static final int app_name = 4692;
        public static final int appbar_scrolling_view_behavior = 4693;
        public static final int bottom_sheet_behavior = 4694;
        public static final int button_apply = 4695;
        public static final int button_apply_default = 4696;
        public static final int button_back = 4697;
        public static final int button_ok = 4698;
        public static final int button_original = 4699;
        public static final int button_preview = 4700;
        public static final int button_sure = 4701;
        public static final int button_sure_default = 4702;
        public static final int bx_info = 4703;
        public static final int bxd = 4704;
        public static final int cancle = 4705;
        public static final int character_counter_content_description = 4706;
        public static final int character_counter_overflowed_content_description = 4707;
        public static final int character_counter_pattern = 4708;
        public static final int chip_text = 4709;
        public static final int clear_text_end_icon_content_description = 4710;
        public static final int clf = 4711;
        public static final int company_name = 4712;
        public static final int confirm = 4713;
        public static final int confirm_delete = 4714;
        public static final int conform = 4715;
        public static final int connect_phone = 4716;
        public static final int contact = 4717;
        public static final int cost_center = 4718;
        public static final int cost_center_not_null = 4719;
        public static final int cp_edit_data = 4720;
        public static final int cp_mb_jl = 4721;
        public static final int cp_record_data = 4722;
        public static final int cp_rk_jl = 4723;
        public static final int current_password = 4724;
        public static final int cv_app_name = 4725;
        public static final int data_eco_sys = 4726;
        public static final int delete = 4727;
        public static final int delete_record_success = 4728;
        public static final int delete_tem_success = 4729;
        public static final int edit_data = 4730;
        public static final int edit_template = 4731;
        public static final int empty_text = 4732;
        public static final int error_file_type = 4733;
        public static final int error_icon_content_description = 4734;
        public static final int error_no_video_activity = 4735;
        public static final int error_over_count = 4736;
        public static final int error_over_count_default = 4737;
        public static final int error_over_original_count = 4738;
        public static final int error_over_original_size = 4739;
        public static final int error_over_quality = 4740;
        public static final int error_type_conflict = 4741;
        public static final int error_under_quality = 4742;
        public static final int exit = 4743;
        public static final int exposed_dropdown_menu_content_description = 4744;
        public static final int fab_transformation_scrim_behavior = 4745;
        public static final int fab_transformation_sheet_behavior = 4746;
        public static final int farmer_name = 4747;
        /**
         * The weekday strings are numbered by alphabetical position, not by day: fri 4748, mon
         * 4782, sat 4842, sun 4858, thu 4862, tue 4868 and wed 4872. Code needing days in calendar
         * order cannot step from mon by adding one.
         */
        public static final int fri = 4748;
        public static final int gravity_center = 4749;
        public static final int gravity_left = 4750;
        public static final int gravity_right = 4751;
        public static final int hello_blank_fragment = 4752;
        public static final int hide_bottom_view_on_scroll_behavior = 4753;
        public static final int hint_input_remarks = 4754;
        public static final int hint_input_temp_name = 4755;
        public static final int hint_search_ck = 4756;
        public static final int hint_search_cost_center = 4757;
        public static final int hint_search_rk = 4758;
        public static final int hint_search_template = 4759;
        public static final int hint_search_wl = 4760;
        public static final int hint_search_wl_mb = 4761;
        public static final int hint_select_cost_center = 4762;
        public static final int hint_select_template = 4763;
        public static final int hint_select_wharehouse = 4764;
        public static final int icon_content_description = 4765;
        public static final int ideal_feedback = 4766;
        public static final int input_current_password = 4767;
        public static final int input_new_password = 4768;
        public static final int input_passwd = 4769;
        public static final int input_phone = 4770;
        public static final int input_phone_connect_you = 4771;
        public static final int input_total = 4772;
        public static final int item_view_role_description = 4773;
        public static final int jkd = 4774;
        public static final int load_more_text = 4775;
        public static final int material_slider_range_end = 4776;
        public static final int material_slider_range_start = 4777;
        public static final int message_verify_code = 4778;
        public static final int modify_password = 4779;
        public static final int modify_record_data_success = 4780;
        public static final int modify_template_success = 4781;
        public static final int mon = 4782;
        /**
         * The mtrl_ strings run 4783 to 4817, thirty-five values in listing order.
         */
        public static final int mtrl_badge_numberless_content_description = 4783;
        public static final int mtrl_chip_close_icon_content_description = 4784;
        public static final int mtrl_exceed_max_badge_number_content_description = 4785;
        public static final int mtrl_exceed_max_badge_number_suffix = 4786;
        public static final int mtrl_picker_a11y_next_month = 4787;
        public static final int mtrl_picker_a11y_prev_month = 4788;
        public static final int mtrl_picker_announce_current_selection = 4789;
        public static final int mtrl_picker_cancel = 4790;
        public static final int mtrl_picker_confirm = 4791;
        public static final int mtrl_picker_date_header_selected = 4792;
        public static final int mtrl_picker_date_header_title = 4793;
        public static final int mtrl_picker_date_header_unselected = 4794;
        public static final int mtrl_picker_day_of_week_column_header = 4795;
        public static final int mtrl_picker_invalid_format = 4796;
        public static final int mtrl_picker_invalid_format_example = 4797;
        public static final int mtrl_picker_invalid_format_use = 4798;
        public static final int mtrl_picker_invalid_range = 4799;
        public static final int mtrl_picker_navigate_to_year_description = 4800;
        public static final int mtrl_picker_out_of_range = 4801;
        public static final int mtrl_picker_range_header_only_end_selected = 4802;
        public static final int mtrl_picker_range_header_only_start_selected = 4803;
        public static final int mtrl_picker_range_header_selected = 4804;
        public static final int mtrl_picker_range_header_title = 4805;
        public static final int mtrl_picker_range_header_unselected = 4806;
        public static final int mtrl_picker_save = 4807;
        public static final int mtrl_picker_text_input_date_hint = 4808;
        public static final int mtrl_picker_text_input_date_range_end_hint = 4809;
        public static final int mtrl_picker_text_input_date_range_start_hint = 4810;
        public static final int mtrl_picker_text_input_day_abbr = 4811;
        public static final int mtrl_picker_text_input_month_abbr = 4812;
        public static final int mtrl_picker_text_input_year_abbr = 4813;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 4814;
        public static final int mtrl_picker_toggle_to_day_selection = 4815;
        public static final int mtrl_picker_toggle_to_text_input_mode = 4816;
        public static final int mtrl_picker_toggle_to_year_selection = 4817;
        public static final int new_password = 4818;
        public static final int no_data = 4819;
        public static final int no_data_upload = 4820;
        public static final int password = 4821;
        public static final int password_toggle_content_description = 4822;
        public static final int path_password_eye = 4823;
        public static final int path_password_eye_mask_strike_through = 4824;
        public static final int path_password_eye_mask_visible = 4825;
        public static final int path_password_strike_through = 4826;
        public static final int phone = 4827;
        public static final int phone_number = 4828;
        public static final int photo_grid_capture = 4829;
        /**
         * The pickerview_ strings take eight values, 4830 to 4837: cancel, day, hours, minutes,
         * month, seconds, submit and year.
         */
        public static final int pickerview_cancel = 4830;
        public static final int pickerview_day = 4831;
        public static final int pickerview_hours = 4832;
        public static final int pickerview_minutes = 4833;
        public static final int pickerview_month = 4834;
        public static final int pickerview_seconds = 4835;
        public static final int pickerview_submit = 4836;
        public static final int pickerview_year = 4837;
        public static final int prod_num_not_zero = 4838;
        public static final int question_and_suggestion = 4839;
        public static final int question_description = 4840;
        public static final int record_data = 4841;
        public static final int sat = 4842;
        public static final int save = 4843;
        public static final int scankit_confirm = 4844;
        public static final int scankit_light = 4845;
        public static final int scankit_light_off = 4846;
        public static final int scankit_no_code_tip = 4847;
        public static final int scankit_scan_tip = 4848;
        public static final int scankit_talkback_back = 4849;
        public static final int scankit_talkback_photo = 4850;
        public static final int scankit_title = 4851;
        public static final int search_contact_name = 4852;
        public static final int search_dh = 4853;
        public static final int search_menu_title = 4854;
        public static final int send_verify_code = 4855;
        public static final int status_bar_notification_info_overflow = 4856;
        public static final int str_name_not_null = 4857;
        public static final int sun = 4858;
        public static final int temp_name = 4859;
        public static final int temp_select = 4860;
        public static final int template = 4861;
        public static final int thu = 4862;
        public static final int tip = 4863;
        public static final int title_cost_center = 4864;
        public static final int title_message = 4865;
        public static final int title_template_select = 4866;
        public static final int total_not_zero = 4867;
        public static final int tue = 4868;
        public static final int update_version = 4869;
        public static final int user_name = 4870;
        public static final int version_right = 4871;
        public static final int wed = 4872;
        public static final int weight = 4873;
        public static final int wharehouse = 4874;
        public static final int wharehouse_name = 4875;
        public static final int withdraw_time = 4876;
        public static final int wl_mb_jl = 4877;
        public static final int wl_not_null = 4878;
        public static final int wl_rk_jl = 4879;
        public static final int wl_xx = 4880;
    
    }

    /**
     * Color ids, 334 consecutive values from 1211 to 1544. The class starts one past bool's last
     * value, 1210.
     */
    public static final class color {
        /**
         * Blue, Green, Orange and Yellow, the capitalised names, take 1211 to 1214, before
         * abc_background_cache_hint_selector_material_dark at 1215. black at 1249 and colorBlack
         * at 1266 are two different color constants.
         */
        public static final int Blue = 1211;
        public static final int Green = 1212;
        public static final int Orange = 1213;
        public static final int Yellow = 1214;
        public static final int abc_background_cache_hint_selector_material_dark = 1215;
        public static final int abc_background_cache_hint_selector_material_light = 1216;
        public static final int abc_btn_colored_borderless_text_material = 1217;
        public static final int abc_btn_colored_text_material = 1218;
        public static final int abc_color_highlight_material = 1219;
        public static final int abc_decor_view_status_guard = 1220;
        public static final int abc_decor_view_status_guard_light = 1221;
        public static final int abc_hint_foreground_material_dark = 1222;
        public static final int abc_hint_foreground_material_light = 1223;
        public static final int abc_primary_text_disable_only_material_dark = 1224;
        public static final int abc_primary_text_disable_only_material_light = 1225;
        public static final int abc_primary_text_material_dark = 1226;
        public static final int abc_primary_text_material_light = 1227;
        public static final int abc_search_url_text = 1228;
        public static final int abc_search_url_text_normal = 1229;
        public static final int abc_search_url_text_pressed = 1230;
        public static final int abc_search_url_text_selected = 1231;
        public static final int abc_secondary_text_material_dark = 1232;
        public static final int abc_secondary_text_material_light = 1233;
        public static final int abc_tint_btn_checkable = 1234;
        public static final int abc_tint_default = 1235;
        public static final int abc_tint_edittext = 1236;
        public static final int abc_tint_seek_thumb = 1237;
        public static final int abc_tint_spinner = 1238;
        public static final int abc_tint_switch_track = 1239;
        public static final int accent_material_dark = 1240;
        public static final int accent_material_light = 1241;
        public static final int androidx_core_ripple_material_light = 1242;
        public static final int androidx_core_secondary_text_default_material_light = 1243;
        public static final int background_color = 1244;
        public static final int background_floating_material_dark = 1245;
        public static final int background_floating_material_light = 1246;
        public static final int background_material_dark = 1247;
        public static final int background_material_light = 1248;
        public static final int black = 1249;
        public static final int bright_foreground_disabled_material_dark = 1250;
        public static final int bright_foreground_disabled_material_light = 1251;
        public static final int bright_foreground_inverse_material_dark = 1252;
        public static final int bright_foreground_inverse_material_light = 1253;
        public static final int bright_foreground_material_dark = 1254;
        public static final int bright_foreground_material_light = 1255;
        public static final int button_material_dark = 1256;
        public static final int button_material_light = 1257;
        public static final int cardview_dark_background = 1258;
        public static final int cardview_light_background = 1259;
        public static final int cardview_shadow_end_color = 1260;
        public static final int cardview_shadow_start_color = 1261;
        public static final int checkbox_themeable_attribute_color = 1262;
        /**
         * colorAccent here is 1263; AppCompatTheme_colorAccent in styleable is 5778. The colorX
         * entries run from colorAccent at 1263 to colorZbHome at 1304.
         */
        public static final int colorAccent = 1263;
        public static final int colorAlphaBlack = 1264;
        public static final int colorBg = 1265;
        public static final int colorBlack = 1266;
        public static final int colorBoard = 1267;
        public static final int colorBoxPg = 1268;
        public static final int colorButton = 1269;
        public static final int colorCptj = 1270;
        public static final int colorCpwms = 1271;
        public static final int colorCuCornerBg = 1272;
        public static final int colorDarkGray = 1273;
        public static final int colorGold = 1274;
        public static final int colorGray = 1275;
        public static final int colorJd = 1276;
        public static final int colorLightGreen = 1277;
        public static final int colorLightPurple = 1278;
        public static final int colorLightRed = 1279;
        public static final int colorLightgray = 1280;
        public static final int colorMainBg = 1281;
        public static final int colorOrange = 1282;
        public static final int colorOrderBlue = 1283;
        public static final int colorPink = 1284;
        public static final int colorPlateSb = 1285;
        public static final int colorPlateSp = 1286;
        public static final int colorPrimary = 1287;
        public static final int colorPrimaryDark = 1288;
        public static final int colorPurple = 1289;
        public static final int colorQls = 1290;
        public static final int colorRed = 1291;
        public static final int colorSaCornerBg = 1292;
        public static final int colorSectionBg = 1293;
        public static final int colorSelect = 1294;
        public static final int colorSpringGreen = 1295;
        public static final int colorSy = 1296;
        public static final int colorTeal = 1297;
        public static final int colorTitleBg = 1298;
        public static final int colorTransport = 1299;
        public static final int colorWebBg = 1300;
        public static final int colorWhite = 1301;
        public static final int colorYellow = 1302;
        public static final int colorZb = 1303;
        public static final int colorZbHome = 1304;
        public static final int content_background = 1305;
        public static final int default_indexBar_selectedTextColor = 1306;
        public static final int default_indexBar_textColor = 1307;
        /**
         * The design_ colors take 1308 to 1345, and design_dark_default_color_background at 1310
         * is separate from design_default_color_background at 1323.
         */
        public static final int design_bottom_navigation_shadow_color = 1308;
        public static final int design_box_stroke_color = 1309;
        public static final int design_dark_default_color_background = 1310;
        public static final int design_dark_default_color_error = 1311;
        public static final int design_dark_default_color_on_background = 1312;
        public static final int design_dark_default_color_on_error = 1313;
        public static final int design_dark_default_color_on_primary = 1314;
        public static final int design_dark_default_color_on_secondary = 1315;
        public static final int design_dark_default_color_on_surface = 1316;
        public static final int design_dark_default_color_primary = 1317;
        public static final int design_dark_default_color_primary_dark = 1318;
        public static final int design_dark_default_color_primary_variant = 1319;
        public static final int design_dark_default_color_secondary = 1320;
        public static final int design_dark_default_color_secondary_variant = 1321;
        public static final int design_dark_default_color_surface = 1322;
        public static final int design_default_color_background = 1323;
        public static final int design_default_color_error = 1324;
        public static final int design_default_color_on_background = 1325;
        public static final int design_default_color_on_error = 1326;
        public static final int design_default_color_on_primary = 1327;
        public static final int design_default_color_on_secondary = 1328;
        public static final int design_default_color_on_surface = 1329;
        public static final int design_default_color_primary = 1330;
        public static final int design_default_color_primary_dark = 1331;
        public static final int design_default_color_primary_variant = 1332;
        public static final int design_default_color_secondary = 1333;
        public static final int design_default_color_secondary_variant = 1334;
        public static final int design_default_color_surface = 1335;
        public static final int design_error = 1336;
        public static final int design_fab_shadow_end_color = 1337;
        public static final int design_fab_shadow_mid_color = 1338;
        public static final int design_fab_shadow_start_color = 1339;
        public static final int design_fab_stroke_end_inner_color = 1340;
        public static final int design_fab_stroke_end_outer_color = 1341;
        public static final int design_fab_stroke_top_inner_color = 1342;
        public static final int design_fab_stroke_top_outer_color = 1343;
        public static final int design_icon_tint = 1344;
        public static final int design_snackbar_background_color = 1345;
        public static final int dim_foreground_disabled_material_dark = 1346;
        public static final int dim_foreground_disabled_material_light = 1347;
        public static final int dim_foreground_material_dark = 1348;
        public static final int dim_foreground_material_light = 1349;
        public static final int dracula_album_dropdown_count_text = 1350;
        public static final int dracula_album_dropdown_thumbnail_placeholder = 1351;
        public static final int dracula_album_dropdown_title_text = 1352;
        public static final int dracula_album_empty_view = 1353;
        public static final int dracula_album_popup_bg = 1354;
        public static final int dracula_bottom_toolbar_apply = 1355;
        public static final int dracula_bottom_toolbar_apply_text = 1356;
        public static final int dracula_bottom_toolbar_apply_text_disable = 1357;
        public static final int dracula_bottom_toolbar_bg = 1358;
        public static final int dracula_bottom_toolbar_preview = 1359;
        public static final int dracula_bottom_toolbar_preview_text = 1360;
        public static final int dracula_bottom_toolbar_preview_text_disable = 1361;
        public static final int dracula_capture = 1362;
        public static final int dracula_item_checkCircle_backgroundColor = 1363;
        public static final int dracula_item_checkCircle_borderColor = 1364;
        public static final int dracula_item_placeholder = 1365;
        public static final int dracula_page_bg = 1366;
        public static final int dracula_preview_bottom_toolbar_apply = 1367;
        public static final int dracula_preview_bottom_toolbar_apply_text = 1368;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 1369;
        public static final int dracula_preview_bottom_toolbar_back_text = 1370;
        public static final int dracula_primary = 1371;
        public static final int dracula_primary_dark = 1372;
        public static final int error_color_material_dark = 1373;
        public static final int error_color_material_light = 1374;
        public static final int foreground_material_dark = 1375;
        public static final int foreground_material_light = 1376;
        public static final int highlighted_text_material_dark = 1377;
        public static final int highlighted_text_material_light = 1378;
        public static final int ic_launcher_background = 1379;
        public static final int line_color = 1380;
        /**
         * The material_ colors run 1381 to 1408, and md_ colors follow at 1409 to 1415.
         */
        public static final int material_blue_grey_800 = 1381;
        public static final int material_blue_grey_900 = 1382;
        public static final int material_blue_grey_950 = 1383;
        public static final int material_deep_teal_200 = 1384;
        public static final int material_deep_teal_500 = 1385;
        public static final int material_grey_100 = 1386;
        public static final int material_grey_300 = 1387;
        public static final int material_grey_50 = 1388;
        public static final int material_grey_600 = 1389;
        public static final int material_grey_800 = 1390;
        public static final int material_grey_850 = 1391;
        public static final int material_grey_900 = 1392;
        public static final int material_on_background_disabled = 1393;
        public static final int material_on_background_emphasis_high_type = 1394;
        public static final int material_on_background_emphasis_medium = 1395;
        public static final int material_on_primary_disabled = 1396;
        public static final int material_on_primary_emphasis_high_type = 1397;
        public static final int material_on_primary_emphasis_medium = 1398;
        public static final int material_on_surface_disabled = 1399;
        public static final int material_on_surface_emphasis_high_type = 1400;
        public static final int material_on_surface_emphasis_medium = 1401;
        public static final int material_on_surface_stroke = 1402;
        public static final int material_slider_active_tick_marks_color = 1403;
        public static final int material_slider_active_track_color = 1404;
        public static final int material_slider_halo_color = 1405;
        public static final int material_slider_inactive_tick_marks_color = 1406;
        public static final int material_slider_inactive_track_color = 1407;
        public static final int material_slider_thumb_color = 1408;
        public static final int md_btn_selected = 1409;
        public static final int md_btn_selected_dark = 1410;
        public static final int md_divider_black = 1411;
        public static final int md_divider_white = 1412;
        public static final int md_edittext_error = 1413;
        public static final int md_material_blue_600 = 1414;
        public static final int md_material_blue_800 = 1415;
        /**
         * The mtrl_ colors take 51 values, 1416 to 1466.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1416;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1417;
        public static final int mtrl_bottom_nav_item_tint = 1418;
        public static final int mtrl_bottom_nav_ripple_color = 1419;
        public static final int mtrl_btn_bg_color_selector = 1420;
        public static final int mtrl_btn_ripple_color = 1421;
        public static final int mtrl_btn_stroke_color_selector = 1422;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1423;
        public static final int mtrl_btn_text_btn_ripple_color = 1424;
        public static final int mtrl_btn_text_color_disabled = 1425;
        public static final int mtrl_btn_text_color_selector = 1426;
        public static final int mtrl_btn_transparent_bg_color = 1427;
        public static final int mtrl_calendar_item_stroke_color = 1428;
        public static final int mtrl_calendar_selected_range = 1429;
        public static final int mtrl_card_view_foreground = 1430;
        public static final int mtrl_card_view_ripple = 1431;
        public static final int mtrl_chip_background_color = 1432;
        public static final int mtrl_chip_close_icon_tint = 1433;
        public static final int mtrl_chip_ripple_color = 1434;
        public static final int mtrl_chip_surface_color = 1435;
        public static final int mtrl_chip_text_color = 1436;
        public static final int mtrl_choice_chip_background_color = 1437;
        public static final int mtrl_choice_chip_ripple_color = 1438;
        public static final int mtrl_choice_chip_text_color = 1439;
        public static final int mtrl_error = 1440;
        public static final int mtrl_fab_bg_color_selector = 1441;
        public static final int mtrl_fab_icon_text_color_selector = 1442;
        public static final int mtrl_fab_ripple_color = 1443;
        public static final int mtrl_filled_background_color = 1444;
        public static final int mtrl_filled_icon_tint = 1445;
        public static final int mtrl_filled_stroke_color = 1446;
        public static final int mtrl_indicator_text_color = 1447;
        public static final int mtrl_navigation_item_background_color = 1448;
        public static final int mtrl_navigation_item_icon_tint = 1449;
        public static final int mtrl_navigation_item_text_color = 1450;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1451;
        public static final int mtrl_outlined_icon_tint = 1452;
        public static final int mtrl_outlined_stroke_color = 1453;
        public static final int mtrl_popupmenu_overlay_color = 1454;
        public static final int mtrl_scrim_color = 1455;
        public static final int mtrl_tabs_colored_ripple_color = 1456;
        public static final int mtrl_tabs_icon_color_selector = 1457;
        public static final int mtrl_tabs_icon_color_selector_colored = 1458;
        public static final int mtrl_tabs_legacy_text_color_selector = 1459;
        public static final int mtrl_tabs_ripple_color = 1460;
        public static final int mtrl_text_btn_text_color_selector = 1461;
        public static final int mtrl_textinput_default_box_stroke_color = 1462;
        public static final int mtrl_textinput_disabled_color = 1463;
        public static final int mtrl_textinput_filled_box_default_background_color = 1464;
        public static final int mtrl_textinput_focused_box_stroke_color = 1465;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1466;
        public static final int notification_action_color_filter = 1467;
        public static final int notification_icon_bg_color = 1468;
        public static final int notification_material_background_media_default_color = 1469;
        /**
         * The pickerview colors take nine values, 1470 to 1478.
         */
        public static final int pickerview_bgColor_default = 1470;
        public static final int pickerview_bgColor_overlay = 1471;
        public static final int pickerview_bg_topbar = 1472;
        public static final int pickerview_timebtn_nor = 1473;
        public static final int pickerview_timebtn_pre = 1474;
        public static final int pickerview_topbar_title = 1475;
        public static final int pickerview_wheelview_textcolor_center = 1476;
        public static final int pickerview_wheelview_textcolor_divider = 1477;
        public static final int pickerview_wheelview_textcolor_out = 1478;
        public static final int preview_bottom_size = 1479;
        public static final int preview_bottom_toolbar_bg = 1480;
        public static final int primary_dark_material_dark = 1481;
        public static final int primary_dark_material_light = 1482;
        public static final int primary_material_dark = 1483;
        public static final int primary_material_light = 1484;
        public static final int primary_text_default_material_dark = 1485;
        public static final int primary_text_default_material_light = 1486;
        public static final int primary_text_disabled_material_dark = 1487;
        public static final int primary_text_disabled_material_light = 1488;
        public static final int radiobutton_textcolor_color1 = 1489;
        public static final int radiobutton_themeable_attribute_color = 1490;
        public static final int ripple_material_dark = 1491;
        public static final int ripple_material_light = 1492;
        public static final int scankit_viewfinder_corner = 1493;
        public static final int scankit_viewfinder_frame = 1494;
        public static final int scankit_viewfinder_lasers = 1495;
        public static final int scankit_viewfinder_mask = 1496;
        public static final int scankit_viewfinder_result_point_color = 1497;
        public static final int scankit_viewfinder_text_color = 1498;
        public static final int scankit_viewfinder_translant = 1499;
        public static final int searchDialogResultColor = 1500;
        public static final int searchDialogResultHighlightColor = 1501;
        public static final int secondary_text_default_material_dark = 1502;
        public static final int secondary_text_default_material_light = 1503;
        public static final int secondary_text_disabled_material_dark = 1504;
        public static final int secondary_text_disabled_material_light = 1505;
        public static final int select_color = 1506;
        public static final int solar_background = 1507;
        public static final int switch_thumb_disabled_material_dark = 1508;
        public static final int switch_thumb_disabled_material_light = 1509;
        public static final int switch_thumb_material_dark = 1510;
        public static final int switch_thumb_material_light = 1511;
        public static final int switch_thumb_normal_material_dark = 1512;
        public static final int switch_thumb_normal_material_light = 1513;
        public static final int test_mtrl_calendar_day = 1514;
        public static final int test_mtrl_calendar_day_selected = 1515;
        public static final int text_color = 1516;
        public static final int tooltip_background_dark = 1517;
        public static final int tooltip_background_light = 1518;
        public static final int week_bar_color = 1519;
        /**
         * white is 1520, separate from colorWhite at 1301.
         */
        public static final int white = 1520;
        public static final int zhihu_album_dropdown_count_text = 1521;
        public static final int zhihu_album_dropdown_thumbnail_placeholder = 1522;
        public static final int zhihu_album_dropdown_title_text = 1523;
        public static final int zhihu_album_empty_view = 1524;
        public static final int zhihu_album_popup_bg = 1525;
        public static final int zhihu_bottom_toolbar_apply = 1526;
        public static final int zhihu_bottom_toolbar_apply_text = 1527;
        public static final int zhihu_bottom_toolbar_apply_text_disable = 1528;
        public static final int zhihu_bottom_toolbar_bg = 1529;
        public static final int zhihu_bottom_toolbar_preview = 1530;
        public static final int zhihu_bottom_toolbar_preview_text = 1531;
        public static final int zhihu_bottom_toolbar_preview_text_disable = 1532;
        public static final int zhihu_capture = 1533;
        public static final int zhihu_check_original_radio_disable = 1534;
        public static final int zhihu_item_checkCircle_backgroundColor = 1535;
        public static final int zhihu_item_checkCircle_borderColor = 1536;
        public static final int zhihu_item_placeholder = 1537;
        public static final int zhihu_page_bg = 1538;
        public static final int zhihu_preview_bottom_toolbar_apply = 1539;
        public static final int zhihu_preview_bottom_toolbar_apply_text = 1540;
        public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 1541;
        public static final int zhihu_preview_bottom_toolbar_back_text = 1542;
        public static final int zhihu_primary = 1543;
        public static final int zhihu_primary_dark = 1544;
    
    }

    /**
     * Bool ids: four values, 1207 to 1210, right after attr's highest value, 1206, and right
     * before color's first, 1211.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 1207;
        public static final int abc_allow_stacked_button_bar = 1208;
        public static final int abc_config_actionMenuItemAllCaps = 1209;
        public static final int mtrl_btn_textappearance_all_caps = 1210;
    
    }

    /** Attribute resources. */
    public static final class attr {
        /**
         * attr values start at 58, one past array's last, 57. actionBarDivider to
         * actionModeCopyDrawable take 58 to 77 in listing order.
         */
        public static final int actionBarDivider = 58;
        public static final int actionBarItemBackground = 59;
        public static final int actionBarPopupTheme = 60;
        public static final int actionBarSize = 61;
        public static final int actionBarSplitStyle = 62;
        public static final int actionBarStyle = 63;
        public static final int actionBarTabBarStyle = 64;
        public static final int actionBarTabStyle = 65;
        public static final int actionBarTabTextStyle = 66;
        public static final int actionBarTheme = 67;
        public static final int actionBarWidgetTheme = 68;
        public static final int actionButtonStyle = 69;
        public static final int actionDropDownStyle = 70;
        public static final int actionLayout = 71;
        public static final int actionMenuTextAppearance = 72;
        public static final int actionMenuTextColor = 73;
        public static final int actionModeBackground = 74;
        public static final int actionModeCloseButtonStyle = 75;
        public static final int actionModeCloseDrawable = 76;
        public static final int actionModeCopyDrawable = 77;
    
        /**
         * item_checkCircle_backgroundColor, item_checkCircle_borderColor and item_placeholder take
         * 555 to 557, and itemTextAppearanceInactive begins the next run at 580.
         */
        public static final int item_checkCircle_backgroundColor = 555;
        public static final int item_checkCircle_borderColor = 556;
        public static final int item_placeholder = 557;
        public static final int itemTextAppearanceInactive = 580;
        public static final int itemTextColor = 581;
        public static final int keyPositionType = 582;
        public static final int keylines = 583;
        public static final int labelBehavior = 584;
        public static final int labelStyle = 585;
        public static final int labelVisibilityMode = 586;
        public static final int lastBaselineToBottomHeight = 587;
        public static final int layout = 588;
        public static final int layoutDescription = 589;
        public static final int layoutDuringTransition = 590;
        public static final int layoutManager = 591;
        public static final int layout_anchor = 592;
        public static final int layout_anchorGravity = 593;
        public static final int layout_behavior = 594;
        public static final int layout_collapseMode = 595;
        public static final int layout_collapseParallaxMultiplier = 596;
        public static final int layout_column = 597;
        public static final int layout_columnSpan = 598;
        public static final int layout_columnWeight = 599;
        public static final int layout_constrainedHeight = 600;
        public static final int layout_constrainedWidth = 601;
        /**
         * layout_constraintBaseline_creator at 602 through layout_constraintWidth_percent at 641
         * are forty consecutive values. ConstraintLayout_Layout's same forty names are each 5632
         * higher.
         */
        public static final int layout_constraintBaseline_creator = 602;
        public static final int layout_constraintBaseline_toBaselineOf = 603;
        public static final int layout_constraintBottom_creator = 604;
        public static final int layout_constraintBottom_toBottomOf = 605;
        public static final int layout_constraintBottom_toTopOf = 606;
        public static final int layout_constraintCircle = 607;
        public static final int layout_constraintCircleAngle = 608;
        public static final int layout_constraintCircleRadius = 609;
        public static final int layout_constraintDimensionRatio = 610;
        public static final int layout_constraintEnd_toEndOf = 611;
        public static final int layout_constraintEnd_toStartOf = 612;
        public static final int layout_constraintGuide_begin = 613;
        public static final int layout_constraintGuide_end = 614;
        public static final int layout_constraintGuide_percent = 615;
        public static final int layout_constraintHeight_default = 616;
        public static final int layout_constraintHeight_max = 617;
        public static final int layout_constraintHeight_min = 618;
        public static final int layout_constraintHeight_percent = 619;
        public static final int layout_constraintHorizontal_bias = 620;
        public static final int layout_constraintHorizontal_chainStyle = 621;
        public static final int layout_constraintHorizontal_weight = 622;
        public static final int layout_constraintLeft_creator = 623;
        public static final int layout_constraintLeft_toLeftOf = 624;
        public static final int layout_constraintLeft_toRightOf = 625;
        public static final int layout_constraintRight_creator = 626;
        public static final int layout_constraintRight_toLeftOf = 627;
        public static final int layout_constraintRight_toRightOf = 628;
        public static final int layout_constraintStart_toEndOf = 629;
        public static final int layout_constraintStart_toStartOf = 630;
        public static final int layout_constraintTag = 631;
        public static final int layout_constraintTop_creator = 632;
        public static final int layout_constraintTop_toBottomOf = 633;
        public static final int layout_constraintTop_toTopOf = 634;
        public static final int layout_constraintVertical_bias = 635;
        public static final int layout_constraintVertical_chainStyle = 636;
        public static final int layout_constraintVertical_weight = 637;
        public static final int layout_constraintWidth_default = 638;
        public static final int layout_constraintWidth_max = 639;
        public static final int layout_constraintWidth_min = 640;
        public static final int layout_constraintWidth_percent = 641;
        public static final int layout_dodgeInsetEdges = 642;
        public static final int layout_editor_absoluteX = 643;
        public static final int layout_editor_absoluteY = 644;
        public static final int layout_goneMarginBottom = 645;
        public static final int layout_goneMarginEnd = 646;
        public static final int layout_goneMarginLeft = 647;
        public static final int layout_goneMarginRight = 648;
        public static final int layout_goneMarginStart = 649;
        public static final int layout_goneMarginTop = 650;
        public static final int layout_gravity = 651;
        public static final int layout_insetEdge = 652;
        public static final int layout_keyline = 653;
        public static final int layout_optimizationLevel = 654;
        public static final int layout_row = 655;
        public static final int layout_rowSpan = 656;
        public static final int layout_rowWeight = 657;
        public static final int layout_scrollFlags = 658;
        public static final int layout_scrollInterpolator = 659;
        public static final int liftOnScroll = 660;
        public static final int liftOnScrollTargetViewId = 661;
        public static final int limitBoundsTo = 662;
        public static final int lineHeight = 663;
        public static final int lineSpacing = 664;
        public static final int listChoiceBackgroundIndicator = 665;
        public static final int listChoiceIndicatorMultipleAnimated = 666;
        public static final int listChoiceIndicatorSingleAnimated = 667;
        public static final int listDividerAlertDialog = 668;
        public static final int listItemLayout = 669;
        public static final int listLayout = 670;
        public static final int listMenuViewStyle = 671;
        public static final int listPopupWindowStyle = 672;
        public static final int listPreferredItemHeight = 673;
        public static final int listPreferredItemHeightLarge = 674;
        public static final int listPreferredItemHeightSmall = 675;
        public static final int listPreferredItemPaddingEnd = 676;
        public static final int listPreferredItemPaddingLeft = 677;
        public static final int listPreferredItemPaddingRight = 678;
        public static final int listPreferredItemPaddingStart = 679;
        public static final int logo = 680;
        public static final int logoDescription = 681;
        public static final int lunar_text_size = 682;
        public static final int materialAlertDialogBodyTextStyle = 683;
        public static final int materialAlertDialogTheme = 684;
        public static final int materialAlertDialogTitleIconStyle = 685;
        public static final int materialAlertDialogTitlePanelStyle = 686;
        public static final int materialAlertDialogTitleTextStyle = 687;
        public static final int materialButtonOutlinedStyle = 688;
        public static final int materialButtonStyle = 689;
        public static final int materialButtonToggleGroupStyle = 690;
        public static final int materialCalendarDay = 691;
        public static final int materialCalendarFullscreenTheme = 692;
        public static final int materialCalendarHeaderConfirmButton = 693;
        public static final int materialCalendarHeaderDivider = 694;
        public static final int materialCalendarHeaderLayout = 695;
        public static final int materialCalendarHeaderSelection = 696;
        public static final int materialCalendarHeaderTitle = 697;
        public static final int materialCalendarHeaderToggleButton = 698;
        public static final int materialCalendarStyle = 699;
        public static final int materialCalendarTheme = 700;
        public static final int materialCardViewStyle = 701;
        public static final int materialThemeOverlay = 702;
        public static final int maxAcceleration = 703;
        public static final int maxActionInlineWidth = 704;
        public static final int maxButtonHeight = 705;
        public static final int maxCharacterCount = 706;
        public static final int maxHeight = 707;
        public static final int maxImageSize = 708;
        public static final int maxLines = 709;
        public static final int maxVelocity = 710;
        public static final int maxWidth = 711;
        public static final int max_multi_select_size = 712;
        public static final int max_select = 713;
        public static final int max_select_range = 714;
        public static final int max_year = 715;
        public static final int max_year_day = 716;
        public static final int max_year_month = 717;
        /**
         * The md_ attributes take 29 values, 718 to 746, in listing order.
         */
        public static final int md_background_color = 718;
        public static final int md_btn_negative_selector = 719;
        public static final int md_btn_neutral_selector = 720;
        public static final int md_btn_positive_selector = 721;
        public static final int md_btn_ripple_color = 722;
        public static final int md_btn_stacked_selector = 723;
        public static final int md_btnstacked_gravity = 724;
        public static final int md_buttons_gravity = 725;
        public static final int md_content_color = 726;
        public static final int md_content_gravity = 727;
        public static final int md_dark_theme = 728;
        public static final int md_divider = 729;
        public static final int md_divider_color = 730;
        public static final int md_icon = 731;
        public static final int md_icon_limit_icon_to_default_size = 732;
        public static final int md_icon_max_size = 733;
        public static final int md_item_color = 734;
        public static final int md_items_gravity = 735;
        public static final int md_link_color = 736;
        public static final int md_list_selector = 737;
        public static final int md_medium_font = 738;
        public static final int md_negative_color = 739;
        public static final int md_neutral_color = 740;
        public static final int md_positive_color = 741;
        public static final int md_reduce_padding_no_title_no_buttons = 742;
        public static final int md_regular_font = 743;
        public static final int md_title_color = 744;
        public static final int md_title_gravity = 745;
        public static final int md_widget_color = 746;
        public static final int measureWithLargestChild = 747;
        public static final int menu = 748;
        public static final int minHeight = 749;
        public static final int minTouchTargetSize = 750;
        public static final int minWidth = 751;
        public static final int min_select_range = 752;
        public static final int min_year = 753;
        public static final int min_year_day = 754;
        public static final int min_year_month = 755;
        public static final int mock_diagonalsColor = 756;
        public static final int mock_label = 757;
        public static final int mock_labelBackgroundColor = 758;
        public static final int mock_labelColor = 759;
        public static final int mock_showDiagonals = 760;
        public static final int mock_showLabel = 761;
        public static final int month_view = 762;
        public static final int month_view_scrollable = 763;
        public static final int month_view_show_mode = 764;
        public static final int motionDebug = 765;
        public static final int motionInterpolator = 766;
        public static final int motionPathRotate = 767;
        public static final int motionProgress = 768;
        public static final int motionStagger = 769;
        public static final int motionTarget = 770;
        public static final int motion_postLayoutCollision = 771;
        public static final int motion_triggerOnCollision = 772;
        public static final int moveWhenScrollAtTop = 773;
        /**
         * The mpb_ attributes take 13 values, 774 to 786.
         */
        public static final int mpb_determinateCircularProgressStyle = 774;
        public static final int mpb_indeterminateTint = 775;
        public static final int mpb_indeterminateTintMode = 776;
        public static final int mpb_progressBackgroundTint = 777;
        public static final int mpb_progressBackgroundTintMode = 778;
        public static final int mpb_progressStyle = 779;
        public static final int mpb_progressTint = 780;
        public static final int mpb_progressTintMode = 781;
        public static final int mpb_secondaryProgressTint = 782;
        public static final int mpb_secondaryProgressTintMode = 783;
        public static final int mpb_setBothDrawables = 784;
        public static final int mpb_showProgressBackground = 785;
        public static final int mpb_useIntrinsicPadding = 786;
        public static final int multiChoiceItemLayout = 787;
        public static final int navigationContentDescription = 788;
        public static final int navigationIcon = 789;
        public static final int navigationMode = 790;
        public static final int navigationViewStyle = 791;
        public static final int nestedScrollFlags = 792;
        public static final int normalColor = 793;
        public static final int number = 794;
        public static final int numericModifiers = 795;
        public static final int onCross = 796;
        public static final int onHide = 797;
        public static final int onNegativeCross = 798;
        public static final int onPositiveCross = 799;
        public static final int onShow = 800;
        public static final int onTouchUp = 801;
        public static final int orientation = 802;
        public static final int other_month_lunar_text_color = 803;
        public static final int other_month_text_color = 804;
        public static final int overlapAnchor = 805;
        public static final int overlay = 806;
        public static final int paddingBottomNoButtons = 807;
        public static final int paddingBottomSystemWindowInsets = 808;
        public static final int paddingEnd = 809;
        public static final int paddingLeftSystemWindowInsets = 810;
        public static final int paddingRightSystemWindowInsets = 811;
        public static final int paddingStart = 812;
        public static final int paddingTopNoTitle = 813;
        public static final int page_bg = 814;
        public static final int panelBackground = 815;
        public static final int panelMenuListTheme = 816;
        public static final int panelMenuListWidth = 817;
        public static final int passwordToggleContentDescription = 818;
        public static final int passwordToggleDrawable = 819;
        public static final int passwordToggleEnabled = 820;
        public static final int passwordToggleTint = 821;
        public static final int passwordToggleTintMode = 822;
        public static final int pathMotionArc = 823;
        public static final int path_percent = 824;
        public static final int percentHeight = 825;
        public static final int percentWidth = 826;
        public static final int percentX = 827;
        public static final int percentY = 828;
        public static final int perpendicularPath_percent = 829;
        public static final int pivotAnchor = 830;
        public static final int placeholderText = 831;
        public static final int placeholderTextAppearance = 832;
        public static final int placeholderTextColor = 833;
        public static final int placeholder_emptyVisibility = 834;
        public static final int popupMenuBackground = 835;
        public static final int popupMenuStyle = 836;
        public static final int popupTheme = 837;
        public static final int popupWindowStyle = 838;
        public static final int prefixText = 839;
        public static final int prefixTextAppearance = 840;
        public static final int prefixTextColor = 841;
        public static final int preserveIconSpacing = 842;
        public static final int pressedTranslationZ = 843;
        public static final int preview_bottomToolbar_apply_textColor = 844;
        public static final int preview_bottomToolbar_back_textColor = 845;
        public static final int progressBarPadding = 846;
        public static final int progressBarStyle = 847;
        /**
         * The qrcv_ attributes take 34 values, 848 to 881. The styleable QRCodeView entries
         * tipTextColor to verticalBias are 6059 higher than these six.
         */
        public static final int qrcv_animTime = 848;
        public static final int qrcv_barCodeTipText = 849;
        public static final int qrcv_barcodeRectHeight = 850;
        public static final int qrcv_borderColor = 851;
        public static final int qrcv_borderSize = 852;
        public static final int qrcv_cornerColor = 853;
        public static final int qrcv_cornerDisplayType = 854;
        public static final int qrcv_cornerLength = 855;
        public static final int qrcv_cornerSize = 856;
        public static final int qrcv_customGridScanLineDrawable = 857;
        public static final int qrcv_customScanLineDrawable = 858;
        public static final int qrcv_isAutoZoom = 859;
        public static final int qrcv_isBarcode = 860;
        public static final int qrcv_isOnlyDecodeScanBoxArea = 861;
        public static final int qrcv_isScanLineReverse = 862;
        public static final int qrcv_isShowDefaultGridScanLineDrawable = 863;
        public static final int qrcv_isShowDefaultScanLineDrawable = 864;
        public static final int qrcv_isShowLocationPoint = 865;
        public static final int qrcv_isShowTipBackground = 866;
        public static final int qrcv_isShowTipTextAsSingleLine = 867;
        public static final int qrcv_isTipTextBelowRect = 868;
        public static final int qrcv_maskColor = 869;
        public static final int qrcv_qrCodeTipText = 870;
        public static final int qrcv_rectWidth = 871;
        public static final int qrcv_scanLineColor = 872;
        public static final int qrcv_scanLineMargin = 873;
        public static final int qrcv_scanLineSize = 874;
        public static final int qrcv_tipBackgroundColor = 875;
        public static final int qrcv_tipTextColor = 876;
        public static final int qrcv_tipTextMargin = 877;
        public static final int qrcv_tipTextSize = 878;
        public static final int qrcv_toolbarHeight = 879;
        public static final int qrcv_topOffset = 880;
        public static final int qrcv_verticalBias = 881;
        public static final int queryBackground = 882;
        public static final int queryHint = 883;
        public static final int radioButtonStyle = 884;
        public static final int rangeFillColor = 885;
        public static final int ratingBarStyle = 886;
        public static final int ratingBarStyleIndicator = 887;
        public static final int ratingBarStyleSmall = 888;
        public static final int recyclerViewStyle = 889;
        public static final int region_heightLessThan = 890;
        public static final int region_heightMoreThan = 891;
        public static final int region_widthLessThan = 892;
        public static final int region_widthMoreThan = 893;
        public static final int reverseLayout = 894;
        public static final int rippleColor = 895;
        public static final int rollviewpager_hint_alpha = 896;
        public static final int rollviewpager_hint_color = 897;
        public static final int rollviewpager_hint_gravity = 898;
        public static final int rollviewpager_hint_mode = 899;
        public static final int rollviewpager_hint_paddingBottom = 900;
        public static final int rollviewpager_hint_paddingLeft = 901;
        public static final int rollviewpager_hint_paddingRight = 902;
        public static final int rollviewpager_hint_paddingTop = 903;
        public static final int rollviewpager_play_delay = 904;
        public static final int round = 905;
        public static final int roundPercent = 906;
        public static final int rowCount = 907;
        public static final int rowOrderPreserved = 908;
        public static final int saturation = 909;
        public static final int scankit_cornerColor = 910;
        public static final int scankit_frameColor = 911;
        public static final int scankit_frameHeight = 912;
        public static final int scankit_frameWidth = 913;
        public static final int scankit_gridColumn = 914;
        public static final int scankit_gridHeight = 915;
        public static final int scankit_labelText = 916;
        public static final int scankit_labelTextColor = 917;
        public static final int scankit_labelTextLocation = 918;
        public static final int scankit_labelTextPadding = 919;
        public static final int scankit_labelTextSize = 920;
        public static final int scankit_laserColor = 921;
        public static final int scankit_laserStyle = 922;
        public static final int scankit_maskColor = 923;
        public static final int scankit_resultPointColor = 924;
        public static final int scankit_showResultPoint = 925;
        public static final int scankit_titleColor = 926;
        public static final int scankit_titleSize = 927;
        public static final int scheme_lunar_text_color = 928;
        public static final int scheme_month_text_color = 929;
        public static final int scheme_text = 930;
        public static final int scheme_text_color = 931;
        public static final int scheme_theme_color = 932;
        public static final int scrimAnimationDuration = 933;
        public static final int scrimBackground = 934;
        public static final int scrimVisibleHeightTrigger = 935;
        public static final int scroll_time = 936;
        public static final int searchHintIcon = 937;
        public static final int searchIcon = 938;
        public static final int searchViewStyle = 939;
        public static final int seekBarStyle = 940;
        public static final int select_mode = 941;
        public static final int selectableItemBackground = 942;
        public static final int selectableItemBackgroundBorderless = 943;
        public static final int selectedColor = 944;
        public static final int selected_lunar_text_color = 945;
        public static final int selected_text_color = 946;
        public static final int selected_theme_color = 947;
        public static final int selectionRequired = 948;
        public static final int separatorWidth = 949;
        public static final int shapeAppearance = 950;
        public static final int shapeAppearanceLargeComponent = 951;
        public static final int shapeAppearanceMediumComponent = 952;
        public static final int shapeAppearanceOverlay = 953;
        public static final int shapeAppearanceSmallComponent = 954;
        public static final int showAsAction = 955;
        public static final int showDividers = 956;
        public static final int showMotionSpec = 957;
        public static final int showPaths = 958;
        public static final int showText = 959;
        public static final int showTitle = 960;
        public static final int shrinkMotionSpec = 961;
        public static final int singleChoiceItemLayout = 962;
        public static final int singleLine = 963;
        public static final int singleSelection = 964;
        public static final int sizePercent = 965;
        public static final int sliderStyle = 966;
        public static final int snackbarButtonStyle = 967;
        public static final int snackbarStyle = 968;
        public static final int snackbarTextViewStyle = 969;
        public static final int spanCount = 970;
        public static final int spinBars = 971;
        public static final int spinnerDropDownItemStyle = 972;
        public static final int spinnerStyle = 973;
        public static final int splitTrack = 974;
        public static final int srcCompat = 975;
        public static final int stackFromEnd = 976;
        public static final int staggered = 977;
        public static final int startIconCheckable = 978;
        public static final int startIconContentDescription = 979;
        public static final int startIconDrawable = 980;
        public static final int startIconTint = 981;
        public static final int startIconTintMode = 982;
        /**
         * state_above_anchor, state_collapsed, state_collapsible, state_dragged, state_liftable
         * and state_lifted take 983 to 988. AppBarLayoutStates in styleable uses four of them.
         */
        public static final int state_above_anchor = 983;
        public static final int state_collapsed = 984;
        public static final int state_collapsible = 985;
        public static final int state_dragged = 986;
        public static final int state_liftable = 987;
        public static final int state_lifted = 988;
        public static final int statusBarBackground = 989;
        public static final int statusBarForeground = 990;
        public static final int statusBarScrim = 991;
        public static final int strokeColor = 992;
        public static final int strokeWidth = 993;
        public static final int subMenuArrow = 994;
        public static final int submitBackground = 995;
        public static final int subtitle = 996;
        public static final int subtitleTextAppearance = 997;
        public static final int subtitleTextColor = 998;
        public static final int subtitleTextStyle = 999;
        public static final int suffixText = 1000;
        public static final int suffixTextAppearance = 1001;
        public static final int suffixTextColor = 1002;
        public static final int suggestionRowLayout = 1003;
        public static final int switchMinWidth = 1004;
        public static final int switchPadding = 1005;
        public static final int switchStyle = 1006;
        public static final int switchTextAppearance = 1007;
        public static final int tabBackground = 1008;
        public static final int tabContentStart = 1009;
        public static final int tabGravity = 1010;
        public static final int tabIconTint = 1011;
        public static final int tabIconTintMode = 1012;
        public static final int tabIndicator = 1013;
        public static final int tabIndicatorAnimationDuration = 1014;
        public static final int tabIndicatorColor = 1015;
        public static final int tabIndicatorFullWidth = 1016;
        public static final int tabIndicatorGravity = 1017;
        public static final int tabIndicatorHeight = 1018;
        public static final int tabInlineLabel = 1019;
        public static final int tabMaxWidth = 1020;
        public static final int tabMinWidth = 1021;
        public static final int tabMode = 1022;
        public static final int tabPadding = 1023;
        public static final int tabPaddingBottom = 1024;
        public static final int tabPaddingEnd = 1025;
        public static final int tabPaddingStart = 1026;
        public static final int tabPaddingTop = 1027;
        public static final int tabRippleColor = 1028;
        public static final int tabSelectedTextColor = 1029;
        public static final int tabStyle = 1030;
        public static final int tabTextAppearance = 1031;
        public static final int tabTextColor = 1032;
        public static final int tabUnboundedRipple = 1033;
        public static final int tag_gravity = 1034;
        public static final int targetId = 1035;
        public static final int telltales_tailColor = 1036;
        public static final int telltales_tailScale = 1037;
        public static final int telltales_velocityMode = 1038;
        public static final int textAllCaps = 1039;
        public static final int textAppearanceBody1 = 1040;
        public static final int textAppearanceBody2 = 1041;
        public static final int textAppearanceButton = 1042;
        public static final int textAppearanceCaption = 1043;
        public static final int textAppearanceHeadline1 = 1044;
        public static final int textAppearanceHeadline2 = 1045;
        public static final int textAppearanceHeadline3 = 1046;
        public static final int textAppearanceHeadline4 = 1047;
    
        /**
         * The blank line above does not break the sequence: textAppearanceHeadline4 is 1047 and
         * textAppearanceHeadline5 resumes at 1048.
         */
        public static final int textAppearanceHeadline5 = 1048;
        public static final int textAppearanceHeadline6 = 1049;
        public static final int textAppearanceLargePopupMenu = 1050;
        public static final int textAppearanceLineHeightEnabled = 1051;
        public static final int textAppearanceListItem = 1052;
        public static final int textAppearanceListItemSecondary = 1053;
        public static final int textAppearanceListItemSmall = 1054;
        public static final int textAppearanceOverline = 1055;
        public static final int textAppearancePopupMenuHeader = 1056;
        public static final int textAppearanceSearchResultSubtitle = 1057;
        public static final int textAppearanceSearchResultTitle = 1058;
        public static final int textAppearanceSmallPopupMenu = 1059;
        public static final int textAppearanceSubtitle1 = 1060;
        public static final int textAppearanceSubtitle2 = 1061;
        public static final int textColorAlertDialogListItem = 1062;
        public static final int textColorSearchUrl = 1063;
        public static final int textColors = 1064;
        public static final int textEndPadding = 1065;
        public static final int textInputLayoutFocusedRectEnabled = 1066;
        public static final int textInputStyle = 1067;
        public static final int textLocale = 1068;
        public static final int textStartPadding = 1069;
        public static final int texts = 1070;
        public static final int theme = 1071;
        public static final int themeLineHeight = 1072;
        public static final int thickness = 1073;
        public static final int thumbColor = 1074;
        public static final int thumbElevation = 1075;
        public static final int thumbRadius = 1076;
        public static final int thumbTextPadding = 1077;
        public static final int thumbTint = 1078;
        public static final int thumbTintMode = 1079;
        public static final int tickColor = 1080;
        public static final int tickColorActive = 1081;
        public static final int tickColorInactive = 1082;
        public static final int tickMark = 1083;
        public static final int tickMarkTint = 1084;
        public static final int tickMarkTintMode = 1085;
        public static final int tint = 1086;
        public static final int tintMode = 1087;
        public static final int title = 1088;
        public static final int titleEnabled = 1089;
        public static final int titleMargin = 1090;
        public static final int titleMarginBottom = 1091;
        public static final int titleMarginEnd = 1092;
        public static final int titleMarginStart = 1093;
        public static final int titleMarginTop = 1094;
        public static final int titleMargins = 1095;
        public static final int titleTextAppearance = 1096;
        public static final int titleTextColor = 1097;
        public static final int titleTextStyle = 1098;
        public static final int title_background = 1099;
        public static final int title_height = 1100;
        public static final int title_textcolor = 1101;
        public static final int title_textsize = 1102;
        public static final int toolbar = 1103;
        public static final int toolbarId = 1104;
        public static final int toolbarNavigationButtonStyle = 1105;
        public static final int toolbarStyle = 1106;
        public static final int tooltipForegroundColor = 1107;
        public static final int tooltipFrameBackground = 1108;
        public static final int tooltipStyle = 1109;
        public static final int tooltipText = 1110;
        public static final int touchAnchorId = 1111;
        public static final int touchAnchorSide = 1112;
        public static final int touchRegionId = 1113;
        /**
         * The tr_ attributes take 18 values, 1114 to 1131; TwinklingRefreshLayout's tr_ entries
         * are 6142 higher.
         */
        public static final int tr_autoLoadMore = 1114;
        public static final int tr_bottomView = 1115;
        public static final int tr_bottom_height = 1116;
        public static final int tr_enable_keepIView = 1117;
        public static final int tr_enable_loadmore = 1118;
        public static final int tr_enable_overscroll = 1119;
        public static final int tr_enable_refresh = 1120;
        public static final int tr_floatRefresh = 1121;
        public static final int tr_head_height = 1122;
        public static final int tr_headerView = 1123;
        public static final int tr_max_bottom_height = 1124;
        public static final int tr_max_head_height = 1125;
        public static final int tr_overscroll_bottom_show = 1126;
        public static final int tr_overscroll_height = 1127;
        public static final int tr_overscroll_top_show = 1128;
        public static final int tr_pureScrollMode_on = 1129;
        public static final int tr_showLoadingWhenOverScroll = 1130;
        public static final int tr_showRefreshingWhenOverScroll = 1131;
        public static final int track = 1132;
        public static final int trackColor = 1133;
        public static final int trackColorActive = 1134;
        public static final int trackColorInactive = 1135;
        public static final int trackHeight = 1136;
        public static final int trackTint = 1137;
        public static final int trackTintMode = 1138;
        public static final int transitionDisable = 1139;
        public static final int transitionEasing = 1140;
        public static final int transitionFlags = 1141;
        public static final int transitionPathRotate = 1142;
        public static final int transitionShapeAppearance = 1143;
        public static final int triggerId = 1144;
        public static final int triggerReceiver = 1145;
        public static final int triggerSlack = 1146;
        public static final int ttcIndex = 1147;
        public static final int useCompatPadding = 1148;
        public static final int useDefaultMargins = 1149;
        public static final int useMaterialThemeColors = 1150;
        public static final int values = 1151;
        public static final int verticalGap = 1152;
        public static final int verticalOffset = 1153;
        public static final int viewInflaterClass = 1154;
        public static final int visibilityMode = 1155;
        public static final int voiceIcon = 1156;
        public static final int warmth = 1157;
        public static final int waveDecay = 1158;
        public static final int waveOffset = 1159;
        public static final int wavePeriod = 1160;
        public static final int waveShape = 1161;
        public static final int waveVariesBy = 1162;
        public static final int week_background = 1163;
        public static final int week_bar_height = 1164;
        public static final int week_bar_view = 1165;
        public static final int week_line_background = 1166;
        public static final int week_line_margin = 1167;
        public static final int week_start_with = 1168;
        public static final int week_text_color = 1169;
        public static final int week_text_size = 1170;
        public static final int week_view = 1171;
        public static final int week_view_scrollable = 1172;
        /**
         * The wheelview_ attributes take six values, 1173 to 1178, and the window attributes
         * follow at 1179 to 1188.
         */
        public static final int wheelview_dividerColor = 1173;
        public static final int wheelview_gravity = 1174;
        public static final int wheelview_lineSpacingMultiplier = 1175;
        public static final int wheelview_textColorCenter = 1176;
        public static final int wheelview_textColorOut = 1177;
        public static final int wheelview_textSize = 1178;
        public static final int windowActionBar = 1179;
        public static final int windowActionBarOverlay = 1180;
        public static final int windowActionModeOverlay = 1181;
        public static final int windowFixedHeightMajor = 1182;
        public static final int windowFixedHeightMinor = 1183;
        public static final int windowFixedWidthMajor = 1184;
        public static final int windowFixedWidthMinor = 1185;
        public static final int windowMinWidthMajor = 1186;
        public static final int windowMinWidthMinor = 1187;
        public static final int windowNoTitle = 1188;
        public static final int yearSelectedStyle = 1189;
        public static final int yearStyle = 1190;
        public static final int yearTodayStyle = 1191;
        /**
         * year_view through year_view_week_text_size take 1192 to 1206; 1206 is the highest attr
         * value.
         */
        public static final int year_view = 1192;
        public static final int year_view_background = 1193;
        public static final int year_view_day_text_color = 1194;
        public static final int year_view_day_text_size = 1195;
        public static final int year_view_month_height = 1196;
        public static final int year_view_month_margin_bottom = 1197;
        public static final int year_view_month_margin_top = 1198;
        public static final int year_view_month_text_color = 1199;
        public static final int year_view_month_text_size = 1200;
        public static final int year_view_padding = 1201;
        public static final int year_view_scheme_color = 1202;
        public static final int year_view_scrollable = 1203;
        public static final int year_view_week_height = 1204;
        public static final int year_view_week_text_color = 1205;
        public static final int year_view_week_text_size = 1206;
    
    }

    /**
     * Dimension ids, 44 values from 1905 to 1948, one per line with blank lines between them.
     */
    public static final class dimen {
        public static final int mtrl_textinput_end_icon_margin_start = 1905;

        public static final int mtrl_textinput_outline_box_expanded_padding = 1906;

        public static final int mtrl_textinput_start_icon_margin_end = 1907;

        public static final int mtrl_toolbar_default_height = 1908;

        public static final int mtrl_tooltip_arrowSize = 1909;

        public static final int mtrl_tooltip_cornerSize = 1910;

        public static final int mtrl_tooltip_minHeight = 1911;

        public static final int mtrl_tooltip_minWidth = 1912;

        public static final int mtrl_tooltip_padding = 1913;

        public static final int mtrl_transition_shared_axis_slide_distance = 1914;

        /**
         * The notification_ dimensions take 15 values, 1915 to 1929.
         */
        public static final int notification_action_icon_size = 1915;

        public static final int notification_action_text_size = 1916;

        public static final int notification_big_circle_margin = 1917;

        public static final int notification_content_margin_start = 1918;

        public static final int notification_large_icon_height = 1919;

        public static final int notification_large_icon_width = 1920;

        public static final int notification_main_column_padding_top = 1921;

        public static final int notification_media_narrow_margin = 1922;

        public static final int notification_right_icon_size = 1923;

        public static final int notification_right_side_padding_top = 1924;

        public static final int notification_small_icon_background_padding = 1925;

        public static final int notification_small_icon_size_as_large = 1926;

        public static final int notification_subtext_size = 1927;

        public static final int notification_top_pad = 1928;

        public static final int notification_top_pad_large_text = 1929;

        public static final int pic_height = 1930;

        /**
         * The pickerview_ dimensions take five values, 1931 to 1935.
         */
        public static final int pickerview_textsize = 1931;

        public static final int pickerview_topbar_btn_textsize = 1932;

        public static final int pickerview_topbar_height = 1933;

        public static final int pickerview_topbar_padding = 1934;

        public static final int pickerview_topbar_title_textsize = 1935;

        public static final int subtitle_corner_radius = 1936;

        public static final int subtitle_outline_width = 1937;

        public static final int subtitle_shadow_offset = 1938;

        public static final int subtitle_shadow_radius = 1939;

        public static final int test_mtrl_calendar_day_cornerSize = 1940;

        /**
         * The tooltip_ dimensions close the class, eight values from 1941 to 1948.
         */
        public static final int tooltip_corner_radius = 1941;

        public static final int tooltip_horizontal_padding = 1942;

        public static final int tooltip_margin = 1943;

        public static final int tooltip_precise_anchor_extra_offset = 1944;

        public static final int tooltip_precise_anchor_threshold = 1945;

        public static final int tooltip_vertical_padding = 1946;

        public static final int tooltip_y_offset_non_touch = 1947;

        public static final int tooltip_y_offset_touch = 1948;
    
    }

    /**
     * Animation ids, 45 consecutive values from 1 to 45; abc_fade_in holds 1, the lowest value in
     * R2, and array starts at 46.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        public static final int decelerate_cubic = 25;
        public static final int design_bottom_sheet_slide_in = 26;
        public static final int design_bottom_sheet_slide_out = 27;
        public static final int design_snackbar_in = 28;
        public static final int design_snackbar_out = 29;
        public static final int img_animation = 30;
        public static final int load_animation = 31;
        public static final int mtrl_bottom_sheet_slide_in = 32;
        public static final int mtrl_bottom_sheet_slide_out = 33;
        public static final int mtrl_card_lowers_interpolator = 34;
        /**
         * The pickerview_ animations take four values, 35 to 38. Two style entries,
         * picker_view_scale_anim and picker_view_slide_anim, have similar names but are style
         * constants at 5619 and 5620.
         */
        public static final int pickerview_dialog_scale_in = 35;
        public static final int pickerview_dialog_scale_out = 36;
        public static final int pickerview_slide_in_bottom = 37;
        public static final int pickerview_slide_out_bottom = 38;
        public static final int popup_enter = 39;
        public static final int popup_exit = 40;
        public static final int push_left_in = 41;
        public static final int push_left_out = 42;
        public static final int push_right_in = 43;
        public static final int push_right_out = 44;
        public static final int zoom_in = 45;
    
    }

    /**
     * Array ids, twelve values from 46 to 57, directly after anim's 45 and before attr's 58.
     */
    public static final class array {
        /**
         * chinese_week_string_array is 46 and english_week_string_array is 47; week_string_array
         * and year_view_week_string_array are 56 and 57.
         */
        public static final int chinese_week_string_array = 46;
        public static final int english_week_string_array = 47;
        public static final int indexable_letter = 48;
        public static final int lunar_first_of_month = 49;
        public static final int lunar_str = 50;
        public static final int month_string_array = 51;
        public static final int solar_festival = 52;
        public static final int solar_term = 53;
        public static final int special_festivals = 54;
        public static final int tradition_festival = 55;
        public static final int week_string_array = 56;
        public static final int year_view_week_string_array = 57;
    
    }
}
