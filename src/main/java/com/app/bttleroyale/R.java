package com.app.bttleroyale;

public final class R {
	private R() {
	}

	public static final class anim {

		private anim() {
		}

		public static int anim_translate_bottom_in = 2130771980;
		public static int anim_translate_bottom_out = 2130771981;
		public static int fade_in = 2130771998;
		public static int fade_out = 2130772000;
		public static int vf_in_bottom_top = 2130772018;
		public static int vf_out_top_bottom = 2130772019;
	}

	public static final class attr {

		private attr() {
		}

		/**
		 * 开启输入框的 drawable
		 */
		public static int box_drawable_focus = 2130903212;
		/**
		 * 常规状态下的输入框的 drawable
		 */
		public static int box_drawable_normal = 2130903213;
		/**
		 * 每一个输入框的高度
		 */
		public static int box_height = 2130903214;
		/**
		 * 设置有几个输入框
		 */
		public static int box_size = 2130903215;
		/**
		 * 每一个输入框的宽度
		 */
		public static int box_width = 2130903216;
		/**
		 * 背景颜色
		 */
		public static int circleBgColor = 2130903291;
		/**
		 * 蔟变结束色
		 */
		public static int circleEndColor = 2130903292;
		/**
		 * 设置是否开启蔟变色
		 */
		public static int circleIsGradient = 2130903293;
		/**
		 * 进度条颜色
		 */
		public static int circleProgressColor = 2130903294;
		/**
		 * 圆圈半径
		 */
		public static int circleRadius = 2130903295;
		/**
		 * 蔟变起始色
		 */
		public static int circleStartColor = 2130903296;
		/**
		 * 进度背景色
		 */
		public static int innerCircleBgColor = 2130903695;
		/**
		 * 设置内容是否适应布局，只适用于沉浸式布局
		 */
		public static int fitsView = 2130903582;
		/**
		 * 描边颜色
		 */
		public static int stv_strokeColor = 2130904233;
		/**
		 * 描边宽度
		 */
		public static int stv_strokeWidth = 2130904234;
	}

	public static final class color {

		private color() {
		}

		public static int black = 2131034152;
		public static int color_main_tab_tv = 2131034167;
		public static int ic_launcher_background = 2131034239;
		public static int white = 2131034921;
	}

	public static final class drawable {

		private drawable() {
		}

		public static int ic_launcher_background = 2131165355;
		public static int ic_launcher_foreground = 2131165356;
		public static int main_app_bg_area_search = 2131165383;
		public static int main_app_bg_battle_royale_killer = 2131165384;
		public static int main_app_bg_battle_royale_mine = 2131165385;
		public static int main_app_bg_blind_box_exchange_icon = 2131165386;
		public static int main_app_bg_blind_box_redemption_disc = 2131165387;
		public static int main_app_bg_bsc = 2131165388;
		public static int main_app_bg_btn_cancel = 2131165389;
		public static int main_app_bg_btn_cancel_v1 = 2131165390;
		public static int main_app_bg_btn_confirm = 2131165391;
		public static int main_app_bg_btn_confirm_v1 = 2131165392;
		public static int main_app_bg_btn_confirm_v2 = 2131165393;
		public static int main_app_bg_btn_currency_buy = 2131165394;
		public static int main_app_bg_btn_currency_sell = 2131165395;
		public static int main_app_bg_btn_currency_withdraw = 2131165396;
		public static int main_app_bg_btn_currency_zhuan_rang = 2131165397;
		public static int main_app_bg_btn_honor_confirm = 2131165398;
		public static int main_app_bg_btn_role_select = 2131165399;
		public static int main_app_bg_c2c_buy = 2131165400;
		public static int main_app_bg_c2c_filter = 2131165401;
		public static int main_app_bg_c2c_filter_false = 2131165402;
		public static int main_app_bg_c2c_filter_true = 2131165403;
		public static int main_app_bg_c2c_sell = 2131165404;
		public static int main_app_bg_copy = 2131165405;
		public static int main_app_bg_currency_transfer_record_false = 2131165406;
		public static int main_app_bg_currency_transfer_record_true = 2131165407;
		public static int main_app_bg_dialog = 2131165408;
		public static int main_app_bg_dialog_announcement = 2131165409;
		public static int main_app_bg_dialog_subtitle = 2131165410;
		public static int main_app_bg_dialog_update = 2131165411;
		public static int main_app_bg_dialog_update_ing = 2131165412;
		public static int main_app_bg_dialog_v1 = 2131165413;
		public static int main_app_bg_equipment_box = 2131165414;
		public static int main_app_bg_equipment_box_v2 = 2131165415;
		public static int main_app_bg_equipment_box_v3 = 2131165416;
		public static int main_app_bg_equipment_box_v4 = 2131165417;
		public static int main_app_bg_equipment_box_v5 = 2131165418;
		public static int main_app_bg_equipment_title_line = 2131165419;
		public static int main_app_bg_erc = 2131165420;
		public static int main_app_bg_ffffff = 2131165421;
		public static int main_app_bg_game_confirm_v1 = 2131165422;
		public static int main_app_bg_game_confirm_v2 = 2131165423;
		public static int main_app_bg_game_confirm_v3 = 2131165424;
		public static int main_app_bg_game_countdown_over = 2131165425;
		public static int main_app_bg_game_fail = 2131165426;
		public static int main_app_bg_game_lang_level = 2131165427;
		public static int main_app_bg_game_map_1 = 2131165428;
		public static int main_app_bg_game_map_2 = 2131165429;
		public static int main_app_bg_game_map_3 = 2131165430;
		public static int main_app_bg_game_map_4 = 2131165431;
		public static int main_app_bg_game_map_5 = 2131165432;
		public static int main_app_bg_game_success = 2131165433;
		public static int main_app_bg_home_1 = 2131165434;
		public static int main_app_bg_home_mine_info = 2131165435;
		public static int main_app_bg_home_uid = 2131165436;
		public static int main_app_bg_home_win = 2131165437;
		public static int main_app_bg_honor_bi_li = 2131165438;
		public static int main_app_bg_honor_point = 2131165439;
		public static int main_app_bg_honor_top = 2131165440;
		public static int main_app_bg_invite = 2131165441;
		public static int main_app_bg_invite_code = 2131165442;
		public static int main_app_bg_item = 2131165443;
		public static int main_app_bg_item_v1 = 2131165444;
		public static int main_app_bg_item_v2 = 2131165445;
		public static int main_app_bg_item_v3 = 2131165446;
		public static int main_app_bg_lian_sheng = 2131165447;
		public static int main_app_bg_loading_dialog = 2131165448;
		public static int main_app_bg_login = 2131165449;
		public static int main_app_bg_map = 2131165450;
		public static int main_app_bg_map_bottom = 2131165451;
		public static int main_app_bg_market_buy = 2131165452;
		public static int main_app_bg_market_buy_v1 = 2131165453;
		public static int main_app_bg_market_buy_v2 = 2131165454;
		public static int main_app_bg_merchant_change_status = 2131165455;
		public static int main_app_bg_merchant_tab = 2131165456;
		public static int main_app_bg_mining_card_add = 2131165457;
		public static int main_app_bg_mining_card_add_v1 = 2131165458;
		public static int main_app_bg_mining_card_manage_ing = 2131165459;
		public static int main_app_bg_mining_card_uninstall = 2131165460;
		public static int main_app_bg_mining_main = 2131165461;
		public static int main_app_bg_mining_manage = 2131165462;
		public static int main_app_bg_mining_record_item = 2131165463;
		public static int main_app_bg_mining_room = 2131165464;
		public static int main_app_bg_money_select_true = 2131165465;
		public static int main_app_bg_msg_notification_point = 2131165466;
		public static int main_app_bg_msg_notification_point_item = 2131165467;
		public static int main_app_bg_official_blind_box = 2131165468;
		public static int main_app_bg_official_blind_box_buy = 2131165469;
		public static int main_app_bg_official_blind_box_v1 = 2131165470;
		public static int main_app_bg_official_blind_box_v2 = 2131165471;
		public static int main_app_bg_open_blind_box = 2131165472;
		public static int main_app_bg_open_blind_box_card_rate = 2131165473;
		public static int main_app_bg_open_blind_box_card_rate_hero = 2131165474;
		public static int main_app_bg_open_blind_box_count = 2131165475;
		public static int main_app_bg_open_blind_box_des = 2131165476;
		public static int main_app_bg_open_blind_box_des_hero = 2131165477;
		public static int main_app_bg_open_blind_box_equipment = 2131165478;
		public static int main_app_bg_open_blind_box_hero = 2131165479;
		public static int main_app_bg_open_blind_box_home = 2131165480;
		public static int main_app_bg_open_blind_box_name = 2131165481;
		public static int main_app_bg_open_blind_box_name_hero = 2131165482;
		public static int main_app_bg_open_blind_box_open = 2131165483;
		public static int main_app_bg_open_blind_box_open_hero = 2131165484;
		public static int main_app_bg_open_blind_box_rate = 2131165485;
		public static int main_app_bg_open_blind_box_rate_hero = 2131165486;
		public static int main_app_bg_open_blind_box_record = 2131165487;
		public static int main_app_bg_open_blind_box_result = 2131165488;
		public static int main_app_bg_open_blind_box_result_v1 = 2131165489;
		public static int main_app_bg_other_blind_box = 2131165490;
		public static int main_app_bg_progress_download = 2131165491;
		public static int main_app_bg_progress_download_bg = 2131165492;
		public static int main_app_bg_progress_game = 2131165493;
		public static int main_app_bg_progress_hero_level = 2131165494;
		public static int main_app_bg_progress_hero_level_v1 = 2131165495;
		public static int main_app_bg_progress_mining_card_life_value = 2131165496;
		public static int main_app_bg_put_in_ss = 2131165497;
		public static int main_app_bg_qiandao_item = 2131165498;
		public static int main_app_bg_ranking_list_bottom = 2131165499;
		public static int main_app_bg_ranking_list_ss = 2131165500;
		public static int main_app_bg_ranking_list_top = 2131165501;
		public static int main_app_bg_room_name_false = 2131165502;
		public static int main_app_bg_room_name_true = 2131165503;
		public static int main_app_bg_room_select_1 = 2131165504;
		public static int main_app_bg_room_select_2 = 2131165505;
		public static int main_app_bg_room_select_3 = 2131165506;
		public static int main_app_bg_room_select_4 = 2131165507;
		public static int main_app_bg_room_select_5 = 2131165508;
		public static int main_app_bg_room_select_6 = 2131165509;
		public static int main_app_bg_room_select_7 = 2131165510;
		public static int main_app_bg_room_select_8 = 2131165511;
		public static int main_app_bg_save = 2131165512;
		public static int main_app_bg_status = 2131165513;
		public static int main_app_bg_tab = 2131165514;
		public static int main_app_bg_tab_left = 2131165515;
		public static int main_app_bg_tab_line = 2131165516;
		public static int main_app_bg_tab_right = 2131165517;
		public static int main_app_bg_tab_selected_v1 = 2131165518;
		public static int main_app_bg_tab_v1 = 2131165519;
		public static int main_app_bg_team_reward = 2131165520;
		public static int main_app_bg_trc = 2131165521;
		public static int main_app_bg_troop_dialog_top_1 = 2131165522;
		public static int main_app_bg_troop_dialog_top_2 = 2131165523;
		public static int main_app_bg_troop_dialog_top_3 = 2131165524;
		public static int main_app_bg_usdt_top = 2131165525;
		public static int main_app_bg_wallet_top = 2131165526;
		public static int main_app_bg_werewolf_countdown = 2131165527;
		public static int main_app_bg_window = 2131165528;
		public static int main_app_ic_add = 2131165529;
		public static int main_app_ic_add_v1 = 2131165530;
		public static int main_app_ic_add_v2 = 2131165531;
		public static int main_app_ic_add_v3 = 2131165532;
		public static int main_app_ic_add_v4 = 2131165533;
		public static int main_app_ic_address_book_is_empty = 2131165534;
		public static int main_app_ic_album = 2131165535;
		public static int main_app_ic_avatar = 2131165536;
		public static int main_app_ic_back = 2131165537;
		public static int main_app_ic_backpack = 2131165538;
		public static int main_app_ic_backpack_fun_1 = 2131165539;
		public static int main_app_ic_backpack_fun_2 = 2131165540;
		public static int main_app_ic_backpack_fun_3 = 2131165541;
		public static int main_app_ic_backpack_fun_4 = 2131165542;
		public static int main_app_ic_backpack_fun_5 = 2131165543;
		public static int main_app_ic_bgm_false = 2131165544;
		public static int main_app_ic_bgm_true = 2131165545;
		public static int main_app_ic_bind_address_connect = 2131165546;
		public static int main_app_ic_bind_address_input = 2131165547;
		public static int main_app_ic_blind_box = 2131165548;
		public static int main_app_ic_blind_box_anim = 2131165549;
		public static int main_app_ic_blind_box_anim_v1 = 2131165550;
		public static int main_app_ic_blind_box_anim_v2 = 2131165551;
		public static int main_app_ic_blind_box_v1 = 2131165552;
		public static int main_app_ic_blind_box_v2 = 2131165553;
		public static int main_app_ic_bubble_tail = 2131165554;
		public static int main_app_ic_c2c_record = 2131165555;
		public static int main_app_ic_change = 2131165556;
		public static int main_app_ic_change_left = 2131165557;
		public static int main_app_ic_change_left_v1 = 2131165558;
		public static int main_app_ic_change_left_v1_hero = 2131165559;
		public static int main_app_ic_change_left_v2 = 2131165560;
		public static int main_app_ic_change_right = 2131165561;
		public static int main_app_ic_change_right_v1 = 2131165562;
		public static int main_app_ic_change_right_v1_hero = 2131165563;
		public static int main_app_ic_change_right_v2 = 2131165564;
		public static int main_app_ic_checked_false = 2131165565;
		public static int main_app_ic_checked_false_v1 = 2131165566;
		public static int main_app_ic_checked_true = 2131165567;
		public static int main_app_ic_checked_true_v1 = 2131165568;
		public static int main_app_ic_clean = 2131165569;
		public static int main_app_ic_clean_v1 = 2131165570;
		public static int main_app_ic_close = 2131165571;
		public static int main_app_ic_close_v1 = 2131165572;
		public static int main_app_ic_data_empty = 2131165573;
		public static int main_app_ic_default_avatar = 2131165574;
		public static int main_app_ic_del = 2131165575;
		public static int main_app_ic_del_v1 = 2131165576;
		public static int main_app_ic_discord = 2131165577;
		public static int main_app_ic_down = 2131165578;
		public static int main_app_ic_down_v1 = 2131165579;
		public static int main_app_ic_edit = 2131165580;
		public static int main_app_ic_enter_user_info_confirm_false = 2131165581;
		public static int main_app_ic_enter_user_info_confirm_select_image = 2131165582;
		public static int main_app_ic_enter_user_info_confirm_true = 2131165583;
		public static int main_app_ic_equipment_del = 2131165584;
		public static int main_app_ic_equipment_dui = 2131165585;
		public static int main_app_ic_equipment_line = 2131165586;
		public static int main_app_ic_equipment_star = 2131165587;
		public static int main_app_ic_filter = 2131165588;
		public static int main_app_ic_game_close = 2131165589;
		public static int main_app_ic_game_des = 2131165590;
		public static int main_app_ic_game_gong = 2131165591;
		public static int main_app_ic_game_kill_record = 2131165592;
		public static int main_app_ic_game_lang_level_1 = 2131165593;
		public static int main_app_ic_game_lang_level_2 = 2131165594;
		public static int main_app_ic_game_lang_level_3 = 2131165595;
		public static int main_app_ic_game_lang_level_4 = 2131165596;
		public static int main_app_ic_game_lang_level_5 = 2131165597;
		public static int main_app_ic_game_warning = 2131165598;
		public static int main_app_ic_game_zhandou_ing = 2131165599;
		public static int main_app_ic_hero_level_1 = 2131165600;
		public static int main_app_ic_hero_level_10 = 2131165601;
		public static int main_app_ic_hero_level_2 = 2131165602;
		public static int main_app_ic_hero_level_3 = 2131165603;
		public static int main_app_ic_hero_level_4 = 2131165604;
		public static int main_app_ic_hero_level_5 = 2131165605;
		public static int main_app_ic_hero_level_6 = 2131165606;
		public static int main_app_ic_hero_level_7 = 2131165607;
		public static int main_app_ic_hero_level_8 = 2131165608;
		public static int main_app_ic_hero_level_9 = 2131165609;
		public static int main_app_ic_honor_level_1 = 2131165610;
		public static int main_app_ic_honor_level_1_v1 = 2131165611;
		public static int main_app_ic_honor_level_2 = 2131165612;
		public static int main_app_ic_honor_level_2_v1 = 2131165613;
		public static int main_app_ic_honor_level_3 = 2131165614;
		public static int main_app_ic_honor_level_3_v1 = 2131165615;
		public static int main_app_ic_honor_level_4 = 2131165616;
		public static int main_app_ic_honor_level_4_v1 = 2131165617;
		public static int main_app_ic_instagram = 2131165618;
		public static int main_app_ic_invite_code = 2131165619;
		public static int main_app_ic_invite_rule = 2131165620;
		public static int main_app_ic_level_1 = 2131165621;
		public static int main_app_ic_level_10 = 2131165622;
		public static int main_app_ic_level_10_v1 = 2131165623;
		public static int main_app_ic_level_1_v1 = 2131165624;
		public static int main_app_ic_level_2 = 2131165625;
		public static int main_app_ic_level_2_v1 = 2131165626;
		public static int main_app_ic_level_3 = 2131165627;
		public static int main_app_ic_level_3_v1 = 2131165628;
		public static int main_app_ic_level_4 = 2131165629;
		public static int main_app_ic_level_4_v1 = 2131165630;
		public static int main_app_ic_level_5 = 2131165631;
		public static int main_app_ic_level_5_v1 = 2131165632;
		public static int main_app_ic_level_6 = 2131165633;
		public static int main_app_ic_level_6_v1 = 2131165634;
		public static int main_app_ic_level_7 = 2131165635;
		public static int main_app_ic_level_7_v1 = 2131165636;
		public static int main_app_ic_level_8 = 2131165637;
		public static int main_app_ic_level_8_v1 = 2131165638;
		public static int main_app_ic_level_9 = 2131165639;
		public static int main_app_ic_level_9_v1 = 2131165640;
		public static int main_app_ic_life_value = 2131165641;
		public static int main_app_ic_login_eye_false = 2131165642;
		public static int main_app_ic_login_eye_true = 2131165643;
		public static int main_app_ic_logo = 2131165644;
		public static int main_app_ic_main_tab_backpack = 2131165645;
		public static int main_app_ic_main_tab_battle_royale = 2131165646;
		public static int main_app_ic_main_tab_home = 2131165647;
		public static int main_app_ic_main_tab_mine = 2131165648;
		public static int main_app_ic_main_tab_mining = 2131165649;
		public static int main_app_ic_market = 2131165650;
		public static int main_app_ic_market_buy_record = 2131165651;
		public static int main_app_ic_merchant = 2131165652;
		public static int main_app_ic_merchant_address_book = 2131165653;
		public static int main_app_ic_merchant_address_book_is_empty = 2131165654;
		public static int main_app_ic_merchant_flag = 2131165655;
		public static int main_app_ic_merchant_quan_yi = 2131165656;
		public static int main_app_ic_merchant_tab_1 = 2131165657;
		public static int main_app_ic_merchant_tab_1_false = 2131165658;
		public static int main_app_ic_merchant_tab_1_true = 2131165659;
		public static int main_app_ic_merchant_tab_2 = 2131165660;
		public static int main_app_ic_merchant_tab_2_false = 2131165661;
		public static int main_app_ic_merchant_tab_2_true = 2131165662;
		public static int main_app_ic_merchant_tab_3 = 2131165663;
		public static int main_app_ic_merchant_tab_3_false = 2131165664;
		public static int main_app_ic_merchant_tab_3_true = 2131165665;
		public static int main_app_ic_mine_about = 2131165666;
		public static int main_app_ic_mine_address_book = 2131165667;
		public static int main_app_ic_mine_address_book_v1 = 2131165668;
		public static int main_app_ic_mine_bank = 2131165669;
		public static int main_app_ic_mine_honor = 2131165670;
		public static int main_app_ic_mine_honor_v1 = 2131165671;
		public static int main_app_ic_mine_language = 2131165672;
		public static int main_app_ic_mine_online_service = 2131165673;
		public static int main_app_ic_mine_online_service_v1 = 2131165674;
		public static int main_app_ic_mine_payment_safe = 2131165675;
		public static int main_app_ic_mine_reward_box = 2131165676;
		public static int main_app_ic_mine_team = 2131165677;
		public static int main_app_ic_mining_card_record_box = 2131165678;
		public static int main_app_ic_mining_des = 2131165679;
		public static int main_app_ic_msg = 2131165680;
		public static int main_app_ic_msg_empty = 2131165681;
		public static int main_app_ic_msg_notification = 2131165682;
		public static int main_app_ic_my_team_empty = 2131165683;
		public static int main_app_ic_num_add = 2131165684;
		public static int main_app_ic_num_reduce = 2131165685;
		public static int main_app_ic_official_certification = 2131165686;
		public static int main_app_ic_open_blind_box_box = 2131165687;
		public static int main_app_ic_open_blind_box_box_equipment = 2131165688;
		public static int main_app_ic_open_blind_box_box_hero = 2131165689;
		public static int main_app_ic_pay_type_balance = 2131165690;
		public static int main_app_ic_pay_type_connect_wallet = 2131165691;
		public static int main_app_ic_pay_type_shou_dong_zhuan = 2131165692;
		public static int main_app_ic_phone_an_quan = 2131165693;
		public static int main_app_ic_powered_by = 2131165694;
		public static int main_app_ic_puzzle = 2131165695;
		public static int main_app_ic_qian_dao = 2131165696;
		public static int main_app_ic_qiandao_box = 2131165697;
		public static int main_app_ic_qiandao_clock = 2131165698;
		public static int main_app_ic_qiandao_reward = 2131165699;
		public static int main_app_ic_ranking_list = 2131165700;
		public static int main_app_ic_ranking_list_no_1 = 2131165701;
		public static int main_app_ic_ranking_list_no_2 = 2131165702;
		public static int main_app_ic_ranking_list_no_3 = 2131165703;
		public static int main_app_ic_record = 2131165704;
		public static int main_app_ic_record_v1 = 2131165705;
		public static int main_app_ic_record_v2 = 2131165706;
		public static int main_app_ic_right = 2131165707;
		public static int main_app_ic_role_farmer = 2131165708;
		public static int main_app_ic_role_killer = 2131165709;
		public static int main_app_ic_rule = 2131165710;
		public static int main_app_ic_save = 2131165711;
		public static int main_app_ic_search = 2131165712;
		public static int main_app_ic_share = 2131165713;
		public static int main_app_ic_spal = 2131165714;
		public static int main_app_ic_ss = 2131165715;
		public static int main_app_ic_ss_v1 = 2131165716;
		public static int main_app_ic_star = 2131165717;
		public static int main_app_ic_success = 2131165718;
		public static int main_app_ic_success_v1 = 2131165719;
		public static int main_app_ic_tab_backpack_false = 2131165720;
		public static int main_app_ic_tab_backpack_true = 2131165721;
		public static int main_app_ic_tab_battle_royale_false = 2131165722;
		public static int main_app_ic_tab_battle_royale_true = 2131165723;
		public static int main_app_ic_tab_home_false = 2131165724;
		public static int main_app_ic_tab_home_true = 2131165725;
		public static int main_app_ic_tab_mine_false = 2131165726;
		public static int main_app_ic_tab_mine_true = 2131165727;
		public static int main_app_ic_tab_mining_false = 2131165728;
		public static int main_app_ic_tab_mining_true = 2131165729;
		public static int main_app_ic_take_photo = 2131165730;
		public static int main_app_ic_telegram = 2131165731;
		public static int main_app_ic_troop = 2131165732;
		public static int main_app_ic_troop_hero_gong_ji = 2131165733;
		public static int main_app_ic_troop_hero_gong_ji_v1 = 2131165734;
		public static int main_app_ic_troop_hero_num = 2131165735;
		public static int main_app_ic_troop_hero_zeng_yi = 2131165736;
		public static int main_app_ic_twitter = 2131165737;
		public static int main_app_ic_usdt = 2131165738;
		public static int main_app_ic_walletconnect = 2131165739;
		public static int main_app_ic_warning = 2131165740;
		public static int main_app_ic_werewolf_countdown = 2131165741;
		public static int main_app_ic_xuan_wo = 2131165742;
		public static int main_app_progress_horizontal_main = 2131165743;
		public static int main_bg_ic_c2c_filter_checked = 2131165744;
		public static int main_bg_splash = 2131165745;
		public static int main_ic_change_role_change = 2131165746;
		public static int mina_app_bg_invite_save = 2131165757;
	}

