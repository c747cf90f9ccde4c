/*
 * Holds integer attribute ids in public static final int arrays and, for some of those arrays, int
 * constants that give the position of one id within that array, so code reading a per-array result
 * by position can name each slot. An index constant is the array's name plus IndexN and holds N;
 * for example, attrs010100d4To7f0303c5[attrs010100d4To7f0303c5Index3] yields 2130903414. The class
 * holds only data and has no methods, and every field is set once when the class is initialized.
 * Many arrays have no index constants at all, and several index groups skip positions, so a group
 * need not cover the whole length of its array.
 */
package app.resources;

/**
 * Attribute id arrays and the indices of single attributes within them.
 * Each array is named after its first and last attribute id.
 */
public final class ResourceIds {


    // Indices into the attribute arrays below.


    public static final int attrs010100d4To7f0303c5Index0=0;

    /**
     * Together with the Index0 entry just above, which selects 16842964, this group covers
     * positions 0 through 7 of the eight-entry attrs010100d4To7f0303c5; Index1 selects 16843919.
     * These are compile-time constants, so other classes store the number itself rather than a
     * reference to this field. Changing a value here without recompiling those classes leaves them
     * reading the old slot.
     */
    public static final int attrs010100d4To7f0303c5Index1=1;

    public static final int attrs010100d4To7f0303c5Index2=2;

    public static final int attrs010100d4To7f0303c5Index3=3;

    public static final int attrs010100d4To7f0303c5Index4=4;

    public static final int attrs010100d4To7f0303c5Index5=5;

    public static final int attrs010100d4To7f0303c5Index6=6;

    /**
     * This is the last valid position of attrs010100d4To7f0303c5 and selects 2130904005; an Index8
     * would be past the end of the eight-entry array.
     */
    public static final int attrs010100d4To7f0303c5Index7=7;

    /**
     * These cover both entries of attrs7f030288To7f030289: Index0 gives 2130903688 and Index1
     * gives 2130903689.
     */
    public static final int attrs7f030288To7f030289Index0=0;

    public static final int attrs7f030288To7f030289Index1=1;

    /**
     * attrs7f03004eTo7f030472 has seven entries, and this group names every one of them. Index0
     * gives 2130903118 and Index6 gives the last entry, 2130904178.
     */
    public static final int attrs7f03004eTo7f030472Index0=0;

    public static final int attrs7f03004eTo7f030472Index1=1;

    public static final int attrs7f03004eTo7f030472Index2=2;

    public static final int attrs7f03004eTo7f030472Index3=3;

    public static final int attrs7f03004eTo7f030472Index4=4;

    public static final int attrs7f03004eTo7f030472Index5=5;

    public static final int attrs7f03004eTo7f030472Index6=6;

    /**
     * attrs7f030210 holds the single id 2130903568, so 0 is its only position.
     */
    public static final int attrs7f030210Index0=0;

    /**
     * attrs0101011fTo7f03037c has 18 entries, but this group stops at Index16, which gives
     * 2130903929. The final entry, 2130903932 at position 17, has no named index.
     */
    public static final int attrs0101011fTo7f03037cIndex0=0;

    public static final int attrs0101011fTo7f03037cIndex1=1;

    public static final int attrs0101011fTo7f03037cIndex2=2;

    public static final int attrs0101011fTo7f03037cIndex3=3;

    public static final int attrs0101011fTo7f03037cIndex4=4;

    public static final int attrs0101011fTo7f03037cIndex5=5;

    public static final int attrs0101011fTo7f03037cIndex6=6;

    public static final int attrs0101011fTo7f03037cIndex7=7;

    public static final int attrs0101011fTo7f03037cIndex8=8;

    public static final int attrs0101011fTo7f03037cIndex9=9;

    public static final int attrs0101011fTo7f03037cIndex10=10;

    public static final int attrs0101011fTo7f03037cIndex11=11;

    public static final int attrs0101011fTo7f03037cIndex12=12;

    public static final int attrs0101011fTo7f03037cIndex13=13;

    public static final int attrs0101011fTo7f03037cIndex14=14;

    public static final int attrs0101011fTo7f03037cIndex15=15;

    public static final int attrs0101011fTo7f03037cIndex16=16;

    /**
     * attrs01010034To7f03041f has 42 entries (positions 0 to 41). This group names all of them
     * except position 38. Index0 gives 16842804 and Index7 gives 2130903213.
     */
    public static final int attrs01010034To7f03041fIndex0=0;

    public static final int attrs01010034To7f03041fIndex1=1;

    public static final int attrs01010034To7f03041fIndex2=2;

    public static final int attrs01010034To7f03041fIndex3=3;

    public static final int attrs01010034To7f03041fIndex4=4;

    public static final int attrs01010034To7f03041fIndex5=5;

    public static final int attrs01010034To7f03041fIndex6=6;

    public static final int attrs01010034To7f03041fIndex7=7;

    public static final int attrs01010034To7f03041fIndex8=8;

    public static final int attrs01010034To7f03041fIndex9=9;

    public static final int attrs01010034To7f03041fIndex10=10;

    public static final int attrs01010034To7f03041fIndex11=11;

    public static final int attrs01010034To7f03041fIndex12=12;

    public static final int attrs01010034To7f03041fIndex13=13;

    public static final int attrs01010034To7f03041fIndex14=14;

    public static final int attrs01010034To7f03041fIndex15=15;

    public static final int attrs01010034To7f03041fIndex16=16;

    public static final int attrs01010034To7f03041fIndex17=17;

    public static final int attrs01010034To7f03041fIndex18=18;

    public static final int attrs01010034To7f03041fIndex19=19;

    public static final int attrs01010034To7f03041fIndex20=20;

    public static final int attrs01010034To7f03041fIndex21=21;

    public static final int attrs01010034To7f03041fIndex22=22;

    public static final int attrs01010034To7f03041fIndex23=23;

    public static final int attrs01010034To7f03041fIndex24=24;

    public static final int attrs01010034To7f03041fIndex25=25;

    public static final int attrs01010034To7f03041fIndex26=26;

    public static final int attrs01010034To7f03041fIndex27=27;

    public static final int attrs01010034To7f03041fIndex28=28;

    public static final int attrs01010034To7f03041fIndex29=29;

    public static final int attrs01010034To7f03041fIndex30=30;

    public static final int attrs01010034To7f03041fIndex31=31;

    public static final int attrs01010034To7f03041fIndex32=32;

    public static final int attrs01010034To7f03041fIndex33=33;

    public static final int attrs01010034To7f03041fIndex34=34;

    public static final int attrs01010034To7f03041fIndex35=35;

    public static final int attrs01010034To7f03041fIndex36=36;

    public static final int attrs01010034To7f03041fIndex37=37;

    /**
     * The jump from Index37 to Index39 leaves position 38 unnamed. Index37 gives 2130903929, the
     * unnamed slot 38 holds 2130903932, and Index39 gives 2130903963.
     */
    public static final int attrs01010034To7f03041fIndex39=39;

    public static final int attrs01010034To7f03041fIndex40=40;

    /**
     * Index41 is the last position of the 42-entry array and selects 2130904095.
     */
    public static final int attrs01010034To7f03041fIndex41=41;

    /**
     * These cover all seven entries of attrs7f0300acTo7f0303a3; Index4 gives 2130903926 and Index6
     * gives 2130903971.
     */
    public static final int attrs7f0300acTo7f0303a3Index0=0;

    public static final int attrs7f0300acTo7f0303a3Index1=1;

    public static final int attrs7f0300acTo7f0303a3Index2=2;

    public static final int attrs7f0300acTo7f0303a3Index3=3;

    public static final int attrs7f0300acTo7f0303a3Index4=4;

    public static final int attrs7f0300acTo7f0303a3Index5=5;

    public static final int attrs7f0300acTo7f0303a3Index6=6;

