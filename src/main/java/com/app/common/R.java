package com.app.common;

public final class R {
    private R() {}

    public static final class anim {
        public static int anim_translate_bottom_in = 2130771980;
        public static int anim_translate_bottom_out = 2130771981;
        public static int fade_in = 2130771998;
        public static int fade_out = 2130772000;
        public static int vf_in_bottom_top = 2130772018;
        public static int vf_out_top_bottom = 2130772019;

        private anim() {}
    }

    public static final class attr {
        public static int album_dropdown_count_color = 2130903084;
        public static int album_dropdown_title_color = 2130903085;
        public static int album_element_color = 2130903086;
        public static int album_emptyView = 2130903087;
        public static int album_emptyView_textColor = 2130903088;
        public static int album_thumbnail_placeholder = 2130903089;
        public static int bottomToolbar_apply_textColor = 2130903198;
        public static int bottomToolbar_bg = 2130903199;
        public static int bottomToolbar_preview_textColor = 2130903200;
        public static int capture_textColor = 2130903234;
        public static int item_checkCircle_backgroundColor = 2130903701;
        public static int item_checkCircle_borderColor = 2130903702;
        public static int item_placeholder = 2130903703;
        public static int listPopupWindowStyle = 2130903833;
        public static int page_bg = 2130904007;
        public static int preview_bottomToolbar_apply_textColor = 2130904041;
        public static int preview_bottomToolbar_back_textColor = 2130904042;
        public static int toolbar = 2130904399;
        public static int update_max = 2130904437;
        public static int update_normalColor = 2130904438;
        public static int update_primaryColor = 2130904439;
        public static int update_progress = 2130904440;

        private attr() {}
    }

    public static final class color {
        public static int dracula_album_dropdown_count_text = 2131034210;
        public static int dracula_album_dropdown_thumbnail_placeholder = 2131034211;
        public static int dracula_album_dropdown_title_text = 2131034212;
        public static int dracula_album_empty_view = 2131034213;
        public static int dracula_album_popup_bg = 2131034214;
        public static int dracula_bottom_toolbar_apply = 2131034215;
        public static int dracula_bottom_toolbar_apply_text = 2131034216;
        public static int dracula_bottom_toolbar_apply_text_disable = 2131034217;
        public static int dracula_bottom_toolbar_bg = 2131034218;
        public static int dracula_bottom_toolbar_preview = 2131034219;
        public static int dracula_bottom_toolbar_preview_text = 2131034220;
        public static int dracula_bottom_toolbar_preview_text_disable = 2131034221;
        public static int dracula_capture = 2131034222;
        public static int dracula_item_checkCircle_backgroundColor = 2131034223;
        public static int dracula_item_checkCircle_borderColor = 2131034224;
        public static int dracula_item_placeholder = 2131034225;
        public static int dracula_page_bg = 2131034226;
        public static int dracula_preview_bottom_toolbar_apply = 2131034227;
        public static int dracula_preview_bottom_toolbar_apply_text = 2131034228;
        public static int dracula_preview_bottom_toolbar_apply_text_disable = 2131034229;
        public static int dracula_preview_bottom_toolbar_back_text = 2131034230;
        public static int dracula_primary = 2131034231;
        public static int dracula_primary_dark = 2131034232;
        public static int preview_bottom_size = 2131034896;
        public static int preview_bottom_toolbar_bg = 2131034897;
        public static int toastColorInfo = 2131034918;
        public static int zhihu_album_dropdown_count_text = 2131034922;
        public static int zhihu_album_dropdown_thumbnail_placeholder = 2131034923;
        public static int zhihu_album_dropdown_title_text = 2131034924;
        public static int zhihu_album_empty_view = 2131034925;
        public static int zhihu_album_popup_bg = 2131034926;
        public static int zhihu_bottom_toolbar_apply = 2131034927;
        public static int zhihu_bottom_toolbar_apply_text = 2131034928;
        public static int zhihu_bottom_toolbar_apply_text_disable = 2131034929;
        public static int zhihu_bottom_toolbar_bg = 2131034930;
        public static int zhihu_bottom_toolbar_preview = 2131034931;
        public static int zhihu_bottom_toolbar_preview_text = 2131034932;
        public static int zhihu_bottom_toolbar_preview_text_disable = 2131034933;
        public static int zhihu_capture = 2131034934;
        public static int zhihu_check_original_radio_disable = 2131034935;
        public static int zhihu_item_checkCircle_backgroundColor = 2131034936;
        public static int zhihu_item_checkCircle_borderColor = 2131034937;
        public static int zhihu_item_placeholder = 2131034938;
        public static int zhihu_page_bg = 2131034939;
        public static int zhihu_preview_bottom_toolbar_apply = 2131034940;
        public static int zhihu_preview_bottom_toolbar_apply_text = 2131034941;
        public static int zhihu_preview_bottom_toolbar_apply_text_disable = 2131034942;
        public static int zhihu_preview_bottom_toolbar_back_text = 2131034943;
        public static int zhihu_primary = 2131034944;
        public static int zhihu_primary_dark = 2131034945;

