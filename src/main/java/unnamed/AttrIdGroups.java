/*
 * Holds two fixed groups of integer ids as shared public static arrays that other code reads by
 * position.
 */
package unnamed;

/**
 * Two groups of consecutive attribute resource ids.
 */
public final class AttrIdGroups {

    /**
     * Nine ids that rise by one, so position i holds the first id plus i.
     */
    public static final int[] attrIdsPrimary = new int[]{
            2130903840, 2130903841, 2130903842, 2130903843, 2130903844, 2130903845, 2130903846,
            2130903847, 2130903848
    };

    /**
     * Also nine ids rising by one; this group ends four ids below where the primary group starts.
     */
    public static final int[] attrIdsSecondary = new int[]{
            2130903827, 2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833,
            2130903834, 2130903835
    };
}
