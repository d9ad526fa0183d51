package com.dorletor.dfmzsg.jllgz;

public final class R {

    public static final class attr {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2130968576;
        public static final int activity_vertical_margin = 2130968577;
    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int bg_name = 2130837506;
        public static final int bg_number = 2130837507;
        public static final int btn_login = 2130837508;
        public static final int change_account = 2130837509;
        public static final int coin = 2130837510;
        public static final int footerlogo = 2130837511;
        public static final int ic_launcher = 2130837505;
        public static final int login = 2130837512;
        public static final int logout = 2130837513;
        public static final int main_bg = 2130837514;
        public static final int mainlogo = 2130837515;
        public static final int pay = 2130837516;
        public static final int pay100g = 2130837517;
        public static final int portrait = 2130837518;
        public static final int prompt = 2130837519;
        public static final int qk_game_load01 = 2130837520;
        public static final int qk_game_load02 = 2130837521;
        public static final int qk_game_load03 = 2130837522;
        public static final int qk_game_load04 = 2130837523;
        public static final int qk_game_load05 = 2130837524;
        public static final int qk_game_load06 = 2130837525;
        public static final int qk_game_load07 = 2130837526;
        public static final int qk_game_load08 = 2130837527;
        public static final int qk_game_loadbg = 2130837528;
        public static final int qk_game_loading = 2130837529;
        public static final int recharge = 2130837530;
        public static final int recharge100g = 2130837531;
        public static final int sfonlie_splash_image_0 = 2130837532;
        public static final int sfonlie_splash_image_1 = 2130837533;
        public static final int sfonlie_splash_image_2 = 2130837534;
        public static final int yijie_pay_extend = 2130837535;
        public static final int yijie_role = 2130837536;
    }

    public static final class id {
        public static final int btn_account_login = 2131165211;
        public static final int btn_layout = 2131165210;
        public static final int cancel = 2131165207;
        public static final int confirm = 2131165206;
        public static final int gameLoginBtn = 2131165184;
        public static final int gamePayBtn = 2131165185;
        public static final int main_viewpager = 2131165201;
        public static final int qk_img_loading = 2131165208;
        public static final int s_itemname = 2131165203;
        public static final int s_yijie_extendpay_remain = 2131165205;
        public static final int s_yijie_extendpay_waresid = 2131165204;
        public static final int sf_account = 2131165190;
        public static final int sf_account_pic = 2131165191;
        public static final int sf_accountname = 2131165192;
        public static final int sf_cancel = 2131165189;
        public static final int sf_changeaccount = 2131165193;
        public static final int sf_chargebutton = 2131165194;
        public static final int sf_chargetype = 2131165186;
        public static final int sf_confirm = 2131165188;
        public static final int sf_extendpay = 2131165199;
        public static final int sf_itemname = 2131165187;
        public static final int sf_pay = 2131165196;
        public static final int sf_pay100 = 2131165197;
        public static final int sf_paytype = 2131165202;
        public static final int sf_recharge = 2131165195;
        public static final int sf_recharge100 = 2131165198;
        public static final int sf_role = 2131165200;
        public static final int sf_set_data_key = 2131165209;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int chargedialog = 2130903041;
        public static final int chargeviewlayout = 2130903042;
        public static final int demomain = 2130903043;
        public static final int extend_pay_dialog = 2130903044;
        public static final int paydialog = 2130903045;
        public static final int qk_game_view_loading = 2130903046;
        public static final int sf_role_dialog = 2130903047;
        public static final int userloginlayout = 2130903048;
    }

    public static final class mipmap {
        public static final int game_sanguo_splash = 2131230720;
    }

    public static final class string {
        public static final int SDK_init_fail = 2131034120;
        public static final int action_settings = 2131034119;
        public static final int app_name = 2131034113;
        public static final int charge_fail = 2131034125;
        public static final int daibi = 2131034136;
        public static final int goldenum = 2131034137;
        public static final int hello = 2131034112;
        public static final int loginSdk = 2131034114;
        public static final int login_success = 2131034122;
        public static final int login_title = 2131034116;
        public static final int login_wait = 2131034121;
        public static final int loginimage_contentdes = 2131034131;
        public static final int network_fail = 2131034126;
        public static final int paySdk = 2131034115;
        public static final int pay_tip = 2131034140;
        public static final int recharge_info = 2131034143;
        public static final int recharge_tip = 2131034139;
        public static final int recharge_title = 2131034141;
        public static final int switch_success = 2131034123;
        public static final int titleBar_left_button = 2131034117;
        public static final int titleBar_right_button = 2131034118;
        public static final int update_content = 2131034128;
        public static final int update_imme = 2131034129;
        public static final int update_later = 2131034130;
        public static final int update_title = 2131034127;
        public static final int version_check_fail = 2131034124;
        public static final int welcome_info = 2131034132;
        public static final int yijie_accountname = 2131034138;
        public static final int yijie_cancel = 2131034148;
        public static final int yijie_changeaccount = 2131034135;
        public static final int yijie_confirm = 2131034147;
        public static final int yijie_extend_pay_title = 2131034150;
        public static final int yijie_extend_remain = 2131034152;
        public static final int yijie_extend_waresid = 2131034151;
        public static final int yijie_hint = 2131034149;
        public static final int yijie_name = 2131034146;
        public static final int yijie_name_info = 2131034145;
        public static final int yijie_pay_info = 2131034144;
        public static final int yijie_pay_title = 2131034142;
        public static final int yijie_recharge = 2131034133;
        public static final int yijie_role_set_data_key = 2131034155;
        public static final int yijie_role_set_data_title = 2131034154;
        public static final int yijie_role_title = 2131034153;
        public static final int yijiepay = 2131034134;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099650;
        public static final int AppTheme = 2131099651;
        public static final int mf_item_margin_style = 2131099648;
        public static final int qk_game_style_loading = 2131099649;
    }
}
