package com.telnolin.fireshiftsFree;

public final class R {
    private R() {}

    public static final class array {
        public static int ShiftColor = 2130903040;
        public static int ShiftColorReturn = 2130903041;
        public static int ShiftLabelA = 2130903042;
        public static int ShiftLabelAReturn = 2130903043;
        public static int ShiftLabelB = 2130903044;
        public static int ShiftLabelBReturn = 2130903045;
        public static int ShiftLabelC = 2130903046;
        public static int ShiftLabelCReturn = 2130903047;
        public static int ShiftLabelD = 2130903048;
        public static int ShiftLabelDReturn = 2130903049;
        public static int ShiftSchedule = 2130903050;
        public static int ShiftScheduleReturn = 2130903051;
        public static int ShiftType = 2130903052;
        public static int ShiftTypeReturn = 2130903053;
        public static int startOfWeek = 2130903054;
        public static int startOfWeekReturn = 2130903055;
        public static int yesno = 2130903056;
        public static int yesnoReturn = 2130903057;

        private array() {}
    }
    public static final class drawable {
        public static int ic_launcher_background = 2131230838;
        public static int icon = 2131230839;

        private drawable() {}
    }
    public static final class id {
        public static int Grid0 = 2131296259;
        public static int Grid1 = 2131296260;
        public static int Grid10 = 2131296261;
        public static int Grid11 = 2131296262;
        public static int Grid12 = 2131296263;
        public static int Grid13 = 2131296264;
        public static int Grid14 = 2131296265;
        public static int Grid15 = 2131296266;
        public static int Grid16 = 2131296267;
        public static int Grid17 = 2131296268;
        public static int Grid18 = 2131296269;
        public static int Grid19 = 2131296270;
        public static int Grid2 = 2131296271;
        public static int Grid20 = 2131296272;
        public static int Grid21 = 2131296273;
        public static int Grid22 = 2131296274;
        public static int Grid23 = 2131296275;
        public static int Grid24 = 2131296276;
        public static int Grid3 = 2131296277;
        public static int Grid4 = 2131296278;
        public static int Grid5 = 2131296279;
        public static int Grid6 = 2131296280;
        public static int Grid7 = 2131296281;
        public static int Grid8 = 2131296282;
        public static int Grid9 = 2131296283;
        public static int adView = 2131296339;
        public static final int calendarOffsetList = 2131296358;
        public static int myView = 2131296414;
        public static final int preferences = 2131296428;
        public static int settings_container = 2131296460;
        public static int text0 = 2131296492;
        public static int text1 = 2131296493;
        public static int text10 = 2131296494;
        public static int text11 = 2131296495;
        public static int text12 = 2131296496;
        public static int text13 = 2131296497;
        public static int text14 = 2131296498;
        public static int text15 = 2131296499;
        public static int text16 = 2131296500;
        public static int text17 = 2131296501;
        public static int text18 = 2131296502;
        public static int text19 = 2131296503;
        public static int text2 = 2131296504;
        public static int text20 = 2131296505;
        public static int text21 = 2131296506;
        public static int text22 = 2131296507;
        public static int text23 = 2131296508;
        public static int text24 = 2131296509;
        public static int text3 = 2131296510;
        public static int text4 = 2131296511;
        public static int text5 = 2131296512;
        public static int text6 = 2131296513;
        public static int text7 = 2131296514;
        public static int text8 = 2131296515;
        public static int text9 = 2131296516;
        public static int toolbar = 2131296523;

        private id() {}
    }
    public static final class layout {
        public static int activity_settings = 2131492892;
        public static int main = 2131492901;

        private layout() {}
    }
    public static final class menu {
        public static int main_activity_actions = 2131558400;
        public static int menu = 2131558401;

        private menu() {}
    }
    public static final class mipmap {
        public static int icon = 2131623936;
        public static int icon_foreground = 2131623937;
        public static int icon_round = 2131623938;

        private mipmap() {}
    }
    public static final class string {
        public static int A1ShiftSettings = 2131689472;
        public static int Button_label = 2131689473;
        public static int ScheduleOffset = 2131689474;
        public static int ScheduleType = 2131689475;
        public static int a_1_shift_settings = 2131689476;
        public static int about_category_title = 2131689504;
        public static int app_name = 2131689506;
        public static int april = 2131689507;
        public static int august = 2131689508;
        public static int b_2_shift_settings = 2131689509;
        public static int banner_ad_unit_id = 2131689510;
        public static int bgcolora = 2131689511;
        public static int c_3_shift_settings = 2131689512;
        public static int calendar_sync_info = 2131689513;
        public static int color = 2131689521;
        public static int d_4_shift_settings = 2131689542;
        public static int december = 2131689543;
        public static int february = 2131689548;
        public static int fri = 2131689549;
        public static int january = 2131689550;
        public static int july = 2131689551;
        public static int june = 2131689552;
        public static int label = 2131689553;
        public static int legendKey = 2131689554;
        public static int letter_number_to_show_up_in_the_box = 2131689555;
        public static int march = 2131689556;
        public static int may = 2131689557;
        public static int mon = 2131689558;
        public static int november = 2131689566;
        public static int october = 2131689567;
        public static int offset_calendar_info = 2131689576;
        public static int preferences = 2131689578;
        public static int sat = 2131689586;
        public static int save_and_refresh = 2131689587;
        public static int save_and_refresh_summary = 2131689588;
        public static int schedulesettings = 2131689589;
        public static int scheduletypesum = 2131689590;
        public static int september = 2131689592;
        public static int settings = 2131689593;
        public static int shifts_your_calendar_one_day_to_the_right_per_number = 2131689594;
        public static int start_day_of_the_week = 2131689595;
        public static int sun = 2131689598;
        public static int sunday_or_monday = 2131689599;
        public static int thu = 2131689600;
        public static int tue = 2131689601;
        public static int type_offset_help_title = 2131689602;
        public static int update_calendar = 2131689603;
        public static int upgrade_to_pro = 2131689604;
        public static int version_title = 2131689607;
        public static int wed = 2131689609;

        private string() {}
    }
    public static final class style {
        public static int AppTheme = 2131755013;

        private style() {}
    }
    public static final class xml {
        public static int preferences = 2131886081;

        private xml() {}
    }
}
