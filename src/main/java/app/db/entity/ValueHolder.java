/*
 * Builds each read as a Query bound to the driver this transacter holds. Each write runs directly
 * on that driver and is then followed by a notification naming the one table it changed. Reads
 * without parameters go through QueryKt.Query. getHabitById and getDayById use the inner
 * TableQuery, which listens on its one table and binds its parameter on every run. In each write
 * but the date update, the number passed with the notification matches the number of its execute
 * call.
 */
package app.db.entity;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.QueryKt;
import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;
import app.cash.sqldelight.db.SqlDriver;
import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The queries of Habits.sq over the tables HabitDatabaseMigration creates (HabitEntity,
 * UserTemplateEntityNew, DayEntityNew). Every write tells the queries reading its table to run
 * again, so flows built on them see the change.
 */
public final class ValueHolder extends TransacterImpl {
    /**
     * Eleven columns, as many as RecordFactory.create takes. getHabitById appends a WHERE to this
     * and getLastFromHabits an ORDER BY.
     */
    private static final String HABITS = "SELECT HabitEntity.id, HabitEntity.name, HabitEntity.description, HabitEntity.isCompleted, HabitEntity.imgPath, HabitEntity.imgColor, HabitEntity.backgroundColor, HabitEntity.textColor, HabitEntity.needNotify, HabitEntity.category, HabitEntity.pushTime FROM HabitEntity";
    /**
     * Six columns, as many as ItemFactory.create takes; getDayById appends its WHERE to this.
     */
    private static final String DAYS = "SELECT DayEntityNew.id, DayEntityNew.date, DayEntityNew.progress, DayEntityNew.dailyHabits, DayEntityNew.isEditable, DayEntityNew.isAllHabitsDone FROM DayEntityNew";
    /**
     * Two columns, matching the Long id and String habits that template() builds a
     * UserTemplateEntity from.
     */
    private static final String TEMPLATES = "SELECT UserTemplateEntityNew.id, UserTemplateEntityNew.habits FROM UserTemplateEntityNew";

    public ValueHolder(SqlDriver value) {
        super(value);
    }

    /** The getDriver(), for the query classes beside this one (TransacterImpl keeps it protected). */
    public final SqlDriver queriesDriver() {
        return getDriver();
    }

    public final Query<HabitEntity> getHabitById(long id) {
        // Uses TableQuery because there is a placeholder to bind. The parameter count of 1 must
        // equal the number of ? marks. An id with no row gives an empty result, not an error.
        return new TableQuery<>(1, "HabitEntity", HABITS + " WHERE id = ?", rows(new QueryMapper(0, new RecordFactory(0))), 1, binder(new LongBinder(id)), "getHabitById");
    }

    /** The habit inserted last; NewHabitCreator reads back the id a new habit got. */
    public final Query<HabitEntity> getLastFromHabits() {
        // ORDER BY id DESC LIMIT 1 yields at most one row; on an empty table it yields none.
        return QueryKt.Query(2, new String[]{"HabitEntity"}, getDriver(), "Habits.sq", "getLastFromHabits", HABITS + " ORDER BY id DESC LIMIT 1", rows(new QueryMapper(1, new RecordFactory(1))));
    }

    public final Query<Long> getHabitEntityCount() {
        // count(*) always yields exactly one row, with 0 for an empty table, so column 0 is always
        // there to read.
        return QueryKt.Query(3, new String[]{"HabitEntity"}, getDriver(), "Habits.sq", "getHabitEntityCount", "SELECT count(*) FROM HabitEntity", cursor -> cursor.getLong(0));
    }

    public final Query<Long> getDayEntityNewCount() {
        return QueryKt.Query(4, new String[]{"DayEntityNew"}, getDriver(), "Habits.sq", "getDayEntityNewCount", "SELECT count(*) FROM DayEntityNew", cursor -> cursor.getLong(0));
    }

    /** Category 0 is left out of the preset insert, so habits added by the user stay there. */
    public final void insertToHabit(String name, String description, String imgPath, long imgColor, long backgroundColor, long textColor, boolean needNotify, String pushTime) {
        // Bind indexes start at 0 and follow the eight placeholders in order. id and category are
        // not named, so the table supplies their values.
        getDriver().execute(5, "INSERT INTO HabitEntity (name, description, imgPath, imgColor, backgroundColor, textColor, needNotify, pushTime) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", 8, statement -> {
            statement.bindString(0, name);
            statement.bindString(1, description);
            statement.bindString(2, imgPath);
            statement.bindLong(3, imgColor);
            statement.bindLong(4, backgroundColor);
            statement.bindLong(5, textColor);
            statement.bindBoolean(6, needNotify);
            statement.bindString(7, pushTime);
            return Unit.INSTANCE;
        });
        // Notifying after execute means listeners re-run against the table with the new row in
        // place.
        changed(5, "HabitEntity");
    }

