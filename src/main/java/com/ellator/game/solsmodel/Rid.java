/*
 * Declares public static final int resource ids, grouped by name prefix: i_, a_, file_, f_, s_s_,
 * snd_, v_ and bgm_. The class has no methods and no mutable state; each member is a compile-time
 * constant. Java copies such constants into every class that reads them, so a changed value
 * reaches callers only when those callers are recompiled. The same number is reused under
 * different prefixes: 0 is f_global_scr, i_pz_ui_icon_dia and snd_big_sting. A value is therefore
 * only meaningful together with the kind of resource it names. Several runs follow arithmetic
 * rules, which are traced below so new ids can be placed without collisions.
 */
package com.ellator.game.solsmodel;



/*
 * Integer resource identifiers.
 */
public final class Rid {
    /**
     * A leading zero makes these Java octal literals. For the digits 0 to 7 the value equals the
     * decimal digit, so the three f_ ids are 0, 1 and 2. Continuing in this style changes the
     * meaning: 0010 is eight, and 0008 does not compile. Plain decimal literals avoid that trap.
     * The values 0, 1 and 2 are also taken by i_pz_ui_icon_dia, i_icon_dia_mid, i_icon_dia_sm and
     * the first three snd_ ids.
     */
    public static final int f_global_scr = 0000;
    public static final int f_anipack = 0001;
    public static final int f_objscript = 0002;
    
    /**
     * The snd_, v_w_, s_s_ and bgm_ constants together cover every value from 0 to 74, each
     * exactly once. 76 is above every value in that run, so an array of length SND_MAXNUMBER
     * indexed by these ids has a slot for each of them. v_thanks is declared with 200, apart from
     * that run.
     */
    public static final int SND_MAXNUMBER = 76;
    
    /**
     * The button ids fill 1000 to 1010 with no gap, one value per name. No other constant in the
     * class uses 1011, so the next button can take it without clashing.
     */
    public static final int i_btn_return = 1000;
    public static final int i_btn_shop_plus = 1001;
    public static final int i_btn_comm = 1002;
    public static final int i_btn_small_x = 1003;
    public static final int i_btn_back = 1004;
    public static final int i_btn_reward = 1005;
    public static final int i_btn_skip = 1006;
    public static final int i_btn_flower = 1007;
    public static final int i_btn_x_light = 1008;
    public static final int i_btn_pageup = 1009;
    public static final int i_btn_pause = 1010;

    /**
     * 4202 is part of a dense block: every value from 4200 to 4224 is used by exactly one i_
     * constant. The members are scattered over the class: 4200 i_ui_option_frame and 4201
     * i_shell_rect near the end, 4213 just below, and 4218 to 4224 among the board, baloon,
     * checkbox and wood ids. A new member of this block should start at 4225.
     */
    public static final int i_arrow_horz_yellow  = 4202; // 가로 화살표
    public static final int i_arrow_left_light_sm  = 4213;
    
    /**
     * 4219 sits between i_board_mainmenu at 4218 and i_wood_common_popup at 4220, inside the fully
     * used 4200 to 4224 block.
     */
    public static final int i_baloon_green  = 4219; // 풍선 (녹색)
    
    /**
     * Each value from 0 to 44 is held by exactly one i_ constant, and they are declared out of
     * order. 33 to 36 are here. 37 to 39 are the i_mgame_ and i_num_btn_stage ids. 40 to 44 are
     * the calendar ids. 0 to 32 are mostly in the long unordered list near the end. Any new small
     * id must start at 45, or be checked against all of these.
     */
    public static final int     i_block_select  = 34;
    public static final int     i_board_turn_gage  = 33;
    public static final int     i_board_calendar  = 36;
    public static final int     i_board_mainmenu = 4218; // 메인 메뉴 보드
    
    // Resource end
    public static final int Resource_End = -1;
    
    // BGM
    public static final int bgm_intro = 72;
    /**
     * The bgm_ values continue the sound numbering: 72 to 74 follow s_s_congraturation at 71.
     * Resource_End just above is -1. Every other constant in the class is zero or positive, so -1
     * can never equal a real id and is usable as an end marker in any list of these values.
     */
    public static final int bgm_game_1 = 73;
    public static final int bgm_game_2 = 74;
    
    /**
     * 200 and 201 are also used by image ids (i_calendar_month_1 and i_day_unit_small), and 200
     * again by v_thanks. Only the file_ prefix of the name tells these apart, not the number.
     */
    public static final int file_game_explain = 200;
    public static final int file_game_network = 201;
    
    // string resource
    public static final int file_src_word = 400; 
    /**
     * The file_src_ values step by one from 400 to 409. The same ten numbers are
     * i_card_back_largy_white (400) and i_pic_card_001 to i_pic_card_023 (401 to 409). Any table
     * keyed by plain int that mixes text files and images would confuse them.
     */
    public static final int file_src_popup = 401; 
    public static final int file_src_etc = 402; 
    public static final int file_src_etc2 = 403; 
    public static final int file_src_gameitem = 404; 
    public static final int file_src_gift_from = 405; 
    public static final int file_src_works_name = 406; 
    public static final int file_src_works_cnt = 407; 
    public static final int file_src_mainmenu = 408; 
    public static final int file_src_option = 409;
    
    // tutorial frame
    public static final int file_tut_play = 2000;
    /**
     * file_tut_ takes 2000 to 2003. No i_ constant in the class uses those four values, although
     * the i_c_ runs come close on both sides: 1943 below and 2036 above.
     */
    public static final int file_tut_result = 2001;
    public static final int file_tut_card = 2002;
    public static final int file_tut_edit = 2003;
    
    /**
     * i_c1_A_B equals 2800 plus the total size of blocks 1 to A−1, plus B−1. Block sizes for A = 1
     * to 12 are 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30 and 31, which gives 365 entries. The
     * run therefore ends at 2800 + 364 = 3164. Example: i_c1_3_10 is 2800 + 31 + 28 + 9 = 2868.
     * Every i_c1_ value is exactly 400 above the i_cp_ value with the same A and B.
     */
    public static final int i_c1_1_01 = 2800; 
    public static final int i_c1_1_02 = 2801;
    public static final int i_c1_1_03 = 2802;
    public static final int i_c1_1_04 = 2803;
    public static final int i_c1_1_05 = 2804;
    public static final int i_c1_1_06 = 2805;
    public static final int i_c1_1_07 = 2806;
    public static final int i_c1_1_08 = 2807;
    public static final int i_c1_1_09 = 2808;
    public static final int i_c1_1_10 = 2809;
    public static final int i_c1_1_11 = 2810;
    public static final int i_c1_1_12 = 2811;
    public static final int i_c1_1_13 = 2812;
    public static final int i_c1_1_14 = 2813;
    public static final int i_c1_1_15 = 2814;
    public static final int i_c1_1_16 = 2815;
    public static final int i_c1_1_17 = 2816;
    public static final int i_c1_1_18 = 2817;
    public static final int i_c1_1_19 = 2818;
    public static final int i_c1_1_20 = 2819;
    public static final int i_c1_1_21 = 2820;
    public static final int i_c1_1_22 = 2821;
    public static final int i_c1_1_23 = 2822;
    public static final int i_c1_1_24 = 2823;
    public static final int i_c1_1_25 = 2824;
    public static final int i_c1_1_26 = 2825;
    public static final int i_c1_1_27 = 2826;
    public static final int i_c1_1_28 = 2827;
    public static final int i_c1_1_29 = 2828;
    public static final int i_c1_1_30 = 2829;
    public static final int i_c1_1_31 = 2830;
    
    /**
     * Block 2 starts 31 entries after 2800, at 2831, and holds only 28 entries (2831 to 2858).
     * Code that assumes 31 entries per block would read i_c1_2_29 as 2859, which is actually
     * i_c1_3_01.
     */
    public static final int i_c1_2_01 = 2831;
    public static final int i_c1_2_02 = 2832;
    public static final int i_c1_2_03 = 2833;
    public static final int i_c1_2_04 = 2834;
    public static final int i_c1_2_05 = 2835;
    public static final int i_c1_2_06 = 2836;
    public static final int i_c1_2_07 = 2837;
    public static final int i_c1_2_08 = 2838;
    public static final int i_c1_2_09 = 2839;
    public static final int i_c1_2_10 = 2840;
    public static final int i_c1_2_11 = 2841;
    public static final int i_c1_2_12 = 2842;
    public static final int i_c1_2_13 = 2843;
    public static final int i_c1_2_14 = 2844;
    public static final int i_c1_2_15 = 2845;
    public static final int i_c1_2_16 = 2846;
    public static final int i_c1_2_17 = 2847;
    public static final int i_c1_2_18 = 2848;
    public static final int i_c1_2_19 = 2849;
    public static final int i_c1_2_20 = 2850;
    public static final int i_c1_2_21 = 2851;
    public static final int i_c1_2_22 = 2852;
    public static final int i_c1_2_23 = 2853;
    public static final int i_c1_2_24 = 2854;
    public static final int i_c1_2_25 = 2855;
    public static final int i_c1_2_26 = 2856;
    public static final int i_c1_2_27 = 2857;
    public static final int i_c1_2_28 = 2858;
    
    /**
     * Block 3 starts at 2800 + 31 + 28 = 2859 and holds 31 entries, ending at 2889. i_c1_3_31 is
     * 2859 + 30 = 2889.
     */
    public static final int i_c1_3_01 = 2859;
    public static final int i_c1_3_02 = 2860;
    public static final int i_c1_3_03 = 2861;
    public static final int i_c1_3_04 = 2862;
    public static final int i_c1_3_05 = 2863;
    public static final int i_c1_3_06 = 2864;
    public static final int i_c1_3_07 = 2865;
    public static final int i_c1_3_08 = 2866;
    public static final int i_c1_3_09 = 2867;
    public static final int i_c1_3_10 = 2868;
    public static final int i_c1_3_11 = 2869;
    public static final int i_c1_3_12 = 2870;
    public static final int i_c1_3_13 = 2871;
    public static final int i_c1_3_14 = 2872;
    public static final int i_c1_3_15 = 2873;
    public static final int i_c1_3_16 = 2874;
    public static final int i_c1_3_17 = 2875;
    public static final int i_c1_3_18 = 2876;
    public static final int i_c1_3_19 = 2877;
    public static final int i_c1_3_20 = 2878;
    public static final int i_c1_3_21 = 2879;
    public static final int i_c1_3_22 = 2880;
    public static final int i_c1_3_23 = 2881;
    public static final int i_c1_3_24 = 2882;
    public static final int i_c1_3_25 = 2883;
    public static final int i_c1_3_26 = 2884;
    public static final int i_c1_3_27 = 2885;
    public static final int i_c1_3_28 = 2886;
    public static final int i_c1_3_29 = 2887;
    public static final int i_c1_3_30 = 2888;
    public static final int i_c1_3_31 = 2889;
    
    /**
     * Block 4 starts at 2800 + 90 = 2890 and holds 30 entries, ending at 2919. For example,
     * i_c1_4_20 is 2890 + 19 = 2909.
     */
    public static final int i_c1_4_01 = 2890;
    public static final int i_c1_4_02 = 2891;
    public static final int i_c1_4_03 = 2892;
    public static final int i_c1_4_04 = 2893;
    public static final int i_c1_4_05 = 2894;
    public static final int i_c1_4_06 = 2895;
    public static final int i_c1_4_07 = 2896;
    public static final int i_c1_4_08 = 2897;
    public static final int i_c1_4_09 = 2898;
    public static final int i_c1_4_10 = 2899;
    public static final int i_c1_4_11 = 2900;
    public static final int i_c1_4_12 = 2901;
    public static final int i_c1_4_13 = 2902;
    public static final int i_c1_4_14 = 2903;
    public static final int i_c1_4_15 = 2904;
    public static final int i_c1_4_16 = 2905;
    public static final int i_c1_4_17 = 2906;
    public static final int i_c1_4_18 = 2907;
    public static final int i_c1_4_19 = 2908;
    public static final int i_c1_4_20 = 2909;
    public static final int i_c1_4_21 = 2910;
    public static final int i_c1_4_22 = 2911;
    public static final int i_c1_4_23 = 2912;
    public static final int i_c1_4_24 = 2913;
    public static final int i_c1_4_25 = 2914;
    public static final int i_c1_4_26 = 2915;
    public static final int i_c1_4_27 = 2916;
    public static final int i_c1_4_28 = 2917;
    public static final int i_c1_4_29 = 2918;
    public static final int i_c1_4_30 = 2919;
    
    /**
     * Block 5 starts at 2800 + 120 = 2920 and holds 31 entries, ending at 2950. i_c1_5_15 is 2920
     * + 14 = 2934.
     */
    public static final int i_c1_5_01 = 2920;
    public static final int i_c1_5_02 = 2921;
    public static final int i_c1_5_03 = 2922;
    public static final int i_c1_5_04 = 2923;
    public static final int i_c1_5_05 = 2924;
    public static final int i_c1_5_06 = 2925;
    public static final int i_c1_5_07 = 2926;
    public static final int i_c1_5_08 = 2927;
    public static final int i_c1_5_09 = 2928;
    public static final int i_c1_5_10 = 2929;
    public static final int i_c1_5_11 = 2930;
    public static final int i_c1_5_12 = 2931;
    public static final int i_c1_5_13 = 2932;
    public static final int i_c1_5_14 = 2933;
    public static final int i_c1_5_15 = 2934;
    public static final int i_c1_5_16 = 2935;
    public static final int i_c1_5_17 = 2936;
    public static final int i_c1_5_18 = 2937;
    public static final int i_c1_5_19 = 2938;
    public static final int i_c1_5_20 = 2939;
    public static final int i_c1_5_21 = 2940;
    public static final int i_c1_5_22 = 2941;
    public static final int i_c1_5_23 = 2942;
    public static final int i_c1_5_24 = 2943;
    public static final int i_c1_5_25 = 2944;
    public static final int i_c1_5_26 = 2945;
    public static final int i_c1_5_27 = 2946;
    public static final int i_c1_5_28 = 2947;
    public static final int i_c1_5_29 = 2948;
    public static final int i_c1_5_30 = 2949;
    public static final int i_c1_5_31 = 2950;
    
    /**
     * Block 6 starts at 2800 + 151 = 2951 and holds 30 entries, ending at 2980. There is no
     * i_c1_6_31, so the value after i_c1_6_30 is i_c1_7_01.
     */
    public static final int i_c1_6_01 = 2951;
    public static final int i_c1_6_02 = 2952;
    public static final int i_c1_6_03 = 2953;
    public static final int i_c1_6_04 = 2954;
    public static final int i_c1_6_05 = 2955;
    public static final int i_c1_6_06 = 2956;
    public static final int i_c1_6_07 = 2957;
    public static final int i_c1_6_08 = 2958;
    public static final int i_c1_6_09 = 2959;
    public static final int i_c1_6_10 = 2960;
    public static final int i_c1_6_11 = 2961;
    public static final int i_c1_6_12 = 2962;
    public static final int i_c1_6_13 = 2963;
    public static final int i_c1_6_14 = 2964;
    public static final int i_c1_6_15 = 2965;
    public static final int i_c1_6_16 = 2966;
    public static final int i_c1_6_17 = 2967;
    public static final int i_c1_6_18 = 2968;
    public static final int i_c1_6_19 = 2969;
    public static final int i_c1_6_20 = 2970;
    public static final int i_c1_6_21 = 2971;
    public static final int i_c1_6_22 = 2972;
    public static final int i_c1_6_23 = 2973;
    public static final int i_c1_6_24 = 2974;
    public static final int i_c1_6_25 = 2975;
    public static final int i_c1_6_26 = 2976;
    public static final int i_c1_6_27 = 2977;
    public static final int i_c1_6_28 = 2978;
    public static final int i_c1_6_29 = 2979;
    public static final int i_c1_6_30 = 2980;
    
