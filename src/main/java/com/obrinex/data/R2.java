package com.obrinex.data;

/**
 * Holds nothing but int constants inside a nested class. Because each is a compile-time constant,
 * javac copies its value into every class that reads it. Changing a number here does not reach
 * callers that are already compiled; they keep the old value until they are rebuilt.
 */
public final class R2 {

  /**
   * Every field below is a constant expression, so it can appear as a switch case label or as an
   * annotation element value. Turning a literal into a computed or non-final value breaks those
   * uses at compile time. Across this class the values run without gaps from 5621 to 5943, 323
   * fields in all, and no two fields share a value. A new field that reuses a taken number cannot
   * be told apart from the old one by comparison. A switch that lists both as case labels will not
   * compile.
   */
  public static final class styleable {

    /**
     * These 29 fields are numbered in declaration order. The first is 5621, so the last is 5621 +
     * 28 = 5649, and the next group starts at 5650.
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
     * This group and the next each have one field, taking 5650 and 5651. ActionMode therefore
     * begins at 5652.
     */
    public static final int ActionBarLayout_android_layout_gravity = 5650;

    public static final int ActionMenuItemView_android_minWidth = 5651;

    public static final int ActionMode_background = 5652;
    public static final int ActionMode_backgroundSplit = 5653;
    public static final int ActionMode_closeItemLayout = 5654;
    public static final int ActionMode_height = 5655;
    public static final int ActionMode_subtitleTextStyle = 5656;
    public static final int ActionMode_titleTextStyle = 5657;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5658;
    public static final int ActivityChooserView_initialActivityCount = 5659;

    public static final int AlertDialog_android_layout = 5660;
    public static final int AlertDialog_buttonIconDimen = 5661;
    public static final int AlertDialog_buttonPanelSideLayout = 5662;
    public static final int AlertDialog_listItemLayout = 5663;
    public static final int AlertDialog_listLayout = 5664;
    public static final int AlertDialog_multiChoiceItemLayout = 5665;
    public static final int AlertDialog_showTitle = 5666;
    public static final int AlertDialog_singleChoiceItemLayout = 5667;

    /**
     * In this block the values do not follow declaration order. constantSize is declared first but
     * holds 5671, while dither holds 5668 and visible 5669. Each name is bound to its own literal,
     * not to its position. Re-sorting or regrouping these lines must carry each value with its
     * name rather than renumbering by place.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5671;
    public static final int AnimatedStateListDrawableCompat_android_dither = 5668;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5672;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5673;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5670;
    public static final int AnimatedStateListDrawableCompat_android_visible = 5669;

    /**
     * id is 5674 and drawable is 5675, so the value order is the reverse of the declaration order.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 5675;
    public static final int AnimatedStateListDrawableItem_android_id = 5674;

    /**
     * drawable is 5676, toId 5677, fromId 5678 and reversible 5679. The values step through the
     * names in an order other than the one declared.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5676;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5678;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5679;
    public static final int AnimatedStateListDrawableTransition_android_toId = 5677;

    /**
     * touchscreenBlocksFocus is 5681, one below keyboardNavigationCluster at 5682, although it is
     * declared after it. The remaining fields count up from 5683 in declaration order.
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
     * The prefix "AppBarLayout_" starts two groups: AppBarLayout itself (5680–5687) and
     * AppBarLayout_Layout (5692–5693). This States group sits between them in both declaration and
     * value. A field's group therefore cannot be read from its first name segment alone.
     */
    public static final int AppBarLayoutStates_state_collapsed = 5688;
    public static final int AppBarLayoutStates_state_collapsible = 5689;
    public static final int AppBarLayoutStates_state_liftable = 5690;
    public static final int AppBarLayoutStates_state_lifted = 5691;

    public static final int AppBarLayout_Layout_layout_scrollFlags = 5692;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5693;

    public static final int AppCompatImageView_android_src = 5694;
    public static final int AppCompatImageView_srcCompat = 5695;
    public static final int AppCompatImageView_tint = 5696;
    public static final int AppCompatImageView_tintMode = 5697;

    public static final int AppCompatSeekBar_android_thumb = 5698;
    public static final int AppCompatSeekBar_tickMark = 5699;
    public static final int AppCompatSeekBar_tickMarkTint = 5700;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5701;

    /**
     * Here the value order differs from name order too. textAppearance is 5702, then drawableTop
     * 5703, Bottom 5704, Left 5705, Right 5706, Start 5707 and End 5708. A field's value cannot be
     * found from its alphabetical place in this block.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 5704;
    public static final int AppCompatTextHelper_android_drawableEnd = 5708;
    public static final int AppCompatTextHelper_android_drawableLeft = 5705;
    public static final int AppCompatTextHelper_android_drawableRight = 5706;
    public static final int AppCompatTextHelper_android_drawableStart = 5707;
    public static final int AppCompatTextHelper_android_drawableTop = 5703;
    public static final int AppCompatTextHelper_android_textAppearance = 5702;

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
     * This is the largest block, with 125 fields from 5730 to 5854. The two android_ entries hold
     * its lowest numbers: windowIsFloating is 5730 and windowAnimationStyle is 5731, although both
     * are declared mid-list. The remaining 123 fields count up from 5732 in declaration order,
     * ending at 5732 + 122 = 5854.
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

    public static final int Badge_backgroundColor = 5868;
    public static final int Badge_badgeGravity = 5869;
    public static final int Badge_badgeTextColor = 5870;
    public static final int Badge_horizontalOffset = 5871;
    public static final int Badge_maxCharacterCount = 5872;
    public static final int Badge_number = 5873;
    public static final int Badge_verticalOffset = 5874;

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

    public static final int ButtonBarLayout_allowStacking = 5926;

    public static final int CalendarLayout_calendar_content_view_id = 5927;
    public static final int CalendarLayout_calendar_show_mode = 5928;
    public static final int CalendarLayout_default_status = 5929;
    public static final int CalendarLayout_gesture_mode = 5930;

    /**
     * This block ends the class. Its last field, 5943, is the highest value in R2.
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
  }
}