	public static final class font {

		private font() {
		}

		public static int din_bold = 2131230720;
	}

	public static final class id {

		private id() {
		}

		public static int banner1 = 2131296376;
		public static int banner2 = 2131296377;
		public static int btnDebug1 = 2131296394;
		public static int btnDebug2 = 2131296395;
		public static int btnDebug3 = 2131296396;
		public static int btnDebug4 = 2131296397;
		public static int btnDebug5 = 2131296398;
		public static int btnDebug6 = 2131296399;
		public static int btnDebug7 = 2131296400;
		public static int btnDebug8 = 2131296401;
		public static int btnDebug9 = 2131296402;
		public static int btnRecordBottom = 2131296403;
		public static int btnRecordEnd = 2131296404;
		public static int btnRecordStart = 2131296405;
		public static int btnRecordTop = 2131296406;
		public static int btn_install = 2131296407;
		public static int cl = 2131296432;
		public static int clBanner1 = 2131296433;
		public static int clBanner2 = 2131296434;
		public static int clContent = 2131296435;
		public static int clGameCountdownOver = 2131296436;
		public static int clGameFail = 2131296437;
		public static int clGameSuccess = 2131296438;
		public static int clHonor = 2131296439;
		public static int clInvite = 2131296440;
		public static int clPutInSSInput = 2131296441;
		public static int clPutInSSList = 2131296442;
		public static int cl_download_progress = 2131296443;
		public static int cl_update_info = 2131296444;
		public static int content = 2131296458;
		public static int cvBanner1 = 2131296470;
		public static int cvInviteSave = 2131296471;
		public static int danmakuContainer = 2131296472;
		public static int etAccount = 2131296526;
		public static int etAddress = 2131296527;
		public static int etBank = 2131296528;
		public static int etBankCardNo = 2131296529;
		public static int etBankUserName = 2131296530;
		public static int etBuyNum = 2131296531;
		public static int etCode = 2131296532;
		public static int etConfirmPwd = 2131296533;
		public static int etContent = 2131296534;
		public static int etEmail = 2131296535;
		public static int etInviteCode = 2131296536;
		public static int etMax = 2131296537;
		public static int etMin = 2131296538;
		public static int etName = 2131296539;
		public static int etNewPwd = 2131296540;
		public static int etNum = 2131296541;
		public static int etOldPwd = 2131296542;
		public static int etPrice = 2131296543;
		public static int etPutInSSInput = 2131296544;
		public static int etPwd = 2131296545;
		public static int etPwdConfirm = 2131296546;
		public static int etRemark = 2131296547;
		public static int etSellNum = 2131296548;
		public static int etSellPrice = 2131296549;
		public static int etUID = 2131296550;
		public static int etUnitPrice = 2131296551;
		public static int fcvContent = 2131296557;
		public static int flHeroContent = 2131296569;
		public static int flSSContent = 2131296570;
		public static int flWolfContent = 2131296571;
		public static int ivAdd = 2131296622;
		public static int ivAddress = 2131296623;
		public static int ivAddressBook = 2131296624;
		public static int ivAvatar = 2131296625;
		public static int ivAvatar1 = 2131296626;
		public static int ivAvatar2 = 2131296627;
		public static int ivAvatar3 = 2131296628;
		public static int ivBackpack = 2131296630;
		public static int ivBalance = 2131296631;
		public static int ivBanner2Bg = 2131296632;
		public static int ivBg = 2131296633;
		public static int ivBgmStatus = 2131296634;
		public static int ivBlindBox = 2131296635;
		public static int ivBlindBoxImage = 2131296636;
		public static int ivBox = 2131296637;
		public static int ivCard = 2131296638;
		public static int ivChange = 2131296639;
		public static int ivChangeRole = 2131296640;
		public static int ivChangeRoleImage = 2131296641;
		public static int ivChecked = 2131296642;
		public static int ivClean = 2131296643;
		public static int ivCleanSS = 2131296644;
		public static int ivClose = 2131296645;
		public static int ivCloseType = 2131296646;
		public static int ivCode = 2131296647;
		public static int ivCode2 = 2131296648;
		public static int ivConfirm = 2131296649;
		public static int ivConfirmPwdEye = 2131296650;
		public static int ivContactService = 2131296651;
		public static int ivCurrentPriceSymbol = 2131296652;
		public static int ivDel = 2131296653;
		public static int ivDiscord = 2131296654;
		public static int ivDisk = 2131296655;
		public static int ivEdit = 2131296656;
		public static int ivEmpty = 2131296657;
		public static int ivEquipment = 2131296658;
		public static int ivEquipment1 = 2131296659;
		public static int ivEquipment2 = 2131296660;
		public static int ivEquipment3 = 2131296661;
		public static int ivEquipmentAdd1 = 2131296662;
		public static int ivEquipmentAdd2 = 2131296663;
		public static int ivEquipmentAdd3 = 2131296664;
		public static int ivEquipmentBg = 2131296665;
		public static int ivEquipmentBg1 = 2131296666;
		public static int ivEquipmentBg2 = 2131296667;
		public static int ivEquipmentBg3 = 2131296668;
		public static int ivEquipmentDel1 = 2131296669;
		public static int ivEquipmentDel2 = 2131296670;
		public static int ivEquipmentDel3 = 2131296671;
		public static int ivExpand = 2131296672;
		public static int ivEye = 2131296673;
		public static int ivEyeConfirm = 2131296674;
		public static int ivEyeConfirmPwd = 2131296675;
		public static int ivEyeNewPwd = 2131296676;
		public static int ivEyeOldPwd = 2131296677;
		public static int ivFun = 2131296678;
		public static int ivGongJiBg = 2131296679;
		public static int ivHomeOpenBlindBox = 2131296680;
		public static int ivHouseDoor = 2131296681;
		public static int ivIcon = 2131296682;
		public static int ivImage = 2131296683;
		public static int ivInstagram = 2131296684;
		public static int ivLangCenter = 2131296685;
		public static int ivLangLeft = 2131296686;
		public static int ivLangRight = 2131296687;
		public static int ivLanguage = 2131296688;
		public static int ivLeft = 2131296689;
		public static int ivLevel = 2131296690;
		public static int ivLevelProgress = 2131296691;
		public static int ivLifeValue = 2131296692;
		public static int ivLogo = 2131296693;
		public static int ivMap = 2131296694;
		public static int ivMapBottom = 2131296695;
		public static int ivMarket = 2131296696;
		public static int ivMarketRecord = 2131296697;
		public static int ivMerchant = 2131296698;
		public static int ivMore = 2131296699;
		public static int ivMsgNotification = 2131296700;
		public static int ivNetworkIcon = 2131296701;
		public static int ivNewPwdEye = 2131296702;
		public static int ivNo1 = 2131296703;
		public static int ivNo2 = 2131296704;
		public static int ivNo3 = 2131296705;
		public static int ivOfficialCertification = 2131296706;
		public static int ivOldPwdEye = 2131296707;
		public static int ivPoweredBy = 2131296708;
		public static int ivProtocolCheck = 2131296709;
		public static int ivPuzzle = 2131296710;
		public static int ivPuzzle1 = 2131296711;
		public static int ivPuzzle2 = 2131296712;
		public static int ivPuzzle3 = 2131296713;
		public static int ivPuzzle4 = 2131296714;
		public static int ivPuzzle5 = 2131296715;
		public static int ivPuzzle6 = 2131296716;
		public static int ivQianDao = 2131296717;
		public static int ivRankingList = 2131296718;
		public static int ivRecord = 2131296719;
		public static int ivReduce = 2131296720;
		public static int ivRight = 2131296721;
		public static int ivRole = 2131296722;
		public static int ivRoom1Select = 2131296723;
		public static int ivRoom2Select = 2131296724;
		public static int ivRoom3Select = 2131296725;
		public static int ivRoom4Select = 2131296726;
		public static int ivRoom5Select = 2131296727;
		public static int ivRoom6Select = 2131296728;
		public static int ivRoom7Select = 2131296729;
		public static int ivRoom8Select = 2131296730;
		public static int ivRoomDoor1 = 2131296731;
		public static int ivRoomDoor2 = 2131296732;
		public static int ivRoomDoor3 = 2131296733;
		public static int ivRoomDoor4 = 2131296734;
		public static int ivRoomDoor5 = 2131296735;
		public static int ivRoomDoor6 = 2131296736;
		public static int ivRoomDoor7 = 2131296737;
		public static int ivRoomDoor8 = 2131296738;
		public static int ivRule = 2131296739;
		public static int ivSSRecord = 2131296740;
		public static int ivService = 2131296741;
		public static int ivShowChangePutSS = 2131296742;
		public static int ivStar1 = 2131296743;
		public static int ivStar11 = 2131296744;
		public static int ivStar12 = 2131296745;
		public static int ivStar13 = 2131296746;
		public static int ivStar14 = 2131296747;
		public static int ivStar15 = 2131296748;
		public static int ivStar2 = 2131296749;
		public static int ivStar21 = 2131296750;
		public static int ivStar22 = 2131296751;
		public static int ivStar23 = 2131296752;
		public static int ivStar24 = 2131296753;
		public static int ivStar25 = 2131296754;
		public static int ivStar3 = 2131296755;
		public static int ivStar31 = 2131296756;
		public static int ivStar32 = 2131296757;
		public static int ivStar33 = 2131296758;
		public static int ivStar34 = 2131296759;
		public static int ivStar35 = 2131296760;
		public static int ivStar4 = 2131296761;
		public static int ivStar5 = 2131296762;
		public static int ivTarget = 2131296763;
		public static int ivTelegram = 2131296764;
		public static int ivTitleBg = 2131296765;
		public static int ivTop = 2131296766;
		public static int ivTroop = 2131296767;
		public static int ivTwitter = 2131296768;
		public static int ivType = 2131296769;
		public static int ivWallet = 2131296770;
		public static int ivWarning = 2131296771;
		public static int ivWerewolfCountdown = 2131296772;
		public static int ivYaoQiu = 2131296773;
		public static int iv_add_image = 2131296774;
		public static int iv_back = 2131296775;
		public static int iv_close = 2131296776;
		public static int iv_del = 2131296777;
		public static int iv_image = 2131296779;
		public static int linear_update_content = 2131296791;
		public static int llAbout = 2131296794;
		public static int llAccount = 2131296795;
		public static int llAddressBook = 2131296796;
		public static int llAlreadyProposed = 2131296797;
		public static int llAvatar = 2131296798;
		public static int llBalance = 2131296799;
		public static int llBank = 2131296800;
		public static int llBottomMineInfo = 2131296801;
		public static int llChangePutInSS = 2131296802;
		public static int llCode = 2131296803;
		public static int llConfirmPwd = 2131296804;
		public static int llContact = 2131296805;
		public static int llContactService = 2131296806;
		public static int llContent = 2131296807;
		public static int llContentContainer = 2131296808;
		public static int llCopy = 2131296809;
		public static int llCopyPayAmount = 2131296810;
		public static int llCopyUID = 2131296811;
		public static int llCurrentPrice = 2131296812;
		public static int llDayLimit = 2131296813;
		public static int llDestroyed = 2131296814;
		public static int llEmpty = 2131296815;
		public static int llExchangeRecord = 2131296816;
		public static int llFee = 2131296817;
		public static int llFilter = 2131296818;
		public static int llFlag = 2131296819;
		public static int llGameClose = 2131296820;
		public static int llGameDes = 2131296821;
		public static int llGetRecords = 2131296822;
		public static int llGongji = 2131296823;
		public static int llIDR = 2131296824;
		public static int llIdrConvert = 2131296825;
		public static int llInProgress = 2131296826;
		public static int llInfo = 2131296827;
		public static int llInviteCode = 2131296828;
		public static int llItemContent = 2131296829;
		public static int llLabel3 = 2131296830;
		public static int llLanguage = 2131296831;
		public static int llLimit = 2131296832;
		public static int llLogin = 2131296833;
		public static int llMineInfo = 2131296834;
		public static int llModLoginPwd = 2131296835;
		public static int llMyTeam = 2131296836;
		public static int llMyTeamContainer = 2131296837;
		public static int llName = 2131296838;
		public static int llNetwork = 2131296839;
		public static int llNewPwd = 2131296840;
		public static int llNickname = 2131296841;
		public static int llOfficialWebsite = 2131296842;
		public static int llOldPwd = 2131296843;
		public static int llPaymentSafe = 2131296844;
		public static int llPaypwd = 2131296845;
		public static int llPhotoAlbum = 2131296846;
		public static int llPrice = 2131296847;
		public static int llPrivacyAgreement = 2131296848;
		public static int llPrompt = 2131296849;
		public static int llProtocol = 2131296850;
		public static int llPutInContainer = 2131296851;
		public static int llPwd = 2131296852;
		public static int llPwdConfirm = 2131296853;
		public static int llRange = 2131296854;
		public static int llSS = 2131296855;
		public static int llSave = 2131296856;
		public static int llSelectNetwork = 2131296857;
		public static int llShard = 2131296858;
		public static int llSpaceShard = 2131296859;
		public static int llSpal = 2131296860;
		public static int llStar1 = 2131296861;
		public static int llStar2 = 2131296862;
		public static int llStar3 = 2131296863;
		public static int llStatus = 2131296864;
		public static int llTab = 2131296865;
		public static int llTab1 = 2131296866;
		public static int llTab2 = 2131296867;
		public static int llTab3 = 2131296868;
		public static int llTabBackpack = 2131296869;
		public static int llTabBattleRoyale = 2131296870;
		public static int llTabContainer = 2131296871;
		public static int llTabHome = 2131296872;
		public static int llTabMine = 2131296873;
		public static int llTabMining = 2131296874;
		public static int llTakePhoto = 2131296875;
		public static int llTeamPeople = 2131296876;
		public static int llTop = 2131296877;
		public static int llTransferDetail = 2131296878;
		public static int llType = 2131296879;
		public static int llUID = 2131296880;
		public static int llUSDT = 2131296881;
		public static int llUsdtConvert = 2131296882;
		public static int llUserAgreement = 2131296883;
		public static int llVerCode = 2131296884;
		public static int llWallet = 2131296885;
		public static int llWalletConnect = 2131296886;
		public static int llWerewolfCountdown = 2131296887;
		public static int llWithdrawLimit = 2131296888;
		public static int llYaoQiu = 2131296889;
		public static int llZengYiEquipment = 2131296890;
		public static int ll_bank_name = 2131296891;
		public static int ll_cancel_confirm_container = 2131296892;
		public static int ll_content = 2131296893;
		public static int ll_content_container = 2131296894;
		public static int ll_root = 2131296895;
		public static int ll_sub_bank_name = 2131296896;
		public static int miningRoleView = 2131296935;
		public static int nestedScrollView = 2131296974;
		public static int nsvWin = 2131296986;
		public static int nvLog = 2131296987;
		public static int pBLifeValue = 2131297012;
		public static int progressBar = 2131297034;
		public static int progress_horizontal = 2131297036;
		public static int recyclerView = 2131297042;
		public static int recyclerview = 2131297043;
		public static int recyclerviewReward = 2131297044;
		public static int result = 2131297047;
		public static int rlAvatar = 2131297054;
		public static int rlEquipment1 = 2131297055;
		public static int rlEquipment2 = 2131297056;
		public static int rlEquipment3 = 2131297057;
		public static int rlInfo = 2131297058;
		public static int rlProgress = 2131297059;
		public static int rlTitle = 2131297060;
		public static int roleView = 2131297061;
		public static int rvMoney = 2131297066;
		public static int rvPrice = 2131297067;
		public static int rvPutinList = 2131297068;
		public static int rvRate = 2131297069;
		public static int rvRule1 = 2131297070;
		public static int rvRule3 = 2131297071;
		public static int rvTab = 2131297072;
		public static int rvUser = 2131297073;
		public static int rv_image = 2131297074;
		public static int smartRefreshLayout = 2131297112;
		public static int spin_kit = 2131297120;
		public static int ssBoomView = 2131297135;
		public static int statusView = 2131297143;
		public static int statusView1 = 2131297144;
		public static int title_bar = 2131297187;
		public static int toolbar = 2131297193;
		public static int tvAccount = 2131297209;
		public static int tvAccountType = 2131297210;
		public static int tvActivation = 2131297211;
		public static int tvActivity = 2131297212;
		public static int tvActivityCount = 2131297213;
		public static int tvAdd = 2131297214;
		public static int tvAddInfoPrompt = 2131297215;
		public static int tvAddress = 2131297216;
		public static int tvAddressCopy = 2131297217;
		public static int tvAddressType = 2131297218;
		public static int tvAgreement = 2131297219;
		public static int tvAlreadyHaveAccount = 2131297220;
		public static int tvAlreadyProposed = 2131297221;
		public static int tvAnnouncement = 2131297222;
		public static int tvAnnouncementCount = 2131297223;
		public static int tvAppName = 2131297224;
		public static int tvAreaCode = 2131297225;
		public static int tvBSC20 = 2131297226;
		public static int tvBalance = 2131297227;
		public static int tvBankCard = 2131297228;
		public static int tvBankCardNo = 2131297229;
		public static int tvBankName = 2131297230;
		public static int tvBattleRoyale = 2131297231;
		public static int tvBindAddressBottomPrompt = 2131297232;
		public static int tvBlindBox = 2131297233;
		public static int tvBlindBoxCount = 2131297234;
		public static int tvBuy = 2131297235;
		public static int tvBuyPrice = 2131297236;
		public static int tvC2C = 2131297237;
		public static int tvCanExchangeNum = 2131297238;
		public static int tvCancel = 2131297239;
		public static int tvCardIncome1 = 2131297240;
		public static int tvCardIncome2 = 2131297241;
		public static int tvCardIncome3 = 2131297242;
		public static int tvCardIncome4 = 2131297243;
		public static int tvCardIncome5 = 2131297244;
		public static int tvCardIncome6 = 2131297245;
		public static int tvCardNum1 = 2131297246;
		public static int tvCardNum2 = 2131297247;
		public static int tvCardNum3 = 2131297248;
		public static int tvCardNum4 = 2131297249;
		public static int tvCardNum5 = 2131297250;
		public static int tvCardNum6 = 2131297251;
		public static int tvCode = 2131297252;
		public static int tvConfirm = 2131297253;
		public static int tvConnectWallet = 2131297254;
		public static int tvConnectWalletAddress = 2131297255;
		public static int tvContent = 2131297256;
		public static int tvContentWarn = 2131297257;
		public static int tvConverted = 2131297258;
		public static int tvConvertedPrice = 2131297259;
		public static int tvCopy = 2131297260;
		public static int tvCopyBankName = 2131297261;
		public static int tvCopySubBankName = 2131297262;
		public static int tvCurrentPrice = 2131297263;
		public static int tvCurrentPriceSymbol = 2131297264;
		public static int tvCurrentPriceValue = 2131297265;
		public static int tvCurrentSelectPutInSS = 2131297266;
		public static int tvDay = 2131297267;
		public static int tvDayLimit = 2131297268;
		public static int tvDes1 = 2131297269;
		public static int tvDes2 = 2131297270;
		public static int tvDestroyed = 2131297271;
		public static int tvDoAction = 2131297272;
		public static int tvERC20 = 2131297273;
		public static int tvEditTitle = 2131297274;
		public static int tvEmail = 2131297275;
		public static int tvEmpty = 2131297276;
		public static int tvExchangeQuantity = 2131297277;
		public static int tvExchangeQuantityTitle = 2131297278;
		public static int tvExchangeRecord = 2131297279;
		public static int tvFee = 2131297280;
		public static int tvFeeDes = 2131297281;
		public static int tvForgetPassword = 2131297282;
		public static int tvGameCountdown = 2131297283;
		public static int tvGameDes = 2131297284;
		public static int tvGetCode = 2131297285;
		public static int tvGetJIngYan = 2131297286;
		public static int tvGetJiangLi = 2131297287;
		public static int tvGetRecords = 2131297288;
		public static int tvGetSS = 2131297289;
		public static int tvGoHonor = 2131297290;
		public static int tvGoInvite = 2131297291;
		public static int tvGong = 2131297292;
		public static int tvGongJi = 2131297293;
		public static int tvHavaNum = 2131297294;
		public static int tvHeroNum = 2131297295;
		public static int tvHonorDes = 2131297296;
		public static int tvIDR = 2131297297;
		public static int tvIcon = 2131297298;
		public static int tvIdr = 2131297299;
		public static int tvInProgress = 2131297300;
		public static int tvIncome = 2131297301;
		public static int tvIncomeRate = 2131297302;
		public static int tvIncomeTitle = 2131297303;
		public static int tvIndex = 2131297304;
		public static int tvIng = 2131297305;
		public static int tvInviteCode = 2131297306;
		public static int tvInviteCode1 = 2131297307;
		public static int tvInviteDes = 2131297308;
		public static int tvJiXiEndTime = 2131297309;
		public static int tvJoinTime = 2131297310;
		public static int tvKillRoom = 2131297311;
		public static int tvKillRoomName = 2131297312;
		public static int tvLabel1 = 2131297313;
		public static int tvLabel2 = 2131297314;
		public static int tvLabel3 = 2131297315;
		public static int tvLabel4 = 2131297316;
		public static int tvLabel5 = 2131297317;
		public static int tvLabel6 = 2131297318;
		public static int tvLabel7 = 2131297319;
		public static int tvLabel8 = 2131297320;
		public static int tvLabel9 = 2131297321;
		public static int tvLabelConfirmPwd = 2131297322;
		public static int tvLabelNewPwd = 2131297323;
		public static int tvLabelOldPwd = 2131297324;
		public static int tvLevel = 2131297325;
		public static int tvLevelEnd = 2131297326;
		public static int tvLevelStart = 2131297327;
		public static int tvLifeValue = 2131297328;
		public static int tvLimit = 2131297329;
		public static int tvLimitRange = 2131297330;
		public static int tvLimitValue = 2131297331;
		public static int tvLog = 2131297332;
		public static int tvLoginTitle = 2131297333;
		public static int tvManage = 2131297334;
		public static int tvMarker = 2131297335;
		public static int tvMax = 2131297336;
		public static int tvMining = 2131297337;
		public static int tvMoney = 2131297338;
		public static int tvName = 2131297339;
		public static int tvNetworkName = 2131297340;
		public static int tvNickname = 2131297341;
		public static int tvNo = 2131297342;
		public static int tvNotBlindBox = 2131297343;
		public static int tvNotGet = 2131297344;
		public static int tvNum = 2131297345;
		public static int tvNumTitle = 2131297346;
		public static int tvOpen = 2131297347;
		public static int tvOpenBlindBox = 2131297348;
		public static int tvOrderNo = 2131297349;
		public static int tvOrderNoCopy = 2131297350;
		public static int tvOverOrder = 2131297351;
		public static int tvPayAmount = 2131297352;
		public static int tvPayAmountCopy = 2131297353;
		public static int tvPhone = 2131297354;
		public static int tvPrice = 2131297355;
		public static int tvProgress = 2131297356;
		public static int tvPrompt = 2131297357;
		public static int tvPutIn = 2131297358;
		public static int tvPutInSS = 2131297359;
		public static int tvPutInTitle = 2131297360;
		public static int tvPutinSS = 2131297361;
		public static int tvPwd = 2131297362;
		public static int tvQiXiTime = 2131297363;
		public static int tvQiXian = 2131297364;
		public static int tvQuantity = 2131297365;
		public static int tvQuantityOwned = 2131297366;
		public static int tvQuantityValue = 2131297367;
		public static int tvRate = 2131297368;
		public static int tvRegisterNow = 2131297369;
		public static int tvRemark = 2131297370;
		public static int tvReward = 2131297371;
		public static int tvRewardRange = 2131297372;
		public static int tvRight = 2131297373;
		public static int tvRoomName = 2131297374;
		public static int tvRoomName1 = 2131297375;
		public static int tvRoomName2 = 2131297376;
		public static int tvRoomName3 = 2131297377;
		public static int tvRoomName4 = 2131297378;
		public static int tvRoomName5 = 2131297379;
		public static int tvRoomName6 = 2131297380;
		public static int tvRoomName7 = 2131297381;
		public static int tvRoomName8 = 2131297382;
		public static int tvRoomSS1 = 2131297383;
		public static int tvRoomSS2 = 2131297384;
		public static int tvRoomSS3 = 2131297385;
		public static int tvRoomSS4 = 2131297386;
		public static int tvRoomSS5 = 2131297387;
		public static int tvRoomSS6 = 2131297388;
		public static int tvRoomSS7 = 2131297389;
		public static int tvRoomSS8 = 2131297390;
		public static int tvSS = 2131297391;
		public static int tvSSIncome = 2131297392;
		public static int tvSave = 2131297393;
		public static int tvSaveCodeTitle = 2131297394;
		public static int tvSell = 2131297395;
		public static int tvSellNum = 2131297396;
		public static int tvSeller = 2131297397;
		public static int tvSession = 2131297398;
		public static int tvSessionTitle = 2131297399;
		public static int tvShare = 2131297400;
		public static int tvShenGouPrice = 2131297401;
		public static int tvShenGouTime = 2131297402;
		public static int tvSkip = 2131297403;
		public static int tvSpaceShard = 2131297404;
		public static int tvSpaceShard1 = 2131297405;
		public static int tvSpaceShard2 = 2131297406;
		public static int tvSpaceShard3 = 2131297407;
		public static int tvSpal = 2131297408;
		public static int tvSpalTitle = 2131297409;
		public static int tvSpalWallet = 2131297410;
		public static int tvSpalWalletTitle = 2131297411;
		public static int tvStatus = 2131297412;
		public static int tvSubBankName = 2131297413;
		public static int tvSubTitle = 2131297414;
		public static int tvSuccessPutInMoney = 2131297415;
		public static int tvSuccessReward = 2131297416;
		public static int tvTRC20 = 2131297417;
		public static int tvTaFang = 2131297418;
		public static int tvTab = 2131297419;
		public static int tvTab1 = 2131297420;
		public static int tvTab2 = 2131297421;
		public static int tvTab3 = 2131297422;
		public static int tvTabBackpack = 2131297423;
		public static int tvTabBattleRoyale = 2131297424;
		public static int tvTabHome = 2131297425;
		public static int tvTabMine = 2131297426;
		public static int tvTabMining = 2131297427;
		public static int tvTime = 2131297428;
		public static int tvTime1 = 2131297429;
		public static int tvTime1Value = 2131297430;
		public static int tvTime2 = 2131297431;
		public static int tvTime2Value = 2131297432;
		public static int tvTimeRange = 2131297433;
		public static int tvTimeTitle = 2131297434;
		public static int tvTitle = 2131297435;
		public static int tvTitle3 = 2131297436;
		public static int tvTitle4 = 2131297437;
		public static int tvTopUp = 2131297438;
		public static int tvTotalAmount = 2131297439;
		public static int tvTotalAsset = 2131297440;
		public static int tvTotalGet = 2131297441;
		public static int tvTotalIncome = 2131297442;
		public static int tvTotalIncomeTitle = 2131297443;
		public static int tvTotalLifeValue = 2131297444;
		public static int tvTotalPutin = 2131297445;
		public static int tvTotalSS = 2131297446;
		public static int tvType = 2131297447;
		public static int tvUID = 2131297448;
		public static int tvUSDT = 2131297449;
		public static int tvUninstall = 2131297450;
		public static int tvUnitPrice = 2131297451;
		public static int tvUnitPriceTitle = 2131297452;
		public static int tvUpdateContent = 2131297453;
		public static int tvUserName1 = 2131297454;
		public static int tvUserName2 = 2131297455;
		public static int tvUserName3 = 2131297456;
		public static int tvUsername = 2131297457;
		public static int tvValue = 2131297458;
		public static int tvValue1 = 2131297459;
		public static int tvValue2 = 2131297460;
		public static int tvValue3 = 2131297461;
		public static int tvValue4 = 2131297462;
		public static int tvVersion = 2131297463;
		public static int tvVersionName = 2131297464;
		public static int tvWallet = 2131297465;
		public static int tvWinCount = 2131297466;
		public static int tvWithdraw = 2131297467;
		public static int tvWithdrawLimit = 2131297468;
		public static int tvWithdrawRule = 2131297469;
		public static int tvXiaoMieNum = 2131297470;
		public static int tvYaoQiu = 2131297471;
		public static int tvYesterdayIncome = 2131297472;
		public static int tvYesterdayIncomeTitle = 2131297473;
		public static int tvYuGuLiXi = 2131297474;
		public static int tvZengYi = 2131297475;
		public static int tvZhanLi = 2131297476;
		public static int tvZhouQi = 2131297477;
		public static int tvZhuanRang = 2131297478;
		public static int tv_account_no = 2131297479;
		public static int tv_confirm = 2131297481;
		public static int tv_copy_bank_card_no = 2131297483;
		public static int tv_copy_name = 2131297484;
		public static int tv_name = 2131297486;
		public static int tv_name_title = 2131297487;
		public static int tv_right = 2131297489;
		public static int tv_size = 2131297491;
		public static int tv_title = 2131297493;
		public static int tv_upload_image_title = 2131297494;
		public static int update_progress = 2131297499;
		public static int vActivity = 2131297501;
		public static int vAddCard = 2131297502;
		public static int vAddress = 2131297503;
		public static int vAlreadyProposed = 2131297504;
		public static int vAnnouncement = 2131297505;
		public static int vBSC20 = 2131297506;
		public static int vBg = 2131297507;
		public static int vBgRoot = 2131297508;
		public static int vConfirm = 2131297509;
		public static int vDestroyed = 2131297510;
		public static int vERC20 = 2131297511;
		public static int vEditLine = 2131297512;
		public static int vExchangeRecord = 2131297513;
		public static int vGameFailBg = 2131297514;
		public static int vGameSuccessBg = 2131297515;
		public static int vGetRecords = 2131297516;
		public static int vInProgress = 2131297517;
		public static int vLine = 2131297518;
		public static int vLine1 = 2131297519;
		public static int vLine2 = 2131297520;
		public static int vLine3 = 2131297521;
		public static int vLine4 = 2131297522;
		public static int vLineAccountSafe = 2131297523;
		public static int vMaskingLayer = 2131297524;
		public static int vMaxLine = 2131297525;
		public static int vNetwork = 2131297526;
		public static int vPoint = 2131297527;
		public static int vPutSSListClickClose = 2131297528;
		public static int vQianDaoPoint = 2131297529;
		public static int vStatusPoint = 2131297530;
		public static int vTRC20 = 2131297531;
		public static int vTab = 2131297532;
		public static int vTab1 = 2131297533;
		public static int vTab2 = 2131297534;
		public static int vTab3 = 2131297535;
		public static int vTabContainerActivity = 2131297536;
		public static int vTabContainerAnnouncement = 2131297537;
		public static int vTabLine = 2131297538;
		public static int vTroopPoint = 2131297539;
		public static int videoView = 2131297542;
		public static int viewPager = 2131297545;
		public static int web = 2131297555;
		public static int webView = 2131297556;
	}

