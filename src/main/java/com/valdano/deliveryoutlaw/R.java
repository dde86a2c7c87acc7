package com.valdano.deliveryoutlaw;

public final class R {
    public static final class attr {
        public static final int badgeTextColor=0x7f010002;
        public static final int cuDisplayOptions=0x7f010001;
        public static final int placementTag=0x7f010000;
        public static final int mapType=0x7f010006;
        public static final int cameraBearing=0x7f010007;
        public static final int cameraTargetLat=0x7f010008;
        public static final int cameraTargetLng=0x7f010009;
        public static final int cameraTilt=0x7f01000a;
        public static final int cameraZoom=0x7f01000b;
        public static final int uiCompass=0x7f01000c;
        public static final int uiRotateGestures=0x7f01000d;
        public static final int uiScrollGestures=0x7f01000e;
        public static final int uiTiltGestures=0x7f01000f;
        public static final int uiZoomControls=0x7f010010;
        public static final int uiZoomGestures=0x7f010011;
        public static final int useViewLifecycle=0x7f010012;
        public static final int zOrderOnTop=0x7f010013;
        public static final int adSize=0x7f010003;
        public static final int adSizes=0x7f010004;
        public static final int adUnitId=0x7f010005;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f080009;
        public static final int common_signin_btn_dark_text_default=0x7f080000;
        public static final int common_signin_btn_dark_text_disabled=0x7f080002;
        public static final int common_signin_btn_dark_text_focused=0x7f080003;
        public static final int common_signin_btn_dark_text_pressed=0x7f080001;
        public static final int common_signin_btn_default_background=0x7f080008;
        public static final int common_signin_btn_light_text_default=0x7f080004;
        public static final int common_signin_btn_light_text_disabled=0x7f080006;
        public static final int common_signin_btn_light_text_focused=0x7f080007;
        public static final int common_signin_btn_light_text_pressed=0x7f080005;
        public static final int common_signin_btn_text_dark=0x7f08000a;
        public static final int common_signin_btn_text_light=0x7f08000b;
    }
    public static final class drawable {
        public static final int common_signin_btn_icon_dark=0x7f020000;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020001;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020003;
        public static final int common_signin_btn_icon_disabled_light=0x7f020004;
        public static final int common_signin_btn_icon_focus_dark=0x7f020005;
        public static final int common_signin_btn_icon_focus_light=0x7f020006;
        public static final int common_signin_btn_icon_light=0x7f020007;
        public static final int common_signin_btn_icon_normal_dark=0x7f020008;
        public static final int common_signin_btn_icon_normal_light=0x7f020009;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000a;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000b;
        public static final int common_signin_btn_text_dark=0x7f02000c;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000d;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02000f;
        public static final int common_signin_btn_text_disabled_light=0x7f020010;
        public static final int common_signin_btn_text_focus_dark=0x7f020011;
        public static final int common_signin_btn_text_focus_light=0x7f020012;
        public static final int common_signin_btn_text_light=0x7f020013;
        public static final int common_signin_btn_text_normal_dark=0x7f020014;
        public static final int common_signin_btn_text_normal_light=0x7f020015;
        public static final int common_signin_btn_text_pressed_dark=0x7f020016;
        public static final int common_signin_btn_text_pressed_light=0x7f020017;
        public static final int ic_plusone_medium_off_client=0x7f020018;
        public static final int ic_plusone_small_off_client=0x7f020019;
        public static final int ic_plusone_standard_off_client=0x7f02001a;
        public static final int ic_plusone_tall_off_client=0x7f02001b;
        public static final int icon=0x7f02001c;
        public static final int notify_panel_notification_icon_bg=0x7f02001d;
        public static final int playhaven=0x7f02001e;
        public static final int playhaven_badge=0x7f02001f;
        public static final int playhaven_overlay=0x7f020020;
    }
    public static final class id {
        public static final int animation=0x7f050003;
        public static final int appIcon=0x7f05000f;
        public static final int auto=0x7f050000;
        public static final int com_playhaven_android_view_Exit=0x7f05000a;
        public static final int com_playhaven_android_view_Exit_button=0x7f05000b;
        public static final int com_playhaven_android_view_LoadingAnimation=0x7f05000c;
        public static final int com_playhaven_android_view_Overlay=0x7f05000d;
        public static final int description=0x7f050015;
        public static final int hybrid=0x7f050007;
        public static final int none=0x7f050001;
        public static final int normal=0x7f050004;
        public static final int notificationLayout=0x7f05000e;
        public static final int overlay=0x7f050002;
        public static final int playhaven_activity_view=0x7f050008;
        public static final int playhaven_dialog_view=0x7f050009;
        public static final int progress_bar=0x7f050014;
        public static final int progress_bar_frame=0x7f050013;
        public static final int progress_text=0x7f050010;
        public static final int satellite=0x7f050005;
        public static final int terrain=0x7f050006;
        public static final int time_remaining=0x7f050012;
        public static final int title=0x7f050011;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int playhaven_activity=0x7f030000;
        public static final int playhaven_dialog=0x7f030001;
        public static final int playhaven_exit=0x7f030002;
        public static final int playhaven_loadinganim=0x7f030003;
        public static final int playhaven_overlay=0x7f030004;
        public static final int status_bar_ongoing_event_progress_bar=0x7f030005;
    }
    public static final class raw {
        public static final int bayou_loading=0x7f040000;
        public static final int city_loading=0x7f040001;
        public static final int fairground_loading=0x7f040002;
        public static final int gatcha_cardboard_box=0x7f040003;
        public static final int gatcha_golden_chest=0x7f040004;
        public static final int gatcha_wooden_box=0x7f040005;
        public static final int iceworld_loading=0x7f040006;
        public static final int intro_p1=0x7f040007;
        public static final int intro_p2=0x7f040008;
        public static final int jungle_loading=0x7f040009;
        public static final int junkyard_loading=0x7f04000a;
    }
    public static final class string {
        public static final int achievement_500_back_flips=0x7f060040;
        public static final int achievement_500_front_flips=0x7f06003f;
        public static final int achievement_bayou_champion=0x7f060044;
        public static final int achievement_bouncer=0x7f06004c;
        public static final int achievement_city_champion=0x7f060045;
        public static final int achievement_fairground_champion=0x7f060048;
        public static final int achievement_flipping_heck=0x7f06004a;
        public static final int achievement_full_garage=0x7f060055;
        public static final int achievement_hover_fly=0x7f06004d;
        public static final int achievement_job_done=0x7f060056;
        public static final int achievement_jungle_champion=0x7f060047;
        public static final int achievement_junkyard_champion=0x7f060043;
        public static final int achievement_long_haul_flight=0x7f060042;
        public static final int achievement_protect_and_serve=0x7f06004b;
        public static final int achievement_rocket_man=0x7f060049;
        public static final int achievement_safe_passage__bayou=0x7f060050;
        public static final int achievement_safe_passage__city=0x7f060051;
        public static final int achievement_safe_passage__fairground=0x7f060053;
        public static final int achievement_safe_passage__jungle=0x7f060052;
        public static final int achievement_safe_passage__junkyard=0x7f06004f;
        public static final int achievement_safe_passage__tundra=0x7f060054;
        public static final int achievement_super_scooter=0x7f06003e;
        public static final int achievement_trigger_happy=0x7f06004e;
        public static final int achievement_tundra_champion=0x7f060046;
        public static final int achievement_unicyclist=0x7f060041;
        public static final int app_id=0x7f060078;
        public static final int app_name=0x7f060077;
        public static final int auth_client_needs_enabling_title=0x7f06001d;
        public static final int auth_client_needs_installation_title=0x7f06001e;
        public static final int auth_client_needs_update_title=0x7f06001f;
        public static final int auth_client_play_services_err_notification_msg=0x7f060020;
        public static final int auth_client_requested_by_msg=0x7f060021;
        public static final int auth_client_using_bad_version_title=0x7f06001c;
        public static final int common_google_play_services_enable_button=0x7f06000e;
        public static final int common_google_play_services_enable_text=0x7f06000d;
        public static final int common_google_play_services_enable_title=0x7f06000c;
        public static final int common_google_play_services_install_button=0x7f06000b;
        public static final int common_google_play_services_install_text_phone=0x7f060009;
        public static final int common_google_play_services_install_text_tablet=0x7f06000a;
        public static final int common_google_play_services_install_title=0x7f060008;
        public static final int common_google_play_services_invalid_account_text=0x7f060014;
        public static final int common_google_play_services_invalid_account_title=0x7f060013;
        public static final int common_google_play_services_network_error_text=0x7f060012;
        public static final int common_google_play_services_network_error_title=0x7f060011;
        public static final int common_google_play_services_unknown_issue=0x7f060015;
        public static final int common_google_play_services_unsupported_date_text=0x7f060018;
        public static final int common_google_play_services_unsupported_text=0x7f060017;
        public static final int common_google_play_services_unsupported_title=0x7f060016;
        public static final int common_google_play_services_update_button=0x7f060019;
        public static final int common_google_play_services_update_text=0x7f060010;
        public static final int common_google_play_services_update_title=0x7f06000f;
        public static final int common_signin_button_text=0x7f06001a;
        public static final int common_signin_button_text_long=0x7f06001b;
        public static final int gamehelper_app_misconfigured=0x7f06003b;
        public static final int gamehelper_license_failed=0x7f06003c;
        public static final int gamehelper_sign_in_failed=0x7f06003a;
        public static final int gamehelper_unknown_error=0x7f06003d;
        public static final int kilobytes_per_second=0x7f060037;
        public static final int leaderboard_bayou__stage_1__best_time=0x7f06005e;
        public static final int leaderboard_bayou__stage_2__best_time=0x7f06005f;
        public static final int leaderboard_bayou__stage_3__best_time=0x7f060060;
        public static final int leaderboard_bayou__stage_4__best_time=0x7f060061;
        public static final int leaderboard_bayou__stage_5__best_time=0x7f060062;
        public static final int leaderboard_city__stage_1__best_time=0x7f060072;
        public static final int leaderboard_city__stage_2__best_time=0x7f060073;
        public static final int leaderboard_city__stage_3__best_time=0x7f060074;
        public static final int leaderboard_city__stage_4__best_time=0x7f060075;
        public static final int leaderboard_city__stage_5__best_time=0x7f060076;
        public static final int leaderboard_funfair__stage_1__best_time=0x7f060068;
        public static final int leaderboard_funfair__stage_2__best_time=0x7f060069;
        public static final int leaderboard_funfair__stage_3__best_time=0x7f06006a;
        public static final int leaderboard_funfair__stage_4__best_time=0x7f06006b;
        public static final int leaderboard_funfair__stage_5__best_time=0x7f06006c;
        public static final int leaderboard_jungle__stage_1__best_time=0x7f06006d;
        public static final int leaderboard_jungle__stage_2__best_time=0x7f06006e;
        public static final int leaderboard_jungle__stage_3__best_time=0x7f06006f;
        public static final int leaderboard_jungle__stage_4__best_time=0x7f060070;
        public static final int leaderboard_jungle__stage_5__best_time=0x7f060071;
        public static final int leaderboard_junkyard__stage_1__best_time=0x7f060057;
        public static final int leaderboard_junkyard__stage_2__best_time=0x7f060058;
        public static final int leaderboard_junkyard__stage_3__best_time=0x7f060059;
        public static final int leaderboard_junkyard__stage_4__best_time=0x7f06005a;
        public static final int leaderboard_junkyard__stage_5__best_time=0x7f06005b;
        public static final int leaderboard_junkyard__stage_6__best_time=0x7f06005c;
        public static final int leaderboard_junkyard__stage_7__best_time=0x7f06005d;
        public static final int leaderboard_tundra__stage_1__best_time=0x7f060063;
        public static final int leaderboard_tundra__stage_2__best_time=0x7f060064;
        public static final int leaderboard_tundra__stage_3__best_time=0x7f060065;
        public static final int leaderboard_tundra__stage_4__best_time=0x7f060066;
        public static final int leaderboard_tundra__stage_5__best_time=0x7f060067;
        public static final int location_client_powered_by_google=0x7f060022;
        public static final int notification_download_complete=0x7f060023;
        public static final int notification_download_failed=0x7f060024;
        public static final int playhaven_public_api_server=0x7f060000;
        public static final int playhaven_request_content=0x7f060003;
        public static final int playhaven_request_event=0x7f060007;
        public static final int playhaven_request_iap_tracking=0x7f060005;
        public static final int playhaven_request_open_v3=0x7f060001;
        public static final int playhaven_request_open_v4=0x7f060002;
        public static final int playhaven_request_push=0x7f060006;
        public static final int playhaven_request_subcontent=0x7f060004;
        public static final int state_completed=0x7f06002a;
        public static final int state_connecting=0x7f060028;
        public static final int state_downloading=0x7f060029;
        public static final int state_failed=0x7f060036;
        public static final int state_failed_cancelled=0x7f060035;
        public static final int state_failed_fetching_url=0x7f060033;
        public static final int state_failed_sdcard_full=0x7f060034;
        public static final int state_failed_unlicensed=0x7f060032;
        public static final int state_fetching_url=0x7f060027;
        public static final int state_idle=0x7f060026;
        public static final int state_paused_by_request=0x7f06002d;
        public static final int state_paused_network_setup_failure=0x7f06002c;
        public static final int state_paused_network_unavailable=0x7f06002b;
        public static final int state_paused_roaming=0x7f060030;
        public static final int state_paused_sdcard_unavailable=0x7f060031;
        public static final int state_paused_wifi_disabled=0x7f06002f;
        public static final int state_paused_wifi_unavailable=0x7f06002e;
        public static final int state_unknown=0x7f060025;
        public static final int time_remaining=0x7f060038;
        public static final int time_remaining_notification=0x7f060039;
    }
    public static final class style {
        public static final int ButtonBackground=0x7f070005;
        public static final int NotificationText=0x7f070002;
        public static final int NotificationTextSecondary=0x7f070006;
        public static final int NotificationTextShadow=0x7f070003;
        public static final int NotificationTitle=0x7f070004;
        public static final int com_playhaven_android_view_LoadingAnimation_indicator=0x7f070001;
        public static final int com_playhaven_android_view_LoadingAnimation_layout=0x7f070000;
    }
    public static final class styleable {
        /** Attributes that can be used with a Ads.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.valdano.deliveryoutlaw:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.valdano.deliveryoutlaw:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.valdano.deliveryoutlaw:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.valdano.deliveryoutlaw:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.valdano.deliveryoutlaw:adSizes
        */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.valdano.deliveryoutlaw:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a Badge.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_playhaven_android_view_Badge_badgeTextColor com.valdano.deliveryoutlaw:badgeTextColor}</code></td><td></td></tr>
           <tr><td><code>{@link #com_playhaven_android_view_Badge_placementTag com.valdano.deliveryoutlaw:placementTag}</code></td><td></td></tr>
           </table>
           @see #com_playhaven_android_view_Badge_badgeTextColor
           @see #com_playhaven_android_view_Badge_placementTag
         */
        public static final int[] com_playhaven_android_view_Badge = {
            0x7f010000, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#badgeTextColor}
          attribute's value can be found in the {@link #com_playhaven_android_view_Badge} array.
          @attr name com.valdano.deliveryoutlaw:badgeTextColor
        */
        public static final int com_playhaven_android_view_Badge_badgeTextColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#placementTag}
          attribute's value can be found in the {@link #com_playhaven_android_view_Badge} array.
          @attr name com.valdano.deliveryoutlaw:placementTag
        */
        public static final int com_playhaven_android_view_Badge_placementTag = 0;
        /** Attributes that can be used with a PlayHavenView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #com_playhaven_android_view_PlayHavenView_cuDisplayOptions com.valdano.deliveryoutlaw:cuDisplayOptions}</code></td><td></td></tr>
           <tr><td><code>{@link #com_playhaven_android_view_PlayHavenView_placementTag com.valdano.deliveryoutlaw:placementTag}</code></td><td></td></tr>
           </table>
           @see #com_playhaven_android_view_PlayHavenView_cuDisplayOptions
           @see #com_playhaven_android_view_PlayHavenView_placementTag
         */
        public static final int[] com_playhaven_android_view_PlayHavenView = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#cuDisplayOptions}
          attribute's value can be found in the {@link #com_playhaven_android_view_PlayHavenView} array.
          @attr name com.valdano.deliveryoutlaw:cuDisplayOptions
        */
        public static final int com_playhaven_android_view_PlayHavenView_cuDisplayOptions = 1;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#placementTag}
          attribute's value can be found in the {@link #com_playhaven_android_view_PlayHavenView} array.
          @attr name com.valdano.deliveryoutlaw:placementTag
        */
        public static final int com_playhaven_android_view_PlayHavenView_placementTag = 0;
        /** Attributes that can be used with a Map.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.valdano.deliveryoutlaw:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.valdano.deliveryoutlaw:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.valdano.deliveryoutlaw:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.valdano.deliveryoutlaw:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.valdano.deliveryoutlaw:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.valdano.deliveryoutlaw:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.valdano.deliveryoutlaw:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.valdano.deliveryoutlaw:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.valdano.deliveryoutlaw:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.valdano.deliveryoutlaw:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.valdano.deliveryoutlaw:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.valdano.deliveryoutlaw:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.valdano.deliveryoutlaw:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.valdano.deliveryoutlaw:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012,
            0x7f010013
        };
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link com.valdano.deliveryoutlaw.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.valdano.deliveryoutlaw:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