    /** The 82 preset habits (ids 1 to 82) stay; habits the user added are removed. */
    public final void deleteAllUserHabits() {
        // No placeholders, so the parameter count is 0 and no binder is passed.
        getDriver().execute(6, "DELETE FROM HabitEntity WHERE id >= 83", 0, null);
        changed(6, "HabitEntity");
    }

    public final Query<UserTemplateEntity> getLastFromUserTemplate() {
        return QueryKt.Query(7, new String[]{"UserTemplateEntityNew"}, getDriver(), "Habits.sq", "getLastFromUserTemplate", TEMPLATES + " ORDER BY id DESC LIMIT 1", rows(new QueryMapper(12, template())));
    }

    public final Query<UserTemplateEntity> getAllFromUserTemplateEntityNewPaged() {
        return QueryKt.Query(8, new String[]{"UserTemplateEntityNew"}, getDriver(), "Habits.sq", "getAllFromUserTemplateEntityNewPaged", TEMPLATES + " ORDER BY id", rows(new QueryMapper(13, template())));
    }

    public final void insertUserTemplate(String habits) {
        getDriver().execute(9, "INSERT INTO UserTemplateEntityNew (habits) VALUES (?)", 1, binder(new StringBinder(habits, 0)));
        changed(9, "UserTemplateEntityNew");
    }

    /** Rewrites the last template, the one getLastFromUserTemplate reads. */
    public final void updateUserTemplate(String habitModel) {
        // On an empty table, max(id) is NULL and id = NULL matches no row. The update then changes
        // nothing and does not fail, and the notification is still sent.
        getDriver().execute(10, "UPDATE UserTemplateEntityNew SET habits = ? WHERE id = (SELECT max(id) FROM UserTemplateEntityNew)", 1, binder(new StringBinder(habitModel, 1)));
        changed(10, "UserTemplateEntityNew");
    }

    public final void deleteAllUserTemplate() {
        getDriver().execute(11, "DELETE FROM UserTemplateEntityNew", 0, null);
        changed(11, "UserTemplateEntityNew");
    }

    /** date is unique, so a day that already has its row keeps it as it is. */
    public final void insertToday(String date) {
        // The notification goes out even when the insert is ignored, so readers re-run without any
        // change.
        getDriver().execute(12, "INSERT OR IGNORE INTO DayEntityNew (date) VALUES (?)", 1, binder(new StringBinder(date, 2)));
        changed(12, "DayEntityNew");
    }

    /** A day restored for a date that already has a row replaces that row. */
    public final void insertDay(String date, double progress, String dailyHabits, boolean isEditable) {
        // REPLACE deletes the conflicting row and inserts a new one. The replaced day therefore
        // gets a new id, and any column not listed, such as isAllHabitsDone, takes its default
        // again.
        getDriver().execute(13, "INSERT OR REPLACE INTO DayEntityNew (date, progress, dailyHabits, isEditable) VALUES (?, ?, ?, ?)", 4, statement -> {
            statement.bindString(0, date);
            statement.bindDouble(1, progress);
            statement.bindString(2, dailyHabits);
            statement.bindBoolean(3, isEditable);
            return Unit.INSTANCE;
        });
        changed(13, "DayEntityNew");
    }

    public final Query<DayEntityNew> getDayById(long id) {
        return new TableQuery<>(14, "DayEntityNew", DAYS + " WHERE id = ?", rows(new QueryMapper(7, new ItemFactory(0))), 1, binder(new LongBinder(id)), "getDayById");
    }

    @SuppressWarnings("unchecked")
    public final Query<DayEntityNew> getDayByDate(String date) {
        // The cast through Query<?> only satisfies the compiler and converts nothing; whatever
        // DayByDateQuery maps is returned as is.
        return (Query<DayEntityNew>) (Query<?>) new DayByDateQuery(this, date, new QueryMapper(15, new ItemFactory(1)));
    }

    public final void updateDayByIdAndUserTemplate(String dailyHabits, double progress, boolean isEditable, String date) {
        // Forwards with the same argument order; only the name differs.
        updateDayEntityDailyHabitAndProgressAndEditableByDate(dailyHabits, progress, isEditable, date);
    }

