package com.obrinex.data;

/**
 * Every constant here is a static final int with a literal value, so Java inlines it into each
 * class that reads it. Changing a value has no effect on those callers until they are recompiled
 * too. Because the values are compile-time constants, they can also serve as switch case labels
 * and annotation arguments, which a non-final field could not.
 */
public final class R2 {
    /**
     * The values are unique across this class, and they run without a gap from 6935 to 7290, which
     * is 7290 - 6935 + 1 = 356 constants. A new entry must take a value outside that range, or
     * every later value must shift by one. Reusing a value in this range would make two names
     * compare equal in a switch or lookup.
     */
    public static final class styleable {
        public static final int QRCodeView_qrcv_tipTextColor = 6935;
        public static final int QRCodeView_qrcv_tipTextMargin = 6936;
        public static final int QRCodeView_qrcv_tipTextSize = 6937;
        public static final int QRCodeView_qrcv_toolbarHeight = 6938;
        public static final int QRCodeView_qrcv_topOffset = 6939;
        public static final int QRCodeView_qrcv_verticalBias = 6940;
        /**
         * RangeSlider has a single entry, and Slider keeps its own set from 7022 to 7040. Neither
         * group shares values with the other.
         */
        public static final int RangeSlider_values = 6941;
        public static final int RecycleListView_paddingBottomNoButtons = 6942;
        public static final int RecycleListView_paddingTopNoTitle = 6943;
        public static final int RecyclerView_android_clipToPadding = 6945;
        public static final int RecyclerView_android_descendantFocusability = 6946;
        /**
         * This value, 6944, is lower than the two RecyclerView entries declared above it (6945 and
         * 6946). Values do not follow declaration order, so sorting or regrouping these lines must
         * keep each name's number as it stands rather than renumbering top to bottom.
         */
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
         * The RollingTextView android_ entries are numbered out of their written order.
         * textAppearance is 6965 and textColor is 6968, while gravity is 6969, text is 6970 and
         * the shadow entries are 6971 to 6974. Only duration, at 6975, follows the group in
         * sequence. Code must refer to these by name, never by position in this list.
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 6976;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6977;
        public static final int SearchView_android_focusable = 6978;
        /**
         * SearchView numbers also skip around: focusable is 6978, maxWidth is 6979, inputType is
         * 6980 and imeOptions is 6981. This is the reverse of the written order for the last
         * three.
         */
        public static final int SearchView_android_imeOptions = 6981;
        public static final int SearchView_android_inputType = 6980;
        public static final int SearchView_android_maxWidth = 6979;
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
         * The same attribute name carries a different value in each group. android_textSize is
         * 6966 under RollingTextView, 6995 here and 7112 under TextAppearance. A value therefore
         * identifies a group and attribute pair, not the attribute alone, and one group's constant
         * cannot stand in for another's.
         */
        public static final int SegmentControl_android_textSize = 6995;
        /**
         * SegmentControl_android_orientation is 6996, distinct from
         * RecyclerView_android_orientation (6944) and ViewPager2_android_orientation (7287).
         */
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
        public static final int ShapeableImageView_shapeAppearance = 7018;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 7019;
        public static final int ShapeableImageView_strokeColor = 7020;
        public static final int ShapeableImageView_strokeWidth = 7021;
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
        public static final int Snackbar_snackbarButtonStyle = 7041;
        public static final int Snackbar_snackbarStyle = 7042;
        public static final int Snackbar_snackbarTextViewStyle = 7043;
        /**
         * SnackbarLayout begins at 7044, directly after the three Snackbar entries that end at
         * 7043. The two prefixes are separate groups even though one name starts with the other.
         */
        public static final int SnackbarLayout_android_maxWidth = 7044;
        public static final int SnackbarLayout_actionTextColorAlpha = 7045;
        public static final int SnackbarLayout_animationMode = 7046;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7047;
        public static final int SnackbarLayout_backgroundTint = 7048;
        public static final int SnackbarLayout_backgroundTintMode = 7049;
        public static final int SnackbarLayout_elevation = 7050;
        public static final int SnackbarLayout_maxActionInlineWidth = 7051;
        public static final int Spinner_android_entries = 7052;
        public static final int Spinner_android_popupBackground = 7053;
        public static final int Spinner_android_prompt = 7054;
        public static final int Spinner_android_dropDownWidth = 7055;
        public static final int Spinner_popupTheme = 7056;
        /**
         * android_id likewise has a separate value in each group: 7057 here, 7245 under Transition
         * and 7288 under ViewStubCompat.
         */
        public static final int State_android_id = 7057;
        public static final int State_constraints = 7058;
        public static final int StateListDrawable_android_dither = 7059;
        public static final int StateListDrawable_android_visible = 7060;
        public static final int StateListDrawable_android_variablePadding = 7061;
        public static final int StateListDrawable_android_constantSize = 7062;
        public static final int StateListDrawable_android_enterFadeDuration = 7063;
        public static final int StateListDrawable_android_exitFadeDuration = 7064;
        public static final int StateListDrawableItem_android_drawable = 7065;
        public static final int StateSet_defaultState = 7066;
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
         * SwitchMaterial holds one value, 7081, separate from the SwitchCompat block that ends at
         * 7080.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 7081;
        public static final int TabItem_android_icon = 7082;
        public static final int TabItem_android_layout = 7083;
        public static final int TabItem_android_text = 7084;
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
        public static final int TagFlowLayout_max_select = 7110;
        public static final int TagFlowLayout_tag_gravity = 7111;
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
         * TextInputEditText is a one-entry group at 7128. TextInputLayout then runs from 7129 to
         * 7190, the longest unbroken block in this class at 62 values.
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
        public static final int TextInputLayout_startIconCheckable = 7183;
        public static final int TextInputLayout_startIconContentDescription = 7184;
        public static final int TextInputLayout_startIconDrawable = 7185;
        public static final int TextInputLayout_startIconTint = 7186;
        public static final int TextInputLayout_startIconTintMode = 7187;
        public static final int TextInputLayout_suffixText = 7188;
        public static final int TextInputLayout_suffixTextAppearance = 7189;
        public static final int TextInputLayout_suffixTextColor = 7190;
        /**
         * ThemeEnforcement_android_textAppearance is 7191. It differs from
         * RollingTextView_android_textAppearance (6965) and Tooltip_android_textAppearance (7227).
         */
        public static final int ThemeEnforcement_android_textAppearance = 7191;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7192;
        public static final int ThemeEnforcement_enforceTextAppearance = 7193;
        /**
         * The three Themes entries, 7194 to 7196, sit between ThemeEnforcement and Toolbar in the
         * numbering like any other group.
         */
        public static final int Themes_arcProgressStyle = 7194;
        public static final int Themes_circleProgressStyle = 7195;
        public static final int Themes_donutProgressStyle = 7196;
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
        public static final int Toolbar_titleMargin = 7219;
        public static final int Toolbar_titleMarginBottom = 7220;
        public static final int Toolbar_titleMarginEnd = 7221;
        public static final int Toolbar_titleMarginStart = 7222;
        public static final int Toolbar_titleMarginTop = 7223;
        public static final int Toolbar_titleMargins = 7224;
        public static final int Toolbar_titleTextAppearance = 7225;
        public static final int Toolbar_titleTextColor = 7226;
        public static final int Tooltip_android_textAppearance = 7227;
        public static final int Tooltip_android_padding = 7228;
        public static final int Tooltip_android_layout_margin = 7229;
        public static final int Tooltip_android_minWidth = 7230;
        public static final int Tooltip_android_minHeight = 7231;
        public static final int Tooltip_android_text = 7232;
        public static final int Tooltip_backgroundTint = 7233;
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
        public static final int Transition_android_id = 7245;
        public static final int Transition_autoTransition = 7246;
        public static final int Transition_constraintSetEnd = 7247;
        public static final int Transition_constraintSetStart = 7248;
        /**
         * Transition_duration is 7249, while RollingTextView_duration is 6975. They share a suffix
         * but are not interchangeable.
         */
        public static final int Transition_duration = 7249;
        public static final int Transition_layoutDuringTransition = 7250;
        public static final int Transition_motionInterpolator = 7251;
        public static final int Transition_pathMotionArc = 7252;
        public static final int Transition_staggered = 7253;
        public static final int Transition_transitionDisable = 7254;
        public static final int Transition_transitionFlags = 7255;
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
        public static final int Variant_constraints = 7274;
        public static final int Variant_region_heightLessThan = 7275;
        public static final int Variant_region_heightMoreThan = 7276;
        public static final int Variant_region_widthLessThan = 7277;
        public static final int Variant_region_widthMoreThan = 7278;
        /**
         * View_android_theme (7279) and View_theme (7283) are separate constants, as are
         * View_android_focusable (7280) and SearchView_android_focusable (6978). The android_
         * prefix is part of the name, so dropping it would refer to a different entry.
         */
        public static final int View_android_theme = 7279;
        public static final int View_android_focusable = 7280;
        public static final int View_paddingEnd = 7281;
        public static final int View_paddingStart = 7282;
        public static final int View_theme = 7283;
        public static final int ViewBackgroundHelper_android_background = 7284;
        public static final int ViewBackgroundHelper_backgroundTint = 7285;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7286;
        public static final int ViewPager2_android_orientation = 7287;
        public static final int ViewStubCompat_android_id = 7288;
        public static final int ViewStubCompat_android_layout = 7289;
        /**
         * 7290 is the highest value in the class. A constant appended after this line can take
         * 7291 without clashing with any value shown here.
         */
        public static final int ViewStubCompat_android_inflatedId = 7290;
    }
}