    /**
     * Both entries of attrs7f0300d2To7f0300d5: Index0 gives 2130903250 and Index1 gives
     * 2130903253.
     */
    public static final int attrs7f0300d2To7f0300d5Index0=0;

    public static final int attrs7f0300d2To7f0300d5Index1=1;

    /**
     * Index1 of attrs7f0300d3To7f030377 gives 2130903760, which is also the only element of
     * attrs7f0302d0. That id therefore sits at position 1 here and at position 0 there.
     */
    public static final int attrs7f0300d3To7f030377Index0=0;

    public static final int attrs7f0300d3To7f030377Index1=1;

    public static final int attrs7f0300d3To7f030377Index2=2;

    /**
     * attrs7f0300e3To7f030446 has 20 entries, and Index0 through Index19 name each one with no
     * gaps. Index19 gives 2130904134.
     */
    public static final int attrs7f0300e3To7f030446Index0=0;

    public static final int attrs7f0300e3To7f030446Index1=1;

    public static final int attrs7f0300e3To7f030446Index2=2;

    public static final int attrs7f0300e3To7f030446Index3=3;

    public static final int attrs7f0300e3To7f030446Index4=4;

    public static final int attrs7f0300e3To7f030446Index5=5;

    public static final int attrs7f0300e3To7f030446Index6=6;

    public static final int attrs7f0300e3To7f030446Index7=7;

    public static final int attrs7f0300e3To7f030446Index8=8;

    public static final int attrs7f0300e3To7f030446Index9=9;

    public static final int attrs7f0300e3To7f030446Index10=10;

    public static final int attrs7f0300e3To7f030446Index11=11;

    public static final int attrs7f0300e3To7f030446Index12=12;

    public static final int attrs7f0300e3To7f030446Index13=13;

    public static final int attrs7f0300e3To7f030446Index14=14;

    public static final int attrs7f0300e3To7f030446Index15=15;

    public static final int attrs7f0300e3To7f030446Index16=16;

    public static final int attrs7f0300e3To7f030446Index17=17;

    public static final int attrs7f0300e3To7f030446Index18=18;

    public static final int attrs7f0300e3To7f030446Index19=19;

    /**
     * Two-slot index pair for attrs7f03023aTo7f03023b, giving 2130903610 and 2130903611.
     */
    public static final int attrs7f03023aTo7f03023bIndex0=0;

    public static final int attrs7f03023aTo7f03023bIndex1=1;

    /**
     * Two-slot index pair for attrs7f03005fTo7f030060. Index0 gives 2130903135, the same id held
     * by the one-element attrs7f03005f.
     */
    public static final int attrs7f03005fTo7f030060Index0=0;

    public static final int attrs7f03005fTo7f030060Index1=1;

    /**
     * attrs0101000eTo7f03046c has 17 entries. This group names positions 0 to 12, 15 and 16, and
     * leaves 13 and 14 unnamed. Index4 gives 2130903414.
     */
    public static final int attrs0101000eTo7f03046cIndex0=0;

    public static final int attrs0101000eTo7f03046cIndex1=1;

    public static final int attrs0101000eTo7f03046cIndex2=2;

    public static final int attrs0101000eTo7f03046cIndex3=3;

    public static final int attrs0101000eTo7f03046cIndex4=4;

    public static final int attrs0101000eTo7f03046cIndex5=5;

    public static final int attrs0101000eTo7f03046cIndex6=6;

    public static final int attrs0101000eTo7f03046cIndex7=7;

    public static final int attrs0101000eTo7f03046cIndex8=8;

    public static final int attrs0101000eTo7f03046cIndex9=9;

    public static final int attrs0101000eTo7f03046cIndex10=10;

    public static final int attrs0101000eTo7f03046cIndex11=11;

    public static final int attrs0101000eTo7f03046cIndex12=12;

    /**
     * After Index12 (2130903908) the group resumes at Index15 (2130903963), so the ids 2130903929
     * and 2130903932 at positions 13 and 14 have no named index. Index16 gives the last entry,
     * 2130904172.
     */
    public static final int attrs0101000eTo7f03046cIndex15=15;

    public static final int attrs0101000eTo7f03046cIndex16=16;

    /**
     * Only slot of attrs7f03005f. It reads the same id, 2130903135, as
     * attrs7f03005fTo7f030060Index0 does on that two-element array.
     */
    public static final int attrs7f03005fIndex0=0;

    /**
     * Both slots of attrs7f03021eTo7f030290: 2130903582 and 2130903696.
     */
    public static final int attrs7f03021eTo7f030290Index0=0;

    public static final int attrs7f03021eTo7f030290Index1=1;

    /**
     * The three positions of attrs01010109To7f0301c9: 16843017, 16843264 and 2130903497.
     */
    public static final int attrs01010109To7f0301c9Index0=0;

    public static final int attrs01010109To7f0301c9Index1=1;

    public static final int attrs01010109To7f0301c9Index2=2;

    /**
     * Selects 16843296, the only element of attrs01010220. The same id sits at position 2 of
     * attrs010100daTo7f030479, so this constant used on that array would give 16842970 instead.
     */
    public static final int attrs01010220Index0=0;

    /**
     * attrs010100d4To7f0303c8 has 21 entries. This group names positions 0 to 16, 19 and 20.
     * Index1 through Index4 give 16843191 to 16843194, and Index9 gives 2130903414.
     */
    public static final int attrs010100d4To7f0303c8Index0=0;

    public static final int attrs010100d4To7f0303c8Index1=1;

    public static final int attrs010100d4To7f0303c8Index2=2;

    public static final int attrs010100d4To7f0303c8Index3=3;

    public static final int attrs010100d4To7f0303c8Index4=4;

    public static final int attrs010100d4To7f0303c8Index5=5;

    public static final int attrs010100d4To7f0303c8Index6=6;

    public static final int attrs010100d4To7f0303c8Index7=7;

    public static final int attrs010100d4To7f0303c8Index8=8;

    public static final int attrs010100d4To7f0303c8Index9=9;

    public static final int attrs010100d4To7f0303c8Index10=10;

    public static final int attrs010100d4To7f0303c8Index11=11;

    public static final int attrs010100d4To7f0303c8Index12=12;

    public static final int attrs010100d4To7f0303c8Index13=13;

    public static final int attrs010100d4To7f0303c8Index14=14;

    public static final int attrs010100d4To7f0303c8Index15=15;

    public static final int attrs010100d4To7f0303c8Index16=16;

    /**
     * Positions 17 and 18, which hold 2130903929 and 2130903932, are skipped. Index19 gives
     * 2130904007 and Index20 gives 2130904008.
     */
    public static final int attrs010100d4To7f0303c8Index19=19;

    public static final int attrs010100d4To7f0303c8Index20=20;

    /**
     * attrs7f0300abTo7f0303a3 shares 2130903926 and 2130903971 with attrs7f0300acTo7f0303a3. Here
     * they sit at positions 1 and 2, but there at 4 and 6, so the two index groups cannot be
     * swapped.
     */
    public static final int attrs7f0300abTo7f0303a3Index0=0;

    public static final int attrs7f0300abTo7f0303a3Index1=1;

    public static final int attrs7f0300abTo7f0303a3Index2=2;

    /**
     * attrs0101020dTo7f030491 has ten entries, but no Index0 exists. Position 0 (16843277) is
     * unnamed, and Index1 starts at 2130903366.
     */
    public static final int attrs0101020dTo7f030491Index1=1;

    public static final int attrs0101020dTo7f030491Index2=2;

    public static final int attrs0101020dTo7f030491Index3=3;

    public static final int attrs0101020dTo7f030491Index4=4;

    /**
     * The step from Index4 (2130903369) to Index6 (2130903893) leaves position 5, holding
     * 2130903829, unnamed. Index7 to Index9 reach the end at 2130904209.
     */
    public static final int attrs0101020dTo7f030491Index6=6;

    public static final int attrs0101020dTo7f030491Index7=7;

