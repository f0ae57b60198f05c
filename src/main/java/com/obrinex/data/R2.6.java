package com.obrinex.data;

/**
 * Holds integer identifiers grouped by resource kind in nested classes. Every field is a static
 * final int set from a literal, so each one is a compile-time constant. The compiler copies the
 * number into every class that reads it, and it can appear in annotation values and switch case
 * labels. If a number here changes, every class that uses it must be recompiled, or it keeps the
 * old number.
 */
public final class R2 {

    /**
     * Lower-case nested class named after the resource kind, so users write R2.style.X. Every
     * value in it is unique and falls within 5350 to 5620. Any new entry must not reuse a number
     * already listed here.
     */
    public static final class style {

        /**
         * Entries are sorted by name in plain character order, and the values rise with that
         * order. A name inserted in the middle cannot take the next free number without breaking
         * that pairing. The lowest value in this class is 5350.
         */
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 5350;

        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 5351;

        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 5352;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 5353;

        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 5354;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 5355;

        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 5356;

        /**
         * 5357 is skipped between the MinWidth_Bridge entry (5356) and this one (5358). No field
         * in this class holds 5357. Code that loops over the range, or assumes every number maps
         * to a field, will find nothing for it.
         */
        public static final int Theme_MaterialComponents_Light_LargeTouch = 5358;

        public static final int Theme_MaterialComponents_Light_NoActionBar = 5359;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 5360;

        public static final int Theme_MaterialComponents_NoActionBar = 5361;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 5362;

        /**
         * The numbers jump from 5362 to 5411 here. Nothing in this class uses 5363 through 5410.
         * From this point to the last entry the values run without gaps, one per field.
         */
        public static final int Toolbar_Dracula = 5411;

        public static final int Toolbar_Zhihu = 5412;

        /**
         * AppCompat, Design and MaterialComponents names follow the style names of those Android
         * libraries. Only the number defined here is what this class guarantees.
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
         * The MaterialProgressBar entries are ordered Horizontal, Large, NoPadding, Small. That is
         * plain character order on the name suffix, not size order.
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
         * Names starting with an upper-case letter come before all-lower-case names such as
         * actionActivity. This is because upper-case letters sort before lower-case ones by
         * character code. New entries must follow the same rule to keep the values rising.
         */
        public static final int YKCheckBox = 5604;

        /**
         * The spelling "Dialod" is part of the constant names. Any code that refers to these
         * fields must use it exactly as written.
         */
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
         * Lower-case names begin here, continuing the numbering from the last upper-case entry
         * (5615).
         */
        public static final int actionActivity = 5616;

        public static final int custom_dialog2 = 5617;

        public static final int loading_dialog = 5618;

        public static final int picker_view_scale_anim = 5619;

        /**
         * Highest value in this class. A new name that sorts after this one would take 5621.
         */
        public static final int picker_view_slide_anim = 5620;
    }
}
