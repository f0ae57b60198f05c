package com.obrinex.data;

// Nested style class: integer resource identifiers for style entries, such as theme,
// text appearance and shape appearance styles.
public final class R2 {

    /**
     * Each field is a static final int set from a literal, so the compiler copies the number into
     * every class that reads it. After changing a value, every class that uses it must be
     * recompiled, or it keeps the old number. Because they are constant expressions, these fields
     * can also be used as switch case labels and annotation arguments.
     */
    public static final class style {
        /**
         * Values in this class run from 5128 to 5410, and no two fields share a number. Two fields
         * with the same number would break a switch over them with a duplicate case label. Any map
         * keyed on the number would also be unable to tell them apart.
         */
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 5128;

        public static final int Matisse_Dracula = 5129;

        public static final int Matisse_Zhihu = 5130;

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
         * Declaration order follows the names, not the numbers. This field is 5162, yet the five
         * Search_DropDown fields below it hold 5157 to 5161. A field's position among its
         * neighbours does not tell you its value, so look values up by name.
         */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5162;

        /**
         * This field and the four after it are numbered 5157 to 5161, all lower than the
         * SearchView_MagIcon entry declared above them. Anything that relies on ascending order
         * must sort by value rather than walk the declarations.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5157;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5158;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5159;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5160;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5161;

        /**
         * Numbering picks up again at 5163 here, right after the 5162 held by SearchView_MagIcon.
         * So the run from 5157 to 5164 is fully used, just not in declaration order.
         */
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5163;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5164;

        public static final int Scankit_OnClick = 5165;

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

        public static final int Theme_AppCompat = 5286;

        public static final int Theme_AppCompat_CompactMenu = 5287;

        public static final int Theme_AppCompat_DayNight = 5288;

        public static final int Theme_AppCompat_DayNight_DarkActionBar = 5289;

        public static final int Theme_AppCompat_DayNight_Dialog = 5290;

        /**
         * DialogWhenLarge is 5293, but the Dialog_Alert and Dialog_MinWidth entries declared after
         * it hold 5291 and 5292. The value is out of step with its position, as with
         * SearchView_MagIcon above.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5293;

        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5291;

        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5292;

        public static final int Theme_AppCompat_DayNight_NoActionBar = 5294;

        public static final int Theme_AppCompat_Dialog = 5295;

        /**
         * Same ordering as the DayNight group: DialogWhenLarge holds 5298, while Dialog_Alert and
         * Dialog_MinWidth, declared after it, hold 5296 and 5297.
         */
        public static final int Theme_AppCompat_DialogWhenLarge = 5298;

        public static final int Theme_AppCompat_Dialog_Alert = 5296;

        public static final int Theme_AppCompat_Dialog_MinWidth = 5297;

        public static final int Theme_AppCompat_Empty = 5299;

        public static final int Theme_AppCompat_Light = 5300;

        public static final int Theme_AppCompat_Light_DarkActionBar = 5301;

        public static final int Theme_AppCompat_Light_Dialog = 5302;

        /**
         * The Light group repeats the pattern. DialogWhenLarge is 5305, and the two Dialog_
         * entries after it are 5303 and 5304.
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
         * Here DialogWhenLarge is 5331, while the eight Dialog_ entries declared after it span
         * 5324 to 5330. Reading the value of a later field from this one's number would be off by
         * up to eight.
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
         * DialogWhenLarge holds 5342, while the Dialog_ entries below it take 5335 to 5341. The
         * next field in the file, Theme_MaterialComponents_Light, continues at 5343.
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

        /**
         * This entry is 5349, but the next one declared is 5357. No field in this class holds 5350
         * to 5356.
         */
        public static final int Theme_MaterialComponents_Light_Dialog = 5349;

        /**
         * This entry is 5357, and the next field, ThemeOverlay_AppCompat, is 5363. No field here
         * holds 5358 to 5362, so the values in this class are not one contiguous range. Code that
         * loops from the lowest value to the highest must expect numbers that match no field.
         */
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 5357;

        /**
         * The ThemeOverlay entries from here to the end are numbered in the same order they are
         * declared, from 5363 up to 5410 with no gaps.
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

        /**
         * At 5410 this is the highest value in the class. Any bound taken from the largest style
         * value here would have to move if a field with a higher number were added.
         */
        public static final int ThemeOverlayColorAccentRed = 5410;
    }
}