	public static final class layout {

		private layout() {
		}

		public static int activity_about = 2131492909;
		public static int activity_account_bind = 2131492910;
		public static int activity_acquirer_select = 2131492911;
		public static int activity_add_hero_equipment = 2131492912;
		public static int activity_add_merchant_info = 2131492913;
		public static int activity_add_user_info = 2131492914;
		public static int activity_add_zeng_equipment = 2131492915;
		public static int activity_address_book = 2131492916;
		public static int activity_address_book_edit = 2131492917;
		public static int activity_area_select = 2131492918;
		public static int activity_backpack_sell = 2131492919;
		public static int activity_backpack_sell_record = 2131492920;
		public static int activity_bank = 2131492921;
		public static int activity_bank_edit = 2131492922;
		public static int activity_bind_address_input = 2131492923;
		public static int activity_create_delegate_order = 2131492924;
		public static int activity_create_new_account = 2131492925;
		public static int activity_currency_detail = 2131492926;
		public static int activity_game_record = 2131492927;
		public static int activity_hero_card_select = 2131492928;
		public static int activity_honor = 2131492929;
		public static int activity_honor_detail = 2131492930;
		public static int activity_honor_income_record = 2131492931;
		public static int activity_honor_level = 2131492932;
		public static int activity_honor_record = 2131492933;
		public static int activity_html = 2131492934;
		public static int activity_invite = 2131492935;
		public static int activity_login = 2131492936;
		public static int activity_login_p_e = 2131492937;
		public static int activity_lrs_game_record = 2131492938;
		public static int activity_main = 2131492939;
		public static int activity_market_buy_record = 2131492940;
		public static int activity_market_record = 2131492941;
		public static int activity_merchant = 2131492944;
		public static int activity_merchant_address_book = 2131492945;
		public static int activity_merchant_address_book_edit = 2131492946;
		public static int activity_merchant_apply = 2131492947;
		public static int activity_merchant_order_detail = 2131492948;
		public static int activity_merchant_tag_apply = 2131492949;
		public static int activity_merchant_tong_ji = 2131492950;
		public static int activity_mine_info = 2131492951;
		public static int activity_mining_card_select = 2131492952;
		public static int activity_mining_puzzle_record = 2131492953;
		public static int activity_mining_record = 2131492954;
		public static int activity_mod_login_pwd = 2131492955;
		public static int activity_msg_notification = 2131492956;
		public static int activity_msg_notification_detail = 2131492957;
		public static int activity_my_team = 2131492958;
		public static int activity_nickname = 2131492959;
		public static int activity_online_service = 2131492960;
		public static int activity_open_blind_box = 2131492961;
		public static int activity_open_blind_box_equipment = 2131492962;
		public static int activity_open_blind_box_equipment_record = 2131492963;
		public static int activity_open_blind_box_hero = 2131492964;
		public static int activity_open_blind_box_hero_record = 2131492965;
		public static int activity_open_blind_box_record = 2131492966;
		public static int activity_protocol = 2131492967;
		public static int activity_puzzle = 2131492968;
		public static int activity_ranking_list = 2131492969;
		public static int activity_reset_login_pwd = 2131492970;
		public static int activity_reset_login_pwd_first = 2131492971;
		public static int activity_reset_payment_pwd = 2131492972;
		public static int activity_role_select = 2131492973;
		public static int activity_safe = 2131492974;
		public static int activity_select_language = 2131492975;
		public static int activity_set_payment_pwd = 2131492976;
		public static int activity_splash = 2131492977;
		public static int activity_ss_buy = 2131492978;
		public static int activity_ss_buy_order_detail = 2131492979;
		public static int activity_ss_sell = 2131492980;
		public static int activity_ss_sell_c2c = 2131492981;
		public static int activity_ss_transfer_record = 2131492982;
		public static int activity_ss_zhuan_rang = 2131492983;
		public static int activity_ss_zhuanrang_record = 2131492984;
		public static int activity_success = 2131492985;
		public static int activity_success_v1 = 2131492986;
		public static int activity_team_child = 2131492987;
		public static int activity_top_up = 2131492988;
		public static int activity_top_up_record = 2131492989;
		public static int activity_top_up_select_type = 2131492990;
		public static int activity_usdt_detail = 2131492991;
		public static int activity_wallet = 2131492992;
		public static int activity_wallet_pay = 2131492993;
		public static int activity_withdraw = 2131492994;
		public static int activity_withdraw_limit_record = 2131492995;
		public static int activity_withdraw_record = 2131492996;
		public static int dialog_activate_card = 2131493019;
		public static int dialog_announcement = 2131493020;
		public static int dialog_app_update = 2131493021;
		public static int dialog_backpack_fun = 2131493022;
		public static int dialog_bind_address_fun = 2131493023;
		public static int dialog_bind_invite_code = 2131493024;
		public static int dialog_blind_box_exchange = 2131493025;
		public static int dialog_c2c_filter = 2131493026;
		public static int dialog_game_qian_dao = 2131493027;
		public static int dialog_game_qian_dao_success = 2131493028;
		public static int dialog_game_tf_success = 2131493029;
		public static int dialog_game_troop = 2131493030;
		public static int dialog_loading = 2131493031;
		public static int dialog_market_confirm_buy = 2131493032;
		public static int dialog_mining_card_manage = 2131493033;
		public static int dialog_pay_type_fun = 2131493034;
		public static int dialog_prompt = 2131493035;
		public static int dialog_pwd = 2131493036;
		public static int dialog_rule = 2131493037;
		public static int dialog_select_account = 2131493038;
		public static int dialog_select_hero_card = 2131493039;
		public static int dialog_select_image = 2131493040;
		public static int dialog_select_list = 2131493041;
		public static int dialog_select_mining_card = 2131493042;
		public static int dialog_select_network = 2131493043;
		public static int dialog_warn = 2131493044;
		public static int fragment_app_asset_download = 2131493045;
		public static int fragment_backpack = 2131493046;
		public static int fragment_backpack_blind_box = 2131493047;
		public static int fragment_backpack_child = 2131493048;
		public static int fragment_backpack_equipment = 2131493049;
		public static int fragment_backpack_sell_record = 2131493050;
		public static int fragment_battle_royale = 2131493051;
		public static int fragment_currency_record_transfer_buy = 2131493052;
		public static int fragment_currency_record_transfer_sell = 2131493053;
		public static int fragment_currency_record_transfer_zhuan_rang = 2131493054;
		public static int fragment_ft_game_child = 2131493055;
		public static int fragment_game = 2131493056;
		public static int fragment_game_record_kill = 2131493057;
		public static int fragment_game_record_my = 2131493058;
		public static int fragment_game_record_room = 2131493059;
		public static int fragment_game_tf = 2131493060;
		public static int fragment_home = 2131493061;
		public static int fragment_home_banner_1 = 2131493062;
		public static int fragment_honor_level_child = 2131493063;
		public static int fragment_honor_record_child = 2131493064;
		public static int fragment_market_blind_box = 2131493065;
		public static int fragment_market_equipment = 2131493066;
		public static int fragment_market_puzzle = 2131493067;
		public static int fragment_market_ss = 2131493068;
		public static int fragment_merchant_delegate_order = 2131493070;
		public static int fragment_merchant_delegate_order_child = 2131493071;
		public static int fragment_merchant_mine = 2131493072;
		public static int fragment_merchant_order = 2131493073;
		public static int fragment_merchant_order_buy = 2131493074;
		public static int fragment_merchant_order_sell = 2131493075;
		public static int fragment_mine = 2131493076;
		public static int fragment_mining = 2131493077;
		public static int fragment_mining_c2c = 2131493078;
		public static int fragment_mining_c2c_child = 2131493079;
		public static int fragment_mining_card_record_child = 2131493080;
		public static int fragment_mining_main = 2131493081;
		public static int fragment_mining_main_card = 2131493082;
		public static int fragment_mining_market = 2131493083;
		public static int fragment_mining_record_child = 2131493084;
		public static int fragment_msg_notification_child = 2131493085;
		public static int fragment_open_blind_box = 2131493086;
		public static int fragment_open_blind_box_equipment = 2131493087;
		public static int fragment_open_blind_box_equipment_record_child = 2131493088;
		public static int fragment_open_blind_box_hero = 2131493089;
		public static int fragment_select_hero = 2131493091;
		public static int fragment_select_mining_card = 2131493092;
		public static int layout_data_is_empty = 2131493095;
		public static int layout_open_blind_box_equipment_result = 2131493096;
		public static int layout_open_blind_box_hero_result = 2131493097;
		public static int layout_open_blind_box_result = 2131493098;
		public static int layout_role_mine_bubble = 2131493099;
		public static int layout_role_mine_bubble_left = 2131493100;
		public static int layout_role_mine_bubble_right = 2131493101;
		public static int layout_title_bar = 2131493102;
		public static int recycle_online_service = 2131493163;
		public static int recycler_acquirer_select = 2131493164;
		public static int recycler_address_book = 2131493165;
		public static int recycler_area_code = 2131493166;
		public static int recycler_backpack_blind_box = 2131493167;
		public static int recycler_backpack_card = 2131493168;
		public static int recycler_backpack_equipment = 2131493169;
		public static int recycler_backpack_fun = 2131493170;
		public static int recycler_backpack_hero = 2131493171;
		public static int recycler_backpack_puzzle = 2131493172;
		public static int recycler_backpack_sell_record = 2131493173;
		public static int recycler_backpack_tab = 2131493174;
		public static int recycler_bank = 2131493175;
		public static int recycler_bind_address = 2131493176;
		public static int recycler_c2c_filter = 2131493177;
		public static int recycler_currency_flow = 2131493178;
		public static int recycler_currency_record_top_up = 2131493179;
		public static int recycler_currency_record_transfer = 2131493180;
		public static int recycler_currency_record_withdraw = 2131493181;
		public static int recycler_currency_record_zhuan_rang = 2131493182;
		public static int recycler_game_equipment = 2131493183;
		public static int recycler_game_qiandao_require = 2131493184;
		public static int recycler_game_record_join = 2131493185;
		public static int recycler_game_record_kill = 2131493186;
		public static int recycler_game_record_my = 2131493187;
		public static int recycler_game_record_my_header = 2131493188;
		public static int recycler_game_record_room = 2131493189;
		public static int recycler_game_zeng_equipment = 2131493190;
		public static int recycler_hero_card_select = 2131493191;
		public static int recycler_home_banner_2 = 2131493192;
		public static int recycler_honor = 2131493193;
		public static int recycler_honor_income_record = 2131493194;
		public static int recycler_honor_record = 2131493195;
		public static int recycler_image = 2131493196;
		public static int recycler_invite_rule_item = 2131493197;
		public static int recycler_market_blind_box = 2131493198;
		public static int recycler_market_blind_box_header = 2131493199;
		public static int recycler_market_buy_record = 2131493200;
		public static int recycler_market_card = 2131493201;
		public static int recycler_market_equipment = 2131493202;
		public static int recycler_market_puzzle = 2131493203;
		public static int recycler_market_ss = 2131493204;
		public static int recycler_market_tab = 2131493205;
		public static int recycler_merchant_delegate_order = 2131493206;
		public static int recycler_mining_card_manage = 2131493207;
		public static int recycler_mining_card_record = 2131493208;
		public static int recycler_mining_card_select = 2131493209;
		public static int recycler_mining_main_card = 2131493210;
		public static int recycler_mining_record = 2131493211;
		public static int recycler_msg_notification = 2131493212;
		public static int recycler_my_team = 2131493213;
		public static int recycler_my_team_reward = 2131493214;
		public static int recycler_open_blind_box_equipment_record = 2131493215;
		public static int recycler_open_blind_box_hero_record = 2131493216;
		public static int recycler_open_blind_box_rate = 2131493217;
		public static int recycler_open_blind_box_rate_equipment = 2131493218;
		public static int recycler_open_blind_box_rate_hero = 2131493219;
		public static int recycler_open_blind_box_record = 2131493220;
		public static int recycler_pay_type_fun = 2131493221;
		public static int recycler_put_in_ss = 2131493222;
		public static int recycler_puzzle_own = 2131493223;
		public static int recycler_ranking_list = 2131493224;
		public static int recycler_role_select = 2131493225;
		public static int recycler_select_account = 2131493226;
		public static int recycler_select_language = 2131493227;
		public static int recycler_select_list = 2131493228;
		public static int recycler_select_network = 2131493229;
		public static int recycler_tf_game_success_reward = 2131493230;
		public static int recycler_top_up_money = 2131493231;
		public static int recycler_troop_hero = 2131493232;
		public static int recycler_wallet = 2131493233;
		public static int recycler_withdraw_limit_record = 2131493234;
	}

