package com.obrinex.data;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into every class that reads it, and reading one never runs this
 * class's initialization. If you change a number, you must recompile every user. A class built
 * against layout_behavior = 594 keeps using 594 until it is rebuilt, even after this file says
 * something else. Because they are constants, the fields can also be used as switch case labels
 * and annotation values.
 */
public final class R2 {

    /** Attribute resources. */
    public static final class attr {

        /**
         * In this class every value differs from the others and grows with declaration order. Keep
         * them unique. Two names with the same number could not be told apart. A switch that
         * listed both as case labels would not compile, because it would have duplicate labels.
         */
        public static final int item_checkCircle_backgroundColor = 555;
        public static final int item_checkCircle_borderColor = 556;
        public static final int item_placeholder = 557;
        /**
         * The numbers jump from 557 to 580 here, so no constant in this class uses 558 through
         * 579. Do not assume that each number is the one before plus one across this boundary, and
         * do not compute one value from another by offset.
         */
        public static final int itemTextAppearanceInactive = 580;
        public static final int itemTextColor = 581;
        public static final int keyPositionType = 582;
        public static final int keylines = 583;
        public static final int labelBehavior = 584;
        public static final int labelStyle = 585;
        public static final int labelVisibilityMode = 586;
        public static final int lastBaselineToBottomHeight = 587;
        /**
         * The plain name layout holds 588 and has no prefix. The layout_ names that follow start
         * at 592, so keep that name separate when searching or grouping entries by prefix.
         */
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
        /**
         * The layout_constraint and layout_gone entries run without a gap from 600 to 650.
         * Inserting a name in the middle and renumbering what follows would change every later
         * value. Under the inlining rule above, every class that reads any of those values would
         * then need a rebuild.
         */
        public static final int layout_constrainedHeight = 600;
        public static final int layout_constrainedWidth = 601;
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
        /**
         * 709 identifies the name and is not a line count. The same holds for maxWidth, maxHeight
         * and the other max/min entries, whose numbers are unrelated to any size.
         */
        public static final int maxLines = 709;
        public static final int maxVelocity = 710;
        public static final int maxWidth = 711;
        /**
         * max_multi_select_size, max_select and max_select_range take 712, 713 and 714 only
         * because they sit next to each other in the list. Their numbers are not counts or ranges
         * of anything.
         */
        public static final int max_multi_select_size = 712;
        public static final int max_select = 713;
        public static final int max_select_range = 714;
        /**
         * Like every value here, 715 is only this name's place in the running sequence. It is not
         * a year, and nothing in this class holds a year bound. min_year below is 753, which is
         * higher than this entry, so no order between minimum and maximum can be read from the
         * numbers.
         */
        public static final int max_year = 715;
        public static final int max_year_day = 716;
        public static final int max_year_month = 717;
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
        /**
         * 753 is larger than max_year's 715 only because of where the name falls in the list. Code
         * that compares these two constants as limits would get a meaningless result.
         */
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
        /**
         * percentHeight through percentY run 825 to 828. These are ids, not percentages, so do not
         * scale or clamp them.
         */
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
         * The qrcv_ entries take one block, 848 to 881, and the scankit_ entries take another, 910
         * to 927. The names sharing each prefix sit together only because of their names. The
         * numbers carry no grouping that code should test with a range check.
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
        /**
         * The rollviewpager_hint_ entries and rollviewpager_play_delay fill 896 to 904. 904 names
         * the delay entry itself and is not a delay in any unit.
         */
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
        /**
         * 936 is this name's id and not a time value, even though the name mentions time.
         */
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
         * The state_ entries run from 983 to 988 in declaration order. Any code that keeps them in
         * a set should treat them as six separate ids.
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
        /**
         * 1014 identifies tabIndicatorAnimationDuration and is not a duration.
         */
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
        /**
         * The textAppearance entries continue up to the last field, 1047, so adding one more in
         * name order would extend this run at the end of the class.
         */
        public static final int textAppearanceBody1 = 1040;
        public static final int textAppearanceBody2 = 1041;
        public static final int textAppearanceButton = 1042;
        public static final int textAppearanceCaption = 1043;
        public static final int textAppearanceHeadline1 = 1044;
        public static final int textAppearanceHeadline2 = 1045;
        public static final int textAppearanceHeadline3 = 1046;
        /**
         * This is the highest value in the class, so the values here span 555 to 1047. That is 3
         * constants in 555–557 and 468 in 580–1047, 471 in all. A new entry placed after this one
         * without reusing a number would take 1048.
         */
        public static final int textAppearanceHeadline4 = 1047;
    }
}
