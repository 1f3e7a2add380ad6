package app.raltalin.com;

/**
 * Auto-generated resource ID class for this app module.
 */
public final class R {
    private R() {}

    public static final class anim {
        public static int bubble = 2130771992;
        public static int shake = 2130772017;
        public static int shake_v = 2130772018;
        public static int slide_up = 2130772019;

        private anim() {}
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;

        private array() {}
    }

    public static final class color {
        public static int black = 2131099681;
        public static int c1 = 2131099694;
        public static int c2 = 2131099695;
        public static int c3 = 2131099696;
        public static int cardlist = 2131099699;
        public static int carvtv = 2131099704;
        public static int drawer_logo = 2131099758;
        public static int drawer_txt = 2131099759;
        public static int fff = 2131099762;
        public static int iconColor = 2131099767;
        public static int mainBg = 2131100203;
        public static int nav_select = 2131100423;
        public static int nav_unselect = 2131100424;
        public static int selector_item_text_color = 2131100441;
        public static int white = 2131100450;

        private color() {}
    }

    public static final class drawable {
        public static int ad = 2131230839;
        public static int add = 2131230840;
        public static int arroba = 2131230844;
        public static int arrow = 2131230845;
        public static int balance_bg = 2131230848;
        public static int bank = 2131230849;
        public static int bell_ring = 2131230850;
        public static int bookmark = 2131230851;
        public static int bookmrk = 2131230852;
        public static int building = 2131230861;
        public static int car = 2131230862;
        public static int chart_line_up = 2131230863;
        public static int circular_checkbox = 2131230864;
        public static int comment = 2131230865;
        public static int custom_indicator = 2131230885;
        public static int empty = 2131230891;
        public static int exclamation = 2131230892;
        public static int exclamationm = 2131230893;
        public static int expiresoon = 2131230894;
        public static int file_pdf = 2131230895;
        public static int fire = 2131230896;
        public static int home = 2131230899;
        public static int ic_checkbox_checked = 2131230907;
        public static int ic_checkbox_unchecked = 2131230908;
        public static int ic_launcher_background = 2131230912;
        public static int ic_markoff = 2131230916;
        public static int ic_markon = 2131230917;
        public static int ic_on = 2131230922;
        public static int line = 2131230925;
        public static int loading = 2131230926;
        public static int menu = 2131230948;
        public static int office_building = 2131231000;
        public static int pin = 2131231003;
        public static int pp = 2131231004;
        public static int qq = 2131231005;
        public static int r100 = 2131231006;
        public static int rad10 = 2131231007;
        public static int rad10border = 2131231008;
        public static int rad10strock = 2131231009;
        public static int rad99 = 2131231010;
        public static int rad_distrc = 2131231011;
        public static int ranking = 2131231012;
        public static int resentbg = 2131231013;
        public static int right_arrow = 2131231014;
        public static int robotic_arm = 2131231015;
        public static int share = 2131231016;
        public static int ssc = 2131231017;
        public static int tagbg = 2131231018;
        public static int tel = 2131231019;
        public static int track = 2131231023;
        public static int train = 2131231024;
        public static int truck_loading = 2131231025;
        public static int underline = 2131231026;
        public static int update_error = 2131231027;
        public static int vac = 2131231028;
        public static int wbbg = 2131231029;
        public static int wblogo = 2131231030;
        public static int raltalin_logo = 2131231031;

        private drawable() {}
    }

    public static final class font {
        public static int alata = 2131296256;
        public static int archivo = 2131296257;
        public static int changa_extralight = 2131296258;

        private font() {}
    }