        private color() {}
    }

    public static final class dimen {
        public static int album_item_height = 2131099729;
        public static int common_activity_error_details_text_size = 2131099735;
        public static int customactivityoncrash_activity_horizontal_margin = 2131099743;
        public static int customactivityoncrash_activity_vertical_margin = 2131099744;
        public static int media_grid_size = 2131100234;
        public static int media_grid_spacing = 2131100235;

        private dimen() {}
    }

    public static final class drawable {
        public static int common_bg_ffffff_20 = 2131165315;
        public static int common_bg_toast = 2131165316;
        public static int common_error_image = 2131165317;
        public static int common_ic_arrow_back_white = 2131165318;
        public static int common_ic_scanner_corner = 2131165319;
        public static int common_ic_toast_error = 2131165320;
        public static int common_ic_toast_info = 2131165321;
        public static int common_ic_toast_success = 2131165322;
        public static int common_progress_horizontal_main = 2131165323;
        public static int common_scanner_line = 2131165324;
        public static int common_zxing_button = 2131165325;
        public static int common_zxing_circle_trans_black = 2131165326;
        public static int common_zxing_circle_trans_red = 2131165327;
        public static int common_zxing_circle_trans_selector = 2131165328;
        public static int common_zxing_scanner_light = 2131165329;
        public static int common_zxing_scanner_shadow = 2131165330;
        public static int ic_arrow_downward = 2131165340;
        public static int ic_arrow_drop_down_white_24dp = 2131165341;
        public static int ic_check_white_18dp = 2131165348;
        public static int ic_empty_dracula = 2131165351;
        public static int ic_empty_zhihu = 2131165352;
        public static int ic_gif = 2131165353;
        public static int ic_photo_camera_white_24dp = 2131165364;
        public static int ic_play_circle_outline_white_48dp = 2131165365;
        public static int ic_preview_radio_off = 2131165366;
        public static int ic_preview_radio_on = 2131165367;

        private drawable() {}
    }

    public static final class id {
        public static int album_cover = 2131296354;
        public static int album_media_count = 2131296355;
        public static int album_name = 2131296356;
        public static int auto_focus = 2131296374;
        public static int bottom_toolbar = 2131296389;
        public static int button_apply = 2131296411;
        public static int button_back = 2131296412;
        public static int button_preview = 2131296413;
        public static int check_view = 2131296427;
        public static int common_activity_image = 2131296451;
        public static int common_activity_more_info_button = 2131296452;
        public static int common_activity_restart_button = 2131296453;
        public static int container = 2131296457;
        public static int decode = 2131296477;
        public static int decode_failed = 2131296478;
        public static int decode_succeeded = 2131296479;
        public static int empty_view = 2131296517;
        public static int empty_view_content = 2131296518;
        public static int encode_failed = 2131296519;
        public static int encode_succeeded = 2131296520;
        public static int gif = 2131296583;
        public static int hint = 2131296595;
        public static int image_view = 2131296607;
        public static int ivBack = 2131296629;
        public static int iv_back = 2131296775;
        public static int iv_download = 2131296778;
        public static int launch_product_query = 2131296783;
        public static int media_thumbnail = 2131296931;
        public static int original = 2131297007;
        public static int originalLayout = 2131297008;
        public static int pager = 2131297014;
        public static int quit = 2131297038;
        public static int recyclerview = 2131297043;
        public static int restart_preview = 2131297046;
        public static int return_scan_result = 2131297048;
        public static int root = 2131297062;
        public static int selected_album = 2131297097;
        public static int size = 2131297108;
        public static int textView = 2131297173;
        public static int toast_icon = 2131297189;
        public static int toast_root = 2131297190;
        public static int toast_text = 2131297191;
        public static int toolbar = 2131297193;
        public static int top_toolbar = 2131297196;
        public static int video_duration = 2131297543;
        public static int video_play_button = 2131297544;
        public static int viewPager = 2131297545;

