package com.dalnetor.gymworkoutsfit.MiRutina.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dalnetor.gymworkoutsfit.MiRutina.Word;

import java.util.ArrayList;

/**
 * Monday's routine: the exercises saved from the day's lists, one row per Word, in the day's own
 * SQLite database. DBSQLiteHandler2 to DBSQLiteHandler7 keep Tuesday to Sunday the same way.
 */
public class DBSQLiteHandler extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_WORDS = "words";

    public DBSQLiteHandler(Context context) {
        this(context, "miRutinaDia1.db");
    }

    protected DBSQLiteHandler(Context context, String databaseName) {
        super(context, databaseName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_WORDS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, word INTEGER, "
                + "partOfSpeech INTEGER, gif TEXT, texto INTEGER, reps TEXT, series TEXT, peso TEXT, notas TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WORDS);
        onCreate(db);
    }

    /**
     * The saved words in the order they were added, or null when none is saved. Like addWord and
     * removeWord, it closes the database when done.
     */
    public ArrayList<Word> getWords() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_WORDS, new String[]{"id", "word", "partOfSpeech",
                "gif", "texto", "reps", "series", "peso", "notas"}, null, null, null, null, "id");
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ArrayList<Word> words = new ArrayList<>();
            do {
                words.add(new Word(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getString(3),
                        cursor.getInt(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                        cursor.getString(8)));
            } while (cursor.moveToNext());
            return words;
        } finally {
            cursor.close();
            db.close();
        }
    }

    public void addWord(Word word) {
        ContentValues values = new ContentValues();
        values.put("word", word.getWord());
        values.put("partOfSpeech", word.getPartOfSpeech());
        values.put("gif", word.getGif());
        values.put("texto", word.getTexto());
        values.put("reps", word.getReps());
        values.put("series", word.getSeries());
        values.put("peso", word.getPeso());
        values.put("notas", word.getNotas());
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_WORDS, null, values);
        db.close();
    }

    /**
     * Deletes every saved row of the word, matched by its word id.
     */
    public void removeWord(Word word) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_WORDS, "word = ?", new String[]{String.valueOf(word.getWord())});
        db.close();
    }
}