    public static final class id {
        public static int Ad_play_web_ll = 2131361793;
        public static int Astate_Company_DaysLeft = 2131361794;
        public static int Astate_Company_NewDay_ID = 2131361795;
        public static int Bank_cv = 2131361798;
        public static int BasicEdu_rv = 2131361799;
        public static int Block__Open_pdfLink_ll = 2131361800;
        public static int Company_Name = 2131361802;
        public static int Count_eng = 2131361803;
        public static int DateID = 2131361804;
        public static int DistRv = 2131361805;
        public static int Driver_cv = 2131361806;
        public static int Edu_rv = 2131361807;
        public static int EngRv = 2131361808;
        public static int Health_rv = 2131361810;
        public static int Location_org = 2131361811;
        public static int Nam_Eng = 2131361814;
        public static int Nativ = 2131361815;
        public static int NewItemNumberL = 2131361816;
        public static int Open_PDF_progressBar = 2131361817;
        public static int PostCard = 2131361818;
        public static int Railawy_cv = 2131361819;
        public static int ShowAlertThese_VersionTxt = 2131361825;
        public static int State_viewAll = 2131361826;
        public static int TagzRv = 2131361829;
        public static int TitleID = 2131361830;
        public static int a = 2131361831;
        public static int aState_info_recent_RV = 2131361832;
        public static int ad_advertiser = 2131361890;
        public static int ad_app_icon = 2131361891;
        public static int ad_body = 2131361892;
        public static int ad_call_to_action = 2131361893;
        public static int ad_headline = 2131361894;
        public static int ad_media = 2131361895;
        public static int ad_price = 2131361896;
        public static int ad_stars = 2131361897;
        public static int ad_store = 2131361898;
        public static int alert_logo_iv = 2131361903;
        public static int applybtn = 2131361913;
        public static int applytv = 2131361914;
        public static int asdsd = 2131361917;
        public static int b = 2131361924;
        public static int balance_ll = 2131361925;
        public static int balance_open = 2131361926;
        public static int banalce_View_holder_ll = 2131361927;
        public static int bank_TN_id = 2131361928;
        public static int blue_bg_rl = 2131361936;
        public static int bmNumber = 2131361937;
        public static int bmNumber1 = 2131361938;
        public static int booknmark_rv = 2131361939;
        public static int btmnav = 2131361950;
        public static int btn_update = 2131361951;
        public static int btnad = 2131361952;
        public static int buttonBookmark_ID = 2131361953;
        public static int ca11 = 2131361955;
        public static int company_org = 2131361980;
        public static int defaultText = 2131362002;
        public static int district = 2131362019;
        public static int districtCount = 2131362020;
        public static int districtNam = 2131362021;
        public static int drawer_layout = 2131362030;
        public static int driver_TN_id = 2131362031;
        public static int edu_container = 2131362040;
        public static int educationTextView = 2131362041;
        public static int engBox_ll = 2131362046;
        public static int feedback = 2131362054;
        public static int filename = 2131362055;
        public static int fl_adplaceholder = 2131362066;
        public static int groupD_TN_id = 2131362081;
        public static int groupD_cv = 2131362082;
        public static int hdisclaimer = 2131362086;
        public static int healthBox_ll = 2131362088;
        public static int health_cv = 2131362089;
        public static int hlight = 2131362092;
        public static int hpolicy_link = 2131362098;
        public static int idNestedSV = 2131362102;
        public static int imageView = 2131362107;
        public static int img_org = 2131362108;
        public static int iti_TN_id = 2131362117;
        public static int iti_show = 2131362118;
        public static int lastdate = 2131362122;
        public static int lastdate_TN_id = 2131362123;
        public static int lastdate__JobTopic = 2131362124;
        public static int lastdate_state_cv = 2131362125;
        public static int load_more = 2131362136;
        public static int load_moreR = 2131362137;
        public static int load_more_buttonByHome_Expired = 2131362138;
        public static int load_morebb = 2131362139;
        public static int logo_ud = 2131362141;
        public static int main_layout = 2131362144;
        public static int match_count = 2131362148;
        public static int nav_Organization = 2131362205;
        public static int nav_home = 2131362207;
        public static int nav_railway = 2131362209;
        public static int nav_view = 2131362210;
        public static int nodata = 2131362223;
        public static int notice_tv = 2131362227;
        public static int old_v_user = 2131362236;
        public static int pdfonly_id = 2131362265;
        public static int placeholder = 2131362269;
        public static int posttiming_ll = 2131362272;
        public static int progressBarID = 2131362274;
        public static int psc__JobTopic = 2131362277;
        public static int rail_rv = 2131362279;
        public static int railpop_ll = 2131362280;
        public static int rayway_TN_id = 2131362282;
        public static int recyclerView = 2131362284;
        public static int reset = 2131362286;
        public static int rv_Expired = 2131362297;
        public static int rv_all = 2131362298;
        public static int saved_item = 2131362301;
        public static int shear = 2131362325;
        public static int swipeRefreshLayout = 2131362367;
        public static int tagCount = 2131362369;
        public static int tagName = 2131362370;
        public static int tagRv = 2131362371;
        public static int teaching_cv = 2131362385;
        public static int teachingtn_TN_id = 2131362386;
        public static int telegram = 2131362387;
        public static int textView = 2131362395;
        public static int toolbar = 2131362410;
        public static int trand_img = 2131362414;
        public static int trand_rv = 2131362415;
        public static int tvtitleud = 2131362427;
        public static int tvud = 2131362428;
        public static int vacancyID = 2131362434;
        public static int vacancy_ll = 2131362435;
        public static int viii_JobTopic = 2131362444;
        public static int viii_TN_id = 2131362445;
        public static int viii_show = 2131362446;
        public static int web_org = 2131362449;
        public static int web_view = 2131362450;
        public static int workb_logo = 2131362456;
        public static int x_JobTopic = 2131362461;
        public static int x_TN_id = 2131362462;
        public static int x_show = 2131362465;
        public static int xii_JobTopic = 2131362466;
        public static int xii_TN_id = 2131362467;
        public static int xii_show = 2131362468;
        public static int zxczxc = 2131362469;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int activity_wellcome = 2131558429;
        public static int ad_unified_home = 2131558430;
        public static int bookmark = 2131558432;
        public static int browser = 2131558433;
        public static int close_soon = 2131558436;
        public static int include_cv = 2131558455;
        public static int include_education = 2131558456;
        public static int include_quickoption = 2131558457;
        public static int item_edu = 2131558458;
        public static int item_eng = 2131558459;
        public static int item_load_more = 2131558460;
        public static int item_tagz = 2131558461;
        public static int itemview_distric = 2131558462;
        public static int itemview_expiresoon = 2131558463;
        public static int itemview_imageslider = 2131558464;
        public static int itemview_org = 2131558465;
        public static int itemview_qualification = 2131558466;
        public static int itemview_recent = 2131558467;
        public static int itemview_tagz = 2131558468;
        public static int itemview_trending = 2131558469;
        public static int itemview_viewall = 2131558470;
        public static int nav_header = 2131558522;
        public static int reward_video = 2131558530;
        public static int sheet_open_pdf = 2131558534;
        public static int tab_conmpany_org = 2131558536;
        public static int tab_highlight = 2131558537;
        public static int tab_home = 2131558538;
        public static int update_sheet = 2131558539;
        public static int view_all = 2131558540;

