package app.icons;

import theme.ColorPalette;

import collections.ArrayUtils;
import collections.CollectionUtils;

import io.pelvivia.app.R;

import java.util.Collections;
import java.util.List;

import model.HabitsDatabase;

/**
 * Holds only static lookup data and a static tag-to-drawable mapping. It is declared abstract and
 * has no instance members, so it is used through the class rather than through instances.
 */
public abstract class IconCatalog {

    /**
     * The 200 presets are built one per ColorPalette shade, from shade1 to shade200. Their order
     * here does not survive class loading, because the static block below shuffles the list. The
     * toMutableList wrapper must stay, since Collections.shuffle throws
     * UnsupportedOperationException on a list that does not support set. final fixes only the
     * field reference, not the list contents.
     */
    public static final List<HabitsDatabase> presets = CollectionUtils.toMutableList(ArrayUtils.asList(
            new HabitsDatabase(ColorPalette.shade1),
            new HabitsDatabase(ColorPalette.shade2),
            new HabitsDatabase(ColorPalette.shade3),
            new HabitsDatabase(ColorPalette.shade4),
            new HabitsDatabase(ColorPalette.shade5),
            new HabitsDatabase(ColorPalette.shade6),
            new HabitsDatabase(ColorPalette.shade7),
            new HabitsDatabase(ColorPalette.shade8),
            new HabitsDatabase(ColorPalette.shade9),
            new HabitsDatabase(ColorPalette.shade10),
            new HabitsDatabase(ColorPalette.shade11),
            new HabitsDatabase(ColorPalette.shade12),
            new HabitsDatabase(ColorPalette.shade13),
            new HabitsDatabase(ColorPalette.shade14),
            new HabitsDatabase(ColorPalette.shade15),
            new HabitsDatabase(ColorPalette.shade16),
            new HabitsDatabase(ColorPalette.shade17),
            new HabitsDatabase(ColorPalette.shade18),
            new HabitsDatabase(ColorPalette.shade19),
            new HabitsDatabase(ColorPalette.shade20),
            new HabitsDatabase(ColorPalette.shade21),
            new HabitsDatabase(ColorPalette.shade22),
            new HabitsDatabase(ColorPalette.shade23),
            new HabitsDatabase(ColorPalette.shade24),
            new HabitsDatabase(ColorPalette.shade25),
            new HabitsDatabase(ColorPalette.shade26),
            new HabitsDatabase(ColorPalette.shade27),
            new HabitsDatabase(ColorPalette.shade28),
            new HabitsDatabase(ColorPalette.shade29),
            new HabitsDatabase(ColorPalette.shade30),
            new HabitsDatabase(ColorPalette.shade31),
            new HabitsDatabase(ColorPalette.shade32),
            new HabitsDatabase(ColorPalette.shade33),
            new HabitsDatabase(ColorPalette.shade34),
            new HabitsDatabase(ColorPalette.shade35),
            new HabitsDatabase(ColorPalette.shade36),
            new HabitsDatabase(ColorPalette.shade37),
            new HabitsDatabase(ColorPalette.shade38),
            new HabitsDatabase(ColorPalette.shade39),
            new HabitsDatabase(ColorPalette.shade40),
            new HabitsDatabase(ColorPalette.shade41),
            new HabitsDatabase(ColorPalette.shade42),
            new HabitsDatabase(ColorPalette.shade43),
            new HabitsDatabase(ColorPalette.shade44),
            new HabitsDatabase(ColorPalette.shade45),
            new HabitsDatabase(ColorPalette.shade46),
            new HabitsDatabase(ColorPalette.shade47),
            new HabitsDatabase(ColorPalette.shade48),
            new HabitsDatabase(ColorPalette.shade49),
            new HabitsDatabase(ColorPalette.shade50),
            new HabitsDatabase(ColorPalette.shade51),
            new HabitsDatabase(ColorPalette.shade52),
            new HabitsDatabase(ColorPalette.shade53),
            new HabitsDatabase(ColorPalette.shade54),
            new HabitsDatabase(ColorPalette.shade55),
            new HabitsDatabase(ColorPalette.shade56),
            new HabitsDatabase(ColorPalette.shade57),
            new HabitsDatabase(ColorPalette.shade58),
            new HabitsDatabase(ColorPalette.shade59),
            new HabitsDatabase(ColorPalette.shade60),
            new HabitsDatabase(ColorPalette.shade61),
            new HabitsDatabase(ColorPalette.shade62),
            new HabitsDatabase(ColorPalette.shade63),
            new HabitsDatabase(ColorPalette.shade64),
            new HabitsDatabase(ColorPalette.shade65),
            new HabitsDatabase(ColorPalette.shade66),
            new HabitsDatabase(ColorPalette.shade67),
            new HabitsDatabase(ColorPalette.shade68),
            new HabitsDatabase(ColorPalette.shade69),
            new HabitsDatabase(ColorPalette.shade70),
            new HabitsDatabase(ColorPalette.shade71),
            new HabitsDatabase(ColorPalette.shade72),
            new HabitsDatabase(ColorPalette.shade73),
            new HabitsDatabase(ColorPalette.shade74),
            new HabitsDatabase(ColorPalette.shade75),
            new HabitsDatabase(ColorPalette.shade76),
            new HabitsDatabase(ColorPalette.shade77),
            new HabitsDatabase(ColorPalette.shade78),
            new HabitsDatabase(ColorPalette.shade79),
            new HabitsDatabase(ColorPalette.shade80),
            new HabitsDatabase(ColorPalette.shade81),
            new HabitsDatabase(ColorPalette.shade82),
            new HabitsDatabase(ColorPalette.shade83),
            new HabitsDatabase(ColorPalette.shade84),
            new HabitsDatabase(ColorPalette.shade85),
            new HabitsDatabase(ColorPalette.shade86),
            new HabitsDatabase(ColorPalette.shade87),
            new HabitsDatabase(ColorPalette.shade88),
            new HabitsDatabase(ColorPalette.shade89),
            new HabitsDatabase(ColorPalette.shade90),
            new HabitsDatabase(ColorPalette.shade91),
            new HabitsDatabase(ColorPalette.shade92),
            new HabitsDatabase(ColorPalette.shade93),
            new HabitsDatabase(ColorPalette.shade94),
            new HabitsDatabase(ColorPalette.shade95),
            new HabitsDatabase(ColorPalette.shade96),
            new HabitsDatabase(ColorPalette.shade97),
            new HabitsDatabase(ColorPalette.shade98),
            new HabitsDatabase(ColorPalette.shade99),
            new HabitsDatabase(ColorPalette.shade100),
            new HabitsDatabase(ColorPalette.shade101),
            new HabitsDatabase(ColorPalette.shade102),
            new HabitsDatabase(ColorPalette.shade103),
            new HabitsDatabase(ColorPalette.shade104),
            new HabitsDatabase(ColorPalette.shade105),
            new HabitsDatabase(ColorPalette.shade106),
            new HabitsDatabase(ColorPalette.shade107),
            new HabitsDatabase(ColorPalette.shade108),
            new HabitsDatabase(ColorPalette.shade109),
            new HabitsDatabase(ColorPalette.shade110),
            new HabitsDatabase(ColorPalette.shade111),
            new HabitsDatabase(ColorPalette.shade112),
            new HabitsDatabase(ColorPalette.shade113),
            new HabitsDatabase(ColorPalette.shade114),
            new HabitsDatabase(ColorPalette.shade115),
            new HabitsDatabase(ColorPalette.shade116),
            new HabitsDatabase(ColorPalette.shade117),
            new HabitsDatabase(ColorPalette.shade118),
            new HabitsDatabase(ColorPalette.shade119),
            new HabitsDatabase(ColorPalette.shade120),
            new HabitsDatabase(ColorPalette.shade121),
            new HabitsDatabase(ColorPalette.shade122),
            new HabitsDatabase(ColorPalette.shade123),
            new HabitsDatabase(ColorPalette.shade124),
            new HabitsDatabase(ColorPalette.shade125),
            new HabitsDatabase(ColorPalette.shade126),
            new HabitsDatabase(ColorPalette.shade127),
            new HabitsDatabase(ColorPalette.shade128),
            new HabitsDatabase(ColorPalette.shade129),
            new HabitsDatabase(ColorPalette.shade130),
            new HabitsDatabase(ColorPalette.shade131),
            new HabitsDatabase(ColorPalette.shade132),
            new HabitsDatabase(ColorPalette.shade133),
            new HabitsDatabase(ColorPalette.shade134),
            new HabitsDatabase(ColorPalette.shade135),
            new HabitsDatabase(ColorPalette.shade136),
            new HabitsDatabase(ColorPalette.shade137),
            new HabitsDatabase(ColorPalette.shade138),
            new HabitsDatabase(ColorPalette.shade139),
            new HabitsDatabase(ColorPalette.shade140),
            new HabitsDatabase(ColorPalette.shade141),
            new HabitsDatabase(ColorPalette.shade142),
            new HabitsDatabase(ColorPalette.shade143),
            new HabitsDatabase(ColorPalette.shade144),
            new HabitsDatabase(ColorPalette.shade145),
            new HabitsDatabase(ColorPalette.shade146),
            new HabitsDatabase(ColorPalette.shade147),
            new HabitsDatabase(ColorPalette.shade148),
            new HabitsDatabase(ColorPalette.shade149),
            new HabitsDatabase(ColorPalette.shade150),
            new HabitsDatabase(ColorPalette.shade151),
            new HabitsDatabase(ColorPalette.shade152),
            new HabitsDatabase(ColorPalette.shade153),
            new HabitsDatabase(ColorPalette.shade154),
            new HabitsDatabase(ColorPalette.shade155),
            new HabitsDatabase(ColorPalette.shade156),
            new HabitsDatabase(ColorPalette.shade157),
            new HabitsDatabase(ColorPalette.shade158),
            new HabitsDatabase(ColorPalette.shade159),
            new HabitsDatabase(ColorPalette.shade160),
            new HabitsDatabase(ColorPalette.shade161),
            new HabitsDatabase(ColorPalette.shade162),
            new HabitsDatabase(ColorPalette.shade163),
            new HabitsDatabase(ColorPalette.shade164),
            new HabitsDatabase(ColorPalette.shade165),
            new HabitsDatabase(ColorPalette.shade166),
            new HabitsDatabase(ColorPalette.shade167),
            new HabitsDatabase(ColorPalette.shade168),
            new HabitsDatabase(ColorPalette.shade169),
            new HabitsDatabase(ColorPalette.shade170),
            new HabitsDatabase(ColorPalette.shade171),
            new HabitsDatabase(ColorPalette.shade172),
            new HabitsDatabase(ColorPalette.shade173),
            new HabitsDatabase(ColorPalette.shade174),
            new HabitsDatabase(ColorPalette.shade175),
            new HabitsDatabase(ColorPalette.shade176),
            new HabitsDatabase(ColorPalette.shade177),
            new HabitsDatabase(ColorPalette.shade178),
            new HabitsDatabase(ColorPalette.shade179),
            new HabitsDatabase(ColorPalette.shade180),
            new HabitsDatabase(ColorPalette.shade181),
            new HabitsDatabase(ColorPalette.shade182),
            new HabitsDatabase(ColorPalette.shade183),
            new HabitsDatabase(ColorPalette.shade184),
            new HabitsDatabase(ColorPalette.shade185),
            new HabitsDatabase(ColorPalette.shade186),
            new HabitsDatabase(ColorPalette.shade187),
            new HabitsDatabase(ColorPalette.shade188),
            new HabitsDatabase(ColorPalette.shade189),
            new HabitsDatabase(ColorPalette.shade190),
            new HabitsDatabase(ColorPalette.shade191),
            new HabitsDatabase(ColorPalette.shade192),
            new HabitsDatabase(ColorPalette.shade193),
            new HabitsDatabase(ColorPalette.shade194),
            new HabitsDatabase(ColorPalette.shade195),
            new HabitsDatabase(ColorPalette.shade196),
            new HabitsDatabase(ColorPalette.shade197),
            new HabitsDatabase(ColorPalette.shade198),
            new HabitsDatabase(ColorPalette.shade199),
            new HabitsDatabase(ColorPalette.shade200)
    ));
    /**
     * These are the 82 selectable icons, in random order after class loading. Each drawable here
     * has exactly one string tag in findIconResource. When adding or removing an icon, change both
     * places together, or the icon's tag falls through to the stub.
     */
    public static final List<Integer> iconResources = CollectionUtils.toMutableList(ArrayUtils.asList(
            R.drawable.hiking,
            R.drawable.vegan,
            R.drawable.vegetarian,
                R.drawable.hygiene,
            R.drawable.cookbook,
            R.drawable.yoga,
            R.drawable.showerhot,
            R.drawable.weight,
            R.drawable.coffee,
            R.drawable.cake,
            R.drawable.human,
            R.drawable.water,
            R.drawable.walk,
            R.drawable.gymnastic,
            R.drawable.sleep,
            R.drawable.sprint,
            R.drawable.showercold,
            R.drawable.devices,
            R.drawable.affirmation,
            R.drawable.visual,
            R.drawable.silence,
            R.drawable.meditation,
            R.drawable.check,
            R.drawable.music,
            R.drawable.positive,
            R.drawable.hobbie,
            R.drawable.blog,
            R.drawable.social,
            R.drawable.piano,
            R.drawable.warning,
            R.drawable.mail,
            R.drawable.learning,
            R.drawable.block,
            R.drawable.youtube,
            R.drawable.workspace,
            R.drawable.writebook,
            R.drawable.writepoems,
            R.drawable.podcast,
            R.drawable.movie,
            R.drawable.show,
            R.drawable.todolist,
            R.drawable.gym,
            R.drawable.targets,
            R.drawable.creation,
            R.drawable.tomato,
            R.drawable.read,
            R.drawable.birthday,
            R.drawable.mic,
            R.drawable.meet,
            R.drawable.toxic,
            R.drawable.writemail,
            R.drawable.dinner,
            R.drawable.embrace,
            R.drawable.no_internet,
            R.drawable.hardtalking,
            R.drawable.interview,
            R.drawable.call,
            R.drawable.pro,
            R.drawable.compliment,
            R.drawable.date,
            R.drawable.no,
            R.drawable.wallet,
            R.drawable.investition,
            R.drawable.buyactions,
            R.drawable.capital,
            R.drawable.money,
            R.drawable.actions,
            R.drawable.store,
            R.drawable.receipt,
            R.drawable.home,
            R.drawable.baby,
            R.drawable.remove,
            R.drawable.cook,
            R.drawable.hotel,
            R.drawable.bed,
            R.drawable.household,
            R.drawable.nofood,
            R.drawable.recycle,
            R.drawable.trip,
            R.drawable.photoalbum,
                R.drawable.vacation,
                R.drawable.shopping
    ));

