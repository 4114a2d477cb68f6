package com.ellator.game.solsmodel;

/**
 * Every value here is a compile-time constant, so javac copies the number into each class that
 * reads it. After changing a value, recompile those classes as well, or they keep using the old
 * number. The three families use disjoint ranges: 601 to 669, 700 to 798 and 5693 to 5959. Because
 * of this no two names share a value, and any new value should stay outside these ranges to keep
 * it that way.
 */
public final class Rid {
    /**
     * The i_cback values run without a gap, one step per name in declaration order. For a name
     * with suffixes A_B the value is 5693 + 12 * (A - 2007) + (B - 10). For example,
     * i_cback_2008_01 gives 5693 + 12 + (1 - 10) = 5696. There is no free value between two
     * neighbours, so inserting a name in the middle means renumbering every later one and giving
     * up this formula.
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
     * The sequence continues unbroken across the blank line above: 5882 is followed by 5883.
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
     * This is the highest value in the class: 5693 + 12 * 22 + (12 - 10) = 5959. That gives 267
     * i_cback names in all, and 5960 is the first value above the range.
     */
    public static final int i_cback_2029_12 = 5959;

	/**
	 * This block uses a three-digit suffix G K, where G runs from 00 to 22 and K from 1 to 3. The
	 * value is 601 + 3 * G + (K - 1). For example, i_char_card_013 has G = 1 and K = 3, so 601 + 3
	 * + 2 = 606. The suffixes jump from 003 to 011, but the values do not: 603 is followed
	 * directly by 604.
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
	/**
	 * This is the last name of the three-digit block: 601 + 3 * 22 + 2 = 669, which makes 69
	 * names. Values 670 to 699 are not assigned in this class.
	 */
	public static final int i_char_card_223 = 669;

	/**
	 * Do not confuse the four-digit suffixes with the three-digit ones: i_char_card_0001 is 700,
	 * but i_char_card_001 is 601. In this block the value is 699 plus the suffix, so
	 * i_char_card_0034 is 733.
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
	 * This block starts right after the 733 that ends the previous one, so the value is 733 plus
	 * the last two digits: i_char_card_0101 is 734 and i_char_card_0123 is 756. The offset depends
	 * on how many names the earlier block holds. Lengthening that block means renumbering this
	 * block and every later one.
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
	 * The same chaining applies here: the value is 756 plus the last two digits, so
	 * i_char_card_0201 is 757 and i_char_card_0220 is 776.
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
	 * The value is 776 plus the last two digits, so i_char_card_0301 is 777 and i_char_card_0322
	 * is 798.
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
	/**
	 * 798 is the last value of the four-digit family. No value from 799 to 5692 is declared in
	 * this class.
	 */
	public static final int i_char_card_0322 = 798;
}
