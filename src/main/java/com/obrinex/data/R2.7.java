package com.obrinex.data;

/**
 * Holder of int constants, one nested class per resource kind, each named as the kind is named in
 * Android resources. The class is final and only nests static holders, so nothing here is
 * instantiated or extended. Every field is a static final int with a literal initializer, which
 * makes it a compile-time constant: javac copies the number into each class that reads it.
 * Changing a value here therefore has no effect on an already-compiled user until that user is
 * recompiled too. Being constants, these fields may be used as switch case labels and as
 * annotation arguments. Two fields with the same number cannot both label cases in one switch,
 * because duplicate case labels are a compile error.
 */
public final class R2 {

    /**
     * Layout constants form one unbroken run, 3852 through 4038, which is 187 values, one per
     * field. They rise by exactly 1 from each field to the next, in name order. Adding a name in
     * the middle while keeping that order means renumbering every later field, and every user of
     * those fields must then be recompiled.
     */
    public static final class layout {
        /**
         * First value of the layout run. All other layout numbers are this base plus the field's
         * position, so abc_tooltip at 3879 sits 27 places after this field.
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
        public static final int account_view = 3880;
        public static final int activity_add_person = 3881;
        public static final int activity_adjust_business = 3882;
        public static final int activity_adjust_detail = 3883;
        public static final int activity_base_web = 3884;
        public static final int activity_call_name = 3885;
        /**
         * Names ending in a digit sort by that digit, so activity_main1 (3886) comes just before
         * activity_main2 (3887).
         */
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
        /**
         * activity_yk_weight1 (3944) and activity_yk_weight_detail1 (3945) are separate constants
         * with separate numbers, even though their names differ only in the middle part.
         */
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
        /**
         * Last layout value. No field shown here uses the numbers from 4039 through 4638, so the
         * layout run can grow into that span without meeting the plurals or string values.
         */
        public static final int activity_yklphome = 4038;
    }

    /**
     * The only plurals constant. Its value, 4639, is exactly one below the first string value,
     * 4640. A second plurals field numbered 4640 would therefore share its number with
     * abc_action_bar_home_description, unless the whole string run is moved up.
     */
    public static final class plurals {
        /**
         * Lies directly between the end of the layout gap and the start of the string run. Any
         * renumbering of this field should keep it clear of both.
         */
        public static final int mtrl_badge_content_description = 4639;
    }

    /**
     * String constants run without a break from 4640 through 4880. That is 241 values, one per
     * field, rising by 1 in name order. The entries come in prefixed groups: abc_, agentweb_,
     * mtrl_picker_, pickerview_ and scankit_. They stay contiguous because the sort is by full
     * name.
     */
    public static final class string {
        /**
         * First value of the string run. It follows the single plurals value with no gap between
         * them.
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
        /**
         * First name after the abc_ prefix group. It takes 4667, one past
         * abc_toolbar_collapse_description (4666), so the prefixed and unprefixed names share one
         * numbering.
         */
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
         * Weekday names (fri, mon, sat, sun, thu, tue, wed) are spread through the run by
         * alphabetical order, not by weekday order. For example, fri is 4748 and mon is 4782. Code
         * that needs weekday order cannot rely on their numbers.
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
        /**
         * mon is 4782. Its number puts it between modify_template_success (4781) and the mtrl_
         * group that starts at 4783.
         */
        public static final int mon = 4782;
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
        /**
         * Last string value and the highest number in this class.
         */
        public static final int wl_xx = 4880;
    }
}
