/*
 * Holds fixed integer resource ids for attributes and views, and one styleable made of an
 * attribute-id array plus slot constants that give positions in it. Every member is a static
 * constant and each class has a private constructor, so nothing here is instantiated. The slot
 * constants only make sense against styleableAttrs, so the array and its indices must change
 * together.
 */
package app.ui;

/**
 * Resource ids of attributes and views, and a styleable with the indices of its attributes.
 */
public final class ResourceIds {

    /**
     * Private so the holder cannot be instantiated; each nested class repeats the same pattern.
     */
    private ResourceIds() {
        // empty ctor
    }

    /**
     * Attribute resource ids
     */
    public static final class AttrIds {

        private AttrIds() {
            // empty ctor
        }

        /**
         * Each of these seventeen ids also appears in StyleableIds.styleableAttrs, but at its own
         * position rather than at the slot with the matching name; for example, attrTenth sits at
         * index 12, which is slotTwelve.
         */
        public static final int attrFirst = 0x7F040121;
        public static final int attrSecond = 0x7F040127;
        public static final int attrThird = 0x7F040128;
        public static final int attrFourth = 0x7F04012C;
        public static final int attrFifth = 0x7F040141;
        public static final int attrSixth = 0x7F04016A;
        public static final int attrSeventh = 0x7F04018E;
        public static final int attrEighth = 0x7F040195;
        public static final int attrNinth = 0x7F040196;
        public static final int attrTenth = 0x7F0402BC;
        public static final int attrEleventh = 0x7F0402BD;
        public static final int attrTwelfth = 0x7F0402C0;
        public static final int attrThirteenth = 0x7F0402C1;
        public static final int attrFourteenth = 0x7F0402C2;
        public static final int attrFifteenth = 0x7F0402FE;
        public static final int attrSixteenth = 0x7F040353;
        public static final int attrSeventeenth = 0x7F04035A;

    }

    /**
     * View resource ids
     */
    public static final class ViewIds {

        private ViewIds() {
            // empty ctor
        }

        /**
         * These view ids stand alone, and no array or index in this class refers to them.
         */
        public static final int viewFirst = 0x7F0A0092;
        public static final int viewSecond = 0x7F0A00AC;
        public static final int viewThird = 0x7F0A00B6;
        public static final int viewFourth = 0x7F0A0136;
        public static final int viewFifth = 0x7F0A0188;
        public static final int viewSixth = 0x7F0A01AC;
        public static final int viewSeventh = 0x7F0A01BD;
        public static final int viewEighth = 0x7F0A0203;

    }

    /**
     * styleableAttrs holds twenty ids in ascending order, and slotZero through slotNineteen index
     * them one to one, so adding or removing an id shifts every later position and each of those
     * slot constants must be renumbered.
     */
    public static final class StyleableIds {

        private StyleableIds() {
            // empty ctor
        }

        /**
         * Indices into styleableAttrs
         */
        public static final int slotZero = 0x00000000;
        public static final int slotOne = 0x00000001;
        public static final int slotTwo = 0x00000002;
        public static final int slotThree = 0x00000003;
        public static final int slotFour = 0x00000004;
        public static final int slotFive = 0x00000005;
        public static final int slotSix = 0x00000006;
        public static final int slotSeven = 0x00000007;
        public static final int slotEight = 0x00000008;
        /**
         * slotNine through slotEleven point at the three array entries that have no AttrIds
         * constant; for example, styleableAttrs[slotNine] is 0x7F0401BA.
         */
        public static final int slotNine = 0x00000009;
        public static final int slotTen = 0x0000000A;
        public static final int slotEleven = 0x0000000B;
        public static final int slotTwelve = 0x0000000C;
        public static final int slotThirteen = 0x0000000D;
        public static final int slotFourteen = 0x0000000E;
        public static final int slotFifteen = 0x0000000F;
        public static final int slotSixteen = 0x00000010;
        public static final int slotSeventeen = 0x00000011;
        public static final int slotEighteen = 0x00000012;
        /**
         * This is the last valid index, equal to styleableAttrs.length - 1; any larger index
         * throws ArrayIndexOutOfBoundsException.
         */
        public static final int slotNineteen = 0x00000013;

        /**
         * Attribute ids of the styleable
         */
        public static final int[] styleableAttrs = {
            0x7F040121, 0x7F040127, 0x7F040128, 0x7F04012C,
            0x7F040141, 0x7F04016A, 0x7F04018E, 0x7F040195,
            0x7F040196, 0x7F0401BA, 0x7F0401BC, 0x7F0401BD,
            0x7F0402BC, 0x7F0402BD, 0x7F0402C0, 0x7F0402C1,
            0x7F0402C2, 0x7F0402FE, 0x7F040353, 0x7F04035A,
        };

    }

}
