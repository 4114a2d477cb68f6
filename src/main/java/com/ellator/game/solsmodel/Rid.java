package com.ellator.game.solsmodel;

/*
 * Integer resource identifiers.
 */
public final class Rid {
    /**
     * Leading zeros make these octal literals. For 0 through 7, octal and decimal agree, so the
     * values are 0, 1 and 2. A next entry written as 0008 would not compile, and 0010 would equal
     * 8, not 10. No two constants in this class share a value, and Resource_End is the only
     * negative one, so a new id has to stay clear of every range used here.
     */
    public static final int f_global_scr = 0000;
    public static final int f_anipack = 0001;
    public static final int f_objscript = 0002;
    
    /**
     * The BGM ids further down (72, 73 and 74) are all below this value.
     */
    public static final int SND_MAXNUMBER = 76;
    
    /**
     * Buttons take 1000 through 1010 with no gap, so the next free button id is 1011.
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
     * Ids in the 4200 range are not listed in order: 4202, 4213, 4219 and 4218 appear in that
     * sequence. The numbers between them are unused in this class.
     */
    public static final int i_arrow_horz_yellow  = 4202; // 가로 화살표
    public static final int i_arrow_left_light_sm  = 4213;
    
    public static final int i_baloon_green  = 4219; // 풍선 (녹색)
    
    /**
     * These three sit far below the other image ids and are not in ascending order (34, 33, 36).
     * 35 is not taken here.
     */
    public static final int     i_block_select  = 34;
    public static final int     i_board_turn_gage  = 33;
    public static final int     i_board_calendar  = 36;
    /**
     * This id is one below i_baloon_green (4219), so renumbering either one can make them collide.
     */
    public static final int     i_board_mainmenu = 4218; // 메인 메뉴 보드
    
    // Resource end
    public static final int Resource_End = -1;
    
    // BGM
    public static final int bgm_intro = 72;
    public static final int bgm_game_1 = 73;
    public static final int bgm_game_2 = 74;
    
    /**
     * Ids 200 and 201 lie between the sound ids and the string files that start at 400.
     */
    public static final int file_game_explain = 200;
    public static final int file_game_network = 201;
    
    // string resource
    public static final int file_src_word = 400; 
    /**
     * String files run from 400 through 409 without a gap.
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
     * Tutorial frames take 2000 through 2003, which ends well below the 2800 block that follows.
     */
    public static final int file_tut_result = 2001;
    public static final int file_tut_card = 2002;
    public static final int file_tut_edit = 2003;
    
    /**
     * The i_c1 block is one unbroken run from 2800 to 3164. It holds 365 ids in twelve groups of
     * 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30 and 31 entries. Each group starts one past the
     * end of the previous one, so inserting or removing an entry shifts every later value.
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
     * Group 2 starts at 2800 + 31 = 2831, directly after i_c1_1_31 (2830).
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
     * Group 2 has only 28 entries, so group 3 starts at 2831 + 28 = 2859.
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
     * Group 3 has 31 entries, so group 4 starts at 2859 + 31 = 2890.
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
     * Group 10 starts at 2800 + 273 = 3073, where 273 is the sum of the nine group sizes before
     * it.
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
    /**
     * This is the last id of the block: 2800 + 365 - 1 = 3164.
     */
    public static final int i_c1_12_31 = 3164;
    
    /**
     * Each i_c2_10 value is exactly 400 above the i_c1_10 entry with the same suffix, e.g. 3473 =
     * 3073 + 400. Only 21 entries exist here, and 3165 through 3472 are not assigned in this
     * class.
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
     * Animation ids start at 10000, above every image, sound and file id in this class.
     */
    public static final int a_title = 10000;
    public static final int a_title_en = 10001;
    public static final int a_btn_clr = 10200;

    /**
     * These run from 10400 through 10412 without a gap, so the next free id in this run is 10413.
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
}
