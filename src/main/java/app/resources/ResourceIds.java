/*
 * Holds int arrays of numeric ids, plus int constants that name positions inside those arrays.
 * Callers read one element as ATTRS_n[ATTRS_n_INDEX_i]; for example, ATTRS_133[ATTRS_133_INDEX_73]
 * gives 2130969754, the last of ATTRS_133's 74 values. The class has no methods and holds only
 * static final fields, so nothing happens at run time beyond building the arrays. An array and its
 * constants are tied together only by name. A constant stays correct only while its array keeps
 * the same order and length, and the compiler checks neither.
 */
package app.resources;

/**
 * Attribute id arrays and index constants into them: ATTRS_n_INDEX_i is the position i within ATTRS_n.
 */
public abstract class ResourceIds {
    /**
     * Position 12 of the 24-element ATTRS_24, so ATTRS_24[ATTRS_24_INDEX_12] reads 2130968698. A
     * static final int set from a literal is a compile-time constant, so javac copies the 12 into
     * every class that uses it. Changing the value here does not affect those classes until they
     * are recompiled.
     */
    public static final int ATTRS_24_INDEX_12 = 12;
    /**
     * Position 35 of ATTRS_30, whose 42 values give valid positions 0 to 41. ATTRS_30[35] is
     * 2130969204. Reading these index constants never triggers initialization of this class,
     * because they are compile-time constants. Reading an array field does trigger it.
     */
    public static final int ATTRS_30_INDEX_35 = 35;
    /**
     * ATTRS_75[9] is 2130969047. The same id also sits at ATTRS_11[3] and ATTRS_100[2], so where
     * an id sits depends on the array. Each array needs its own index constants; one array's
     * constant cannot be reused for another.
     */
    public static final int ATTRS_75_INDEX_9 = 9;
    /**
     * ATTRS_83 holds two values, so only 0 and 1 are valid positions. ATTRS_83[ATTRS_83_INDEX_0]
     * is 2130968738. That id also appears as ATTRS_80[5] and ATTRS_38[3].
     */
    public static final int ATTRS_83_INDEX_0 = 0;
    /**
     * Last position of ATTRS_100, which holds 16 values, so ATTRS_100[15] is 2130969454. Any index
     * of 16 or more, or any negative index, throws ArrayIndexOutOfBoundsException when the array
     * is read.
     */
    public static final int ATTRS_100_INDEX_15 = 15;
    /**
     * ATTRS_133[28] is 2130969055. That value belongs to the run 2130969053 to 2130969060, which
     * fills positions 26 to 33 of ATTRS_133.
     */
    public static final int ATTRS_133_INDEX_28 = 28;
    /**
     * ATTRS_24[13] is 2130969161. It is the first value after the run 2130968689 to 2130968698,
     * which fills positions 4 to 12 without 2130968694.
     */
    public static final int ATTRS_24_INDEX_13 = 13;
    /**
     * ATTRS_30[36] is 2130969622. Constants for different arrays are interleaved in this class.
     * Their declaration order has no effect, because each is a literal that does not depend on any
     * other field.
     */
    public static final int ATTRS_30_INDEX_36 = 36;
    public static final int ATTRS_75_INDEX_10 = 10;
    /**
     * ATTRS_83[1] is 2130969949. The same value is ATTRS_80[10] and the only element of ATTRS_128.
     * A maintainer looking up that id must therefore know which array a caller reads.
     */
    public static final int ATTRS_83_INDEX_1 = 1;
    /**
     * ATTRS_133[29] is 2130969056. Because ATTRS_133's values ascend, inserting an id in order
     * before this position would move this value to 30. Every ATTRS_133 constant at or after that
     * point would then need to change with it.
     */
    public static final int ATTRS_133_INDEX_29 = 29;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_30_INDEX_37 = 37;
    public static final int ATTRS_75_INDEX_11 = 11;
    /**
     * ATTRS_133[30] is 2130969057. Many constants in this class share a value with constants for
     * other arrays, such as ATTRS_30_INDEX_30 and ATTRS_133_INDEX_30. The compiler accepts either
     * one in either array, so only the name shows which array is meant.
     */
    public static final int ATTRS_133_INDEX_30 = 30;
    public static final int ATTRS_24_INDEX_15 = 15;
    /**
     * ATTRS_30[39] is 2130969677. That id also sits at ATTRS_50[15], ATTRS_48[4] and ATTRS_136's
     * neighbourhood of values. Each of those arrays keeps its own positions.
     */
    public static final int ATTRS_30_INDEX_39 = 39;
    public static final int ATTRS_75_INDEX_12 = 12;
    /**
     * ATTRS_84 is {2130969659, 2130969667}, so this constant selects 2130969659. The same pair
     * sits at positions 37 and 38 of ATTRS_30, 17 and 18 of ATTRS_75, 21 and 22 of ATTRS_24, and
     * 62 and 63 of ATTRS_133. Using this constant on ATTRS_30 compiles, but ATTRS_30[0] reads
     * 16842804 instead.
     */
    public static final int ATTRS_84_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_31 = 31;
    public static final int ATTRS_24_INDEX_16 = 16;
    public static final int ATTRS_30_INDEX_40 = 40;
    /**
     * ATTRS_49 is {2130968687, 2130968688}, and ATTRS_51 holds only 2130968687. ATTRS_49_INDEX_0
     * and ATTRS_51_INDEX_0 therefore read the same id, each from its own array.
     */
    public static final int ATTRS_49_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_13 = 13;
    /**
     * ATTRS_84[1] is 2130969667, the second of its two values. Reading ATTRS_84 at any index other
     * than 0 or 1 throws ArrayIndexOutOfBoundsException.
     */
    public static final int ATTRS_84_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_32 = 32;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_30_INDEX_41 = 41;
    public static final int ATTRS_49_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_14 = 14;
    public static final int ATTRS_133_INDEX_33 = 33;
    /**
     * ATTRS_20 holds 27 values. The constants ATTRS_20_INDEX_0 through ATTRS_20_INDEX_26 name
     * every one of its positions, so ATTRS_20[0] is 2130968639 and ATTRS_20[26] is 2130969955.
     */
    public static final int ATTRS_20_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_18 = 18;
    public static final int ATTRS_75_INDEX_15 = 15;
    public static final int ATTRS_133_INDEX_34 = 34;
    public static final int ATTRS_20_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_19 = 19;
    public static final int ATTRS_75_INDEX_16 = 16;
    /**
     * ATTRS_86 and ATTRS_87 differ only at position 0: 16843958 against 16842804. Both hold
     * 16844159 at position 1 and 2130969349 at position 2, so their index constants 1 and 2 read
     * the same ids.
     */
    public static final int ATTRS_86_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_35 = 35;
    public static final int ATTRS_20_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_20 = 20;
    /**
     * ATTRS_51 has a single element, so 0 is its only valid index. ATTRS_51[ATTRS_51_INDEX_0] is
     * 2130968687.
     */
    public static final int ATTRS_51_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_19 = 19;
    public static final int ATTRS_86_INDEX_1 = 1;
    /**
     * ATTRS_131 holds 16 values, and ATTRS_131[0] is 16842901. Its first twelve values all lie
     * below 16844166, and the last four are 2130969145, 2130969154, 2130969795 and 2130969850.
     */
    public static final int ATTRS_131_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_36 = 36;
    public static final int ATTRS_20_INDEX_3 = 3;
    public static final int ATTRS_24_INDEX_21 = 21;
    /**
     * ATTRS_33 is {2130968851, 2130968854}, so this constant reads 2130968851 and ATTRS_33_INDEX_1
     * reads 2130968854.
     */
    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_20 = 20;
    public static final int ATTRS_86_INDEX_2 = 2;
    /**
     * ATTRS_108 holds only 2130969406, the same value as ATTRS_34[1]. The two arrays are separate
     * objects, so writing into one leaves the other unchanged.
     */
    public static final int ATTRS_108_INDEX_0 = 0;
    public static final int ATTRS_131_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_37 = 37;
    public static final int ATTRS_20_INDEX_4 = 4;
    /**
     * The highest position of the 24-element ATTRS_24, which holds 2130969671. Adding a value at
     * the end would make position 24 valid, and no existing constant would need to change.
     */
    public static final int ATTRS_24_INDEX_23 = 23;
    public static final int ATTRS_33_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_21 = 21;
    public static final int ATTRS_131_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_38 = 38;
    public static final int ATTRS_20_INDEX_5 = 5;
    /**
     * ATTRS_87[0] is 16842804. The same value opens ATTRS_30, ATTRS_114, ATTRS_115, ATTRS_134 and
     * ATTRS_136, and it sits at ATTRS_18[0] as well.
     */
    public static final int ATTRS_87_INDEX_0 = 0;
    public static final int ATTRS_131_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_39 = 39;
    public static final int ATTRS_20_INDEX_6 = 6;
    /**
     * ATTRS_34 is {2130968852, 2130969406, 2130969657}, and the constants 0, 1 and 2 name all
     * three of its positions.
     */
    public static final int ATTRS_34_INDEX_0 = 0;
    /**
     * ATTRS_76 is {16842766, 2130968810, 2130969656, 2130969700}, so ATTRS_76_INDEX_0 through
     * ATTRS_76_INDEX_3 cover the whole array.
     */
    public static final int ATTRS_76_INDEX_0 = 0;
    public static final int ATTRS_87_INDEX_1 = 1;
    public static final int ATTRS_131_INDEX_4 = 4;
    public static final int ATTRS_133_INDEX_40 = 40;
    public static final int ATTRS_20_INDEX_7 = 7;
    public static final int ATTRS_34_INDEX_1 = 1;
    /**
     * ATTRS_55 is {16843017, 16843264, 2130969158}, and ATTRS_55_INDEX_0 reads 16843017.
     */
    public static final int ATTRS_55_INDEX_0 = 0;
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_87_INDEX_2 = 2;
    /**
     * ATTRS_111 holds 12 values, and ATTRS_111[0] is 16842948. That value also leads ATTRS_67 and
     * ATTRS_142.
     */
    public static final int ATTRS_111_INDEX_0 = 0;
    public static final int ATTRS_131_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_41 = 41;
    public static final int ATTRS_20_INDEX_8 = 8;
    public static final int ATTRS_34_INDEX_2 = 2;
    public static final int ATTRS_55_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_131_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_42 = 42;
    public static final int ATTRS_20_INDEX_9 = 9;
    /**
     * ATTRS_28 holds the eleven consecutive integers from 2130968748 to 2130968758. Position i
     * therefore holds 2130968748 + i, which gives 2130968748 at position 0.
     */
    public static final int ATTRS_28_INDEX_0 = 0;
    public static final int ATTRS_55_INDEX_2 = 2;
    public static final int ATTRS_76_INDEX_3 = 3;
    public static final int ATTRS_131_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_43 = 43;
    public static final int ATTRS_20_INDEX_10 = 10;
    /**
     * ATTRS_35 holds 24 values, and the constants ATTRS_35_INDEX_0 through ATTRS_35_INDEX_23 name
     * every position. ATTRS_35[0] is 2130968866.
     */
    public static final int ATTRS_35_INDEX_0 = 0;
    /**
     * ATTRS_89 is {2130969371, 2130969373, 2130969532, 2130969748, 2130969893}. The constants 0
     * through 4 name its five positions.
     */
    public static final int ATTRS_89_INDEX_0 = 0;
    /**
     * ATTRS_113 holds one value, 2130968694, and 0 is its only valid index.
     */
    public static final int ATTRS_113_INDEX_0 = 0;
    public static final int ATTRS_131_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_44 = 44;
    public static final int ATTRS_20_INDEX_11 = 11;
    public static final int ATTRS_35_INDEX_1 = 1;
    /**
     * ATTRS_77[1] is 2130968660. That id recurs across many arrays, including ATTRS_24[3],
     * ATTRS_75[6], ATTRS_100[1] and ATTRS_121[4].
     */
    public static final int ATTRS_77_INDEX_1 = 1;
    public static final int ATTRS_89_INDEX_1 = 1;
    public static final int ATTRS_131_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_45 = 45;
    public static final int ATTRS_20_INDEX_12 = 12;
    /**
     * ATTRS_30[0] is 16842804. ATTRS_30's first seven values are all below 16843238, and from
     * position 7 onward every value is at least 2130968812.
     */
    public static final int ATTRS_30_INDEX_0 = 0;
    public static final int ATTRS_35_INDEX_2 = 2;
    public static final int ATTRS_77_INDEX_2 = 2;
    public static final int ATTRS_89_INDEX_2 = 2;
    public static final int ATTRS_131_INDEX_10 = 10;
    public static final int ATTRS_133_INDEX_46 = 46;
    public static final int ATTRS_20_INDEX_13 = 13;
    public static final int ATTRS_30_INDEX_1 = 1;
    public static final int ATTRS_35_INDEX_3 = 3;
    public static final int ATTRS_77_INDEX_3 = 3;
    public static final int ATTRS_89_INDEX_3 = 3;
    /**
     * ATTRS_131[12] is 2130969145, the first value of ATTRS_131 above 16844165. The ids 2130969145
     * and 2130969154 also appear as ATTRS_18's entries 17 and 18.
     */
    public static final int ATTRS_131_INDEX_12 = 12;
    public static final int ATTRS_133_INDEX_47 = 47;
    public static final int ATTRS_20_INDEX_14 = 14;
    public static final int ATTRS_30_INDEX_3 = 3;
    public static final int ATTRS_35_INDEX_4 = 4;
    public static final int ATTRS_77_INDEX_4 = 4;
    public static final int ATTRS_89_INDEX_4 = 4;
    /**
     * ATTRS_116 holds ten ascending values from 2130968966 to 2130968976, skipping 2130968971.
     * ATTRS_116[0] is 2130968966, and ATTRS_116_INDEX_9 reads 2130968976.
     */
    public static final int ATTRS_116_INDEX_0 = 0;
    public static final int ATTRS_131_INDEX_14 = 14;
    public static final int ATTRS_133_INDEX_48 = 48;
    public static final int ATTRS_20_INDEX_15 = 15;
    public static final int ATTRS_30_INDEX_4 = 4;
    public static final int ATTRS_35_INDEX_5 = 5;
    public static final int ATTRS_77_INDEX_5 = 5;
    public static final int ATTRS_116_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_49 = 49;
    public static final int ATTRS_20_INDEX_16 = 16;
    public static final int ATTRS_30_INDEX_5 = 5;
    public static final int ATTRS_35_INDEX_6 = 6;
    public static final int ATTRS_77_INDEX_7 = 7;
    public static final int ATTRS_116_INDEX_2 = 2;
    /**
     * ATTRS_132 holds a single value, 2130969845, so 0 is its only valid index.
     */
    public static final int ATTRS_132_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_50 = 50;
    public static final int ATTRS_20_INDEX_17 = 17;
    public static final int ATTRS_30_INDEX_6 = 6;
    public static final int ATTRS_35_INDEX_7 = 7;
    public static final int ATTRS_77_INDEX_8 = 8;
    public static final int ATTRS_116_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_51 = 51;
    public static final int ATTRS_20_INDEX_18 = 18;
    public static final int ATTRS_30_INDEX_7 = 7;
    public static final int ATTRS_35_INDEX_8 = 8;
    public static final int ATTRS_77_INDEX_9 = 9;
    public static final int ATTRS_116_INDEX_4 = 4;
    /**
     * ATTRS_133[0] is 16842766. Together with positions 1 to 6, it is one of the seven values of
     * ATTRS_133 that lie below 16843099.
     */
    public static final int ATTRS_133_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_52 = 52;
    public static final int ATTRS_20_INDEX_19 = 19;
    public static final int ATTRS_30_INDEX_8 = 8;
    public static final int ATTRS_35_INDEX_9 = 9;
    public static final int ATTRS_77_INDEX_10 = 10;
    /**
     * ATTRS_116[5] is 2130968972. Because 2130968971 is absent, position 5 holds the fifth value
     * above the first rather than 2130968966 + 5.
     */
    public static final int ATTRS_116_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_53 = 53;
    public static final int ATTRS_20_INDEX_20 = 20;
    public static final int ATTRS_30_INDEX_9 = 9;
    public static final int ATTRS_35_INDEX_10 = 10;
    public static final int ATTRS_116_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_54 = 54;
    public static final int ATTRS_20_INDEX_21 = 21;
    public static final int ATTRS_30_INDEX_10 = 10;
    public static final int ATTRS_35_INDEX_11 = 11;
    /**
     * ATTRS_78 is {16843191, 16843192, 16843193, 16843194, 2130969233, 2130969245, 2130969246,
     * 2130969253, 2130969254, 2130969259}. The constants 0 through 9 cover it. Its first four
     * values equal ATTRS_75's positions 1 to 4.
     */
    public static final int ATTRS_78_INDEX_0 = 0;
    public static final int ATTRS_116_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_55 = 55;
    public static final int ATTRS_20_INDEX_22 = 22;
    public static final int ATTRS_30_INDEX_11 = 11;
    public static final int ATTRS_35_INDEX_12 = 12;
    public static final int ATTRS_78_INDEX_1 = 1;
    public static final int ATTRS_116_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_4 = 4;
    public static final int ATTRS_133_INDEX_56 = 56;
    public static final int ATTRS_20_INDEX_23 = 23;
    public static final int ATTRS_30_INDEX_12 = 12;
    public static final int ATTRS_35_INDEX_13 = 13;
    public static final int ATTRS_78_INDEX_2 = 2;
    public static final int ATTRS_116_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_57 = 57;
    public static final int ATTRS_20_INDEX_24 = 24;
    public static final int ATTRS_30_INDEX_13 = 13;
    public static final int ATTRS_35_INDEX_14 = 14;
    public static final int ATTRS_78_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_58 = 58;
    public static final int ATTRS_20_INDEX_25 = 25;
    public static final int ATTRS_30_INDEX_14 = 14;
    public static final int ATTRS_35_INDEX_15 = 15;
    public static final int ATTRS_78_INDEX_4 = 4;
    /**
     * ATTRS_99 is {16843093, 16843097, 16843173, 2130969374, 2130969659}, and the constants 0
     * through 4 name all five positions.
     */
    public static final int ATTRS_99_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_59 = 59;
    public static final int ATTRS_20_INDEX_26 = 26;
    public static final int ATTRS_30_INDEX_15 = 15;
    public static final int ATTRS_35_INDEX_16 = 16;
    public static final int ATTRS_78_INDEX_5 = 5;
    public static final int ATTRS_99_INDEX_1 = 1;
    /**
     * ATTRS_118[2] is 16843840. ATTRS_118's first four values match ATTRS_24's first four:
     * 16843039, 16843040, 16843840 and 2130968660.
     */
    public static final int ATTRS_118_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_60 = 60;
    public static final int ATTRS_30_INDEX_16 = 16;
    public static final int ATTRS_35_INDEX_17 = 17;
    public static final int ATTRS_78_INDEX_6 = 6;
    public static final int ATTRS_99_INDEX_2 = 2;
    public static final int ATTRS_118_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_61 = 61;
    public static final int ATTRS_30_INDEX_17 = 17;
    public static final int ATTRS_35_INDEX_18 = 18;
    public static final int ATTRS_78_INDEX_7 = 7;
    public static final int ATTRS_99_INDEX_3 = 3;
    public static final int ATTRS_118_INDEX_4 = 4;
    public static final int ATTRS_133_INDEX_10 = 10;
    /**
     * ATTRS_133[64] is 2130969719. That value opens the run 2130969719 to 2130969725 at positions
     * 64 to 70, which is followed by 2130969752 to 2130969754 at 71 to 73.
     */
    public static final int ATTRS_133_INDEX_64 = 64;
    public static final int ATTRS_30_INDEX_18 = 18;
    public static final int ATTRS_35_INDEX_19 = 19;
    /**
     * ATTRS_74 holds seven values, 16843296, 16843916, 2130969039, 2130969694, 2130969695,
     * 2130969696 and 2130969697, so positions 0 to 6 are valid.
     */
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_78_INDEX_8 = 8;
    public static final int ATTRS_99_INDEX_4 = 4;
    public static final int ATTRS_118_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_11 = 11;
    public static final int ATTRS_133_INDEX_65 = 65;
    /**
     * ATTRS_23 is {16843072, 2130968937, 2130969235, 2130969659, 2130969667}. ATTRS_23_INDEX_0
     * reads 16843072, and positions 3 and 4 hold the same pair as ATTRS_84.
     */
    public static final int ATTRS_23_INDEX_0 = 0;
    public static final int ATTRS_30_INDEX_19 = 19;
    public static final int ATTRS_35_INDEX_20 = 20;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_78_INDEX_9 = 9;
    public static final int ATTRS_118_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_12 = 12;
    public static final int ATTRS_133_INDEX_66 = 66;
    /**
     * ATTRS_11 holds nine values, 16842964 through 2130969737, and the constants 0 through 8 name
     * all of them.
     */
    public static final int ATTRS_11_INDEX_0 = 0;
    public static final int ATTRS_23_INDEX_1 = 1;
    public static final int ATTRS_30_INDEX_20 = 20;
    public static final int ATTRS_35_INDEX_21 = 21;
    public static final int ATTRS_74_INDEX_2 = 2;
    /**
     * ATTRS_100[0] is 2130968614. All sixteen values of ATTRS_100 are at least 2130968614, and its
     * constants run from 0 to 15.
     */
    public static final int ATTRS_100_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_13 = 13;
    public static final int ATTRS_133_INDEX_67 = 67;
    public static final int ATTRS_11_INDEX_1 = 1;
    public static final int ATTRS_23_INDEX_2 = 2;
    public static final int ATTRS_30_INDEX_21 = 21;
    public static final int ATTRS_35_INDEX_22 = 22;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_100_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_14 = 14;
    public static final int ATTRS_133_INDEX_68 = 68;
    public static final int ATTRS_11_INDEX_2 = 2;
    public static final int ATTRS_30_INDEX_22 = 22;
    public static final int ATTRS_35_INDEX_23 = 23;
    public static final int ATTRS_74_INDEX_4 = 4;
    /**
     * ATTRS_80[0] is 16843015, the same value that opens ATTRS_38. Both arrays also hold
     * 2130968728 at position 1.
     */
    public static final int ATTRS_80_INDEX_0 = 0;
    public static final int ATTRS_100_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_15 = 15;
    public static final int ATTRS_133_INDEX_69 = 69;
    public static final int ATTRS_11_INDEX_3 = 3;
    /**
     * ATTRS_24[0] is 16843039. That value also appears at ATTRS_30[4], ATTRS_118[0], ATTRS_121[0]
     * and ATTRS_133[2], so its index differs from array to array.
     */
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_30_INDEX_23 = 23;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_80_INDEX_1 = 1;
    public static final int ATTRS_100_INDEX_3 = 3;
    /**
     * ATTRS_121 holds ten values, and the constants 0 through 9 name them. ATTRS_121[0] is
     * 16843039 and ATTRS_121[9] is 2130969667.
     */
    public static final int ATTRS_121_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_16 = 16;
    public static final int ATTRS_133_INDEX_70 = 70;
    public static final int ATTRS_11_INDEX_4 = 4;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_30_INDEX_24 = 24;
    /**
     * ATTRS_36 is {2130969279, 2130969280}, so this constant reads 2130969279.
     */
    public static final int ATTRS_36_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_6 = 6;
    public static final int ATTRS_80_INDEX_2 = 2;
    public static final int ATTRS_100_INDEX_4 = 4;
    public static final int ATTRS_121_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_17 = 17;
    public static final int ATTRS_133_INDEX_71 = 71;
    public static final int ATTRS_11_INDEX_5 = 5;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_30_INDEX_25 = 25;
    public static final int ATTRS_36_INDEX_1 = 1;
    public static final int ATTRS_80_INDEX_3 = 3;
    public static final int ATTRS_100_INDEX_5 = 5;
    public static final int ATTRS_121_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_18 = 18;
    public static final int ATTRS_133_INDEX_72 = 72;
    public static final int ATTRS_11_INDEX_6 = 6;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_30_INDEX_26 = 26;
    /**
     * ATTRS_75 holds 22 values. ATTRS_75[0] is 16842964, the same value that opens ATTRS_11 and
     * ATTRS_141.
     */
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_80_INDEX_4 = 4;
    public static final int ATTRS_100_INDEX_6 = 6;
    public static final int ATTRS_121_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_19 = 19;
    public static final int ATTRS_133_INDEX_73 = 73;
    public static final int ATTRS_11_INDEX_7 = 7;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_30_INDEX_27 = 27;
    public static final int ATTRS_75_INDEX_1 = 1;
    public static final int ATTRS_80_INDEX_6 = 6;
    public static final int ATTRS_100_INDEX_7 = 7;
    public static final int ATTRS_121_INDEX_4 = 4;
    public static final int ATTRS_133_INDEX_20 = 20;
    public static final int ATTRS_11_INDEX_8 = 8;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_30_INDEX_28 = 28;
    public static final int ATTRS_75_INDEX_2 = 2;
    public static final int ATTRS_80_INDEX_7 = 7;
    public static final int ATTRS_100_INDEX_8 = 8;
    public static final int ATTRS_121_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_21 = 21;
    /**
     * ATTRS_134 is {16842804, 2130969061, 2130969062}, and the constants 0, 1 and 2 name all three
     * positions.
     */
    public static final int ATTRS_134_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_30_INDEX_29 = 29;
    public static final int ATTRS_75_INDEX_3 = 3;
    public static final int ATTRS_80_INDEX_8 = 8;
    public static final int ATTRS_100_INDEX_9 = 9;
    public static final int ATTRS_121_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_22 = 22;
    public static final int ATTRS_134_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_30_INDEX_30 = 30;
    public static final int ATTRS_75_INDEX_4 = 4;
    public static final int ATTRS_80_INDEX_9 = 9;
    public static final int ATTRS_100_INDEX_10 = 10;
    public static final int ATTRS_121_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_23 = 23;
    public static final int ATTRS_134_INDEX_2 = 2;
    /**
     * ATTRS_13 is {2130969341, 2130969342, 2130969343}, three consecutive integers, so position i
     * holds 2130969341 + i.
     */
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_30_INDEX_31 = 31;
    public static final int ATTRS_75_INDEX_5 = 5;
    public static final int ATTRS_80_INDEX_10 = 10;
    public static final int ATTRS_100_INDEX_11 = 11;
    public static final int ATTRS_121_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_24 = 24;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_30_INDEX_32 = 32;
    public static final int ATTRS_75_INDEX_6 = 6;
    public static final int ATTRS_100_INDEX_12 = 12;
    public static final int ATTRS_121_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_25 = 25;
    public static final int ATTRS_13_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_30_INDEX_33 = 33;
    public static final int ATTRS_75_INDEX_7 = 7;
    public static final int ATTRS_100_INDEX_13 = 13;
    public static final int ATTRS_133_INDEX_26 = 26;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_30_INDEX_34 = 34;
    public static final int ATTRS_75_INDEX_8 = 8;
    public static final int ATTRS_100_INDEX_14 = 14;
    /**
     * ATTRS_133[27] is 2130969054. This is the last index constant in the class; the arrays those
     * constants point into follow.
     */
    public static final int ATTRS_133_INDEX_27 = 27;
    /**
     * ATTRS_1 holds 29 values that ascend from 2130968651 to 2130969906. Positions 3 to 8 hold the
     * run 2130968947 to 2130968952, which also appears at positions 5 to 10 of ATTRS_135. Each
     * array field is built in the class's static initializer the first time the class is
     * initialized. Final fixes only the field's reference; the int elements can still be assigned
     * by any code that holds the array.
     */
    public static final int[] ATTRS_1 = new int[]{2130968651, 2130968658, 2130968659, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968994, 2130969014, 2130969015, 2130969047, 2130969178, 2130969186, 2130969194, 2130969195, 2130969199, 2130969218, 2130969241, 2130969370, 2130969533, 2130969586, 2130969594, 2130969595, 2130969747, 2130969751, 2130969892, 2130969906};
    /**
     * A one-element array holding 16842931. The same value opens ATTRS_44, ATTRS_69 and ATTRS_102.
     */
    public static final int[] ATTRS_2 = new int[]{16842931};
    /**
     * A one-element array holding 16843071. That value also sits at ATTRS_27[0], ATTRS_133[3] and
     * ATTRS_136[4].
     */
    public static final int[] ATTRS_3 = new int[]{16843071};
    /**
     * An empty array of length 0. Looping over it does nothing, and reading any index, 0 included,
     * throws ArrayIndexOutOfBoundsException. ATTRS_14 is built the same way but is a separate
     * object, so ATTRS_4 == ATTRS_14 is false.
     */
    public static final int[] ATTRS_4 = new int[0];
    public static final int[] ATTRS_5 = new int[]{2130968651, 2130968658, 2130968862, 2130969178, 2130969751, 2130969906};
    public static final int[] ATTRS_6 = new int[]{2130969074, 2130969225};
    public static final int[] ATTRS_7 = new int[]{16842994, 2130968731, 2130968734, 2130969356, 2130969357, 2130969529, 2130969680, 2130969698};
    /**
     * Six values in ascending order. ATTRS_124 is created with the same six values, so
     * Arrays.equals reports the two as equal. They are still distinct objects, so == compares
     * false, and a write to one is not seen through the other.
     */
    public static final int[] ATTRS_8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_9 = new int[]{16842960, 16843161};
    public static final int[] ATTRS_10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Nine values, named by ATTRS_11_INDEX_0 through ATTRS_11_INDEX_8. ATTRS_11[3] is 2130969047,
     * which also appears in ATTRS_22, ATTRS_47, ATTRS_48 and ATTRS_75.
     */
    public static final int[] ATTRS_11 = new int[]{16842964, 16843919, 16844096, 2130969047, 2130969075, 2130969345, 2130969346, 2130969347, 2130969737};
    public static final int[] ATTRS_12 = new int[]{2130969728, 2130969729, 2130969733, 2130969734};
    /**
     * Three consecutive values, which ATTRS_13_INDEX_0 to ATTRS_13_INDEX_2 read as 2130969341,
     * 2130969342 and 2130969343.
     */
    public static final int[] ATTRS_13 = new int[]{2130969341, 2130969342, 2130969343};
    public static final int[] ATTRS_14 = new int[0];
    public static final int[] ATTRS_15 = new int[]{16843033, 2130969716, 2130969889, 2130969890};
    public static final int[] ATTRS_16 = new int[]{16843074, 2130969882, 2130969883, 2130969884};
    public static final int[] ATTRS_17 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Twenty-two values, beginning with 16842804 and then 2130968643 through 2130968647.
     * ATTRS_18's last four values, 2130969349, 2130969795 and 2130969850 among them, also occur in
     * ATTRS_86, ATTRS_87 and ATTRS_131.
     */
    public static final int[] ATTRS_18 = new int[]{16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130969027, 2130969028, 2130969029, 2130969030, 2130969032, 2130969033, 2130969034, 2130969035, 2130969051, 2130969109, 2130969145, 2130969154, 2130969270, 2130969349, 2130969795, 2130969850};
    /**
     * The longest array here. It starts with two values, 16842839 and 16842926, below its long
     * ascending run that begins at 2130968578. Inserting an id anywhere in this array shifts the
     * position of every value after it.
     */
    public static final int[] ATTRS_19 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968619, 2130968620, 2130968621, 2130968622, 2130968641, 2130968703, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968736, 2130968737, 2130968809, 2130968820, 2130968875, 2130968876, 2130968877, 2130968879, 2130968880, 2130968881, 2130968882, 2130968907, 2130968909, 2130968931, 2130968962, 2130969011, 2130969012, 2130969013, 2130969017, 2130969022, 2130969040, 2130969041, 2130969044, 2130969045, 2130969046, 2130969194, 2130969212, 2130969352, 2130969353, 2130969354, 2130969355, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969560, 2130969561, 2130969562, 2130969585, 2130969587, 2130969604, 2130969606, 2130969607, 2130969608, 2130969652, 2130969653, 2130969654, 2130969655, 2130969708, 2130969709, 2130969760, 2130969818, 2130969820, 2130969821, 2130969822, 2130969824, 2130969825, 2130969826, 2130969827, 2130969838, 2130969839, 2130969909, 2130969910, 2130969912, 2130969913, 2130969956, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979};
    /**
     * Twenty-seven values in ascending order; positions 0 to 17 are all below 2130968679. The
     * constants ATTRS_20_INDEX_0 to ATTRS_20_INDEX_26 depend on this exact order.
     */
    public static final int[] ATTRS_20 = new int[]{2130968639, 2130968652, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130969196, 2130969197, 2130969269, 2130969428, 2130969432, 2130969539, 2130969541, 2130969954, 2130969955};
    public static final int[] ATTRS_21 = new int[]{16843065, 2130969183, 2130969219, 2130969224, 2130969459, 2130969672, 2130969674, 2130969922, 2130969925, 2130969932};
    public static final int[] ATTRS_22 = new int[]{2130968618, 2130968660, 2130969047, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969187, 2130969455, 2130969532, 2130969552, 2130969554, 2130969555, 2130969618};
    public static final int[] ATTRS_23 = new int[]{16843072, 2130968937, 2130969235, 2130969659, 2130969667};
    /**
     * Twenty-four values, with positions 0 to 23 named by ATTRS_24 constants. Positions 14 to 20
     * hold 2130969375, 2130969376, 2130969377, 2130969552, 2130969554, 2130969555 and 2130969559,
     * the same ids found at ATTRS_61's positions 0 to 5 and 7.
     */
    public static final int[] ATTRS_24 = new int[]{16843039, 16843040, 16843840, 2130968660, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968695, 2130968696, 2130968697, 2130968698, 2130969161, 2130969375, 2130969376, 2130969377, 2130969552, 2130969554, 2130969555, 2130969559, 2130969659, 2130969667, 2130969671};
    public static final int[] ATTRS_25 = new int[]{2130968623};
    public static final int[] ATTRS_26 = new int[]{2130969603, 2130969670};
    public static final int[] ATTRS_27 = new int[]{16843071, 16843072, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968953, 2130968954, 2130968956, 2130968957, 2130968959};
    /**
     * Eleven consecutive integers, 2130968748 to 2130968758. Only ATTRS_28_INDEX_0 names a
     * position here.
     */
    public static final int[] ATTRS_28 = new int[]{2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758};
    public static final int[] ATTRS_29 = new int[]{16843016, 2130968806, 2130968807, 2130968808};
    /**
     * Forty-two values. The constants name positions 0 to 41, except that position 2 and position
     * 38 have no constant. For example, ATTRS_30_INDEX_41 reads 2130969855, the last value.
     */
    public static final int[] ATTRS_30 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968812, 2130968813, 2130968817, 2130968818, 2130968821, 2130968822, 2130968823, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968836, 2130968837, 2130968838, 2130968840, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861, 2130969063, 2130969184, 2130969200, 2130969204, 2130969622, 2130969659, 2130969667, 2130969677, 2130969840, 2130969855};
    public static final int[] ATTRS_31 = new int[]{2130968811, 2130968832, 2130968833, 2130968834, 2130969656, 2130969699, 2130969700};
    public static final int[] ATTRS_32 = new int[]{2130969220, 2130969222, 2130969223};
    public static final int[] ATTRS_33 = new int[]{2130968851, 2130968854};
    public static final int[] ATTRS_34 = new int[]{2130968852, 2130969406, 2130969657};
    /**
     * Twenty-four ascending values from 2130968866 to 2130969908, fully covered by
     * ATTRS_35_INDEX_0 to ATTRS_35_INDEX_23. ATTRS_35[18] is 2130969892, which also appears in
     * ATTRS_1 and ATTRS_135.
     */
    public static final int[] ATTRS_35 = new int[]{2130968866, 2130968867, 2130968868, 2130968960, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969094, 2130969156, 2130969431, 2130969641, 2130969643, 2130969738, 2130969892, 2130969894, 2130969895, 2130969902, 2130969905, 2130969908};
    public static final int[] ATTRS_36 = new int[]{2130969279, 2130969280};
    public static final int[] ATTRS_37 = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969265};
    public static final int[] ATTRS_38 = new int[]{16843015, 2130968728, 2130968738, 2130968739};
    /**
     * A long ascending array. Its first 27 values run from 16842948 to 16843840, and larger ids
     * follow, mostly within 2130969125 to 2130969344. Much of that range is shared with ATTRS_40,
     * ATTRS_42 and ATTRS_67, but the sets are not identical. For example, ATTRS_42 lacks
     * 2130969299, which ATTRS_39 has.
     */
    public static final int[] ATTRS_39 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968630, 2130968684, 2130968685, 2130968686, 2130968805, 2130968942, 2130968943, 2130969026, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969174, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969339, 2130969344, 2130969510, 2130969511, 2130969568, 2130969575, 2130969583, 2130969598, 2130969599, 2130969600, 2130969935, 2130969937, 2130969939, 2130969961};
    /**
     * Another long ascending array that overlaps ATTRS_39. It includes values such as 16842965 to
     * 16842969 and 2130968844 to 2130968848, which ATTRS_39 does not hold, so positions from one
     * array cannot be carried over to the other.
     */
    public static final int[] ATTRS_40 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968684, 2130968685, 2130968686, 2130968805, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968939, 2130968942, 2130968943, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969174, 2130969273, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969339, 2130969340, 2130969344};
    public static final int[] ATTRS_41 = new int[]{2130968945, 2130969579};
    /**
     * Close to ATTRS_39 in content. It adds 16843189 and 16843190 after position 12, which moves
     * every later value two places further on than in ATTRS_39.
     */
    public static final int[] ATTRS_42 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968627, 2130968630, 2130968684, 2130968685, 2130968686, 2130968805, 2130968938, 2130968942, 2130968943, 2130969010, 2130969026, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969174, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969323, 2130969324, 2130969325, 2130969326, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969339, 2130969344, 2130969510, 2130969511, 2130969568, 2130969575, 2130969583, 2130969600, 2130969726, 2130969937, 2130969939};
    public static final int[] ATTRS_43 = new int[]{2130969264, 2130969736};
    public static final int[] ATTRS_44 = new int[]{16842931, 2130969276, 2130969277, 2130969278, 2130969327, 2130969337, 2130969338};
    public static final int[] ATTRS_45 = new int[]{2130968638, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968995, 2130968996, 2130968997, 2130969457};
    public static final int[] ATTRS_46 = new int[]{2130968636, 2130968637, 2130968679, 2130968874, 2130969031, 2130969160, 2130969707, 2130969863};
    public static final int[] ATTRS_47 = new int[]{2130969047};
    public static final int[] ATTRS_48 = new int[]{2130968865, 2130969047, 2130969085, 2130969086, 2130969184, 2130969677, 2130969690};
    /**
     * Two consecutive values, 2130968687 and 2130968688, read by ATTRS_49_INDEX_0 and
     * ATTRS_49_INDEX_1.
     */
    public static final int[] ATTRS_49 = new int[]{2130968687, 2130968688};
    public static final int[] ATTRS_50 = new int[]{16842766, 2130968660, 2130968661, 2130968702, 2130969047, 2130969063, 2130969102, 2130969103, 2130969184, 2130969198, 2130969430, 2130969592, 2130969622, 2130969659, 2130969667, 2130969677, 2130969947};
    /**
     * One value, 2130968687, the same as ATTRS_49[0]. It is read through ATTRS_51_INDEX_0.
     */
    public static final int[] ATTRS_51 = new int[]{2130968687};
    public static final int[] ATTRS_52 = new int[]{2130969252, 2130969350};
    public static final int[] ATTRS_53 = new int[]{2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152};
    public static final int[] ATTRS_54 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969144, 2130969153, 2130969154, 2130969155, 2130969944};
    /**
     * Three values read by ATTRS_55_INDEX_0 to ATTRS_55_INDEX_2: 16843017, 16843264 and
     * 2130969158.
     */
    public static final int[] ATTRS_55 = new int[]{16843017, 16843264, 2130969158};
    public static final int[] ATTRS_56 = new int[]{16842755, 16842960, 16842961};
    public static final int[] ATTRS_57 = new int[]{16842755, 16842961};
    public static final int[] ATTRS_58 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_59 = new int[]{16843173, 16844052};
    public static final int[] ATTRS_60 = new int[]{2130968626, 2130968699, 2130968721, 2130968961, 2130968983, 2130969213, 2130969214, 2130969215, 2130969216, 2130969550, 2130969636, 2130969637, 2130969638, 2130969963};
    public static final int[] ATTRS_61 = new int[]{2130969375, 2130969376, 2130969377, 2130969552, 2130969554, 2130969555, 2130969557, 2130969559};
    public static final int[] ATTRS_62 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968987, 2130969159, 2130969510, 2130969512, 2130969935, 2130969937, 2130969939};
    public static final int[] ATTRS_63 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968987, 2130969159, 2130969510, 2130969512, 2130969937, 2130969939, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969};
    public static final int[] ATTRS_64 = new int[]{2130968987, 2130969026, 2130969159, 2130969262, 2130969512, 2130969568, 2130969570, 2130969571, 2130969572, 2130969573, 2130969701, 2130969937};
    public static final int[] ATTRS_65 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968987, 2130969159, 2130969510, 2130969512, 2130969937, 2130969939, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968};
    public static final int[] ATTRS_66 = new int[]{2130969159, 2130969512, 2130969513, 2130969514, 2130969542, 2130969544, 2130969545, 2130969941, 2130969942, 2130969943, 2130969958, 2130969959, 2130969960};
    public static final int[] ATTRS_67 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968684, 2130968685, 2130968686, 2130968805, 2130968942, 2130968943, 2130969174, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969339, 2130969344, 2130969429, 2130969435, 2130969458, 2130969462};
    public static final int[] ATTRS_68 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969015, 2130969020, 2130969436, 2130969675};
    public static final int[] ATTRS_69 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_70 = new int[]{2130969217, 2130969221, 2130969931};
    public static final int[] ATTRS_71 = new int[]{16843436, 16843437};
    public static final int[] ATTRS_72 = new int[]{2130968653, 2130968654, 2130968655, 2130968656, 2130968660};
    public static final int[] ATTRS_73 = new int[]{2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383};
    public static final int[] ATTRS_74 = new int[]{16843296, 16843916, 2130969039, 2130969694, 2130969695, 2130969696, 2130969697};
    /**
     * Twenty-two values. The ATTRS_75 constants name positions 0 to 16 and 19 to 21. ATTRS_75[21]
     * is 2130969907, its last value.
     */
    public static final int[] ATTRS_75 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968660, 2130968661, 2130968971, 2130969047, 2130969199, 2130969201, 2130969202, 2130969203, 2130969205, 2130969206, 2130969622, 2130969659, 2130969667, 2130969739, 2130969740, 2130969907};
    public static final int[] ATTRS_76 = new int[]{16842766, 2130968810, 2130969656, 2130969700};
    public static final int[] ATTRS_77 = new int[]{16843277, 2130968660, 2130968998, 2130968999, 2130969000, 2130969001, 2130969538, 2130969605, 2130969980, 2130969981, 2130969982};
    /**
     * Ten values, all named by ATTRS_78 constants. ATTRS_78[9] is 2130969259, which also appears
     * at ATTRS_100[13] and in ATTRS_102.
     */
    public static final int[] ATTRS_78 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969233, 2130969245, 2130969246, 2130969253, 2130969254, 2130969259};
    public static final int[] ATTRS_79 = new int[]{16843237, 2130968743, 2130968812, 2130968814, 2130968815, 2130968816, 2130968817, 2130969622, 2130969659, 2130969667, 2130969730, 2130969739, 2130969740};
    /**
     * Eleven values. ATTRS_80_INDEX_10 reads the last one, 2130969949, which equals ATTRS_83[1]
     * and ATTRS_128[0].
     */
    public static final int[] ATTRS_80 = new int[]{16843015, 2130968728, 2130968730, 2130968732, 2130968733, 2130968738, 2130968804, 2130968819, 2130969064, 2130969071, 2130969949};
    public static final int[] ATTRS_81 = new int[]{2130969731, 2130969732};
    public static final int[] ATTRS_82 = new int[]{2130969016, 2130969018, 2130969019, 2130969021, 2130969271};
    /**
     * Two values that also appear in ATTRS_80, at positions 5 and 10, and in ATTRS_38 at position
     * 3.
     */
    public static final int[] ATTRS_83 = new int[]{2130968738, 2130969949};
    /**
     * The pair 2130969659 and 2130969667, which appears as a pair in several larger arrays here.
     * Only through ATTRS_84's own constants do 0 and 1 select them.
     */
    public static final int[] ATTRS_84 = new int[]{2130969659, 2130969667};
    public static final int[] ATTRS_85 = new int[]{2130969867, 2130969868, 2130969869, 2130969870, 2130969926, 2130969927, 2130969928};
    /**
     * Three values read by ATTRS_86_INDEX_0 to ATTRS_86_INDEX_2. The last two match ATTRS_87 at
     * the same positions.
     */
    public static final int[] ATTRS_86 = new int[]{16843958, 16844159, 2130969349};
    public static final int[] ATTRS_87 = new int[]{16842804, 16844159, 2130969349};
    public static final int[] ATTRS_88 = new int[]{2130968660, 2130968853, 2130969263};
    public static final int[] ATTRS_89 = new int[]{2130969371, 2130969373, 2130969532, 2130969748, 2130969893};
    public static final int[] ATTRS_90 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_91 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968625, 2130968946, 2130969205, 2130969206, 2130969540, 2130969673, 2130969915};
    public static final int[] ATTRS_92 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969591, 2130969741};
    public static final int[] ATTRS_93 = new int[]{2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469};
    public static final int[] ATTRS_94 = new int[]{2130968627, 2130968630, 2130969026, 2130969509, 2130969511, 2130969568, 2130969598, 2130969599, 2130969600, 2130969937};
    public static final int[] ATTRS_95 = new int[]{2130969543, 2130969546};
    public static final int[] ATTRS_96 = new int[]{2130968634, 2130968984, 2130969273, 2130969470, 2130969510, 2130969678};
    public static final int[] ATTRS_97 = new int[]{2130969002, 2130969274};
    public static final int[] ATTRS_98 = new int[]{2130969792, 2130969793, 2130969794};
    public static final int[] ATTRS_99 = new int[]{16843093, 16843097, 16843173, 2130969374, 2130969659};
    /**
     * Sixteen values, covered by ATTRS_100_INDEX_0 to ATTRS_100_INDEX_15. ATTRS_100[15] is
     * 2130969454, which also appears in ATTRS_102 and ATTRS_135.
     */
    public static final int[] ATTRS_100 = new int[]{2130968614, 2130968660, 2130969047, 2130969231, 2130969232, 2130969237, 2130969238, 2130969242, 2130969243, 2130969244, 2130969256, 2130969257, 2130969258, 2130969259, 2130969268, 2130969454};
    public static final int[] ATTRS_101 = new int[]{2130969177, 2130969240, 2130969456, 2130969552, 2130969557, 2130969559, 2130969659, 2130969667};
    public static final int[] ATTRS_102 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968705, 2130969018, 2130969019, 2130969037, 2130969047, 2130969177, 2130969232, 2130969234, 2130969236, 2130969237, 2130969238, 2130969239, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969255, 2130969257, 2130969259, 2130969260, 2130969454, 2130969659, 2130969667, 2130969742, 2130969743, 2130969744, 2130969745, 2130969916};
    public static final int[] ATTRS_103 = new int[]{2130968850, 2130969791};
    public static final int[] ATTRS_104 = new int[]{2130968640, 2130969023, 2130969024, 2130969025, 2130969348, 2130969425, 2130969434, 2130969515, 2130969536, 2130969548, 2130969635, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715, 2130969917, 2130969918, 2130969919};
    public static final int[] ATTRS_105 = new int[]{16843126, 16843465, 2130969549};
    public static final int[] ATTRS_106 = new int[]{2130969727};
    public static final int[] ATTRS_107 = new int[]{16842972, 16843551, 2130969315, 2130969510, 2130969961};
    public static final int[] ATTRS_108 = new int[]{2130969406};
    public static final int[] ATTRS_109 = new int[]{2130969460, 2130969953};
    public static final int[] ATTRS_110 = new int[]{2130969551, 2130969558};
    public static final int[] ATTRS_111 = new int[]{16842948, 16842987, 16842993, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969275, 2130969621, 2130969706, 2130969717};
    public static final int[] ATTRS_112 = new int[]{2130969226};
    public static final int[] ATTRS_113 = new int[]{2130968694};
    public static final int[] ATTRS_114 = new int[]{16842804, 16843087, 16843088, 2130968660, 2130969003, 2130969005, 2130969047, 2130969157, 2130969185, 2130969532, 2130969739, 2130969740, 2130969891};
    public static final int[] ATTRS_115 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968628, 2130968629, 2130968642, 2130968650, 2130968660, 2130968855, 2130968936, 2130969004, 2130969162, 2130969177, 2130969185, 2130969207, 2130969272, 2130969601, 2130969602, 2130969649, 2130969650, 2130969651, 2130969746, 2130969755, 2130969948, 2130969962};
    /**
     * Ten values, covered by ATTRS_116_INDEX_0 to ATTRS_116_INDEX_9. Position 5 holds 2130968972,
     * because 2130968971 is not in this array.
     */
    public static final int[] ATTRS_116 = new int[]{2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976};
    public static final int[] ATTRS_117 = new int[]{2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130969659, 2130969667, 2130969739, 2130969740};
    public static final int[] ATTRS_118 = new int[]{16843039, 16843040, 16843840, 2130968660, 2130968689, 2130968965, 2130969659, 2130969667};
    public static final int[] ATTRS_119 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969175, 2130969176, 2130969266, 2130969267, 2130969461, 2130969864, 2130969865, 2130969866, 2130969871, 2130969872, 2130969873, 2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969885, 2130969886, 2130969887, 2130969922, 2130969923, 2130969924, 2130969929, 2130969930, 2130969931};
    public static final int[] ATTRS_120 = new int[]{2130969703, 2130969704, 2130969705};
    /**
     * Ten values. ATTRS_121_INDEX_0 to ATTRS_121_INDEX_9 name them all, and the last two are the
     * pair held by ATTRS_84.
     */
    public static final int[] ATTRS_121 = new int[]{16843039, 2130968612, 2130968631, 2130968657, 2130968660, 2130968661, 2130969047, 2130969426, 2130969659, 2130969667};
    public static final int[] ATTRS_122 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969586};
    public static final int[] ATTRS_123 = new int[]{16842960, 2130968944};
    /**
     * Holds the same six values, in the same order, as ATTRS_8, but it is a separately created
     * array.
     */
    public static final int[] ATTRS_124 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * One value, 16843161, which is also ATTRS_9[1] and ATTRS_10[0].
     */
    public static final int[] ATTRS_125 = new int[]{16843161};
    public static final int[] ATTRS_126 = new int[]{2130969006};
    public static final int[] ATTRS_127 = new int[]{16843044, 16843045, 16843074, 2130969679, 2130969710, 2130969758, 2130969759, 2130969761, 2130969874, 2130969875, 2130969876, 2130969921, 2130969933, 2130969934};
    public static final int[] ATTRS_128 = new int[]{2130969949};
    public static final int[] ATTRS_129 = new int[]{16842754, 16842994, 16843087};
    public static final int[] ATTRS_130 = new int[]{2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969785, 2130969786, 2130969788, 2130969789, 2130969790};
    /**
     * Sixteen values. The ATTRS_131 constants name positions 0 to 10, 12 and 14.
     * ATTRS_131_INDEX_14 reads 2130969795.
     */
    public static final int[] ATTRS_131 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969145, 2130969154, 2130969795, 2130969850};
    public static final int[] ATTRS_132 = new int[]{2130969845};
    /**
     * Seventy-four ascending values, so positions run from 0 to 73. The ATTRS_133 constants cover
     * 0 to 61 and 64 to 73, and ATTRS_133[73] is 2130969754. Positions 62 and 63 hold 2130969659
     * and 2130969667.
     */
    public static final int[] ATTRS_133 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968985, 2130968986, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969072, 2130969073, 2130969076, 2130969179, 2130969180, 2130969181, 2130969182, 2130969190, 2130969191, 2130969192, 2130969193, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969576, 2130969577, 2130969578, 2130969588, 2130969589, 2130969590, 2130969659, 2130969667, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969752, 2130969753, 2130969754};
    /**
     * Three values, fully named by ATTRS_134_INDEX_0 to ATTRS_134_INDEX_2. ATTRS_134[0] is
     * 16842804.
     */
    public static final int[] ATTRS_134 = new int[]{16842804, 2130969061, 2130969062};
    public static final int[] ATTRS_135 = new int[]{16842927, 16843072, 2130968729, 2130968863, 2130968864, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130969370, 2130969372, 2130969427, 2130969454, 2130969530, 2130969531, 2130969586, 2130969747, 2130969749, 2130969750, 2130969892, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900, 2130969901, 2130969903, 2130969904};
    public static final int[] ATTRS_136 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968660, 2130969676};
    public static final int[] ATTRS_137 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969935};
    public static final int[] ATTRS_138 = new int[]{16842960, 2130968648, 2130968940, 2130968941, 2130969042, 2130969274, 2130969507, 2130969568, 2130969718, 2130969936, 2130969938};
    public static final int[] ATTRS_139 = new int[]{2130968944, 2130969614, 2130969615, 2130969616, 2130969617};
    public static final int[] ATTRS_140 = new int[]{16842752, 16842970, 2130969553, 2130969556, 2130969862};
    public static final int[] ATTRS_141 = new int[]{16842964, 2130968660, 2130968661};
    public static final int[] ATTRS_142 = new int[]{16842948};
    /**
     * The last array, holding three values: 16842960, 16842994 and 16842995. The class defines
     * every array from ATTRS_1 to ATTRS_143, including the two empty ones.
     */
    public static final int[] ATTRS_143 = new int[]{16842960, 16842994, 16842995};
}
