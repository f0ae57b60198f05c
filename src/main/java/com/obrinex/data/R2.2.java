package com.obrinex.data;

/**
 * Every field here is a static final int set from a constant expression, so the Java compiler
 * copies the value into each class that reads it. Changing a number here does not reach classes
 * already compiled against the old value until they are recompiled too.
 */
public final class R2 {
  /**
   * Numbers are unique across this class, and each name prefix holds one unbroken run, for example
   * CardView 5987 to 5999 and ChipGroup 6041 to 6047. Inserting a value inside a run shifts every
   * later number, and every reader would then pick up a neighbour's slot.
   */
  public static final class styleable {
    /**
     * Because these are compile-time constants, they can serve as switch case labels and
     * annotation values. A non-final or computed field could not.
     */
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
     * The declaration order is not the numeric order. CardView_android_minWidth takes 5987 and
     * minHeight takes 5988, while the lines run the other way. Always look a value up by its name,
     * never by its position in the list.
     */
    public static final int CardView_android_minHeight = 5988;
    public static final int CardView_android_minWidth = 5987;
    public static final int CardView_cardBackgroundColor = 5989;
    public static final int CardView_cardCornerRadius = 5990;
    public static final int CardView_cardElevation = 5991;
    public static final int CardView_cardMaxElevation = 5992;
    public static final int CardView_cardPreventCornerOverlap = 5993;
    public static final int CardView_cardUseCompatPadding = 5994;
    public static final int CardView_contentPadding = 5995;
    public static final int CardView_contentPaddingBottom = 5996;
    public static final int CardView_contentPaddingLeft = 5997;
    public static final int CardView_contentPaddingRight = 5998;
    public static final int CardView_contentPaddingTop = 5999;
    /**
     * The android_ entries for Chip take the lowest six numbers of the group in their own order:
     * textAppearance 6000, textColor 6001, ellipsize 6002, maxWidth 6003, text 6004 and checkable
     * 6005. The rest of the Chip group continues from 6006 to 6040.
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
     * ChipGroup starts at 6041, right after the last Chip value, 6040. The two prefixes share no
     * number even though one name begins with the other.
     */
    public static final int ChipGroup_checkedChip = 6041;
    public static final int ChipGroup_chipSpacing = 6042;
    public static final int ChipGroup_chipSpacingHorizontal = 6043;
    public static final int ChipGroup_chipSpacingVertical = 6044;
    public static final int ChipGroup_selectionRequired = 6045;
    public static final int ChipGroup_singleLine = 6046;
    public static final int ChipGroup_singleSelection = 6047;
    /**
     * CircleProgress covers 6048 to 6055, eight entries in the same order as the lines.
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
     * These two _Layout_ entries are listed before the other CollapsingToolbarLayout entries but
     * numbered after them, at 6073 and 6074. The group's own attributes run from 6056 to 6072.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6073;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6074;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6056;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6057;
    public static final int CollapsingToolbarLayout_contentScrim = 6058;
    public static final int CollapsingToolbarLayout_expandedTitleGravity = 6059;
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
     * In this group alpha is listed first but holds the highest number. android_color is 6075,
     * android_alpha is 6076 and alpha is 6077. android_alpha and alpha are separate slots, so
     * neither can stand in for the other.
     */
    public static final int ColorStateListItem_alpha = 6077;
    public static final int ColorStateListItem_android_alpha = 6076;
    public static final int ColorStateListItem_android_color = 6075;
    /**
     * CompoundButton runs from 6078 to 6081, with the android_ entry first in both the listing and
     * the numbering.
     */
    public static final int CompoundButton_android_button = 6078;
    public static final int CompoundButton_buttonCompat = 6079;
    public static final int CompoundButton_buttonTint = 6080;
    public static final int CompoundButton_buttonTintMode = 6081;
    /**
     * The android_ entries of ConstraintLayout_Layout take 6192 to 6205 in an order unrelated to
     * their names. The order is orientation 6192, padding 6193, paddingLeft 6194, paddingTop 6195,
     * paddingRight 6196, paddingBottom 6197, visibility 6198, maxWidth 6199, maxHeight 6200,
     * minWidth 6201, minHeight 6202, paddingStart 6203, paddingEnd 6204 and elevation 6205.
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
     * From here the ConstraintLayout_Layout numbers follow the declaration order without gaps,
     * from 6206 up to layout_optimizationLevel at 6282. That makes 77 entries after the 14
     * android_ ones.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6206;
    public static final int ConstraintLayout_Layout_barrierDirection = 6207;
    public static final int ConstraintLayout_Layout_barrierMargin = 6208;
    public static final int ConstraintLayout_Layout_chainUseRtl = 6209;
    public static final int ConstraintLayout_Layout_constraintSet = 6210;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6211;
    public static final int ConstraintLayout_Layout_constraint_referenced_tags = 6212;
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
     * Each side carries a _creator entry next to its target entries, and each has its own number.
     * Reading a _creator slot in place of a to...Of slot gets a different value.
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
     * The two placeholder entries, 6283 and 6284, sit directly between the end of
     * ConstraintLayout_Layout at 6282 and the start of ConstraintSet at 6285.
     */
    public static final int ConstraintLayout_placeholder_content = 6283;
    public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 6284;
    /**
     * The ConstraintSet android_ entries take 6285 to 6313, 29 numbers, in an order that does not
     * match the listing. orientation is 6285, id 6286, visibility 6287 and layout_width 6288,
     * while alpha is 6300 and elevation is the last at 6313.
     */
    public static final int ConstraintSet_android_alpha = 6300;
    public static final int ConstraintSet_android_elevation = 6313;
    public static final int ConstraintSet_android_id = 6286;
    public static final int ConstraintSet_android_layout_height = 6289;
    public static final int ConstraintSet_android_layout_marginBottom = 6293;
    public static final int ConstraintSet_android_layout_marginEnd = 6311;
    public static final int ConstraintSet_android_layout_marginLeft = 6290;
    public static final int ConstraintSet_android_layout_marginRight = 6292;
    /**
     * marginStart and marginEnd, at 6310 and 6311, are numbered well after marginLeft through
     * marginBottom, at 6290 to 6293. Start/End and Left/Right values are not adjacent and cannot
     * be derived from one another.
     */
    public static final int ConstraintSet_android_layout_marginStart = 6310;
    public static final int ConstraintSet_android_layout_marginTop = 6291;
    public static final int ConstraintSet_android_layout_width = 6288;
    public static final int ConstraintSet_android_maxHeight = 6295;
    public static final int ConstraintSet_android_maxWidth = 6294;
    public static final int ConstraintSet_android_minHeight = 6297;
    public static final int ConstraintSet_android_minWidth = 6296;
    public static final int ConstraintSet_android_orientation = 6285;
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
    /**
     * translationZ is 6312, not next to translationX at 6303 and translationY at 6304. Offsetting
     * from one axis to reach another gives the wrong slot.
     */
    public static final int ConstraintSet_android_translationZ = 6312;
    public static final int ConstraintSet_android_visibility = 6287;
    /**
     * After the android_ block, ConstraintSet numbers follow the declaration order again from
     * 6314. Many names here match ConstraintLayout_Layout entries but carry different numbers. For
     * example, barrierDirection is 6316 here and 6207 there, so a value from one group cannot be
     * used for the other.
     */
    public static final int ConstraintSet_animate_relativeTo = 6314;
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 6315;
    public static final int ConstraintSet_barrierDirection = 6316;
    public static final int ConstraintSet_barrierMargin = 6317;
    public static final int ConstraintSet_chainUseRtl = 6318;
    public static final int ConstraintSet_constraint_referenced_ids = 6319;
    public static final int ConstraintSet_constraint_referenced_tags = 6320;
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
     * The layout_ names in ConstraintSet have no ConstraintLayout_Layout_ prefix, but they track
     * the same attribute names. Each is still its own number, for example layout_constrainedHeight
     * is 6341 here against 6232 in the other group.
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
  }
}