    /**
     * Block 7 starts at 2800 + 181 = 2981 and holds 31 entries, ending at 3011. i_c1_7_20 is 2981
     * + 19 = 3000.
     */
    public static final int i_c1_7_01 = 2981;
    public static final int i_c1_7_02 = 2982;
    public static final int i_c1_7_03 = 2983;
    public static final int i_c1_7_04 = 2984;
    public static final int i_c1_7_05 = 2985;
    public static final int i_c1_7_06 = 2986;
    public static final int i_c1_7_07 = 2987;
    public static final int i_c1_7_08 = 2988;
    public static final int i_c1_7_09 = 2989;
    public static final int i_c1_7_10 = 2990;
    public static final int i_c1_7_11 = 2991;
    public static final int i_c1_7_12 = 2992;
    public static final int i_c1_7_13 = 2993;
    public static final int i_c1_7_14 = 2994;
    public static final int i_c1_7_15 = 2995;
    public static final int i_c1_7_16 = 2996;
    public static final int i_c1_7_17 = 2997;
    public static final int i_c1_7_18 = 2998;
    public static final int i_c1_7_19 = 2999;
    public static final int i_c1_7_20 = 3000;
    public static final int i_c1_7_21 = 3001;
    public static final int i_c1_7_22 = 3002;
    public static final int i_c1_7_23 = 3003;
    public static final int i_c1_7_24 = 3004;
    public static final int i_c1_7_25 = 3005;
    public static final int i_c1_7_26 = 3006;
    public static final int i_c1_7_27 = 3007;
    public static final int i_c1_7_28 = 3008;
    public static final int i_c1_7_29 = 3009;
    public static final int i_c1_7_30 = 3010;
    public static final int i_c1_7_31 = 3011;
    
    /**
     * Block 8 starts at 2800 + 212 = 3012 and holds 31 entries, ending at 3042. Blocks 7 and 8 are
     * the only two neighbours that both have 31 entries, apart from 12 and the start of a new run.
     */
    public static final int i_c1_8_01 = 3012;
    public static final int i_c1_8_02 = 3013;
    public static final int i_c1_8_03 = 3014;
    public static final int i_c1_8_04 = 3015;
    public static final int i_c1_8_05 = 3016;
    public static final int i_c1_8_06 = 3017;
    public static final int i_c1_8_07 = 3018;
    public static final int i_c1_8_08 = 3019;
    public static final int i_c1_8_09 = 3020;
    public static final int i_c1_8_10 = 3021;
    public static final int i_c1_8_11 = 3022;
    public static final int i_c1_8_12 = 3023;
    public static final int i_c1_8_13 = 3024;
    public static final int i_c1_8_14 = 3025;
    public static final int i_c1_8_15 = 3026;
    public static final int i_c1_8_16 = 3027;
    public static final int i_c1_8_17 = 3028;
    public static final int i_c1_8_18 = 3029;
    public static final int i_c1_8_19 = 3030;
    public static final int i_c1_8_20 = 3031;
    public static final int i_c1_8_21 = 3032;
    public static final int i_c1_8_22 = 3033;
    public static final int i_c1_8_23 = 3034;
    public static final int i_c1_8_24 = 3035;
    public static final int i_c1_8_25 = 3036;
    public static final int i_c1_8_26 = 3037;
    public static final int i_c1_8_27 = 3038;
    public static final int i_c1_8_28 = 3039;
    public static final int i_c1_8_29 = 3040;
    public static final int i_c1_8_30 = 3041;
    public static final int i_c1_8_31 = 3042;
    
    /**
     * Block 9 starts at 2800 + 243 = 3043 and holds 30 entries, ending at 3072. i_c1_9_30 is 3043
     * + 29 = 3072.
     */
    public static final int i_c1_9_01 = 3043;
    public static final int i_c1_9_02 = 3044;
    public static final int i_c1_9_03 = 3045;
    public static final int i_c1_9_04 = 3046;
    public static final int i_c1_9_05 = 3047;
    public static final int i_c1_9_06 = 3048;
    public static final int i_c1_9_07 = 3049;
    public static final int i_c1_9_08 = 3050;
    public static final int i_c1_9_09 = 3051;
    public static final int i_c1_9_10 = 3052;
    public static final int i_c1_9_11 = 3053;
    public static final int i_c1_9_12 = 3054;
    public static final int i_c1_9_13 = 3055;
    public static final int i_c1_9_14 = 3056;
    public static final int i_c1_9_15 = 3057;
    public static final int i_c1_9_16 = 3058;
    public static final int i_c1_9_17 = 3059;
    public static final int i_c1_9_18 = 3060;
    public static final int i_c1_9_19 = 3061;
    public static final int i_c1_9_20 = 3062;
    public static final int i_c1_9_21 = 3063;
    public static final int i_c1_9_22 = 3064;
    public static final int i_c1_9_23 = 3065;
    public static final int i_c1_9_24 = 3066;
    public static final int i_c1_9_25 = 3067;
    public static final int i_c1_9_26 = 3068;
    public static final int i_c1_9_27 = 3069;
    public static final int i_c1_9_28 = 3070;
    public static final int i_c1_9_29 = 3071;
    public static final int i_c1_9_30 = 3072;
    
    /**
     * Block 10 starts at 2800 + 273 = 3073 and holds 31 entries, ending at 3103. i_c2_10_ below
     * reuses this layout 400 higher.
     */
    public static final int i_c1_10_01 = 3073;
    public static final int i_c1_10_02 = 3074;
    public static final int i_c1_10_03 = 3075;
    public static final int i_c1_10_04 = 3076;
    public static final int i_c1_10_05 = 3077;
    public static final int i_c1_10_06 = 3078;
    public static final int i_c1_10_07 = 3079;
    public static final int i_c1_10_08 = 3080;
    public static final int i_c1_10_09 = 3081;
    public static final int i_c1_10_10 = 3082;
    public static final int i_c1_10_11 = 3083;
    public static final int i_c1_10_12 = 3084;
    public static final int i_c1_10_13 = 3085;
    public static final int i_c1_10_14 = 3086;
    public static final int i_c1_10_15 = 3087;
    public static final int i_c1_10_16 = 3088;
    public static final int i_c1_10_17 = 3089;
    public static final int i_c1_10_18 = 3090;
    public static final int i_c1_10_19 = 3091;
    public static final int i_c1_10_20 = 3092;
    public static final int i_c1_10_21 = 3093;
    public static final int i_c1_10_22 = 3094;
    public static final int i_c1_10_23 = 3095;
    public static final int i_c1_10_24 = 3096;
    public static final int i_c1_10_25 = 3097;
    public static final int i_c1_10_26 = 3098;
    public static final int i_c1_10_27 = 3099;
    public static final int i_c1_10_28 = 3100;
    public static final int i_c1_10_29 = 3101;
    public static final int i_c1_10_30 = 3102;
    public static final int i_c1_10_31 = 3103;
    
    /**
     * Block 11 starts at 2800 + 304 = 3104 and holds 30 entries, ending at 3133. i_c1_11_11 is
     * 3104 + 10 = 3114.
     */
    public static final int i_c1_11_01 = 3104;
    public static final int i_c1_11_02 = 3105;
    public static final int i_c1_11_03 = 3106;
    public static final int i_c1_11_04 = 3107;
    public static final int i_c1_11_05 = 3108;
    public static final int i_c1_11_06 = 3109;
    public static final int i_c1_11_07 = 3110;
    public static final int i_c1_11_08 = 3111;
    public static final int i_c1_11_09 = 3112;
    public static final int i_c1_11_10 = 3113;
    public static final int i_c1_11_11 = 3114;
    public static final int i_c1_11_12 = 3115;
    public static final int i_c1_11_13 = 3116;
    public static final int i_c1_11_14 = 3117;
    public static final int i_c1_11_15 = 3118;
    public static final int i_c1_11_16 = 3119;
    public static final int i_c1_11_17 = 3120;
    public static final int i_c1_11_18 = 3121;
    public static final int i_c1_11_19 = 3122;
    public static final int i_c1_11_20 = 3123;
    public static final int i_c1_11_21 = 3124;
    public static final int i_c1_11_22 = 3125;
    public static final int i_c1_11_23 = 3126;
    public static final int i_c1_11_24 = 3127;
    public static final int i_c1_11_25 = 3128;
    public static final int i_c1_11_26 = 3129;
    public static final int i_c1_11_27 = 3130;
    public static final int i_c1_11_28 = 3131;
    public static final int i_c1_11_29 = 3132;
    public static final int i_c1_11_30 = 3133;
    
    /**
     * Block 12 starts at 2800 + 334 = 3134 and holds 31 entries, ending at 3164, the last i_c1_
     * value. No constant in the class uses 3165 to 3472, the gap before i_c2_10_01.
     */
    public static final int i_c1_12_01 = 3134;
    public static final int i_c1_12_02 = 3135;
    public static final int i_c1_12_03 = 3136;
    public static final int i_c1_12_04 = 3137;
    public static final int i_c1_12_05 = 3138;
    public static final int i_c1_12_06 = 3139;
    public static final int i_c1_12_07 = 3140;
    public static final int i_c1_12_08 = 3141;
    public static final int i_c1_12_09 = 3142;
    public static final int i_c1_12_10 = 3143;
    public static final int i_c1_12_11 = 3144;
    public static final int i_c1_12_12 = 3145;
    public static final int i_c1_12_13 = 3146;
    public static final int i_c1_12_14 = 3147;
    public static final int i_c1_12_15 = 3148;
    public static final int i_c1_12_16 = 3149;
    public static final int i_c1_12_17 = 3150;
    public static final int i_c1_12_18 = 3151;
    public static final int i_c1_12_19 = 3152;
    public static final int i_c1_12_20 = 3153;
    public static final int i_c1_12_21 = 3154;
    public static final int i_c1_12_22 = 3155;
    public static final int i_c1_12_23 = 3156;
    public static final int i_c1_12_24 = 3157;
    public static final int i_c1_12_25 = 3158;
    public static final int i_c1_12_26 = 3159;
    public static final int i_c1_12_27 = 3160;
    public static final int i_c1_12_28 = 3161;
    public static final int i_c1_12_29 = 3162;
    public static final int i_c1_12_30 = 3163;
    public static final int i_c1_12_31 = 3164;
    
    /**
     * Each i_c2_10_ value is 400 above the i_c1_10_ value with the same last number: 3473 against
     * 3073. That is the same step that separates i_c1_ from i_cp_. Only _01 to _21 appear here
     * (3473 to 3493). A continuation with _22 would be 3494 under the same rule.
     */
    public static final int i_c2_10_01 = 3473;
    public static final int i_c2_10_02 = 3474;
    public static final int i_c2_10_03 = 3475;
    public static final int i_c2_10_04 = 3476;
    public static final int i_c2_10_05 = 3477;
    public static final int i_c2_10_06 = 3478;
    public static final int i_c2_10_07 = 3479;
    public static final int i_c2_10_08 = 3480;
    public static final int i_c2_10_09 = 3481;
    public static final int i_c2_10_10 = 3482;
    public static final int i_c2_10_11 = 3483;
    public static final int i_c2_10_12 = 3484;
    public static final int i_c2_10_13 = 3485;
    public static final int i_c2_10_14 = 3486;
    public static final int i_c2_10_15 = 3487;
    public static final int i_c2_10_16 = 3488;
    public static final int i_c2_10_17 = 3489;
    public static final int i_c2_10_18 = 3490;
    public static final int i_c2_10_19 = 3491;
    public static final int i_c2_10_20 = 3492;
    public static final int i_c2_10_21 = 3493;
    
    /**
     * The a_ ids start at 10000. That is above every other value in the class, the highest being
     * i_cback_2029_12 at 5959, so an a_ id never shares a number with an i_, file_ or sound
     * constant. They come in three separate groups: 10000 to 10001, 10200, and 10400 to 10412.
     */
    public static final int a_title = 10000;
    public static final int a_title_en = 10001;
    public static final int a_btn_clr = 10200;

    /**
     * The 10400 group is dense from 10400 to 10412, one name per value. A new entry in this group
     * would take 10413.
     */
    public static final int a_lightning = 10400; // 번개
    public static final int a_clear = 10401;
    public static final int a_stage_clear = 10402;
    public static final int a_eff_win = 10403;
    public static final int a_lightning_no = 10404;
    public static final int a_gather_light = 10405;
    public static final int a_expand_light = 10406; // 번지는 빛
    public static final int a_eff_good_circle = 10407; // 동그란 빛
    public static final int a_eff_good_circle_short = 10408; // 동그란 빛
    public static final int a_playclear = 10409;
    public static final int a_eff_target_001 = 10410;
    public static final int a_eff_target_002 = 10411;
    public static final int a_eff_win_endless = 10412;



    /**
     * カレンダー
     */
    public static final int i_calendar_day_circle = 203;
    /**
     * The calendar ids are split between two ranges. 40 to 44 lie in the small 0 to 44 range, and
     * 200, 203, 211 and 212 lie in the 200 to 212 block. 43 and 44 are a base and _jp pair one
     * apart.
     */
    public static final int i_calendar_week_text = 43;
    public static final int i_calendar_week_text_jp = 44;

    /**
     * 40 to 42 fill the space between i_num_btn_stage at 39 and i_calendar_week_text at 43. With
     * them, every value from 0 to 44 is taken.
     */
    public static final int i_calender_arrow_down = 41;
    public static final int i_calender_change_year = 42;
    public static final int i_calender_gage = 40;

    /**
     * Here the _jp id is 12 above its base (200 and 212). i_day_unit_small pairs 201 with 211, a
     * step of 10, and i_calendar_week_text pairs 43 with 44, a step of 1. No single offset turns a
     * base id into its _jp id, so each _jp id must be named explicitly.
     */
    public static final int i_calendar_month_1 = 200;
    public static final int i_calendar_month_1_jp = 212;



    /**
     * カードバック
     */
    public static final int i_card_back_sm_white = 600;
    /**
     * 400 and 600 sit directly below two card runs: i_pic_card_ starts at 401 and i_char_card_ at
     * 601. Each run is therefore preceded by one card back id, and 400 to 598 and 600 to 798 are
     * each free of gaps.
     */
    public static final int i_card_back_largy_white = 400;
    /**
     * カードマーク
     */
    public static final int i_card_mark = 5;
    /**
     * i_card_mark at 5 belongs to the 0 to 44 range. The other ids around it belong to 800 to 818,
     * where every value is used once. 800 to 807 are the i_poker_card, i_sol_ and i_num_ names
     * near the end. 808 to 814, 816 and 818 are the card word, mark, shape and back ids here. 815
     * is i_char_card_dumy01 and 817 is i_pic_shape_clover.
     */
    public static final int i_card_word_black_outline_j = 809;
    public static final int i_card_word_red_outline_j = 810;
    public static final int i_card_back_sm_back = 816;
    public static final int i_card_mark_j_clover = 808;

    public static final int i_card_word_black_j = 811;
    public static final int i_card_word_red_j = 812;
    public static final int i_card_shape_outline_clover = 813;
    public static final int i_card_shape_clover = 814;
    public static final int i_card_shape_center_clover = 818;