    /** A null date matches the rows whose date is NULL. */
    public final void updateDayEntityDailyHabitAndProgressAndEditableByDate(String dailyHabits, double progress, boolean isEditable, String date) {
        // The SQL text depends on date: null gives WHERE date IS ? and a value gives WHERE date =
        // ?, because = never matches NULL in SQL. The two texts cannot share one cached statement,
        // so the identifier passed is null.
        String where = date == null ? "IS" : "=";
        getDriver().execute(null, "UPDATE DayEntityNew SET dailyHabits = ?, progress = ?, isEditable = ? WHERE date " + where + " ?", 4, statement -> {
            statement.bindString(0, dailyHabits);
            statement.bindDouble(1, progress);
            statement.bindBoolean(2, isEditable);
            statement.bindString(3, date);
            return Unit.INSTANCE;
        });
        changed(16, "DayEntityNew");
    }

    public final void deleteAllDays() {
        getDriver().execute(17, "DELETE FROM DayEntityNew", 0, null);
        changed(17, "DayEntityNew");
    }

    /** Each dated day's progress, in date order (dates are stored year first). */
    public final Query<MetricEntry> loadCalendarData() {
        // Rows with a NULL date are left out. Each remaining row becomes a MetricEntry of its date
        // string and progress.
        return QueryKt.Query(18, new String[]{"DayEntityNew"}, getDriver(), "Habits.sq", "loadCalendarData", "SELECT date, progress FROM DayEntityNew WHERE date IS NOT NULL ORDER BY date", cursor -> new MetricEntry(cursor.getString(0), cursor.getDouble(1)));
    }

    /** Runs the queries again that read the tables given to emit, after a write through queriesDriver(). */
    public final void notifyQueries(Function1<? super Function1<? super String, Unit>, Unit> tableProvider) {
        // Passes 0 as the identifier. The caller's function receives the emitter and calls it with
        // each table to refresh.
        notifyQueries(0, tableProvider);
    }

    private void changed(int identifier, String table) {
        // Each write emits exactly one table name, so only queries on that table re-run.
        notifyQueries(identifier, emit -> {
            emit.invoke(table);
            return Unit.INSTANCE;
        });
    }

    private static Function2<Long, String, UserTemplateEntity> template() {
        // A constructor reference typed as a two-argument function, the shape the template
        // QueryMappers receive.
        return UserTemplateEntity::new;
    }

    /** QueryMapper and the binders are untyped lambdas; these give them the types the driver takes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Function1<SqlCursor, T> rows(Function1 mapper) {
        // No conversion happens here; a mapper of the wrong shape fails only when a row is mapped.
        return mapper;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Function1<SqlPreparedStatement, Unit> binder(Function1 binder) {
        return binder;
    }

    /** A query with bound parameters that reads one table. */
    private final class TableQuery<T> extends Query<T> {
        /**
         * The statement number handed to executeQuery on every run.
         */
        private final int identifier;
        private final String table;
        private final String sql;
        /**
         * The number of ? placeholders in sql, which binders must fill.
         */
        private final int parameters;
        /**
         * Applied on each execute, so a re-run after a change binds the same value again.
         */
        private final Function1<SqlPreparedStatement, Unit> binders;
        private final String label;

        TableQuery(int identifier, String table, String sql, Function1<SqlCursor, T> mapper, int parameters, Function1<SqlPreparedStatement, Unit> binders, String label) {
            super(mapper);
            this.identifier = identifier;
            this.table = table;
            this.sql = sql;
            this.parameters = parameters;
            this.binders = binders;
            this.label = label;
        }

        @Override
        public void addListener(Query.Listener listener) {
            // Listens only on its one table, so it re-runs when a write notifies that table and
            // not when other tables change.
            getDriver().addListener(new String[]{table}, listener);
        }

        @Override
        public void removeListener(Query.Listener listener) {
            getDriver().removeListener(new String[]{table}, listener);
        }

        @Override
        public <R> QueryResult<R> execute(Function1<? super SqlCursor, ? extends QueryResult<R>> mapper) {
            // The mapper here is the one Query passes in, through which the row mapper given to
            // super is applied.
            return getDriver().executeQuery(identifier, sql, mapper, parameters, binders);
        }

        @Override
        public String toString() {
            // Gives debug output the file and query name, for example Habits.sq:getDayById.
            return "Habits.sq:" + label;
        }
    }
}