        private id() {}
    }

    public static final class layout {
        public static int activity_matisse = 2131492942;
        public static int activity_media_preview = 2131492943;
        public static int album_list_item = 2131492997;
        public static int common_activity_image_preview = 2131493000;
        public static int common_default_error_activity = 2131493001;
        public static int common_toast_layout = 2131493002;
        public static int fragment_media_selection = 2131493069;
        public static int fragment_preview_item = 2131493090;
        public static int media_grid_content = 2131493122;
        public static int media_grid_item = 2131493123;
        public static int photo_capture_item = 2131493162;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {}
    }

    public static final class raw {
        public static int mo_scanner_beep = 2131755008;

        private raw() {}
    }

    public static final class string {
        public static int album_name_all = 2131820575;
        public static int button_apply = 2131820593;
        public static int button_apply_default = 2131820594;
        public static int button_back = 2131820595;
        public static int button_ok = 2131820596;
        public static int button_original = 2131820597;
        public static int button_preview = 2131820598;
        public static int button_sure = 2131820599;
        public static int button_sure_default = 2131820600;
        public static int common_activity_close_app = 2131820612;
        public static int common_activity_error_details = 2131820613;
        public static int common_activity_error_details_clipboard_label = 2131820614;
        public static int common_activity_error_details_close = 2131820615;
        public static int common_activity_error_details_copied = 2131820616;
        public static int common_activity_error_details_copy = 2131820617;
        public static int common_activity_error_details_title = 2131820618;
        public static int common_activity_error_occurred_explanation = 2131820619;
        public static int common_activity_restart_app = 2131820620;
        public static int common_mine_setting_update_notify_msg = 2131820621;
        public static int common_qecode_hint = 2131820622;
        public static int common_start_download = 2131820623;
        public static int common_such_permission = 2131820624;
        public static int empty_text = 2131820629;
        public static int error_file_type = 2131820631;
        public static int error_no_video_activity = 2131820633;
        public static int error_over_count = 2131820634;
        public static int error_over_count_default = 2131820635;
        public static int error_over_original_count = 2131820636;
        public static int error_over_original_size = 2131820637;
        public static int error_over_quality = 2131820638;
        public static int error_type_conflict = 2131820639;
        public static int error_under_quality = 2131820640;
        public static int image_save_failed = 2131820656;
        public static int image_start_download = 2131820657;
        public static int photo_grid_capture = 2131821389;
        public static int successfully_saved_to = 2131821416;

        private string() {}
    }

    public static final class style {
        public static int CommonDialog = 2131886371;
        public static int CommonDialogDimZero = 2131886372;
        public static int Matisse_Dracula = 2131886393;
        public static int Matisse_Zhihu = 2131886394;
        public static int Popup_Dracula = 2131886409;
        public static int Popup_Zhihu = 2131886410;
        public static int Toolbar_Dracula = 2131886879;
        public static int Toolbar_Zhihu = 2131886880;
        public static int emptyStyleAppTheme = 2131887267;

        private style() {}
    }

    public static final class styleable {
        public static int UpdateProgressBar_update_max;
        public static int UpdateProgressBar_update_normalColor = 1;
        public static int UpdateProgressBar_update_primaryColor = 2;
        public static int UpdateProgressBar_update_progress = 3;
        public static int[] UpdateProgressBar = { 2130904437, 2130904438, 2130904439, 2130904440 };

        private styleable() {}
    }

    public static final class xml {
        public static int network_security_config = 2132017154;
        public static int provider_paths = 2132017155;

        private xml() {}
    }
}
