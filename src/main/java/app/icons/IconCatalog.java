/*
 * Holds two shuffled, process-wide lists and one translator from text tags to drawable resource
 * ids. When the class is first used, the field initializers build presets, 200 HabitsDatabase
 * objects each made from one MaterialColors shade constant, and iconResources, 82 drawable ids.
 * The static block then shuffles both lists in place, so their order is random for each run of the
 * process. findIconResource works apart from the lists: it maps a stored tag to a drawable id and
 * returns R.drawable.stub for null or unmatched tags. The lists are public, mutable and shared, so
 * any change a caller makes is seen by every other reader.
 */
package app.icons;

import theme.MaterialColors;

import java.util.Arrays;
import kotlin.collections.CollectionsKt;

import io.pelvivia.app.R;

import java.util.Collections;
import java.util.List;

import model.HabitsDatabase;

/**
 * Declared abstract with only static members, so it is never instantiated directly. All access
 * goes through the class name, and the first such access runs the two initializers and the static
 * block below, in that order.
 */
public abstract class IconCatalog {

    /**
     * Two hundred HabitsDatabase objects, one per constant shade1 through shade200, held in that
     * numbering until the shuffle. Arrays.asList gives a fixed-size view, and
     * CollectionsKt.toMutableList copies it into a growable ArrayList, so callers may add or
     * remove entries as well as reorder them. The field is final only as a reference: its contents
     * stay open to change by any code that reads it, and those changes last for the life of the
     * loaded class. The same instances are shared by every reader.
     */
    public static final List<HabitsDatabase> presets = CollectionsKt.toMutableList(Arrays.asList(
            new HabitsDatabase(MaterialColors.shade1),
            new HabitsDatabase(MaterialColors.shade2),
            new HabitsDatabase(MaterialColors.shade3),
            new HabitsDatabase(MaterialColors.shade4),
            new HabitsDatabase(MaterialColors.shade5),
            new HabitsDatabase(MaterialColors.shade6),
            new HabitsDatabase(MaterialColors.shade7),
            new HabitsDatabase(MaterialColors.shade8),
            new HabitsDatabase(MaterialColors.shade9),
            new HabitsDatabase(MaterialColors.shade10),
            new HabitsDatabase(MaterialColors.shade11),
            new HabitsDatabase(MaterialColors.shade12),
            new HabitsDatabase(MaterialColors.shade13),
            new HabitsDatabase(MaterialColors.shade14),
            new HabitsDatabase(MaterialColors.shade15),
            new HabitsDatabase(MaterialColors.shade16),
            new HabitsDatabase(MaterialColors.shade17),
            new HabitsDatabase(MaterialColors.shade18),
            new HabitsDatabase(MaterialColors.shade19),
            new HabitsDatabase(MaterialColors.shade20),
            new HabitsDatabase(MaterialColors.shade21),
            new HabitsDatabase(MaterialColors.shade22),
            new HabitsDatabase(MaterialColors.shade23),
            new HabitsDatabase(MaterialColors.shade24),
            new HabitsDatabase(MaterialColors.shade25),
            new HabitsDatabase(MaterialColors.shade26),
            new HabitsDatabase(MaterialColors.shade27),
            new HabitsDatabase(MaterialColors.shade28),
            new HabitsDatabase(MaterialColors.shade29),
            new HabitsDatabase(MaterialColors.shade30),
            new HabitsDatabase(MaterialColors.shade31),
            new HabitsDatabase(MaterialColors.shade32),
            new HabitsDatabase(MaterialColors.shade33),
            new HabitsDatabase(MaterialColors.shade34),
            new HabitsDatabase(MaterialColors.shade35),
            new HabitsDatabase(MaterialColors.shade36),
            new HabitsDatabase(MaterialColors.shade37),
            new HabitsDatabase(MaterialColors.shade38),
            new HabitsDatabase(MaterialColors.shade39),
            new HabitsDatabase(MaterialColors.shade40),
            new HabitsDatabase(MaterialColors.shade41),
            new HabitsDatabase(MaterialColors.shade42),
            new HabitsDatabase(MaterialColors.shade43),
            new HabitsDatabase(MaterialColors.shade44),
            new HabitsDatabase(MaterialColors.shade45),
            new HabitsDatabase(MaterialColors.shade46),
            new HabitsDatabase(MaterialColors.shade47),
            new HabitsDatabase(MaterialColors.shade48),
            new HabitsDatabase(MaterialColors.shade49),
            new HabitsDatabase(MaterialColors.shade50),
            new HabitsDatabase(MaterialColors.shade51),
            new HabitsDatabase(MaterialColors.shade52),
            new HabitsDatabase(MaterialColors.shade53),
            new HabitsDatabase(MaterialColors.shade54),
            new HabitsDatabase(MaterialColors.shade55),
            new HabitsDatabase(MaterialColors.shade56),
            new HabitsDatabase(MaterialColors.shade57),
            new HabitsDatabase(MaterialColors.shade58),
            new HabitsDatabase(MaterialColors.shade59),
            new HabitsDatabase(MaterialColors.shade60),
            new HabitsDatabase(MaterialColors.shade61),
            new HabitsDatabase(MaterialColors.shade62),
            new HabitsDatabase(MaterialColors.shade63),
            new HabitsDatabase(MaterialColors.shade64),
            new HabitsDatabase(MaterialColors.shade65),
            new HabitsDatabase(MaterialColors.shade66),
            new HabitsDatabase(MaterialColors.shade67),
            new HabitsDatabase(MaterialColors.shade68),
            new HabitsDatabase(MaterialColors.shade69),
            new HabitsDatabase(MaterialColors.shade70),
            new HabitsDatabase(MaterialColors.shade71),
            new HabitsDatabase(MaterialColors.shade72),
            new HabitsDatabase(MaterialColors.shade73),
            new HabitsDatabase(MaterialColors.shade74),
            new HabitsDatabase(MaterialColors.shade75),
            new HabitsDatabase(MaterialColors.shade76),
            new HabitsDatabase(MaterialColors.shade77),
            new HabitsDatabase(MaterialColors.shade78),
            new HabitsDatabase(MaterialColors.shade79),
            new HabitsDatabase(MaterialColors.shade80),
            new HabitsDatabase(MaterialColors.shade81),
            new HabitsDatabase(MaterialColors.shade82),
            new HabitsDatabase(MaterialColors.shade83),
            new HabitsDatabase(MaterialColors.shade84),
            new HabitsDatabase(MaterialColors.shade85),
            new HabitsDatabase(MaterialColors.shade86),
            new HabitsDatabase(MaterialColors.shade87),
            new HabitsDatabase(MaterialColors.shade88),
            new HabitsDatabase(MaterialColors.shade89),
            new HabitsDatabase(MaterialColors.shade90),
            new HabitsDatabase(MaterialColors.shade91),
            new HabitsDatabase(MaterialColors.shade92),
            new HabitsDatabase(MaterialColors.shade93),
            new HabitsDatabase(MaterialColors.shade94),
            new HabitsDatabase(MaterialColors.shade95),
            new HabitsDatabase(MaterialColors.shade96),
            new HabitsDatabase(MaterialColors.shade97),
            new HabitsDatabase(MaterialColors.shade98),
            new HabitsDatabase(MaterialColors.shade99),
            new HabitsDatabase(MaterialColors.shade100),
            new HabitsDatabase(MaterialColors.shade101),
            new HabitsDatabase(MaterialColors.shade102),
            new HabitsDatabase(MaterialColors.shade103),
            new HabitsDatabase(MaterialColors.shade104),
            new HabitsDatabase(MaterialColors.shade105),
            new HabitsDatabase(MaterialColors.shade106),
            new HabitsDatabase(MaterialColors.shade107),
            new HabitsDatabase(MaterialColors.shade108),
            new HabitsDatabase(MaterialColors.shade109),
            new HabitsDatabase(MaterialColors.shade110),
            new HabitsDatabase(MaterialColors.shade111),
            new HabitsDatabase(MaterialColors.shade112),
            new HabitsDatabase(MaterialColors.shade113),
            new HabitsDatabase(MaterialColors.shade114),
            new HabitsDatabase(MaterialColors.shade115),
            new HabitsDatabase(MaterialColors.shade116),
            new HabitsDatabase(MaterialColors.shade117),
            new HabitsDatabase(MaterialColors.shade118),
            new HabitsDatabase(MaterialColors.shade119),
            new HabitsDatabase(MaterialColors.shade120),
            new HabitsDatabase(MaterialColors.shade121),
            new HabitsDatabase(MaterialColors.shade122),
            new HabitsDatabase(MaterialColors.shade123),
            new HabitsDatabase(MaterialColors.shade124),
            new HabitsDatabase(MaterialColors.shade125),
            new HabitsDatabase(MaterialColors.shade126),
            new HabitsDatabase(MaterialColors.shade127),
            new HabitsDatabase(MaterialColors.shade128),
            new HabitsDatabase(MaterialColors.shade129),
            new HabitsDatabase(MaterialColors.shade130),
            new HabitsDatabase(MaterialColors.shade131),
            new HabitsDatabase(MaterialColors.shade132),
            new HabitsDatabase(MaterialColors.shade133),
            new HabitsDatabase(MaterialColors.shade134),
            new HabitsDatabase(MaterialColors.shade135),
            new HabitsDatabase(MaterialColors.shade136),
            new HabitsDatabase(MaterialColors.shade137),
            new HabitsDatabase(MaterialColors.shade138),
            new HabitsDatabase(MaterialColors.shade139),
            new HabitsDatabase(MaterialColors.shade140),
            new HabitsDatabase(MaterialColors.shade141),
            new HabitsDatabase(MaterialColors.shade142),
            new HabitsDatabase(MaterialColors.shade143),
            new HabitsDatabase(MaterialColors.shade144),
            new HabitsDatabase(MaterialColors.shade145),
            new HabitsDatabase(MaterialColors.shade146),
            new HabitsDatabase(MaterialColors.shade147),
            new HabitsDatabase(MaterialColors.shade148),
            new HabitsDatabase(MaterialColors.shade149),
            new HabitsDatabase(MaterialColors.shade150),
            new HabitsDatabase(MaterialColors.shade151),
            new HabitsDatabase(MaterialColors.shade152),
            new HabitsDatabase(MaterialColors.shade153),
            new HabitsDatabase(MaterialColors.shade154),
            new HabitsDatabase(MaterialColors.shade155),
            new HabitsDatabase(MaterialColors.shade156),
            new HabitsDatabase(MaterialColors.shade157),
            new HabitsDatabase(MaterialColors.shade158),
            new HabitsDatabase(MaterialColors.shade159),
            new HabitsDatabase(MaterialColors.shade160),
            new HabitsDatabase(MaterialColors.shade161),
            new HabitsDatabase(MaterialColors.shade162),
            new HabitsDatabase(MaterialColors.shade163),
            new HabitsDatabase(MaterialColors.shade164),
            new HabitsDatabase(MaterialColors.shade165),
            new HabitsDatabase(MaterialColors.shade166),
            new HabitsDatabase(MaterialColors.shade167),
            new HabitsDatabase(MaterialColors.shade168),
            new HabitsDatabase(MaterialColors.shade169),
            new HabitsDatabase(MaterialColors.shade170),
            new HabitsDatabase(MaterialColors.shade171),
            new HabitsDatabase(MaterialColors.shade172),
            new HabitsDatabase(MaterialColors.shade173),
            new HabitsDatabase(MaterialColors.shade174),
            new HabitsDatabase(MaterialColors.shade175),
            new HabitsDatabase(MaterialColors.shade176),
            new HabitsDatabase(MaterialColors.shade177),
            new HabitsDatabase(MaterialColors.shade178),
            new HabitsDatabase(MaterialColors.shade179),
            new HabitsDatabase(MaterialColors.shade180),
            new HabitsDatabase(MaterialColors.shade181),
            new HabitsDatabase(MaterialColors.shade182),
            new HabitsDatabase(MaterialColors.shade183),
            new HabitsDatabase(MaterialColors.shade184),
            new HabitsDatabase(MaterialColors.shade185),
            new HabitsDatabase(MaterialColors.shade186),
            new HabitsDatabase(MaterialColors.shade187),
            new HabitsDatabase(MaterialColors.shade188),
            new HabitsDatabase(MaterialColors.shade189),
            new HabitsDatabase(MaterialColors.shade190),
            new HabitsDatabase(MaterialColors.shade191),
            new HabitsDatabase(MaterialColors.shade192),
            new HabitsDatabase(MaterialColors.shade193),
            new HabitsDatabase(MaterialColors.shade194),
            new HabitsDatabase(MaterialColors.shade195),
            new HabitsDatabase(MaterialColors.shade196),
            new HabitsDatabase(MaterialColors.shade197),
            new HabitsDatabase(MaterialColors.shade198),
            new HabitsDatabase(MaterialColors.shade199),
            new HabitsDatabase(MaterialColors.shade200)
    ));
    /**
     * Eighty-two distinct drawable resource ids, and each one is also returned by exactly one case
     * in findIconResource. R.drawable.stub is not among them. As with presets, the copy made by
     * toMutableList is growable. An id added here gets no tag in findIconResource unless a case is
     * added there too. A tag resolves only to the fixed ids written in that switch, not to
     * whatever this list holds at the time.
     */
    public static final List<Integer> iconResources = CollectionsKt.toMutableList(Arrays.asList(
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
        // Runs after both field initializers, because Java runs static initializers and static
        // blocks in source order, so the lists are already full when shuffled. Collections.shuffle
        // uses its own default random source, so the order changes each time the class is loaded
        // and cannot be reproduced. Code that needs a particular preset must not rely on its
        // index.
        Collections.shuffle(presets);
        // Shuffled by a separate call, so positions in the two lists are unrelated. Index 0 of
        // presets and index 0 of iconResources are not paired in any way, even though both started
        // in a fixed order. Code that pairs them by index gets a different pairing on each run.
        Collections.shuffle(iconResources);
    }

    /**
     * Translates a stored text tag into a drawable resource id, with the stub id as its only
     * failure signal. For example, "write_book" yields R.drawable.writebook, while "writebook",
     * "Write_book" or " write_book" all fall through to R.drawable.stub, because matching is exact
     * and case-sensitive. The method reads neither list above, so shuffling or editing them does
     * not change its results.
     */
    public static int findIconResource(String iconTag) {

        // A switch on a String calls hashCode on the value, so a null tag would throw
        // NullPointerException. This guard sends null straight to the stub return instead.
        if (iconTag != null) {
            // Each case returns at once, so case order does not matter and nothing falls through.
            // Many tags equal the drawable name, but some add underscores or differ in spelling. A
            // new tag must therefore be copied exactly as written here rather than derived from
            // the resource name.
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
                // One of the tags whose text differs from the resource name. "invest" maps to
                // R.drawable.investition, and the tag "investition" has no case, so it would
                // return the stub.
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
                // Underscored tags map to drawables without the underscore. The same holds for
                // write_mail, buy_actions, shower_hot, shower_cold, photo_album, write_poems,
                // hard_talking and no_food. no_internet is the exception: it keeps its underscore
                // in both the tag and the resource name.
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
                // A two-letter tag still needs the whole string to match, so "none" or "no " never
                // reach this case.
                case "no":
                    return R.drawable.no;
                case "bed":
                    return R.drawable.bed;
                // "gym" and "gymnastic" are separate tags with separate drawables. Exact matching
                // keeps them apart, since the switch does no prefix matching.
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
                case "buy_actions":
                    return R.drawable.buyactions;
                case "block":
                    return R.drawable.block;
                case "check":
                    return R.drawable.check;
                // Spelling differs here too: the tag "hobby" resolves to R.drawable.hobbie, and
                // "hobbie" used as a tag returns the stub.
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
                case "no_food":
                    return R.drawable.nofood;
                // Unmatched tags leave the switch through this break rather than returning. They
                // then share the single fallback return below with the null case.
                default:
                    break;
            }
        }
        // Fallback for null and for any tag outside the 82 cases, such as an empty string or a
        // misspelt name. Callers always get a drawable id back, so the result alone does not tell
        // an unknown tag from a null one. To detect that no tag matched, a caller compares the
        // result with R.drawable.stub, which no case returns.
        return R.drawable.stub;
    }
}