	public static final class mipmap {

		private mipmap() {
		}

		public static int ic_launcher = 2131623936;
		public static int ic_launcher_foreground = 2131623937;
		public static int ic_launcher_round = 2131623938;
	}

	public static final class raw {

		private raw() {
		}

		public static int splash = 2131755009;
	}

	public static final class string {

		private string() {
		}

		public static int Click_Install = 2131820544;
		public static int about = 2131820572;
		public static int account_digits = 2131820573;
		public static int address_book = 2131820574;
		public static int app_name = 2131820577;
		/**
		 * 背包
		 */
		public static int backpack = 2131820579;
		/**
		 * 大逃杀
		 */
		public static int battle_royale = 2131820581;
		public static int common_mine_setting_update_notify_msg = 2131820621;
		public static int common_start_download = 2131820623;
		public static int connect_wallet = 2131820625;
		public static int contact_service = 2131820626;
		public static int downloaded = 2131820627;
		public static int downloading = 2131820628;
		public static int find_new_version = 2131820651;
		public static int go_invite = 2131820652;
		/**
		 * 首页
		 */
		public static int home = 2131820654;
		public static int invite_des = 2131820660;
		public static int language = 2131820662;
		public static int logout_prompt = 2131820663;
		public static int main_app_Killer_go = 2131820680;
		public static int main_app__30 = 2131820681;
		public static int main_app__enter_login_pwd = 2131820682;
		public static int main_app_account = 2131820683;
		/**
		 * 账号安全
		 */
		public static int main_app_account_an_quan = 2131820684;
		public static int main_app_account_bind = 2131820685;
		public static int main_app_activate = 2131820686;
		public static int main_app_activate_now = 2131820687;
		public static int main_app_activate_success = 2131820688;
		public static int main_app_activity = 2131820689;
		public static int main_app_add = 2131820690;
		public static int main_app_add_address = 2131820691;
		public static int main_app_add_bank = 2131820692;
		public static int main_app_add_card = 2131820693;
		public static int main_app_add_hero = 2131820694;
		public static int main_app_add_hero_equipment = 2131820695;
		public static int main_app_add_merchant_address = 2131820696;
		public static int main_app_add_merchant_bottom_prompt = 2131820697;
		/**
		 * 完善信息后才能申请商家
		 */
		public static int main_app_add_merchant_info_prompt = 2131820698;
		public static int main_app_add_success = 2131820699;
		public static int main_app_add_user_info_prompt = 2131820700;
		public static int main_app_add_zeng_equipment = 2131820701;
		public static int main_app_address_book_is_empty = 2131820702;
		/**
		 * 地址编辑
		 */
		public static int main_app_address_edit = 2131820703;
		/**
		 * 请先勾选用户协议和隐私协议
		 */
		public static int main_app_agree_protocol_hint = 2131820704;
		public static int main_app_already_have_account = 2131820705;
		public static int main_app_already_proposed = 2131820706;
		public static int main_app_announcement = 2131820707;
		public static int main_app_apply_commit_success = 2131820708;
		public static int main_app_apply_commit_success_content = 2131820709;
		public static int main_app_apply_ing = 2131820710;
		public static int main_app_apply_now = 2131820711;
		public static int main_app_asset = 2131820712;
		public static int main_app_asset_check_update_ing = 2131820713;
		public static int main_app_asset_downloading = 2131820714;
		public static int main_app_asset_fixing = 2131820715;
		public static int main_app_asset_unzip_ing = 2131820716;
		public static int main_app_avatar = 2131820717;
		public static int main_app_backpack_fun_content_1 = 2131820718;
		public static int main_app_backpack_fun_content_2 = 2131820719;
		public static int main_app_backpack_fun_content_3 = 2131820720;
		public static int main_app_backpack_fun_content_4 = 2131820721;
		public static int main_app_backpack_fun_content_5 = 2131820722;
		public static int main_app_backpack_fun_content_6 = 2131820723;
		public static int main_app_backpack_fun_content_7 = 2131820724;
		public static int main_app_balance_not_gou_mod_address = 2131820725;
		public static int main_app_bank_card = 2131820726;
		public static int main_app_bank_card_no = 2131820727;
		public static int main_app_bank_edit = 2131820728;
		public static int main_app_bank_name = 2131820729;
		public static int main_app_bank_no = 2131820730;
		public static int main_app_bank_no_input = 2131820731;
		public static int main_app_bind = 2131820732;
		public static int main_app_bind_address_bottom_prompt = 2131820733;
		public static int main_app_bind_address_input = 2131820734;
		public static int main_app_bind_address_input_des = 2131820735;
		public static int main_app_bind_invite_code = 2131820736;
		public static int main_app_bind_now = 2131820737;
		public static int main_app_bind_success = 2131820738;
		public static int main_app_blind_box = 2131820739;
		public static int main_app_blind_box_exchange = 2131820740;
		/**
		 * 盲盒兑换
		 */
		public static int main_app_blind_box_redemption = 2131820741;
		public static int main_app_bought = 2131820742;
		public static int main_app_buy = 2131820743;
		public static int main_app_buy_failed_v1 = 2131820744;
		public static int main_app_buy_goods = 2131820745;
		public static int main_app_buy_in = 2131820746;
		public static int main_app_buy_in_ed = 2131820747;
		public static int main_app_buy_in_goods = 2131820748;
		public static int main_app_buy_in_now = 2131820749;
		public static int main_app_buy_in_num = 2131820750;
		public static int main_app_buy_in_price = 2131820751;
		public static int main_app_buy_in_record = 2131820752;
		public static int main_app_buy_in_time = 2131820753;
		public static int main_app_buy_in_unit_price = 2131820754;
		public static int main_app_buy_now = 2131820755;
		public static int main_app_buy_num = 2131820756;
		public static int main_app_buy_price = 2131820757;
		public static int main_app_buy_record = 2131820758;
		public static int main_app_buy_success = 2131820759;
		public static int main_app_buy_time = 2131820760;
		public static int main_app_buy_unit_price = 2131820761;
		public static int main_app_buyer_info = 2131820762;
		public static int main_app_can_exchange_num = 2131820763;
		public static int main_app_cancel = 2131820764;
		public static int main_app_cancel_order = 2131820765;
		public static int main_app_cancel_order_prompt = 2131820766;
		public static int main_app_cancel_success = 2131820767;
		public static int main_app_canceled = 2131820768;
		public static int main_app_caozuo_success = 2131820769;
		public static int main_app_card = 2131820770;
		public static int main_app_card_activate = 2131820771;
		/**
		 * 矿机获得记录
		 */
		public static int main_app_card_get_record = 2131820772;
		/**
		 * 英雄获得记录
		 */
		public static int main_app_card_hero_get_record = 2131820773;
		public static int main_app_card_manage = 2131820774;
		public static int main_app_card_num = 2131820775;
		public static int main_app_card_record = 2131820776;
		public static int main_app_card_sell_prompt = 2131820777;
		public static int main_app_chakan = 2131820778;
		public static int main_app_change_status_prompt = 2131820779;
		public static int main_app_confirm = 2131820780;
		public static int main_app_confirm_buy = 2131820781;
		public static int main_app_confirm_new_pwd = 2131820782;
		public static int main_app_confirm_select = 2131820783;
		public static int main_app_connect = 2131820784;
		public static int main_app_connect_wallet = 2131820785;
		public static int main_app_copy = 2131820786;
		public static int main_app_copy_successfully = 2131820787;
		public static int main_app_create_account = 2131820788;
		public static int main_app_current_price = 2131820789;
		public static int main_app_custom_num = 2131820790;
		public static int main_app_dao_zhang_30s = 2131820791;
		public static int main_app_data_is_empty = 2131820792;
		public static int main_app_day_income_rate = 2131820793;
		public static int main_app_del_address_prompt = 2131820794;
		public static int main_app_del_bank_prompt = 2131820795;
		public static int main_app_del_call_service_prompt = 2131820796;
		public static int main_app_del_merchant_address_prompt = 2131820797;
		public static int main_app_del_success = 2131820798;
		public static int main_app_delegate_order = 2131820799;
		public static int main_app_delegate_order_edit_prompt = 2131820800;
		public static int main_app_destroyed = 2131820801;
		public static int main_app_detail = 2131820802;
		public static int main_app_di_zeng_income_rate = 2131820803;
		public static int main_app_done = 2131820804;
		public static int main_app_dont_buy_mine_sell_goods = 2131820805;
		public static int main_app_dsadsad = 2131820806;
		public static int main_app_dsafdsfsdv = 2131820807;
		public static int main_app_dsaghh = 2131820808;
		public static int main_app_dsahjkdsjakdjsakd = 2131820809;
		public static int main_app_edit_merchant_address = 2131820810;
		public static int main_app_email = 2131820811;
		public static int main_app_end_time = 2131820812;
		public static int main_app_enter_a_country_or_region = 2131820813;
		public static int main_app_enter_bank_card_no = 2131820814;
		public static int main_app_enter_bank_name = 2131820815;
		public static int main_app_enter_buy_in_num_v1 = 2131820816;
		public static int main_app_enter_buy_in_price = 2131820817;
		public static int main_app_enter_buy_num = 2131820818;
		public static int main_app_enter_buy_num_v1 = 2131820819;
		public static int main_app_enter_buy_price = 2131820820;
		public static int main_app_enter_exchange_num = 2131820821;
		public static int main_app_enter_invite_code = 2131820822;
		public static int main_app_enter_merchant_info_name = 2131820823;
		public static int main_app_enter_name = 2131820824;
		public static int main_app_enter_new_pwd = 2131820825;
		public static int main_app_enter_nickname = 2131820826;
		public static int main_app_enter_open_bank_name = 2131820827;
		public static int main_app_enter_pay_address = 2131820828;
		public static int main_app_enter_pay_hash = 2131820829;
		public static int main_app_enter_payment_pwd = 2131820830;
		public static int main_app_enter_payment_pwd_confirm = 2131820831;
		public static int main_app_enter_payment_pwd_new = 2131820832;
		public static int main_app_enter_payment_pwd_new_confirm = 2131820833;
		public static int main_app_enter_payment_pwd_old = 2131820834;
		public static int main_app_enter_recipient_id = 2131820835;
		public static int main_app_enter_remark = 2131820836;
		public static int main_app_enter_sell_num = 2131820837;
		public static int main_app_enter_sell_num_v1 = 2131820838;
		public static int main_app_enter_sell_out_num_v1 = 2131820839;
		public static int main_app_enter_sell_out_price = 2131820840;
		public static int main_app_enter_sell_price = 2131820841;
		public static int main_app_enter_type_account = 2131820842;
		public static int main_app_enter_type_confirm_pwd = 2131820843;
		public static int main_app_enter_type_confirm_pwd_new = 2131820844;
		public static int main_app_enter_type_email = 2131820845;
		public static int main_app_enter_type_phone = 2131820846;
		public static int main_app_enter_userna = 2131820847;
		public static int main_app_enter_ver_code = 2131820848;
		public static int main_app_enter_wallet_address = 2131820849;
		public static int main_app_enter_zhuan_rang_num = 2131820850;
		public static int main_app_equipment = 2131820851;
		public static int main_app_equipment_blind_box = 2131820852;
		/**
		 * 装备获得记录
		 */
		public static int main_app_equipment_get_record = 2131820853;
		public static int main_app_equipment_lottery_rule_content = 2131820854;
		public static int main_app_exchange = 2131820855;
		public static int main_app_exchange_quantity = 2131820856;
		public static int main_app_exchange_record = 2131820857;
		public static int main_app_exchange_success = 2131820858;
		public static int main_app_fa_bu_delegate_order = 2131820859;
		/**
		 * 你可以重新去发布
		 */
		public static int main_app_fa_bu_edit_success_des = 2131820860;
		public static int main_app_fa_bu_now = 2131820861;
		public static int main_app_fa_bu_success = 2131820862;
		public static int main_app_fa_bu_success_des = 2131820863;
		public static int main_app_fdjofjd = 2131820864;
		public static int main_app_fee = 2131820865;
		public static int main_app_filter = 2131820866;
		public static int main_app_first_set_payment_pwd = 2131820867;
		public static int main_app_fjfjfjfjfjb = 2131820868;
		public static int main_app_forget_pwd = 2131820869;
		public static int main_app_gailan = 2131820870;
		public static int main_app_game_close = 2131820871;
		public static int main_app_game_countdown = 2131820872;
		public static int main_app_game_des = 2131820873;
		public static int main_app_game_fail = 2131820874;
		public static int main_app_game_failed_v1 = 2131820875;
		public static int main_app_game_play_select_room = 2131820876;
		public static int main_app_game_success = 2131820877;
		public static int main_app_game_success_v1 = 2131820878;
		public static int main_app_game_way = 2131820879;
		public static int main_app_game_zhan_dou_ing = 2131820880;
		public static int main_app_get = 2131820881;
		public static int main_app_get_code = 2131820882;
		public static int main_app_get_jiang_li = 2131820883;
		public static int main_app_get_jing_yan = 2131820884;
		public static int main_app_get_now = 2131820885;
		public static int main_app_get_quantity = 2131820886;
		/**
		 * 获得记录
		 */
		public static int main_app_get_records = 2131820887;
		public static int main_app_get_success = 2131820888;
		public static int main_app_get_time = 2131820889;
		public static int main_app_gigigfigi = 2131820890;
		/**
		 * 赠送
		 */
		public static int main_app_give = 2131820891;
		/**
		 * 前往
		 */
		public static int main_app_go = 2131820892;
		public static int main_app_go_chengwei = 2131820893;
		/**
		 * 恭喜获得
		 */
		public static int main_app_gong_xi_huo_de = 2131820894;
		/**
		 * 攻击力
		 */
		public static int main_app_gongji_li = 2131820895;
		public static int main_app_gongxi_tong_guan = 2131820896;
		/**
		 * 固定
		 */
		public static int main_app_gu_dong_1 = 2131820897;
		public static int main_app_gu_dong_2 = 2131820898;
		public static int main_app_gu_dong_3 = 2131820899;
		public static int main_app_gu_dong_4 = 2131820900;
		public static int main_app_guai_wu_level = 2131820901;
		public static int main_app_hand_get_ss = 2131820902;
		public static int main_app_hero = 2131820903;
		public static int main_app_hero_blind_box = 2131820904;
		public static int main_app_hero_equipment = 2131820905;
		public static int main_app_hero_lottery_rule_content = 2131820906;
		public static int main_app_in_progress = 2131820907;
		public static int main_app_income = 2131820908;
		/**
		 * 三级收益比例
		 */
		public static int main_app_income_rate = 2131820909;
		public static int main_app_income_record = 2131820910;
		public static int main_app_input_old_pwd = 2131820911;
		public static int main_app_input_reap = 2131820912;
		public static int main_app_invite_code = 2131820913;
		public static int main_app_invite_friends = 2131820914;
		public static int main_app_invite_remark = 2131820915;
		public static int main_app_invite_rule = 2131820916;
		public static int main_app_invite_rule_1 = 2131820917;
		public static int main_app_invite_rule_1_item = 2131820918;
		public static int main_app_invite_rule_1_level_0_item = 2131820919;
		public static int main_app_invite_rule_2 = 2131820920;
		public static int main_app_invite_rule_2_content = 2131820921;
		public static int main_app_invite_rule_3 = 2131820922;
		public static int main_app_invite_rule_3_item = 2131820923;
		/**
		 * 即将开启
		 */
		public static int main_app_ji_jiang_open = 2131820924;
		public static int main_app_ji_xi_end = 2131820925;
		public static int main_app_ji_xi_zhouqi = 2131820926;
		public static int main_app_join_game = 2131820927;
		public static int main_app_join_record = 2131820928;
		public static int main_app_join_ta_fang = 2131820929;
		public static int main_app_join_time = 2131820930;
		public static int main_app_kill_appear = 2131820931;
		public static int main_app_kill_num = 2131820932;
		public static int main_app_kill_record = 2131820933;
		public static int main_app_kill_record_title = 2131820934;
		public static int main_app_kill_room = 2131820935;
		public static int main_app_killer = 2131820936;
		public static int main_app_lang_ran_ta_fang = 2131820937;
		/**
		 * 狼人
		 */
		public static int main_app_lang_ren = 2131820938;
		/**
		 * 多语言设置
		 */
		public static int main_app_language_setting = 2131820939;
		/**
		 * 等级
		 */
		public static int main_app_level = 2131820940;
		public static int main_app_lian_shang_wallet = 2131820941;
		public static int main_app_lian_shang_wallet_des = 2131820942;
		public static int main_app_lian_win_count = 2131820943;
		public static int main_app_life_value = 2131820944;
		public static int main_app_limit = 2131820945;
		public static int main_app_limit_record = 2131820946;
		public static int main_app_limit_start = 2131820947;
		public static int main_app_limit_v1 = 2131820948;
		public static int main_app_login = 2131820949;
		public static int main_app_login_now = 2131820950;
		public static int main_app_login_out = 2131820951;
		public static int main_app_login_success = 2131820952;
		public static int main_app_lottery_probability = 2131820953;
		public static int main_app_lottery_rule = 2131820954;
		public static int main_app_lottery_rule_content = 2131820955;
		public static int main_app_manage = 2131820956;
		public static int main_app_marker = 2131820957;
		public static int main_app_max = 2131820958;
		public static int main_app_max_not_be_zero = 2131820959;
		public static int main_app_max_not_dayu_total_amount = 2131820960;
		public static int main_app_max_not_dayu_total_num = 2131820961;
		public static int main_app_max_not_xiaoyu_min = 2131820962;
		public static int main_app_merchant_address_book_is_empty = 2131820963;
		public static int main_app_merchant_address_book_manage = 2131820964;
		public static int main_app_merchant_auth = 2131820965;
		public static int main_app_merchant_auth_des = 2131820966;
		public static int main_app_merchant_flag_apply = 2131820967;
		public static int main_app_merchant_quan_yi = 2131820968;
		public static int main_app_merchant_quan_yi_1 = 2131820969;
		public static int main_app_merchant_quan_yi_2 = 2131820970;
		public static int main_app_merchant_quan_yi_3 = 2131820971;
		public static int main_app_merchant_quan_yi_4 = 2131820972;
		public static int main_app_merchant_quan_yi_5 = 2131820973;
		public static int main_app_merchant_quan_yi_6 = 2131820974;
		public static int main_app_merchant_status_1 = 2131820975;
		public static int main_app_merchant_status_2 = 2131820976;
		public static int main_app_min = 2131820977;
		public static int main_app_min_buy = 2131820978;
		public static int main_app_min_not_be_zero = 2131820979;
		public static int main_app_min_not_dayu_max = 2131820980;
		public static int main_app_min_not_dayu_total_amount = 2131820981;
		public static int main_app_min_not_dayu_total_num = 2131820982;
		public static int main_app_min_num = 2131820983;
		public static int main_app_min_sell = 2131820984;
		public static int main_app_min_withdraw = 2131820985;
		/**
		 * 余额
		 */
		public static int main_app_mine_balance = 2131820986;
		/**
		 * 个人信息
		 */
		public static int main_app_mine_info = 2131820987;
		/**
		 * 挖矿
		 */
		public static int main_app_mining = 2131820988;
		public static int main_app_mining_des = 2131820989;
		public static int main_app_mining_directions_1 = 2131820990;
		public static int main_app_mining_directions_2 = 2131820991;
		public static int main_app_mining_record = 2131820992;
		public static int main_app_mining_uninstall = 2131820993;
		public static int main_app_mod_nickname = 2131820994;
		public static int main_app_mod_now = 2131820995;
		public static int main_app_mod_password = 2131820996;
		/**
		 * 修改支付密码
		 */
		public static int main_app_mod_payment_pwd = 2131820997;
		public static int main_app_mod_success = 2131820998;
		public static int main_app_msg_detail = 2131820999;
		public static int main_app_msg_is_empty = 2131821000;
		public static int main_app_msg_notification = 2131821001;
		public static int main_app_my_level = 2131821002;
		public static int main_app_my_pin_tu = 2131821003;
		public static int main_app_my_record = 2131821004;
		public static int main_app_my_select_room = 2131821005;
		public static int main_app_my_team_empty = 2131821006;
		public static int main_app_my_team_label_1 = 2131821007;
		public static int main_app_my_team_label_2 = 2131821008;
		public static int main_app_my_team_label_3 = 2131821009;
		public static int main_app_my_team_label_4 = 2131821010;
		public static int main_app_my_wallet = 2131821011;
		public static int main_app_name = 2131821012;
		public static int main_app_new_pwd = 2131821013;
		public static int main_app_next = 2131821014;
		public static int main_app_nickname = 2131821015;
		public static int main_app_normal_blind_box = 2131821016;
		public static int main_app_normal_user = 2131821017;
		public static int main_app_not_blind_box = 2131821018;
		public static int main_app_not_get = 2131821019;
		public static int main_app_not_on_the_list = 2131821020;
		public static int main_app_notification = 2131821021;
		public static int main_app_number_of_transactions = 2131821022;
		public static int main_app_number_of_transactions_people = 2131821023;
		public static int main_app_official = 2131821024;
		public static int main_app_official_website = 2131821025;
		public static int main_app_old_pwd = 2131821026;
		public static int main_app_open = 2131821027;
		public static int main_app_open_bank_name = 2131821028;
		/**
		 * 开启盲盒
		 */
		public static int main_app_open_blind_box = 2131821029;
		public static int main_app_open_blind_box_v1 = 2131821030;
		public static int main_app_order = 2131821031;
		public static int main_app_order_detail_prompt_1 = 2131821032;
		public static int main_app_order_detail_prompt_2 = 2131821033;
		public static int main_app_order_info = 2131821034;
		public static int main_app_order_limit_range = 2131821035;
		public static int main_app_order_no = 2131821036;
		public static int main_app_order_sheng_cheng = 2131821037;
		public static int main_app_output = 2131821038;
		public static int main_app_over_num = 2131821039;
		public static int main_app_pay_amount = 2131821040;
		public static int main_app_pay_failed = 2131821041;
		public static int main_app_pay_money_address = 2131821042;
		public static int main_app_payment = 2131821043;
		public static int main_app_payment_ing = 2131821044;
		public static int main_app_payment_pwd = 2131821045;
		public static int main_app_payment_pwd_confirm = 2131821046;
		public static int main_app_payment_pwd_new = 2131821047;
		public static int main_app_payment_pwd_old = 2131821048;
		public static int main_app_payment_pwd_prompt = 2131821049;
		public static int main_app_payment_type = 2131821050;
		public static int main_app_phone = 2131821051;
		public static int main_app_phone_num = 2131821052;
		public static int main_app_photo_album = 2131821053;
		public static int main_app_placement_time = 2131821054;
		public static int main_app_please_connect_wallet = 2131821055;
		public static int main_app_please_input_Invite_code = 2131821056;
		public static int main_app_please_select_bank_card = 2131821057;
		public static int main_app_please_select_shou_kuan_type = 2131821058;
		public static int main_app_please_top_up_num = 2131821059;
		/**
		 * 再按一次退出
		 */
		public static int main_app_press_again_to_exit = 2131821060;
		public static int main_app_previous = 2131821061;
		/**
		 * 单价
		 */
		public static int main_app_price = 2131821062;
		/**
		 * 买入单价从低到高
		 */
		public static int main_app_price_ascending_order = 2131821063;
		/**
		 * 卖出单价从高到低
		 */
		public static int main_app_price_descending_order = 2131821064;
		public static int main_app_privacy_agreement = 2131821065;
		public static int main_app_purchase_unit_price = 2131821066;
		public static int main_app_put_forward_time = 2131821067;
		public static int main_app_put_in = 2131821068;
		public static int main_app_put_in_backpack = 2131821069;
		public static int main_app_put_in_ss = 2131821070;
		public static int main_app_puzzle = 2131821071;
		public static int main_app_puzzle_exchange = 2131821072;
		public static int main_app_puzzle_exchange_not_price = 2131821073;
		/**
		 * 密码
		 */
		public static int main_app_pwd = 2131821074;
		public static int main_app_qi_xi_time = 2131821075;
		public static int main_app_qi_xian = 2131821076;
		public static int main_app_qian_dao = 2131821077;
		public static int main_app_qiandao_yao_qiu = 2131821078;
		/**
		 * 数量
		 */
		public static int main_app_quantity = 2131821079;
		public static int main_app_quantity_owned = 2131821080;
		public static int main_app_ranking_list = 2131821081;
		public static int main_app_ranking_list_prompt = 2131821082;
		public static int main_app_ranking_list_title = 2131821083;
		public static int main_app_ranking_list_win_count = 2131821084;
		/**
		 * 请先阅读并且同意
		 */
		public static int main_app_read_agree = 2131821085;
		public static int main_app_receive_money_address = 2131821086;
		public static int main_app_received_bank = 2131821087;
		/**
		 * 无需在收款银行中填写内容，如非银行开户人上传的承兑失败，需要在转账备注中填入XXX（银行开户人姓名）转入，否则将无法进行提现
		 */
		public static int main_app_received_bank_input = 2131821088;
		/**
		 * 收款开户行
		 */
		public static int main_app_received_bank_open = 2131821089;
		/**
		 * 无需在收款开户行中填写内容，如非银行开户人上传的承兑失败，需要在转账备注中填入XXX（银行开户人姓名）转入，否则将无法进行提现
		 */
		public static int main_app_received_bank_open_input = 2131821090;
		/**
		 * 收款姓名
		 */
		public static int main_app_received_name = 2131821091;
		/**
		 * 提款、充值的收款人姓名 请务必与银行卡开户人姓名保持一致
		 */
		public static int main_app_received_name_input = 2131821092;
		public static int main_app_recipient_id = 2131821093;
		public static int main_app_record = 2131821094;
		public static int main_app_record_is_empty = 2131821095;
		public static int main_app_register = 2131821096;
		public static int main_app_register_now = 2131821097;
		public static int main_app_register_success = 2131821098;
		public static int main_app_remaining = 2131821099;
		public static int main_app_remaining_payment_time = 2131821100;
		public static int main_app_remark = 2131821101;
		public static int main_app_ren_gou = 2131821102;
		public static int main_app_reset = 2131821103;
		public static int main_app_reset_now = 2131821104;
		public static int main_app_reset_payment_pwd = 2131821105;
		public static int main_app_reset_pwd = 2131821106;
		public static int main_app_reset_success = 2131821107;
		/**
		 * 奖励说明
		 */
		public static int main_app_reward_detail = 2131821108;
		public static int main_app_reward_num = 2131821109;
		public static int main_app_room_1 = 2131821110;
		public static int main_app_room_2 = 2131821111;
		public static int main_app_room_3 = 2131821112;
		public static int main_app_room_4 = 2131821113;
		public static int main_app_room_5 = 2131821114;
		public static int main_app_room_6 = 2131821115;
		public static int main_app_room_7 = 2131821116;
		public static int main_app_room_8 = 2131821117;
		public static int main_app_room_record = 2131821118;
		public static int main_app_room_record_title = 2131821119;
		public static int main_app_s_day = 2131821120;
		public static int main_app_save = 2131821121;
		public static int main_app_save_code = 2131821122;
		public static int main_app_save_success = 2131821123;
		/**
		 * 查看购买记录
		 */
		public static int main_app_see_buy_in_record = 2131821124;
		/**
		 * 查看购买记录
		 */
		public static int main_app_see_buy_record = 2131821125;
		public static int main_app_see_my_backpack = 2131821126;
		public static int main_app_see_sell_out_record = 2131821127;
		public static int main_app_see_sell_record = 2131821128;
		/**
		 * 查看申购记录
		 */
		public static int main_app_see_shengou_record = 2131821129;
		public static int main_app_see_withdraw_record = 2131821130;
		/**
		 * 查看转让记录
		 */
		public static int main_app_see_zhuan_rang_record = 2131821131;
		public static int main_app_select_acquirer = 2131821132;
		public static int main_app_select_area = 2131821133;
		public static int main_app_select_bank = 2131821134;
		public static int main_app_select_equipment = 2131821135;
		public static int main_app_select_network = 2131821136;
		public static int main_app_select_pay_type = 2131821137;
		/**
		 * 请选择出售数量
		 */
		public static int main_app_select_sell_num = 2131821138;
		public static int main_app_select_shou_kuan_type = 2131821139;
		public static int main_app_select_wallet_network = 2131821140;
		public static int main_app_self = 2131821141;
		public static int main_app_sell = 2131821142;
		public static int main_app_sell_failed = 2131821143;
		public static int main_app_sell_goods = 2131821144;
		public static int main_app_sell_limit = 2131821145;
		public static int main_app_sell_now = 2131821146;
		public static int main_app_sell_num = 2131821147;
		public static int main_app_sell_order_detail_prompt_1 = 2131821148;
		public static int main_app_sell_order_detail_prompt_2 = 2131821149;
		public static int main_app_sell_out = 2131821150;
		public static int main_app_sell_out_day_limit = 2131821151;
		public static int main_app_sell_out_failed = 2131821152;
		public static int main_app_sell_out_goods = 2131821153;
		public static int main_app_sell_out_limit = 2131821154;
		public static int main_app_sell_out_now = 2131821155;
		public static int main_app_sell_out_num = 2131821156;
		public static int main_app_sell_out_price = 2131821157;
		public static int main_app_sell_out_record = 2131821158;
		public static int main_app_sell_out_time = 2131821159;
		public static int main_app_sell_out_unit_price = 2131821160;
		public static int main_app_sell_price = 2131821161;
		public static int main_app_sell_record = 2131821162;
		public static int main_app_sell_time = 2131821163;
		public static int main_app_sell_total_amount = 2131821164;
		public static int main_app_sell_unit_price = 2131821165;
		public static int main_app_selled = 2131821166;
		public static int main_app_selled_out = 2131821167;
		public static int main_app_seller_info = 2131821168;
		public static int main_app_selling = 2131821169;
		public static int main_app_send_success = 2131821170;
		public static int main_app_session_count = 2131821171;
		public static int main_app_set_avatar_prompt = 2131821172;
		public static int main_app_set_success = 2131821173;
		public static int main_app_setting_name = 2131821174;
		public static int main_app_setting_payment_pwd = 2131821175;
		public static int main_app_share = 2131821176;
		public static int main_app_shengou = 2131821177;
		public static int main_app_shengou_now = 2131821178;
		public static int main_app_shengou_qixian = 2131821179;
		public static int main_app_shengou_record = 2131821180;
		public static int main_app_shengou_time = 2131821181;
		public static int main_app_shi_ji_num = 2131821182;
		public static int main_app_shnegou_price = 2131821183;
		public static int main_app_shou_kuan_type = 2131821184;
		public static int main_app_signed_in = 2131821185;
		public static int main_app_single_transaction_limit = 2131821186;
		public static int main_app_single_transaction_limit_bottom_prompt = 2131821187;
		public static int main_app_skip = 2131821188;
		public static int main_app_sort_default = 2131821189;
		public static int main_app_space_shard = 2131821190;
		public static int main_app_spal = 2131821191;
		public static int main_app_ss_da_tao_sha = 2131821192;
		public static int main_app_ss_income = 2131821193;
		public static int main_app_star = 2131821194;
		public static int main_app_status_done = 2131821195;
		public static int main_app_stay_tuned = 2131821196;
		public static int main_app_system_hint = 2131821197;
		public static int main_app_take_photo = 2131821198;
		public static int main_app_team_label_1 = 2131821199;
		public static int main_app_team_label_1_1 = 2131821200;
		public static int main_app_team_label_2 = 2131821201;
		public static int main_app_team_label_3 = 2131821202;
		public static int main_app_team_label_4 = 2131821203;
		public static int main_app_team_label_5 = 2131821204;
		public static int main_app_team_reward = 2131821205;
		public static int main_app_team_user = 2131821206;
		/**
		 * 期限
		 */
		public static int main_app_term = 2131821207;
		/**
		 * 他方
		 */
		public static int main_app_tf = 2131821208;
		public static int main_app_tf_game_record_des = 2131821209;
		public static int main_app_thhttn = 2131821210;
		public static int main_app_time = 2131821211;
		public static int main_app_to_select_sell_num = 2131821212;
		public static int main_app_top_up_bank = 2131821213;
		public static int main_app_top_up_prompt = 2131821214;
		public static int main_app_topup = 2131821215;
		public static int main_app_topup_amount = 2131821216;
		public static int main_app_topup_error = 2131821217;
		public static int main_app_topup_ing = 2131821218;
		public static int main_app_topup_record = 2131821219;
		public static int main_app_topup_success = 2131821220;
		public static int main_app_total_amount = 2131821221;
		public static int main_app_total_asset = 2131821222;
		public static int main_app_total_get = 2131821223;
		public static int main_app_total_income = 2131821224;
		/**
		 * 装备总价值
		 */
		public static int main_app_total_jiazhi = 2131821225;
		public static int main_app_total_life_value = 2131821226;
		public static int main_app_total_put_in = 2131821227;
		public static int main_app_transfer_by_bank = 2131821228;
		public static int main_app_transfer_detail = 2131821229;
		public static int main_app_transfer_fee = 2131821230;
		public static int main_app_transfer_record = 2131821231;
		/**
		 * 部队
		 */
		public static int main_app_troop = 2131821232;
		public static int main_app_twice_enter_inconsistent = 2131821233;
		public static int main_app_type = 2131821234;
		public static int main_app_uninstall_card_prompt = 2131821235;
		public static int main_app_uninstall_hero_prompt = 2131821236;
		public static int main_app_unit_price = 2131821237;
		public static int main_app_update_ing = 2131821238;
		public static int main_app_upload_pay_image = 2131821239;
		/**
		 * 使用
		 */
		public static int main_app_use = 2131821240;
		public static int main_app_use_ing = 2131821241;
		/**
		 * 普通用户
		 */
		public static int main_app_user = 2131821242;
		public static int main_app_user_agreement = 2131821243;
		public static int main_app_username = 2131821244;
		public static int main_app_ver_code = 2131821245;
		public static int main_app_wait_payment = 2131821246;
		public static int main_app_wait_sell = 2131821247;
		public static int main_app_wait_transfer = 2131821248;
		public static int main_app_wallet = 2131821249;
		public static int main_app_wallet_address = 2131821250;
		public static int main_app_wallet_balance = 2131821251;
		public static int main_app_wallet_connect = 2131821252;
		public static int main_app_wallet_connect_des = 2131821253;
		public static int main_app_wallet_network = 2131821254;
		public static int main_app_wallet_pay_prompt = 2131821255;
		public static int main_app_wallet_zhuan_zhang = 2131821256;
		public static int main_app_withdraw = 2131821257;
		/**
		 * 提现地址
		 */
		public static int main_app_withdraw_address = 2131821258;
		public static int main_app_withdraw_amount = 2131821259;
		public static int main_app_withdraw_bank = 2131821260;
		public static int main_app_withdraw_by_bank = 2131821261;
		public static int main_app_withdraw_error = 2131821262;
		public static int main_app_withdraw_ing = 2131821263;
		public static int main_app_withdraw_limit_failed = 2131821264;
		public static int main_app_withdraw_now = 2131821265;
		public static int main_app_withdraw_num = 2131821266;
		public static int main_app_withdraw_record = 2131821267;
		public static int main_app_withdraw_rule = 2131821268;
		/**
		 * 4、为预防冒充客服诈骗，请认准平台盖章，不要点开不明链接进行充值提现
		 */
		public static int main_app_withdraw_rule_content = 2131821269;
		public static int main_app_withdraw_success = 2131821270;
		public static int main_app_withdraw_time = 2131821271;
		public static int main_app_withdrawal_limit = 2131821272;
		public static int main_app_xiao_mei_num = 2131821273;
		public static int main_app_yesterday_income = 2131821274;
		public static int main_app_yi_jihuo = 2131821275;
		public static int main_app_yi_zhan_dou = 2131821276;
		public static int main_app_yi_zhuan_rang = 2131821277;
		/**
		 * 预估利息
		 */
		public static int main_app_yugu_lixi = 2131821278;
		public static int main_app_zan_wu_account = 2131821279;
		public static int main_app_zeng_yi_equipment = 2131821280;
		/**
		 * 战斗
		 */
		public static int main_app_zhan_dou = 2131821281;
		public static int main_app_zhan_dou_ing = 2131821282;
		public static int main_app_zhang_hao_login = 2131821283;
		public static int main_app_zhanli = 2131821284;
		public static int main_app_zhuan_rang = 2131821285;
		/**
		 * 限制
		 */
		public static int main_app_zhuan_rang_limit = 2131821286;
		public static int main_app_zhuan_rang_now = 2131821287;
		public static int main_app_zhuan_rang_num = 2131821288;
		public static int main_app_zhuan_rang_record = 2131821289;
		public static int main_app_zhuan_rang_time = 2131821290;
		/**
		 * 手动转账
		 */
		public static int main_app_zhuan_zhang_shoudong = 2131821291;
		public static int main_app_zhuan_zhang_shoudong_des = 2131821292;
		public static int main_app_zong_ji = 2131821293;
		public static int main_do_not_operate_frequently = 2131821294;
		public static int merchant_address_book = 2131821317;
		/**
		 * 我的
		 */
		public static int mine = 2131821318;
		/**
		 * 采矿
		 */
		public static int mining = 2131821319;
		public static int my_asset = 2131821382;
		/**
		 * 我的团队
		 */
		public static int my_team = 2131821383;
		public static int please_log_in_to_operate = 2131821390;
		public static int role_change = 2131821391;
		public static int update_content = 2131821422;
		public static int update_immediately = 2131821423;
		public static int version_updata = 2131821424;
	}

