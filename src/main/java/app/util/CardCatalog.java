/*
 * Turns card names into display data for callers: two name lists fixed at class load, a membership
 * test, two int resource lookups, a code-string lookup and a builder of default CardBean lists.
 * Every lookup first switches on the name's hashCode and then confirms the match with equals,
 * which yields a small index that a second switch turns into the returned value. Names that match
 * no case fall through to a default. The lists are set once in the static initializer and never
 * reassigned, and the methods keep no other state, so calls can come in any order. Except for
 * isKnownName, each method calls hashCode or equals on its argument, so a null name throws
 * NullPointerException.
 */
package app.util;

import com.milatec.music.songer.player.andline.bean.CardBean;
import app.dispatch2.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and callers
 * reach everything through the class name.
 */
public abstract class CardCatalog {

    /**
     * Built with Arrays.asList, so the list is fixed-size and add or remove on it throws
     * UnsupportedOperationException; the raw List type hands elements back as Object.
     */
    public static final List knownNames;

    /**
     * Built the same way as knownNames, so it is fixed-size too.
     */
    public static final List knownAliases;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Both finals are assigned here, and static initializers run in textual order, so regions,
        // declared below this block, is initialized after this assignment and gets the same list
        // instance rather than null; moving regions above the block would leave it null.
        knownNames = Arrays.asList(new String[]{});
        knownAliases = Arrays.asList(new String[]{});
    }

    // The home screen reads the chart names of the regions under this name.
    public static final List regions = knownNames;

    /**
     * Returns whether the given card name is in the list of known names.
     */
    public static boolean isKnownName(String name) {
        // contains compares with equals, so matching is exact and case-sensitive; no trimming or
        // case folding is done.
        return knownNames.contains(name);
    }

    /**
     * Returns whether the given name equals one of three fixed names.
     */
    public static boolean isSpecialCard(String name) {
        // The || chain compares in order and stops at the first match, so later names are only
        // decoded when earlier ones fail; name is the receiver of equals, so a null name throws.
        return name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // ---------------------------------------------------------------
    // Card display resource mapping
    // ---------------------------------------------------------------

    /**
     * Returns the resource ID mapped to the given card name.
     */
    public static int getCardIconRes(String name) {
        // Index starts at 8 because one case below only marks a mismatch and never assigns a match
        // value, so a match there keeps 8; every other case overwrites the preset.
        int index = 8;
        // hashCode narrows the name to one candidate and equals then confirms it, since different
        // strings can share a hash; a name that collides with a case but is not equal gets -1, the
        // same as a name with an unlisted hash.
        switch (name.hashCode()) {
            case -1442887960:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case -716961100:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 444178895:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 894891304:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            case 1126625719:
                // A matching name keeps the preset 8 and so returns 2131755190; any other name
                // with this hash becomes -1.
                if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = -1;
                }
                break;
            case 1493800261:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 1660652929:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 1748046850:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 1780907775:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Index 6 has no case here, so a name that sets it returns the default 2131755199 just
        // like -1. Example: a name whose hash is not listed gets -1 and returns 2131755199, while
        // a match on 444178895 gives index 0 and returns 2131755188.
        switch (index) {
            case 0:  return 2131755188;
            case 1:  return 2131755197;
            case 2:  return 2131755191;
            case 3:  return 2131755193;
            case 4:  return 2131755198;
            case 5:  return 2131755192;
            case 7:  return 2131755200;
            case 8:  return 2131755190;
            default: return 2131755199;
        }
    }

    /**
     * Returns the string resource ID for the title of the given card.
     */
    public static int getCardTitleRes(String name) {
        // The hashes and indexes here are the same as in getCardIconRes, so a name gets the same
        // index in both methods; adding or changing a card name means editing both first switches
        // together.
        int index = 8;
        switch (name.hashCode()) {
            case -1442887960:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case -716961100:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                break;
            case 444178895:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case 894891304:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                break;
            case 1126625719:
                if (!name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = -1;
                }
                break;
            case 1493800261:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            case 1660652929:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case 1748046850:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 1780907775:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Only this table differs from the icon lookup: index 8 returns 2131755033, and both index
        // 6 and -1 fall to the default 2131755030.
        switch (index) {
            case 0:  return 2131755027;
            case 1:  return 2131755050;
            case 2:  return 2131755028;
            case 3:  return 2131755039;
            case 4:  return 2131755031;
            case 5:  return 2131755029;
            case 7:  return 2131755032;
            case 8:  return 2131755033;
            default: return 2131755030;
        }
    }

    /**
     * Returns the code string mapped to the given card name, or a default one.
     */
    public static String getCardCode(String name) {
        // code starts at the default value, so a name that matches no case is returned with this
        // value unchanged.
        String code = StringDecoder.decode(new byte[]{}, new byte[]{});
        int index;
        // This lookup uses its own set of six hashes mapping to indexes 0 to 5, and each of them
        // has a case below; unlike the resource lookups, no index is preset before the switch.
        switch (name.hashCode()) {
            case -1301441473:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                break;
            case -716961100:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                break;
            case -572590911:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                break;
            case 492823926:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                break;
            case 717225908:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                break;
            case 1673047606:
                index = name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // No default branch is needed: -1 skips every case and leaves the initial code in place.
        switch (index) {
            case 0:
                code = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                code = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                code = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                code = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                code = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                code = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return code;
    }

    // ---------------------------------------------------------------
    // Card model factory
    // ---------------------------------------------------------------

    /**
     * Builds the default list of {@link CardBean} instances for the given model name.
     */
    public static ArrayList buildCards(String phoneModel) {
        // A new list is built on every call, so the caller owns it and may change it without
        // affecting later calls.
        ArrayList list = new ArrayList<>();
        // The hashCode test comes first, so for any model whose hash is not 2552 the ||
        // short-circuits and the equals check and its decode are skipped; only a model with that
        // hash that also equals the decoded name takes the else branch.
        if (phoneModel.hashCode() != 2552
                || !phoneModel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each entry gets four decoded strings, 0L, an empty string and false in the same
            // argument positions; the list keeps the order of these six add calls.
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
        } else {
            // The else branch also adds six entries in fixed order, so both paths return a list of
            // six CardBean objects.
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
            list.add(new CardBean(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "", false));
        }
        return list;
    }
}
