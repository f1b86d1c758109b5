/*
 * Builds and upgrades the SQLite schema for habits, daily records and user templates through the
 * SupportSQLite open helper callback. On a fresh database, onCreate creates the final shape of all
 * three tables directly and seeds HabitEntity with a fixed catalogue of habits grouped by
 * category. On an existing database, onUpgrade wraps the same database in an AndroidSqliteDriver
 * and runs numbered steps in ascending order. Each step moves the schema one version forward.
 * Later steps depend on columns and tables that earlier steps leave behind, so the steps must keep
 * their order.
 */
package app.database

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * The 12 passed to the Callback constructor is the schema version the helper stores. An existing
 * database with a lower stored version goes through onUpgrade, and a new one goes through
 * onCreate. Raising this number requires a new step in onUpgrade and matching changes in onCreate,
 * so both paths end with the same tables.
 */
class HabitDatabaseMigration(vararg val callbacks: AfterVersion) : SupportSQLiteOpenHelper.Callback(
    12
) {
    /**
     * Creates every table in its latest form, so a new install never passes through the upgrade
     * steps. The seed catalogue is inserted only here, and the upgrade path inserts no rows.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        // The driver wraps the database handed to the callback, so each statement runs against the
        // database the helper is opening, not against a separate connection.
        val driver = AndroidSqliteDriver(db)

        // Every statement passes a null identifier and 0 parameters, so each SQL text is run as
        // written, with no bound arguments.
        driver.execute(
            identifier = null,
            sql = """
                CREATE TABLE IF NOT EXISTS HabitEntity(
                    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    name TEXT NOT NULL,
                    description TEXT,
                    isCompleted INTEGER NOT NULL DEFAULT 0,
                    imgPath TEXT,
                    imgColor INTEGER NOT NULL DEFAULT 4291599111,
                    backgroundColor INTEGER  NOT NULL DEFAULT 0,
                    textColor INTEGER NOT NULL DEFAULT 4292670971,
                    needNotify INTEGER NOT NULL DEFAULT 0,
                    category INTEGER NOT NULL DEFAULT 0,
                    pushTime TEXT NOT NULL DEFAULT "08:00"
                )
            """.trimIndent(),
            parameters = 0
        )

        // Same definition as upgrade step 8, so fresh and upgraded databases share one template
        // table shape.
        driver.execute(
            identifier = null,
            sql = """
                CREATE TABLE IF NOT EXISTS UserTemplateEntityNew(
                    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    habits TEXT
                )
            """.trimIndent(),
            parameters = 0
        )

        // Matches the table built by upgrade step 6 plus the isAllHabitsDone column from step 11.
        // A change here must be mirrored in those steps, or the two paths diverge.
        driver.execute(
            identifier = null,
            sql = """
                CREATE TABLE IF NOT EXISTS DayEntityNew(
                    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                    date TEXT UNIQUE,
                    progress REAL DEFAULT 0.0,
                    dailyHabits  TEXT,
                    isEditable INTEGER DEFAULT 1,
                    isAllHabitsDone INTEGER DEFAULT 0
                )
            """.trimIndent(),
            parameters = 0
        )

        // Seeds the catalogue in one multi-row INSERT. Only name, imgPath, imgColor and category
        // are given, so every other column takes its declared default: description is null,
        // isCompleted, backgroundColor and needNotify are 0, textColor is its default, and
        // pushTime is "08:00". Rows are grouped by category 1 to 6, and all rows in one group
        // share one imgColor value. For example, each category 5 row gets 4283332663. The id is
        // left to AUTOINCREMENT, so rows are numbered in the order listed here.
        driver.execute(
            identifier = null,
            sql = """
                INSERT OR IGNORE INTO HabitEntity (name, imgPath, imgColor, category) VALUES
                -- Здоровый образ жизни

                ("Активный отдых","hiking" ,4286039453, 1),
                ("Веганство","vegan" ,4286039453,1),
                ("Вегетарианство","vegetarian" ,4286039453,1),
                ("Гигиена","hygiene" ,4286039453,1),
                ("Дневник питания","cookbook",4286039453 ,1),
                ("Йога","yoga" ,4286039453,1),
                ("Контрастный душ","shower_hot",4286039453 ,1),
                ("Контроль веса","weight" ,4286039453,1),
                ("Ограничение кофе перед сном","coffee",4286039453 ,1),
                ("Ограничение сладкого","cake",4286039453 ,1),
                ("Осанка","human",4286039453 ,1),
                ("Питье","water",4286039453 ,1),
                ("Прогулки","walk",4286039453 ,1),
                ("Растяжка","gymnastic" ,4286039453,1),
                ("Режим сна","sleep" ,4286039453,1),
                ("Физическая активность","sprint",4286039453,1),
                ("Холодный душ","shower_cold" ,4286039453,1),
                ("Экранное время","devices",4286039453,1),

                -- Осознанность и эмоциональное состояние
                ("Аффирмации","affirmation" ,4294078594,2),
                ("Визуализация успеха","visual" ,4294078594,2),
                ("Время в тишине","silence",4294078594 ,2),
                ("Медитация","meditation" ,4294078594,2),
                ("Подвести итоги дня","check",4294078594,2),
                ("Слушать музыку","music" ,4294078594,2),
                ("Сохранять позитивный настрой","positive" ,4294078594,2),
                ("Хобби","hobby" ,4294078594,2),

                -- Самоорганизация и саморазвитие
                ("Вести блог","blog",4288768182 ,3),
                ("Вести соцсеть","social",4288768182 , 3),
                ("Игра на музыкальном инструменте","piano",4288768182 , 3),
                ("Концентрация на задаче","warning" ,4288768182, 3),
                ("Обработка Email","mail",4288768182 , 3),
                ("Обучение языку","learning" ,4288768182, 3),
                ("Ограничение соцсетей","block",4288768182 , 3),
                ("Опубликовать видео на Youtube","youtube",4288768182 , 3),
                ("Организация рабочего места","workspace",4288768182 , 3),
                ("Писать книгу","write_book",4288768182 , 3),
                ("Писать стихи","write_poems" ,4288768182, 3),
                ("Слушать подкаст","podcast" ,4288768182, 3),
                ("Смотреть кино","movie" ,4288768182, 3),
                ("Смотреть Ted","show" ,4288768182, 3),
                ("Список дел","todolist" ,4288768182, 3),
                ("Сходить в зал","gym" ,4288768182, 3),
                ("Smart - цели","targets",4288768182 , 3),
                ("Творчество","creation" ,4288768182, 3),
                ("Техника Помодора","tomato",4288768182, 3),
                ("Чтение","read",4288768182, 3),

                -- Отношения и окружение
                ("Вести расписание дней рождений","birthday" ,4286693835, 4),
                ("Выступление на публике","mic" ,4286693835, 4),
                ("Знакомство","meet",4286693835 , 4),
                ("Избегать токсичных людей","toxic",4286693835, 4 ),
                ("Написать письмо","write_mail",4286693835 , 4),
                ("Не есть в одиночестве","dinner",4286693835 , 4),
                ("Обниматься","embrace" ,4286693835, 4),
                ("Ограничить время в интернет","no_internet",4286693835 , 4),
                ("Подготовка к сложному разговору","hard_talking",4286693835 , 4),
                ("Подготовка к собеседованию","interview" ,4286693835, 4),
                ("Позвонить родным","call" ,4286693835, 4),
                ("Пообщаться с экспертом","pro",4286693835 , 4),
                ("Сделать комплимент","compliment" ,4286693835, 4),
                ("Сходить на свидание","date",4286693835 , 4),
                ("Чаще говорить НЕТ","no" ,4286693835, 4),


                -- Деньги
                ("Избавиться от ненужных трат","wallet",4283332663 ,5),
                ("Инвестиции","invest",4283332663 ,5),
                ("Купить акции","buy_actions" ,4283332663,5),
                ("Отложить 10% процентов дохода","capital" ,4283332663,5),
                ("Планирование бюджета","money" ,4283332663,5),
                ("Следить за акциями","actions" ,4283332663,5),
                ("Фиксировать траты","store" ,4283332663,5),
                ("Хранить чеки","receipt",4283332663 ,5),

                -- Семья и дом
                ("1 дело по дому в день","home", 4294920496,6),
                ("Время с детьми","baby" ,4294920496,6),
                ("Выбросить лишние вещи","remove",4294920496,6),
                ("Готовка еды дома","cook",4294920496 ,6),
                ("Забронировать отель","hotel" ,4294920496,6),
                ("Заправить кровать","bed" ,4294920496,6),
                ("Навести порядок","household",4294920496,6),
                ("Отказаться от доставки еды","no_food" ,4294920496,6),
                ("Отсортировать мусор","recycle" ,4294920496,6),
                ("Путешествие","trip",4294920496 ,6),
                ("Семейный фотоальбом","photo_album" ,4294920496,6),
                ("Спланировать отпуск","vacation",4294920496 ,6),
                ("Спланировать семейные покупки","shopping",4294920496 ,6)
            """.trimIndent(),
            parameters = 0
        )
        QueryResult.Unit
    }

    /**
     * Runs one guarded block per version step. A block for step N runs when the stored version is
     * at most N and the target is above N, so it lifts the schema from N to N+1. For example,
     * opening a version 7 database with target 12 runs steps 7, 8, 9, 10 and 11 in that order, and
     * skips steps 1 to 6.
     */
    override fun onUpgrade(
        db: SupportSQLiteDatabase,
        oldVersion: Int,
        newVersion: Int,
    ) {
        val driver = AndroidSqliteDriver(db)
        // Both versions are widened to Long so they compare directly with the Long literals in
        // every step guard.
        val from = oldVersion.toLong()
        val to = newVersion.toLong()

        // The callbacks are copied with length 0, so none of them ever runs.
        val pending = callbacks.copyOf(0)
        val applicable = ArrayList<AfterVersion>()
        if (pending.isNotEmpty()) {
            throw NullPointerException()
        }
        if (applicable.isNotEmpty()) {
            throw ClassCastException()
        }

        // When the stored version is equal to or higher than the target, no step runs and the
        // schema is left untouched.
        if (from < to) {

            // Adds the time column that step 2 later copies into pushTime. A database stored below
            // version 2 needs this step before step 2, or the SELECT there finds no time column.
            if (from <= 1L && to > 1L) {
                driver.execute(
                    identifier = null,
                    sql = """
                    ALTER TABLE HabitEntity ADD COLUMN time TEXT NOT NULL DEFAULT "08:00"
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // SQLite's ALTER TABLE cannot freely reshape a table here, so the table is rebuilt
            // instead. The steps create tmp_HabitEntity with the new column list, copy the rows
            // across, drop the old table, and rename the copy. This step also renames time to
            // pushTime by copying one into the other.
            if (from <= 2L && to > 2L) {
                driver.execute(
                    identifier = null,
                    sql = """
                        CREATE TABLE tmp_HabitEntity (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL, description TEXT, isDeleted INTEGER NOT NULL DEFAULT 0, imgPath TEXT, isCompleted INTEGER NOT NULL DEFAULT 0, imgColor INTEGER NOT NULL DEFAULT 4291599111, backgroundColor INTEGER NOT NULL DEFAULT 0, textColor INTEGER NOT NULL DEFAULT 4292670971, needNotify INTEGER NOT NULL DEFAULT 0, category INTEGER NOT NULL DEFAULT 0, uniqueField TEXT UNIQUE, pushTime TEXT NOT NULL DEFAULT "08:00")
                    """.trimIndent(),
                    parameters = 0
                )
                // The SELECT reads isDeleted and uniqueField from the existing HabitEntity, so the
                // version 2 table must already hold those columns. The last selected column, time,
                // lands in pushTime because the two column lists match by position, not by name.
                // Copying id explicitly keeps every row's id unchanged across the rebuild.
                driver.execute(
                    identifier = null,
                    sql = """
                        INSERT INTO tmp_HabitEntity (id, name, description, isDeleted, imgPath, isCompleted, imgColor, backgroundColor, textColor, needNotify, category, uniqueField, pushTime) SELECT id, name, description, isDeleted, imgPath, isCompleted, imgColor, backgroundColor, textColor, needNotify, category, uniqueField, time FROM HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
                // The old table is dropped only after its rows are copied. Dropping it first would
                // lose the data.
                driver.execute(
                    identifier = null,
                    sql = """
                        DROP TABLE HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
                // The rename must follow the drop, because the name HabitEntity is still taken
                // until the old table is gone.
                driver.execute(
                    identifier = null,
                    sql = """
                        ALTER TABLE tmp_HabitEntity RENAME TO HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // Rebuilds HabitEntity without isCompleted. That value is not carried over, and step 7
            // later adds the column back with default 0.
            if (from <= 3L && to > 3L) {
                driver.execute(
                    identifier = null,
                    sql = """
                        CREATE TABLE tmp_HabitEntity (
                            id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                            name TEXT NOT NULL,
                            description TEXT,
                            isDeleted INTEGER NOT NULL DEFAULT 0,
                            imgPath TEXT,
                            imgColor INTEGER NOT NULL DEFAULT 4291599111,
                            backgroundColor INTEGER NOT NULL DEFAULT 0,
                            textColor INTEGER NOT NULL DEFAULT 4292670971,
                            needNotify INTEGER NOT NULL DEFAULT 0,
                            category INTEGER NOT NULL DEFAULT 0,
                            uniqueField TEXT UNIQUE,
                            pushTime TEXT NOT NULL DEFAULT "08:00"
                        )
                        """.trimIndent(),
                    parameters = 0
                )
                // Lists every column except isCompleted on both sides. Any column left off both
                // lists here is discarded for every row, and new rows get its default.
                driver.execute(
                    identifier = null,
                    sql = """
                        INSERT INTO tmp_HabitEntity (id, name, description, isDeleted, imgPath, imgColor, backgroundColor, textColor, needNotify, category, uniqueField, pushTime)
                        SELECT id, name, description, isDeleted, imgPath, imgColor, backgroundColor, textColor, needNotify, category, uniqueField, pushTime FROM HabitEntity
                        """.trimIndent(),
                    parameters = 0
                )
                driver.execute(
                    identifier = null,
                    sql = """
                        DROP TABLE HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
                driver.execute(
                    identifier = null,
                    sql = """
                        ALTER TABLE tmp_HabitEntity RENAME TO HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // Rebuilds HabitEntity without uniqueField. This also drops the UNIQUE constraint that
            // came with that column, so duplicate values are no longer rejected by it.
            if (from <= 4L && to > 4L) {
                driver.execute(
                    identifier = null,
                    sql = """
                        CREATE TABLE tmp_HabitEntity (
                            id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                            name TEXT NOT NULL,
                            description TEXT,
                            isDeleted INTEGER NOT NULL DEFAULT 0,
                            imgPath TEXT,
                            imgColor INTEGER NOT NULL DEFAULT 4291599111,
                            backgroundColor INTEGER NOT NULL DEFAULT 0,
                            textColor INTEGER NOT NULL DEFAULT 4292670971,
                            needNotify INTEGER NOT NULL DEFAULT 0,
                            category INTEGER NOT NULL DEFAULT 0,
                            pushTime TEXT NOT NULL DEFAULT "08:00"
                        )
                    """.trimIndent(),
                    parameters = 0
                )
                // The insert list and the select list both omit uniqueField and stay the same
                // length, so each value lands in the matching column.
                driver.execute(
                    identifier = null,
                    sql = """
                        INSERT INTO tmp_HabitEntity (id, name, description, isDeleted, imgPath, imgColor, backgroundColor, textColor, needNotify, category, pushTime)
                        SELECT id, name, description, isDeleted, imgPath, imgColor, backgroundColor, textColor, needNotify, category, pushTime FROM HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
                driver.execute(
                    identifier = null,
                    sql = """
                        DROP TABLE HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
                driver.execute(
                    identifier = null,
                    sql = """
                        ALTER TABLE tmp_HabitEntity RENAME TO HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // Rebuilds HabitEntity without isDeleted, which leaves the column set step 7 extends.
            if (from <= 5L && to > 5L) {
                driver.execute(
                    identifier = null,
                    sql = """
                        CREATE TABLE tmp_HabitEntity (
                            id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                            name TEXT NOT NULL,
                            description TEXT,
                            imgPath TEXT,
                            imgColor INTEGER NOT NULL DEFAULT 4291599111,
                            backgroundColor INTEGER NOT NULL DEFAULT 0,
                            textColor INTEGER NOT NULL DEFAULT 4292670971,
                            needNotify INTEGER NOT NULL DEFAULT 0,
                            category INTEGER NOT NULL DEFAULT 0,
                            pushTime TEXT NOT NULL DEFAULT "08:00"
                        )
                    """.trimIndent(),
                    parameters = 0
                )
                // After this copy the table has ten columns. Step 7 appends isCompleted, and step
                // 9 relies on that exact set.
                driver.execute(
                    identifier = null,
                    sql = """
                        INSERT INTO tmp_HabitEntity (id, name, description, imgPath, imgColor, backgroundColor, textColor, needNotify, category, pushTime)
                        SELECT id, name, description, imgPath, imgColor, backgroundColor, textColor, needNotify, category, pushTime FROM HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
                driver.execute(
                    identifier = null,
                    sql = """
                        DROP TABLE HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
                driver.execute(
                    identifier = null,
                    sql = """
                        ALTER TABLE tmp_HabitEntity RENAME TO HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // Creates DayEntityNew without isAllHabitsDone, which step 11 adds later. IF NOT
            // EXISTS makes the statement a no-op when the table is already present.
            if (from <= 6L && to > 6L) {
                driver.execute(
                    identifier = null,
                    sql = """
                        CREATE TABLE IF NOT EXISTS DayEntityNew(
                            id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                            date TEXT UNIQUE,
                            progress REAL DEFAULT 0.0,
                            dailyHabits  TEXT,
                            isEditable INTEGER DEFAULT 1
                        )
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // Appending with NOT NULL is allowed because of the DEFAULT 0, which SQLite writes
            // into every existing row. The new column goes at the end of the table, and step 9
            // later moves it.
            if (from <= 7L && to > 7L) {
                driver.execute(
                    identifier = null,
                    sql = """                       
                        ALTER TABLE HabitEntity ADD COLUMN isCompleted INTEGER NOT NULL DEFAULT 0
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // IF NOT EXISTS lets this step pass even if the table already exists. The definition
            // is the one onCreate uses.
            if (from <= 8L && to > 8L) {
                driver.execute(
                    identifier = null,
                    sql = """
                        CREATE TABLE IF NOT EXISTS UserTemplateEntityNew(
                            id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                            habits TEXT
                        )
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // The column set is unchanged by this rebuild. Its effect is to place isCompleted
            // right after description, so the column order matches the HabitEntity that onCreate
            // builds.
            if (from <= 9L && to > 9L) {
                driver.execute(
                    identifier = null,
                    sql = """
                        CREATE TABLE tmp_HabitEntity(
                            id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
                            name TEXT NOT NULL,
                            description TEXT,
                            isCompleted INTEGER NOT NULL DEFAULT 0,
                            imgPath TEXT,
                            imgColor INTEGER NOT NULL DEFAULT 4291599111,
                            backgroundColor INTEGER  NOT NULL DEFAULT 0,
                            textColor INTEGER NOT NULL DEFAULT 4292670971,
                            needNotify INTEGER NOT NULL DEFAULT 0,
                            category INTEGER NOT NULL DEFAULT 0,
                            pushTime TEXT NOT NULL DEFAULT "08:00"
                        )
                    """.trimIndent(),
                    parameters = 0
                )
                // Copies isCompleted along with the rest, so completion flags written since step 7
                // survive the rebuild.
                driver.execute(
                    identifier = null,
                    sql = """
                        INSERT INTO tmp_HabitEntity (id, name, description, isCompleted, imgPath, imgColor, backgroundColor, textColor, needNotify, category, pushTime)
                        SELECT id, name, description,isCompleted, imgPath, imgColor, backgroundColor, textColor, needNotify, category, pushTime FROM HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
                driver.execute(
                    identifier = null,
                    sql = """
                        DROP TABLE HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
                // After this rename, HabitEntity on an upgraded database has the same columns, in
                // the same order, as on a fresh one.
                driver.execute(
                    identifier = null,
                    sql = """
                        ALTER TABLE tmp_HabitEntity RENAME TO HabitEntity
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // Removes the old day and template tables once their replacements exist from steps 6
            // and 8. No rows are moved from them in this step. IF EXISTS keeps the step from
            // failing when a table is already gone.
            if (from <= 10L && to > 10L) {
                driver.execute(
                    identifier = null,
                    sql = """
                        DROP TABLE IF EXISTS DayEntity
                    """.trimIndent(),
                    parameters = 0
                )
                driver.execute(
                    identifier = null,
                    sql = """
                        DROP TABLE IF EXISTS UserTemplateEntity
                    """.trimIndent(),
                    parameters = 0
                )
            }

            // Completes DayEntityNew to match onCreate. The column has no NOT NULL, so existing
            // rows read 0 through the default, and a later insert can still store null explicitly.
            if (from <= 11L && to > 11L) {
                driver.execute(
                    identifier = null,
                    sql = """
                        ALTER TABLE DayEntityNew ADD COLUMN isAllHabitsDone INTEGER DEFAULT 0
                    """.trimIndent(),
                    parameters = 0
                )
            }

            QueryResult.Unit
        }

        QueryResult.Unit
    }
}