	public static final class style {

		private style() {
		}

		public static int Base_Theme_BttleRoyale = 2131886169;
		public static int Theme_BttleRoyale = 2131886680;
		public static int bottomAnimStyle = 2131887266;
		public static int tvRomeSSNum = 2131887268;
	}

	public static final class styleable {

		private styleable() {
		}

		public static int[] CirclePercentView = { 2130903291, 2130903292, 2130903293, 2130903294, 2130903295,
				2130903296, 2130903695 };
		/**
		 * 背景颜色
		 */
		public static int CirclePercentView_circleBgColor = 0;
		/**
		 * 蔟变结束色
		 */
		public static int CirclePercentView_circleEndColor = 1;
		/**
		 * 设置是否开启蔟变色
		 */
		public static int CirclePercentView_circleIsGradient = 2;
		/**
		 * 进度条颜色
		 */
		public static int CirclePercentView_circleProgressColor = 3;
		/**
		 * 圆圈半径
		 */
		public static int CirclePercentView_circleRadius = 4;
		/**
		 * 蔟变起始色
		 */
		public static int CirclePercentView_circleStartColor = 5;
		/**
		 * 进度背景色
		 */
		public static int CirclePercentView_innerCircleBgColor = 6;
		public static int[] StatusView = { 2130903582 };
		/**
		 * 设置内容是否适应布局，只适用于沉浸式布局
		 */
		public static int StatusView_fitsView = 0;
		public static int[] StrokeTextView = { 2130904233, 2130904234 };
		/**
		 * 描边颜色
		 */
		public static int StrokeTextView_stv_strokeColor = 0;
		/**
		 * 描边宽度
		 */
		public static int StrokeTextView_stv_strokeWidth = 1;
		/**
		 * 验证码输入框 ui
		 *   <p>
		 *   可以设置 大小、每一个输入框的宽高、设置输入框的背景 drawable
		 * 
		 */
		public static int[] VerificationCodeInputView = { 2130903212, 2130903213, 2130903214, 2130903215,
				2130903216 };
		/**
		 * 开启输入框的 drawable
		 */
		public static int VerificationCodeInputView_box_drawable_focus = 0;
		/**
		 * 常规状态下的输入框的 drawable
		 */
		public static int VerificationCodeInputView_box_drawable_normal = 1;
		/**
		 * 每一个输入框的高度
		 */
		public static int VerificationCodeInputView_box_height = 2;
		/**
		 * 设置有几个输入框
		 */
		public static int VerificationCodeInputView_box_size = 3;
		/**
		 * 每一个输入框的宽度
		 */
		public static int VerificationCodeInputView_box_width = 4;
	}

	public static final class xml {

		private xml() {
		}

		public static int backup_rules = 2132017152;
		public static int data_extraction_rules = 2132017153;
	}
}
