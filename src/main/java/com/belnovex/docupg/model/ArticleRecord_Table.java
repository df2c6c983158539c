/*
 * Maps ArticleRecord objects to the `ArticleRecord` SQLite table for DBFlow. It supplies the
 * table's SQL, copies model fields into statement placeholders and ContentValues, and reads rows
 * back from a cursor. Every bind method follows one column order (id, userId, articleId,
 * browsePos, videoTime), which must stay aligned with the query strings. New rows are inserted
 * without id so SQLite assigns it, and that value is then written back to the model. Lookups,
 * updates, deletes and existence checks all key on id alone.
 */
package com.belnovex.docupg.model;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ArticleRecord_Table extends ModelAdapter<ArticleRecord> {
  /** id */
  public static final Property<Integer> id = new Property<Integer>(ArticleRecord.class, "id");

  /** userId */
  public static final Property<String> userId = new Property<String>(ArticleRecord.class, "userId");

  /** articleId */
  public static final Property<String> articleId = new Property<String>(ArticleRecord.class, "articleId");

  /** browsePos */
  public static final Property<Integer> browsePos = new Property<Integer>(ArticleRecord.class, "browsePos");

  /** videoTime */
  public static final Property<Long> videoTime = new Property<Long>(ArticleRecord.class, "videoTime");

  /**
   * Lists the columns in table order, so callers that select every column get them in this
   * sequence.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,userId,articleId,browsePos,videoTime};

  public ArticleRecord_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ArticleRecord> getModelClass() {
    return ArticleRecord.class;
  }

  @Override
  public final ArticleRecord newInstance() {
    return new ArticleRecord();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Backtick-quotes a bare name, so both userId and `userId` reach the same case; any other name
    // throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch(columnName) {
      case "`id`":
        return id;
      case "`userId`":
        return userId;
      case "`articleId`":
        return articleId;
      case "`browsePos`":
        return browsePos;
      case "`videoTime`":
        return videoTime;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final void updateAutoIncrement(ArticleRecord model, Number id) {
    // Narrows the row ID that SQLite returns after an insert to an int.
    model.id = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ArticleRecord model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ArticleRecord`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `articleId` TEXT, `browsePos` INTEGER, `videoTime` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves id out so SQLite assigns the AUTOINCREMENT value; bindToInsertStatement fills the
    // four placeholders with start 0.
    return "INSERT INTO `ArticleRecord`(`userId`,`articleId`,`browsePos`,`videoTime`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id as the first placeholder; bindToStatement binds it at 1 and shifts the other
    // four to positions 2 through 5.
    return "INSERT INTO `ArticleRecord`(`id`,`userId`,`articleId`,`browsePos`,`videoTime`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // id appears twice, in SET and in WHERE, so bindToUpdateStatement binds the same value at
    // positions 1 and 6.
    return "UPDATE `ArticleRecord` SET `id`=?,`userId`=?,`articleId`=?,`browsePos`=?,`videoTime`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ArticleRecord` WHERE `id`=?";
  }

  @Override
  public final ModelSaver<ArticleRecord> createSingleModelSaver() {
    // Saves through the auto-increment path, which uses the id-less insert and then stores the
    // generated key on the model.
    return new AutoIncrementModelSaver<ArticleRecord>();
  }

  @Override
  public final String getTableName() {
    return "`ArticleRecord`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ArticleRecord model) {


    // Keys carry backticks to match the quoted column names; bindToContentValues adds id
    // separately.
    values.put("`userId`", model.userId);

    values.put("`articleId`", model.articleId);

    values.put("`browsePos`", Integer.valueOf(model.browsePos));

    values.put("`videoTime`", Long.valueOf(model.videoTime));
  }

  @Override
  public final void bindToContentValues(ContentValues values, ArticleRecord model) {
    values.put("`id`", Integer.valueOf(model.id));
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ArticleRecord model, int start) {


    // Positions are offset by start: with 0, userId lands at 1 and videoTime at 4; with 1, they
    // become 2 and 5. A null string binds SQL NULL.
    statement.bindStringOrNull(1 + start, model.userId);

    statement.bindStringOrNull(2 + start, model.articleId);

    // The int is widened to long for the INTEGER column.
    statement.bindLong(3 + start, model.browsePos);

    statement.bindLong(4 + start, model.videoTime);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ArticleRecord model) {
    statement.bindLong(1, model.id);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ArticleRecord model) {
    statement.bindLong(1, model.id);
    statement.bindStringOrNull(2, model.userId);
    statement.bindStringOrNull(3, model.articleId);
    statement.bindLong(4, model.browsePos);
    statement.bindLong(5, model.videoTime);
    statement.bindLong(6, model.id);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ArticleRecord model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ArticleRecord model) {
    // Each OrDefault getter falls back to 0 or null when the column is absent or holds NULL.
    model.id = cursor.getIntOrDefault("id");
    model.userId = cursor.getStringOrDefault("userId");
    model.articleId = cursor.getStringOrDefault("articleId");
    model.browsePos = cursor.getIntOrDefault("browsePos");
    model.videoTime = cursor.getLongOrDefault("videoTime");
  }

  @Override
  public final boolean exists(ArticleRecord model, DatabaseWrapper wrapper) {
    // An id of 0 or less marks an unsaved record and returns false without a query; otherwise it
    // counts the rows whose id matches.
    return model.id > 0 && SQLite.selectCountOf()
    .from(ArticleRecord.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ArticleRecord model) {
    OperatorGroup clause = OperatorGroup.clause();
    // The clause holds only the id match, so the record's other fields play no part in finding it.
    clause.and(id.eq(Integer.valueOf(model.id)));
    return clause;
  }
}