    public static final int attrs0101020dTo7f030491Index8=8;

    public static final int attrs0101020dTo7f030491Index9=9;

    /**
     * These name all ten entries of attrs010101b7To7f030224. Its first four ids, 16843191 to
     * 16843194, also appear in attrs010100d4To7f0303c8, but one position later. For example,
     * 16843191 is Index0 here and Index1 there.
     */
    public static final int attrs010101b7To7f030224Index0=0;

    public static final int attrs010101b7To7f030224Index1=1;

    public static final int attrs010101b7To7f030224Index2=2;

    public static final int attrs010101b7To7f030224Index3=3;

    public static final int attrs010101b7To7f030224Index4=4;

    public static final int attrs010101b7To7f030224Index5=5;

    public static final int attrs010101b7To7f030224Index6=6;

    public static final int attrs010101b7To7f030224Index7=7;

    public static final int attrs010101b7To7f030224Index8=8;

    public static final int attrs010101b7To7f030224Index9=9;

    /**
     * Both slots of attrs7f03008bTo7f03046e: 2130903179 and 2130904174.
     */
    public static final int attrs7f03008bTo7f03046eIndex0=0;

    public static final int attrs7f03008bTo7f03046eIndex1=1;

    /**
     * The Copy array holds the same two ids in the same order, so these values match the group
     * above. It is still a separate array object, so a write to an element of one is not seen
     * through the other.
     */
    public static final int attrs7f03008bTo7f03046eCopyIndex0=0;

    public static final int attrs7f03008bTo7f03046eCopyIndex1=1;

    /**
     * Both slots of attrs7f030379To7f03037c, which holds 2130903929 and 2130903932. Several larger
     * arrays leave the positions of these same ids without index constants.
     */
    public static final int attrs7f030379To7f03037cIndex0=0;

    public static final int attrs7f030379To7f03037cIndex1=1;

    /**
     * attrs010104b6To7f03028f and attrs01010034To7f03028f, named by this group and the next,
     * differ only at position 0. Index1 and Index2 of either array give 16844159 and 2130903695.
     */
    public static final int attrs010104b6To7f03028fIndex0=0;

    public static final int attrs010104b6To7f03028fIndex1=1;

    public static final int attrs010104b6To7f03028fIndex2=2;

    /**
     * Position 0 here gives 16842804, where the previous array gives 16843958.
     */
    public static final int attrs01010034To7f03028fIndex0=0;

    public static final int attrs01010034To7f03028fIndex1=1;

    public static final int attrs01010034To7f03028fIndex2=2;

    /**
     * The three slots of attrs7f03030fTo7f030439: 2130903823, 2130904012 and 2130904121.
     */
    public static final int attrs7f03030fTo7f030439Index0=0;

    public static final int attrs7f03030fTo7f030439Index1=1;

    public static final int attrs7f03030fTo7f030439Index2=2;

    /**
     * These name all eleven entries of attrs7f030056To7f0302e1. Index0 gives 2130903126, Index1
     * gives 2130903414 and Index10 gives 2130903777.
     */
    public static final int attrs7f030056To7f0302e1Index0=0;

    public static final int attrs7f030056To7f0302e1Index1=1;

    public static final int attrs7f030056To7f0302e1Index2=2;

    public static final int attrs7f030056To7f0302e1Index3=3;

    public static final int attrs7f030056To7f0302e1Index4=4;

    public static final int attrs7f030056To7f0302e1Index5=5;

    public static final int attrs7f030056To7f0302e1Index6=6;

    public static final int attrs7f030056To7f0302e1Index7=7;

    public static final int attrs7f030056To7f0302e1Index8=8;

    public static final int attrs7f030056To7f0302e1Index9=9;

    public static final int attrs7f030056To7f0302e1Index10=10;

    /**
     * Only slot of attrs7f0302d0, which holds 2130903760.
     */
    public static final int attrs7f0302d0Index0=0;

    /**
     * Only slot of attrs7f030066, which holds 2130903142.
     */
    public static final int attrs7f030066Index0=0;

    /**
     * These name all ten entries of attrs7f030128To7f030132. Index0 to Index4 give 2130903336 to
     * 2130903340, and Index5 jumps to 2130903342 because the array leaves out 2130903341.
     */
    public static final int attrs7f030128To7f030132Index0=0;

    public static final int attrs7f030128To7f030132Index1=1;

    public static final int attrs7f030128To7f030132Index2=2;

    public static final int attrs7f030128To7f030132Index3=3;

    public static final int attrs7f030128To7f030132Index4=4;

    public static final int attrs7f030128To7f030132Index5=5;

    public static final int attrs7f030128To7f030132Index6=6;

    public static final int attrs7f030128To7f030132Index7=7;

    public static final int attrs7f030128To7f030132Index8=8;

    public static final int attrs7f030128To7f030132Index9=9;

    /**
     * attrs7f03011dTo7f0303c8 has eleven entries. Index0 to Index6 give the run 2130903325 to
     * 2130903331.
     */
    public static final int attrs7f03011dTo7f0303c8Index0=0;

    public static final int attrs7f03011dTo7f0303c8Index1=1;

    public static final int attrs7f03011dTo7f0303c8Index2=2;

    public static final int attrs7f03011dTo7f0303c8Index3=3;

    public static final int attrs7f03011dTo7f0303c8Index4=4;

    public static final int attrs7f03011dTo7f0303c8Index5=5;

    public static final int attrs7f03011dTo7f0303c8Index6=6;

    /**
     * Positions 7 and 8, which hold 2130903929 and 2130903932, have no constant. Index9 gives
     * 2130904007 and Index10 gives 2130904008.
     */
    public static final int attrs7f03011dTo7f0303c8Index9=9;

    public static final int attrs7f03011dTo7f0303c8Index10=10;

    /**
     * These name all eight entries of attrs0101011fTo7f0302d6. Index0 gives 16843039 and Index7
     * gives 2130903766.
     */
    public static final int attrs0101011fTo7f0302d6Index0=0;

    public static final int attrs0101011fTo7f0302d6Index1=1;

    public static final int attrs0101011fTo7f0302d6Index2=2;

    public static final int attrs0101011fTo7f0302d6Index3=3;

    public static final int attrs0101011fTo7f0302d6Index4=4;

    public static final int attrs0101011fTo7f0302d6Index5=5;

    public static final int attrs0101011fTo7f0302d6Index6=6;

    public static final int attrs0101011fTo7f0302d6Index7=7;

    /**
     * attrs7f0303d8To7f0303f2 has 26 entries, and each is named here. Up to Index22, position n
     * holds 2130904024 plus n. The array then skips 2130904047, so from Index23 on it holds
     * 2130904025 plus n, for example 2130904048 at 23 and 2130904050 at 25.
     */
    public static final int attrs7f0303d8To7f0303f2Index0=0;

    public static final int attrs7f0303d8To7f0303f2Index1=1;

    public static final int attrs7f0303d8To7f0303f2Index2=2;

    public static final int attrs7f0303d8To7f0303f2Index3=3;

    public static final int attrs7f0303d8To7f0303f2Index4=4;

    public static final int attrs7f0303d8To7f0303f2Index5=5;

    public static final int attrs7f0303d8To7f0303f2Index6=6;

    public static final int attrs7f0303d8To7f0303f2Index7=7;

    public static final int attrs7f0303d8To7f0303f2Index8=8;

    public static final int attrs7f0303d8To7f0303f2Index9=9;

    public static final int attrs7f0303d8To7f0303f2Index10=10;

    public static final int attrs7f0303d8To7f0303f2Index11=11;

    public static final int attrs7f0303d8To7f0303f2Index12=12;

    public static final int attrs7f0303d8To7f0303f2Index13=13;

    public static final int attrs7f0303d8To7f0303f2Index14=14;

    public static final int attrs7f0303d8To7f0303f2Index15=15;

    public static final int attrs7f0303d8To7f0303f2Index16=16;

