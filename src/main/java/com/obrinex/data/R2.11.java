package com.obrinex.data;

/**
 * Holds one nested class per resource kind, each mapping a name to an int id. Every field is a
 * static final int with a literal initializer, so it is a compile-time constant. Java copies such
 * a value into each class that reads it, so a changed number takes effect only where the users are
 * recompiled. Being constants, these ids can also serve as switch case labels and annotation
 * arguments.
 */
public final class R2 {
    /**
     * Names are in ASCII order and the values climb by one in that same order, from 1 here to 45.
     * A name added in the middle therefore pushes every later value up by one.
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
        public static final int pickerview_dialog_scale_in = 35;
        public static final int pickerview_dialog_scale_out = 36;
        public static final int pickerview_slide_in_bottom = 37;
        public static final int pickerview_slide_out_bottom = 38;
        public static final int popup_enter = 39;
        public static final int popup_exit = 40;
        /**
         * The push_left and push_right pairs stay in ASCII order: left_in, left_out, right_in,
         * right_out take 41 to 44.
         */
        public static final int push_left_in = 41;
        public static final int push_left_out = 42;
        public static final int push_right_in = 43;
        public static final int push_right_out = 44;
        public static final int zoom_in = 45;
    }

    /**
     * The numbering carries on from anim without a gap: anim ends at 45 and this group starts at
     * 46. A new anim entry numbered 46 would share its value with chinese_week_string_array unless
     * this group moves up as well. No two values in the anim and array groups are the same.
     */
    public static final class array {
        /**
         * The first array id is 46, one past zoom_in in anim, and the group runs through 57.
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

    /**
     * The ids here run without gaps from 1048 to 1206, with names in ASCII order. These numbers do
     * not follow on from array, which ends at 57. A renumbered or inserted entry must stay clear
     * of 46 to 57 and 1 to 45 if the values are to remain distinct.
     */
    public static final class attr {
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
        /**
         * In ASCII order '_' sorts after every capital letter, so titleEnabled through
         * titleTextStyle (1089 to 1098) come before title_background (1099).
         */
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
         * The tr_ entries sort after touchRegionId and before track, because '_' sorts before 'a'.
         * They occupy 1114 to 1131.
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
        /**
         * Underscored week_ names are mixed among camelCase names in plain ASCII order. Any new
         * attr name has to be placed by character codes, not by words.
         */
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
        /**
         * This is the highest id in the group at 1206, one past year_view_week_height at 1204 and
         * year_view_week_text_color at 1205. A new attr sorting after it would take 1207.
         */
        public static final int year_view_week_text_size = 1206;
    }
}
