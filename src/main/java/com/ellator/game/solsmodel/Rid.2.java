package com.ellator.game.solsmodel;

/**
 * All values are compile-time int constants, so the compiler copies them into every class that
 * reads them. Changing a value here has no effect on a caller until that caller is recompiled too.
 * No two constants in this class share a value, and each new id has to keep it that way.
 */
public final class Rid {

    /**
     * カレンダー
     */
    public static final int i_calendar_day_circle = 203;
    /**
     * The ids 40 to 44 form one unbroken run: gage 40, arrow_down 41, change_year 42, week_text 43
     * and week_text_jp 44. The run is split across the calendar and calender spellings and is not
     * declared in value order. Any new id from 40 to 44 collides with one of these.
     */
    public static final int i_calendar_week_text = 43;
    public static final int i_calendar_week_text_jp = 44;

    /**
     * Declaration order here is not value order (arrow_down 41, change_year 42, gage 40). Read the
     * literal, not the position.
     */
    public static final int i_calender_arrow_down = 41;
    public static final int i_calender_change_year = 42;
    public static final int i_calender_gage = 40;

    /**
     * month_1_jp is exactly 12 above month_1 (200 and 212). day_circle, at 203, sits between them
     * in value.
     */
    public static final int i_calendar_month_1 = 200;
    public static final int i_calendar_month_1_jp = 212;



    /**
     * カードバック
     */
    public static final int i_card_back_sm_white = 600;
    /**
     * The two white card backs share no offset: the large one is 400 and the small one is 600. The
     * small black back is 816, which lies in the card word band below.
     */
    public static final int i_card_back_largy_white = 400;
    /**
     * カードマーク
     */
    public static final int i_card_mark = 5;
    /**
     * Outline and plain word ids pair up 2 apart: black 809 goes with 811, and red 810 goes with
     * 812. In each pair black takes the lower value.
     */
    public static final int i_card_word_black_outline_j = 809;
    public static final int i_card_word_red_outline_j = 810;
    /**
     * 816 sits inside the 808 to 818 band, between the clover shape ids. Ids in that band are
     * therefore not grouped by kind.
     */
    public static final int i_card_back_sm_back = 816;
    /**
     * The clover mark at 808 is the lowest value in the 808 to 818 band.
     */
    public static final int i_card_mark_j_clover = 808;

    public static final int i_card_word_black_j = 811;
    public static final int i_card_word_red_j = 812;
    /**
     * The outline and filled clover shapes are adjacent (813 and 814). The center clover is 818,
     * not 815.
     */
    public static final int i_card_shape_outline_clover = 813;
    public static final int i_card_shape_clover = 814;
    public static final int i_card_shape_center_clover = 818;


    /**
     * An i_c id cannot be worked out from its two name numbers. Each group's leading entries come
     * from one of two unbroken runs, 1826 to 1943 or 2036 to 2156, and whole groups alternate
     * between them. The group's remaining entries come from a third run, 2203 to 2299, which is
     * handed out in declaration order. For example, group 117 takes 1826 to 1831 for 01 to 06,
     * then 2205 to 2208 for 07 to 10.
     */
    public static final int i_c_116_03 = 2036;
    public static final int i_c_116_04 = 2037;
    public static final int i_c_116_05 = 2038;
    public static final int i_c_116_06 = 2039;
    public static final int i_c_116_07 = 2040;
    public static final int i_c_116_08 = 2041;
    /**
     * This is the start of the third run: 2203 follows directly after 116_08 at 2041. Every later
     * group's tail continues this run with no gaps.
     */
    public static final int i_c_116_09 = 2203;
    public static final int i_c_116_10 = 2204;
    /**
     * Group 117 opens the 1826 run. Groups 116 and 118 both draw from the 2036 run, so
     * neighbouring groups do not have neighbouring ids.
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
     * 118_01 at 2042 continues exactly where 116_08 (2041) left off. The 2036 run skips the groups
     * that use the 1826 run.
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
     * Group lengths vary from 3 to 13 entries, and so does the split between the first and the
     * third run. Here 121 takes ten ids from 2049 to 2058 and only two tail ids, 2219 and 2220.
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
     * Group 140 has just three entries: two from the 1826 run (1909, 1910) and one tail id (2274).
     * Groups 140 to 148 all keep to five entries or fewer before the tail.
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
     * Groups 152 and 153 take ids only from the third run, 2294 to 2299. 153_03 at 2299 is the
     * highest value in that run.
     */
    public static final int i_c_152_01 = 2294;
    public static final int i_c_152_02 = 2295;
    public static final int i_c_152_03 = 2296;
    public static final int i_c_153_01 = 2297;
    public static final int i_c_153_02 = 2298;
    public static final int i_c_153_03 = 2299;
    /**
     * Unlike the i_c ids, cback ids are unbroken and follow from the name: 5600 + (year - 2000) *
     * 12 + (month - 1). For example, 2003_05 is 5600 + 36 + 4 = 5640. A new entry has to keep this
     * formula so that month and year steps stay one apart.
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
    /**
     * The series ends at 2007_09, which is 5600 + 84 + 8 = 5692. By the same formula, 2007_10
     * would be 5693.
     */
    public static final int i_cback_2007_09 = 5692;
}
