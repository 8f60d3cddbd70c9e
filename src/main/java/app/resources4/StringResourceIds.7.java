package app.resources4;

// String resource IDs.
public final class StringResourceIds {

    /**
     * This field and the others down to visha_mixed_audio_listen are blank finals, so Java
     * requires the static block to assign each one exactly once. Removing an assignment there, or
     * adding a second, stops the class from compiling. Because they are not constant expressions,
     * they cannot be used as switch case labels or annotation values. Another class that reads one
     * goes through this class at run time rather than having the number copied in.
     */
    public static final int new_converting_task_finished;
    public static final int skip_time;
    public static final int snackbar_check;
    public static final int splash_pics_continue;
    public static final int splash_pics_next;
    public static final int splash_pics_start;
    public static final int visha_Player;
    public static final int visha_mixed_audio_listen;
    /**
     * From here the initialized fields go up by one per declaration: visha_send_success is
     * 2131888535, visha_sending_files is 2131888536, and so on. Code that reads these constants
     * has the number copied into it at compile time. After a value changes here, every such caller
     * must be rebuilt or it keeps the old number.
     */
    public static final int visha_send_success = 2131888535;
    public static final int visha_sending_files = 2131888536;
    public static final int visha_set_to_audio_cover = 2131888537;
    public static final int visha_share_be_refuse = 2131888538;
    public static final int visha_share_title = 2131888539;
    public static final int visha_short_video = 2131888540;
    public static final int visha_smart_edit = 2131888541;
    public static final int visha_smart_edit_complete = 2131888542;
    public static final int visha_sort = 2131888543;
    public static final int visha_start_file_trans_need_stop_old_tasking = 2131888544;
    public static final int visha_storage_space_info = 2131888545;
    public static final int visha_subtile_select_translate_language = 2131888546;
    public static final int visha_subtile_select_video_language = 2131888547;
    public static final int visha_subtile_setting = 2131888548;
    public static final int visha_subtitle_ai_realtime = 2131888549;
    public static final int visha_subtitle_ai_subtitle_setting = 2131888550;
    public static final int visha_subtitle_do_not_translate = 2131888551;
    public static final int visha_subtitle_do_you_want_delete_language_pack = 2131888552;
    public static final int visha_subtitle_language_pack_deleted = 2131888553;
    public static final int visha_subtitle_language_pack_download_failed = 2131888554;
    public static final int visha_subtitle_language_pack_download_success = 2131888555;
    public static final int visha_subtitle_language_pack_downloading = 2131888556;
    public static final int visha_subtitle_language_pack_list = 2131888557;
    public static final int visha_subtitle_new_language = 2131888558;
    public static final int visha_subtitle_select_subtitle_language = 2131888559;
    public static final int visha_subtitle_translate_subtitle = 2131888560;
    public static final int visha_text_ai = 2131888561;
    public static final int visha_text_local = 2131888562;
    public static final int visha_timer_title = 2131888563;
    public static final int visha_trans_has_cancel = 2131888564;
    public static final int visha_try_to_click = 2131888565;
    public static final int visha_unknown = 2131888566;
    public static final int visha_update = 2131888567;
    public static final int visha_update_to_episodes = 2131888568;
    public static final int visha_update_version = 2131888569;
    public static final int visha_version = 2131888570;
    public static final int visha_video_add_all_video_to = 2131888571;
    public static final int visha_video_cover_title = 2131888572;
    public static final int visha_video_save_notice = 2131888573;
    public static final int visha_video_size_not_bigger_mb = 2131888574;
    public static final int visha_video_time_not_longer_audio = 2131888575;
    /**
     * This field is blank like the ones at the top. Its value 2131888576, assigned in the static
     * block, fills exactly the gap between visha_video_time_not_longer_audio (2131888575) and
     * visha_widget (2131888577). That keeps the run of consecutive IDs unbroken from 2131888535 to
     * the end.
     */
    public static final int visha_welcome_to;
    public static final int visha_widget = 2131888577;
    public static final int visha_widget_added = 2131888578;
    public static final int visha_widget_added_not_support = 2131888579;
    /**
     * volume follows visha_widget_added_not_support directly, 2131888579 to 2131888580. The
     * numbering keeps counting across name prefixes instead of restarting for each group.
     */
    public static final int volume = 2131888580;
    public static final int volume_tip = 2131888581;
    public static final int wahtsapp_image = 2131888582;
    public static final int wahtsapp_instruct = 2131888583;
    public static final int wahtsapp_link = 2131888584;
    public static final int wahtsapp_save_finish = 2131888585;
    public static final int wahtsapp_step1 = 2131888586;
    public static final int wahtsapp_step1_content = 2131888587;
    public static final int wahtsapp_step2_content = 2131888588;
    public static final int wahtsapp_use_notice = 2131888589;
    public static final int waiting_download = 2131888590;
    public static final int web_empty_image_data = 2131888591;
    public static final int web_empty_json_data = 2131888592;
    public static final int web_longclick_menu1 = 2131888593;
    public static final int web_longclick_menu2 = 2131888594;
    public static final int web_longclick_menu3 = 2131888595;
    public static final int web_network_tip = 2131888596;
    public static final int web_pop_up_window_title = 2131888597;
    public static final int web_review_history_clear = 2131888598;
    public static final int webview_history_empty = 2131888599;
    public static final int whats_app = 2131888600;
    public static final int whats_app_not_installed = 2131888601;
    public static final int whats_app_permission_content = 2131888602;
    public static final int whats_app_permission_explanation = 2131888603;
    public static final int whats_app_permission_guide = 2131888604;
    public static final int whats_app_permission_notice = 2131888605;
    public static final int whatsapp = 2131888606;
    public static final int widget_permission_message = 2131888607;
    public static final int window_up_to_limit = 2131888608;
    public static final int wonderful_start = 2131888609;
    /**
     * The x_recycler_ entries take 2131888610 to 2131888614, in the same order as their names.
     */
    public static final int x_recycler_click_load_more = 2131888610;
    public static final int x_recycler_data_empty = 2131888611;
    public static final int x_recycler_load_error = 2131888612;
    public static final int x_recycler_load_more_message = 2131888613;
    public static final int x_recycler_more_not = 2131888614;
    public static final int xhide_bubble = 2131888615;
    public static final int xhide_guide_message = 2131888616;
    /**
     * The xn_ block runs from 2131888617 to 2131888923. That is 307 consecutive IDs: 2131888923 -
     * 2131888617 + 1 = 307, one for each declaration.
     */
    public static final int xn_accept = 2131888617;
    public static final int xn_account_hint = 2131888618;
    public static final int xn_account_id = 2131888619;
    public static final int xn_account_id_digits = 2131888620;
    public static final int xn_account_id_format_list_1 = 2131888621;
    public static final int xn_account_id_format_list_2 = 2131888622;
    public static final int xn_account_id_format_list_3 = 2131888623;
    public static final int xn_account_id_format_list_4 = 2131888624;
    public static final int xn_account_id_format_list_5 = 2131888625;
    public static final int xn_account_id_format_note = 2131888626;
    public static final int xn_account_id_hint = 2131888627;
    public static final int xn_account_login = 2131888628;
    public static final int xn_account_note_1 = 2131888629;
    public static final int xn_account_pwd_error = 2131888630;
    public static final int xn_account_type = 2131888631;
    public static final int xn_account_update_tips = 2131888632;
    public static final int xn_add_label = 2131888633;
    public static final int xn_add_to_account = 2131888634;
    public static final int xn_address = 2131888635;
    public static final int xn_address_add = 2131888636;
    public static final int xn_address_copy = 2131888637;
    public static final int xn_address_default = 2131888638;
    public static final int xn_address_default_set = 2131888639;
    public static final int xn_address_delete = 2131888640;
    public static final int xn_address_detail = 2131888641;
    public static final int xn_address_edit = 2131888642;
    public static final int xn_address_empty_note = 2131888643;
    public static final int xn_address_max = 2131888644;
    public static final int xn_address_num = 2131888645;
    public static final int xn_agreement_privacy = 2131888646;
    public static final int xn_and = 2131888647;
    public static final int xn_app_name = 2131888648;
    public static final int xn_authorization_note = 2131888649;
    public static final int xn_back = 2131888650;
    public static final int xn_bind_contact_tips = 2131888651;
    public static final int xn_bind_email = 2131888652;
    public static final int xn_bind_phone = 2131888653;
    public static final int xn_bind_third = 2131888654;
    public static final int xn_bind_tips = 2131888655;
    public static final int xn_binding_authorization = 2131888656;
    public static final int xn_binding_for = 2131888657;
    public static final int xn_binding_third_tips = 2131888658;
    public static final int xn_binding_to_account = 2131888659;
    public static final int xn_birthday = 2131888660;
    public static final int xn_birthday_error = 2131888661;
    public static final int xn_boot_success = 2131888662;
    public static final int xn_boot_success_tips = 2131888663;
    public static final int xn_bound = 2131888664;
    public static final int xn_bound_note = 2131888665;
    public static final int xn_bound_to = 2131888666;
    public static final int xn_brand = 2131888667;
    public static final int xn_browser_unavailable = 2131888668;
    public static final int xn_cancel = 2131888669;
    public static final int xn_cannot_bind = 2131888670;
    public static final int xn_cannot_bind_note = 2131888671;
    public static final int xn_cannot_modify = 2131888672;
    public static final int xn_captcha_error = 2131888673;
    public static final int xn_change = 2131888674;
    public static final int xn_change_avatar = 2131888675;
    public static final int xn_change_avatar_list_1 = 2131888676;
    public static final int xn_change_avatar_list_2 = 2131888677;
    public static final int xn_china = 2131888678;
    public static final int xn_clear_all = 2131888679;
    public static final int xn_clear_note = 2131888680;
    public static final int xn_clear_title = 2131888681;
    public static final int xn_cloud_open = 2131888682;
    public static final int xn_cloud_services_card = 2131888683;
    public static final int xn_code_error = 2131888684;
    public static final int xn_code_hint = 2131888685;
    public static final int xn_confirm = 2131888686;
    public static final int xn_contact = 2131888687;
    public static final int xn_contact_email = 2131888688;
    public static final int xn_contact_full_name = 2131888689;
    public static final int xn_contact_phone = 2131888690;
    public static final int xn_country_hint = 2131888691;
    public static final int xn_country_region_hint = 2131888692;
    public static final int xn_delete = 2131888693;
    public static final int xn_delete_data = 2131888694;
    public static final int xn_dialog_set_pwd = 2131888695;
    public static final int xn_district = 2131888696;
    public static final int xn_don = 2131888697;
    public static final int xn_edit_address_list_1 = 2131888698;
    public static final int xn_edit_address_list_2 = 2131888699;
    public static final int xn_email = 2131888700;
    public static final int xn_email_digits = 2131888701;
    public static final int xn_email_middle = 2131888702;
    public static final int xn_email_not_exist = 2131888703;
    public static final int xn_email_phone_hint = 2131888704;
    public static final int xn_emergency_contact = 2131888705;
    public static final int xn_enter_now = 2131888706;
    public static final int xn_enter_user_center = 2131888707;
    public static final int xn_facebook = 2131888708;
    public static final int xn_facebook_title = 2131888709;
    public static final int xn_faq = 2131888710;
    public static final int xn_female = 2131888711;
    public static final int xn_fill_signature = 2131888712;
    public static final int xn_find_pwd_success = 2131888713;
    public static final int xn_forget_pwd = 2131888714;
    public static final int xn_forget_pwd_title = 2131888715;
    public static final int xn_frequent_count = 2131888716;
    public static final int xn_frequent_operation = 2131888717;
    public static final int xn_frequent_operation_note = 2131888718;
    public static final int xn_frozen_tips = 2131888719;
    public static final int xn_full_name = 2131888720;
    public static final int xn_full_name_empty = 2131888721;
    public static final int xn_gender = 2131888722;
    public static final int xn_get_code = 2131888723;
    public static final int xn_give_up = 2131888724;
    public static final int xn_give_up_edit = 2131888725;
    public static final int xn_go_logout = 2131888726;
    public static final int xn_go_setting = 2131888727;
    public static final int xn_google = 2131888728;
    public static final int xn_google_title = 2131888729;
    public static final int xn_got_it = 2131888730;
    public static final int xn_graphic_code_hint = 2131888731;
    public static final int xn_harassment_number = 2131888732;
    public static final int xn_help_and_private = 2131888733;
    public static final int xn_help_center = 2131888734;
    public static final int xn_info_improve = 2131888735;
    public static final int xn_input_email = 2131888736;
    public static final int xn_input_phone = 2131888737;
    public static final int xn_label = 2131888738;
    public static final int xn_label_list_1 = 2131888739;
    public static final int xn_label_list_2 = 2131888740;
    public static final int xn_label_list_3 = 2131888741;
    public static final int xn_label_list_4 = 2131888742;
    public static final int xn_language = 2131888743;
    public static final int xn_limit_day = 2131888744;
    public static final int xn_limit_month = 2131888745;
    public static final int xn_line_app = 2131888746;
    public static final int xn_line_app_title = 2131888747;
    public static final int xn_link_copy = 2131888748;
    public static final int xn_loading = 2131888749;
    public static final int xn_loading_login = 2131888750;
    public static final int xn_loading_verify_account = 2131888751;
    public static final int xn_login = 2131888752;
    public static final int xn_login_again = 2131888753;
    public static final int xn_login_again_by_code = 2131888754;
    public static final int xn_login_again_by_pwd = 2131888755;
    public static final int xn_login_app = 2131888756;
    public static final int xn_login_by_code = 2131888757;
    public static final int xn_login_by_pwd = 2131888758;
    public static final int xn_login_help = 2131888759;
    public static final int xn_login_manage = 2131888760;
    public static final int xn_login_note = 2131888761;
    public static final int xn_login_note_1 = 2131888762;
    public static final int xn_login_note_title = 2131888763;
    public static final int xn_login_or_register = 2131888764;
    public static final int xn_login_success = 2131888765;
    public static final int xn_logout = 2131888766;
    public static final int xn_logout_account = 2131888767;
    public static final int xn_logout_now = 2131888768;
    public static final int xn_logout_pwd_note = 2131888769;
    public static final int xn_logout_tips = 2131888770;
    public static final int xn_man = 2131888771;
    public static final int xn_merge_title = 2131888772;
    public static final int xn_merge_title_1 = 2131888773;
    public static final int xn_merge_title_2 = 2131888774;
    public static final int xn_midpoint = 2131888775;
    public static final int xn_modify_account_id = 2131888776;
    public static final int xn_modify_full_name = 2131888777;
    public static final int xn_modify_id_note = 2131888778;
    public static final int xn_modify_nickname = 2131888779;
    public static final int xn_my_address = 2131888780;
    public static final int xn_need_open = 2131888781;
    public static final int xn_net_unavailable = 2131888782;
    public static final int xn_next = 2131888783;
    public static final int xn_nickname_empty = 2131888784;
    public static final int xn_nickname_label = 2131888785;
    public static final int xn_no_net = 2131888786;
    public static final int xn_no_result = 2131888787;
    public static final int xn_no_wifi = 2131888788;
    public static final int xn_not_exist = 2131888789;
    public static final int xn_not_exist_prefix = 2131888790;
    public static final int xn_not_exist_suffix = 2131888791;
    public static final int xn_not_filled_in = 2131888792;
    public static final int xn_not_login_now = 2131888793;
    public static final int xn_not_logout_now = 2131888794;
    public static final int xn_not_open = 2131888795;
    public static final int xn_not_select_tips = 2131888796;
    public static final int xn_not_set_pwd = 2131888797;
    public static final int xn_num_c_digits = 2131888798;
    public static final int xn_num_digits = 2131888799;
    public static final int xn_old_account_note = 2131888800;
    public static final int xn_open = 2131888801;
    public static final int xn_open_cloud_pwd_tips = 2131888802;
    public static final int xn_operating_address = 2131888803;
    public static final int xn_party_login = 2131888804;
    public static final int xn_perfect_info = 2131888805;
    public static final int xn_person_info = 2131888806;
    public static final int xn_phone = 2131888807;
    public static final int xn_phone_empty = 2131888808;
    public static final int xn_phone_middle = 2131888809;
    public static final int xn_phone_not_exist = 2131888810;
    public static final int xn_phone_num = 2131888811;
    public static final int xn_please_select = 2131888812;
    public static final int xn_postcode = 2131888813;
    public static final int xn_privacy_center = 2131888814;
    public static final int xn_privacy_help = 2131888815;
    public static final int xn_privacy_no_net = 2131888816;
    public static final int xn_privacy_notify_msg = 2131888817;
    public static final int xn_privacy_notify_title = 2131888818;
    public static final int xn_privacy_policy = 2131888819;
    public static final int xn_privacy_update_detail = 2131888820;
    public static final int xn_privacy_update_tips = 2131888821;
    public static final int xn_privacy_update_title = 2131888822;
    public static final int xn_privacy_version = 2131888823;
    public static final int xn_province = 2131888824;
    public static final int xn_pwd = 2131888825;
    public static final int xn_pwd_change = 2131888826;
    public static final int xn_pwd_confirm = 2131888827;
    public static final int xn_pwd_digits = 2131888828;
    public static final int xn_pwd_error = 2131888829;
    public static final int xn_pwd_format = 2131888830;
    public static final int xn_pwd_format_list_1 = 2131888831;
    public static final int xn_pwd_format_list_2 = 2131888832;
    public static final int xn_pwd_format_list_3 = 2131888833;
    public static final int xn_pwd_limit = 2131888834;
    public static final int xn_pwd_manage = 2131888835;
    public static final int xn_pwd_not_same = 2131888836;
    public static final int xn_pwd_too_weak = 2131888837;
    public static final int xn_quick_understand = 2131888838;
    public static final int xn_quick_understand_app = 2131888839;
    public static final int xn_read_agreement = 2131888840;
    public static final int xn_read_provider_desc = 2131888841;
    public static final int xn_read_provider_label = 2131888842;
    public static final int xn_refuse = 2131888843;
    public static final int xn_region = 2131888844;
    public static final int xn_region_empty = 2131888845;
    public static final int xn_register_success = 2131888846;
    public static final int xn_reloading = 2131888847;
    public static final int xn_removing = 2131888848;
    public static final int xn_request_timeout = 2131888849;
    public static final int xn_resend = 2131888850;
    public static final int xn_resend_code = 2131888851;
    public static final int xn_restore_factory_settings = 2131888852;
    public static final int xn_safe_center = 2131888853;
    public static final int xn_safe_detail = 2131888854;
    public static final int xn_safe_improve = 2131888855;
    public static final int xn_safe_info = 2131888856;
    public static final int xn_safe_more = 2131888857;
    public static final int xn_safe_msg = 2131888858;
    public static final int xn_safe_note = 2131888859;
    public static final int xn_safe_set_pwd_tips = 2131888860;
    public static final int xn_safe_title = 2131888861;
    public static final int xn_save_data = 2131888862;
    public static final int xn_save_pwd = 2131888863;
    public static final int xn_save_success = 2131888864;
    public static final int xn_secrecy = 2131888865;
    public static final int xn_security_note_title = 2131888866;
    public static final int xn_security_notify = 2131888867;
    public static final int xn_see_more = 2131888868;
    public static final int xn_select_gender = 2131888869;
    public static final int xn_select_reset = 2131888870;
    public static final int xn_sent = 2131888871;
    public static final int xn_set = 2131888872;
    public static final int xn_set_cloud_services = 2131888873;
    public static final int xn_set_net = 2131888874;
    public static final int xn_set_net_note = 2131888875;
    public static final int xn_set_pwd = 2131888876;
    public static final int xn_set_pwd_note = 2131888877;
    public static final int xn_set_pwd_note_msg = 2131888878;
    public static final int xn_set_safe = 2131888879;
    public static final int xn_setting_sub = 2131888880;
    public static final int xn_signature = 2131888881;
    public static final int xn_skip = 2131888882;
    public static final int xn_sms_req_reminder_cancel = 2131888883;
    public static final int xn_sms_req_reminder_continue = 2131888884;
    public static final int xn_sms_req_reminder_msg = 2131888885;
    public static final int xn_star = 2131888886;
    public static final int xn_switch_account = 2131888887;
    public static final int xn_sync_note = 2131888888;
    public static final int xn_sync_title = 2131888889;
    public static final int xn_u_agreement = 2131888890;
    public static final int xn_u_update = 2131888891;
    public static final int xn_unbind = 2131888892;
    public static final int xn_unbind_contact_tips = 2131888893;
    public static final int xn_unbind_tips = 2131888894;
    public static final int xn_unbound_go = 2131888895;
    public static final int xn_unbound_msg = 2131888896;
    public static final int xn_unbound_not_now = 2131888897;
    public static final int xn_unbound_now = 2131888898;
    public static final int xn_unbound_title = 2131888899;
    public static final int xn_update_detail_1 = 2131888900;
    public static final int xn_update_detail_2 = 2131888901;
    public static final int xn_update_detail_3 = 2131888902;
    public static final int xn_update_note = 2131888903;
    public static final int xn_upload_img_failed = 2131888904;
    public static final int xn_user_agreement = 2131888905;
    public static final int xn_user_agreement_version = 2131888906;
    public static final int xn_verify_account = 2131888907;
    public static final int xn_verify_account_note = 2131888908;
    public static final int xn_verify_code = 2131888909;
    public static final int xn_verify_email = 2131888910;
    public static final int xn_verify_email_note = 2131888911;
    public static final int xn_verify_phone = 2131888912;
    public static final int xn_verify_phone_note = 2131888913;
    public static final int xn_verify_pwd = 2131888914;
    public static final int xn_verify_pwd_note = 2131888915;
    public static final int xn_verifying_account = 2131888916;
    public static final int xn_view_help = 2131888917;
    public static final int xn_view_more = 2131888918;
    public static final int xn_vk_app = 2131888919;
    public static final int xn_vk_app_title = 2131888920;
    public static final int xn_warranty_card = 2131888921;
    public static final int xn_write_provider_desc = 2131888922;
    public static final int xn_write_provider_label = 2131888923;
    /**
     * yesterday and the youtube_ entries continue the same sequence after xn_write_provider_label.
     * It ends at 2131888928, the largest ID in the class.
     */
    public static final int yesterday = 2131888924;
    public static final int youtube_error_add_tip = 2131888925;
    public static final int youtube_favorite_toast = 2131888926;
    public static final int youtube_listen_toast = 2131888927;
    public static final int yoututbe_video_drag_error = 2131888928;

    static {
        // Each blank final from the top of the class gets its only assignment here, when the class
        // is first initialized. new_converting_task_finished at 2131887387 is the lowest ID in the
        // class, well below every other value.
        new_converting_task_finished = 2131887387;
        // skip_time (2131888020) and snackbar_check (2131888022) are two apart, not one. Both lie
        // below the run of initialized fields that starts at 2131888535.
        skip_time = 2131888020;
        snackbar_check = 2131888022;
        // The three splash_pics_ entries take 2131888051 to 2131888053 in declaration order, so
        // they are consecutive like the initialized fields.
        splash_pics_continue = 2131888051;
        splash_pics_next = 2131888052;
        splash_pics_start = 2131888053;
        // visha_Player at 2131888361 and visha_mixed_audio_listen at 2131888471 are 110 apart.
        // Both lie below the run of initialized fields.
        visha_Player = 2131888361;
        visha_mixed_audio_listen = 2131888471;
        // visha_welcome_to is the only blank final whose value lands inside the run of initialized
        // fields. Changing it to any other number that is already used there would make two fields
        // name the same string.
        visha_welcome_to = 2131888576;
    }
}
