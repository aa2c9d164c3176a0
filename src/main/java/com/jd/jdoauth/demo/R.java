package com.jd.jdoauth.demo;

public final class R {
    public static final class color {
        public static final int grey=0x7f090026;
        public static final int red=0x7f090025;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020118;
    }
    public static final class id {
        public static final int action_settings=0x7f0a035b;
        public static final int navigation=0x7f0a00a4;
        public static final int tv_left=0x7f0a00a5;
        public static final int tv_title=0x7f0a00a6;
        public static final int wv_auth=0x7f0a00a7;
        public static final int wv_pro=0x7f0a0296;
    }
    public static final class layout {
        public static final int activity_jd_auth=0x7f03000d;
        public static final int activity_main=0x7f03000e;
        public static final int main_title=0x7f030059;
        public static final int pro_dialog=0x7f030062;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
    }
    public static final class string {
        public static final int action_settings=0x7f070021;
        public static final int app_name=0x7f070020;
        public static final int hello_world=0x7f070022;
        public static final int login=0x7f070023;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