    /**
     * The i_c_N_ values follow no formula in N. Most groups take their first entries from one of
     * two sequential head runs, 1826 to 1943 or 2036 to 2156. Every group takes its last entries
     * from a third run, 2203 to 2299, filled in ascending N. i_c_116 begins at _03 here: _03 to
     * _08 are 2036 to 2041, and _09 and _10 are 2203 and 2204. These ids must be read by name,
     * never computed.
     */
    public static final int i_c_116_03 = 2036;
    public static final int i_c_116_04 = 2037;
    public static final int i_c_116_05 = 2038;
    public static final int i_c_116_06 = 2039;
    public static final int i_c_116_07 = 2040;
    public static final int i_c_116_08 = 2041;
    public static final int i_c_116_09 = 2203;
    public static final int i_c_116_10 = 2204;
    /**
     * i_c_117 takes six values from the lower head run (1826 to 1831) and four from the tail run
     * (2205 to 2208). The tail continues directly after i_c_116_10 at 2204.
     */
    public static final int i_c_117_01 = 1826;
    public static final int i_c_117_02 = 1827;
    public static final int i_c_117_03 = 1828;
    public static final int i_c_117_04 = 1829;
    public static final int i_c_117_05 = 1830;
    public static final int i_c_117_06 = 1831;
    public static final int i_c_117_07 = 2205;
    public static final int i_c_117_08 = 2206;
    public static final int i_c_117_09 = 2207;
    public static final int i_c_117_10 = 2208;
    /**
     * i_c_118 resumes the 2036 head run where i_c_116 stopped: 2042 to 2048, then 2209 to 2211 in
     * the tail. A group's head run can only be told from its own constants.
     */
    public static final int i_c_118_01 = 2042;
    public static final int i_c_118_02 = 2043;
    public static final int i_c_118_03 = 2044;
    public static final int i_c_118_04 = 2045;
    public static final int i_c_118_05 = 2046;
    public static final int i_c_118_06 = 2047;
    public static final int i_c_118_07 = 2048;
    public static final int i_c_118_08 = 2209;
    public static final int i_c_118_09 = 2210;
    public static final int i_c_118_10 = 2211;
    /**
     * i_c_119 resumes the 1826 head run where i_c_117 stopped: 1832 to 1838, then 2212 to 2214.
     * Groups switch between the two head runs in no fixed pattern.
     */
    public static final int i_c_119_01 = 1832;
    public static final int i_c_119_02 = 1833;
    public static final int i_c_119_03 = 1834;
    public static final int i_c_119_04 = 1835;
    public static final int i_c_119_05 = 1836;
    public static final int i_c_119_06 = 1837;
    public static final int i_c_119_07 = 1838;
    public static final int i_c_119_08 = 2212;
    public static final int i_c_119_09 = 2213;
    public static final int i_c_119_10 = 2214;
    /**
     * i_c_120 has 11 entries: 1839 to 1845 and 2215 to 2218. Group sizes in this family range from
     * 3 to 13, so no fixed stride per group exists.
     */
    public static final int i_c_120_01 = 1839;
    public static final int i_c_120_02 = 1840;
    public static final int i_c_120_03 = 1841;
    public static final int i_c_120_04 = 1842;
    public static final int i_c_120_05 = 1843;
    public static final int i_c_120_06 = 1844;
    public static final int i_c_120_07 = 1845;
    public static final int i_c_120_08 = 2215;
    public static final int i_c_120_09 = 2216;
    public static final int i_c_120_10 = 2217;
    public static final int i_c_120_11 = 2218;
    /**
     * i_c_121 uses 2049 to 2058 for _01 to _10, and 2219 and 2220 for _11 and _12. For example,
     * i_c_121_11 is 2219, which is 161 above i_c_121_10.
     */
    public static final int i_c_121_01 = 2049;
    public static final int i_c_121_02 = 2050;
    public static final int i_c_121_03 = 2051;
    public static final int i_c_121_04 = 2052;
    public static final int i_c_121_05 = 2053;
    public static final int i_c_121_06 = 2054;
    public static final int i_c_121_07 = 2055;
    public static final int i_c_121_08 = 2056;
    public static final int i_c_121_09 = 2057;
    public static final int i_c_121_10 = 2058;
    public static final int i_c_121_11 = 2219;
    public static final int i_c_121_12 = 2220;
    /**
     * i_c_122 continues the lower head run at 1846, right after i_c_120_07 at 1845, with 1846 to
     * 1852 and then 2221 to 2223.
     */
    public static final int i_c_122_01 = 1846;
    public static final int i_c_122_02 = 1847;
    public static final int i_c_122_03 = 1848;
    public static final int i_c_122_04 = 1849;
    public static final int i_c_122_05 = 1850;
    public static final int i_c_122_06 = 1851;
    public static final int i_c_122_07 = 1852;
    public static final int i_c_122_08 = 2221;
    public static final int i_c_122_09 = 2222;
    public static final int i_c_122_10 = 2223;
    /**
     * i_c_123 holds 13 entries: eight in 1853 to 1860 and five in 2224 to 2228. That is the
     * largest split between head and tail among the groups up to here.
     */
    public static final int i_c_123_01 = 1853;
    public static final int i_c_123_02 = 1854;
    public static final int i_c_123_03 = 1855;
    public static final int i_c_123_04 = 1856;
    public static final int i_c_123_05 = 1857;
    public static final int i_c_123_06 = 1858;
    public static final int i_c_123_07 = 1859;
    public static final int i_c_123_08 = 1860;
    public static final int i_c_123_09 = 2224;
    public static final int i_c_123_10 = 2225;
    public static final int i_c_123_11 = 2226;
    public static final int i_c_123_12 = 2227;
    public static final int i_c_123_13 = 2228;
    /**
     * i_c_124 through i_c_128 all draw their heads from the 2036 run, in order: 2059, 2067, 2074,
     * 2080 and 2087 are their _01 values. Their tails are 2229 to 2243.
     */
    public static final int i_c_124_01 = 2059;
    public static final int i_c_124_02 = 2060;
    public static final int i_c_124_03 = 2061;
    public static final int i_c_124_04 = 2062;
    public static final int i_c_124_05 = 2063;
    public static final int i_c_124_06 = 2064;
    public static final int i_c_124_07 = 2065;
    public static final int i_c_124_08 = 2066;
    public static final int i_c_124_09 = 2229;
    public static final int i_c_124_10 = 2230;
    public static final int i_c_125_01 = 2067;
    public static final int i_c_125_02 = 2068;
    public static final int i_c_125_03 = 2069;
    public static final int i_c_125_04 = 2070;
    public static final int i_c_125_05 = 2071;
    public static final int i_c_125_06 = 2072;
    public static final int i_c_125_07 = 2073;
    public static final int i_c_125_08 = 2231;
    public static final int i_c_125_09 = 2232;
    public static final int i_c_125_10 = 2233;
    public static final int i_c_126_01 = 2074;
    public static final int i_c_126_02 = 2075;
    public static final int i_c_126_03 = 2076;
    public static final int i_c_126_04 = 2077;
    public static final int i_c_126_05 = 2078;
    public static final int i_c_126_06 = 2079;
    public static final int i_c_126_07 = 2234;
    public static final int i_c_126_08 = 2235;
    public static final int i_c_126_09 = 2236;
    public static final int i_c_126_10 = 2237;
    public static final int i_c_127_01 = 2080;
    public static final int i_c_127_02 = 2081;
    public static final int i_c_127_03 = 2082;
    public static final int i_c_127_04 = 2083;
    public static final int i_c_127_05 = 2084;
    public static final int i_c_127_06 = 2085;
    public static final int i_c_127_07 = 2086;
    public static final int i_c_127_08 = 2238;
    public static final int i_c_127_09 = 2239;
    public static final int i_c_127_10 = 2240;
    public static final int i_c_128_01 = 2087;
    public static final int i_c_128_02 = 2088;
    public static final int i_c_128_03 = 2089;
    public static final int i_c_128_04 = 2090;
    public static final int i_c_128_05 = 2091;
    public static final int i_c_128_06 = 2092;
    public static final int i_c_128_07 = 2093;
    public static final int i_c_128_08 = 2241;
    public static final int i_c_128_09 = 2242;
    public static final int i_c_128_10 = 2243;
    /**
     * i_c_129 switches back to the lower head run at 1861, right after i_c_123_08 at 1860. Its
     * tail is 2244 to 2246.
     */
    public static final int i_c_129_01 = 1861;
    public static final int i_c_129_02 = 1862;
    public static final int i_c_129_03 = 1863;
    public static final int i_c_129_04 = 1864;
    public static final int i_c_129_05 = 1865;
    public static final int i_c_129_06 = 1866;
    public static final int i_c_129_07 = 1867;
    public static final int i_c_129_08 = 1868;
    public static final int i_c_129_09 = 2244;
    public static final int i_c_129_10 = 2245;
    public static final int i_c_129_11 = 2246;
    public static final int i_c_130_01 = 1869;
    public static final int i_c_130_02 = 1870;
    public static final int i_c_130_03 = 1871;
    public static final int i_c_130_04 = 1872;
    public static final int i_c_130_05 = 1873;
    public static final int i_c_130_06 = 1874;
    public static final int i_c_130_07 = 1875;
    public static final int i_c_130_08 = 1876;
    public static final int i_c_130_09 = 2247;
    public static final int i_c_130_10 = 2248;
    public static final int i_c_131_01 = 1877;
    public static final int i_c_131_02 = 1878;
    public static final int i_c_131_03 = 1879;
    public static final int i_c_131_04 = 1880;
    public static final int i_c_131_05 = 1881;
    public static final int i_c_131_06 = 1882;
    public static final int i_c_131_07 = 1883;
    public static final int i_c_131_08 = 1884;
    public static final int i_c_131_09 = 2249;
    public static final int i_c_131_10 = 2250;
    /**
     * i_c_132 to i_c_134 continue the 2036 run from 2094 to 2117, eight head entries each. Their
     * tails are two entries each, from 2251 to 2256.
     */
    public static final int i_c_132_01 = 2094;
    public static final int i_c_132_02 = 2095;
    public static final int i_c_132_03 = 2096;
    public static final int i_c_132_04 = 2097;
    public static final int i_c_132_05 = 2098;
    public static final int i_c_132_06 = 2099;
    public static final int i_c_132_07 = 2100;
    public static final int i_c_132_08 = 2101;
    public static final int i_c_132_09 = 2251;
    public static final int i_c_132_10 = 2252;
    public static final int i_c_133_01 = 2102;
    public static final int i_c_133_02 = 2103;
    public static final int i_c_133_03 = 2104;
    public static final int i_c_133_04 = 2105;
    public static final int i_c_133_05 = 2106;
    public static final int i_c_133_06 = 2107;
    public static final int i_c_133_07 = 2108;
    public static final int i_c_133_08 = 2109;
    public static final int i_c_133_09 = 2253;
    public static final int i_c_133_10 = 2254;
    public static final int i_c_134_01 = 2110;
    public static final int i_c_134_02 = 2111;
    public static final int i_c_134_03 = 2112;
    public static final int i_c_134_04 = 2113;
    public static final int i_c_134_05 = 2114;
    public static final int i_c_134_06 = 2115;
    public static final int i_c_134_07 = 2116;
    public static final int i_c_134_08 = 2117;
    public static final int i_c_134_09 = 2255;
    public static final int i_c_134_10 = 2256;
    public static final int i_c_135_01 = 1885;
    public static final int i_c_135_02 = 1886;
    public static final int i_c_135_03 = 1887;
    public static final int i_c_135_04 = 1888;
    public static final int i_c_135_05 = 1889;
    public static final int i_c_135_06 = 1890;
    public static final int i_c_135_07 = 1891;
    public static final int i_c_135_08 = 1892;
    public static final int i_c_135_09 = 2257;
    public static final int i_c_135_10 = 2258;
    public static final int i_c_135_11 = 2259;
    /**
     * i_c_136 has 13 entries: nine heads, 1893 to 1901, and four tails, 2260 to 2263.
     */
    public static final int i_c_136_01 = 1893;
    public static final int i_c_136_02 = 1894;
    public static final int i_c_136_03 = 1895;
    public static final int i_c_136_04 = 1896;
    public static final int i_c_136_05 = 1897;
    public static final int i_c_136_06 = 1898;
    public static final int i_c_136_07 = 1899;
    public static final int i_c_136_08 = 1900;
    public static final int i_c_136_09 = 1901;
    public static final int i_c_136_10 = 2260;
    public static final int i_c_136_11 = 2261;
    public static final int i_c_136_12 = 2262;
    public static final int i_c_136_13 = 2263;
    public static final int i_c_137_01 = 2118;
    public static final int i_c_137_02 = 2119;
    public static final int i_c_137_03 = 2120;
    public static final int i_c_137_04 = 2121;
    public static final int i_c_137_05 = 2122;
    public static final int i_c_137_06 = 2123;
    public static final int i_c_137_07 = 2124;
    public static final int i_c_137_08 = 2264;
    public static final int i_c_137_09 = 2265;
    public static final int i_c_137_10 = 2266;
    public static final int i_c_138_01 = 2125;
    public static final int i_c_138_02 = 2126;
    public static final int i_c_138_03 = 2127;
    public static final int i_c_138_04 = 2128;
    public static final int i_c_138_05 = 2129;
    public static final int i_c_138_06 = 2130;
    public static final int i_c_138_07 = 2131;
    public static final int i_c_138_08 = 2132;
    public static final int i_c_138_09 = 2267;
    public static final int i_c_138_10 = 2268;
    public static final int i_c_138_11 = 2269;
    public static final int i_c_139_01 = 1902;
    public static final int i_c_139_02 = 1903;
    public static final int i_c_139_03 = 1904;
    public static final int i_c_139_04 = 1905;
    public static final int i_c_139_05 = 1906;
    public static final int i_c_139_06 = 1907;
    public static final int i_c_139_07 = 1908;
    public static final int i_c_139_08 = 2270;
    public static final int i_c_139_09 = 2271;
    public static final int i_c_139_10 = 2272;
    public static final int i_c_139_11 = 2273;
    /**
     * From i_c_140 on, the groups are shorter, with 3 to 9 entries. i_c_140 has 1909 and 1910 in
     * the lower head run and a single tail value, 2274.
     */
    public static final int i_c_140_01 = 1909;
    public static final int i_c_140_02 = 1910;
    public static final int i_c_140_03 = 2274;
    public static final int i_c_141_01 = 2133;
    public static final int i_c_141_02 = 2134;
    public static final int i_c_141_03 = 2135;
    public static final int i_c_141_04 = 2136;
    public static final int i_c_141_05 = 2137;
    public static final int i_c_141_06 = 2275;
    public static final int i_c_142_01 = 1911;
    public static final int i_c_142_02 = 1912;
    public static final int i_c_142_03 = 1913;
    public static final int i_c_142_04 = 1914;
    public static final int i_c_142_05 = 1915;
    public static final int i_c_142_06 = 2276;
    public static final int i_c_143_01 = 1916;
    public static final int i_c_143_02 = 1917;
    public static final int i_c_143_03 = 1918;
    public static final int i_c_143_04 = 1919;
    public static final int i_c_143_05 = 1920;
    public static final int i_c_143_06 = 2277;
    public static final int i_c_143_07 = 2278;
    public static final int i_c_144_01 = 1921;
    public static final int i_c_144_02 = 1922;
    public static final int i_c_144_03 = 1923;
    public static final int i_c_144_04 = 1924;
    public static final int i_c_144_05 = 1925;
    public static final int i_c_144_06 = 2279;
    /**
     * i_c_145 to i_c_148 take 2138 to 2156 from the 2036 run. 2156 is the last value of that run
     * in the class, and 2157 to 2202 are unused by any constant here.
     */
    public static final int i_c_145_01 = 2138;
    public static final int i_c_145_02 = 2139;
    public static final int i_c_145_03 = 2140;
    public static final int i_c_145_04 = 2141;
    public static final int i_c_145_05 = 2280;
    public static final int i_c_145_06 = 2281;
    public static final int i_c_146_01 = 2142;
    public static final int i_c_146_02 = 2143;
    public static final int i_c_146_03 = 2144;
    public static final int i_c_146_04 = 2145;
    public static final int i_c_146_05 = 2146;
    public static final int i_c_146_06 = 2282;
    public static final int i_c_146_07 = 2283;
    public static final int i_c_147_01 = 2147;
    public static final int i_c_147_02 = 2148;
    public static final int i_c_147_03 = 2149;
    public static final int i_c_147_04 = 2150;
    public static final int i_c_147_05 = 2151;
    public static final int i_c_147_06 = 2284;
    public static final int i_c_148_01 = 2152;
    public static final int i_c_148_02 = 2153;
    public static final int i_c_148_03 = 2154;
    public static final int i_c_148_04 = 2155;
    public static final int i_c_148_05 = 2156;
    public static final int i_c_148_06 = 2285;
    public static final int i_c_149_01 = 1926;
    public static final int i_c_149_02 = 1927;
    public static final int i_c_149_03 = 1928;
    public static final int i_c_149_04 = 1929;
    public static final int i_c_149_05 = 1930;
    public static final int i_c_149_06 = 2286;
    public static final int i_c_149_07 = 2287;
    public static final int i_c_149_08 = 2288;
    /**
     * i_c_150 and i_c_151 close the lower head run: 1931 to 1943. The next value up, 1944, is
     * unused by any constant shown.
     */
    public static final int i_c_150_01 = 1931;
    public static final int i_c_150_02 = 1932;
    public static final int i_c_150_03 = 1933;
    public static final int i_c_150_04 = 1934;
    public static final int i_c_150_05 = 1935;
    public static final int i_c_150_06 = 1936;
    public static final int i_c_150_07 = 1937;
    public static final int i_c_150_08 = 2289;
    public static final int i_c_150_09 = 2290;
    public static final int i_c_151_01 = 1938;
    public static final int i_c_151_02 = 1939;
    public static final int i_c_151_03 = 1940;
    public static final int i_c_151_04 = 1941;
    public static final int i_c_151_05 = 1942;
    public static final int i_c_151_06 = 1943;
    public static final int i_c_151_07 = 2291;
    public static final int i_c_151_08 = 2292;
    public static final int i_c_151_09 = 2293;
    /**
     * i_c_152 and i_c_153 have no entries in either head run. All six of their values, 2294 to
     * 2299, come from the tail run, which ends at 2299.
     */
    public static final int i_c_152_01 = 2294;
    public static final int i_c_152_02 = 2295;
    public static final int i_c_152_03 = 2296;
    public static final int i_c_153_01 = 2297;
    public static final int i_c_153_02 = 2298;
    public static final int i_c_153_03 = 2299;
    /**
     * i_cback_A_B equals 5600 + 12 × (A − 2000) + (B − 1), with B from 01 to 12 in every group, so
     * the run is gap-free from 5600 to 5959. Example: i_cback_2010_03 is 5600 + 120 + 2 = 5722.
     */
    public static final int i_cback_2000_01 = 5600;
    public static final int i_cback_2000_02 = 5601;
    public static final int i_cback_2000_03 = 5602;
    public static final int i_cback_2000_04 = 5603;
    public static final int i_cback_2000_05 = 5604;
    public static final int i_cback_2000_06 = 5605;
    public static final int i_cback_2000_07 = 5606;
    public static final int i_cback_2000_08 = 5607;
    public static final int i_cback_2000_09 = 5608;
    public static final int i_cback_2000_10 = 5609;
    public static final int i_cback_2000_11 = 5610;
    public static final int i_cback_2000_12 = 5611;
    public static final int i_cback_2001_01 = 5612;
    public static final int i_cback_2001_02 = 5613;
    public static final int i_cback_2001_03 = 5614;
    public static final int i_cback_2001_04 = 5615;
    public static final int i_cback_2001_05 = 5616;
    public static final int i_cback_2001_06 = 5617;
    public static final int i_cback_2001_07 = 5618;
    public static final int i_cback_2001_08 = 5619;
    public static final int i_cback_2001_09 = 5620;
    public static final int i_cback_2001_10 = 5621;
    public static final int i_cback_2001_11 = 5622;
    public static final int i_cback_2001_12 = 5623;
    public static final int i_cback_2002_01 = 5624;
    public static final int i_cback_2002_02 = 5625;
    public static final int i_cback_2002_03 = 5626;
    public static final int i_cback_2002_04 = 5627;
    public static final int i_cback_2002_05 = 5628;
    public static final int i_cback_2002_06 = 5629;
    public static final int i_cback_2002_07 = 5630;
    public static final int i_cback_2002_08 = 5631;
    public static final int i_cback_2002_09 = 5632;
    public static final int i_cback_2002_10 = 5633;
    public static final int i_cback_2002_11 = 5634;
    public static final int i_cback_2002_12 = 5635;
    public static final int i_cback_2003_01 = 5636;
    public static final int i_cback_2003_02 = 5637;
    public static final int i_cback_2003_03 = 5638;
    public static final int i_cback_2003_04 = 5639;
    public static final int i_cback_2003_05 = 5640;
    public static final int i_cback_2003_06 = 5641;
    public static final int i_cback_2003_07 = 5642;
    public static final int i_cback_2003_08 = 5643;
    public static final int i_cback_2003_09 = 5644;
    public static final int i_cback_2003_10 = 5645;
    public static final int i_cback_2003_11 = 5646;
    public static final int i_cback_2003_12 = 5647;
    public static final int i_cback_2004_01 = 5648;
    public static final int i_cback_2004_02 = 5649;
    public static final int i_cback_2004_03 = 5650;
    public static final int i_cback_2004_04 = 5651;
    public static final int i_cback_2004_05 = 5652;
    public static final int i_cback_2004_06 = 5653;
    public static final int i_cback_2004_07 = 5654;
    public static final int i_cback_2004_08 = 5655;
    public static final int i_cback_2004_09 = 5656;
    public static final int i_cback_2004_10 = 5657;
    public static final int i_cback_2004_11 = 5658;
    public static final int i_cback_2004_12 = 5659;
    public static final int i_cback_2005_01 = 5660;
    public static final int i_cback_2005_02 = 5661;
    public static final int i_cback_2005_03 = 5662;
    public static final int i_cback_2005_04 = 5663;
    public static final int i_cback_2005_05 = 5664;
    public static final int i_cback_2005_06 = 5665;
    public static final int i_cback_2005_07 = 5666;
    public static final int i_cback_2005_08 = 5667;
    public static final int i_cback_2005_09 = 5668;
    public static final int i_cback_2005_10 = 5669;
    public static final int i_cback_2005_11 = 5670;
    public static final int i_cback_2005_12 = 5671;
    public static final int i_cback_2006_01 = 5672;
    public static final int i_cback_2006_02 = 5673;
    public static final int i_cback_2006_03 = 5674;
    public static final int i_cback_2006_04 = 5675;
    public static final int i_cback_2006_05 = 5676;
    public static final int i_cback_2006_06 = 5677;
    public static final int i_cback_2006_07 = 5678;
    public static final int i_cback_2006_08 = 5679;
    public static final int i_cback_2006_09 = 5680;
    public static final int i_cback_2006_10 = 5681;
    public static final int i_cback_2006_11 = 5682;
    public static final int i_cback_2006_12 = 5683;
    public static final int i_cback_2007_01 = 5684;
    public static final int i_cback_2007_02 = 5685;
    public static final int i_cback_2007_03 = 5686;
    public static final int i_cback_2007_04 = 5687;
    public static final int i_cback_2007_05 = 5688;
    public static final int i_cback_2007_06 = 5689;
    public static final int i_cback_2007_07 = 5690;
    public static final int i_cback_2007_08 = 5691;
    public static final int i_cback_2007_09 = 5692;