        private layout() {}
    }

    public static final class menu {
        public static int navigation_view = 2131689472;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {}
    }

    public static final class string {
        public static int A_disclaimer = 2131951616;
        public static int B_disclaimer = 2131951617;
        public static int Google_InterstitialAd = 2131951618;
        public static int Google_Native = 2131951619;
        public static int Google_Reward = 2131951620;
        public static int Google_Reward_PDF = 2131951621;
        public static int ad_attribution = 2131951649;
        public static int app_name = 2131951651;
        public static int appdes = 2131951653;
        public static int default_web_client_id = 2131951690;
        public static int firebase_database_url = 2131951701;
        public static int gcm_defaultSenderId = 2131951702;
        public static int google_api_key = 2131951703;
        public static int google_app_id = 2131951704;
        public static int google_crash_reporting_api_key = 2131951705;
        public static int google_storage_bucket = 2131951706;
        public static int hdisclaimer = 2131951707;
        public static int navigation_drawer_close = 2131951816;
        public static int navigation_drawer_open = 2131951817;
        public static int noengpost = 2131951818;
        public static int pdfwoning = 2131951835;
        public static int privacy_policy = 2131951836;
        public static int project_id = 2131951837;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2132017163;
        public static int CircularCheckBox = 2132017443;
        public static int Nav_ItemTextAppearanceNormal = 2132017464;
        public static int Nav_ItemTextAppearanceSelected = 2132017465;
        public static int ProgressBar = 2132017480;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;

        private xml() {}
    }
}
