package com.obrinix;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int active_session_circle = 2131230839;
        public static final int alpha_border = 2131230840;
        public static final int apartment_illustartion = 2131230841;
        public static final int background_choice_playing = 2131230844;
        public static final int background_choice_watching = 2131230845;
        public static final int background_discount = 2131230846;
        public static final int background_pay_view = 2131230847;
        public static final int background_spinner = 2131230848;
        public static final int background_spinner_white = 2131230849;
        public static final int baseline_android_24 = 2131230850;
        public static final int baseline_back_hand_24 = 2131230851;
        public static final int baseline_chevron_left_24 = 2131230852;
        public static final int baseline_keyboard_double_arrow_down_24 = 2131230853;
        public static final int baseline_mail_lock_24 = 2131230854;
        public static final int baseline_newspaper_24 = 2131230855;
        public static final int baseline_phone_iphone_24 = 2131230856;
        public static final int baseline_security_24 = 2131230857;
        public static final int bg_down_arrow = 2131230858;
        public static final int bg_income_speech = 2131230859;
        public static final int bg_outgoing_speech = 2131230860;
        public static final int bottom_top_gradient = 2131230861;
        public static final int btn_gradient_style = 2131230866;
        public static final int btn_next = 2131230867;
        public static final int card_background = 2131230872;
        public static final int card_blue_border = 2131230873;
        public static final int card_border_subscription = 2131230874;
        public static final int card_green_border = 2131230875;
        public static final int cast = 2131230876;
        public static final int ccp_ic_arrow_drop_down = 2131230877;
        public static final int chart_border = 2131230878;
        public static final int circle_background_shape = 2131230879;
        public static final int circle_border_blue = 2131230880;
        public static final int circle_border_green = 2131230881;
        public static final int circle_gradient_border_normal = 2131230882;
        public static final int circle_gradient_border_pass = 2131230883;
        public static final int circle_gradient_border_select = 2131230884;
        public static final int circle_notfication = 2131230885;
        public static final int confetti = 0x7f0800b9;
        public static final int doted = 0x7f0800c5;
        public static final int doted_line = 0x7f0800c6;
        public static final int drawable_about_us_gradient = 0x7f0800c7;
        public static final int drawable_bill_gradient = 0x7f0800c8;
        public static final int drawable_bill_view_gradient = 0x7f0800c9;
        public static final int drawable_bulletin_gradient = 0x7f0800ca;
        public static final int drawable_exit_gradient = 0x7f0800cb;
        public static final int fastscroll__default_bubble = 0x7f0800cc;
        public static final int fastscroll__default_handle = 0x7f0800cd;
        public static final int filter_fill = 0x7f0800ce;
        public static final int flag_afghanistan = 0x7f0800cf;
        public static final int flag_aland = 0x7f0800d0;
        public static final int flag_albania = 0x7f0800d1;
        public static final int flag_algeria = 0x7f0800d2;
        public static final int flag_american_samoa = 0x7f0800d3;
        public static final int flag_andorra = 0x7f0800d4;
        public static final int flag_angola = 0x7f0800d5;
        public static final int flag_anguilla = 0x7f0800d6;
        public static final int flag_antarctica = 0x7f0800d7;
        public static final int flag_antigua_and_barbuda = 0x7f0800d8;
        public static final int flag_argentina = 0x7f0800d9;
        public static final int flag_armenia = 0x7f0800da;
        public static final int flag_aruba = 0x7f0800db;
        public static final int flag_australia = 0x7f0800dc;
        public static final int flag_austria = 0x7f0800dd;
        public static final int flag_azerbaijan = 0x7f0800de;
        public static final int flag_bahamas = 0x7f0800df;
        public static final int flag_bahrain = 0x7f0800e0;
        public static final int flag_bangladesh = 0x7f0800e1;
        public static final int flag_barbados = 0x7f0800e2;
        public static final int flag_belarus = 0x7f0800e3;
        public static final int flag_belgium = 0x7f0800e4;
        public static final int flag_belize = 0x7f0800e5;
        public static final int flag_benin = 0x7f0800e6;
        public static final int flag_bermuda = 0x7f0800e7;
        public static final int flag_bhutan = 0x7f0800e8;
        public static final int flag_bolivia = 0x7f0800e9;
        public static final int flag_bosnia = 0x7f0800ea;
        public static final int flag_botswana = 0x7f0800eb;
        public static final int flag_brazil = 0x7f0800ec;
        public static final int flag_british_indian_ocean_territory = 0x7f0800ed;
        public static final int flag_british_virgin_islands = 0x7f0800ee;
        public static final int flag_brunei = 0x7f0800ef;
        public static final int flag_bulgaria = 0x7f0800f0;
        public static final int flag_burkina_faso = 0x7f0800f1;
        public static final int flag_burundi = 0x7f0800f2;
        public static final int flag_cambodia = 0x7f0800f3;
        public static final int flag_cameroon = 0x7f0800f4;
        public static final int flag_canada = 0x7f0800f5;
        public static final int flag_cape_verde = 0x7f0800f6;
        public static final int flag_cayman_islands = 0x7f0800f7;
        public static final int flag_central_african_republic = 0x7f0800f8;
        public static final int flag_chad = 0x7f0800f9;
        public static final int flag_chile = 0x7f0800fa;
        public static final int flag_china = 0x7f0800fb;
        public static final int flag_christmas_island = 0x7f0800fc;
        public static final int flag_cocos = 0x7f0800fd;
        public static final int flag_colombia = 0x7f0800fe;
        public static final int flag_comoros = 0x7f0800ff;
        public static final int flag_cook_islands = 0x7f080100;
        public static final int flag_costa_rica = 0x7f080101;
        public static final int flag_cote_divoire = 0x7f080102;
        public static final int flag_croatia = 0x7f080103;
        public static final int flag_cuba = 0x7f080104;
        public static final int flag_curacao = 0x7f080105;
        public static final int flag_cyprus = 0x7f080106;
        public static final int flag_czech_republic = 0x7f080107;
        public static final int flag_democratic_republic_of_the_congo = 0x7f080108;
        public static final int flag_denmark = 0x7f080109;
        public static final int flag_djibouti = 0x7f08010a;
        public static final int flag_dominica = 0x7f08010b;
        public static final int flag_dominican_republic = 0x7f08010c;
        public static final int flag_ecuador = 0x7f08010d;
        public static final int flag_egypt = 0x7f08010e;
        public static final int flag_el_salvador = 0x7f08010f;
        public static final int flag_equatorial_guinea = 0x7f080110;
        public static final int flag_eritrea = 0x7f080111;
        public static final int flag_estonia = 0x7f080112;
        public static final int flag_ethiopia = 0x7f080113;
        public static final int flag_falkland_islands = 0x7f080114;
        public static final int flag_faroe_islands = 0x7f080115;
        public static final int flag_fiji = 0x7f080116;
        public static final int flag_finland = 0x7f080117;
        public static final int flag_france = 0x7f080118;
        public static final int flag_french_polynesia = 0x7f080119;
        public static final int flag_gabon = 0x7f08011a;
        public static final int flag_gambia = 0x7f08011b;
        public static final int flag_georgia = 0x7f08011c;
        public static final int flag_germany = 0x7f08011d;
        public static final int flag_ghana = 0x7f08011e;
        public static final int flag_gibraltar = 0x7f08011f;
        public static final int flag_greece = 0x7f080120;
        public static final int flag_greenland = 0x7f080121;
        public static final int flag_grenada = 0x7f080122;
        public static final int flag_guadeloupe = 0x7f080123;
        public static final int flag_guam = 0x7f080124;
        public static final int flag_guatemala = 0x7f080125;
        public static final int flag_guernsey = 0x7f080126;
        public static final int flag_guinea = 0x7f080127;
        public static final int flag_guinea_bissau = 0x7f080128;
        public static final int flag_guyana = 0x7f080129;
        public static final int flag_guyane = 0x7f08012a;
        public static final int flag_haiti = 0x7f08012b;
        public static final int flag_honduras = 0x7f08012c;
        public static final int flag_hong_kong = 0x7f08012d;
        public static final int flag_hungary = 0x7f08012e;
        public static final int flag_iceland = 0x7f08012f;
        public static final int flag_india = 0x7f080130;
        public static final int flag_indonesia = 0x7f080131;
        public static final int flag_iran = 0x7f080132;
        public static final int flag_iraq_new = 0x7f080133;
        public static final int flag_ireland = 0x7f080134;
        public static final int flag_isleof_man = 0x7f080135;
        public static final int flag_israel = 0x7f080136;
        public static final int flag_italy = 0x7f080137;
        public static final int flag_jamaica = 0x7f080138;
        public static final int flag_japan = 0x7f080139;
        public static final int flag_jersey = 0x7f08013a;
        public static final int flag_jordan = 0x7f08013b;
        public static final int flag_kazakhstan = 0x7f08013c;
        public static final int flag_kenya = 0x7f08013d;
        public static final int flag_kiribati = 0x7f08013e;
        public static final int flag_kosovo = 0x7f08013f;
        public static final int flag_kuwait = 0x7f080140;
        public static final int flag_kyrgyzstan = 0x7f080141;
        public static final int flag_laos = 0x7f080142;
        public static final int flag_latvia = 0x7f080143;
        public static final int flag_lebanon = 0x7f080144;
        public static final int flag_lesotho = 0x7f080145;
        public static final int flag_liberia = 0x7f080146;
        public static final int flag_libya = 0x7f080147;
        public static final int flag_liechtenstein = 0x7f080148;
        public static final int flag_lithuania = 0x7f080149;
        public static final int flag_luxembourg = 0x7f08014a;
        public static final int flag_macao = 0x7f08014b;
        public static final int flag_macedonia = 0x7f08014c;
        public static final int flag_madagascar = 0x7f08014d;
        public static final int flag_malawi = 0x7f08014e;
        public static final int flag_malaysia = 0x7f08014f;
        public static final int flag_maldives = 0x7f080150;
        public static final int flag_mali = 0x7f080151;
        public static final int flag_malta = 0x7f080152;
        public static final int flag_marshall_islands = 0x7f080153;
        public static final int flag_martinique = 0x7f080154;
        public static final int flag_mauritania = 0x7f080155;
        public static final int flag_mauritius = 0x7f080156;
        public static final int flag_mexico = 0x7f080157;
        public static final int flag_micronesia = 0x7f080158;
        public static final int flag_moldova = 0x7f080159;
        public static final int flag_monaco = 0x7f08015a;
        public static final int flag_mongolia = 0x7f08015b;
        public static final int flag_montserrat = 0x7f08015c;
        public static final int flag_morocco = 0x7f08015d;
        public static final int flag_mozambique = 0x7f08015e;
        public static final int flag_myanmar = 0x7f08015f;
        public static final int flag_namibia = 0x7f080160;
        public static final int flag_nauru = 0x7f080161;
        public static final int flag_nepal = 0x7f080162;
        public static final int flag_netherlands = 0x7f080163;
        public static final int flag_new_caledonia = 0x7f080164;
        public static final int flag_new_zealand = 0x7f080165;
        public static final int flag_nicaragua = 0x7f080166;
        public static final int flag_niger = 0x7f080167;
        public static final int flag_nigeria = 0x7f080168;
        public static final int flag_niue = 0x7f080169;
        public static final int flag_norfolk_island = 0x7f08016a;
        public static final int flag_north_korea = 0x7f08016b;
        public static final int flag_northern_mariana_islands = 0x7f08016c;
        public static final int flag_norway = 0x7f08016d;
        public static final int flag_of_montenegro = 0x7f08016e;
        public static final int flag_oman = 0x7f08016f;
        public static final int flag_pakistan = 0x7f080170;
        public static final int flag_palau = 0x7f080171;
        public static final int flag_palestine = 0x7f080172;
        public static final int flag_panama = 0x7f080173;
        public static final int flag_papua_new_guinea = 0x7f080174;
        public static final int flag_paraguay = 0x7f080175;
        public static final int flag_peru = 0x7f080176;
        public static final int flag_philippines = 0x7f080177;
        public static final int flag_pitcairn_islands = 0x7f080178;
        public static final int flag_poland = 0x7f080179;
        public static final int flag_portugal = 0x7f08017a;
        public static final int flag_puerto_rico = 0x7f08017b;
        public static final int flag_qatar = 0x7f08017c;
        public static final int flag_republic_of_the_congo = 0x7f08017d;
        public static final int flag_romania = 0x7f08017e;
        public static final int flag_russian_federation = 0x7f08017f;
        public static final int flag_rwanda = 0x7f080180;
        public static final int flag_saint_barthelemy = 0x7f080181;
        public static final int flag_saint_helena = 0x7f080182;
        public static final int flag_saint_kitts_and_nevis = 0x7f080183;
        public static final int flag_saint_lucia = 0x7f080184;
        public static final int flag_saint_martin = 0x7f080185;
        public static final int flag_saint_pierre = 0x7f080186;
        public static final int flag_saint_vicent_and_the_grenadines = 0x7f080187;
        public static final int flag_samoa = 0x7f080188;
        public static final int flag_san_marino = 0x7f080189;
        public static final int flag_sao_tome_and_principe = 0x7f08018a;
        public static final int flag_saudi_arabia = 0x7f08018b;
        public static final int flag_senegal = 0x7f08018c;
        public static final int flag_serbia = 0x7f08018d;
        public static final int flag_seychelles = 0x7f08018e;
        public static final int flag_sierra_leone = 0x7f08018f;
        public static final int flag_singapore = 0x7f080190;
        public static final int flag_sint_maarten = 0x7f080191;
        public static final int flag_slovakia = 0x7f080192;
        public static final int flag_slovenia = 0x7f080193;
        public static final int flag_soloman_islands = 0x7f080194;
        public static final int flag_somalia = 0x7f080195;
        public static final int flag_south_africa = 0x7f080196;
        public static final int flag_south_korea = 0x7f080197;
        public static final int flag_south_sudan = 0x7f080198;
        public static final int flag_spain = 0x7f080199;
        public static final int flag_sri_lanka = 0x7f08019a;
        public static final int flag_sudan = 0x7f08019b;
        public static final int flag_suriname = 0x7f08019c;
        public static final int flag_swaziland = 0x7f08019d;
        public static final int flag_sweden = 0x7f08019e;
        public static final int flag_switzerland = 0x7f08019f;
        public static final int flag_syria = 0x7f0801a0;
        public static final int flag_taiwan = 0x7f0801a1;
        public static final int flag_tajikistan = 0x7f0801a2;
        public static final int flag_tanzania = 0x7f0801a3;
        public static final int flag_thailand = 0x7f0801a4;
        public static final int flag_timor_leste = 0x7f0801a5;
        public static final int flag_togo = 0x7f0801a6;
        public static final int flag_tokelau = 0x7f0801a7;
        public static final int flag_tonga = 0x7f0801a8;
        public static final int flag_transparent = 0x7f0801a9;
        public static final int flag_trinidad_and_tobago = 0x7f0801aa;
        public static final int flag_tunisia = 0x7f0801ab;
        public static final int flag_turkey = 0x7f0801ac;
        public static final int flag_turkmenistan = 0x7f0801ad;
        public static final int flag_turks_and_caicos_islands = 0x7f0801ae;
        public static final int flag_tuvalu = 0x7f0801af;
        public static final int flag_uae = 0x7f0801b0;
        public static final int flag_uganda = 0x7f0801b1;
        public static final int flag_ukraine = 0x7f0801b2;
        public static final int flag_united_kingdom = 0x7f0801b3;
        public static final int flag_united_states_of_america = 0x7f0801b4;
        public static final int flag_uruguay = 0x7f0801b5;
        public static final int flag_us_virgin_islands = 0x7f0801b6;
        public static final int flag_uzbekistan = 0x7f0801b7;
        public static final int flag_vanuatu = 0x7f0801b8;
        public static final int flag_vatican_city = 0x7f0801b9;
        public static final int flag_venezuela = 0x7f0801ba;
        public static final int flag_vietnam = 0x7f0801bb;
        public static final int flag_wallis_and_futuna = 0x7f0801bc;
        public static final int flag_yemen = 0x7f0801bd;
        public static final int flag_zambia = 0x7f0801be;
        public static final int flag_zimbabwe = 0x7f0801bf;
        public static final int gradient_pose = 0x7f0801c2;
        public static final int gradient_toolbar = 0x7f0801c3;
        public static final int hourglass_empty = 0x7f0801c4;
        public static final int hourglass_full = 0x7f0801c5;
        public static final int ic_ab = 0x7f0801c6;
        public static final int ic_account_balance_wallet = 0x7f0801c7;
        public static final int ic_add_apartment = 0x7f0801c8;
        public static final int ic_add_black_24dp = 0x7f0801c9;
        public static final int ic_add_circle = 0x7f0801ca;
        public static final int ic_ae = 0x7f0801cb;
        public static final int ic_af = 0x7f0801cc;
        public static final int ic_antenna = 0x7f0801cd;
        public static final int ic_apartment = 0x7f0801ce;
        public static final int ic_area = 0x7f0801cf;
        public static final int ic_arrow_drop_down_black_24dp = 0x7f0801d2;
        public static final int ic_attachment = 0x7f0801d3;
        public static final int ic_backspace_black_24dp = 0x7f0801d4;
        public static final int ic_bargh = 0x7f0801d5;
        public static final int ic_baseline_add_location_alt_24 = 0x7f0801d6;
        public static final int ic_baseline_arrow_back_24 = 0x7f0801d7;
        public static final int ic_baseline_bar_chart_24 = 0x7f0801d8;
        public static final int ic_baseline_calculate_24 = 0x7f0801d9;
        public static final int ic_baseline_content_copy_24 = 0x7f0801da;
        public static final int ic_baseline_content_paste_go_24 = 0x7f0801db;
        public static final int ic_baseline_dashboard_customize_24 = 0x7f0801dc;
        public static final int ic_baseline_done_24 = 0x7f0801dd;
        public static final int ic_baseline_done_all_24 = 0x7f0801de;
        public static final int ic_baseline_filter_alt_24 = 0x7f0801df;
        public static final int ic_baseline_fullscreen_24 = 0x7f0801e0;
        public static final int ic_baseline_gpp_bad_24 = 0x7f0801e1;
        public static final int ic_baseline_gpp_good_24 = 0x7f0801e2;
        public static final int ic_baseline_gps_fixed_24 = 0x7f0801e3;
        public static final int ic_baseline_import_contacts_24 = 0x7f0801e4;
        public static final int ic_baseline_keyboard_arrow_right_24 = 0x7f0801e5;
        public static final int ic_baseline_link_24 = 0x7f0801e6;
        public static final int ic_baseline_menu_24 = 0x7f0801e7;
        public static final int ic_baseline_person_add_24 = 0x7f0801e8;
        public static final int ic_baseline_photo_24 = 0x7f0801e9;
        public static final int ic_baseline_radio_button_checked_24 = 0x7f0801ea;
        public static final int ic_baseline_radio_button_unchecked_24 = 0x7f0801eb;
        public static final int ic_baseline_receipt_24 = 0x7f0801ec;
        public static final int ic_baseline_refresh_24 = 0x7f0801ed;
        public static final int ic_baseline_rotate_left_24 = 0x7f0801ee;
        public static final int ic_baseline_rotate_right_24 = 0x7f0801ef;
        public static final int ic_baseline_sms_24 = 0x7f0801f0;
        public static final int ic_baseline_star_24 = 0x7f0801f1;
        public static final int ic_baseline_system_update_24 = 0x7f0801f2;
        public static final int ic_bill = 0x7f0801f3;
        public static final int ic_block = 0x7f0801f4;
        public static final int ic_block_setting = 0x7f0801f5;
        public static final int ic_border_horizontal_black_24dp = 0x7f0801f6;
        public static final int ic_broken = 0x7f0801f7;
        public static final int ic_cabinet = 0x7f0801f8;
        public static final int ic_calendar = 0x7f0801f9;
        public static final int ic_camera = 0x7f0801fa;
        public static final int ic_card_corner_raduis = 0x7f0801fb;
        public static final int ic_carwash = 0x7f0801fc;
        public static final int ic_cctv = 0x7f0801fd;
        public static final int ic_check_symbol = 0x7f0801fe;
        public static final int ic_check_white_24dp = 0x7f0801ff;
        public static final int ic_chiller = 0x7f080200;
        public static final int ic_clean = 0x7f080201;
        public static final int ic_clear_black_24dp = 0x7f080203;
        public static final int ic_clear_white_24dp = 0x7f080204;
        public static final int ic_close = 0x7f080206;
        public static final int ic_close_red_24dp = 0x7f080207;
        public static final int ic_comment = 0x7f080208;
        public static final int ic_cookie = 0x7f080209;
        public static final int ic_cooler = 0x7f08020a;
        public static final int ic_credit_card = 0x7f08020b;
        public static final int ic_credit_card_svg = 0x7f08020c;
        public static final int ic_cycle = 0x7f08020d;
        public static final int ic_delete_forever_black_24dp = 0x7f08020e;
        public static final int ic_design = 0x7f08020f;
        public static final int ic_desktop = 0x7f080210;
        public static final int ic_door = 0x7f080211;
        public static final int ic_doted = 0x7f080212;
        public static final int ic_double_tick_indicator = 0x7f080213;
        public static final int ic_down = 0x7f080214;
        public static final int ic_down_arrow = 0x7f080215;
        public static final int ic_downwards_pointer = 0x7f080216;
        public static final int ic_drop_down = 0x7f080217;
        public static final int ic_economy = 0x7f080218;
        public static final int ic_edit = 0x7f080219;
        public static final int ic_electricity = 0x7f08021a;
        public static final int ic_elevator = 0x7f08021b;
        public static final int ic_eng = 0x7f08021c;
        public static final int ic_engine = 0x7f08021d;
        public static final int ic_error_outline_white_24dp = 0x7f08021e;
        public static final int ic_eye = 0x7f08021f;
        public static final int ic_facebook = 0x7f080220;
        public static final int ic_family = 0x7f080221;
        public static final int ic_fence = 0x7f080222;
        public static final int ic_fire_extinguisher = 0x7f080223;
        public static final int ic_floor = 0x7f080224;
        public static final int ic_floor_clean = 0x7f080225;
        public static final int ic_gardening = 0x7f080226;
        public static final int ic_gas = 0x7f080227;
        public static final int ic_global = 0x7f080228;
        public static final int ic_google = 0x7f080229;
        public static final int ic_guard = 0x7f08022a;
        public static final int ic_header_profile = 0x7f08022b;
        public static final int ic_heating = 0x7f08022c;
        public static final int ic_help = 0x7f08022d;
        public static final int ic_history = 0x7f08022e;
        public static final int ic_hourglass_svgrepo_com = 0x7f08022f;
        public static final int ic_image = 0x7f080230;
        public static final int ic_info_outline_white_24dp = 0x7f080231;
        public static final int ic_ir = 0x7f080232;
        public static final int ic_iran = 0x7f080233;
        public static final int ic_key = 0x7f080234;
        public static final int ic_key_colorful = 0x7f080235;
        public static final int ic_logoutt = 0x7f080237;
        public static final int ic_logouttt = 0x7f080238;
        public static final int ic_loop_black_24dp = 0x7f080239;
        public static final int ic_mac = 0x7f08023d;
        public static final int ic_managers = 0x7f08023e;
        public static final int ic_map_marker = 0x7f08023f;
        public static final int ic_marker = 0x7f080240;
        public static final int ic_megaphone = 0x7f080241;
        public static final int ic_menu = 0x7f080242;
        public static final int ic_menu_white = 0x7f080243;
        public static final int ic_mesh = 0x7f080244;
        public static final int ic_microphone = 0x7f080245;
        public static final int ic_minus = 0x7f080246;
        public static final int ic_mobile = 0x7f080247;
        public static final int ic_modiriat = 0x7f080248;
        public static final int ic_mokhaberat = 0x7f080249;
        public static final int ic_moon = 0x7f08024a;
        public static final int ic_motor_bike = 0x7f08024b;
        public static final int ic_move = 0x7f08024c;
        public static final int ic_name = 0x7f080251;
        public static final int ic_network = 0x7f080252;
        public static final int ic_networking = 0x7f080253;
        public static final int ic_newspaper = 0x7f080254;
        public static final int ic_notification = 0x7f080255;
        public static final int ic_notification_black = 0x7f080256;
        public static final int ic_paint_roller = 0x7f080257;
        public static final int ic_parking = 0x7f080258;
        public static final int ic_paths = 0x7f080259;
        public static final int ic_payment = 0x7f08025a;
        public static final int ic_pdf = 0x7f08025b;
        public static final int ic_perm_identity_black_24dp = 0x7f08025c;
        public static final int ic_phone = 0x7f08025d;
        public static final int ic_phone_active = 0x7f08025e;
        public static final int ic_phonebook = 0x7f08025f;
        public static final int ic_phonebook_colorful = 0x7f080260;
        public static final int ic_pipe = 0x7f080261;
        public static final int ic_population = 0x7f080262;
        public static final int ic_pos_machine_bottom = 0x7f080263;
        public static final int ic_pos_machine_top = 0x7f080264;
        public static final int ic_poshtibani = 0x7f080265;
        public static final int ic_refrigerator = 0x7f080266;
        public static final int ic_reply_black_24dp = 0x7f080267;
        public static final int ic_resource_import = 0x7f080268;
        public static final int ic_roof = 0x7f080269;
        public static final int ic_round_shape = 0x7f08026a;
        public static final int ic_save = 0x7f08026b;
        public static final int ic_searchs = 0x7f08026d;
        public static final int ic_send = 0x7f08026e;
        public static final int ic_settings_black_24dp = 0x7f08026f;
        public static final int ic_share = 0x7f080270;
        public static final int ic_share_w = 0x7f080271;
        public static final int ic_obrinix_map = 0x7f080272;
        public static final int ic_shopping_cart = 0x7f080273;
        public static final int ic_smile = 0x7f080274;
        public static final int ic_star_empty = 0x7f080275;
        public static final int ic_star_fill = 0x7f080276;
        public static final int ic_success_active = 0x7f080277;
        public static final int ic_success_inactive = 0x7f080278;
        public static final int ic_sun = 0x7f080279;
        public static final int ic_support = 0x7f08027a;
        public static final int ic_swimming_pool = 0x7f08027b;
        public static final int ic_tick = 0x7f08027c;
        public static final int ic_tiles = 0x7f08027d;
        public static final int ic_transfer_within_a_station = 0x7f08027e;
        public static final int ic_trending_down = 0x7f08027f;
        public static final int ic_trending_up_black_24dp = 0x7f080280;
        public static final int ic_trowel = 0x7f080281;
        public static final int ic_trucks_moving = 0x7f080282;
        public static final int ic_us = 0x7f080283;
        public static final int ic_wallpaper = 0x7f080284;
        public static final int ic_wash = 0x7f080285;
        public static final int ic_water_heater = 0x7f080286;
        public static final int ic_water_proofing = 0x7f080287;
        public static final int ic_welder = 0x7f080288;
        public static final int ic_wheelchair = 0x7f080289;
        public static final int ic_window_frame = 0x7f08028a;
        public static final int ic_windows = 0x7f08028b;

        private drawable() {}
    }

    public static final class array {
        public static final int colors = 2130903040;
        public static final int icons = 2130903041;
        public static final int keys = 2130903042;

        private array() {}
    }

    public static final class attr {
        public static final int alignContent = 2130968624;
        public static final int alignItems = 2130968625;
        public static final int amount = 2130968635;
        public static final int angle = 2130968636;
        public static final int arrowCenter = 2130968648;
        public static final int arrowHeight = 2130968650;
        public static final int arrowLocation = 2130968651;
        public static final int arrowPosition = 2130968652;
        public static final int arrowWidth = 2130968654;
        public static final int automaticLoading = 2130968666;
        public static final int bgColor = 2130968712;
        public static final int blurOverlayColor = 2130968714;
        public static final int body = 2130968715;
        public static final int bodyColor = 2130968716;
        public static final int bodySize = 2130968717;
        public static final int bottomWord = 2130968728;
        public static final int bubbleColor = 2130968741;
        public static final int button_colors = 2130968759;
        public static final int button_icons = 2130968760;
        public static final int button_keys = 2130968761;
        public static final int ccpDialog_allowSearch = 2130968788;
        public static final int ccpDialog_background = 2130968789;
        public static final int ccpDialog_backgroundColor = 2130968790;
        public static final int ccpDialog_cornerRadius = 2130968791;
        public static final int ccpDialog_fastScroller_bubbleColor = 2130968792;
        public static final int ccpDialog_fastScroller_bubbleTextAppearance = 2130968793;
        public static final int ccpDialog_fastScroller_handleColor = 2130968794;
        public static final int ccpDialog_initialScrollToSelection = 2130968795;
        public static final int ccpDialog_keyboardAutoPopup = 2130968796;
        public static final int ccpDialog_rippleEnable = 2130968797;
        public static final int ccpDialog_searchEditTextTint = 2130968798;
        public static final int ccpDialog_showCloseIcon = 2130968799;
        public static final int ccpDialog_showFastScroller = 2130968800;
        public static final int ccpDialog_showFlag = 2130968801;
        public static final int ccpDialog_showNameCode = 2130968802;
        public static final int ccpDialog_showPhoneCode = 2130968803;
        public static final int ccpDialog_showTitle = 2130968804;
        public static final int ccpDialog_textColor = 2130968805;
        public static final int ccp_areaCodeDetectedCountry = 2130968806;
        public static final int ccp_arrowColor = 2130968807;
        public static final int ccp_arrowSize = 2130968808;
        public static final int ccp_autoDetectCountry = 2130968809;
        public static final int ccp_autoDetectLanguage = 2130968810;
        public static final int ccp_autoFormatNumber = 2130968811;
        public static final int ccp_clickable = 2130968812;
        public static final int ccp_contentColor = 2130968813;
        public static final int ccp_countryAutoDetectionPref = 2130968814;
        public static final int ccp_countryPreference = 2130968815;
        public static final int ccp_customMasterCountries = 2130968816;
        public static final int ccp_defaultLanguage = 2130968817;
        public static final int ccp_defaultNameCode = 2130968818;
        public static final int ccp_defaultPhoneCode = 2130968819;
        public static final int ccp_excludedCountries = 2130968820;
        public static final int ccp_flagBorderColor = 2130968821;
        public static final int ccp_hintExampleNumber = 2130968822;
        public static final int ccp_hintExampleNumberType = 2130968823;
        public static final int ccp_internationalFormattingOnly = 2130968824;
        public static final int ccp_padding = 2130968825;
        public static final int ccp_rememberLastSelection = 2130968826;
        public static final int ccp_rippleEnable = 2130968827;
        public static final int ccp_selectionMemoryTag = 2130968828;
        public static final int ccp_showArrow = 2130968829;
        public static final int ccp_showFlag = 2130968830;
        public static final int ccp_showFullName = 2130968831;
        public static final int ccp_showNameCode = 2130968832;
        public static final int ccp_showPhoneCode = 2130968833;
        public static final int ccp_textGravity = 2130968834;
        public static final int ccp_textSize = 2130968835;
        public static final int ccp_useDummyEmojiForPreview = 2130968836;
        public static final int ccp_useFlagEmoji = 2130968837;
        public static final int centerWord = 2130968839;
        public static final int collapsedImageSize = 2130968907;
        public static final int collapsedPadding = 2130968908;
        public static final int collapsedTextSize = 2130968910;
        public static final int currency = 2130969030;
        public static final int day = 2130969045;
        public static final int disableBackground = 2130969072;
        public static final int distance = 2130969075;
        public static final int dividerDrawable = 2130969078;
        public static final int dividerDrawableHorizontal = 2130969079;
        public static final int dividerDrawableVertical = 2130969080;
        public static final int duration_close = 2130969108;
        public static final int duration_open = 2130969109;
        public static final int duration_ring = 2130969110;
        public static final int expandedImageSize = 2130969153;
        public static final int expandedPadding = 2130969154;
        public static final int expandedTextSize = 2130969155;
        public static final int fastscroll__bubbleColor = 2130969186;
        public static final int fastscroll__bubbleTextAppearance = 2130969187;
        public static final int fastscroll__handleColor = 2130969188;
        public static final int fastscroll__style = 2130969189;
        public static final int flexDirection = 2130969193;
        public static final int flexWrap = 2130969194;
        public static final int hasError = 2130969253;
        public static final int hashtagColor = 2130969254;
        public static final int hour = 2130969275;
        public static final int hyperlinkColor = 2130969277;
        public static final int icon = 2130969278;
        public static final int iconPosition = 2130969282;
        public static final int icon_close = 2130969288;
        public static final int icon_color = 2130969289;
        public static final int icon_menu = 2130969290;
        public static final int imageDrawable = 2130969297;
        public static final int imageLeft = 2130969298;
        public static final int imageRight = 2130969301;
        public static final int iranNumber = 2130969314;
        public static final int isFull = 2130969315;
        public static final int isLoading = 2130969317;
        public static final int isPremium = 2130969322;
        public static final int isb_clear_default_padding = 2130969323;
        public static final int isb_indicator_color = 2130969324;
        public static final int isb_indicator_content_layout = 2130969325;
        public static final int isb_indicator_text_color = 2130969326;
        public static final int isb_indicator_text_size = 2130969327;
        public static final int isb_indicator_top_content_layout = 2130969328;
        public static final int isb_max = 2130969329;
        public static final int isb_min = 2130969330;
        public static final int isb_only_thumb_draggable = 2130969331;
        public static final int isb_progress = 2130969332;
        public static final int isb_progress_value_float = 2130969333;
        public static final int isb_r2l = 2130969334;
        public static final int isb_seek_smoothly = 2130969335;
        public static final int isb_show_indicator = 2130969336;
        public static final int isb_show_thumb_text = 2130969337;
        public static final int isb_show_tick_marks_type = 2130969338;
        public static final int isb_show_tick_texts = 2130969339;
        public static final int isb_thumb_adjust_auto = 2130969340;
        public static final int isb_thumb_color = 2130969341;
        public static final int isb_thumb_drawable = 2130969342;
        public static final int isb_thumb_size = 2130969343;
        public static final int isb_thumb_text_color = 2130969344;
        public static final int isb_tick_marks_color = 2130969345;
        public static final int isb_tick_marks_drawable = 2130969346;
        public static final int isb_tick_marks_ends_hide = 2130969347;
        public static final int isb_tick_marks_size = 2130969348;
        public static final int isb_tick_marks_swept_hide = 2130969349;
        public static final int isb_tick_texts_array = 2130969350;
        public static final int isb_tick_texts_color = 2130969351;
        public static final int isb_tick_texts_size = 2130969352;
        public static final int isb_tick_texts_typeface = 2130969353;
        public static final int isb_ticks_count = 2130969354;
        public static final int isb_track_background_color = 2130969355;
        public static final int isb_track_background_size = 2130969356;
        public static final int isb_track_progress_color = 2130969357;
        public static final int isb_track_progress_size = 2130969358;
        public static final int isb_track_rounded_corners = 2130969359;
        public static final int isb_user_seekable = 2130969360;
        public static final int itemTextColorr = 2130969390;
        public static final int itemTextColorrSelect = 2130969391;
        public static final int itemTextSize = 2130969392;
        public static final int justifyContent = 2130969394;
        public static final int label = 2130969400;
        public static final int labelBackground = 2130969401;
        public static final int layout_alignSelf = 2130969416;
        public static final int layout_flexBasisPercent = 2130969471;
        public static final int layout_flexGrow = 2130969472;
        public static final int layout_flexShrink = 2130969473;
        public static final int layout_maxHeight = 2130969484;
        public static final int layout_maxWidth = 2130969485;
        public static final int layout_minHeight = 2130969486;
        public static final int layout_minWidth = 2130969487;
        public static final int layout_order = 2130969489;
        public static final int layout_wrapBefore = 2130969493;
        public static final int loadingColor = 2130969518;
        public static final int long_click_duration_ring = 2130969523;
        public static final int marginIcon = 2130969545;
        public static final int maxLine = 2130969602;
        public static final int mentionColor = 2130969608;
        public static final int minute = 2130969619;
        public static final int numberSpeller = 2130969684;
        public static final int paddingBottom = 2130969698;
        public static final int paddingLeft = 2130969702;
        public static final int paddingRight = 2130969704;
        public static final int paddingTop = 2130969708;
        public static final int planId = 2130969733;
        public static final int second = 2130969795;
        public static final int shape = 2130969807;
        public static final int shape_type = 2130969819;
        public static final int showDivider = 2130969827;
        public static final int showDividerHorizontal = 2130969828;
        public static final int showDividerVertical = 2130969829;
        public static final int socialFlags = 2130969854;
        public static final int socialViewStyle = 2130969855;
        public static final int srb_clearRatingEnabled = 2130969870;
        public static final int srb_clickable = 2130969871;
        public static final int srb_drawableEmpty = 2130969872;
        public static final int srb_drawableFilled = 2130969873;
        public static final int srb_isIndicator = 2130969874;
        public static final int srb_minimumStars = 2130969875;
        public static final int srb_numStars = 2130969876;
        public static final int srb_rating = 2130969877;
        public static final int srb_scrollable = 2130969878;
        public static final int srb_starHeight = 2130969879;
        public static final int srb_starPadding = 2130969880;
        public static final int srb_starWidth = 2130969881;
        public static final int srb_stepSize = 2130969882;
        public static final int text = 2130969992;
        public static final int textColor = 2130970036;
        public static final int textSize = 2130970054;
        public static final int themeAmountTextView = 2130970061;
        public static final int themeCountDownView = 2130970062;
        public static final int themeCustomSettingItemView = 2130970063;
        public static final int themeEditTex = 2130970064;
        public static final int themeImageTextView = 2130970065;
        public static final int themePanelItem = 2130970066;
        public static final int themePlaqueMotorView = 2130970067;
        public static final int themePlaqueView = 2130970068;
        public static final int themeProgressBarButton = 2130970069;
        public static final int themeToolbarTitle = 2130970070;
        public static final int threeDigit = 2130970072;
        public static final int title = 2130970097;
        public static final int titleColor = 2130970100;
        public static final int titleSize = 2130970109;
        public static final int topWord = 2130970124;
        public static final int trimLength = 2130970149;
        public static final int twoDigit = 2130970179;
        public static final int unicorn_background = 2130970188;
        public static final int unicorn_colorAccent = 2130970189;
        public static final int unicorn_fabColor = 2130970190;
        public static final int unicorn_file_arrowIconTint = 2130970191;
        public static final int unicorn_file_heading = 2130970192;
        public static final int unicorn_file_iconTint = 2130970193;
        public static final int unicorn_file_selectionTint = 2130970194;
        public static final int unicorn_file_subHeading = 2130970195;
        public static final int unicorn_iconTintColor = 2130970196;
        public static final int unicorn_primaryTextColor = 2130970197;
        public static final int unicorn_secondaryTextColor = 2130970198;

        private attr() {}
    }

    public static final class color {
        public static final int accentColor = 2131099673;
        public static final int accent_progressbar = 2131099676;
        public static final int accent_progressbar2 = 2131099677;
        public static final int backgroundTransparent = 2131099680;
        public static final int background_color_date_picker = 2131099681;
        public static final int bill_background_end = 2131099686;
        public static final int bill_background_start = 2131099687;
        public static final int bill_card = 2131099688;
        public static final int black = 2131099689;
        public static final int black2 = 2131099690;
        public static final int blue = 2131099691;
        public static final int blue_background = 2131099692;
        public static final int bubble_background = 2131099699;
        public static final int button_text_color_date_picker = 2131099702;
        public static final int card_view_background = 2131099703;
        public static final int chatBackground = 2131099708;
        public static final int choice_back_playing = 2131099709;
        public static final int choice_back_playing_selected = 2131099710;
        public static final int choice_back_watching = 2131099711;
        public static final int choice_default = 2131099712;
        public static final int choice_progress_indeterminate = 2131099713;
        public static final int choice_text_playing = 2131099714;
        public static final int choice_text_watching = 2131099715;
        public static final int cluster_background = 2131099716;
        public static final int cluster_stroke = 2131099717;
        public static final int cluster_text = 2131099718;
        public static final int colorAccent = 2131099719;
        public static final int colorPrimary = 2131099720;
        public static final int color_chips = 2131099721;
        public static final int color_icon = 2131099722;
        public static final int color_menu = 2131099723;
        public static final int coralred = 2131099735;
        public static final int darkslateblue = 2131099740;
        public static final int defaultBorderFlagColor = 2131099741;
        public static final int defaultContentColor = 2131099742;
        public static final int defaultTextColor = 2131099743;
        public static final int dimgray = 2131099786;
        public static final int disableColor = 2131099787;
        public static final int errorColor = 2131099788;
        public static final int forestgreen = 2131099793;
        public static final int gradient_end_color = 2131099794;
        public static final int gradient_start_color = 2131099795;
        public static final int gray = 2131099796;
        public static final int green = 2131099797;
        public static final int green_icon = 2131099798;
        public static final int green_light_icon = 2131099799;
        public static final int grey_200 = 2131099800;
        public static final int grey_400 = 2131099801;
        public static final int grey_700 = 2131099802;
        public static final int indigo_100 = 2131099805;
        public static final int indigo_50 = 2131099806;
        public static final int infoColor = 2131099807;
        public static final int loadingOpacity = 2131099808;
        public static final int manatee = 2131100235;
        public static final int midnightgreen = 2131100392;
        public static final int midnightgreen_1 = 2131100393;
        public static final int midnightgreen_3 = 2131100394;
        public static final int midnightgreenselected = 2131100395;
        public static final int moonstoneblue_1 = 2131100396;
        public static final int munsell = 2131100452;
        public static final int navigationBarColor = 2131100453;
        public static final int normalColor = 2131100454;
        public static final int orange_background = 2131100457;
        public static final int outerspace = 2131100458;
        public static final int panel_arc = 2131100459;
        public static final int plaqueArtesh = 2131100460;
        public static final int plaqueBlack = 2131100461;
        public static final int plaqueBlueFZ = 2131100462;
        public static final int plaqueBlueSD = 2131100463;
        public static final int plaqueGreenP = 2131100464;
        public static final int plaqueGreenS = 2131100465;
        public static final int plaqueNormal = 2131100466;
        public static final int plaqueRedA = 2131100467;
        public static final int plaqueRedT = 2131100468;
        public static final int plaqueYellow = 2131100469;
        public static final int primaryColor = 2131100471;
        public static final int primaryColorDark = 2131100472;
        public static final int profile_end_view1 = 2131100481;
        public static final int profile_end_view2 = 2131100482;
        public static final int profile_start_view1 = 2131100483;
        public static final int profile_start_view2 = 2131100484;
        public static final int profile_start_view3 = 2131100485;
        public static final int progress_bar = 2131100486;
        public static final int purple_background = 2131100487;
        public static final int red = 2131100488;
        public static final int red_background = 2131100489;
        public static final int snow = 2131100496;
        public static final int snowDarker = 2131100497;
        public static final int snowOpacity = 2131100498;
        public static final int splash_bottom = 2131100499;
        public static final int splash_top = 2131100500;
        public static final int successColor = 2131100510;
        public static final int tab_indicator_color_date_picker = 2131100517;
        public static final int tab_selected_text_color_date_picker = 2131100518;
        public static final int tab_text_color_date_picker = 2131100519;
        public static final int teal_background = 2131100520;
        public static final int textColorDivider = 2131100521;
        public static final int textColorHint = 2131100522;
        public static final int textColorModelDescription = 2131100523;
        public static final int textColorPrimary = 2131100524;
        public static final int textColorPrimaryDark = 2131100525;
        public static final int textColorSecondary = 2131100526;
        public static final int textColorSecondaryDark = 2131100527;
        public static final int trans = 2131100530;
        public static final int transparent = 2131100531;
        public static final int trolleygrey2 = 2131100532;
        public static final int unicorn_black = 2131100533;
        public static final int unicorn_black_70 = 2131100534;
        public static final int unicorn_colorAccent = 2131100535;
        public static final int unicorn_colorPrimary = 2131100536;
        public static final int unicorn_colorPrimaryDark = 2131100537;
        public static final int unicorn_grey = 2131100538;
        public static final int unicorn_light_black = 2131100539;
        public static final int unicorn_white = 2131100540;
        public static final int unicorn_white_70 = 2131100541;
        public static final int verdigris = 2131100542;
        public static final int warningColor = 2131100543;
        public static final int wheel_text_color_date_picker = 2131100544;
        public static final int wheel_text_color_selected_date_picker = 2131100545;
        public static final int white = 2131100546;
        public static final int white2 = 2131100547;
        public static final int whiteEver = 2131100548;
        public static final int whiteTransparent = 2131100549;
        public static final int windowBackgroundColor = 2131100550;
        public static final int windowBackgroundColorDark = 2131100551;
        public static final int yellow_background = 2131100552;

        private color() {}
    }

    public static final class dimen {
        public static final int bottomsheet_default_sheet_width = 2131165266;
        public static final int ccp_padding = 2131165270;
        public static final int circle_day_size = 2131165271;
        public static final int cluster_icon_min_size = 2131165273;
        public static final int cluster_icon_padding = 2131165274;
        public static final int cluster_stroke_width = 2131165275;
        public static final int cluster_text_size = 2131165276;
        public static final int date_picker_text_size = 2131165285;
        public static final int default_collapsed_image_size = 2131165287;
        public static final int default_collapsed_padding = 2131165288;
        public static final int default_collapsed_text_size = 2131165289;
        public static final int default_expanded_image_size = 2131165290;
        public static final int default_expanded_padding = 2131165291;
        public static final int default_expanded_text_size = 2131165292;
        public static final int dimen_32 = 2131165341;
        public static final int dimen_4 = 2131165342;
        public static final int dp1 = 2131165345;
        public static final int expanded_toolbar_height = 2131165346;
        public static final int fab_corner_radius = 2131165347;
        public static final int fab_height = 2131165348;
        public static final int fab_margin = 2131165349;
        public static final int fastscroll__bubble_corner = 2131165350;
        public static final int fastscroll__handle_clickable_width = 2131165351;
        public static final int fastscroll__handle_corner = 2131165352;
        public static final int fastscroll__handle_height = 2131165353;
        public static final int fastscroll__handle_inset = 2131165354;
        public static final int google_1x = 2131165358;
        public static final int headerFontSize = 2131165359;
        public static final int largeFontSize = 2131165370;
        public static final int margin_components = 2131165752;
        public static final int normalFontSize = 2131165987;
        public static final int normal_margin = 2131165988;
        public static final int padding_image_bar = 2131166004;
        public static final int radius_card = 2131166012;
        public static final int radius_card_resident = 2131166013;
        public static final int smallFontSize = 2131166014;
        public static final int tinyFontSize = 2131166015;

        private dimen() {}
    }

    public static final class anim {
        public static final int button_animation = 2130771992;
        public static final int click = 2130771993;
        public static final int fastscroll__default_hide = 2130771998;
        public static final int fastscroll__default_show = 2130771999;
        public static final int linear_grow_up = 2130772001;
        public static final int rotate = 2130772017;
        public static final int rotate_indefinitely = 2130772018;
        public static final int rotation = 2130772019;
        public static final int scale_down = 2130772020;
        public static final int scale_up = 2130772021;

        private anim() {}
    }

    public static final class menu {
        public static final int main = 0x7f0f0000;
        public static final int search_drop_menu = 0x7f0f0001;
        public static final int unicorn_menu_file_picker = 0x7f0f0002;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f100000;
        public static final int ic_launcher_round = 0x7f100001;

        private mipmap() {}
    }

    public static final class plurals {
        public static final int posts = 0x7f110001;

        private plurals() {}
    }

    public static final class raw {
        public static final int a_new_lang_template = 0x7f120000;
        public static final int ccp_afrikaans = 0x7f120001;
        public static final int ccp_arabic = 0x7f120002;
        public static final int ccp_basque = 0x7f120003;
        public static final int ccp_belarusian = 0x7f120004;
        public static final int ccp_bengali = 0x7f120005;
        public static final int ccp_chinese_simplified = 0x7f120006;
        public static final int ccp_chinese_traditional = 0x7f120007;
        public static final int ccp_czech = 0x7f120008;
        public static final int ccp_danish = 0x7f120009;
        public static final int ccp_dutch = 0x7f12000a;
        public static final int ccp_english = 0x7f12000b;
        public static final int ccp_farsi = 0x7f12000c;
        public static final int ccp_french = 0x7f12000d;
        public static final int ccp_german = 0x7f12000e;
        public static final int ccp_greek = 0x7f12000f;
        public static final int ccp_gujarati = 0x7f120010;
        public static final int ccp_hausa = 0x7f120011;
        public static final int ccp_hebrew = 0x7f120012;
        public static final int ccp_hindi = 0x7f120013;
        public static final int ccp_hungarian = 0x7f120014;
        public static final int ccp_indonesia = 0x7f120015;
        public static final int ccp_italian = 0x7f120016;
        public static final int ccp_japanese = 0x7f120017;
        public static final int ccp_kazakh = 0x7f120018;
        public static final int ccp_korean = 0x7f120019;
        public static final int ccp_marathi = 0x7f12001a;
        public static final int ccp_polish = 0x7f12001b;
        public static final int ccp_portuguese = 0x7f12001c;
        public static final int ccp_punjabi = 0x7f12001d;
        public static final int ccp_russian = 0x7f12001e;
        public static final int ccp_serbian = 0x7f12001f;
        public static final int ccp_slovak = 0x7f120020;
        public static final int ccp_slovenian = 0x7f120021;
        public static final int ccp_spanish = 0x7f120022;
        public static final int ccp_swedish = 0x7f120023;
        public static final int ccp_tagalog = 0x7f120024;
        public static final int ccp_tamil = 0x7f120025;
        public static final int ccp_thai = 0x7f120026;
        public static final int ccp_turkish = 0x7f120027;
        public static final int ccp_ukrainian = 0x7f120028;
        public static final int ccp_urdu = 0x7f120029;
        public static final int ccp_uzbek = 0x7f12002a;
        public static final int ccp_vietnamese = 0x7f12002b;
        public static final int keep_ccp = 0x7f12002d;
        public static final int loader = 0x7f12002e;

        private raw() {}
    }

    public static final class string {
        public static final int Access_to_contacts = 0x7f130000;
        public static final int Add_your_contacts_by_pressing_the_button = 0x7f130001;
        public static final int All_costs = 0x7f130002;
        public static final int Announce_charging = 0x7f130003;
        public static final int Availability = 0x7f130004;
        public static final int Bank_account_information = 0x7f130005;
        public static final int Building_Fund = 0x7f130006;
        public static final int Building_account_number = 0x7f130007;
        public static final int Building_account_numberDescription = 0x7f130008;
        public static final int Building_added = 0x7f130009;
        public static final int Buy_a_obrinix_subscription = 0x7f13000a;
        public static final int Buy_a_obrinix_subscriptionDescription = 0x7f13000b;
        public static final int Buy_a_sms_package = 0x7f13000c;
        public static final int Buy_a_subscription = 0x7f13000d;
        public static final int By_creating_new_course = 0x7f13000e;
        public static final int By_sending_an_invitation = 0x7f13000f;
        public static final int Cash_register_receipt = 0x7f130010;
        public static final int Change_the_building_image = 0x7f130011;
        public static final int Changes_saved_successfully = 0x7f130012;
        public static final int Conversation = 0x7f130013;
        public static final int Cost_type = 0x7f130014;
        public static final int Create_new_course = 0x7f130015;
        public static final int Create_new_news = 0x7f130016;
        public static final int Debt_payable = 0x7f130017;
        public static final int Debt_settlement = 0x7f130018;
        public static final int Delete_building_image = 0x7f130019;
        public static final int Determine_the_amount = 0x7f13001a;
        public static final int End_of_management_course = 0x7f13001b;
        public static final int Enter_the_amount_of_income = 0x7f13001c;
        public static final int Enter_the_amount_of_transfer = 0x7f13001d;
        public static final int Enter_the_question_of_the_poll = 0x7f13001e;
        public static final int Enter_the_subject_of_the_poll = 0x7f13001f;
        public static final int Enter_the_text_of_the_SMS = 0x7f130020;
        public static final int Enter_the_type_of_income = 0x7f130021;
        public static final int Entered_number_is_not_allowed = 0x7f130022;
        public static final int Financial_status_of_units = 0x7f130023;
        public static final int Group_Debt_Registration = 0x7f130024;
        public static final int Identify_the_type_of_debt = 0x7f130025;
        public static final int Initial_amount_of_the_found = 0x7f130026;
        public static final int Introducing_Building_Manager = 0x7f130027;
        public static final int Management_change_has_ended_successfully = 0x7f130028;
        public static final int Management_course = 0x7f130029;
        public static final int Management_courseDescription = 0x7f13002a;
        public static final int Mobile_phone_number_is_not_correct = 0x7f13002b;
        public static final int New_Income = 0x7f13002c;
        public static final int New_Receipt = 0x7f13002d;
        public static final int New_Transfer = 0x7f13002e;
        public static final int No_contacts_found_with_this_filter = 0x7f13002f;
        public static final int No_items_found_in_the_selected_date_and_filter = 0x7f130030;
        public static final int Notices = 0x7f130031;
        public static final int Please_enter_the_amount_received = 0x7f130032;
        public static final int Please_enter_the_correct_time_format_correctly_future = 0x7f130033;
        public static final int Please_enter_the_correct_time_format_correctly_range = 0x7f130034;
        public static final int Please_enter_the_description_box = 0x7f130035;
        public static final int Please_enter_the_name_of_the_building = 0x7f130036;
        public static final int Please_enter_the_payment_amount = 0x7f130037;
        public static final int Please_enter_unit_count_of_the_building = 0x7f130038;
        public static final int Please_fill_in_the_Debt_field = 0x7f130039;
        public static final int Please_fill_in_the_fields_above = 0x7f13003a;
        public static final int Please_install_the_new_version_for_use = 0x7f13003b;
        public static final int Please_specify_the_type_of_debt = 0x7f13003c;
        public static final int PollLength = 0x7f13003d;
        public static final int Record_expenses = 0x7f13003e;
        public static final int Register_for_owner = 0x7f13003f;
        public static final int Reporting_period = 0x7f130040;
        public static final int SMS_invite_to_shargebook_was_sent_to_the_manager = 0x7f130041;
        public static final int Select_the_block_you_want = 0x7f130042;
        public static final int Select_the_block_you_want_from_the_drop_down_menu_above = 0x7f130043;
        public static final int Send_SMS_from_system = 0x7f130044;
        public static final int Send_billing_text_to_selected_people = 0x7f130045;
        public static final int Obrinix_registration_status = 0x7f130046;
        public static final int Solvency = 0x7f130047;
        public static final int Start_of_management_course = 0x7f130048;
        public static final int Submit_Received = 0x7f130049;
        public static final int Submit_debt = 0x7f13004a;
        public static final int Text_was_sent_to_he_selected_people = 0x7f13004b;
        public static final int The_entered_number_is_not_correct = 0x7f13004c;
        public static final int The_list_is_empty = 0x7f13004d;
        public static final int The_number_of_units_cannot_be_zero = 0x7f13004e;
        public static final int The_total_debt_of_residents = 0x7f13004f;
        public static final int There_are_at_least_two_mandatory_options = 0x7f130050;
        public static final int This_feature_is_not_supported_on_your_mobile_phone = 0x7f130051;
        public static final int This_item_is_not_editable = 0x7f130052;
        public static final int Transfer_Management = 0x7f130053;
        public static final int Transfer_ManagementDescription = 0x7f130054;
        public static final int Types_of_costs = 0x7f130055;
        public static final int Uncertain_payment_balance = 0x7f130056;
        public static final int Unit_financial_status = 0x7f130057;
        public static final int Upload_the_image_for_the_news = 0x7f130058;
        public static final int Your_subscription_on = 0x7f130059;
        public static final int about_us = 0x7f130075;
        public static final int accept = 0x7f130076;
        public static final int activate_pages_tour = 0x7f130077;
        public static final int active = 0x7f130078;
        public static final int activeSession = 0x7f130079;
        public static final int active_bank_account_status = 0x7f13007a;
        public static final int add = 0x7f13007b;
        public static final int addMembers = 0x7f13007c;
        public static final int addToInvoice = 0x7f13007d;
        public static final int addToNews = 0x7f13007e;
        public static final int addToReceipt = 0x7f13007f;
        public static final int add_contact = 0x7f130080;
        public static final int add_item = 0x7f130081;
        public static final int add_phone_book = 0x7f130082;
        public static final int add_phone_number = 0x7f130083;
        public static final int alert_confirm_or_reject = 0x7f130084;
        public static final int alert_dialog_delete = 0x7f130085;
        public static final int alert_un_confirm = 0x7f130086;
        public static final int all = 0x7f130087;
        public static final int allChanges = 0x7f130088;
        public static final int allUnits = 0x7f130089;
        public static final int all_block = 0x7f13008a;
        public static final int all_funds = 0x7f13008b;
        public static final int amountLabel = 0x7f13008c;
        public static final int amountLandlord = 0x7f13008d;
        public static final int amountTenant = 0x7f13008e;
        public static final int apartmentContact = 0x7f130090;
        public static final int apartmentDocument = 0x7f130091;
        public static final int apartmentDocumentDescription = 0x7f130092;
        public static final int apartmentDocumentResidentDescription = 0x7f130093;
        public static final int apartmentDocumentTitle = 0x7f130094;
        public static final int apartmentLocation = 0x7f130095;
        public static final int apartment_management_system = 0x7f130096;
        public static final int app_name = 0x7f130097;
        public static final int application_help_guide = 0x7f130099;
        public static final int applySuccessful = 0x7f13009a;
        public static final int approve = 0x7f13009b;
        public static final int are_you_the_building_manager = 0x7f13009c;
        public static final int areaLabel = 0x7f13009d;
        public static final int askQuestion = 0x7f13009e;
        public static final int askYourQuestion = 0x7f13009f;
        public static final int ask_a_question = 0x7f1300a0;
        public static final int back = 0x7f1300a1;
        public static final int bazaar_app_not_found = 0x7f1300a2;
        public static final int begining = 0x7f1300a3;
        public static final int bill = 0x7f1300a4;
        public static final int billLabel = 0x7f1300a5;
        public static final int bill_manage_send_hint = 0x7f1300a6;
        public static final int bill_manage_text = 0x7f1300a7;
        public static final int billan = 0x7f1300a8;
        public static final int birthDayLabel = 0x7f1300a9;
        public static final int block = 0x7f1300aa;
        public static final int blockCountLabel = 0x7f1300ab;
        public static final int blockFilter = 0x7f1300ac;
        public static final int blockLabel = 0x7f1300ad;
        public static final int blockNameLabel = 0x7f1300ae;
        public static final int blockSetting = 0x7f1300af;
        public static final int building = 0x7f1300b6;
        public static final int buildingFundInventoryLabel = 0x7f1300b7;
        public static final int building_delete_success = 0x7f1300b8;
        public static final int building_details = 0x7f1300b9;
        public static final int building_image_is_change = 0x7f1300ba;
        public static final int building_name = 0x7f1300bb;
        public static final int buySubscription = 0x7f1300bc;
        public static final int calculate = 0x7f1300bd;
        public static final int camera = 0x7f1300be;
        public static final int cansell = 0x7f1300bf;
        public static final int cashTypeLabel = 0x7f1300c0;
        public static final int cash_balance = 0x7f1300c1;
        public static final int cash_deficit = 0x7f1300c2;
        public static final int cash_hint_common_managemnt_dashboard = 0x7f1300c3;
        public static final int cash_hint_setting = 0x7f1300c4;
        public static final int change_language = 0x7f1300c5;
        public static final int change_manager_alert_dialog = 0x7f1300c6;
        public static final int channelCodeTitle = 0x7f1300c7;
        public static final int chargeSetting = 0x7f1300cb;
        public static final int chargeSettingDescription = 0x7f1300cc;
        public static final int charge_announcement_based_on_the_defined_charge_of_each_unit = 0x7f1300cd;
        public static final int charge_auto_hint = 0x7f1300ce;
        public static final int charge_setting_hint = 0x7f1300cf;
        public static final int charging_announcement = 0x7f1300d0;
        public static final int charging_is_divided_equally_between_units = 0x7f1300d1;
        public static final int chatWithManager = 0x7f1300d2;
        public static final int chooseBirthDay = 0x7f1300d3;
        public static final int chooseContractDate = 0x7f1300d4;
        public static final int chooseDate = 0x7f1300d5;
        public static final int chooseTime = 0x7f1300d6;
        public static final int chooseVacateDate = 0x7f1300d7;
        public static final int choose_the_number_of_blocks_in_your_complex = 0x7f1300d8;
        public static final int choose_your_contact = 0x7f1300d9;
        public static final int choose_your_unit = 0x7f1300da;
        public static final int clear_search_button_content_description = 0x7f1300db;
        public static final int comment = 0x7f1300dd;
        public static final int commonManagement = 0x7f1300de;
        public static final int commonManagementBookings = 0x7f1300df;
        public static final int commonManagementDeadLineHint = 0x7f1300e0;
        public static final int commonManagementKey = 0x7f1300e1;
        public static final int commonManagementTitle = 0x7f1300e2;
        public static final int commonManagementType = 0x7f1300e3;
        public static final int common_managemnt = 0x7f1300f3;
        public static final int companyNameLabel = 0x7f1300f7;
        public static final int complete = 0x7f1300f8;
        public static final int complete_information = 0x7f1300f9;
        public static final int confirm = 0x7f1300fa;
        public static final int connectWithManager = 0x7f1300fb;
        public static final int connect_with_manager = 0x7f1300fc;
        public static final int contactKey = 0x7f1300fd;
        public static final int contact_list_hint = 0x7f1300fe;
        public static final int contact_permission_hint = 0x7f1300ff;
        public static final int contact_support = 0x7f130100;
        public static final int contactsAddSuccessful = 0x7f130101;
        public static final int contractDateLabel = 0x7f130102;
        public static final int conversationNameTitle = 0x7f130103;
        public static final int copy = 0x7f130104;
        public static final int create = 0x7f130105;
        public static final int createApartmentDocument = 0x7f130106;
        public static final int createContact = 0x7f130107;
        public static final int createConversation = 0x7f130108;
        public static final int createNewReceiver = 0x7f130109;
        public static final int createReminder = 0x7f13010a;
        public static final int create_apartment = 0x7f13010b;
        public static final int credit = 0x7f13010c;
        public static final int cycle = 0x7f130112;
        public static final int date = 0x7f130113;
        public static final int dateDeadLineLabel = 0x7f130114;
        public static final int dateLabel = 0x7f130115;
        public static final int day = 0x7f130116;
        public static final int dayNightMode = 0x7f130117;
        public static final int day_left_until_the_end_of_the_subscription = 0x7f130118;
        public static final int day_mode = 0x7f130119;
        public static final int deadline = 0x7f13011a;
        public static final int debit = 0x7f13011b;
        public static final int debtAmountLabel = 0x7f13011c;
        public static final int debtforLabel = 0x7f13011d;
        public static final int defaultChargingUnitLabel = 0x7f13011e;
        public static final int default_web_client_id = 0x7f13011f;
        public static final int delete = 0x7f130120;
        public static final int delete_apartment = 0x7f130121;
        public static final int delete_apartmentDescription = 0x7f130122;
        public static final int deny = 0x7f130123;
        public static final int description = 0x7f130124;
        public static final int descriptionLabel = 0x7f130125;
        public static final int description_send_sms = 0x7f130126;
        public static final int destination_fund = 0x7f130127;
        public static final int disable = 0x7f130128;
        public static final int dismiss_button_content_description = 0x7f130129;
        public static final int displacement = 0x7f13012a;
        public static final int dividing_the_integrated_units_into_blocks_or_inputs_helps_you_to_manage_more_easily = 0x7f13012b;
        public static final int do_you_also_live_in_this_building = 0x7f13012c;
        public static final int do_you_want_to_log_out = 0x7f13012d;
        public static final int dot = 0x7f13012e;
        public static final int each_floor = 0x7f13012f;
        public static final int each_parking = 0x7f130130;
        public static final int each_per_meter = 0x7f130131;
        public static final int each_person = 0x7f130132;
        public static final int each_storage_area = 0x7f130133;
        public static final int economicCodeLabel = 0x7f130134;
        public static final int edit = 0x7f130135;
        public static final int editUnit = 0x7f130136;
        public static final int edit_block = 0x7f130137;
        public static final int edit_blockDescription = 0x7f130138;
        public static final int edit_profile = 0x7f130139;
        public static final int editedMessage = 0x7f13013a;
        public static final int electricity = 0x7f13013b;
        public static final int empty = 0x7f13013c;
        public static final int ending = 0x7f13013d;
        public static final int enterAddress = 0x7f13013e;
        public static final int enterAmount = 0x7f13013f;
        public static final int enterAmountLandLord = 0x7f130140;
        public static final int enterAmountTenant = 0x7f130141;
        public static final int enterArea = 0x7f130142;
        public static final int enterAutoRunMonthDay = 0x7f130143;
        public static final int enterBill = 0x7f130144;
        public static final int enterBlock = 0x7f130145;
        public static final int enterBlockCount = 0x7f130146;
        public static final int enterBlockName = 0x7f130147;
        public static final int enterBottomDigitSection = 0x7f130148;
        public static final int enterBuildingFundInventory = 0x7f130149;
        public static final int enterBuildingName = 0x7f13014a;
        public static final int enterCashType = 0x7f13014b;
        public static final int enterChannelCode = 0x7f13014c;
        public static final int enterCommonManagement = 0x7f13014d;
        public static final int enterCompanyName = 0x7f13014e;
        public static final int enterConversationName = 0x7f13014f;
        public static final int enterDateDeadLine = 0x7f130150;
        public static final int enterDebtAmount = 0x7f130151;
        public static final int enterDebtfor = 0x7f130152;
        public static final int enterDefaultChargingUnit = 0x7f130153;
        public static final int enterDescription = 0x7f130154;
        public static final int enterDiscountCode = 0x7f130155;
        public static final int enterDisplacementPosition = 0x7f130156;
        public static final int enterDisplayName = 0x7f130157;
        public static final int enterEconomicCode = 0x7f130158;
        public static final int enterEmptyPercent = 0x7f130159;
        public static final int enterFatherName = 0x7f13015a;
        public static final int enterFixedCharge = 0x7f13015b;
        public static final int enterFloor = 0x7f13015c;
        public static final int enterIdCode = 0x7f13015d;
        public static final int enterIdSerial = 0x7f13015e;
        public static final int enterIncomeType = 0x7f13015f;
        public static final int enterInitDebitTypeTenant = 0x7f130160;
        public static final int enterInviterCode = 0x7f130161;
        public static final int enterInvoiceType = 0x7f130162;
        public static final int enterIranDigitSection = 0x7f130163;
        public static final int enterLandLord = 0x7f130164;
        public static final int enterLastName = 0x7f130165;
        public static final int enterManagerPhoneNumber = 0x7f130166;
        public static final int enterMemberPhoneNumber = 0x7f130167;
        public static final int enterName = 0x7f130168;
        public static final int enterNameFamilyName = 0x7f130169;
        public static final int enterNationalCode = 0x7f13016a;
        public static final int enterNextManagerPhoneNumber = 0x7f13016b;
        public static final int enterNote = 0x7f13016c;
        public static final int enterParking = 0x7f13016d;
        public static final int enterPayment = 0x7f13016e;
        public static final int enterPercent = 0x7f13016f;
        public static final int enterPhoneNumber = 0x7f130170;
        public static final int enterPlaque = 0x7f130171;
        public static final int enterPlaqueOwner = 0x7f130172;
        public static final int enterPostalCode = 0x7f130173;
        public static final int enterReceivedMoney = 0x7f130174;
        public static final int enterReportTemplateTitle = 0x7f130175;
        public static final int enterResidentCount = 0x7f130176;
        public static final int enterScale = 0x7f130177;
        public static final int enterSmsTemplate = 0x7f130178;
        public static final int enterStorageArea = 0x7f130179;
        public static final int enterTenant = 0x7f13017a;
        public static final int enterTextNews = 0x7f13017b;
        public static final int enterThreeDigitSection = 0x7f13017c;
        public static final int enterTitle = 0x7f13017d;
        public static final int enterTitleNews = 0x7f13017e;
        public static final int enterTopDigitSection = 0x7f13017f;
        public static final int enterTwoDigitSection = 0x7f130180;
        public static final int enterUnitAmount = 0x7f130181;
        public static final int enterUnitCount = 0x7f130182;
        public static final int enterUnitNo = 0x7f130183;
        public static final int enterUsage = 0x7f130184;
        public static final int enterUserName = 0x7f130185;
        public static final int enterUserViewType = 0x7f130186;
        public static final int enterVerificationCode = 0x7f130187;
        public static final int enter_building_name = 0x7f130188;
        public static final int enter_opening_cash = 0x7f130189;
        public static final int enterbill = 0x7f13018a;
        public static final int error500 = 0x7f13018b;
        public static final int exit = 0x7f13018e;
        public static final int expire_date = 0x7f130190;
        public static final int facebook = 0x7f130194;
        public static final int fatherNameLabel = 0x7f130195;
        public static final int firebase_database_url = 0x7f130197;
        public static final int floor = 0x7f130198;
        public static final int floorLabel = 0x7f130199;
        public static final int floorNumber = 0x7f13019a;
        public static final int forward = 0x7f13019b;
        public static final int friday = 0x7f13019c;
        public static final int from = 0x7f13019d;
        public static final int fromDate = 0x7f13019e;
        public static final int fund = 0x7f13019f;
        public static final int fundDescription = 0x7f1301a0;
        public static final int gallery = 0x7f1301a1;
        public static final int gas = 0x7f1301a2;
        public static final int gcm_defaultSenderId = 0x7f1301a3;
        public static final int general = 0x7f1301a4;
        public static final int google = 0x7f1301a5;
        public static final int google_api_key = 0x7f1301a6;
        public static final int google_app_id = 0x7f1301a7;
        public static final int google_crash_reporting_api_key = 0x7f1301a8;
        public static final int google_storage_bucket = 0x7f1301a9;
        public static final int groupChat = 0x7f1301aa;
        public static final int groupDebt = 0x7f1301ab;
        public static final int has_been_finished = 0x7f1301ac;
        public static final int hint_unit_detail_bill = 0x7f1301ae;
        public static final int hint_unit_detail_debit = 0x7f1301af;
        public static final int hint_user_management = 0x7f1301b0;
        public static final int history = 0x7f1301b1;
        public static final int hour = 0x7f1301b2;
        public static final int iWantCreateGroupConversation = 0x7f1301b3;
        public static final int idCodeLabel = 0x7f1301b5;
        public static final int idSerialLabel = 0x7f1301b6;
        public static final int if_by_default_each_unit_has_a_fixed_charge_you_can_specify_it = 0x7f1301b7;
        public static final int importGroupContact = 0x7f1301b8;
        public static final int import_contact = 0x7f1301b9;
        public static final int import_contact_hint = 0x7f1301ba;
        public static final int income = 0x7f1301bb;
        public static final int incomeTypeLabel = 0x7f1301bc;
        public static final int income_types = 0x7f1301bd;
        public static final int income_typesDescription = 0x7f1301be;
        public static final int increase = 0x7f1301bf;
        public static final int initDebitTypeTenantLabel = 0x7f1301c0;
        public static final int init_debit_hint = 0x7f1301c1;
        public static final int init_debit_toolbar = 0x7f1301c2;
        public static final int input_residents_phone_number = 0x7f1301c3;
        public static final int input_sms_messaage = 0x7f1301c4;
        public static final int installGooglePlay = 0x7f1301c5;
        public static final int inter_your_message = 0x7f1301c6;
        public static final int introFirstDesc = 0x7f1301c7;
        public static final int introFirstTitle = 0x7f1301c8;
        public static final int introFourDesc = 0x7f1301c9;
        public static final int introFourTitle = 0x7f1301ca;
        public static final int introThreeDesc = 0x7f1301cb;
        public static final int introThreeTitle = 0x7f1301cc;
        public static final int isTyping = 2131952087;
        public static final int invitation = 2131952079;
        public static final int inviterCode = 2131952080;
        public static final int invoice = 2131952081;
        public static final int invoiceTypeLabel = 2131952082;
        public static final int invoice_types = 2131952083;
        public static final int invoice_typesDescription = 2131952084;
        public static final int isCompany = 2131952085;
        public static final int isNew = 2131952086;
        public static final int landlordLabel = 2131952089;
        public static final int language = 2131952090;
        public static final int lastNameLabel = 2131952091;
        public static final int later = 2131952092;
        public static final int leaveFromThisApartment = 2131952093;
        public static final int login = 2131952094;
        public static final int long_app_name = 2131952095;
        public static final int lorem = 2131952096;
        public static final int introTwoDesc = 2131952077;
        public static final int introTwoTitle = 2131952078;
        public static final int management_cycle = 2131952113;
        public static final int managerPhoneNumber = 2131952114;
        public static final int managerPhoneNumberLabel = 2131952115;
        public static final int managerPhoneNumberReplaced = 2131952116;
        public static final int managerSmsReceiverMultiHint = 2131952117;
        public static final int managerSmsReceiverUserManagementHint = 2131952118;
        public static final int manager_circulation_hint = 2131952119;
        public static final int manager_fund_hint = 2131952120;
        public static final int manager_income_hint = 2131952121;
        public static final int manager_message_hint = 2131952122;
        public static final int manager_news_hint = 2131952123;
        public static final int manager_poll_hint = 2131952124;
        public static final int manager_sms_receiver = 2131952125;
        public static final int manager_sms_receiver_description = 2131952126;
        public static final int manager_transfer_hint = 2131952127;
        public static final int message_empty = 2131952150;
        public static final int meter = 2131952151;
        public static final int minute = 2131952152;
        public static final int mobile = 2131952153;
        public static final int monday = 2131952154;
        public static final int month1 = 2131952155;
        public static final int month10 = 2131952156;
        public static final int month11 = 2131952157;
        public static final int month12 = 2131952158;
        public static final int month2 = 2131952159;
        public static final int month3 = 2131952160;
        public static final int month4 = 2131952161;
        public static final int month5 = 2131952162;
        public static final int month6 = 2131952163;
        public static final int month7 = 2131952164;
        public static final int month8 = 2131952165;
        public static final int month9 = 2131952166;
        public static final int monthly = 2131952167;
        public static final int more = 2131952168;
        public static final int more_information = 2131952169;
        public static final int myLocation = 2131952232;
        public static final int myket_app_not_found = 2131952233;
        public static final int nameFamilyNameLabel = 2131952234;
        public static final int nameLabel = 2131952235;
        public static final int nationalCodeLabel = 2131952236;
        public static final int need_permission = 2131952237;
        public static final int neighborKey = 2131952238;
        public static final int networkError = 2131952239;
        public static final int never_mindd = 2131952240;
        public static final int newPayBack = 2131952241;
        public static final int newPayment = 2131952242;
        public static final int newReceipt = 2131952243;
        public static final int newUserManagement = 2131952244;
        public static final int new_building_registration = 2131952245;
        public static final int new_version_is_available = 2131952246;
        public static final int next = 2131952247;
        public static final int nextManagerPhoneNumberLabel = 2131952248;
        public static final int night_mode = 2131952249;
        public static final int no = 2131952250;
        public static final int noSeparation = 2131952251;
        public static final int no_result_found = 2131952252;
        public static final int notification = 2131952254;
        public static final int notificationSetting = 2131952255;
        public static final int notificationSettingDescription = 2131952256;
        public static final int number = 2131952257;
        public static final int ok = 2131952258;
        public static final int older = 2131952259;
        public static final int option = 2131952260;
        public static final int or_login_wth = 2131952261;
        public static final int owner = 2131952262;
        public static final int pages_guide_tour_enabled = 2131952263;
        public static final int panel_fund = 2131952264;
        public static final int panel_news = 2131952265;
        public static final int panel_notification = 2131952266;
        public static final int panel_poll = 2131952267;
        public static final int panel_setting = 2131952268;
        public static final int panel_units = 2131952269;
        public static final int parkingLabel = 2131952270;
        public static final int pay = 2131952276;
        public static final int payBill = 2131952277;
        public static final int payback = 2131952278;
        public static final int payment = 2131952279;
        public static final int paymentLabel = 2131952280;
        public static final int paymentReactionGoodDealer = 2131952281;
        public static final int paymentReactionGoodDealerHint = 2131952282;
        public static final int paymentReactionLateFee = 2131952283;
        public static final int paymentReactionLateFeeHint = 2131952284;
        public static final int paymentReactionSettingGoodDealer = 2131952285;
        public static final int paymentReactionSettingLateFee = 2131952286;
        public static final int paymentReactionSettingPeriod = 2131952287;
        public static final int paymentReactionSettingPeriodHint = 2131952288;
        public static final int payments = 2131952289;
        public static final int pdf = 2131952290;
        public static final int people = 2131952291;
        public static final int phone = 2131952292;
        public static final int phoneNumber = 2131952293;
        public static final int phoneNumberLabel = 2131952294;
        public static final int plaqueLabel = 2131952295;
        public static final int plaqueOwnerLabel = 2131952296;
        public static final int pleaseFillAllFields = 2131952297;
        public static final int pleaseFillFields = 2131952298;
        public static final int pleaseSelectOneItemLeast = 2131952299;
        public static final int please_turn_off_mobile_vpn_for_faster_application_usage = 2131952300;
        public static final int prehension = 2131952302;
        public static final int preview = 2131952303;
        public static final int privacySetting = 2131952304;
        public static final int privacySettingDescription = 2131952305;
        public static final int profile = 2131952306;
        public static final int project_id = 2131952307;
        public static final int prompt_activity_voice_recognition = 2131952308;
        public static final int publicSetting = 2131952309;
        public static final int publicSettingDescription = 2131952310;
        public static final int purchaseRecords = 2131952311;
        public static final int questionLabel = 2131952312;
        public static final int question_not_found = 2131952313;
        public static final int question_subject = 2131952314;
        public static final int quickStart = 2131952315;
        public static final int reOrderingSuccess = 2131952316;
        public static final int reTry = 2131952317;
        public static final int read = 2131952318;
        public static final int receipt = 2131952319;
        public static final int receiptConfirmSuccessful = 2131952320;
        public static final int receiptHistory = 2131952321;
        public static final int receiptRejectSuccessful = 2131952322;
        public static final int receiptUnConfirmSuccessful = 2131952323;
        public static final int receivedMoneyLabel = 2131952324;
        public static final int recent_changes = 2131952325;
        public static final int reciepts = 2131952326;
        public static final int refresh = 2131952327;
        public static final int reject = 2131952328;
        public static final int remain = 2131952329;
        public static final int reminderBody = 2131952330;
        public static final int reminderKey = 2131952331;
        public static final int reminderTitle = 2131952332;
        public static final int reminder_hint = 2131952333;
        public static final int reply = 2131952334;
        public static final int reportTemplate = 2131952335;
        public static final int reportTemplateDescription = 2131952336;
        public static final int reportTemplateTitleLabel = 2131952337;
        public static final int resident = 2131952338;
        public static final int residentAndOwner = 2131952339;
        public static final int residentCountLabel = 2131952340;
        public static final int resident_news_hint = 2131952341;
        public static final int resident_poll_hint = 2131952342;
        public static final int restore = 2131952343;
        public static final int rial = 2131952344;
        public static final int roleLabel = 2131952345;
        public static final int sansTime = 2131952346;
        public static final int sanses = 2131952347;
        public static final int saturday = 2131952348;
        public static final int save = 2131952349;
        public static final int saveAddress = 2131952350;
        public static final int saveAddressDescription = 2131952351;
        public static final int save_receipt_resident_hint = 2131952352;
        public static final int scaleLabel = 2131952353;
        public static final int search = 2131952354;
        public static final int search_hint = 2131952355;
        public static final int second = 2131952360;
        public static final int see = 2131952361;
        public static final int seeAll = 2131952362;
        public static final int select = 2131952363;
        public static final int selectCounty = 2131952364;
        public static final int selectParticipants = 2131952365;
        public static final int selectProvince = 2131952366;
        public static final int selectRole = 2131952367;
        public static final int selectUnits = 2131952368;
        public static final int select_all = 2131952369;
        public static final int select_country = 2131952370;
        public static final int select_your_block = 2131952371;
        public static final int selected = 2131952372;
        public static final int send = 2131952373;
        public static final int send_image_support = 2131952374;
        public static final int send_invitation_hint = 2131952375;
        public static final int send_message = 2131952376;
        public static final int send_ticket = 2131952377;
        public static final int setting = 2131952378;
        public static final int shajbookGallery = 2131952379;
        public static final int shareView = 2131952380;
        public static final int share_using = 2131952381;
        public static final int sharing = 2131952382;
        public static final int sharingViewLabel = 2131952383;
        public static final int obrinix_map = 2131952384;
        public static final int obrinix_newsletter = 2131952385;
        public static final int showAttachment = 2131952386;
        public static final int singleChat = 2131952389;
        public static final int size_of_list_is_long = 2131952390;
        public static final int skillLabel = 2131952391;
        public static final int skip = 2131952392;
        public static final int sms = 2131952393;
        public static final int smsTemplate = 2131952394;
        public static final int smsTemplateManage = 2131952395;
        public static final int sms_is_send_successful = 2131952396;
        public static final int source_fund = 2131952397;
        public static final int specialFeatures = 2131952398;
        public static final int specialFeaturesDescription = 2131952399;
        public static final int start = 2131952400;
        public static final int storageAreaLabel = 2131952402;
        public static final int storeArea = 2131952403;
        public static final int submit = 2131952404;
        public static final int submitSuccessful = 2131952405;
        public static final int submit_feedback = 2131952406;
        public static final int subscription_balance = 2131952407;
        public static final int sunday = 2131952409;
        public static final int support = 2131952410;
        public static final int support_contact = 2131952411;
        public static final int support_view_hint = 2131952412;
        public static final int swimmingPool = 2131952413;
        public static final int tenantLabel = 2131952414;
        public static final int textNewsLabel = 2131952415;
        public static final int text_copied = 2131952416;
        public static final int the_entered_cellphone_is_incorrect = 2131952417;
        public static final int thereWasAProblemEnteringThePaymentGateway = 2131952418;
        public static final int thursday = 2131952419;
        public static final int tick = 2131952420;
        public static final int ticket = 2131952421;
        public static final int ticketDescription = 2131952422;
        public static final int titleLabel = 2131952423;
        public static final int titleNewsLabel = 2131952424;
        public static final int title_activity_maps = 2131952425;
        public static final int to = 2131952426;
        public static final int toDate = 2131952427;
        public static final int today = 2131952428;
        public static final int tooManyRequest = 2131952429;
        public static final int transfer = 2131952430;
        public static final int transfer_manage = 2131952431;
        public static final int transfer_manage2 = 2131952432;
        public static final int transfer_management = 2131952433;
        public static final int try_again_splash = 2131952434;
        public static final int tuesday = 2131952435;
        public static final int unConfirm = 2131952436;
        public static final int underStand = 2131952437;
        public static final int unicorn_no_files = 2131952438;
        public static final int unicorn_search = 2131952439;
        public static final int unit = 2131952440;
        public static final int unitArea = 2131952441;
        public static final int unitCountLabel = 2131952442;
        public static final int unitNoLabel = 2131952443;
        public static final int unitParkCount = 2131952444;
        public static final int unitResidentCount = 2131952445;
        public static final int unitTransactions = 2131952446;
        public static final int unit_bill_to_text_info2 = 2131952447;
        public static final int unit_detail = 2131952448;
        public static final int unit_history = 2131952449;
        public static final int unit_plaque = 2131952450;
        public static final int units = 2131952451;
        public static final int units_credit = 2131952452;
        public static final int units_debt = 2131952453;
        public static final int update = 2131952454;
        public static final int usageLabel = 2131952455;
        public static final int userNameTitle = 2131952456;
        public static final int userViewTypeLabel = 2131952457;
        public static final int user_management = 2131952458;
        public static final int user_managementDescription = 2131952459;
        public static final int vacateDateLabel = 2131952462;
        public static final int verification = 2131952463;
        public static final int verificationCodeLabel = 2131952464;
        public static final int verification_code_is_sended = 2131952465;
        public static final int version = 2131952466;
        public static final int viewers = 2131952467;
        public static final int voice_search_not_support = 2131952468;
        public static final int voteCount = 2131952469;
        public static final int water = 2131952470;
        public static final int wednesday = 2131952471;
        public static final int whatPeopleHaveSeen = 2131952472;
        public static final int would_you_like_to_update = 2131952473;
        public static final int yes = 2131952474;
        public static final int yesSure = 2131952475;
        public static final int youHaveNotPermissionToSeeThisSection = 2131952476;
        public static final int your_message_is_too_long = 2131952477;
        public static final int zeroCountDown = 2131952478;

        private string() {}
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2132017163;
        public static final int AppModalStyle = 2132017164;
        public static final int AppTheme = 2132017165;
        public static final int AppTheme_PopupOverlay = 2132017166;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017224;
        public static final int MyActionButtonOverflow = 2132017473;
        public static final int StartMiddleDirectionalTextViewStyle = 2132017598;
        public static final int UnicornFilePicker_Default = 2132017938;
        public static final int UnicornFilePicker_Dracula = 2132017939;
        public static final int Widget_AppTheme_TextInputLayout_FilledBox_Dense = 2132018013;
        public static final int Widget_SocialView = 2132018316;
        public static final int myCustomMenuTextAppearance = 2132018318;
        public static final int mytext = 2132018319;
        public static final int spinner_style = 2132018320;
        public static final int spinner_style_white = 2132018321;
        public static final int style = 2132018322;

        private style() {}
    }

    public static final class styleable {
        // -----------------------------------------------------------------------------
        // AmountTextView
        // -----------------------------------------------------------------------------
        public static final int AmountTextView_amount = 2;
        public static final int AmountTextView_android_textColor = 1;
        public static final int AmountTextView_android_textSize = 0;
        public static final int AmountTextView_currency = 3;
        public static final int AmountTextView_text = 4;
        public static final int AmountTextView_themeAmountTextView = 5;
        public static final int[] AmountTextView = {
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                2130968635, // com.obrinix:attr:amount
                2130969030, // com.obrinix:attr:currency
                2130969992, // com.obrinix:attr:text
                2130970061  // com.obrinix:attr:themeAmountTextView
        };

        // -----------------------------------------------------------------------------
        // BadgeViewPro
        // -----------------------------------------------------------------------------
        public static final int BadgeViewPro_bgColor = 0;
        public static final int BadgeViewPro_shape = 1;
        public static final int BadgeViewPro_shape_type = 2;
        public static final int BadgeViewPro_textColor = 3;
        public static final int BadgeViewPro_textSize = 4;
        public static final int[] BadgeViewPro = {
                2130968712, // com.obrinix:attr:bgColor
                2130969807, // com.obrinix:attr:shape
                2130969819, // com.obrinix:attr:shape_type
                2130970036, // com.obrinix:attr:textColor
                2130970054  // com.obrinix:attr:textSize
        };

        // -----------------------------------------------------------------------------
        // BaseRatingBar
        // -----------------------------------------------------------------------------
        public static final int BaseRatingBar_srb_clearRatingEnabled = 0;
        public static final int BaseRatingBar_srb_clickable = 1;
        public static final int BaseRatingBar_srb_drawableEmpty = 2;
        public static final int BaseRatingBar_srb_drawableFilled = 3;
        public static final int BaseRatingBar_srb_isIndicator = 4;
        public static final int BaseRatingBar_srb_minimumStars = 5;
        public static final int BaseRatingBar_srb_numStars = 6;
        public static final int BaseRatingBar_srb_rating = 7;
        public static final int BaseRatingBar_srb_scrollable = 8;
        public static final int BaseRatingBar_srb_starHeight = 9;
        public static final int BaseRatingBar_srb_starPadding = 10;
        public static final int BaseRatingBar_srb_starWidth = 11;
        public static final int BaseRatingBar_srb_stepSize = 12;
        public static final int[] BaseRatingBar = {
                2130969870, // com.obrinix:attr:srb_clearRatingEnabled
                2130969871, // com.obrinix:attr:srb_clickable
                2130969872, // com.obrinix:attr:srb_drawableEmpty
                2130969873, // com.obrinix:attr:srb_drawableFilled
                2130969874, // com.obrinix:attr:srb_isIndicator
                2130969875, // com.obrinix:attr:srb_minimumStars
                2130969876, // com.obrinix:attr:srb_numStars
                2130969877, // com.obrinix:attr:srb_rating
                2130969878, // com.obrinix:attr:srb_scrollable
                2130969879, // com.obrinix:attr:srb_starHeight
                2130969880, // com.obrinix:attr:srb_starPadding
                2130969881, // com.obrinix:attr:srb_starWidth
                2130969882  // com.obrinix:attr:srb_stepSize
        };

        // -----------------------------------------------------------------------------
        // BlurView
        // -----------------------------------------------------------------------------
        public static final int BlurView_blurOverlayColor = 0;
        public static final int[] BlurView = {
                2130968714  // com.obrinix:attr:blurOverlayColor
        };

        // -----------------------------------------------------------------------------
        // BubbleView
        // -----------------------------------------------------------------------------
        public static final int BubbleView_angle = 0;
        public static final int BubbleView_arrowCenter = 1;
        public static final int BubbleView_arrowHeight = 2;
        public static final int BubbleView_arrowLocation = 3;
        public static final int BubbleView_arrowPosition = 4;
        public static final int BubbleView_arrowWidth = 5;
        public static final int BubbleView_bubbleColor = 6;
        public static final int[] BubbleView = {
                2130968636, // com.obrinix:attr:angle
                2130968648, // com.obrinix:attr:arrowCenter
                2130968650, // com.obrinix:attr:arrowHeight
                2130968651, // com.obrinix:attr:arrowLocation
                2130968652, // com.obrinix:attr:arrowPosition
                2130968654, // com.obrinix:attr:arrowWidth
                2130968741  // com.obrinix:attr:bubbleColor
        };

        // -----------------------------------------------------------------------------
        // CircleMenuView
        // -----------------------------------------------------------------------------
        public static final int CircleMenuView_button_colors = 0;
        public static final int CircleMenuView_button_icons = 1;
        public static final int CircleMenuView_button_keys = 2;
        public static final int CircleMenuView_distance = 3;
        public static final int CircleMenuView_duration_close = 4;
        public static final int CircleMenuView_duration_open = 5;
        public static final int CircleMenuView_duration_ring = 6;
        public static final int CircleMenuView_icon_close = 7;
        public static final int CircleMenuView_icon_color = 8;
        public static final int CircleMenuView_icon_menu = 9;
        public static final int CircleMenuView_long_click_duration_ring = 10;
        public static final int[] CircleMenuView = {
                2130968759, // com.obrinix:attr:button_colors
                2130968760, // com.obrinix:attr:button_icons
                2130968761, // com.obrinix:attr:button_keys
                2130969075, // com.obrinix:attr:distance
                2130969108, // com.obrinix:attr:duration_close
                2130969109, // com.obrinix:attr:duration_open
                2130969110, // com.obrinix:attr:duration_ring
                2130969288, // com.obrinix:attr:icon_close
                2130969289, // com.obrinix:attr:icon_color
                2130969290, // com.obrinix:attr:icon_menu
                2130969523  // com.obrinix:attr:long_click_duration_ring
        };

        // -----------------------------------------------------------------------------
        // CollapsingAvatarToolbar
        // -----------------------------------------------------------------------------
        public static final int CollapsingAvatarToolbar_collapsedImageSize = 0;
        public static final int CollapsingAvatarToolbar_collapsedPadding = 1;
        public static final int CollapsingAvatarToolbar_collapsedTextSize = 2;
        public static final int CollapsingAvatarToolbar_expandedImageSize = 3;
        public static final int CollapsingAvatarToolbar_expandedPadding = 4;
        public static final int CollapsingAvatarToolbar_expandedTextSize = 5;
        public static final int[] CollapsingAvatarToolbar = {
                2130968907, // com.obrinix:attr:collapsedImageSize
                2130968908, // com.obrinix:attr:collapsedPadding
                2130968910, // com.obrinix:attr:collapsedTextSize
                2130969153, // com.obrinix:attr:expandedImageSize
                2130969154, // com.obrinix:attr:expandedPadding
                2130969155  // com.obrinix:attr:expandedTextSize
        };

        // -----------------------------------------------------------------------------
        // CountDownView
        // -----------------------------------------------------------------------------
        public static final int CountDownView_android_textColor = 1;
        public static final int CountDownView_android_textSize = 0;
        public static final int CountDownView_day = 2;
        public static final int CountDownView_hour = 3;
        public static final int CountDownView_minute = 4;
        public static final int CountDownView_second = 5;
        public static final int CountDownView_themeCountDownView = 6;
        public static final int[] CountDownView = {
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                2130969045, // com.obrinix:attr:day
                2130969275, // com.obrinix:attr:hour
                2130969619, // com.obrinix:attr:minute
                2130969795, // com.obrinix:attr:second
                2130970062  // com.obrinix:attr:themeCountDownView
        };

        // -----------------------------------------------------------------------------
        // CountryCodePicker (50 attrs)
        // -----------------------------------------------------------------------------
        public static final int CountryCodePicker_ccpDialog_allowSearch = 0;
        public static final int CountryCodePicker_ccpDialog_background = 1;
        public static final int CountryCodePicker_ccpDialog_backgroundColor = 2;
        public static final int CountryCodePicker_ccpDialog_cornerRadius = 3;
        public static final int CountryCodePicker_ccpDialog_fastScroller_bubbleColor = 4;
        public static final int CountryCodePicker_ccpDialog_fastScroller_bubbleTextAppearance = 5;
        public static final int CountryCodePicker_ccpDialog_fastScroller_handleColor = 6;
        public static final int CountryCodePicker_ccpDialog_initialScrollToSelection = 7;
        public static final int CountryCodePicker_ccpDialog_keyboardAutoPopup = 8;
        public static final int CountryCodePicker_ccpDialog_rippleEnable = 9;
        public static final int CountryCodePicker_ccpDialog_searchEditTextTint = 10;
        public static final int CountryCodePicker_ccpDialog_showCloseIcon = 11;
        public static final int CountryCodePicker_ccpDialog_showFastScroller = 12;
        public static final int CountryCodePicker_ccpDialog_showFlag = 13;
        public static final int CountryCodePicker_ccpDialog_showNameCode = 14;
        public static final int CountryCodePicker_ccpDialog_showPhoneCode = 15;
        public static final int CountryCodePicker_ccpDialog_showTitle = 16;
        public static final int CountryCodePicker_ccpDialog_textColor = 17;
        public static final int CountryCodePicker_ccp_areaCodeDetectedCountry = 18;
        public static final int CountryCodePicker_ccp_arrowColor = 19;
        public static final int CountryCodePicker_ccp_arrowSize = 20;
        public static final int CountryCodePicker_ccp_autoDetectCountry = 21;
        public static final int CountryCodePicker_ccp_autoDetectLanguage = 22;
        public static final int CountryCodePicker_ccp_autoFormatNumber = 23;
        public static final int CountryCodePicker_ccp_clickable = 24;
        public static final int CountryCodePicker_ccp_contentColor = 25;
        public static final int CountryCodePicker_ccp_countryAutoDetectionPref = 26;
        public static final int CountryCodePicker_ccp_countryPreference = 27;
        public static final int CountryCodePicker_ccp_customMasterCountries = 28;
        public static final int CountryCodePicker_ccp_defaultLanguage = 29;
        public static final int CountryCodePicker_ccp_defaultNameCode = 30;
        public static final int CountryCodePicker_ccp_defaultPhoneCode = 31;
        public static final int CountryCodePicker_ccp_excludedCountries = 32;
        public static final int CountryCodePicker_ccp_flagBorderColor = 33;
        public static final int CountryCodePicker_ccp_hintExampleNumber = 34;
        public static final int CountryCodePicker_ccp_hintExampleNumberType = 35;
        public static final int CountryCodePicker_ccp_internationalFormattingOnly = 36;
        public static final int CountryCodePicker_ccp_padding = 37;
        public static final int CountryCodePicker_ccp_rememberLastSelection = 38;
        public static final int CountryCodePicker_ccp_rippleEnable = 39;
        public static final int CountryCodePicker_ccp_selectionMemoryTag = 40;
        public static final int CountryCodePicker_ccp_showArrow = 41;
        public static final int CountryCodePicker_ccp_showFlag = 42;
        public static final int CountryCodePicker_ccp_showFullName = 43;
        public static final int CountryCodePicker_ccp_showNameCode = 44;
        public static final int CountryCodePicker_ccp_showPhoneCode = 45;
        public static final int CountryCodePicker_ccp_textGravity = 46;
        public static final int CountryCodePicker_ccp_textSize = 47;
        public static final int CountryCodePicker_ccp_useDummyEmojiForPreview = 48;
        public static final int CountryCodePicker_ccp_useFlagEmoji = 49;
        public static final int[] CountryCodePicker = {
                2130968788, // com.obrinix:attr:ccpDialog_allowSearch
                2130968789, // com.obrinix:attr:ccpDialog_background
                2130968790, // com.obrinix:attr:ccpDialog_backgroundColor
                2130968791, // com.obrinix:attr:ccpDialog_cornerRadius
                2130968792, // com.obrinix:attr:ccpDialog_fastScroller_bubbleColor
                2130968793, // com.obrinix:attr:ccpDialog_fastScroller_bubbleTextAppearance
                2130968794, // com.obrinix:attr:ccpDialog_fastScroller_handleColor
                2130968795, // com.obrinix:attr:ccpDialog_initialScrollToSelection
                2130968796, // com.obrinix:attr:ccpDialog_keyboardAutoPopup
                2130968797, // com.obrinix:attr:ccpDialog_rippleEnable
                2130968798, // com.obrinix:attr:ccpDialog_searchEditTextTint
                2130968799, // com.obrinix:attr:ccpDialog_showCloseIcon
                2130968800, // com.obrinix:attr:ccpDialog_showFastScroller
                2130968801, // com.obrinix:attr:ccpDialog_showFlag
                2130968802, // com.obrinix:attr:ccpDialog_showNameCode
                2130968803, // com.obrinix:attr:ccpDialog_showPhoneCode
                2130968804, // com.obrinix:attr:ccpDialog_showTitle
                2130968805, // com.obrinix:attr:ccpDialog_textColor
                2130968806, // com.obrinix:attr:ccp_areaCodeDetectedCountry
                2130968807, // com.obrinix:attr:ccp_arrowColor
                2130968808, // com.obrinix:attr:ccp_arrowSize
                2130968809, // com.obrinix:attr:ccp_autoDetectCountry
                2130968810, // com.obrinix:attr:ccp_autoDetectLanguage
                2130968811, // com.obrinix:attr:ccp_autoFormatNumber
                2130968812, // com.obrinix:attr:ccp_clickable
                2130968813, // com.obrinix:attr:ccp_contentColor
                2130968814, // com.obrinix:attr:ccp_countryAutoDetectionPref
                2130968815, // com.obrinix:attr:ccp_countryPreference
                2130968816, // com.obrinix:attr:ccp_customMasterCountries
                2130968817, // com.obrinix:attr:ccp_defaultLanguage
                2130968818, // com.obrinix:attr:ccp_defaultNameCode
                2130968819, // com.obrinix:attr:ccp_defaultPhoneCode
                2130968820, // com.obrinix:attr:ccp_excludedCountries
                2130968821, // com.obrinix:attr:ccp_flagBorderColor
                2130968822, // com.obrinix:attr:ccp_hintExampleNumber
                2130968823, // com.obrinix:attr:ccp_hintExampleNumberType
                2130968824, // com.obrinix:attr:ccp_internationalFormattingOnly
                2130968825, // com.obrinix:attr:ccp_padding
                2130968826, // com.obrinix:attr:ccp_rememberLastSelection
                2130968827, // com.obrinix:attr:ccp_rippleEnable
                2130968828, // com.obrinix:attr:ccp_selectionMemoryTag
                2130968829, // com.obrinix:attr:ccp_showArrow
                2130968830, // com.obrinix:attr:ccp_showFlag
                2130968831, // com.obrinix:attr:ccp_showFullName
                2130968832, // com.obrinix:attr:ccp_showNameCode
                2130968833, // com.obrinix:attr:ccp_showPhoneCode
                2130968834, // com.obrinix:attr:ccp_textGravity
                2130968835, // com.obrinix:attr:ccp_textSize
                2130968836, // com.obrinix:attr:ccp_useDummyEmojiForPreview
                2130968837  // com.obrinix:attr:ccp_useFlagEmoji
        };

        // -----------------------------------------------------------------------------
        // CustomButtonLoading (14 attrs)
        // -----------------------------------------------------------------------------
        public static final int CustomButtonLoading_android_background = 4;
        public static final int CustomButtonLoading_android_enabled = 0;
        public static final int CustomButtonLoading_android_text = 5;
        public static final int CustomButtonLoading_android_textColor = 3;
        public static final int CustomButtonLoading_android_textSize = 1;
        public static final int CustomButtonLoading_android_textStyle = 2;
        public static final int CustomButtonLoading_automaticLoading = 6;
        public static final int CustomButtonLoading_disableBackground = 7;
        public static final int CustomButtonLoading_isFull = 8;
        public static final int CustomButtonLoading_loadingColor = 9;
        public static final int CustomButtonLoading_paddingBottom = 10;
        public static final int CustomButtonLoading_paddingLeft = 11;
        public static final int CustomButtonLoading_paddingRight = 12;
        public static final int CustomButtonLoading_paddingTop = 13;
        public static final int[] CustomButtonLoading = {
                16842766, // android.R.attr.enabled
                16842901, // android.R.attr.textSize
                16842903, // android.R.attr.textStyle
                16842904, // android.R.attr.textColor
                16842964, // android.R.attr.background
                16843087, // android.R.attr.text
                2130968666, // com.obrinix:attr:automaticLoading
                2130969072, // com.obrinix:attr:disableBackground
                2130969315, // com.obrinix:attr:isFull
                2130969518, // com.obrinix:attr:loadingColor
                2130969698, // com.obrinix:attr:paddingBottom
                2130969702, // com.obrinix:attr:paddingLeft
                2130969704, // com.obrinix:attr:paddingRight
                2130969708  // com.obrinix:attr:paddingTop
        };

        // -----------------------------------------------------------------------------
        // CustomEditText (21 attrs)
        // -----------------------------------------------------------------------------
        public static final int CustomEditText_android_background = 5;
        public static final int CustomEditText_android_enabled = 0;
        public static final int CustomEditText_android_gravity = 4;
        public static final int CustomEditText_android_hint = 7;
        public static final int CustomEditText_android_imeOptions = 12;
        public static final int CustomEditText_android_inputType = 11;
        public static final int CustomEditText_android_lines = 9;
        public static final int CustomEditText_android_maxLength = 10;
        public static final int CustomEditText_android_maxLines = 8;
        public static final int CustomEditText_android_text = 6;
        public static final int CustomEditText_android_textColor = 2;
        public static final int CustomEditText_android_textColorHint = 3;
        public static final int CustomEditText_android_textCursorDrawable = 13;
        public static final int CustomEditText_android_textSize = 1;
        public static final int CustomEditText_hasError = 14;
        public static final int CustomEditText_imageLeft = 15;
        public static final int CustomEditText_imageRight = 16;
        public static final int CustomEditText_label = 17;
        public static final int CustomEditText_labelBackground = 18;
        public static final int CustomEditText_numberSpeller = 19;
        public static final int CustomEditText_themeEditTex = 20;
        public static final int[] CustomEditText = {
                16842766, // android.R.attr.enabled
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                16842906, // android.R.attr.textColorHint
                16842927, // android.R.attr.gravity
                16842964, // android.R.attr.background
                16843087, // android.R.attr.text
                16843088, // android.R.attr.hint
                16843091, // android.R.attr.maxLines
                16843092, // android.R.attr.lines
                16843104, // android.R.attr.maxLength
                16843296, // android.R.attr.inputType
                16843364, // android.R.attr.imeOptions
                16843618, // android.R.attr.textCursorDrawable
                2130969253, // com.obrinix:attr:hasError
                2130969298, // com.obrinix:attr:imageLeft
                2130969301, // com.obrinix:attr:imageRight
                2130969400, // com.obrinix:attr:label
                2130969401, // com.obrinix:attr:labelBackground
                2130969684, // com.obrinix:attr:numberSpeller
                2130970064  // com.obrinix:attr:themeEditTex
        };

        // -----------------------------------------------------------------------------
        // CustomSettingItemView
        // -----------------------------------------------------------------------------
        public static final int CustomSettingItemView_body = 0;
        public static final int CustomSettingItemView_bodyColor = 1;
        public static final int CustomSettingItemView_bodySize = 2;
        public static final int CustomSettingItemView_themeCustomSettingItemView = 3;
        public static final int CustomSettingItemView_title = 4;
        public static final int CustomSettingItemView_titleColor = 5;
        public static final int CustomSettingItemView_titleSize = 6;
        public static final int[] CustomSettingItemView = {
                2130968715, // com.obrinix:attr:body
                2130968716, // com.obrinix:attr:bodyColor
                2130968717, // com.obrinix:attr:bodySize
                2130970063, // com.obrinix:attr:themeCustomSettingItemView
                2130970097, // com.obrinix:attr:title
                2130970100, // com.obrinix:attr:titleColor
                2130970109  // com.obrinix:attr:titleSize
        };

        // -----------------------------------------------------------------------------
        // CustomTextIcon
        // -----------------------------------------------------------------------------
        public static final int CustomTextIcon_android_gravity = 3;
        public static final int CustomTextIcon_android_text = 5;
        public static final int CustomTextIcon_android_textColor = 2;
        public static final int CustomTextIcon_android_textSize = 0;
        public static final int CustomTextIcon_android_textStyle = 1;
        public static final int CustomTextIcon_android_tint = 4;
        public static final int CustomTextIcon_icon = 6;
        public static final int CustomTextIcon_iconPosition = 7;
        public static final int CustomTextIcon_marginIcon = 8;
        public static final int[] CustomTextIcon = {
                16842901, // android.R.attr.textSize
                16842903, // android.R.attr.textStyle
                16842904, // android.R.attr.textColor
                16842927, // android.R.attr.gravity
                16843041, // android.R.attr.tint
                16843087, // android.R.attr.text
                2130969278, // com.obrinix:attr:icon
                2130969282, // com.obrinix:attr:iconPosition
                2130969545  // com.obrinix:attr:marginIcon
        };

        // -----------------------------------------------------------------------------
        // EmptyView
        // -----------------------------------------------------------------------------
        public static final int EmptyView_android_text = 2;
        public static final int EmptyView_android_textColor = 1;
        public static final int EmptyView_android_textSize = 0;
        public static final int[] EmptyView = {
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                16843087  // android.R.attr.text
        };

        // -----------------------------------------------------------------------------
        // ExpandableTextView
        // -----------------------------------------------------------------------------
        public static final int ExpandableTextView_trimLength = 0;
        public static final int[] ExpandableTextView = {
                2130970149  // com.obrinix:attr:trimLength
        };

        // -----------------------------------------------------------------------------
        // FlexboxLayout
        // -----------------------------------------------------------------------------
        public static final int FlexboxLayout_Layout_layout_alignSelf = 0;
        public static final int FlexboxLayout_Layout_layout_flexBasisPercent = 1;
        public static final int FlexboxLayout_Layout_layout_flexGrow = 2;
        public static final int FlexboxLayout_Layout_layout_flexShrink = 3;
        public static final int FlexboxLayout_Layout_layout_maxHeight = 4;
        public static final int FlexboxLayout_Layout_layout_maxWidth = 5;
        public static final int FlexboxLayout_Layout_layout_minHeight = 6;
        public static final int FlexboxLayout_Layout_layout_minWidth = 7;
        public static final int FlexboxLayout_Layout_layout_order = 8;
        public static final int FlexboxLayout_Layout_layout_wrapBefore = 9;
        public static final int FlexboxLayout_alignContent = 0;
        public static final int FlexboxLayout_alignItems = 1;
        public static final int FlexboxLayout_dividerDrawable = 2;
        public static final int FlexboxLayout_dividerDrawableHorizontal = 3;
        public static final int FlexboxLayout_dividerDrawableVertical = 4;
        public static final int FlexboxLayout_flexDirection = 5;
        public static final int FlexboxLayout_flexWrap = 6;
        public static final int FlexboxLayout_justifyContent = 7;
        public static final int FlexboxLayout_maxLine = 8;
        public static final int FlexboxLayout_showDivider = 9;
        public static final int FlexboxLayout_showDividerHorizontal = 10;
        public static final int FlexboxLayout_showDividerVertical = 11;
        public static final int[] FlexboxLayout = {
                2130968624, // com.obrinix:attr:alignContent
                2130968625, // com.obrinix:attr:alignItems
                2130969078, // com.obrinix:attr:dividerDrawable
                2130969079, // com.obrinix:attr:dividerDrawableHorizontal
                2130969080, // com.obrinix:attr:dividerDrawableVertical
                2130969193, // com.obrinix:attr:flexDirection
                2130969194, // com.obrinix:attr:flexWrap
                2130969394, // com.obrinix:attr:justifyContent
                2130969602, // com.obrinix:attr:maxLine
                2130969827, // com.obrinix:attr:showDivider
                2130969828, // com.obrinix:attr:showDividerHorizontal
                2130969829  // com.obrinix:attr:showDividerVertical
        };
        public static final int[] FlexboxLayout_Layout = {
                2130969416, // com.obrinix:attr:layout_alignSelf
                2130969471, // com.obrinix:attr:layout_flexBasisPercent
                2130969472, // com.obrinix:attr:layout_flexGrow
                2130969473, // com.obrinix:attr:layout_flexShrink
                2130969484, // com.obrinix:attr:layout_maxHeight
                2130969485, // com.obrinix:attr:layout_maxWidth
                2130969486, // com.obrinix:attr:layout_minHeight
                2130969487, // com.obrinix:attr:layout_minWidth
                2130969489, // com.obrinix:attr:layout_order
                2130969493  // com.obrinix:attr:layout_wrapBefore
        };

        // -----------------------------------------------------------------------------
        // ImageTextView
        // -----------------------------------------------------------------------------
        public static final int ImageTextView_android_text = 2;
        public static final int ImageTextView_android_textColor = 1;
        public static final int ImageTextView_android_textSize = 0;
        public static final int ImageTextView_imageDrawable = 3;
        public static final int ImageTextView_themeImageTextView = 4;
        public static final int[] ImageTextView = {
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                16843087, // android.R.attr.text
                2130969297, // com.obrinix:attr:imageDrawable
                2130970065  // com.obrinix:attr:themeImageTextView
        };

        // -----------------------------------------------------------------------------
        // IndicatorSeekBar (38 attrs)
        // -----------------------------------------------------------------------------
        public static final int IndicatorSeekBar_isb_clear_default_padding = 0;
        public static final int IndicatorSeekBar_isb_indicator_color = 1;
        public static final int IndicatorSeekBar_isb_indicator_content_layout = 2;
        public static final int IndicatorSeekBar_isb_indicator_text_color = 3;
        public static final int IndicatorSeekBar_isb_indicator_text_size = 4;
        public static final int IndicatorSeekBar_isb_indicator_top_content_layout = 5;
        public static final int IndicatorSeekBar_isb_max = 6;
        public static final int IndicatorSeekBar_isb_min = 7;
        public static final int IndicatorSeekBar_isb_only_thumb_draggable = 8;
        public static final int IndicatorSeekBar_isb_progress = 9;
        public static final int IndicatorSeekBar_isb_progress_value_float = 10;
        public static final int IndicatorSeekBar_isb_r2l = 11;
        public static final int IndicatorSeekBar_isb_seek_smoothly = 12;
        public static final int IndicatorSeekBar_isb_show_indicator = 13;
        public static final int IndicatorSeekBar_isb_show_thumb_text = 14;
        public static final int IndicatorSeekBar_isb_show_tick_marks_type = 15;
        public static final int IndicatorSeekBar_isb_show_tick_texts = 16;
        public static final int IndicatorSeekBar_isb_thumb_adjust_auto = 17;
        public static final int IndicatorSeekBar_isb_thumb_color = 18;
        public static final int IndicatorSeekBar_isb_thumb_drawable = 19;
        public static final int IndicatorSeekBar_isb_thumb_size = 20;
        public static final int IndicatorSeekBar_isb_thumb_text_color = 21;
        public static final int IndicatorSeekBar_isb_tick_marks_color = 22;
        public static final int IndicatorSeekBar_isb_tick_marks_drawable = 23;
        public static final int IndicatorSeekBar_isb_tick_marks_ends_hide = 24;
        public static final int IndicatorSeekBar_isb_tick_marks_size = 25;
        public static final int IndicatorSeekBar_isb_tick_marks_swept_hide = 26;
        public static final int IndicatorSeekBar_isb_tick_texts_array = 27;
        public static final int IndicatorSeekBar_isb_tick_texts_color = 28;
        public static final int IndicatorSeekBar_isb_tick_texts_size = 29;
        public static final int IndicatorSeekBar_isb_tick_texts_typeface = 30;
        public static final int IndicatorSeekBar_isb_ticks_count = 31;
        public static final int IndicatorSeekBar_isb_track_background_color = 32;
        public static final int IndicatorSeekBar_isb_track_background_size = 33;
        public static final int IndicatorSeekBar_isb_track_progress_color = 34;
        public static final int IndicatorSeekBar_isb_track_progress_size = 35;
        public static final int IndicatorSeekBar_isb_track_rounded_corners = 36;
        public static final int IndicatorSeekBar_isb_user_seekable = 37;
        public static final int[] IndicatorSeekBar = {
                2130969323, // com.obrinix:attr:isb_clear_default_padding
                2130969324, // com.obrinix:attr:isb_indicator_color
                2130969325, // com.obrinix:attr:isb_indicator_content_layout
                2130969326, // com.obrinix:attr:isb_indicator_text_color
                2130969327, // com.obrinix:attr:isb_indicator_text_size
                2130969328, // com.obrinix:attr:isb_indicator_top_content_layout
                2130969329, // com.obrinix:attr:isb_max
                2130969330, // com.obrinix:attr:isb_min
                2130969331, // com.obrinix:attr:isb_only_thumb_draggable
                2130969332, // com.obrinix:attr:isb_progress
                2130969333, // com.obrinix:attr:isb_progress_value_float
                2130969334, // com.obrinix:attr:isb_r2l
                2130969335, // com.obrinix:attr:isb_seek_smoothly
                2130969336, // com.obrinix:attr:isb_show_indicator
                2130969337, // com.obrinix:attr:isb_show_thumb_text
                2130969338, // com.obrinix:attr:isb_show_tick_marks_type
                2130969339, // com.obrinix:attr:isb_show_tick_texts
                2130969340, // com.obrinix:attr:isb_thumb_adjust_auto
                2130969341, // com.obrinix:attr:isb_thumb_color
                2130969342, // com.obrinix:attr:isb_thumb_drawable
                2130969343, // com.obrinix:attr:isb_thumb_size
                2130969344, // com.obrinix:attr:isb_thumb_text_color
                2130969345, // com.obrinix:attr:isb_tick_marks_color
                2130969346, // com.obrinix:attr:isb_tick_marks_drawable
                2130969347, // com.obrinix:attr:isb_tick_marks_ends_hide
                2130969348, // com.obrinix:attr:isb_tick_marks_size
                2130969349, // com.obrinix:attr:isb_tick_marks_swept_hide
                2130969350, // com.obrinix:attr:isb_tick_texts_array
                2130969351, // com.obrinix:attr:isb_tick_texts_color
                2130969352, // com.obrinix:attr:isb_tick_texts_size
                2130969353, // com.obrinix:attr:isb_tick_texts_typeface
                2130969354, // com.obrinix:attr:isb_ticks_count
                2130969355, // com.obrinix:attr:isb_track_background_color
                2130969356, // com.obrinix:attr:isb_track_background_size
                2130969357, // com.obrinix:attr:isb_track_progress_color
                2130969358, // com.obrinix:attr:isb_track_progress_size
                2130969359, // com.obrinix:attr:isb_track_rounded_corners
                2130969360  // com.obrinix:attr:isb_user_seekable
        };

        // -----------------------------------------------------------------------------
        // PanelItem
        // -----------------------------------------------------------------------------
        public static final int PanelItem_android_text = 2;
        public static final int PanelItem_android_textColor = 1;
        public static final int PanelItem_android_textSize = 0;
        public static final int PanelItem_icon = 3;
        public static final int PanelItem_themePanelItem = 4;
        public static final int[] PanelItem = {
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                16843087, // android.R.attr.text
                2130969278, // com.obrinix:attr:icon
                2130970066  // com.obrinix:attr:themePanelItem
        };

        // -----------------------------------------------------------------------------
        // PlaqueMotorView
        // -----------------------------------------------------------------------------
        public static final int PlaqueMotorView_android_textColor = 1;
        public static final int PlaqueMotorView_android_textSize = 0;
        public static final int PlaqueMotorView_bottomWord = 2;
        public static final int PlaqueMotorView_themePlaqueMotorView = 3;
        public static final int PlaqueMotorView_topWord = 4;
        public static final int[] PlaqueMotorView = {
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                2130968728, // com.obrinix:attr:bottomWord
                2130970067, // com.obrinix:attr:themePlaqueMotorView
                2130970124  // com.obrinix:attr:topWord
        };

        // -----------------------------------------------------------------------------
        // PlaqueView
        // -----------------------------------------------------------------------------
        public static final int PlaqueView_android_textColor = 1;
        public static final int PlaqueView_android_textSize = 0;
        public static final int PlaqueView_centerWord = 2;
        public static final int PlaqueView_iranNumber = 3;
        public static final int PlaqueView_themePlaqueView = 4;
        public static final int PlaqueView_threeDigit = 5;
        public static final int PlaqueView_twoDigit = 6;
        public static final int[] PlaqueView = {
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                2130968839, // com.obrinix:attr:centerWord
                2130969314, // com.obrinix:attr:iranNumber
                2130970068, // com.obrinix:attr:themePlaqueView
                2130970072, // com.obrinix:attr:threeDigit
                2130970179  // com.obrinix:attr:twoDigit
        };

        // -----------------------------------------------------------------------------
        // ProgressBarButton
        // -----------------------------------------------------------------------------
        public static final int ProgressBarButton_android_text = 2;
        public static final int ProgressBarButton_android_textColor = 1;
        public static final int ProgressBarButton_android_textSize = 0;
        public static final int ProgressBarButton_icon = 3;
        public static final int ProgressBarButton_isLoading = 4;
        public static final int ProgressBarButton_themeProgressBarButton = 5;
        public static final int[] ProgressBarButton = {
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                16843087, // android.R.attr.text
                2130969278, // com.obrinix:attr:icon
                2130969317, // com.obrinix:attr:isLoading
                2130970069  // com.obrinix:attr:themeProgressBarButton
        };

        // -----------------------------------------------------------------------------
        // SocialView
        // -----------------------------------------------------------------------------
        public static final int SocialView_hashtagColor = 0;
        public static final int SocialView_hyperlinkColor = 1;
        public static final int SocialView_mentionColor = 2;
        public static final int SocialView_socialFlags = 3;
        public static final int[] SocialView = {
                2130969254, // com.obrinix:attr:hashtagColor
                2130969277, // com.obrinix:attr:hyperlinkColor
                2130969608, // com.obrinix:attr:mentionColor
                2130969854  // com.obrinix:attr:socialFlags
        };

        // -----------------------------------------------------------------------------
        // SocialViewStyle
        // -----------------------------------------------------------------------------
        public static final int SocialViewStyle_socialViewStyle = 0;
        public static final int[] SocialViewStyle = {
                2130969855  // com.obrinix:attr:socialViewStyle
        };

        // -----------------------------------------------------------------------------
        // ToolbarTitle
        // -----------------------------------------------------------------------------
        public static final int ToolbarTitle_android_text = 2;
        public static final int ToolbarTitle_android_textColor = 1;
        public static final int ToolbarTitle_android_textSize = 0;
        public static final int ToolbarTitle_isPremium = 3;
        public static final int ToolbarTitle_planId = 4;
        public static final int ToolbarTitle_themeToolbarTitle = 5;
        public static final int[] ToolbarTitle = {
                16842901, // android.R.attr.textSize
                16842904, // android.R.attr.textColor
                16843087, // android.R.attr.text
                2130969322, // com.obrinix:attr:isPremium
                2130969733, // com.obrinix:attr:planId
                2130970070  // com.obrinix:attr:themeToolbarTitle
        };

        // -----------------------------------------------------------------------------
        // WheelPickerView
        // -----------------------------------------------------------------------------
        public static final int WheelPickerView_itemTextColorr = 0;
        public static final int WheelPickerView_itemTextColorrSelect = 1;
        public static final int WheelPickerView_itemTextSize = 2;
        public static final int[] WheelPickerView = {
                2130969390, // com.obrinix:attr:itemTextColorr
                2130969391, // com.obrinix:attr:itemTextColorrSelect
                2130969392  // com.obrinix:attr:itemTextSize
        };

        // -----------------------------------------------------------------------------
        // fastscroll__fastScroller
        // -----------------------------------------------------------------------------
        public static final int fastscroll__fastScroller_fastscroll__bubbleColor = 0;
        public static final int fastscroll__fastScroller_fastscroll__bubbleTextAppearance = 1;
        public static final int fastscroll__fastScroller_fastscroll__handleColor = 2;
        public static final int[] fastscroll__fastScroller = {
                2130969186, // com.obrinix:attr:fastscroll__bubbleColor
                2130969187, // com.obrinix:attr:fastscroll__bubbleTextAppearance
                2130969188  // com.obrinix:attr:fastscroll__handleColor
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f160000;
        public static final int provider_paths = 0x7f160001;

        private xml() {}
    }

}
