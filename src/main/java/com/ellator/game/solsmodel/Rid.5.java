package com.ellator.game.solsmodel;

// This file is an excerpt of the Rid class. It holds the final integer constants for the
// later resource ids: images, card pictures, sound effects and voice clips.
public final class Rid {

        /**
         * Every field here is a compile-time constant, so Java copies its value into each class
         * that reads it. After changing a number, recompile those readers as well, or they keep
         * using the old id.
         */
        public final static int i_sol_item_back = 802;
        public final static int i_poker_card = 800;
        /**
         * i_poker_card, the i_sol_ images, i_num_movetime and i_num_item_sm take 800 to 807, one
         * id each. i_pic_shape_clover, at 817, is numbered apart from them.
         */
        public final static int i_sol_place_a = 801;
        public final static int i_stage_gage = 35;
        public final static int i_shell_rect = 4201;
        public final static int i_num_item_sm = 805;
        public final static int i_sol_board_ui = 803;
        public final static int i_num_movetime = 804;
        public final static int i_sol_cardsel_board = 807;
        public final static int i_sol_condition_icon = 806;
        public final static int i_txt_success = 1610;
        public final static int i_pic_shape_clover = 817;
        public final static int i_key_rock = 4204;
        public final static int i_mode_bottom = 4205;
        public final static int i_speaker_eff_circle = 4217;
        public final static int i_speech_next_mark = 4207;
        public final static int i_speech_balloon = 4215;
        public final static int i_order_dot = 4210;
        public final static int i_light_line_horz = 4208;
        /**
         * Four-digit card names fill 500 to 598 without a gap or repeat. The groups differ in size
         * (0001-0034, 0101-0123, 0201-0220, 0301-0322), so a group's first id is 500 plus the
         * sizes of the groups before it. For example, i_pic_card_0201 is 500 + 34 + 23 = 557.
         * Growing one group shifts every id after it.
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
         * Three-digit card names pack a group from 00 to 32 and a variant from 1 to 3 upward from
         * 401, so id = 401 + 3 * group + (variant - 1). For i_pic_card_163 that is 401 + 48 + 2 =
         * 451. The run fills 401 to 499 exactly, so a group 33 would land on 500, which
         * i_pic_card_0001 holds. Names are listed in string order, which is why this 401 sits
         * between 512 and 513.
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
        public final static int i_pic_card_323 = 499;
        /**
         * The i_number_ images take 4000 to 4016, one id each. i_number_game_score (4006) and
         * i_number_gamescore (4010) differ only by an underscore and are different images.
         * i_number_day_small_white, at 202, lies outside this run.
         */
        public final static int i_number_combo_2 = 4003;
        public final static int i_number_combo = 4002;
        public final static int i_mark_ball_sm = 4212;
        public final static int i_lock_icon_sm = 6;
        public final static int i_item_popup = 1207;
        public final static int i_use_degree_icon = 5201;
        public final static int i_number_yellow_largy = 4014;
        public final static int i_logo_company = 5200;
        public final static int i_round_line_rect = 4222;
        public final static int i_finger_icon = 4216;
        public final static int i_wood_common_listbar = 4221;
        public final static int i_wood_common_popup = 4220;
        public final static int i_gallery_stage_normal = 206;
        public final static int i_gallery_icon_v = 207;
        public final static int i_gallery_back = 205;
        public final static int i_rank_icon_1 = 1204;
        public final static int i_ui_pannel_upper = 4209;
        public final static int i_title_banner_en = 209;
        public final static int i_title_banner_jp = 210;
        /**
         * The language variants of the title banner are 209 and 210, while the base is 204. Since
         * 205 to 208 belong to gallery and icon images, no fixed offset from i_title_banner
         * reaches a variant.
         */
        public final static int i_title_banner = 204;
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
        public final static int i_number_day_small_white = 202;
        public final static int i_number_chip_small = 4008;
        public final static int i_number_money = 4005;
        public final static int i_number_yellow_aura = 4009;
        public final static int i_item_gold = 1208;
        public final static int i_number_itempack = 4016;
        public final static int i_item_obj = 1210;
        public final static int i_number_sale = 4011;
        /**
         * Sound ids begin here among image ids. Declaration order in this class means nothing;
         * only the values matter, so a constant can be moved freely but never renumbered casually.
         */
        public final static int v_w_attack_3 = 47;
        public final static int s_s_card_flip_up = 61;
        public final static int v_w_bad_3 = 38;
        public final static int v_w_bad_2 = 37;
        public final static int v_w_bad_1 = 36;
        public final static int v_w_damage_3 = 41;
        public final static int v_w_attack_1 = 45;
        public final static int v_w_damage_2 = 40;
        public final static int v_w_attack_2 = 46;
        /**
         * Face ids run unbroken from 4424 to 4512 across both sets. In set 0 the id is 4400 plus
         * the second number, so i_face_0_40 is 4440. Set 1 follows straight after i_face_0_58, so
         * there the id is 4459 plus the number: i_face_1_10 is 4459 + 10 = 4469, not 4410. A set 0
         * face numbered 59 could not take 4459 under the set 0 rule, since i_face_1_00 already
         * holds it.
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
        public final static int i_icon_dia_mid = 1;
        public final static int i_icon_dia_sm = 2;
        /**
         * The gallery icon variants are 1200, 1211 and 1212, so they too cannot be reached from
         * the base by a fixed step.
         */
        public final static int i_icon_gallery = 1200;
        public final static int i_icon_gallery_empty = 1212;
        public final static int i_icon_gallery_jp = 1211;
        public final static int i_icon_new = 208;
        public final static int i_icon_question_balloon = 1205;
        public final static int i_icon_sale = 1206;
        public final static int i_item_flower = 1209;
        public final static int i_number_gamescore = 4010;
        public final static int i_number_level = 4015;
        public final static int i_number_play_turn = 4004;
        public final static int i_number_power = 4013;
        public final static int i_number_scope = 4007;
        public final static int i_number_score_largy = 4012;
        public final static int i_popup_warn = 4206;
        public final static int i_result_clearbonus = 4;
        public final static int i_slidebar_virt = 5400;
        /**
         * The 42xx images are not consecutive: 4202, 4203, 4211, 4213, 4214, 4218 and 4219 are
         * held by none of the ids listed here, so this run cannot be walked as a range.
         */
        public final static int i_ui_option_frame = 4200;
        public final static int s_s_card_10 = 57;
        public final static int s_s_card_2 = 49;
        public final static int s_s_card_3 = 50;
        public final static int s_s_card_4 = 51;
        public final static int s_s_card_5 = 52;
        public final static int s_s_card_6 = 53;
        public final static int s_s_card_7 = 54;
        public final static int s_s_card_8 = 55;
        public final static int s_s_card_9 = 56;
        /**
         * Ace through king run from 48 to 60 in rank order, so a rank r from 1 to 13 maps to
         * s_s_card_a + r - 1. Rank 7 gives 48 + 6 = 54, which is s_s_card_7. Any lookup that adds
         * to s_s_card_a needs these thirteen kept consecutive and in this order.
         */
        public final static int s_s_card_a = 48;
        public final static int s_s_card_flip_down = 62;
        public final static int s_s_card_j = 58;
        public final static int s_s_card_k = 60;
        public final static int s_s_card_move_middle = 64;
        public final static int s_s_card_move_short = 63;
        public final static int s_s_card_q = 59;
        public final static int s_s_click = 69;
        public final static int s_s_congraturation = 71;
        public final static int s_s_deal = 65;
        public final static int s_s_item_apply = 68;
        public final static int s_s_recycle_draw = 66;
        public final static int s_s_undo = 67;
        public final static int s_s_win = 70;
        /**
         * Sound ids share numbers with image ids. snd_big_sting and i_pz_ui_icon_dia are both 0,
         * and snd_click and i_playeff_blue_up are both 30. An int carries no kind, so only the
         * prefix tells which table an id belongs to. An i_ value passed where a sound id is
         * expected still compiles and picks whatever sound has that number.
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
        public final static int snd_splatter1 = 31;
        public final static int snd_splatter2 = 32;
        public final static int snd_sword_cut = 26;
        public final static int snd_sword_cut2 = 27;
        public final static int snd_warning = 28;
        public final static int snd_weap_phaser = 29;
        /**
         * The snd_, v_w_ and s_s_ ids together fill 0 to 71 with no gap and no repeat: snd_ takes
         * 0-32, v_w_ 33-47 and s_s_ 48-71. v_thanks, at 200, stands apart from that run. A new
         * clip numbered anywhere in 0 to 71 would share its id with one of these.
         */
        public final static int v_thanks = 200;
        public final static int v_w_damage_1 = 39;
        /**
         * Each v_w_ group holds three consecutive ids, and the groups run in the order good, bad,
         * damage, laugh, attack. Variant n of a group is its _1 id plus n - 1, so v_w_attack_1 at
         * 45 puts v_w_attack_3 at 47. v_w_damage_1 is declared apart from its siblings but is
         * still 39, one below v_w_damage_2.
         */
        public final static int v_w_good_1 = 33;
        public final static int v_w_good_2 = 34;
        public final static int v_w_good_3 = 35;
        public final static int v_w_laugh_1 = 42;
        public final static int v_w_laugh_2 = 43;
        public final static int v_w_laugh_3 = 44;

}