    public static final int attrs7f0303d8To7f0303f2Index17=17;

    public static final int attrs7f0303d8To7f0303f2Index18=18;

    public static final int attrs7f0303d8To7f0303f2Index19=19;

    public static final int attrs7f0303d8To7f0303f2Index20=20;

    public static final int attrs7f0303d8To7f0303f2Index21=21;

    public static final int attrs7f0303d8To7f0303f2Index22=22;

    public static final int attrs7f0303d8To7f0303f2Index23=23;

    public static final int attrs7f0303d8To7f0303f2Index24=24;

    public static final int attrs7f0303d8To7f0303f2Index25=25;

    /**
     * attrs01010095To7f03041a has 16 entries. Index0 to Index5 give 16842901 to 16842904, then
     * 16842906 and 16842907, because 16842905 is absent.
     */
    public static final int attrs01010095To7f03041aIndex0=0;

    public static final int attrs01010095To7f03041aIndex1=1;

    public static final int attrs01010095To7f03041aIndex2=2;

    public static final int attrs01010095To7f03041aIndex3=3;

    public static final int attrs01010095To7f03041aIndex4=4;

    public static final int attrs01010095To7f03041aIndex5=5;

    public static final int attrs01010095To7f03041aIndex6=6;

    public static final int attrs01010095To7f03041aIndex7=7;

    public static final int attrs01010095To7f03041aIndex8=8;

    public static final int attrs01010095To7f03041aIndex9=9;

    public static final int attrs01010095To7f03041aIndex10=10;

    /**
     * The step from Index10 (16843692) to Index12 (2130903485) leaves position 11, holding
     * 16844165, unnamed.
     */
    public static final int attrs01010095To7f03041aIndex12=12;

    /**
     * Index14 gives 2130904056 and skips position 13, which holds 2130903494. The last entry,
     * 2130904090 at position 15, has no named index.
     */
    public static final int attrs01010095To7f03041aIndex14=14;

    /**
     * Only slot of attrs7f030418, which holds 2130904088.
     */
    public static final int attrs7f030418Index0=0;

    /**
     * attrs0101000eTo7f0303d2 has 65 entries. This group names positions 0 to 64 except 55 and 56.
     * Index0 gives 16842766, and Index5 to Index15 give the run 2130903155 to 2130903165.
     */
    public static final int attrs0101000eTo7f0303d2Index0=0;

    public static final int attrs0101000eTo7f0303d2Index1=1;

    public static final int attrs0101000eTo7f0303d2Index2=2;

    public static final int attrs0101000eTo7f0303d2Index3=3;

    public static final int attrs0101000eTo7f0303d2Index4=4;

    public static final int attrs0101000eTo7f0303d2Index5=5;

    public static final int attrs0101000eTo7f0303d2Index6=6;

    public static final int attrs0101000eTo7f0303d2Index7=7;

    public static final int attrs0101000eTo7f0303d2Index8=8;

    public static final int attrs0101000eTo7f0303d2Index9=9;

    public static final int attrs0101000eTo7f0303d2Index10=10;

    public static final int attrs0101000eTo7f0303d2Index11=11;

    public static final int attrs0101000eTo7f0303d2Index12=12;

    public static final int attrs0101000eTo7f0303d2Index13=13;

    public static final int attrs0101000eTo7f0303d2Index14=14;

    public static final int attrs0101000eTo7f0303d2Index15=15;

    public static final int attrs0101000eTo7f0303d2Index16=16;

    public static final int attrs0101000eTo7f0303d2Index17=17;

    public static final int attrs0101000eTo7f0303d2Index18=18;

    public static final int attrs0101000eTo7f0303d2Index19=19;

    public static final int attrs0101000eTo7f0303d2Index20=20;

    public static final int attrs0101000eTo7f0303d2Index21=21;

    public static final int attrs0101000eTo7f0303d2Index22=22;

    public static final int attrs0101000eTo7f0303d2Index23=23;

    public static final int attrs0101000eTo7f0303d2Index24=24;

    public static final int attrs0101000eTo7f0303d2Index25=25;

    public static final int attrs0101000eTo7f0303d2Index26=26;

    public static final int attrs0101000eTo7f0303d2Index27=27;

    public static final int attrs0101000eTo7f0303d2Index28=28;

    public static final int attrs0101000eTo7f0303d2Index29=29;

    public static final int attrs0101000eTo7f0303d2Index30=30;

    public static final int attrs0101000eTo7f0303d2Index31=31;

    public static final int attrs0101000eTo7f0303d2Index32=32;

    public static final int attrs0101000eTo7f0303d2Index33=33;

    public static final int attrs0101000eTo7f0303d2Index34=34;

    public static final int attrs0101000eTo7f0303d2Index35=35;

    public static final int attrs0101000eTo7f0303d2Index36=36;

    public static final int attrs0101000eTo7f0303d2Index37=37;

    public static final int attrs0101000eTo7f0303d2Index38=38;

    public static final int attrs0101000eTo7f0303d2Index39=39;

    public static final int attrs0101000eTo7f0303d2Index40=40;

    public static final int attrs0101000eTo7f0303d2Index41=41;

    public static final int attrs0101000eTo7f0303d2Index42=42;

    public static final int attrs0101000eTo7f0303d2Index43=43;

    public static final int attrs0101000eTo7f0303d2Index44=44;

    public static final int attrs0101000eTo7f0303d2Index45=45;

    public static final int attrs0101000eTo7f0303d2Index46=46;

    public static final int attrs0101000eTo7f0303d2Index47=47;

    public static final int attrs0101000eTo7f0303d2Index48=48;

    public static final int attrs0101000eTo7f0303d2Index49=49;

    public static final int attrs0101000eTo7f0303d2Index50=50;

    public static final int attrs0101000eTo7f0303d2Index51=51;

    public static final int attrs0101000eTo7f0303d2Index52=52;

    public static final int attrs0101000eTo7f0303d2Index53=53;

    public static final int attrs0101000eTo7f0303d2Index54=54;

    /**
     * After Index54 (2130903881) the group resumes at Index57 (2130903993). The unnamed positions
     * 55 and 56 hold 2130903929 and 2130903932.
     */
    public static final int attrs0101000eTo7f0303d2Index57=57;

    public static final int attrs0101000eTo7f0303d2Index58=58;

    public static final int attrs0101000eTo7f0303d2Index59=59;

    public static final int attrs0101000eTo7f0303d2Index60=60;

    public static final int attrs0101000eTo7f0303d2Index61=61;

    public static final int attrs0101000eTo7f0303d2Index62=62;

    public static final int attrs0101000eTo7f0303d2Index63=63;

    /**
     * Index64 is the last position of the 65-entry array and selects 2130904018.
     */
    public static final int attrs0101000eTo7f0303d2Index64=64;

    /**
     * The three slots of attrs01010034To7f030181: 16842804, 2130903424 and 2130903425.
     */
    public static final int attrs01010034To7f030181Index0=0;

    public static final int attrs01010034To7f030181Index1=1;

    public static final int attrs01010034To7f030181Index2=2;


    // Attribute resource id arrays.


    public static final int[] attrs7f03004dTo7f030445Of29 = {
            2130903117, 2130903124, 2130903125, 2130903319, 2130903320, 2130903321, 2130903322, 2130903323,
            2130903324, 2130903362, 2130903380, 2130903381, 2130903414, 2130903506, 2130903513, 2130903520,
            2130903521, 2130903524, 2130903543, 2130903573, 2130903714, 2130903824, 2130903875, 2130903884,
            2130903885, 2130904011, 2130904015, 2130904120, 2130904133
    };


    /**
     * The one id here, 16842931, is also the first element of attrs010100b3To7f03027d and
     * attrs010100b3To01010181. No index constant names it in this array.
     */
    public static final int[] attrs010100b3 = {
            16842931
    };


