package com.zenlefen.zappstore;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int colorAccent = 0x7f050033;
        public static final int colorPrimaryDark = 0x7f050034;
        public static final int gnt_white = 0x7f05006e;
        public static final int purple_500 = 0x7f050254;
        public static final int purple_700 = 0x7f050255;
        public static final int teal_200 = 0x7f050263;
        public static final int teal_700 = 0x7f050264;
        public static final int white = 0x7f05026a;

        private color() {}
    }

    public static final class drawable {
        public static final int chan = 0x7f070062;
        public static final int ic_launcher_background = 0x7f07007f;
        public static final int ic_launcher_foreground = 0x7f070080;
        public static final int ic_pause = 0x7f070088;
        public static final int ic_play_arrow = 0x7f070089;
        public static final int ic_skip_next = 0x7f07008a;
        public static final int ic_skip_per = 0x7f07008b;
        public static final int ic_valume_up = 0x7f07008c;
        public static final int ic_zoom_out = 0x7f07008d;
        public static final int icon = 0x7f07008e;
        public static final int line_videoview = 0x7f07008f;
        public static final int paper = 0x7f0700b9;
        public static final int star = 0x7f0700ba;

        private drawable() {}
    }

    public static final class font {
        public static final int font = 0x7f080000;
        public static final int regular = 0x7f080001;

        private font() {}
    }

    public static final class id {
        public static final int ActiveButton = 0x7f090001;
        public static final int ActivitTEXT = 0x7f090002;
        public static final int ConnectingText = 0x7f090006;
        public static final int Gridviewchan = 0x7f090008;
        public static final int Play_Arrow = 0x7f09000b;
        public static final int Skip_Per = 0x7f090011;
        public static final int Skip_next = 0x7f090012;
        public static final int animation_view = 0x7f090057;
        public static final int bannerContainer = 0x7f090062;
        public static final int btn1 = 0x7f090073;
        public static final int btn2 = 0x7f090074;
        public static final int btn3 = 0x7f090075;
        public static final int btn_conn = 0x7f090076;
        public static final int buttonAccept = 0x7f090077;
        public static final int buttonCancel = 0x7f090078;
        public static final int card = 0x7f09007d;
        public static final int chanName = 0x7f090087;
        public static final int clickhere = 0x7f090092;
        public static final int ll_banner = 0x7f090116;
        public static final int loader = 0x7f090117;
        public static final int next = 0x7f09015c;
        public static final int progrs = 0x7f09017b;
        public static final int starr = 0x7f0901bb;
        public static final int startBTN = 0x7f0901bd;
        public static final int text = 0x7f0901da;
        public static final int transitions_container = 0x7f0901f9;
        public static final int view = 0x7f090201;

        private id() {}
    }

    public static final class layout {
        public static final int active_connecting = 0x7f0c001c;
        public static final int active_follow = 0x7f0c001d;
        public static final int activity_center = 0x7f0c001e;
        public static final int activity_euresino = 0x7f0c001f;
        public static final int activity_ground = 0x7f0c0020;
        public static final int activity_her = 0x7f0c0021;
        public static final int activity_line = 0x7f0c0022;
        public static final int activity_splash = 0x7f0c0023;
        public static final int activity_stunn = 0x7f0c0024;
        public static final int gridlistitem = 0x7f0c0037;
        public static final int loading = 0x7f0c0038;
        public static final int privacy_policy = 0x7f0c006f;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_foreground = 0x7f0e0001;
        public static final int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }

    public static final class raw {
        public static final int animation = 0x7f100000;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11001c;
        public static final int privacy_policy = 0x7f110092;
        public static final int privacy_policy_text = 0x7f110093;

        private string() {}
    }

    public static final class style {
        public static final int Theme_Myapplication = 0x7f12025e;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140001;
        public static final int network_security_config = 0x7f140002;

        private xml() {}
    }
}
