package lanbetra.applist;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The Class DatabaseItem.
 */
class DatabaseItem
{
    
    /** The sqlite database. */
    private static SQLiteDatabase sqliteDatabase;
    
    /** The table name. */
    public String tableName;
    
    /** The field names. */
    public String[] fieldName;
    
    /** The field types. */
    public String[] fieldType;
    
    /** The context. */
    private Context context;
    
    /** The create table sql. */
    private String createTableSql;
    
    /**
     * Instantiates a new database item.
     * 
     * @param context the context
     * @param tableInfo the table info
     */
    public DatabaseItem(Context context, String[][] tableInfo)
    {
        this.context = context;
        // tableInfo rows: [0][0] is the table name, [1] the field names, [2] the field types; [2]
        // must be at least as long as [1].
        tableName = tableInfo[0][0];
        fieldName = tableInfo[1];
        fieldType = tableInfo[2];
        StringBuffer sb = new StringBuffer("create table if not exists ");
        sb.append(tableName);
        sb.append("(");
        // Builds e.g. "create table if not exists t(a text,b blob," from two fields; the trailing
        // comma is then swapped for ')'.
        for (int i = 0; i < fieldName.length; i++)
        {
            sb.append(fieldName[i]);
            sb.append(" ");
            sb.append(fieldType[i]);
            sb.append(",");
        }
        // Assumes at least one field: with none, the '(' itself would be overwritten, giving
        // invalid SQL.
        sb.setCharAt(sb.length() - 1, ')');
        createTableSql = sb.toString();
    }
    
    /**
     * Gets the sQ lite database.
     * 
     * @return the sQ lite database
     */
    public final SQLiteDatabase getSQLiteDatabase()
    {
        // Every access reopens the shared database if needed and re-runs the idempotent create
        // statement, so the table exists before any query or insert.
        open(context);
        sqliteDatabase.execSQL(createTableSql);
        return sqliteDatabase;
    }
    
    /**
     * Gets the database cursor.
     * 
     * @return the database cursor
     */
    public final Cursor getDatabaseCursor()
    {
        // Ensures the shared database is open and this table exists before querying it.
        getSQLiteDatabase();
        Cursor cursor = sqliteDatabase.rawQuery("select * from " + tableName, null);
        // The cursor is returned already on the first row; on an empty table moveToFirst returns
        // false and the cursor is left with no current row.
        cursor.moveToFirst();
        return cursor;
    }
    
    /**
     * Gets the database cursor.
     * 
     * @param selectFieldNames the field names to select
     * @param whereClause the text appended after the table name
     * @return the database cursor
     */
    public final Cursor getDatabaseCursor(String[] selectFieldNames, String whereClause)
    {
        getSQLiteDatabase();
        StringBuffer sb = new StringBuffer("select ");
        for (int i = 0; i < selectFieldNames.length; i++)
        {
            sb.append(selectFieldNames[i]);
            sb.append(",");
        }
        // Replaces the last comma with a space, e.g. "select a,b," becomes "select a,b " before
        // "from". An empty field list would overwrite the last space of "select ".
        sb.setCharAt(sb.length() - 1, ' ');
        sb.append("from ");
        sb.append(tableName);
        // Appended right after the table name with no separator, so the caller's text must begin
        // with a space, e.g. " where a='x'".
        sb.append(whereClause);
        Cursor cursor = sqliteDatabase.rawQuery(sb.toString(), null);
        cursor.moveToFirst();
        return cursor;
    }
    
    /**
     * Adds the single record.
     * 
     * @param recordDatas the record datas
     */
    public final void addSingleRecord(String[] recordDatas)
    {
        getSQLiteDatabase();
        ContentValues contentValues = new ContentValues();
        // recordDatas must hold at least one value per field, in field order, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fieldName.length; i++)
        {
            contentValues.put(fieldName[i], recordDatas[i]);
        }
        sqliteDatabase.insert(tableName, null, contentValues);
        contentValues.clear();
    }
    
    /**
     * Adds the single record.
     * 
     * @param imageData the image data
     * @param recordDatas the record datas
     */
    public final void addSingleRecord(byte[] imageData, String[] recordDatas)
    {
        getSQLiteDatabase();
        ContentValues contentValues = new ContentValues();
        // The first field always takes the byte array; recordDatas then fills fields 1..n-1, so it
        // is one shorter than fieldName.
        contentValues.put(fieldName[0], imageData);
        for (int i = 1; i < fieldName.length; i++)
        {
            contentValues.put(fieldName[i], recordDatas[i - 1]);
        }
        sqliteDatabase.insert(tableName, null, contentValues);
        contentValues.clear();
    }
    
    /**
     * Delete single record.
     * 
     * @param whereClause the where clause
     */
    public final void deleteSingleRecord(String whereClause)
    {
        getSQLiteDatabase();
        // whereClause is the raw where clause; null deletes every row of the table.
        sqliteDatabase.delete(tableName, whereClause, null);
    }
    
    /**
     * Delete table.
     */
    public final void deleteTable()
    {
        // Opens without running the create statement, since the table is about to be dropped.
        open(context);
        sqliteDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);
    }
    
    /**
     * Open.
     * 
     * @param context the context
     */
    private static final void open(Context context)
    {
        // The connection is static, shared by every DatabaseItem and table in the one database
        // file; it is recreated after close().
        if (sqliteDatabase == null || !sqliteDatabase.isOpen())
        {
            sqliteDatabase = context.openOrCreateDatabase("IMOBLIFEUPDATALIST", Context.MODE_PRIVATE, null);
        }
    }
    
    /**
     * Close.
     */
    public final static void close()
    {
        if (sqliteDatabase != null && sqliteDatabase.isOpen())
        {
            sqliteDatabase.close();
        }
    }
}