    /**
     * 16843071 also opens attrs0101013fTo7f030123. It also appears inside larger arrays such as
     * attrs0101000eTo7f0303d2, where it sits at position 3.
     */
    public static final int[] attrs0101013f = {
            16843071
    };


    /**
     * Length zero, and no index constants refer to it. Any index read throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs no times.
     */
    public static final int[] emptyAttrs = {
    };


    /**
     * The preceding 29-entry array and this six-entry one both start at 2130903117 and end at
     * 2130904133, so the trailing Of29 and Of6 give their element counts and keep the names
     * distinct. This array is not a subset of the other, because 2130903261 appears only here.
     */
    public static final int[] attrs7f03004dTo7f030445Of6 = {
            2130903117, 2130903124, 2130903261, 2130903506, 2130904015, 2130904133
    };


    public static final int[] attrs7f03018aTo7f0301fd = {
            2130903434, 2130903549
    };


    /**
     * Eight ids with no index constants in this class. The first, 16842994, also appears in
     * attrs01010002To0101014f and attrs010100d0To010100f3.
     */
    public static final int[] attrs010100f2To7f0303a1 = {
            16842994, 2130903174, 2130903175, 2130903702, 2130903703, 2130903820, 2130903966, 2130903969
    };


    /**
     * Holds the same six ids in the same order as attrs0101011cTo0101030dCopy, but the two fields
     * refer to different array objects. final fixes only the reference, so the elements of each
     * stay writable and are shared by every user of that field.
     */
    public static final int[] attrs0101011cTo0101030d = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };


    /**
     * 16843161, the last id here, is the first element of the next array and the only element of
     * attrs01010199.
     */
    public static final int[] attrs010100d0To01010199 = {
            16842960, 16843161
    };


    public static final int[] attrs01010199To0101044b = {
            16843161, 16843849, 16843850, 16843851
    };


    /**
     * The array named by the first index group. Its eight ids are in ascending order, with three
     * small ids before five larger ones.
     */
    public static final int[] attrs010100d4To7f0303c5 = {
            16842964, 16843919, 16844096, 2130903414, 2130903436, 2130903692, 2130903693, 2130904005
    };


    public static final int[] attrs7f0303bfTo7f0303c3 = {
            2130903999, 2130904000, 2130904002, 2130904003
    };


    public static final int[] attrs7f030288To7f030289 = {
            2130903688, 2130903689
    };


    public static final int[] attrs01010119To7f030437 = {
            16843033, 2130903989, 2130904118, 2130904119
    };


    public static final int[] attrs01010142To7f030434 = {
            16843074, 2130904114, 2130904115, 2130904116
    };


    public static final int[] attrs01010034To01010393 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };


    /**
     * 21 ids and no index constants. The array shares 2130903485, 2130903494, 2130904056 and
     * 2130904090 with attrs01010095To7f03041a, where they sit at positions 12 to 15 rather than
     * 15, 16, 19 and 20.
     */
    public static final int[] attrs01010034To7f03041a = {
            16842804, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903393, 2130903394,
            2130903395, 2130903396, 2130903398, 2130903399, 2130903400, 2130903401, 2130903461, 2130903485,
            2130903494, 2130903597, 2130903695, 2130904056, 2130904090
    };


    /**
     * A long ascending list that begins 16842839, 16842926 and then a near-consecutive run from
     * 2130903042. This class names none of its positions.
     */
    public static final int[] attrs01010057To7f03048a = {
            16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
            2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
            2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
            2130903073, 2130903074, 2130903079, 2130903086, 2130903087, 2130903088, 2130903089, 2130903109,
            2130903150, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903177, 2130903178,
            2130903210, 2130903219, 2130903271, 2130903272, 2130903273, 2130903274, 2130903275, 2130903276,
            2130903277, 2130903284, 2130903285, 2130903292, 2130903334, 2130903377, 2130903378, 2130903379,
            2130903385, 2130903387, 2130903403, 2130903404, 2130903406, 2130903407, 2130903409, 2130903520,
            2130903537, 2130903698, 2130903699, 2130903700, 2130903701, 2130903704, 2130903705, 2130903706,
            2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903852, 2130903853,
            2130903854, 2130903874, 2130903876, 2130903892, 2130903894, 2130903895, 2130903896, 2130903922,
            2130903923, 2130903924, 2130903925, 2130903979, 2130903980, 2130904022, 2130904067, 2130904069,
            2130904070, 2130904071, 2130904073, 2130904074, 2130904075, 2130904076, 2130904084, 2130904085,
            2130904135, 2130904136, 2130904137, 2130904138, 2130904179, 2130904193, 2130904194, 2130904195,
            2130904196, 2130904197, 2130904198, 2130904199, 2130904200, 2130904201, 2130904202
    };


    /**
     * Read through the attrs7f03004eTo7f030472 index group above; all seven positions have
     * constants.
     */
    public static final int[] attrs7f03004eTo7f030472 = {
            2130903118, 2130903128, 2130903130, 2130903522, 2130903768, 2130903831, 2130904178
    };


    public static final int[] attrs01010139To7f030456 = {
            16843065, 2130903511, 2130903544, 2130903781, 2130903955, 2130903958, 2130904145, 2130904148,
            2130904150
    };


    /**
     * Eleven ids with no index constants. The first two, 2130903126 and 2130903414, also begin
     * attrs7f030056To7f0302e1, where they have the names Index0 and Index1.
     */
    public static final int[] attrs7f030056To7f030328 = {
            2130903126, 2130903414, 2130903449, 2130903450, 2130903451, 2130903452, 2130903453, 2130903514,
            2130903844, 2130903847, 2130903848
    };


    public static final int[] attrs7f030210 = {
            2130903568
    };


    /**
     * Read through the attrs0101011fTo7f03037c group, which names positions 0 to 16 of these 18
     * ids. Positions 12 to 15 hold the four ids of attrs7f030324To7f03032b.
     */
    public static final int[] attrs0101011fTo7f03037c = {
            16843039, 16843840, 2130903126, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141,
            2130903143, 2130903144, 2130903145, 2130903501, 2130903844, 2130903847, 2130903848, 2130903851,
            2130903929, 2130903932
    };


    /**
     * Single id 2130903093, with no index constant.
     */
    public static final int[] attrs7f030035 = {
            2130903093
    };


    public static final int[] attrs0101013fTo7f030123 = {
            16843071, 16843072, 2130903188, 2130903189, 2130903190, 2130903193, 2130903194, 2130903197,
            2130903325, 2130903326, 2130903328, 2130903329, 2130903331
    };


    /**
     * Named by the attrs01010034To7f03041f group, which has no constant for position 38
     * (2130903932).
     */
    public static final int[] attrs01010034To7f03041f = {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903213, 2130903214,
            2130903217, 2130903218, 2130903220, 2130903221, 2130903222, 2130903224, 2130903225, 2130903226,
            2130903227, 2130903228, 2130903229, 2130903230, 2130903235, 2130903236, 2130903237, 2130903239,
            2130903254, 2130903255, 2130903256, 2130903257, 2130903258, 2130903259, 2130903260, 2130903426,
            2130903512, 2130903525, 2130903529, 2130903908, 2130903929, 2130903932, 2130903963, 2130904086,
            2130904095
    };


    /**
     * Named by the attrs7f0300acTo7f0303a3 group. Positions 1 to 3 hold the consecutive ids
     * 2130903231 to 2130903233.
     */
    public static final int[] attrs7f0300acTo7f0303a3 = {
            2130903212, 2130903231, 2130903232, 2130903233, 2130903926, 2130903970, 2130903971
    };


    public static final int[] attrs7f0301f9To7f0301fc = {
            2130903545, 2130903547, 2130903548
    };


    public static final int[] attrs7f0300d2To7f0300d5 = {
            2130903250, 2130903253
    };


    public static final int[] attrs7f0300d3To7f030377 = {
            2130903251, 2130903760, 2130903927
    };


    /**
     * Named by the attrs7f0300e3To7f030446 group. Positions 3 to 9 hold the consecutive ids
     * 2130903439 to 2130903445.
     */
    public static final int[] attrs7f0300e3To7f030446 = {
            2130903267, 2130903268, 2130903332, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443,
            2130903444, 2130903445, 2130903448, 2130903496, 2130903772, 2130903917, 2130903919, 2130904006,
            2130904120, 2130904122, 2130904123, 2130904134
    };


    public static final int[] attrs7f03023aTo7f03023b = {
            2130903610, 2130903611
    };


    /**
     * Five ids with no index constants. Its first id, 16843173, also opens
     * attrs010101a5To01010514.
     */
    public static final int[] attrs010101a5To7f030229 = {
            16843173, 16843551, 16844359, 2130903094, 2130903593
    };


    public static final int[] attrs01010107To7f03008c = {
            16843015, 2130903172, 2130903179, 2130903180
    };


    /**
     * One of several long arrays that begin with 16842948. It shares a long run of ids from
     * 2130903615 to 2130903660 with attrs010100c4To7f03028b, attrs010100c4To7f03045d and
     * attrs010100c4To7f0302e8. The same id falls at a different position in each, and none of
     * these arrays has index constants.
     */
    public static final int[] attrs010100c4To7f030478 = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903098, 2130903099,
            2130903132, 2130903133, 2130903134, 2130903209, 2130903314, 2130903315, 2130903392, 2130903465,
            2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473,
            2130903474, 2130903475, 2130903476, 2130903477, 2130903479, 2130903480, 2130903481, 2130903482,
            2130903483, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621,
            2130903622, 2130903623, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629,
            2130903630, 2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636, 2130903637,
            2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 2130903643, 2130903644, 2130903645,
            2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653,
            2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903662,
            2130903663, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674,
            2130903678, 2130903691, 2130903814, 2130903815, 2130903860, 2130903867, 2130903872, 2130903886,
            2130903887, 2130903888, 2130904153, 2130904155, 2130904157, 2130904184
    };


    /**
     * Differs from the array above in both its framework-range prefix and its tail, for example
     * 2130903243 to 2130903247 and 2130903683. An id's position here cannot be inferred from its
     * position in attrs010100c4To7f030478.
     */
    public static final int[] attrs010100c4To7f03028b = {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903132, 2130903133, 2130903134,
            2130903209, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903311, 2130903314,
            2130903315, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469, 2130903470, 2130903471,
            2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903479, 2130903480,
            2130903481, 2130903482, 2130903483, 2130903603, 2130903615, 2130903616, 2130903617, 2130903618,
            2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625, 2130903626,
            2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903633, 2130903634,
            2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642,
            2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650,
            2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658,
            2130903659, 2130903660, 2130903662, 2130903663, 2130903668, 2130903669, 2130903670, 2130903671,
            2130903672, 2130903673, 2130903674, 2130903678, 2130903683, 2130903691
    };


    public static final int[] attrs7f030115To7f03033f = {
            2130903317, 2130903871
    };


    /**
     * Close to attrs010100c4To7f030478 but adds 16843189, 16843190, 2130903310 and 2130903376 and
     * leaves out 2130903633 and 2130903656. Positions after the first of these differences are
     * shifted.
     */
    public static final int[] attrs010100c4To7f03045d = {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903098, 2130903099, 2130903132, 2130903133, 2130903134, 2130903209, 2130903310, 2130903314,
            2130903315, 2130903376, 2130903392, 2130903465, 2130903466, 2130903467, 2130903468, 2130903469,
            2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477,
            2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903615, 2130903616, 2130903617,
            2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624, 2130903625,
            2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903634,
            2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642,
            2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650,
            2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903657, 2130903658, 2130903659,
            2130903660, 2130903662, 2130903663, 2130903668, 2130903669, 2130903670, 2130903671, 2130903672,
            2130903673, 2130903674, 2130903678, 2130903691, 2130903814, 2130903815, 2130903860, 2130903867,
            2130903872, 2130903888, 2130904155, 2130904157
    };


    public static final int[] attrs7f030228To7f0303c4 = {
            2130903592, 2130904004
    };


    public static final int[] attrs010100b3To7f03027d = {
            16842931, 2130903607, 2130903608, 2130903609, 2130903661, 2130903676, 2130903677
    };


    public static final int[] attrs7f030043To7f0302e3 = {
            2130903107, 2130903356, 2130903357, 2130903358, 2130903359, 2130903360, 2130903361, 2130903363,
            2130903364, 2130903365, 2130903779
    };


    public static final int[] attrs7f030041To7f030426 = {
            2130903105, 2130903106, 2130903131, 2130903270, 2130903397, 2130903500, 2130903978, 2130904102
    };


    public static final int[] attrs7f0300e2To7f0303a0 = {
            2130903266, 2130903414, 2130903446, 2130903512, 2130903963, 2130903968
    };


    public static final int[] attrs7f03005fTo7f030060 = {
            2130903135, 2130903136
    };


    /**
     * Read through the attrs0101000eTo7f03046c group, which has no constants for positions 13 and
     * 14.
     */
    public static final int[] attrs0101000eTo7f03046c = {
            16842766, 2130903126, 2130903127, 2130903149, 2130903414, 2130903426, 2130903454, 2130903455,
            2130903512, 2130903523, 2130903770, 2130903883, 2130903908, 2130903929, 2130903932, 2130903963,
            2130904172
    };


    public static final int[] attrs7f03005f = {
            2130903135
    };


    public static final int[] attrs7f03021eTo7f030290 = {
            2130903582, 2130903696
    };


    /**
     * Seven consecutive ids, so position n holds 2130903486 plus n; for example, position 6 holds
     * 2130903492.
     */
    public static final int[] attrs7f0301beTo7f0301c4 = {
            2130903486, 2130903487, 2130903488, 2130903489, 2130903490, 2130903491, 2130903492
    };


    /**
     * Its entries 2130903484 and 2130903493 sit just below and just above the consecutive run held
     * by attrs7f0301beTo7f0301c4. The array has no index constants.
     */
    public static final int[] attrs01010532To7f030462 = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130903484, 2130903493, 2130903494, 2130903495,
            2130904162
    };


    public static final int[] attrs01010109To7f0301c9 = {
            16843017, 16843264, 2130903497
    };


    public static final int[] attrs0101019dTo01010513 = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };


    public static final int[] attrs010101a5To01010514 = {
            16843173, 16844052
    };


    public static final int[] attrs7f030038To7f03047a = {
            2130903096, 2130903146, 2130903166, 2130903333, 2130903353, 2130903538, 2130903539, 2130903540,
            2130903541, 2130903842, 2130903910, 2130903911, 2130903914, 2130904186
    };


    /**
     * The same four ids sit at positions 12 to 15 of attrs0101011fTo7f03037c. For example,
     * 2130903844 is position 0 here but attrs0101011fTo7f03037cIndex12 there.
     */
    public static final int[] attrs7f030324To7f03032b = {
            2130903844, 2130903847, 2130903848, 2130903851
    };


    /**
     * 19 ids. Unlike the two 21-entry arrays that follow, this one keeps 16843552 and 16843553 at
     * positions 1 and 2.
     */
    public static final int[] attrs0101031fTo7f03045d = {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903355, 2130903499, 2130903814, 2130903816, 2130904153, 2130904155,
            2130904157
    };


    /**
     * Matches attrs0101031fTo7f03047f through position 15. From position 16 on, each entry is one
     * higher: position 16 holds 2130904188 here and 2130904187 there, and position 20 holds
     * 2130904192 here and 2130904191 there.
     */
    public static final int[] attrs0101031fTo7f030480 = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903355, 2130903499, 2130903814, 2130903816, 2130904155, 2130904157, 2130904188,
            2130904189, 2130904190, 2130904191, 2130904192
    };


    public static final int[] attrs7f03013bTo7f03045b = {
            2130903355, 2130903392, 2130903499, 2130903590, 2130903816, 2130903860, 2130903862, 2130903863,
            2130903864, 2130903865, 2130903972, 2130904155
    };


    /**
     * The other half of the near-twin pair described above; both arrays have 21 entries and no
     * index constants.
     */
    public static final int[] attrs0101031fTo7f03047f = {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903355, 2130903499, 2130903814, 2130903816, 2130904155, 2130904157, 2130904187,
            2130904188, 2130904189, 2130904190, 2130904191
    };


    public static final int[] attrs7f0301cbTo7f030477 = {
            2130903499, 2130903816, 2130903817, 2130903818, 2130903833, 2130903835, 2130903836, 2130904159,
            2130904160, 2130904161, 2130904181, 2130904182, 2130904183
    };


    public static final int[] attrs010100c4To7f0302e8 = {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903132, 2130903133, 2130903134, 2130903209, 2130903314, 2130903315, 2130903615, 2130903616,
            2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903623, 2130903624,
            2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632,
            2130903633, 2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640,
            2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648,
            2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657,
            2130903658, 2130903659, 2130903660, 2130903662, 2130903663, 2130903668, 2130903669, 2130903670,
            2130903671, 2130903672, 2130903673, 2130903674, 2130903678, 2130903691, 2130903769, 2130903774,
            2130903780, 2130903784
    };


    public static final int[] attrs010100afTo7f03039a = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903381, 2130903386, 2130903776, 2130903962
    };


    public static final int[] attrs010100b3To01010181 = {
            16842931, 16842996, 16842997, 16843137
    };


    public static final int[] attrs7f0301f6To7f0301fa = {
            2130903542, 2130903546
    };


    public static final int[] attrs010102acTo010102ad = {
            16843436, 16843437
    };


    /**
     * Four consecutive ids, 2130903119 to 2130903122.
     */
    public static final int[] attrs7f03004fTo7f030052 = {
            2130903119, 2130903120, 2130903121, 2130903122
    };


    /**
     * Five consecutive ids, 2130903737 to 2130903741.
     */
    public static final int[] attrs7f0302b9To7f0302bd = {
            2130903737, 2130903738, 2130903739, 2130903740, 2130903741
    };


    public static final int[] attrs01010220 = {
            16843296
    };


    /**
     * Read through the attrs010100d4To7f0303c8 group, which leaves positions 17 and 18 unnamed.
     */
    public static final int[] attrs010100d4To7f0303c8 = {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903126, 2130903127, 2130903341,
            2130903414, 2130903524, 2130903526, 2130903527, 2130903528, 2130903530, 2130903531, 2130903908,
            2130903929, 2130903932, 2130904007, 2130904008
    };


    public static final int[] attrs7f0300abTo7f0303a3 = {
            2130903211, 2130903926, 2130903971
    };


    /**
     * Read through the attrs0101020dTo7f030491 group, which has no constants for positions 0 and
     * 5.
     */
    public static final int[] attrs0101020dTo7f030491 = {
            16843277, 2130903366, 2130903367, 2130903368, 2130903369, 2130903829, 2130903893, 2130904207,
            2130904208, 2130904209
    };


    public static final int[] attrs010101b7To7f030224 = {
            16843191, 16843192, 16843193, 16843194, 2130903566, 2130903575, 2130903576, 2130903583,
            2130903584, 2130903588
    };


    /**
     * Twelve ids and no index constants. It ends with 2130904001, 2130904007 and 2130904008, and
     * the last two also close attrs010100d4To7f0303c8.
     */
    public static final int[] attrs010101e5To7f0303c8 = {
            16843237, 2130903191, 2130903213, 2130903215, 2130903216, 2130903217, 2130903908, 2130903929,
            2130903932, 2130904001, 2130904007, 2130904008
    };


    public static final int[] attrs7f03008bTo7f03046e = {
            2130903179, 2130904174
    };


    /**
     * Holds the same two ids as attrs7f03008bTo7f03046e and is read through its own Copy index
     * pair.
     */
    public static final int[] attrs7f03008bTo7f03046eCopy = {
            2130903179, 2130904174
    };


    public static final int[] attrs7f030379To7f03037c = {
            2130903929, 2130903932
    };


    public static final int[] attrs010104b6To7f03028f = {
            16843958, 16844159, 2130903695
    };


    public static final int[] attrs01010034To7f03028f = {
            16842804, 16844159, 2130903695
    };


    public static final int[] attrs7f0300d4To7f030227 = {
            2130903252, 2130903591
    };


    public static final int[] attrs7f03030fTo7f030439 = {
            2130903823, 2130904012, 2130904121
    };


    public static final int[] attrs0101000eTo010101e0 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };


    public static final int[] attrs01010002To7f03044c = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903095, 2130903318,
            2130903530, 2130903531, 2130903832, 2130903956, 2130904140
    };


    public static final int[] attrs010100aeTo7f0303c9 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903882, 2130904009
    };


    /**
     * Six consecutive ids, 2130903785 to 2130903790.
     */
    public static final int[] attrs7f0302e9To7f0302ee = {
            2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790
    };


    public static final int[] attrs7f03003aTo7f03045b = {
            2130903098, 2130903099, 2130903392, 2130903813, 2130903815, 2130903860, 2130903886, 2130903887,
            2130903888, 2130904155
    };


    public static final int[] attrs7f03031aTo7f03031d = {
            2130903834, 2130903837
    };


    public static final int[] attrs7f03003fTo7f03039c = {
            2130903103, 2130903354, 2130903603, 2130903791, 2130903814, 2130903964
    };


    public static final int[] attrs7f03014aTo7f030234 = {
            2130903370, 2130903604
    };


    /**
     * Three consecutive ids, 2130904053 to 2130904055.
     */
    public static final int[] attrs7f0303f5To7f0303f7 = {
            2130904053, 2130904054, 2130904055
    };


    /**
     * Read through the attrs7f030056To7f0302e1 group, which covers all eleven positions.
     */
    public static final int[] attrs7f030056To7f0302e1 = {
            2130903126, 2130903414, 2130903565, 2130903570, 2130903571, 2130903574, 2130903586, 2130903587,
            2130903588, 2130903596, 2130903777
    };


    public static final int[] attrs7f0301d1To7f0302e2 = {
            2130903505, 2130903778
    };


    /**
     * 23 ids and no index constants. It ends with 2130903929 and 2130903932 at positions 21 and
     * 22.
     */
    public static final int[] attrs010100d4To7f03037c = {
            16842964, 16842973, 16843039, 2130903414, 2130903505, 2130903565, 2130903567, 2130903569,
            2130903570, 2130903571, 2130903572, 2130903575, 2130903576, 2130903577, 2130903578, 2130903579,
            2130903580, 2130903581, 2130903585, 2130903588, 2130903777, 2130903929, 2130903932
    };


    public static final int[] attrs7f0300d1To7f0303f4 = {
            2130903249, 2130904052
    };


    public static final int[] attrs7f030044To7f03044f = {
            2130903108, 2130903388, 2130903390, 2130903391, 2130903694, 2130903765, 2130903773, 2130903819,
            2130903827, 2130903839, 2130903909, 2130903983, 2130903984, 2130903985, 2130903986, 2130903987,
            2130904141, 2130904142, 2130904143
    };


    public static final int[] attrs01010176To7f030321 = {
            16843126, 16843465, 2130903841
    };


    public static final int[] attrs7f0303be = {
            2130903998
    };


    public static final int[] attrs010100dcTo7f030478 = {
            16842972, 16843551, 2130903649, 2130903814, 2130904184
    };


    /**
     * Single id 2130903760, read through attrs7f0302d0Index0.
     */
    public static final int[] attrs7f0302d0 = {
            2130903760
    };


    public static final int[] attrs7f0302e6To7f030471 = {
            2130903782, 2130904177
    };


    public static final int[] attrs7f030323To7f03032a = {
            2130903843, 2130903850
    };


    public static final int[] attrs010100c4To7f0303b6 = {
            16842948, 16842987, 16842993, 2130903456, 2130903457, 2130903458, 2130903459, 2130903460,
            2130903605, 2130903907, 2130903977, 2130903990
    };


    public static final int[] attrs7f0301fe = {
            2130903550
    };


    /**
     * Single id 2130903142, read through attrs7f030066Index0.
     */
    public static final int[] attrs7f030066 = {
            2130903142
    };


    public static final int[] attrs010100daTo7f030479 = {
            16842970, 16843039, 16843296, 16843364, 2130903254, 2130903309, 2130903371, 2130903502,
            2130903532, 2130903602, 2130903889, 2130903890, 2130903920, 2130903921, 2130904010, 2130904019,
            2130904185
    };


    /**
     * Read through the attrs7f030128To7f030132 group. 2130903341 is not in this array but sits at
     * position 8 of attrs010100d4To7f0303c8.
     */
    public static final int[] attrs7f030128To7f030132 = {
            2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903342, 2130903343, 2130903344,
            2130903345, 2130903346
    };


    /**
     * Read through the attrs7f03011dTo7f0303c8 group, which has no constants for positions 7 and
     * 8.
     */
    public static final int[] attrs7f03011dTo7f0303c8 = {
            2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903331, 2130903929,
            2130903932, 2130904007, 2130904008
    };


    public static final int[] attrs0101000eTo7f030455 = {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130903503, 2130903504, 2130903594, 2130903595,
            2130904103, 2130904104, 2130904105, 2130904106, 2130904107, 2130904111, 2130904112, 2130904113,
            2130904117, 2130904145, 2130904146, 2130904147, 2130904149
    };


    public static final int[] attrs7f0303a6To7f0303a8 = {
            2130903974, 2130903975, 2130903976
    };


    /**
     * Read through the attrs0101011fTo7f0302d6 group, which covers all eight positions.
     */
    public static final int[] attrs0101011fTo7f0302d6 = {
            16843039, 2130903076, 2130903100, 2130903123, 2130903126, 2130903127, 2130903414, 2130903766
    };


    public static final int[] attrs010100b2To7f030343 = {
            16842930, 16843126, 16843131, 16843362, 2130903875
    };


    public static final int[] attrs010100d0To7f030114 = {
            16842960, 2130903316
    };


    /**
     * Same contents and order as attrs0101011cTo0101030d, but a separate array object with no
     * index constants of its own.
     */
    public static final int[] attrs0101011cTo0101030dCopy = {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };


    /**
     * Single id 16843161. It also appears at position 1 of attrs010100d0To01010199 and position 0
     * of attrs01010199To0101044b.
     */
    public static final int[] attrs01010199 = {
            16843161
    };


    public static final int[] attrs7f03014c = {
            2130903372
    };


    public static final int[] attrs01010124To7f030458 = {
            16843044, 16843045, 16843074, 2130903965, 2130903982, 2130904020, 2130904021, 2130904023,
            2130904108, 2130904109, 2130904110, 2130904144, 2130904151, 2130904152
    };


    /**
     * Single id 2130904174, which is position 1 of attrs7f03008bTo7f03046e and of its Copy but
     * position 0 here.
     */
    public static final int[] attrs7f03046e = {
            2130904174
    };


    public static final int[] attrs01010002To0101014f = {
            16842754, 16842994, 16843087
    };


    /**
     * Read through the attrs7f0303d8To7f0303f2 group, which covers all 26 positions.
     */
    public static final int[] attrs7f0303d8To7f0303f2 = {
            2130904024, 2130904025, 2130904026, 2130904027, 2130904028, 2130904029, 2130904030, 2130904031,
            2130904032, 2130904033, 2130904034, 2130904035, 2130904036, 2130904037, 2130904038, 2130904039,
            2130904040, 2130904041, 2130904042, 2130904043, 2130904044, 2130904045, 2130904046, 2130904048,
            2130904049, 2130904050
    };


    /**
     * Read through the attrs01010095To7f03041a group, which has no constants for positions 11, 13
     * and 15.
     */
    public static final int[] attrs01010095To7f03041a = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903485, 2130903494, 2130904056, 2130904090
    };


    /**
     * Single id 2130904088, read through attrs7f030418Index0.
     */
    public static final int[] attrs7f030418 = {
            2130904088
    };


    /**
     * Read through the attrs0101000eTo7f0303d2 group, which has no constants for positions 55 and
     * 56.
     */
    public static final int[] attrs0101000eTo7f0303d2 = {
            16842766, 16842906, 16843039, 16843071, 16843088, 2130903155, 2130903156, 2130903157, 2130903158,
            2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903347,
            2130903348, 2130903349, 2130903350, 2130903351, 2130903352, 2130903418, 2130903419, 2130903420,
            2130903421, 2130903422, 2130903423, 2130903427, 2130903428, 2130903429, 2130903430, 2130903431,
            2130903432, 2130903433, 2130903438, 2130903507, 2130903508, 2130903509, 2130903510, 2130903516,
            2130903517, 2130903518, 2130903519, 2130903855, 2130903856, 2130903857, 2130903858, 2130903859,
            2130903868, 2130903869, 2130903870, 2130903879, 2130903880, 2130903881, 2130903929, 2130903932,
            2130903993, 2130903994, 2130903995, 2130903996, 2130903997, 2130904016, 2130904017, 2130904018
    };


    /**
     * Read through the attrs01010034To7f030181 group, which covers all three positions.
     */
    public static final int[] attrs01010034To7f030181 = {
            16842804, 2130903424, 2130903425
    };


    public static final int[] attrs010100afTo7f030444 = {
            16842927, 16843072, 2130903173, 2130903262, 2130903263, 2130903319, 2130903320, 2130903321,
            2130903322, 2130903323, 2130903324, 2130903714, 2130903715, 2130903767, 2130903777, 2130903821,
            2130903822, 2130903875, 2130904011, 2130904013, 2130904014, 2130904120, 2130904124, 2130904125,
            2130904126, 2130904127, 2130904128, 2130904129, 2130904131, 2130904132
    };


    public static final int[] attrs01010034To7f030056 = {
            16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903126
    };


    /**
     * Its first eleven ids, 16843552 through 16843840, are positions 1 to 11 of
     * attrs0101031fTo7f03045d. Each id therefore sits one position lower here, and the last entry
     * is 2130904153.
     */
    public static final int[] attrs01010320To7f030459 = {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904153
    };


    public static final int[] attrs010100d0To7f03045c = {
            16842960, 2130903115, 2130903312, 2130903313, 2130903405, 2130903604, 2130903811, 2130903860,
            2130903991, 2130904154, 2130904156
    };


    /**
     * Its first id, 2130903316, is the last entry of attrs010100d0To7f030114. It is followed by
     * the consecutive ids 2130903902 to 2130903905.
     */
    public static final int[] attrs7f030114To7f030361 = {
            2130903316, 2130903902, 2130903903, 2130903904, 2130903905
    };


    public static final int[] attrs01010000To7f030424 = {
            16842752, 16842970, 2130903845, 2130903849, 2130904100
    };


    /**
     * Three ids: 16842964 and then 2130903126 and 2130903127, which are also at positions 1 and 2
     * of attrs0101000eTo7f03046c.
     */
    public static final int[] attrs010100d4To7f030057 = {
            16842964, 2130903126, 2130903127
    };


    /**
     * Single id 16842948, the first element of attrs010100c4To7f030478 and of the other arrays
     * whose names start with attrs010100c4.
     */
    public static final int[] attrs010100c4 = {
            16842948
    };


    /**
     * Three ids with no index constants. 16842994 and 16842995 follow 16842960, which also opens
     * attrs010100d0To7f030114 and attrs010100d0To7f03045c.
     */
    public static final int[] attrs010100d0To010100f3 = {
            16842960, 16842994, 16842995
    };


}
