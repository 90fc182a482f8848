package com.quaronia.nature;

public final class R {
    private R() {}

    public static final class layout {
        public static final int nature_dialog_nature_exit_app = 0x7f0d01bd;
        public static final int nature_dialog_permission_guide = 0x7f0d01be;
        public static final int nature_item_image_matting_detail_image = 0x7f0d01bf;
        public static final int nature_layout_water_record = 0x7f0d01c1;

        private layout() {}
    }

    public static final class mipmap {
        public static final int nature_bg_dialog_permission_guide_top = 0x7f0f0120;
        public static final int nature_bg_nature_exit_dialog_top = 0x7f0f0121;
        public static final int nature_ic_image_matting_copy = 0x7f0f0122;
        public static final int nature_ic_image_matting_delete = 0x7f0f0123;
        public static final int nature_ic_image_matting_detail_back = 0x7f0f0124;
        public static final int nature_ic_image_matting_detail_loading = 0x7f0f0125;
        public static final int nature_ic_image_matting_mirror = 0x7f0f0126;
        public static final int nature_ic_image_matting_replace = 0x7f0f0127;
        public static final int nature_ic_image_matting_replace_background = 0x7f0f0128;
        public static final int nature_ic_image_matting_rotate = 0x7f0f0129;
        public static final int nature_img_dialog_exit_app_emoji = 0x7f0f012d;

        private mipmap() {}
    }

    public static final class id {
        public static final int cl_main_dialog = 0x7f0a0105;
        public static final int dialog_close_btn = 0x7f0a0152;
        public static final int dialog_commit_btn = 0x7f0a0153;
        public static final int fl_ad_container = 0x7f0a01ca;
        public static final int iv_emoji = 0x7f0a0288;
        public static final int iv_image = 0x7f0a028f;
        public static final int iv_selected_mask = 0x7f0a02a9;
        public static final int llContent = 0x7f0a0532;
        public static final int space_above_ad = 0x7f0a06a4;
        public static final int space_first = 0x7f0a06a8;
        public static final int tvBabyAge = 0x7f0a0737;
        public static final int tvBabyHeight = 0x7f0a0738;
        public static final int tvBabyName = 0x7f0a0739;
        public static final int tvBabyWeight = 0x7f0a073a;
        public static final int tvDate = 0x7f0a0745;
        public static final int tvDiary = 0x7f0a074a;
        public static final int tvLocation = 0x7f0a0756;
        public static final int tv_cancel_btn = 0x7f0a0799;
        public static final int tv_content = 0x7f0a07a1;
        public static final int tv_description = 0x7f0a07a6;
        public static final int tv_go_to_setting_btn = 0x7f0a07b3;
        public static final int tv_huawei_guide = 0x7f0a07b4;
        public static final int tv_title = 0x7f0a07d2;

        private id() {}
    }
}