    /**
     * The formula holds across the blank lines: i_cback_2007_10 is 5600 + 84 + 9 = 5693, one above
     * i_cback_2007_09.
     */
    public static final int i_cback_2007_10 = 5693;
    public static final int i_cback_2007_11 = 5694;
    public static final int i_cback_2007_12 = 5695;
    public static final int i_cback_2008_01 = 5696;
    public static final int i_cback_2008_02 = 5697;
    public static final int i_cback_2008_03 = 5698;
    public static final int i_cback_2008_04 = 5699;
    public static final int i_cback_2008_05 = 5700;
    public static final int i_cback_2008_06 = 5701;
    public static final int i_cback_2008_07 = 5702;
    public static final int i_cback_2008_08 = 5703;
    public static final int i_cback_2008_09 = 5704;
    public static final int i_cback_2008_10 = 5705;
    public static final int i_cback_2008_11 = 5706;
    public static final int i_cback_2008_12 = 5707;
    public static final int i_cback_2009_01 = 5708;
    public static final int i_cback_2009_02 = 5709;
    public static final int i_cback_2009_03 = 5710;
    public static final int i_cback_2009_04 = 5711;
    public static final int i_cback_2009_05 = 5712;
    public static final int i_cback_2009_06 = 5713;
    public static final int i_cback_2009_07 = 5714;
    public static final int i_cback_2009_08 = 5715;
    public static final int i_cback_2009_09 = 5716;
    public static final int i_cback_2009_10 = 5717;
    public static final int i_cback_2009_11 = 5718;
    public static final int i_cback_2009_12 = 5719;
    public static final int i_cback_2010_01 = 5720;
    public static final int i_cback_2010_02 = 5721;
    public static final int i_cback_2010_03 = 5722;
    public static final int i_cback_2010_04 = 5723;
    public static final int i_cback_2010_05 = 5724;
    public static final int i_cback_2010_06 = 5725;
    public static final int i_cback_2010_07 = 5726;
    public static final int i_cback_2010_08 = 5727;
    public static final int i_cback_2010_09 = 5728;
    public static final int i_cback_2010_10 = 5729;
    public static final int i_cback_2010_11 = 5730;
    public static final int i_cback_2010_12 = 5731;
    public static final int i_cback_2011_01 = 5732;
    public static final int i_cback_2011_02 = 5733;
    public static final int i_cback_2011_03 = 5734;
    public static final int i_cback_2011_04 = 5735;
    public static final int i_cback_2011_05 = 5736;
    public static final int i_cback_2011_06 = 5737;
    public static final int i_cback_2011_07 = 5738;
    public static final int i_cback_2011_08 = 5739;
    public static final int i_cback_2011_09 = 5740;
    public static final int i_cback_2011_10 = 5741;
    public static final int i_cback_2011_11 = 5742;
    public static final int i_cback_2011_12 = 5743;
    public static final int i_cback_2012_01 = 5744;
    public static final int i_cback_2012_02 = 5745;
    public static final int i_cback_2012_03 = 5746;
    public static final int i_cback_2012_04 = 5747;
    public static final int i_cback_2012_05 = 5748;
    public static final int i_cback_2012_06 = 5749;
    public static final int i_cback_2012_07 = 5750;
    public static final int i_cback_2012_08 = 5751;
    public static final int i_cback_2012_09 = 5752;
    public static final int i_cback_2012_10 = 5753;
    public static final int i_cback_2012_11 = 5754;
    public static final int i_cback_2012_12 = 5755;
    /**
     * Each group of twelve starts at a multiple of 12 above 5600. i_cback_2013_01 is 5600 + 13 ×
     * 12 = 5756.
     */
    public static final int i_cback_2013_01 = 5756;
    public static final int i_cback_2013_02 = 5757;
    public static final int i_cback_2013_03 = 5758;
    public static final int i_cback_2013_04 = 5759;
    public static final int i_cback_2013_05 = 5760;
    public static final int i_cback_2013_06 = 5761;
    public static final int i_cback_2013_07 = 5762;
    public static final int i_cback_2013_08 = 5763;
    public static final int i_cback_2013_09 = 5764;
    public static final int i_cback_2013_10 = 5765;
    public static final int i_cback_2013_11 = 5766;
    public static final int i_cback_2013_12 = 5767;
    public static final int i_cback_2014_01 = 5768;
    public static final int i_cback_2014_02 = 5769;
    public static final int i_cback_2014_03 = 5770;
    public static final int i_cback_2014_04 = 5771;
    public static final int i_cback_2014_05 = 5772;
    public static final int i_cback_2014_06 = 5773;
    public static final int i_cback_2014_07 = 5774;
    public static final int i_cback_2014_08 = 5775;
    public static final int i_cback_2014_09 = 5776;
    public static final int i_cback_2014_10 = 5777;
    public static final int i_cback_2014_11 = 5778;
    public static final int i_cback_2014_12 = 5779;
    public static final int i_cback_2015_01 = 5780;
    public static final int i_cback_2015_02 = 5781;
    public static final int i_cback_2015_03 = 5782;
    public static final int i_cback_2015_04 = 5783;
    public static final int i_cback_2015_05 = 5784;
    public static final int i_cback_2015_06 = 5785;
    public static final int i_cback_2015_07 = 5786;
    public static final int i_cback_2015_08 = 5787;
    public static final int i_cback_2015_09 = 5788;
    public static final int i_cback_2015_10 = 5789;
    public static final int i_cback_2015_11 = 5790;
    public static final int i_cback_2015_12 = 5791;
    public static final int i_cback_2016_01 = 5792;
    public static final int i_cback_2016_02 = 5793;
    public static final int i_cback_2016_03 = 5794;
    public static final int i_cback_2016_04 = 5795;
    public static final int i_cback_2016_05 = 5796;
    public static final int i_cback_2016_06 = 5797;
    public static final int i_cback_2016_07 = 5798;
    public static final int i_cback_2016_08 = 5799;
    public static final int i_cback_2016_09 = 5800;
    public static final int i_cback_2016_10 = 5801;
    public static final int i_cback_2016_11 = 5802;
    public static final int i_cback_2016_12 = 5803;
    public static final int i_cback_2017_01 = 5804;
    public static final int i_cback_2017_02 = 5805;
    public static final int i_cback_2017_03 = 5806;
    public static final int i_cback_2017_04 = 5807;
    public static final int i_cback_2017_05 = 5808;
    public static final int i_cback_2017_06 = 5809;
    public static final int i_cback_2017_07 = 5810;
    public static final int i_cback_2017_08 = 5811;
    public static final int i_cback_2017_09 = 5812;
    public static final int i_cback_2017_10 = 5813;
    public static final int i_cback_2017_11 = 5814;
    public static final int i_cback_2017_12 = 5815;
    /**
     * i_cback_2018_06 is 5600 + 216 + 5 = 5821, which matches the declaration below.
     */
    public static final int i_cback_2018_01 = 5816;
    public static final int i_cback_2018_02 = 5817;
    public static final int i_cback_2018_03 = 5818;
    public static final int i_cback_2018_04 = 5819;
    public static final int i_cback_2018_05 = 5820;
    public static final int i_cback_2018_06 = 5821;
    public static final int i_cback_2018_07 = 5822;
    public static final int i_cback_2018_08 = 5823;
    public static final int i_cback_2018_09 = 5824;
    public static final int i_cback_2018_10 = 5825;
    public static final int i_cback_2018_11 = 5826;
    public static final int i_cback_2018_12 = 5827;
    public static final int i_cback_2019_01 = 5828;
    public static final int i_cback_2019_02 = 5829;
    public static final int i_cback_2019_03 = 5830;
    public static final int i_cback_2019_04 = 5831;
    public static final int i_cback_2019_05 = 5832;
    public static final int i_cback_2019_06 = 5833;
    public static final int i_cback_2019_07 = 5834;
    public static final int i_cback_2019_08 = 5835;
    public static final int i_cback_2019_09 = 5836;
    public static final int i_cback_2019_10 = 5837;
    public static final int i_cback_2019_11 = 5838;
    public static final int i_cback_2019_12 = 5839;
    public static final int i_cback_2020_01 = 5840;
    public static final int i_cback_2020_02 = 5841;
    public static final int i_cback_2020_03 = 5842;
    public static final int i_cback_2020_04 = 5843;
    public static final int i_cback_2020_05 = 5844;
    public static final int i_cback_2020_06 = 5845;
    public static final int i_cback_2020_07 = 5846;
    public static final int i_cback_2020_08 = 5847;
    public static final int i_cback_2020_09 = 5848;
    public static final int i_cback_2020_10 = 5849;
    public static final int i_cback_2020_11 = 5850;
    public static final int i_cback_2020_12 = 5851;
    public static final int i_cback_2021_01 = 5852;
    public static final int i_cback_2021_02 = 5853;
    public static final int i_cback_2021_03 = 5854;
    public static final int i_cback_2021_04 = 5855;
    public static final int i_cback_2021_05 = 5856;
    public static final int i_cback_2021_06 = 5857;
    public static final int i_cback_2021_07 = 5858;
    public static final int i_cback_2021_08 = 5859;
    public static final int i_cback_2021_09 = 5860;
    public static final int i_cback_2021_10 = 5861;
    public static final int i_cback_2021_11 = 5862;
    public static final int i_cback_2021_12 = 5863;
    public static final int i_cback_2022_01 = 5864;
    public static final int i_cback_2022_02 = 5865;
    public static final int i_cback_2022_03 = 5866;
    public static final int i_cback_2022_04 = 5867;
    public static final int i_cback_2022_05 = 5868;
    public static final int i_cback_2022_06 = 5869;
    public static final int i_cback_2022_07 = 5870;
    public static final int i_cback_2022_08 = 5871;
    public static final int i_cback_2022_09 = 5872;
    public static final int i_cback_2022_10 = 5873;
    public static final int i_cback_2022_11 = 5874;
    public static final int i_cback_2022_12 = 5875;
    public static final int i_cback_2023_01 = 5876;
    public static final int i_cback_2023_02 = 5877;
    public static final int i_cback_2023_03 = 5878;
    public static final int i_cback_2023_04 = 5879;
    public static final int i_cback_2023_05 = 5880;
    public static final int i_cback_2023_06 = 5881;
    public static final int i_cback_2023_07 = 5882;

