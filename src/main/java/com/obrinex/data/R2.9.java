package com.obrinex.data;

/**
 * Every field in this class is a public static final int set from an int literal, so each one is a
 * compile-time constant. The compiler copies the number itself into every class that reads it,
 * instead of linking to the field. If you change a value here, callers that are already compiled
 * keep the old number until they are rebuilt. Being constants, these fields can also be used as
 * switch case labels and as annotation element values, which a non-constant field cannot.
 */
public final class R2 {

    /**
     * Callers write these as R2.color.name, so the lowercase nested class name is part of every
     * reference. Renaming a nested class or any field breaks each use written against the old
     * spelling. Names are case-sensitive, so Blue and a lowercase blue would be two separate
     * fields.
     */
    public static final class color {
        /**
         * This group runs from 1211 to 1544 with no gaps: 334 fields, one value each. The first
         * value is one above the last bool value, 1210. Any number added just below this range
         * collides with bool, and any number added inside it collides with an existing color.
         */
        public static final int Blue = 1211;
        public static final int Green = 1212;
        public static final int Orange = 1213;
        public static final int Yellow = 1214;
        /**
         * From here down to the end of the group, the names with the same stem come in dark and
         * light pairs on consecutive numbers, with dark first. For example, 1215 is the dark form
         * and 1216 the light form. Nothing links the two numbers of a pair, so editing one value
         * never updates the other.
         */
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
        /**
         * The names in this family and the names in the family starting at 1521 share most
         * suffixes. Their numbers are still unrelated and must not be converted by adding an
         * offset. For example, dracula_capture is 1362, and the matching name in the later family
         * is 1533, 171 higher. That 171 does not hold for every pair, because only the later
         * family has check_original_radio_disable at 1534, which shifts every name after it.
         */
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
        /**
         * This is the highest value in this group. The numbers 1545 to 1904 are used by no field
         * in this class, so that span can take new entries without colliding with color or dimen.
         */
        public static final int zhihu_primary_dark = 1544;
    }

    /**
     * Like every group here, these ints are not the values their names suggest. They hold no true
     * or false. Each is only a distinct number reached by name, and it must not be tested as a
     * flag or compared against 0 or 1.
     */
    public static final class bool {
        /**
         * The values run from 1207 to 1210, one per field, and the next value, 1211, already
         * belongs to color Blue. A fifth entry here needs a number from outside 1207 to 1544, or
         * every color after it must shift. That shift changes numbers that other classes have
         * already inlined.
         */
        public static final int abc_action_bar_embed_tabs = 1207;
        public static final int abc_allow_stacked_button_bar = 1208;
        public static final int abc_config_actionMenuItemAllCaps = 1209;
        public static final int mtrl_btn_textappearance_all_caps = 1210;
    }

    /**
     * This is the lowest range in the class, 58 to 77, which is 20 consecutive values. The numbers
     * 78 to 1206 are used by no field here. Appending an attr at 78 collides with nothing in this
     * class.
     */
    public static final class attr {
        /**
         * Every field is typed as a plain int, so the compiler does not stop an attr value being
         * passed where a color or dimen value is expected. The groups use separate ranges, so such
         * a mix-up yields a number that matches no field of the intended group rather than a wrong
         * entry in it. For example, 58 is actionBarDivider and appears in no other group.
         */
        public static final int actionBarDivider = 58;
        public static final int actionBarItemBackground = 59;
        public static final int actionBarPopupTheme = 60;
        public static final int actionBarSize = 61;
        public static final int actionBarSplitStyle = 62;
        public static final int actionBarStyle = 63;
        public static final int actionBarTabBarStyle = 64;
        public static final int actionBarTabStyle = 65;
        /**
         * The fields in this group have no initializer dependencies on one another. Each is a
         * literal, so reordering the lines changes nothing at run time. Only editing a value
         * changes what callers receive, and only after they are recompiled.
         */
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
    }

    /**
     * These ints are keys, not sizes. Adding, scaling or comparing them as measurements gives
     * meaningless results. For example, mtrl_tooltip_minHeight is 1911 and mtrl_tooltip_minWidth
     * is 1912, and they differ by 1 only because they are adjacent entries.
     */
    public static final class dimen {
        /**
         * The values run from 1905 to 1948 with no gaps: 44 fields, one per non-blank line. The
         * blank lines between the fields carry no meaning and do not reserve numbers.
         */
        public static final int mtrl_textinput_end_icon_margin_start = 1905;

        public static final int mtrl_textinput_outline_box_expanded_padding = 1906;

        public static final int mtrl_textinput_start_icon_margin_end = 1907;

        public static final int mtrl_toolbar_default_height = 1908;

        /**
         * The names in this group contain mixed case, as in arrowSize and cornerSize. Callers must
         * match that exact case, because a reference with different casing names a field that does
         * not exist and fails to compile.
         */
        public static final int mtrl_tooltip_arrowSize = 1909;

        public static final int mtrl_tooltip_cornerSize = 1910;

        public static final int mtrl_tooltip_minHeight = 1911;

        public static final int mtrl_tooltip_minWidth = 1912;

        public static final int mtrl_tooltip_padding = 1913;

        public static final int mtrl_transition_shared_axis_slide_distance = 1914;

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

        public static final int tooltip_corner_radius = 1941;

        public static final int tooltip_horizontal_padding = 1942;

        public static final int tooltip_margin = 1943;

        public static final int tooltip_precise_anchor_extra_offset = 1944;

        public static final int tooltip_precise_anchor_threshold = 1945;

        public static final int tooltip_vertical_padding = 1946;

        public static final int tooltip_y_offset_non_touch = 1947;

        /**
         * This is the highest value in the whole class, 1948. A dimen appended here as 1949
         * collides with nothing in this class. An insert in the middle of the group means
         * renumbering every later entry, and classes already compiled against the old numbers
         * would then keep stale values until rebuilt.
         */
        public static final int tooltip_y_offset_touch = 1948;
    }
}
