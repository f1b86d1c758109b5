package app.ui.settings

/** The answers the onboarding quiz offers, three per question; UNKNOWN until one is tapped. */
enum class Answer {
    SPORT_RARE,
    SPORT_1_DAY_OW_WEEK,
    SPORT_2_3_DAYS_A_WEEK,
    LEARNING_NEW_LESS_15_MINUTES,
    LEARNING_NEW_30_MINUTES,
    LEARNING_NEW_1_HOUR,
    GOOD_FOOD_LESS_25_PERCENT,
    GOOD_FOOD_25_50_PERCENT,
    GOOD_FOOD_50_75_PERCENT,
    UNKNOWN,
}