    /**
     * i_cback_2023_08 is 5600 + 276 + 7 = 5883, so the blank line above does not shift the
     * numbering.
     */
    public static final int i_cback_2023_08 = 5883;
    public static final int i_cback_2023_09 = 5884;
    public static final int i_cback_2023_10 = 5885;
    public static final int i_cback_2023_11 = 5886;
    public static final int i_cback_2023_12 = 5887;
    public static final int i_cback_2024_01 = 5888;
    public static final int i_cback_2024_02 = 5889;
    public static final int i_cback_2024_03 = 5890;
    public static final int i_cback_2024_04 = 5891;
    public static final int i_cback_2024_05 = 5892;
    public static final int i_cback_2024_06 = 5893;
    public static final int i_cback_2024_07 = 5894;
    public static final int i_cback_2024_08 = 5895;
    public static final int i_cback_2024_09 = 5896;
    public static final int i_cback_2024_10 = 5897;
    public static final int i_cback_2024_11 = 5898;
    public static final int i_cback_2024_12 = 5899;
    public static final int i_cback_2025_01 = 5900;
    public static final int i_cback_2025_02 = 5901;
    public static final int i_cback_2025_03 = 5902;
    public static final int i_cback_2025_04 = 5903;
    public static final int i_cback_2025_05 = 5904;
    public static final int i_cback_2025_06 = 5905;
    public static final int i_cback_2025_07 = 5906;
    public static final int i_cback_2025_08 = 5907;
    public static final int i_cback_2025_09 = 5908;
    public static final int i_cback_2025_10 = 5909;
    public static final int i_cback_2025_11 = 5910;
    public static final int i_cback_2025_12 = 5911;
    public static final int i_cback_2026_01 = 5912;
    public static final int i_cback_2026_02 = 5913;
    public static final int i_cback_2026_03 = 5914;
    public static final int i_cback_2026_04 = 5915;
    public static final int i_cback_2026_05 = 5916;
    public static final int i_cback_2026_06 = 5917;
    public static final int i_cback_2026_07 = 5918;
    public static final int i_cback_2026_08 = 5919;
    public static final int i_cback_2026_09 = 5920;
    public static final int i_cback_2026_10 = 5921;
    public static final int i_cback_2026_11 = 5922;
    public static final int i_cback_2026_12 = 5923;
    public static final int i_cback_2027_01 = 5924;
    public static final int i_cback_2027_02 = 5925;
    public static final int i_cback_2027_03 = 5926;
    public static final int i_cback_2027_04 = 5927;
    public static final int i_cback_2027_05 = 5928;
    public static final int i_cback_2027_06 = 5929;
    public static final int i_cback_2027_07 = 5930;
    public static final int i_cback_2027_08 = 5931;
    public static final int i_cback_2027_09 = 5932;
    public static final int i_cback_2027_10 = 5933;
    public static final int i_cback_2027_11 = 5934;
    public static final int i_cback_2027_12 = 5935;
    public static final int i_cback_2028_01 = 5936;
    public static final int i_cback_2028_02 = 5937;
    public static final int i_cback_2028_03 = 5938;
    public static final int i_cback_2028_04 = 5939;
    public static final int i_cback_2028_05 = 5940;
    public static final int i_cback_2028_06 = 5941;
    public static final int i_cback_2028_07 = 5942;
    public static final int i_cback_2028_08 = 5943;
    public static final int i_cback_2028_09 = 5944;
    public static final int i_cback_2028_10 = 5945;
    public static final int i_cback_2028_11 = 5946;
    public static final int i_cback_2028_12 = 5947;
    public static final int i_cback_2029_01 = 5948;
    public static final int i_cback_2029_02 = 5949;
    public static final int i_cback_2029_03 = 5950;
    public static final int i_cback_2029_04 = 5951;
    public static final int i_cback_2029_05 = 5952;
    public static final int i_cback_2029_06 = 5953;
    public static final int i_cback_2029_07 = 5954;
    public static final int i_cback_2029_08 = 5955;
    public static final int i_cback_2029_09 = 5956;
    public static final int i_cback_2029_10 = 5957;
    public static final int i_cback_2029_11 = 5958;
    /**
     * i_cback_2029_12 closes the run at 5600 + 348 + 11 = 5959, the highest value below the a_
     * ids. A following group under the same formula would begin at 5960, which no constant here
     * uses.
     */
    public static final int i_cback_2029_12 = 5959;

	/**
	 * For a name i_char_card_GK, with a two-digit G from 00 to 32 and a last digit K from 1 to 3,
	 * the value is 601 + 3 × G + (K − 1). Example: i_char_card_132 is 601 + 39 + 1 = 641. G = 00
	 * to 22 are here (601 to 669), and G = 23 to 32 follow later at 670 to 699. Each i_pic_card_GK
	 * is exactly 200 lower.
	 */
	public static final int i_char_card_001 = 601;
	public static final int i_char_card_002 = 602;
	public static final int i_char_card_003 = 603;
	public static final int i_char_card_011 = 604;
	public static final int i_char_card_012 = 605;
	public static final int i_char_card_013 = 606;
	public static final int i_char_card_021 = 607;
	public static final int i_char_card_022 = 608;
	public static final int i_char_card_023 = 609;
	public static final int i_char_card_031 = 610;
	public static final int i_char_card_032 = 611;
	public static final int i_char_card_033 = 612;
	public static final int i_char_card_041 = 613;
	public static final int i_char_card_042 = 614;
	public static final int i_char_card_043 = 615;
	public static final int i_char_card_051 = 616;
	public static final int i_char_card_052 = 617;
	public static final int i_char_card_053 = 618;
	public static final int i_char_card_061 = 619;
	public static final int i_char_card_062 = 620;
	public static final int i_char_card_063 = 621;
	public static final int i_char_card_071 = 622;
	public static final int i_char_card_072 = 623;
	public static final int i_char_card_073 = 624;
	public static final int i_char_card_081 = 625;
	public static final int i_char_card_082 = 626;
	public static final int i_char_card_083 = 627;
	public static final int i_char_card_091 = 628;
	public static final int i_char_card_092 = 629;
	public static final int i_char_card_093 = 630;
	public static final int i_char_card_101 = 631;
	public static final int i_char_card_102 = 632;
	public static final int i_char_card_103 = 633;
	public static final int i_char_card_111 = 634;
	public static final int i_char_card_112 = 635;
	public static final int i_char_card_113 = 636;
	public static final int i_char_card_121 = 637;
	public static final int i_char_card_122 = 638;
	public static final int i_char_card_123 = 639;
	public static final int i_char_card_131 = 640;
	public static final int i_char_card_132 = 641;
	public static final int i_char_card_133 = 642;
	public static final int i_char_card_141 = 643;
	public static final int i_char_card_142 = 644;
	public static final int i_char_card_143 = 645;
	public static final int i_char_card_151 = 646;
	public static final int i_char_card_152 = 647;
	public static final int i_char_card_153 = 648;
	public static final int i_char_card_161 = 649;
	public static final int i_char_card_162 = 650;
	public static final int i_char_card_163 = 651;
	public static final int i_char_card_171 = 652;
	public static final int i_char_card_172 = 653;
	public static final int i_char_card_173 = 654;
	public static final int i_char_card_181 = 655;
	public static final int i_char_card_182 = 656;
	public static final int i_char_card_183 = 657;
	public static final int i_char_card_191 = 658;
	public static final int i_char_card_192 = 659;
	public static final int i_char_card_193 = 660;
	public static final int i_char_card_201 = 661;
	public static final int i_char_card_202 = 662;
	public static final int i_char_card_203 = 663;
	public static final int i_char_card_211 = 664;
	public static final int i_char_card_212 = 665;
	public static final int i_char_card_213 = 666;
	public static final int i_char_card_221 = 667;
	public static final int i_char_card_222 = 668;
	public static final int i_char_card_223 = 669;

	/**
	 * The four-digit i_char_card_ names form four sub-runs that follow one another with no gap.
	 * 0001 to 0034 are 700 to 733, 0101 to 0123 are 734 to 756, 0201 to 0220 are 757 to 776, and
	 * 0301 to 0322 are 777 to 798. Because the sub-runs differ in length, the value cannot come
	 * from the digits alone. For example, i_char_card_0201 is 700 + 34 + 23 = 757.
	 */
	public static final int i_char_card_0001 = 700;
	public static final int i_char_card_0002 = 701;
	public static final int i_char_card_0003 = 702;
	public static final int i_char_card_0004 = 703;
	public static final int i_char_card_0005 = 704;
	public static final int i_char_card_0006 = 705;
	public static final int i_char_card_0007 = 706;
	public static final int i_char_card_0008 = 707;
	public static final int i_char_card_0009 = 708;
	public static final int i_char_card_0010 = 709;
	public static final int i_char_card_0011 = 710;
	public static final int i_char_card_0012 = 711;
	public static final int i_char_card_0013 = 712;
	public static final int i_char_card_0014 = 713;
	public static final int i_char_card_0015 = 714;
	public static final int i_char_card_0016 = 715;
	public static final int i_char_card_0017 = 716;
	public static final int i_char_card_0018 = 717;
	public static final int i_char_card_0019 = 718;
	public static final int i_char_card_0020 = 719;
	public static final int i_char_card_0021 = 720;
	public static final int i_char_card_0022 = 721;
	public static final int i_char_card_0023 = 722;
	public static final int i_char_card_0024 = 723;
	public static final int i_char_card_0025 = 724;
	public static final int i_char_card_0026 = 725;
	public static final int i_char_card_0027 = 726;
	public static final int i_char_card_0028 = 727;
	public static final int i_char_card_0029 = 728;
	public static final int i_char_card_0030 = 729;
	public static final int i_char_card_0031 = 730;
	public static final int i_char_card_0032 = 731;
	public static final int i_char_card_0033 = 732;
	public static final int i_char_card_0034 = 733;

	/**
	 * The second sub-run starts at 700 + 34 = 734 and holds 23 entries, ending at 756.
	 * i_char_card_0110 is 734 + 9 = 743.
	 */
	public static final int i_char_card_0101 = 734;
	public static final int i_char_card_0102 = 735;
	public static final int i_char_card_0103 = 736;
	public static final int i_char_card_0104 = 737;
	public static final int i_char_card_0105 = 738;
	public static final int i_char_card_0106 = 739;
	public static final int i_char_card_0107 = 740;
	public static final int i_char_card_0108 = 741;
	public static final int i_char_card_0109 = 742;
	public static final int i_char_card_0110 = 743;
	public static final int i_char_card_0111 = 744;
	public static final int i_char_card_0112 = 745;
	public static final int i_char_card_0113 = 746;
	public static final int i_char_card_0114 = 747;
	public static final int i_char_card_0115 = 748;
	public static final int i_char_card_0116 = 749;
	public static final int i_char_card_0117 = 750;
	public static final int i_char_card_0118 = 751;
	public static final int i_char_card_0119 = 752;
	public static final int i_char_card_0120 = 753;
	public static final int i_char_card_0121 = 754;
	public static final int i_char_card_0122 = 755;
	public static final int i_char_card_0123 = 756;

	/**
	 * The third sub-run starts at 734 + 23 = 757 and holds 20 entries, ending at 776.
	 */
	public static final int i_char_card_0201 = 757;
	public static final int i_char_card_0202 = 758;
	public static final int i_char_card_0203 = 759;
	public static final int i_char_card_0204 = 760;
	public static final int i_char_card_0205 = 761;
	public static final int i_char_card_0206 = 762;
	public static final int i_char_card_0207 = 763;
	public static final int i_char_card_0208 = 764;
	public static final int i_char_card_0209 = 765;
	public static final int i_char_card_0210 = 766;
	public static final int i_char_card_0211 = 767;
	public static final int i_char_card_0212 = 768;
	public static final int i_char_card_0213 = 769;
	public static final int i_char_card_0214 = 770;
	public static final int i_char_card_0215 = 771;
	public static final int i_char_card_0216 = 772;
	public static final int i_char_card_0217 = 773;
	public static final int i_char_card_0218 = 774;
	public static final int i_char_card_0219 = 775;
	public static final int i_char_card_0220 = 776;

	/**
	 * The fourth sub-run starts at 757 + 20 = 777 and holds 22 entries, ending at 798. Together
	 * with the three-digit names, the char card ids cover 601 to 798 without a gap.
	 */
	public static final int i_char_card_0301 = 777;
	public static final int i_char_card_0302 = 778;
	public static final int i_char_card_0303 = 779;
	public static final int i_char_card_0304 = 780;
	public static final int i_char_card_0305 = 781;
	public static final int i_char_card_0306 = 782;
	public static final int i_char_card_0307 = 783;
	public static final int i_char_card_0308 = 784;
	public static final int i_char_card_0309 = 785;
	public static final int i_char_card_0310 = 786;
	public static final int i_char_card_0311 = 787;
	public static final int i_char_card_0312 = 788;
	public static final int i_char_card_0313 = 789;
	public static final int i_char_card_0314 = 790;
	public static final int i_char_card_0315 = 791;
	public static final int i_char_card_0316 = 792;
	public static final int i_char_card_0317 = 793;
	public static final int i_char_card_0318 = 794;
	public static final int i_char_card_0319 = 795;
	public static final int i_char_card_0320 = 796;
	public static final int i_char_card_0321 = 797;
	public static final int i_char_card_0322 = 798;

	/*
	 * Public integer resource identifiers for card, effect and interface images.
	 */

    public static final int i_entergame_popup = 11;
    /**
     * i_entergame_popup and its _obj partner take 11 and 12, and i_coin_scene takes 25. All three
     * lie inside the fully used 0 to 44 range.
     */
    public static final int i_entergame_popup_obj = 12;
    public static final int i_coin_scene = 25;

    /**
     * 201 and 211 are a base and _jp pair ten apart. 1202 belongs to the gap-free 1200 to 1212
     * block, and 4203 to the gap-free 4200 to 4224 block.
     */
    public static final int i_day_unit_small = 201;
    public static final int i_cursor_finger = 1202;
    public static final int i_common_interface = 4203;
    public static final int i_day_unit_small_jp = 211;

    /**
     * 4211, 4214, 4223 and 4224 are further members of the 4200 to 4224 block. 4224 is its highest
     * value.
     */
    public static final int i_display_line_notice = 4211;
    public static final int i_clear_stage_baloon = 4214;
    public static final int i_checkbox_box = 4223;
    public static final int i_check_circle = 4224;


    /**
     * i_face_0_NN equals 4400 + NN for NN from 00 to 58. Only 00 to 23 are declared here; 24 to 58
     * follow near the end of the class at 4424 to 4458. i_face_1_ then starts directly after, at
     * 4459.
     */
    public static final int i_face_0_00 = 4400;
    public static final int i_face_0_01 = 4401;
    public static final int i_face_0_02 = 4402;
    public static final int i_face_0_03 = 4403;
    public static final int i_face_0_04 = 4404;
    public static final int i_face_0_05 = 4405;
    public static final int i_face_0_06 = 4406;
    public static final int i_face_0_07 = 4407;
    public static final int i_face_0_08 = 4408;
    public static final int i_face_0_09 = 4409;
    public static final int i_face_0_10 = 4410;
    public static final int i_face_0_11 = 4411;
    public static final int i_face_0_12 = 4412;
    public static final int i_face_0_13 = 4413;
    public static final int i_face_0_14 = 4414;
    public static final int i_face_0_15 = 4415;
    public static final int i_face_0_16 = 4416;
    public static final int i_face_0_17 = 4417;
    public static final int i_face_0_18 = 4418;
    public static final int i_face_0_19 = 4419;
    public static final int i_face_0_20 = 4420;
    public static final int i_face_0_21 = 4421;
    public static final int i_face_0_22 = 4422;
    public static final int i_face_0_23 = 4423;

    /**
     * The i_eff_ ids here fill 1600 to 1609, and i_txt_success takes 1610, so every value from
     * 1600 to 1610 is used.
     */
    public static final int i_eff_light_paticle_largy = 1600;
    public static final int i_eff_light_paticle_middle = 1601;
    public static final int i_eff_spot_light_red = 1602;
    public static final int i_eff_lightning_1 = 1603;
    public static final int i_eff_backlight = 1604;
    public static final int i_eff_good_circle = 1605;
    public static final int i_eff_gather_light = 1606;

    public static final int i_eff_txt_stageclear = 1607;
    /**
     * 1608 and 1609 carry the same _001 and _002 tags as a_eff_target_001 and a_eff_target_002.
     * Those a_ ids are 10410 and 10411, in a separate numbering.
     */
    public static final int i_eff_target_001_01 = 1608;
    public static final int i_eff_target_002_01 = 1609;

