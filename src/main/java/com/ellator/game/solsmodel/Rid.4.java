package com.ellator.game.solsmodel;

/*
 * Public integer resource identifiers for card, effect and interface images.
 */
public final class Rid {
    /**
     * Every field is a static final int set from a literal, so Java treats it as a compile-time
     * constant and copies the value into each class that reads it. After changing a value,
     * recompile every class that uses it, or that class keeps the old number. Each value must stay
     * unique across the whole class, since one int cannot stand for two resources.
     */
    public static final int i_entergame_popup = 11;
    public static final int i_entergame_popup_obj = 12;
    public static final int i_coin_scene = 25;

    public static final int i_day_unit_small = 201;
    public static final int i_cursor_finger = 1202;
    public static final int i_common_interface = 4203;
    /**
     * i_day_unit_small_jp is 211, ten above i_day_unit_small at 201, and is declared out of value
     * order. Ids do not need to be declared in ascending order, only kept distinct.
     */
    public static final int i_day_unit_small_jp = 211;

    /**
     * The interface ids 4203, 4211, 4214, 4223 and 4224 are spaced irregularly, so no offset rule
     * applies to them. i_checkbox_box and i_check_circle are the only adjacent pair.
     */
    public static final int i_display_line_notice = 4211;
    public static final int i_clear_stage_baloon = 4214;
    public static final int i_checkbox_box = 4223;
    public static final int i_check_circle = 4224;


    /**
     * i_face_0_NN equals 4400 + NN for NN from 0 to 23, with no gaps. For example, i_face_0_17 is
     * 4417, and the run ends at 4423.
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
     * The effect ids take 1600 to 1609 without a gap across both effect groups, ending at 1609 for
     * i_eff_target_002_01. No field here uses 1610.
     */
    public static final int i_eff_light_paticle_largy = 1600;
    public static final int i_eff_light_paticle_middle = 1601;
    public static final int i_eff_spot_light_red = 1602;
    public static final int i_eff_lightning_1 = 1603;
    public static final int i_eff_backlight = 1604;
    public static final int i_eff_good_circle = 1605;
    public static final int i_eff_gather_light = 1606;

    public static final int i_eff_txt_stageclear = 1607;
    public static final int i_eff_target_001_01 = 1608;
    public static final int i_eff_target_002_01 = 1609;

    /**
     * The i_char_card entries take 670 to 699 in name order, three per group for the ten groups 23
     * to 32, with last digits 1, 2 and 3. The id is 670 + 3 * (group - 23) + (last digit - 1). For
     * example, i_char_card_272 is 670 + 12 + 1 = 683.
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
     * i_char_card_dumy01 stands apart at 815, outside the 670 to 699 run, so the group formula
     * above does not give its value.
     */
    public static final int i_char_card_dumy01 = 815;
    /**
     * The i_cp_M_DD entries form one unbroken run from 2400 to 2764, 365 ids in all, numbered in
     * name order with no gap between blocks. The block sizes for M = 1 to 12 are 31, 28, 31, 30,
     * 31, 30, 31, 31, 30, 31, 30, 31. So the id for M_DD is 2400, plus the sizes of all earlier
     * blocks, plus DD minus 1. For example, i_cp_3_05 is 2400 + 31 + 28 + 4 = 2463. Adding,
     * removing or renumbering one entry shifts every later i_cp id and breaks that relation.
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
     * Block 2 starts at 2400 + 31 = 2431 and stops at _28. There is no i_cp_2_29, so block 3
     * begins at 2431 + 28 = 2459.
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
    /**
     * 2764 is the last id of the run. No other field in this class uses 2765, the next value after
     * it.
     */
    public static final int i_cp_12_31 = 2764;
}
