package com.obrinex.data;

/**
 * Every field in this class is a static final int with a literal initializer, so each is a
 * compile-time constant that Java copies into every class reading it. A changed value reaches
 * already-built callers only after they are recompiled too.
 */
public final class R2 {

  /**
   * Constants are grouped by name prefix, but declaration order does not follow value order, so no
   * code may assume the next field holds the next number. Because each value is a constant int, it
   * can serve as a switch case label or an annotation argument, which a non-constant field could
   * not.
   */
  public static final class styleable {

    /**
     * These ConstraintSet_ values are declared ahead of the Constraint_ group even though their
     * numbers are higher. A shared suffix does not mean a shared value:
     * ConstraintSet_layout_constraintTag is 6372 while Constraint_layout_constraintTag is 6166, so
     * constants from the two groups cannot stand in for each other.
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
    public static final int ConstraintSet_motionProgress = 6391;
    public static final int ConstraintSet_motionStagger = 6392;
    public static final int ConstraintSet_pathMotionArc = 6393;
    public static final int ConstraintSet_pivotAnchor = 6394;
    public static final int ConstraintSet_transitionEasing = 6395;
    public static final int ConstraintSet_transitionPathRotate = 6396;

    /**
     * This group uses 6082 to 6191, 110 consecutive numbers for 110 fields. The fields are
     * declared alphabetically, not numerically: Constraint_android_orientation holds the lowest
     * value, 6082, yet sits well down the list.
     */
    public static final int Constraint_android_alpha = 6095;
    public static final int Constraint_android_elevation = 6108;
    public static final int Constraint_android_id = 6083;
    public static final int Constraint_android_layout_height = 6086;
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
    public static final int Constraint_animate_relativeTo = 6109;
    public static final int Constraint_barrierAllowsGoneWidgets = 6110;
    public static final int Constraint_barrierDirection = 6111;
    public static final int Constraint_barrierMargin = 6112;
    public static final int Constraint_chainUseRtl = 6113;
    public static final int Constraint_constraint_referenced_ids = 6114;
    public static final int Constraint_constraint_referenced_tags = 6115;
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
    public static final int Constraint_visibilityMode = 6191;
    /**
     * The ConstraintSet_ entries above and the fields from here to the end fill 6367 to 6597 with
     * no number repeated or skipped, though not always in declaration order. Each prefix takes its
     * own run of numbers.
     */
    public static final int CoordinatorLayout_keylines = 6397;
    public static final int CoordinatorLayout_statusBarBackground = 6398;
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 6399;
    public static final int CoordinatorLayout_Layout_layout_anchor = 6400;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6401;
    public static final int CoordinatorLayout_Layout_layout_behavior = 6402;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6403;
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 6404;
    public static final int CoordinatorLayout_Layout_layout_keyline = 6405;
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
     * DonutProgress_ takes 18 consecutive values, 6415 to 6432, and is declared in the same order
     * as it is numbered.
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
    public static final int DrawerArrowToggle_arrowHeadLength = 6433;
    public static final int DrawerArrowToggle_arrowShaftLength = 6434;
    public static final int DrawerArrowToggle_barLength = 6435;
    public static final int DrawerArrowToggle_color = 6436;
    public static final int DrawerArrowToggle_drawableSize = 6437;
    public static final int DrawerArrowToggle_gapBetweenBars = 6438;
    public static final int DrawerArrowToggle_spinBars = 6439;
    public static final int DrawerArrowToggle_thickness = 6440;
    /**
     * ExtendedFloatingActionButton_elevation (6441) and FloatingActionButton_elevation (6452)
     * carry the same suffix under different prefixes and differ by 11. Each lookup has to use the
     * constant from its own group.
     */
    public static final int ExtendedFloatingActionButton_elevation = 6441;
    public static final int ExtendedFloatingActionButton_extendMotionSpec = 6442;
    public static final int ExtendedFloatingActionButton_hideMotionSpec = 6443;
    public static final int ExtendedFloatingActionButton_showMotionSpec = 6444;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6445;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6446;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6447;
    /**
     * This is declared first in its group, but it holds the highest FloatingActionButton_ value,
     * 6465. That is one past FloatingActionButton_useCompatPadding (6464) and directly before
     * FlowLayout_itemSpacing (6466).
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
    public static final int FlowLayout_itemSpacing = 6466;
    public static final int FlowLayout_lineSpacing = 6467;
    public static final int FontFamily_fontProviderAuthority = 6468;
    public static final int FontFamily_fontProviderCerts = 6469;
    public static final int FontFamily_fontProviderFetchStrategy = 6470;
    public static final int FontFamily_fontProviderFetchTimeout = 6471;
    public static final int FontFamily_fontProviderPackage = 6472;
    public static final int FontFamily_fontProviderQuery = 6473;
    /**
     * The android_ entries here are listed alphabetically but numbered font 6474, fontWeight 6475,
     * fontStyle 6476, ttcIndex 6477 and fontVariationSettings 6478. The unprefixed font,
     * fontStyle, fontVariationSettings, fontWeight and ttcIndex follow in that order at 6479 to
     * 6483.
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
    public static final int ForegroundLinearLayout_android_foreground = 6484;
    public static final int ForegroundLinearLayout_android_foregroundGravity = 6485;
    public static final int ForegroundLinearLayout_foregroundInsidePadding = 6486;
    /**
     * GradientColorItem_ (6499, 6500) is declared before GradientColor_ yet numbered after it,
     * because GradientColor_ spans 6487 to 6498.
     */
    public static final int GradientColorItem_android_color = 6499;
    public static final int GradientColorItem_android_offset = 6500;
    /**
     * Within GradientColor_ the numbering starts at startColor 6487 and ends at endY 6498, while
     * the alphabetical listing starts with centerColor at 6494.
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
    public static final int GridLayout_alignmentMode = 6501;
    public static final int GridLayout_columnCount = 6502;
    public static final int GridLayout_columnOrderPreserved = 6503;
    public static final int GridLayout_orientation = 6504;
    public static final int GridLayout_rowCount = 6505;
    public static final int GridLayout_rowOrderPreserved = 6506;
    public static final int GridLayout_useDefaultMargins = 6507;
    /**
     * GridLayout_Layout_ spans 6508 to 6521, fourteen values, directly after GridLayout_ at 6501
     * to 6507. Here android_layout_width is declared last among the android_ entries but holds the
     * lowest value, 6508, one below android_layout_height at 6509.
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
    public static final int GroupRecyclerView_group_background = 6522;
    public static final int GroupRecyclerView_group_center = 6523;
    public static final int GroupRecyclerView_group_child_offset = 6524;
    public static final int GroupRecyclerView_group_has_header = 6525;
    public static final int GroupRecyclerView_group_height = 6526;
    public static final int GroupRecyclerView_group_padding_left = 6527;
    public static final int GroupRecyclerView_group_padding_right = 6528;
    public static final int GroupRecyclerView_group_text_color = 6529;
    public static final int GroupRecyclerView_group_text_size = 6530;
    public static final int ImageFilterView_altSrc = 6531;
    public static final int ImageFilterView_brightness = 6532;
    public static final int ImageFilterView_contrast = 6533;
    public static final int ImageFilterView_crossfade = 6534;
    public static final int ImageFilterView_overlay = 6535;
    public static final int ImageFilterView_round = 6536;
    public static final int ImageFilterView_roundPercent = 6537;
    public static final int ImageFilterView_saturation = 6538;
    public static final int ImageFilterView_warmth = 6539;
    public static final int IndexableRecyclerView_indexBar_background = 6540;
    public static final int IndexableRecyclerView_indexBar_layout_width = 6541;
    public static final int IndexableRecyclerView_indexBar_selectedTextColor = 6542;
    public static final int IndexableRecyclerView_indexBar_textColor = 6543;
    public static final int IndexableRecyclerView_indexBar_textSize = 6544;
    public static final int IndexableRecyclerView_indexBar_textSpace = 6545;
    public static final int Insets_paddingBottomSystemWindowInsets = 6546;
    public static final int Insets_paddingLeftSystemWindowInsets = 6547;
    public static final int Insets_paddingRightSystemWindowInsets = 6548;
    /**
     * The android_ names in the KeyAttribute_, KeyCycle_ and Constraint_ groups overlap, but each
     * prefix has its own numbers. Alpha alone is 6549 here, 6567 under KeyCycle_ and 6095 under
     * Constraint_.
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
    public static final int KeyAttribute_curveFit = 6561;
    public static final int KeyAttribute_framePosition = 6562;
    public static final int KeyAttribute_motionProgress = 6563;
    public static final int KeyAttribute_motionTarget = 6564;
    public static final int KeyAttribute_transitionEasing = 6565;
    public static final int KeyAttribute_transitionPathRotate = 6566;
    /**
     * KeyCycle_ takes 6567 to 6586, twenty values. Its android_translationX and
     * android_translationY come at 6568 and 6569, right after alpha and ahead of rotation at 6572,
     * so value order differs from the alphabetical listing.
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
    public static final int KeyCycle_waveOffset = 6583;
    public static final int KeyCycle_wavePeriod = 6584;
    public static final int KeyCycle_waveShape = 6585;
    public static final int KeyCycle_waveVariesBy = 6586;
    /**
     * KeyPosition_ takes 6587 to 6597, eleven values declared in numeric order.
     * KeyPosition_sizePercent holds the highest number in this class.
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

  }
}