    /**
     * These are G = 23 to 32 of the three-digit char card rule: 601 + 3 × G + (K − 1). For
     * example, i_char_card_273 is 601 + 81 + 2 = 684, and i_char_card_323 is 601 + 96 + 2 = 699.
     * The next value, 700, is i_char_card_0001.
     */
    public static final int i_char_card_231 = 670;
    public static final int i_char_card_232 = 671;
    public static final int i_char_card_233 = 672;
    public static final int i_char_card_241 = 673;
    public static final int i_char_card_242 = 674;
    public static final int i_char_card_243 = 675;
    public static final int i_char_card_251 = 676;
    public static final int i_char_card_252 = 677;
    public static final int i_char_card_253 = 678;
    public static final int i_char_card_261 = 679;
    public static final int i_char_card_262 = 680;
    public static final int i_char_card_263 = 681;
    public static final int i_char_card_271 = 682;
    public static final int i_char_card_272 = 683;
    public static final int i_char_card_273 = 684;
    public static final int i_char_card_281 = 685;
    public static final int i_char_card_282 = 686;
    public static final int i_char_card_283 = 687;
    public static final int i_char_card_291 = 688;
    public static final int i_char_card_292 = 689;
    public static final int i_char_card_293 = 690;
    public static final int i_char_card_301 = 691;
    public static final int i_char_card_302 = 692;
    public static final int i_char_card_303 = 693;
    public static final int i_char_card_311 = 694;
    public static final int i_char_card_312 = 695;
    public static final int i_char_card_313 = 696;
    public static final int i_char_card_321 = 697;
    public static final int i_char_card_322 = 698;
    public static final int i_char_card_323 = 699;
    /**
     * i_char_card_dumy01 follows neither char card rule. Its 815 falls in the 800 to 818 block
     * with the card word and shape ids.
     */
    public static final int i_char_card_dumy01 = 815;
    /**
     * i_cp_A_B equals 2400 plus the total size of blocks 1 to A−1, plus B−1. The block sizes are
     * the same as for i_c1_: 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30 and 31. Example: i_cp_4_15
     * is 2400 + 90 + 14 = 2504, and the matching i_c1_4_15 is 2904.
     */
    public static final int i_cp_1_01 = 2400;
    public static final int i_cp_1_02 = 2401;
    public static final int i_cp_1_03 = 2402;
    public static final int i_cp_1_04 = 2403;
    public static final int i_cp_1_05 = 2404;
    public static final int i_cp_1_06 = 2405;
    public static final int i_cp_1_07 = 2406;
    public static final int i_cp_1_08 = 2407;
    public static final int i_cp_1_09 = 2408;
    public static final int i_cp_1_10 = 2409;
    public static final int i_cp_1_11 = 2410;
    public static final int i_cp_1_12 = 2411;
    public static final int i_cp_1_13 = 2412;
    public static final int i_cp_1_14 = 2413;
    public static final int i_cp_1_15 = 2414;
    public static final int i_cp_1_16 = 2415;
    public static final int i_cp_1_17 = 2416;
    public static final int i_cp_1_18 = 2417;
    public static final int i_cp_1_19 = 2418;
    public static final int i_cp_1_20 = 2419;
    public static final int i_cp_1_21 = 2420;
    public static final int i_cp_1_22 = 2421;
    public static final int i_cp_1_23 = 2422;
    public static final int i_cp_1_24 = 2423;
    public static final int i_cp_1_25 = 2424;
    public static final int i_cp_1_26 = 2425;
    public static final int i_cp_1_27 = 2426;
    public static final int i_cp_1_28 = 2427;
    public static final int i_cp_1_29 = 2428;
    public static final int i_cp_1_30 = 2429;
    public static final int i_cp_1_31 = 2430;
    /**
     * Block 2 of i_cp_ starts at 2400 + 31 = 2431 and holds 28 entries, ending at 2458.
     */
    public static final int i_cp_2_01 = 2431;
    public static final int i_cp_2_02 = 2432;
    public static final int i_cp_2_03 = 2433;
    public static final int i_cp_2_04 = 2434;
    public static final int i_cp_2_05 = 2435;
    public static final int i_cp_2_06 = 2436;
    public static final int i_cp_2_07 = 2437;
    public static final int i_cp_2_08 = 2438;
    public static final int i_cp_2_09 = 2439;
    public static final int i_cp_2_10 = 2440;
    public static final int i_cp_2_11 = 2441;
    public static final int i_cp_2_12 = 2442;
    public static final int i_cp_2_13 = 2443;
    public static final int i_cp_2_14 = 2444;
    public static final int i_cp_2_15 = 2445;
    public static final int i_cp_2_16 = 2446;
    public static final int i_cp_2_17 = 2447;
    public static final int i_cp_2_18 = 2448;
    public static final int i_cp_2_19 = 2449;
    public static final int i_cp_2_20 = 2450;
    public static final int i_cp_2_21 = 2451;
    public static final int i_cp_2_22 = 2452;
    public static final int i_cp_2_23 = 2453;
    public static final int i_cp_2_24 = 2454;
    public static final int i_cp_2_25 = 2455;
    public static final int i_cp_2_26 = 2456;
    public static final int i_cp_2_27 = 2457;
    public static final int i_cp_2_28 = 2458;
    /**
     * Block 3 starts at 2400 + 59 = 2459 and holds 31 entries, ending at 2489.
     */
    public static final int i_cp_3_01 = 2459;
    public static final int i_cp_3_02 = 2460;
    public static final int i_cp_3_03 = 2461;
    public static final int i_cp_3_04 = 2462;
    public static final int i_cp_3_05 = 2463;
    public static final int i_cp_3_06 = 2464;
    public static final int i_cp_3_07 = 2465;
    public static final int i_cp_3_08 = 2466;
    public static final int i_cp_3_09 = 2467;
    public static final int i_cp_3_10 = 2468;
    public static final int i_cp_3_11 = 2469;
    public static final int i_cp_3_12 = 2470;
    public static final int i_cp_3_13 = 2471;
    public static final int i_cp_3_14 = 2472;
    public static final int i_cp_3_15 = 2473;
    public static final int i_cp_3_16 = 2474;
    public static final int i_cp_3_17 = 2475;
    public static final int i_cp_3_18 = 2476;
    public static final int i_cp_3_19 = 2477;
    public static final int i_cp_3_20 = 2478;
    public static final int i_cp_3_21 = 2479;
    public static final int i_cp_3_22 = 2480;
    public static final int i_cp_3_23 = 2481;
    public static final int i_cp_3_24 = 2482;
    public static final int i_cp_3_25 = 2483;
    public static final int i_cp_3_26 = 2484;
    public static final int i_cp_3_27 = 2485;
    public static final int i_cp_3_28 = 2486;
    public static final int i_cp_3_29 = 2487;
    public static final int i_cp_3_30 = 2488;
    public static final int i_cp_3_31 = 2489;
    /**
     * Block 4 starts at 2400 + 90 = 2490 and holds 30 entries, ending at 2519.
     */
    public static final int i_cp_4_01 = 2490;
    public static final int i_cp_4_02 = 2491;
    public static final int i_cp_4_03 = 2492;
    public static final int i_cp_4_04 = 2493;
    public static final int i_cp_4_05 = 2494;
    public static final int i_cp_4_06 = 2495;
    public static final int i_cp_4_07 = 2496;
    public static final int i_cp_4_08 = 2497;
    public static final int i_cp_4_09 = 2498;
    public static final int i_cp_4_10 = 2499;
    public static final int i_cp_4_11 = 2500;
    public static final int i_cp_4_12 = 2501;
    public static final int i_cp_4_13 = 2502;
    public static final int i_cp_4_14 = 2503;
    public static final int i_cp_4_15 = 2504;
    public static final int i_cp_4_16 = 2505;
    public static final int i_cp_4_17 = 2506;
    public static final int i_cp_4_18 = 2507;
    public static final int i_cp_4_19 = 2508;
    public static final int i_cp_4_20 = 2509;
    public static final int i_cp_4_21 = 2510;
    public static final int i_cp_4_22 = 2511;
    public static final int i_cp_4_23 = 2512;
    public static final int i_cp_4_24 = 2513;
    public static final int i_cp_4_25 = 2514;
    public static final int i_cp_4_26 = 2515;
    public static final int i_cp_4_27 = 2516;
    public static final int i_cp_4_28 = 2517;
    public static final int i_cp_4_29 = 2518;
    public static final int i_cp_4_30 = 2519;
    /**
     * Block 5 starts at 2400 + 120 = 2520 and holds 31 entries, ending at 2550.
     */
    public static final int i_cp_5_01 = 2520;
    public static final int i_cp_5_02 = 2521;
    public static final int i_cp_5_03 = 2522;
    public static final int i_cp_5_04 = 2523;
    public static final int i_cp_5_05 = 2524;
    public static final int i_cp_5_06 = 2525;
    public static final int i_cp_5_07 = 2526;
    public static final int i_cp_5_08 = 2527;
    public static final int i_cp_5_09 = 2528;
    public static final int i_cp_5_10 = 2529;
    public static final int i_cp_5_11 = 2530;
    public static final int i_cp_5_12 = 2531;
    public static final int i_cp_5_13 = 2532;
    public static final int i_cp_5_14 = 2533;
    public static final int i_cp_5_15 = 2534;
    public static final int i_cp_5_16 = 2535;
    public static final int i_cp_5_17 = 2536;
    public static final int i_cp_5_18 = 2537;
    public static final int i_cp_5_19 = 2538;
    public static final int i_cp_5_20 = 2539;
    public static final int i_cp_5_21 = 2540;
    public static final int i_cp_5_22 = 2541;
    public static final int i_cp_5_23 = 2542;
    public static final int i_cp_5_24 = 2543;
    public static final int i_cp_5_25 = 2544;
    public static final int i_cp_5_26 = 2545;
    public static final int i_cp_5_27 = 2546;
    public static final int i_cp_5_28 = 2547;
    public static final int i_cp_5_29 = 2548;
    public static final int i_cp_5_30 = 2549;
    public static final int i_cp_5_31 = 2550;
    /**
     * Block 6 starts at 2400 + 151 = 2551 and holds 30 entries, ending at 2580.
     */
    public static final int i_cp_6_01 = 2551;
    public static final int i_cp_6_02 = 2552;
    public static final int i_cp_6_03 = 2553;
    public static final int i_cp_6_04 = 2554;
    public static final int i_cp_6_05 = 2555;
    public static final int i_cp_6_06 = 2556;
    public static final int i_cp_6_07 = 2557;
    public static final int i_cp_6_08 = 2558;
    public static final int i_cp_6_09 = 2559;
    public static final int i_cp_6_10 = 2560;
    public static final int i_cp_6_11 = 2561;
    public static final int i_cp_6_12 = 2562;
    public static final int i_cp_6_13 = 2563;
    public static final int i_cp_6_14 = 2564;
    public static final int i_cp_6_15 = 2565;
    public static final int i_cp_6_16 = 2566;
    public static final int i_cp_6_17 = 2567;
    public static final int i_cp_6_18 = 2568;
    public static final int i_cp_6_19 = 2569;
    public static final int i_cp_6_20 = 2570;
    public static final int i_cp_6_21 = 2571;
    public static final int i_cp_6_22 = 2572;
    public static final int i_cp_6_23 = 2573;
    public static final int i_cp_6_24 = 2574;
    public static final int i_cp_6_25 = 2575;
    public static final int i_cp_6_26 = 2576;
    public static final int i_cp_6_27 = 2577;
    public static final int i_cp_6_28 = 2578;
    public static final int i_cp_6_29 = 2579;
    public static final int i_cp_6_30 = 2580;
    /**
     * Block 7 starts at 2400 + 181 = 2581 and holds 31 entries, ending at 2611. i_cp_7_20 is 2600,
     * which is 400 below i_c1_7_20 at 3000.
     */
    public static final int i_cp_7_01 = 2581;
    public static final int i_cp_7_02 = 2582;
    public static final int i_cp_7_03 = 2583;
    public static final int i_cp_7_04 = 2584;
    public static final int i_cp_7_05 = 2585;
    public static final int i_cp_7_06 = 2586;
    public static final int i_cp_7_07 = 2587;
    public static final int i_cp_7_08 = 2588;
    public static final int i_cp_7_09 = 2589;
    public static final int i_cp_7_10 = 2590;
    public static final int i_cp_7_11 = 2591;
    public static final int i_cp_7_12 = 2592;
    public static final int i_cp_7_13 = 2593;
    public static final int i_cp_7_14 = 2594;
    public static final int i_cp_7_15 = 2595;
    public static final int i_cp_7_16 = 2596;
    public static final int i_cp_7_17 = 2597;
    public static final int i_cp_7_18 = 2598;
    public static final int i_cp_7_19 = 2599;
    public static final int i_cp_7_20 = 2600;
    public static final int i_cp_7_21 = 2601;
    public static final int i_cp_7_22 = 2602;
    public static final int i_cp_7_23 = 2603;
    public static final int i_cp_7_24 = 2604;
    public static final int i_cp_7_25 = 2605;
    public static final int i_cp_7_26 = 2606;
    public static final int i_cp_7_27 = 2607;
    public static final int i_cp_7_28 = 2608;
    public static final int i_cp_7_29 = 2609;
    public static final int i_cp_7_30 = 2610;
    public static final int i_cp_7_31 = 2611;
    /**
     * Block 8 starts at 2400 + 212 = 2612 and holds 31 entries, ending at 2642.
     */
    public static final int i_cp_8_01 = 2612;
    public static final int i_cp_8_02 = 2613;
    public static final int i_cp_8_03 = 2614;
    public static final int i_cp_8_04 = 2615;
    public static final int i_cp_8_05 = 2616;
    public static final int i_cp_8_06 = 2617;
    public static final int i_cp_8_07 = 2618;
    public static final int i_cp_8_08 = 2619;
    public static final int i_cp_8_09 = 2620;
    public static final int i_cp_8_10 = 2621;
    public static final int i_cp_8_11 = 2622;
    public static final int i_cp_8_12 = 2623;
    public static final int i_cp_8_13 = 2624;
    public static final int i_cp_8_14 = 2625;
    public static final int i_cp_8_15 = 2626;
    public static final int i_cp_8_16 = 2627;
    public static final int i_cp_8_17 = 2628;
    public static final int i_cp_8_18 = 2629;
    public static final int i_cp_8_19 = 2630;
    public static final int i_cp_8_20 = 2631;
    public static final int i_cp_8_21 = 2632;
    public static final int i_cp_8_22 = 2633;
    public static final int i_cp_8_23 = 2634;
    public static final int i_cp_8_24 = 2635;
    public static final int i_cp_8_25 = 2636;
    public static final int i_cp_8_26 = 2637;
    public static final int i_cp_8_27 = 2638;
    public static final int i_cp_8_28 = 2639;
    public static final int i_cp_8_29 = 2640;
    public static final int i_cp_8_30 = 2641;
    public static final int i_cp_8_31 = 2642;
    /**
     * Block 9 starts at 2400 + 243 = 2643 and holds 30 entries, ending at 2672.
     */
    public static final int i_cp_9_01 = 2643;
    public static final int i_cp_9_02 = 2644;
    public static final int i_cp_9_03 = 2645;
    public static final int i_cp_9_04 = 2646;
    public static final int i_cp_9_05 = 2647;
    public static final int i_cp_9_06 = 2648;
    public static final int i_cp_9_07 = 2649;
    public static final int i_cp_9_08 = 2650;
    public static final int i_cp_9_09 = 2651;
    public static final int i_cp_9_10 = 2652;
    public static final int i_cp_9_11 = 2653;
    public static final int i_cp_9_12 = 2654;
    public static final int i_cp_9_13 = 2655;
    public static final int i_cp_9_14 = 2656;
    public static final int i_cp_9_15 = 2657;
    public static final int i_cp_9_16 = 2658;
    public static final int i_cp_9_17 = 2659;
    public static final int i_cp_9_18 = 2660;
    public static final int i_cp_9_19 = 2661;
    public static final int i_cp_9_20 = 2662;
    public static final int i_cp_9_21 = 2663;
    public static final int i_cp_9_22 = 2664;
    public static final int i_cp_9_23 = 2665;
    public static final int i_cp_9_24 = 2666;
    public static final int i_cp_9_25 = 2667;
    public static final int i_cp_9_26 = 2668;
    public static final int i_cp_9_27 = 2669;
    public static final int i_cp_9_28 = 2670;
    public static final int i_cp_9_29 = 2671;
    public static final int i_cp_9_30 = 2672;
    /**
     * Block 10 starts at 2400 + 273 = 2673 and holds 31 entries, ending at 2703.
     */
    public static final int i_cp_10_01 = 2673;
    public static final int i_cp_10_02 = 2674;
    public static final int i_cp_10_03 = 2675;
    public static final int i_cp_10_04 = 2676;
    public static final int i_cp_10_05 = 2677;
    public static final int i_cp_10_06 = 2678;
    public static final int i_cp_10_07 = 2679;
    public static final int i_cp_10_08 = 2680;
    public static final int i_cp_10_09 = 2681;
    public static final int i_cp_10_10 = 2682;
    public static final int i_cp_10_11 = 2683;
    public static final int i_cp_10_12 = 2684;
    public static final int i_cp_10_13 = 2685;
    public static final int i_cp_10_14 = 2686;
    public static final int i_cp_10_15 = 2687;
    public static final int i_cp_10_16 = 2688;
    public static final int i_cp_10_17 = 2689;
    public static final int i_cp_10_18 = 2690;
    public static final int i_cp_10_19 = 2691;
    public static final int i_cp_10_20 = 2692;
    public static final int i_cp_10_21 = 2693;
    public static final int i_cp_10_22 = 2694;
    public static final int i_cp_10_23 = 2695;
    public static final int i_cp_10_24 = 2696;
    public static final int i_cp_10_25 = 2697;
    public static final int i_cp_10_26 = 2698;
    public static final int i_cp_10_27 = 2699;
    public static final int i_cp_10_28 = 2700;
    public static final int i_cp_10_29 = 2701;
    public static final int i_cp_10_30 = 2702;
    public static final int i_cp_10_31 = 2703;
    /**
     * Block 11 starts at 2400 + 304 = 2704 and holds 30 entries, ending at 2733.
     */
    public static final int i_cp_11_01 = 2704;
    public static final int i_cp_11_02 = 2705;
    public static final int i_cp_11_03 = 2706;
    public static final int i_cp_11_04 = 2707;
    public static final int i_cp_11_05 = 2708;
    public static final int i_cp_11_06 = 2709;
    public static final int i_cp_11_07 = 2710;
    public static final int i_cp_11_08 = 2711;
    public static final int i_cp_11_09 = 2712;
    public static final int i_cp_11_10 = 2713;
    public static final int i_cp_11_11 = 2714;
    public static final int i_cp_11_12 = 2715;
    public static final int i_cp_11_13 = 2716;
    public static final int i_cp_11_14 = 2717;
    public static final int i_cp_11_15 = 2718;
    public static final int i_cp_11_16 = 2719;
    public static final int i_cp_11_17 = 2720;
    public static final int i_cp_11_18 = 2721;
    public static final int i_cp_11_19 = 2722;
    public static final int i_cp_11_20 = 2723;
    public static final int i_cp_11_21 = 2724;
    public static final int i_cp_11_22 = 2725;
    public static final int i_cp_11_23 = 2726;
    public static final int i_cp_11_24 = 2727;
    public static final int i_cp_11_25 = 2728;
    public static final int i_cp_11_26 = 2729;
    public static final int i_cp_11_27 = 2730;
    public static final int i_cp_11_28 = 2731;
    public static final int i_cp_11_29 = 2732;
    public static final int i_cp_11_30 = 2733;
    /**
     * Block 12 starts at 2400 + 334 = 2734 and holds 31 entries, ending at 2764. No constant in
     * the class uses 2765 to 2799, the gap before i_c1_1_01 at 2800.
     */
    public static final int i_cp_12_01 = 2734;
    public static final int i_cp_12_02 = 2735;
    public static final int i_cp_12_03 = 2736;
    public static final int i_cp_12_04 = 2737;
    public static final int i_cp_12_05 = 2738;
    public static final int i_cp_12_06 = 2739;
    public static final int i_cp_12_07 = 2740;
    public static final int i_cp_12_08 = 2741;
    public static final int i_cp_12_09 = 2742;
    public static final int i_cp_12_10 = 2743;
    public static final int i_cp_12_11 = 2744;
    public static final int i_cp_12_12 = 2745;
    public static final int i_cp_12_13 = 2746;
    public static final int i_cp_12_14 = 2747;
    public static final int i_cp_12_15 = 2748;
    public static final int i_cp_12_16 = 2749;
    public static final int i_cp_12_17 = 2750;
    public static final int i_cp_12_18 = 2751;
    public static final int i_cp_12_19 = 2752;
    public static final int i_cp_12_20 = 2753;
    public static final int i_cp_12_21 = 2754;
    public static final int i_cp_12_22 = 2755;
    public static final int i_cp_12_23 = 2756;
    public static final int i_cp_12_24 = 2757;
    public static final int i_cp_12_25 = 2758;
    public static final int i_cp_12_26 = 2759;
    public static final int i_cp_12_27 = 2760;
    public static final int i_cp_12_28 = 2761;
    public static final int i_cp_12_29 = 2762;
    public static final int i_cp_12_30 = 2763;
    public static final int i_cp_12_31 = 2764;

