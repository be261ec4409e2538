package com.example.kapricornbiotech;

public final class R {

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int scale_fade_in = 2130837549; // 0x7f02002d: aapt v1 keeps 0x7f01 for attr, so the anim type sits at 0x7f02
        public static int slide_up_fade_in = 2130772014;
        public static int zoom_in_fade_in = 2130772015;

        private anim() {
        }
    }

    public static final class array {
        public static int unit_options = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int Grey = 2131099648;
        public static int PURPLE = 2131099649;
        public static int black = 2131099683;
        public static int border_gray = 2131099684;
        public static int bottom_nav_item_color = 2131099685;
        public static int gray_dark = 2131099746;
        public static int gray_light = 2131099747;
        public static int logout_red = 2131099750;
        public static int purple_200 = 2131100415;
        public static int purple_500 = 2131100416;
        public static int purple_700 = 2131100417;
        public static int text_dark_gray = 2131100430;
        public static int white = 2131100433;

        private color() {
        }
    }

    public static final class dimen {
        public static int _10sdp = 2131165195;
        public static int _10ssp = 2131165196;
        public static int _11ssp = 2131165208;
        public static int _12sdp = 2131165219;
        public static int _12ssp = 2131165220;
        public static int _13ssp = 2131165232;
        public static int _14ssp = 2131165244;
        public static int _15sdp = 2131165255;
        public static int _1sdp = 2131165305;
        public static int _20sdp = 2131165317;
        public static int _2sdp = 2131165427;
        public static int _30sdp = 2131165439;
        public static int _3sdp = 2131165549;
        public static int _4sdp = 2131165671;
        public static int _50sdp = 2131165683;
        public static int _5sdp = 2131165793;
        public static int _6sdp = 2131165816;
        public static int _8ssp = 2131165861;
        public static int _9ssp = 2131165883;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int back = 2131230842;
        public static int baseline_email_24 = 2131230843;
        public static int baseline_lock_24 = 2131230844;
        public static int blaack_dropdown = 2131230845;
        public static int border_box = 2131230846;
        public static int button_background = 2131230855;
        public static int calendar = 2131230856;
        public static int calender_black = 2131230857;
        public static int cancel = 2131230858;
        public static int capsule = 2131230859;
        public static int circle_background = 2131230860;
        public static int circle_minus_button = 2131230861;
        public static int cross = 2131230862;
        public static int dashboard_item_bg = 2131230863;
        public static int doctor = 2131230869;
        public static int doctor_img = 2131230870;
        public static int dropdown = 2131230871;
        public static int edit_text_background = 2131230872;
        public static int edittext_border = 2131230873;
        public static int filter_product = 2131230874;
        public static int frame_dash = 2131230875;
        public static int groupdashboard = 2131230876;
        public static int helpcircle = 2131230877;
        public static int home = 2131230878;
        public static int hospital = 2131230879;
        public static int ic_launcher_background = 2131230890;
        public static int ic_launcher_foreground = 2131230891;
        public static int location = 2131230901;
        public static int logo = 2131230902;
        public static int logout = 2131230903;
        public static int myprofile = 2131230962;
        public static int order = 2131230977;
        public static int page = 2131230978;
        public static int phone = 2131230979;
        public static int placeholder = 2131230980;
        public static int popup_background = 2131230981;
        public static int product = 2131230982;
        public static int profile = 2131230983;
        public static int profiledashboard = 2131230984;
        public static int purple_banner_bg = 2131230985;
        public static int quantity_background = 2131230986;
        public static int rounded_button = 2131230987;
        public static int rounded_spinner_background = 2131230988;
        public static int screen = 2131230989;
        public static int setting = 2131230990;
        public static int settingdashboard = 2131230991;
        public static int side_nav_bar = 2131230992;
        public static int sidemenulogo = 2131230993;
        public static int special_doctor = 2131230994;
        public static int status_meeting = 2131230995;
        public static int undraw_certification_re_ifll = 2131230999;
        public static int undraw_educator_re_s3jk = 2131231000;
        public static int undraw_online_learning_re_qw08 = 2131231001;

        private drawable() {
        }
    }

    public static final class id {
        public static int Meetings = 2131296262;
        public static int Product_Galerry = 2131296264;
        public static int Setting = 2131296270;
        public static int UpdatePassword = 2131296273;
        public static int UserProfile = 2131296274;
        public static int address = 2131296333;
        public static int allDoctor = 2131296337;
        public static int allProducts = 2131296338;
        public static int app_logo = 2131296345;
        public static int arrow = 2131296347;
        public static int bottom_large_image = 2131296363;
        public static int bottom_navigation = 2131296364;
        public static int brandName = 2131296369;
        public static int brand_name = 2131296370;
        public static int btnBack = 2131296371;
        public static int btnGetStarted = 2131296372;
        public static int btnListMeetings = 2131296373;
        public static int btnNext = 2131296374;
        public static int btnProceed = 2131296375;
        public static int btnScheduleMeeting = 2131296376;
        public static int btnSkip = 2131296377;
        public static int btn_add_product_to_cart = 2131296378;
        public static int btn_add_products = 2131296379;
        public static int btn_back = 2131296380;
        public static int btn_close = 2131296381;
        public static int btn_generate_quotation = 2131296382;
        public static int btn_menu = 2131296383;
        public static int btn_remove_item = 2131296384;
        public static int btn_schedule_meeting = 2131296385;
        public static int btn_selectproduct = 2131296386;
        public static int btn_update_meeting_status = 2131296387;
        public static int btn_update_profile = 2131296388;
        public static int card_logout = 2131296393;
        public static int card_profile = 2131296394;
        public static int card_settings = 2131296395;
        public static int card_unified_details = 2131296396;
        public static int confirmPassword = 2131296417;
        public static int contact_number = 2131296420;
        public static int container = 2131296421;
        public static int container_for_doctors_list = 2131296422;
        public static int container_greeting = 2131296423;
        public static int custom_drawer_container = 2131296435;
        public static int date_picker = 2131296437;
        public static int dialogRoot = 2131296450;
        public static int divider_header = 2131296459;
        public static int doctor_address = 2131296460;
        public static int doctor_appointment_date = 2131296461;
        public static int doctor_contact = 2131296462;
        public static int doctor_info_and_button_section = 2131296463;
        public static int doctor_info_layout = 2131296464;
        public static int doctor_name = 2131296465;
        public static int doctor_or_product_image = 2131296466;
        public static int doctors_contact = 2131296467;
        public static int doctors_name = 2131296468;
        public static int doctors_recycler_view = 2131296469;
        public static int doctors_specialization = 2131296470;
        public static int dotsIndicator = 2131296471;
        public static int drawer_layout = 2131296480;
        public static int emailInput = 2131296490;
        public static int email_input = 2131296491;
        public static int et_add_amount = 2131296498;
        public static int et_doctor_specialization = 2131296499;
        public static int et_email = 2131296500;
        public static int et_fullname = 2131296501;
        public static int et_mobile_number = 2131296502;
        public static int et_reason = 2131296503;
        public static int et_search_product = 2131296504;
        public static int et_username = 2131296505;
        public static int filter_icon = 2131296514;
        public static int footer = 2131296523;
        public static int forgotPassword = 2131296525;
        public static int fragment_container_order_placed = 2131296526;
        public static int fullScreenImageView = 2131296529;
        public static int greeting_text = 2131296541;
        public static int group_main = 2131296543;
        public static int group_settings = 2131296544;
        public static int header_user_email = 2131296548;
        public static int header_user_name = 2131296549;
        public static int help = 2131296550;
        public static int home = 2131296553;
        public static int hospital_name = 2131296558;
        public static int included_doctor_details_card = 2131296567;
        public static int included_product_image_section = 2131296568;
        public static int layout_settings_item = 2131296580;
        public static int list_of_products_subtitle = 2131296589;
        public static int ll_category_dropdown = 2131296590;
        public static int ll_contact_number = 2131296591;
        public static int ll_order_from_doctor = 2131296592;
        public static int ll_product_list_container = 2131296593;
        public static int ll_table_header = 2131296594;
        public static int ll_total_bill = 2131296595;
        public static int loading_progress_bar = 2131296596;
        public static int loginBtn = 2131296597;
        public static int logoImage = 2131296598;
        public static int logout = 2131296599;
        public static int main_profile_layout = 2131296601;
        public static int manufacturer = 2131296602;
        public static int meeting_date = 2131296628;
        public static int meeting_update_button = 2131296629;
        public static int metting = 2131296631;
        public static int nav_Product = 2131296665;
        public static int nav_dashboard = 2131296666;
        public static int nav_doctors = 2131296667;
        public static int nav_help = 2131296668;
        public static int nav_logout = 2131296669;
        public static int nav_schedule = 2131296670;
        public static int nav_settings_parent = 2131296671;
        public static int nav_view = 2131296672;
        public static int navigation_view = 2131296680;
        public static int newPassword = 2131296684;
        public static int no_doctors_found_text = 2131296687;
        public static int no_products_message = 2131296688;
        public static int oldPassword = 2131296696;
        public static int otpInput = 2131296713;
        public static int pack_size = 2131296717;
        public static int password_input = 2131296724;
        public static int product = 2131296735;
        public static int productName = 2131296736;
        public static int product_checkbox = 2131296737;
        public static int product_image = 2131296738;
        public static int product_name = 2131296739;
        public static int products_loading_progress = 2131296740;
        public static int products_no_products_message = 2131296741;
        public static int products_recycler_view = 2131296742;
        public static int products_recyclerview = 2131296743;
        public static int profile = 2131296744;
        public static int profile_image = 2131296745;
        public static int radioGroup = 2131296749;
        public static int radio_group_meeting_status = 2131296750;
        public static int radio_order_placed = 2131296751;
        public static int radio_reschedule = 2131296752;
        public static int rb_select_product = 2131296754;
        public static int recyclerViewProducts = 2131296756;
        public static int refresh_doctors_button = 2131296757;
        public static int rv_dialog_product_list = 2131296766;
        public static int rv_product_list_container = 2131296767;
        public static int search_button = 2131296780;
        public static int search_edit_text = 2131296783;
        public static int sendButton = 2131296792;
        public static int signupText = 2131296799;
        public static int specialization = 2131296811;
        public static int spinner_meeting_status_update = 2131296812;
        public static int spinner_unit = 2131296813;
        public static int status_meeting_cancel = 2131296830;
        public static int status_meeting_complete = 2131296831;
        public static int status_reschedule_request = 2131296832;
        public static int submitButton = 2131296836;
        public static int submitOtpButton = 2131296837;
        public static int swipe_refresh_layout = 2131296840;
        public static int swipe_refresh_layout_products = 2131296841;
        public static int textSubtitle = 2131296862;
        public static int textTitle = 2131296863;
        public static int text_spinner = 2131296868;
        public static int til_email = 2131296875;
        public static int til_fullname = 2131296876;
        public static int til_meeting_status_update = 2131296877;
        public static int til_mobile_number = 2131296878;
        public static int til_reason_reschedule = 2131296879;
        public static int til_username = 2131296880;
        public static int title_text = 2131296885;
        public static int toolbar = 2131296887;
        public static int top_section_container = 2131296890;
        public static int tvMeetingTitle = 2131296903;
        public static int tv_address_label = 2131296904;
        public static int tv_amount = 2131296905;
        public static int tv_contact_number_label = 2131296906;
        public static int tv_date_label = 2131296907;
        public static int tv_dialog_packing = 2131296908;
        public static int tv_dialog_product_name = 2131296909;
        public static int tv_dialog_product_type = 2131296910;
        public static int tv_dialog_quantity = 2131296911;
        public static int tv_doctor_name = 2131296912;
        public static int tv_doctor_name_label = 2131296913;
        public static int tv_generated_meeting_id = 2131296914;
        public static int tv_hospital_address = 2131296915;
        public static int tv_hospital_name = 2131296916;
        public static int tv_hospital_name_label = 2131296917;
        public static int tv_meeting_id_display = 2131296918;
        public static int tv_meeting_status_title = 2131296919;
        public static int tv_no_products_message = 2131296920;
        public static int tv_order_by = 2131296921;
        public static int tv_order_from_label = 2131296922;
        public static int tv_order_placed_title = 2131296923;
        public static int tv_ordered_products_label = 2131296924;
        public static int tv_packing = 2131296925;
        public static int tv_phone_number = 2131296926;
        public static int tv_price = 2131296927;
        public static int tv_product_name = 2131296928;
        public static int tv_profile_title = 2131296929;
        public static int tv_qty = 2131296930;
        public static int tv_received_meeting_id = 2131296931;
        public static int tv_schedule_meeting_title = 2131296932;
        public static int tv_select_meeting_status_label = 2131296933;
        public static int tv_selected_category = 2131296934;
        public static int tv_sn = 2131296935;
        public static int tv_specialization_label = 2131296936;
        public static int tv_total_amount = 2131296937;
        public static int tv_unit = 2131296938;
        public static int user_designation = 2131296944;
        public static int user_name = 2131296945;
        public static int user_profile = 2131296946;
        public static int viewPager = 2131296949;
        public static int viewPagerImageViewer = 2131296950;
        public static int view_details_button = 2131296951;
        public static int walk_description = 2131296961;
        public static int walk_image = 2131296962;
        public static int walk_title = 2131296963;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_dashboard = 2131492892;
        public static int activity_forget_password = 2131492893;
        public static int activity_image_viewer = 2131492894;
        public static int activity_login = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_meeting = 2131492897;
        public static int activity_password_proceed = 2131492898;
        public static int activity_product = 2131492899;
        public static int activity_profile = 2131492900;
        public static int activity_profile_forget_password = 2131492901;
        public static int activity_schedule_meeting = 2131492902;
        public static int activity_selected_products = 2131492903;
        public static int activity_update_meeting = 2131492904;
        public static int activity_update_password = 2131492905;
        public static int activity_view_profile = 2131492906;
        public static int activity_walkthrough = 2131492907;
        public static int activity_walkthrough_item = 2131492908;
        public static int add_product = 2131492909;
        public static int doctor_details_card = 2131492926;
        public static int doctor_pop_filter = 2131492927;
        public static int fragment_order_placed = 2131492929;
        public static int item_dialog_product_row = 2131492932;
        public static int item_doctor = 2131492933;
        public static int item_full_screen_image = 2131492934;
        public static int item_product = 2131492935;
        public static int item_select_product_with_checkbox = 2131492936;
        public static int large_image_item = 2131492937;
        public static int meeting_pop_filter = 2131492957;
        public static int menu_dropdown_toggle = 2131492958;
        public static int nav_footer = 2131492991;
        public static int nav_header = 2131492992;
        public static int open_doctor_details = 2131492999;
        public static int otp_verification_dialog = 2131493000;
        public static int popup_filter = 2131493001;
        public static int product_item = 2131493002;
        public static int product_selection_filter = 2131493003;
        public static int show_select_products = 2131493008;
        public static int side_menu = 2131493009;
        public static int specialization_image = 2131493011;
        public static int spinner_item_black = 2131493012;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_menu = 2131623936;
        public static int menu = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;
        public static int close_nav = 2131820591;
        public static int doctor_name_placeholder = 2131820592;
        public static int hello_blank_fragment = 2131820598;
        public static int hospital_address_placeholder = 2131820600;
        public static int hospital_name_placeholder = 2131820601;
        public static int open_nav = 2131820704;
        public static int order_by_placeholder = 2131820705;
        public static int phone_number_placeholder = 2131820711;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_KapricornBiotech = 2131886169;
        public static int BlackDatePickerDialogTheme = 2131886368;
        public static int BlackDialogButton = 2131886369;
        public static int KapricornButton = 2131886373;
        public static int RoundedDialog = 2131886408;
        public static int SpinnerNoArrow = 2131886488;
        public static int Theme_KapricornBiotech = 2131886637;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }

    private R() {
    }
}
