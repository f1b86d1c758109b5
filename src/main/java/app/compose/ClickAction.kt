/*
 * Turns taps into string keys for callers. clickAction maps a drawable resource id to a fixed key,
 * but only when its first argument equals "4". dayClickAction builds a key from a date and an
 * index. Both hand their result to the callback and return nothing.
 */
package app.compose

import io.pelvivia.app.R
import java.time.LocalDate

/**
 * CategoryItem passes its title here as context. Any value other than "4" returns without calling
 * onSelect, so the tap produces no key at all.
 */
fun clickAction(context: String, item: Int, onSelect: (String) -> Unit) {
            if (context == "4") {
                // The when compares the Int ids that R generates at build time, so the mapping
                // holds however the ids are numbered. Most keys follow the drawable name, but some
                // differ: hobbie gives "hobby", investition gives "invest" and showerhot gives
                // "shower_hot". A new icon needs its own branch here.
                val selectedKey = when (item) {
                    R.drawable.hiking -> "hiking"
                    R.drawable.vegan -> "vegan"
                    R.drawable.vegetarian -> "vegetarian"
                    R.drawable.hygiene -> "hygiene"
                    R.drawable.cookbook -> "cookbook"
                    R.drawable.yoga -> "yoga"
                    R.drawable.showerhot -> "shower_hot"
                    R.drawable.weight -> "weight"
                    R.drawable.coffee -> "coffee"
                    R.drawable.cake -> "cake"
                    R.drawable.human -> "human"
                    R.drawable.water -> "water"
                    R.drawable.walk -> "walk"
                    R.drawable.gymnastic -> "gymnastic"
                    R.drawable.sleep -> "sleep"
                    R.drawable.sprint -> "sprint"
                    R.drawable.showercold -> "shower_cold"
                    R.drawable.devices -> "devices"
                    R.drawable.affirmation -> "affirmation"
                    R.drawable.visual -> "visual"
                    R.drawable.silence -> "silence"
                    R.drawable.meditation -> "meditation"
                    R.drawable.check -> "check"
                    R.drawable.music -> "music"
                    R.drawable.positive -> "positive"
                    R.drawable.hobbie -> "hobby"
                    R.drawable.blog -> "blog"
                    R.drawable.social -> "social"
                    R.drawable.piano -> "piano"
                    R.drawable.warning -> "warning"
                    R.drawable.mail -> "mail"
                    R.drawable.learning -> "learning"
                    R.drawable.block -> "block"
                    R.drawable.youtube -> "youtube"
                    R.drawable.workspace -> "workspace"
                    R.drawable.writebook -> "write_book"
                    R.drawable.writepoems -> "write_poems"
                    R.drawable.podcast -> "podcast"
                    R.drawable.movie -> "movie"
                    R.drawable.show -> "show"
                    R.drawable.todolist -> "todolist"
                    R.drawable.gym -> "gym"
                    R.drawable.targets -> "targets"
                    R.drawable.creation -> "creation"
                    R.drawable.tomato -> "tomato"
                    R.drawable.read -> "read"
                    R.drawable.birthday -> "birthday"
                    R.drawable.mic -> "mic"
                    R.drawable.meet -> "meet"
                    R.drawable.toxic -> "toxic"
                    R.drawable.writemail -> "write_mail"
                    R.drawable.dinner -> "dinner"
                    R.drawable.embrace -> "embrace"
                    R.drawable.no_internet -> "no_internet"
                    R.drawable.hardtalking -> "hard_talking"
                    R.drawable.interview -> "interview"
                    R.drawable.call -> "call"
                    R.drawable.pro -> "pro"
                    R.drawable.compliment -> "compliment"
                    R.drawable.date -> "date"
                    R.drawable.no -> "no"
                    R.drawable.wallet -> "wallet"
                    R.drawable.investition -> "invest"
                    R.drawable.buyactions -> "buy_actions"
                    R.drawable.capital -> "capital"
                    R.drawable.money -> "money"
                    R.drawable.actions -> "actions"
                    R.drawable.store -> "store"
                    R.drawable.receipt -> "receipt"
                    R.drawable.home -> "home"
                    R.drawable.baby -> "baby"
                    R.drawable.remove -> "remove"
                    R.drawable.cook -> "cook"
                    R.drawable.hotel -> "hotel"
                    R.drawable.bed -> "bed"
                    R.drawable.household -> "household"
                    R.drawable.nofood -> "no_food"
                    R.drawable.recycle -> "recycle"
                    R.drawable.trip -> "trip"
                    R.drawable.photoalbum -> "photo_album"
                    R.drawable.vacation -> "vacation"
                    R.drawable.shopping -> "shopping"
                    else -> ""
                }
                // An id with no branch falls to else, so onSelect still runs and receives an empty
                // string. Every tap made with context "4" reaches the callback.
                onSelect(selectedKey)
            }
        }

// Passes the date together with a "<epochDay>-<index>" key.
fun dayClickAction(date: LocalDate?, index: Int, onSelect: (LocalDate, String) -> Unit) {
            // A null date drops the call. Otherwise the key pairs the epoch-day count with the
            // index, so a date whose toEpochDay is 19000 with index 3 yields "19000-3". The same
            // index on different days, or different indexes on one day, give distinct keys.
            if (date != null) {
                onSelect(date, "${date.toEpochDay()}-$index")
            }
        }