    static {
        // Static field initializers and static blocks run in textual order, so this block must
        // stay below both list declarations. The shuffle uses a default random source, so the
        // order differs on each process start. An index into presets therefore points at a
        // different preset on the next run, so identify entries by content rather than by
        // position.
        Collections.shuffle(presets);
        // This is shuffled independently of presets, so the preset and the icon at the same index
        // are not a fixed pair. For example, index 0 may pair shade17 with hiking on one run and
        // shade3 with mail on the next.
        Collections.shuffle(iconResources);
    }

    /**
     * Maps a string tag to a drawable resource id. Null, empty or unrecognized tags all return
     * R.drawable.stub, so callers always get a usable id and never an exception or 0. Matching is
     * exact and case-sensitive, so "Vegan" or " vegan" gets the stub. Resource ids can change
     * between builds, so the tag string, not the int, is the value that keeps meaning across
     * builds.
     */
    public static int findIconResource(String iconTag) {

        // A switch on a null String throws NullPointerException, so null has to be filtered before
        // the switch rather than handled as a case.
        if (iconTag != null) {
            // Tags do not always equal the drawable name. Some use underscores where the drawable
            // has none ("write_book" gives writebook, "shower_hot" gives showerhot, "photo_album"
            // gives photoalbum). Some use a different word ("invest" gives investition, "hobby"
            // gives hobbie). Rename a case string only together with every producer of that tag.
            // Otherwise tags with the old spelling resolve to the stub while the drawable still
            // exists.
            switch (iconTag) {
                case "vegetarian":
                    return R.drawable.vegetarian;
                case "meditation":
                    return R.drawable.meditation;
                case "vacation":
                    return R.drawable.vacation;
                case "embrace":
                    return R.drawable.embrace;
                case "targets":
                    return R.drawable.targets;
                case "coffee":
                    return R.drawable.coffee;
                case "dinner":
                    return R.drawable.dinner;
                case "todolist":
                    return R.drawable.todolist;
                case "hiking":
                    return R.drawable.hiking;
                // The tag is "invest" but the drawable is investition. Neither "investition" nor
                // "investment" is accepted here.
                case "invest":
                    return R.drawable.investition;
                case "actions":
                    return R.drawable.actions;
                case "affirmation":
                    return R.drawable.affirmation;
                case "youtube":
                    return R.drawable.youtube;
                case "remove":
                    return R.drawable.remove;
                case "social":
                    return R.drawable.social;
                case "sprint":
                    return R.drawable.sprint;
                case "tomato":
                    return R.drawable.tomato;
                case "visual":
                    return R.drawable.visual;
                case "wallet":
                    return R.drawable.wallet;
                case "weight":
                    return R.drawable.weight;
                // Underscore in the tag, none in the drawable name. The tag "writebook" does not
                // match and returns the stub.
                case "write_book":
                    return R.drawable.writebook;
                case "write_mail":
                    return R.drawable.writemail;
                case "cookbook":
                    return R.drawable.cookbook;
                case "compliment":
                    return R.drawable.compliment;
                case "podcast":
                    return R.drawable.podcast;
                case "shopping":
                    return R.drawable.shopping;
                case "no":
                    return R.drawable.no;
                case "bed":
                    return R.drawable.bed;
                case "gym":
                    return R.drawable.gym;
                case "mic":
                    return R.drawable.mic;
                case "pro":
                    return R.drawable.pro;
                case "baby":
                    return R.drawable.baby;
                case "blog":
                    return R.drawable.blog;
                case "cake":
                    return R.drawable.cake;
                case "call":
                    return R.drawable.call;
                case "cook":
                    return R.drawable.cook;
                case "date":
                    return R.drawable.date;
                case "home":
                    return R.drawable.home;
                case "mail":
                    return R.drawable.mail;
                case "meet":
                    return R.drawable.meet;
                case "read":
                    return R.drawable.read;
                case "show":
                    return R.drawable.show;
                case "trip":
                    return R.drawable.trip;
                case "walk":
                    return R.drawable.walk;
                case "yoga":
                    return R.drawable.yoga;
                // The tag "buy_actions" maps to buyactions, while the separate tag "actions" maps
                // to the actions drawable. Both must remain distinct cases.
                case "buy_actions":
                    return R.drawable.buyactions;
                case "block":
                    return R.drawable.block;
                case "check":
                    return R.drawable.check;
                // The tag is spelled "hobby" while the drawable is hobbie. The tag "hobbie" is not
                // accepted.
                case "hobby":
                    return R.drawable.hobbie;
                case "hotel":
                    return R.drawable.hotel;
                case "human":
                    return R.drawable.human;
                case "money":
                    return R.drawable.money;
                case "movie":
                    return R.drawable.movie;
                case "music":
                    return R.drawable.music;
                case "piano":
                    return R.drawable.piano;
                case "sleep":
                    return R.drawable.sleep;
                case "store":
                    return R.drawable.store;
                case "toxic":
                    return R.drawable.toxic;
                case "vegan":
                    return R.drawable.vegan;
                case "water":
                    return R.drawable.water;
                case "gymnastic":
                    return R.drawable.gymnastic;
                // Here the tag and the drawable name both keep the underscore, unlike the other
                // underscore tags above. The tag "nointernet" does not match.
                case "no_internet":
                    return R.drawable.no_internet;
                case "interview":
                    return R.drawable.interview;
                case "capital":
                    return R.drawable.capital;
                case "positive":
                    return R.drawable.positive;
                case "household":
                    return R.drawable.household;
                case "birthday":
                    return R.drawable.birthday;
                case "receipt":
                    return R.drawable.receipt;
                case "recycle":
                    return R.drawable.recycle;
                case "workspace":
                    return R.drawable.workspace;
                case "warning":
                    return R.drawable.warning;
                case "shower_hot":
                    return R.drawable.showerhot;
                case "hygiene":
                    return R.drawable.hygiene;
                case "photo_album":
                    return R.drawable.photoalbum;
                case "shower_cold":
                    return R.drawable.showercold;
                case "devices":
                    return R.drawable.devices;
                case "learning":
                    return R.drawable.learning;
                case "write_poems":
                    return R.drawable.writepoems;
                case "creation":
                    return R.drawable.creation;
                case "hard_talking":
                    return R.drawable.hardtalking;
                case "silence":
                    return R.drawable.silence;
                // Underscore in the tag, none in the drawable name. The tag "nofood" does not
                // match and returns the stub.
                case "no_food":
                    return R.drawable.nofood;
                // Unknown non-null tags leave the switch here and share the null path below, so
                // both cases yield the same fallback.
                default:
                    break;
            }
        }
        // This single fallback covers a null tag and any tag without a case. The stub drawable is
        // not part of iconResources, so it is never offered as a choice, only returned for tags
        // that do not resolve.
        return R.drawable.stub;
    }
}