	// This file is an excerpt of the Rid class. It holds the final integer constants for the
	// later resource ids: images, card pictures, sound effects and voice clips.


        public final static int i_sol_item_back = 802;
        /**
         * i_poker_card, i_sol_place_a and i_sol_item_back are 800, 801 and 802. The declarations
         * from here down are not in numeric order, so when looking for a free id, search the
         * values rather than relying on position.
         */
        public final static int i_poker_card = 800;
        public final static int i_sol_place_a = 801;
        /**
         * i_stage_gage at 35 lies in the 0 to 44 range, and i_shell_rect at 4201 in the 4200 to
         * 4224 block.
         */
        public final static int i_stage_gage = 35;
        public final static int i_shell_rect = 4201;
        public final static int i_num_item_sm = 805;
        public final static int i_sol_board_ui = 803;
        public final static int i_num_movetime = 804;
        public final static int i_sol_cardsel_board = 807;
        public final static int i_sol_condition_icon = 806;
        /**
         * i_txt_success (1610) is the top of the 1600 to 1610 effect run declared earlier.
         */
        public final static int i_txt_success = 1610;
        public final static int i_pic_shape_clover = 817;
        /**
         * 4204 to 4210 fill the middle of the 4200 to 4224 block, spread over these lines and
         * i_popup_warn (4206) and i_ui_pannel_upper (4209) further down.
         */
        public final static int i_key_rock = 4204;
        public final static int i_mode_bottom = 4205;
        public final static int i_speaker_eff_circle = 4217;
        public final static int i_speech_next_mark = 4207;
        public final static int i_speech_balloon = 4215;
        public final static int i_order_dot = 4210;
        public final static int i_light_line_horz = 4208;
        /**
         * The four-digit i_pic_card_ ids mirror the four-digit i_char_card_ sub-runs exactly 200
         * lower. 0001 to 0034 are 500 to 533, 0101 starts at 534, 0201 at 557, and 0301 at 577,
         * ending at 598. Example: i_pic_card_0215 is 557 + 14 = 571, and i_char_card_0215 is 771.
         */
        public final static int i_pic_card_0001 = 500;
        public final static int i_pic_card_0002 = 501;
        public final static int i_pic_card_0003 = 502;
        public final static int i_pic_card_0004 = 503;
        public final static int i_pic_card_0005 = 504;
        public final static int i_pic_card_0006 = 505;
        public final static int i_pic_card_0007 = 506;
        public final static int i_pic_card_0008 = 507;
        public final static int i_pic_card_0009 = 508;
        public final static int i_pic_card_0010 = 509;
        public final static int i_pic_card_0011 = 510;
        public final static int i_pic_card_0012 = 511;
        public final static int i_pic_card_0013 = 512;
        /**
         * The three-digit i_pic_card_ ids are interleaved here by the text order of their names.
         * That is why i_pic_card_001 (401) sits between 0013 (512) and 0014 (513). Their value is
         * 401 + 3 × G + (K − 1), which is 200 below the matching i_char_card_.
         */
        public final static int i_pic_card_001 = 401;
        public final static int i_pic_card_0014 = 513;
        public final static int i_pic_card_0015 = 514;
        public final static int i_pic_card_0016 = 515;
        public final static int i_pic_card_0017 = 516;
        public final static int i_pic_card_0018 = 517;
        public final static int i_pic_card_0019 = 518;
        public final static int i_pic_card_002 = 402;
        public final static int i_pic_card_0020 = 519;
        public final static int i_pic_card_0021 = 520;
        public final static int i_pic_card_0022 = 521;
        public final static int i_pic_card_0023 = 522;
        public final static int i_pic_card_0024 = 523;
        public final static int i_pic_card_0025 = 524;
        public final static int i_pic_card_0026 = 525;
        public final static int i_pic_card_0027 = 526;
        public final static int i_pic_card_0028 = 527;
        public final static int i_pic_card_0029 = 528;
        public final static int i_pic_card_003 = 403;
        public final static int i_pic_card_0030 = 529;
        public final static int i_pic_card_0031 = 530;
        public final static int i_pic_card_0032 = 531;
        public final static int i_pic_card_0033 = 532;
        public final static int i_pic_card_0034 = 533;
        /**
         * The 0101 sub-run starts at 500 + 34 = 534, just as the char card sub-run starts at 734.
         */
        public final static int i_pic_card_0101 = 534;
        public final static int i_pic_card_0102 = 535;
        public final static int i_pic_card_0103 = 536;
        public final static int i_pic_card_0104 = 537;
        public final static int i_pic_card_0105 = 538;
        public final static int i_pic_card_0106 = 539;
        public final static int i_pic_card_0107 = 540;
        public final static int i_pic_card_0108 = 541;
        public final static int i_pic_card_0109 = 542;
        public final static int i_pic_card_011 = 404;
        public final static int i_pic_card_0110 = 543;
        public final static int i_pic_card_0111 = 544;
        public final static int i_pic_card_0112 = 545;
        public final static int i_pic_card_0113 = 546;
        public final static int i_pic_card_0114 = 547;
        public final static int i_pic_card_0115 = 548;
        public final static int i_pic_card_0116 = 549;
        public final static int i_pic_card_0117 = 550;
        public final static int i_pic_card_0118 = 551;
        public final static int i_pic_card_0119 = 552;
        public final static int i_pic_card_012 = 405;
        public final static int i_pic_card_0120 = 553;
        public final static int i_pic_card_0121 = 554;
        public final static int i_pic_card_0122 = 555;
        public final static int i_pic_card_0123 = 556;
        public final static int i_pic_card_013 = 406;
        public final static int i_pic_card_0201 = 557;
        public final static int i_pic_card_0202 = 558;
        public final static int i_pic_card_0203 = 559;
        public final static int i_pic_card_0204 = 560;
        public final static int i_pic_card_0205 = 561;
        public final static int i_pic_card_0206 = 562;
        public final static int i_pic_card_0207 = 563;
        public final static int i_pic_card_0208 = 564;
        public final static int i_pic_card_0209 = 565;
        public final static int i_pic_card_021 = 407;
        public final static int i_pic_card_0210 = 566;
        public final static int i_pic_card_0211 = 567;
        public final static int i_pic_card_0212 = 568;
        public final static int i_pic_card_0213 = 569;
        public final static int i_pic_card_0214 = 570;
        public final static int i_pic_card_0215 = 571;
        public final static int i_pic_card_0216 = 572;
        public final static int i_pic_card_0217 = 573;
        public final static int i_pic_card_0218 = 574;
        public final static int i_pic_card_0219 = 575;
        public final static int i_pic_card_022 = 408;
        public final static int i_pic_card_0220 = 576;
        public final static int i_pic_card_023 = 409;
        /**
         * The 0301 sub-run starts at 557 + 20 = 577. Its last entry, i_pic_card_0322, is 577 + 21
         * = 598.
         */
        public final static int i_pic_card_0301 = 577;
        public final static int i_pic_card_0302 = 578;
        public final static int i_pic_card_0303 = 579;
        public final static int i_pic_card_0304 = 580;
        public final static int i_pic_card_0305 = 581;
        public final static int i_pic_card_0306 = 582;
        public final static int i_pic_card_0307 = 583;
        public final static int i_pic_card_0308 = 584;
        public final static int i_pic_card_0309 = 585;
        public final static int i_pic_card_031 = 410;
        public final static int i_pic_card_0310 = 586;
        public final static int i_pic_card_0311 = 587;
        public final static int i_pic_card_0312 = 588;
        public final static int i_pic_card_0313 = 589;
        public final static int i_pic_card_0314 = 590;
        public final static int i_pic_card_0315 = 591;
        public final static int i_pic_card_0316 = 592;
        public final static int i_pic_card_0317 = 593;
        public final static int i_pic_card_0318 = 594;
        public final static int i_pic_card_0319 = 595;
        public final static int i_pic_card_032 = 411;
        public final static int i_pic_card_0320 = 596;
        public final static int i_pic_card_0321 = 597;
        public final static int i_pic_card_0322 = 598;
        public final static int i_pic_card_033 = 412;
        /**
         * From G = 04 on, the three-digit ids are declared in numeric order. i_pic_card_041 is 401
         * + 12 + 0 = 413.
         */
        public final static int i_pic_card_041 = 413;
        public final static int i_pic_card_042 = 414;
        public final static int i_pic_card_043 = 415;
        public final static int i_pic_card_051 = 416;
        public final static int i_pic_card_052 = 417;
        public final static int i_pic_card_053 = 418;
        public final static int i_pic_card_061 = 419;
        public final static int i_pic_card_062 = 420;
        public final static int i_pic_card_063 = 421;
        public final static int i_pic_card_071 = 422;
        public final static int i_pic_card_072 = 423;
        public final static int i_pic_card_073 = 424;
        public final static int i_pic_card_081 = 425;
        public final static int i_pic_card_082 = 426;
        public final static int i_pic_card_083 = 427;
        public final static int i_pic_card_091 = 428;
        public final static int i_pic_card_092 = 429;
        public final static int i_pic_card_093 = 430;
        public final static int i_pic_card_101 = 431;
        public final static int i_pic_card_102 = 432;
        public final static int i_pic_card_103 = 433;
        public final static int i_pic_card_111 = 434;
        public final static int i_pic_card_112 = 435;
        public final static int i_pic_card_113 = 436;
        public final static int i_pic_card_121 = 437;
        public final static int i_pic_card_122 = 438;
        public final static int i_pic_card_123 = 439;
        public final static int i_pic_card_131 = 440;
        public final static int i_pic_card_132 = 441;
        public final static int i_pic_card_133 = 442;
        public final static int i_pic_card_141 = 443;
        public final static int i_pic_card_142 = 444;
        public final static int i_pic_card_143 = 445;
        public final static int i_pic_card_151 = 446;
        public final static int i_pic_card_152 = 447;
        public final static int i_pic_card_153 = 448;
        public final static int i_pic_card_161 = 449;
        public final static int i_pic_card_162 = 450;
        public final static int i_pic_card_163 = 451;
        public final static int i_pic_card_171 = 452;
        public final static int i_pic_card_172 = 453;
        public final static int i_pic_card_173 = 454;
        public final static int i_pic_card_181 = 455;
        public final static int i_pic_card_182 = 456;
        public final static int i_pic_card_183 = 457;
        public final static int i_pic_card_191 = 458;
        public final static int i_pic_card_192 = 459;
        public final static int i_pic_card_193 = 460;
        public final static int i_pic_card_201 = 461;
        public final static int i_pic_card_202 = 462;
        public final static int i_pic_card_203 = 463;
        public final static int i_pic_card_211 = 464;
        public final static int i_pic_card_212 = 465;
        public final static int i_pic_card_213 = 466;
        public final static int i_pic_card_221 = 467;
        public final static int i_pic_card_222 = 468;
        public final static int i_pic_card_223 = 469;
        /**
         * i_pic_card_233 is 401 + 69 + 2 = 472, 200 below i_char_card_233 at 672.
         */
        public final static int i_pic_card_231 = 470;
        public final static int i_pic_card_232 = 471;
        public final static int i_pic_card_233 = 472;
        public final static int i_pic_card_241 = 473;
        public final static int i_pic_card_242 = 474;
        public final static int i_pic_card_243 = 475;
        public final static int i_pic_card_251 = 476;
        public final static int i_pic_card_252 = 477;
        public final static int i_pic_card_253 = 478;
        public final static int i_pic_card_261 = 479;
        public final static int i_pic_card_262 = 480;
        public final static int i_pic_card_263 = 481;
        public final static int i_pic_card_271 = 482;
        public final static int i_pic_card_272 = 483;
        public final static int i_pic_card_273 = 484;
        public final static int i_pic_card_281 = 485;
        public final static int i_pic_card_282 = 486;
        public final static int i_pic_card_283 = 487;
        public final static int i_pic_card_291 = 488;
        public final static int i_pic_card_292 = 489;
        public final static int i_pic_card_293 = 490;
        public final static int i_pic_card_301 = 491;
        public final static int i_pic_card_302 = 492;
        public final static int i_pic_card_303 = 493;
        public final static int i_pic_card_311 = 494;
        public final static int i_pic_card_312 = 495;
        public final static int i_pic_card_313 = 496;
        public final static int i_pic_card_321 = 497;
        public final static int i_pic_card_322 = 498;
        /**
         * i_pic_card_323 is 401 + 96 + 2 = 499, the top of 401 to 499. i_pic_card_0001 follows at
         * 500, so 400 to 598 is one gap-free stretch once i_card_back_largy_white is included.
         */
        public final static int i_pic_card_323 = 499;
        /**
         * The i_number_ ids fill 4000 to 4016 with no gap, but they are declared out of order:
         * 4002 and 4003 are here, 4000 and 4001 a few lines down, and the rest near the end. A new
         * number id would take 4017.
         */
        public final static int i_number_combo_2 = 4003;
        public final static int i_number_combo = 4002;
        public final static int i_mark_ball_sm = 4212;
        /**
         * i_lock_icon_sm at 6 lies in the 0 to 44 range, between i_card_mark (5) and
         * i_txt_btn_comm_en (7).
         */
        public final static int i_lock_icon_sm = 6;
        public final static int i_item_popup = 1207;
        /**
         * 5200 and 5201 are the only ids in the 5200s, and i_slidebar_virt at 5400 is the only one
         * in the 5400s. Both ranges sit below the i_cback_ run at 5600.
         */
        public final static int i_use_degree_icon = 5201;
        public final static int i_number_yellow_largy = 4014;
        public final static int i_logo_company = 5200;
        public final static int i_round_line_rect = 4222;
        public final static int i_finger_icon = 4216;
        public final static int i_wood_common_listbar = 4221;
        public final static int i_wood_common_popup = 4220;
        /**
         * 205 to 207 are part of the fully used 200 to 212 block. The rest of that block is
         * i_title_banner at 204, i_icon_new at 208, and the _en and _jp banner ids at 209 and 210.
         */
        public final static int i_gallery_stage_normal = 206;
        public final static int i_gallery_icon_v = 207;
        public final static int i_gallery_back = 205;
        /**
         * 1204 and the other 1200 to 1212 ids are spread across this list; every value in that
         * block is used once.
         */
        public final static int i_rank_icon_1 = 1204;
        public final static int i_ui_pannel_upper = 4209;
        public final static int i_title_banner_en = 209;
        public final static int i_title_banner_jp = 210;
        public final static int i_title_banner = 204;
        /**
         * 37 to 39 are declared here, and 26 to 32 a few lines down; together with the rest they
         * fill 0 to 44.
         */
        public final static int i_mgame_bonus_mark = 38;
        public final static int i_num_btn_stage = 39;
        public final static int i_mgame_select_rect = 37;
        public final static int i_playeff_blue_up = 30;
        public final static int i_playeff_lighting = 31;
        public final static int i_txt_eff_stars = 32;
        public final static int i_mm_select_rect = 27;
        public final static int i_mm_num_btn_stage = 28;
        public final static int i_mm_arrow_left = 29;
        public final static int i_mm_stage_board = 26;
        /**
         * From here to i_pz_ui_icon_dia, the ids are declared roughly from high to low, from 24
         * down to 0. The order of the lines has no effect on the values.
         */
        public final static int i_stone_popup_back = 24;
        public final static int i_reward_popup = 23;
        public final static int i_works_gage = 22;
        public final static int i_gamemenu_bar = 21;
        public final static int i_popup_gamemenu = 20;
        public final static int i_result_star_frame = 19;
        public final static int i_result_star = 18;
        public final static int i_result_gage = 17;
        public final static int i_prepare_inner = 16;
        public final static int i_item_check_num = 15;
        public final static int i_item_check_circle = 14;
        public final static int i_result_popup = 13;
        public final static int i_pz_ui_topboard = 8;
        public final static int i_title_bandbar = 9;
        public final static int i_txt_btn_comm_en = 7;
        public final static int i_popup_messagebox_obj = 10;
        public final static int i_pz_icon_star = 3;
        public final static int i_pz_ui_icon_dia = 0;
        public final static int i_number_chip_middle = 4001;
        public final static int i_number_yellow_small = 4000;
        public final static int i_star_icon_yellow = 1203;
        public final static int i_icon_complete = 1201;
        public final static int i_number_game_score = 4006;
        /**
         * 202 sits between 201 (i_day_unit_small) and 203 (i_calendar_day_circle) in the gap-free
         * 200 to 212 block.
         */
        public final static int i_number_day_small_white = 202;
        public final static int i_number_chip_small = 4008;
        public final static int i_number_money = 4005;
        /**
         * 1208 and 1210 are item ids in the 1200 to 1212 block. i_item_flower at 1209 between them
         * is declared further down.
         */
        public final static int i_number_yellow_aura = 4009;
        public final static int i_item_gold = 1208;
        public final static int i_number_itempack = 4016;
        public final static int i_item_obj = 1210;
        public final static int i_number_sale = 4011;
        /**
         * The v_w_ ids form five groups of three, from 33 to 47, in the order good, bad, damage,
         * laugh, attack. Counting groups from 0, the value is 33 + 3 × group + (n − 1). Example:
         * v_w_attack_3 is 33 + 12 + 2 = 47. The declarations are split between this spot and the
         * end of the class.
         */
        public final static int v_w_attack_3 = 47;
        /**
         * s_s_card_flip_up (61) belongs to the s_s_ run from 48 to 71, one of the four groups that
         * share the 0 to 74 sound numbering.
         */
        public final static int s_s_card_flip_up = 61;
        public final static int v_w_bad_3 = 38;
        public final static int v_w_bad_2 = 37;
        public final static int v_w_bad_1 = 36;
        public final static int v_w_damage_3 = 41;
        public final static int v_w_attack_1 = 45;
        public final static int v_w_damage_2 = 40;
        public final static int v_w_attack_2 = 46;
        /**
         * These continue i_face_0_NN = 4400 + NN from above: 4424 for _24 up to 4458 for _58. The
         * 59 names _00 to _58 are split across two places in the class.
         */
        public final static int i_face_0_24 = 4424;
        public final static int i_face_0_25 = 4425;
        public final static int i_face_0_26 = 4426;
        public final static int i_face_0_27 = 4427;
        public final static int i_face_0_28 = 4428;
        public final static int i_face_0_29 = 4429;
        public final static int i_face_0_30 = 4430;
        public final static int i_face_0_31 = 4431;
        public final static int i_face_0_32 = 4432;
        public final static int i_face_0_33 = 4433;
        public final static int i_face_0_34 = 4434;
        public final static int i_face_0_35 = 4435;
        public final static int i_face_0_36 = 4436;
        public final static int i_face_0_37 = 4437;
        public final static int i_face_0_38 = 4438;
        public final static int i_face_0_39 = 4439;
        public final static int i_face_0_40 = 4440;
        public final static int i_face_0_41 = 4441;
        public final static int i_face_0_42 = 4442;
        public final static int i_face_0_43 = 4443;
        public final static int i_face_0_44 = 4444;
        public final static int i_face_0_45 = 4445;
        public final static int i_face_0_46 = 4446;
        public final static int i_face_0_47 = 4447;
        public final static int i_face_0_48 = 4448;
        public final static int i_face_0_49 = 4449;
        public final static int i_face_0_50 = 4450;
        public final static int i_face_0_51 = 4451;
        public final static int i_face_0_52 = 4452;
        public final static int i_face_0_53 = 4453;
        public final static int i_face_0_54 = 4454;
        public final static int i_face_0_55 = 4455;
        public final static int i_face_0_56 = 4456;
        public final static int i_face_0_57 = 4457;
        public final static int i_face_0_58 = 4458;
        /**
         * i_face_1_NN equals 4459 + NN, starting right after i_face_0_58 at 4458. i_face_1_53 is
         * 4459 + 53 = 4512, the last face id.
         */
        public final static int i_face_1_00 = 4459;
        public final static int i_face_1_01 = 4460;
        public final static int i_face_1_02 = 4461;
        public final static int i_face_1_03 = 4462;
        public final static int i_face_1_04 = 4463;
        public final static int i_face_1_05 = 4464;
        public final static int i_face_1_06 = 4465;
        public final static int i_face_1_07 = 4466;
        public final static int i_face_1_08 = 4467;
        public final static int i_face_1_09 = 4468;
        public final static int i_face_1_10 = 4469;
        public final static int i_face_1_11 = 4470;
        public final static int i_face_1_12 = 4471;
        public final static int i_face_1_13 = 4472;
        public final static int i_face_1_14 = 4473;
        public final static int i_face_1_15 = 4474;
        public final static int i_face_1_16 = 4475;
        public final static int i_face_1_17 = 4476;
        public final static int i_face_1_18 = 4477;
        public final static int i_face_1_19 = 4478;
        public final static int i_face_1_20 = 4479;
        public final static int i_face_1_21 = 4480;
        public final static int i_face_1_22 = 4481;
        public final static int i_face_1_23 = 4482;
        public final static int i_face_1_24 = 4483;
        public final static int i_face_1_25 = 4484;
        public final static int i_face_1_26 = 4485;
        public final static int i_face_1_27 = 4486;
        public final static int i_face_1_28 = 4487;
        public final static int i_face_1_29 = 4488;
        public final static int i_face_1_30 = 4489;
        public final static int i_face_1_31 = 4490;
        public final static int i_face_1_32 = 4491;
        public final static int i_face_1_33 = 4492;
        public final static int i_face_1_34 = 4493;
        public final static int i_face_1_35 = 4494;
        public final static int i_face_1_36 = 4495;
        public final static int i_face_1_37 = 4496;
        public final static int i_face_1_38 = 4497;
        public final static int i_face_1_39 = 4498;
        public final static int i_face_1_40 = 4499;
        public final static int i_face_1_41 = 4500;
        public final static int i_face_1_42 = 4501;
        public final static int i_face_1_43 = 4502;
        public final static int i_face_1_44 = 4503;
        public final static int i_face_1_45 = 4504;
        public final static int i_face_1_46 = 4505;
        public final static int i_face_1_47 = 4506;
        public final static int i_face_1_48 = 4507;
        public final static int i_face_1_49 = 4508;
        public final static int i_face_1_50 = 4509;
        public final static int i_face_1_51 = 4510;
        public final static int i_face_1_52 = 4511;
        public final static int i_face_1_53 = 4512;
        /**
         * 1 and 2 are in the small 0 to 44 range. 1200, 1211 and 1212 are the gallery ids of the
         * 1200 to 1212 block, with the _jp variant 11 above the base.
         */
        public final static int i_icon_dia_mid = 1;
        public final static int i_icon_dia_sm = 2;
        public final static int i_icon_gallery = 1200;
        public final static int i_icon_gallery_empty = 1212;
        public final static int i_icon_gallery_jp = 1211;
        public final static int i_icon_new = 208;
        public final static int i_icon_question_balloon = 1205;
        public final static int i_icon_sale = 1206;
        public final static int i_item_flower = 1209;
        /**
         * i_number_gamescore (4010) and i_number_game_score (4006) are two distinct ids whose
         * names differ only by an underscore. Choose between them by value, not by how the name
         * reads.
         */
        public final static int i_number_gamescore = 4010;
        public final static int i_number_level = 4015;
        public final static int i_number_play_turn = 4004;
        public final static int i_number_power = 4013;
        public final static int i_number_scope = 4007;
        public final static int i_number_score_largy = 4012;
        public final static int i_popup_warn = 4206;
        /**
         * i_result_clearbonus takes 4, between i_pz_icon_star (3) and i_card_mark (5).
         */
        public final static int i_result_clearbonus = 4;
        public final static int i_slidebar_virt = 5400;
        /**
         * 4200 opens the gap-free 4200 to 4224 block.
         */
        public final static int i_ui_option_frame = 4200;
        /**
         * The s_s_card_ rank ids equal 47 + r, taking a as 1 and j, q and k as 11, 12 and 13. For
         * example, s_s_card_10 is 57 and s_s_card_q is 59. The other s_s_ ids continue from 61 to
         * 71.
         */
        public final static int s_s_card_10 = 57;
        public final static int s_s_card_2 = 49;
        public final static int s_s_card_3 = 50;
        public final static int s_s_card_4 = 51;
        public final static int s_s_card_5 = 52;
        public final static int s_s_card_6 = 53;
        public final static int s_s_card_7 = 54;
        public final static int s_s_card_8 = 55;
        public final static int s_s_card_9 = 56;
        public final static int s_s_card_a = 48;
        /**
         * s_s_card_flip_down at 62 follows s_s_card_flip_up at 61. The move, deal, recycle and
         * undo ids then take 63 to 67.
         */
        public final static int s_s_card_flip_down = 62;
        public final static int s_s_card_j = 58;
        public final static int s_s_card_k = 60;
        public final static int s_s_card_move_middle = 64;
        public final static int s_s_card_move_short = 63;
        public final static int s_s_card_q = 59;
        /**
         * s_s_click (69) and snd_click (30) are separate ids in the same 0 to 74 numbering.
         */
        public final static int s_s_click = 69;
        public final static int s_s_congraturation = 71;
        public final static int s_s_deal = 65;
        public final static int s_s_item_apply = 68;
        public final static int s_s_recycle_draw = 66;
        public final static int s_s_undo = 67;
        public final static int s_s_win = 70;
        /**
         * The snd_ ids are declared in alphabetical order. Their values follow that order from 0
         * to 29, except snd_click, snd_splatter1 and snd_splatter2, which take 30, 31 and 32. With
         * v_w_ (33 to 47), s_s_ (48 to 71) and bgm_ (72 to 74), this gives 0 to 74 with no gap and
         * no repeat.
         */
        public final static int snd_big_sting = 0;
        public final static int snd_bottle_opener = 1;
        public final static int snd_btn_move = 2;
        public final static int snd_btn_out = 3;
        public final static int snd_btn_select = 4;
        public final static int snd_btn_select2 = 5;
        public final static int snd_bugle_charge = 6;
        public final static int snd_card_duck = 7;
        public final static int snd_card_strike = 8;
        public final static int snd_card_up = 9;
        /**
         * snd_click is placed alphabetically among the card ids but numbered 30, directly after
         * snd_weap_phaser at 29.
         */
        public final static int snd_click = 30;
        public final static int snd_eff_bless_down = 10;
        public final static int snd_eff_bless_up = 11;
        public final static int snd_eff_cleanup = 12;
        public final static int snd_eff_coin_crash = 13;
        public final static int snd_eff_emergency = 14;
        public final static int snd_eff_first_score = 15;
        public final static int snd_eff_heading = 16;
        public final static int snd_eff_shake = 17;
        public final static int snd_game_popup = 18;
        public final static int snd_laser_burst = 19;
        public final static int snd_laser_short = 20;
        public final static int snd_mission_start = 21;
        public final static int snd_ppuck = 22;
        public final static int snd_result_lose = 23;
        public final static int snd_short_move = 24;
        public final static int snd_slot_good = 25;
        /**
         * snd_splatter1 and snd_splatter2 take 31 and 32, the last snd_ values. v_w_good_1 at 33
         * follows them.
         */
        public final static int snd_splatter1 = 31;
        public final static int snd_splatter2 = 32;
        public final static int snd_sword_cut = 26;
        public final static int snd_sword_cut2 = 27;
        public final static int snd_warning = 28;
        public final static int snd_weap_phaser = 29;
        /**
         * v_thanks at 200 lies outside the 33 to 47 v_w_ run. It shares that number with
         * file_game_explain and i_calendar_month_1.
         */
        public final static int v_thanks = 200;
        /**
         * 39 = 33 + 2 × 3 + 0: damage is group 2 in the v_w_ order, and v_w_damage_2 and _3 above
         * are 40 and 41.
         */
        public final static int v_w_damage_1 = 39;
        /**
         * The good group is group 0, so v_w_good_1 to _3 take 33 to 35 directly.
         */
        public final static int v_w_good_1 = 33;
        public final static int v_w_good_2 = 34;
        public final static int v_w_good_3 = 35;
        /**
         * The laugh group is group 3: 33 + 9 = 42 for v_w_laugh_1, up to 44. The attack group
         * above continues at 45.
         */
        public final static int v_w_laugh_1 = 42;
        public final static int v_w_laugh_2 = 43;
        public final static int v_w_laugh_3 = 44;
}
