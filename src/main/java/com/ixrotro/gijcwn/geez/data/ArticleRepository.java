/*
 * Reads article rows from a SQLite database that ships in the app's assets as data.db. Both static
 * queries open the database through openDatabase, which copies the asset into the app's database
 * folder on first use and opens that copy on later calls. Each query then walks its cursor into a
 * list of DataModel objects and closes the cursor and the database before returning, so every call
 * opens its own connection. queryByType fills five columns from table datamodel; queryAll fills
 * only title and content from table xiehouyu.
 */
package com.ixrotro.gijcwn.geez.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.ixrotro.gijcwn.geez.App;
import com.ixrotro.gijcwn.geez.entity.DataModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ArticleRepository {

    public static List<DataModel> queryByType(String type) {
        SQLiteDatabase database = new ArticleRepository().openDatabase(App.getContext());
        // The type is bound as a LIKE pattern, so a value without % or _ matches only rows whose
        // type equals it (SQLite LIKE ignores ASCII case by default), while "%" matches every row.
        Cursor cursor = database.rawQuery("select * from datamodel where type like ?", new String[]{type});
        List<DataModel> bookList = new ArrayList<DataModel>();
        // moveToFirst returns false on an empty result, so the loop is skipped and an empty list
        // is returned.
        if (cursor.moveToFirst()) {
            do {
                DataModel book = new DataModel();
                // Columns are looked up by name, so the order of columns in the table does not
                // matter.
                book.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                book.setContent(cursor.getString(cursor.getColumnIndex("content")));
                book.setMiaoshu(cursor.getString(cursor.getColumnIndex("miaoshu")));
                book.setType(cursor.getString(cursor.getColumnIndex("type")));
                book.setZuozhe(cursor.getString(cursor.getColumnIndex("zuozhe")));
                bookList.add(book);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return bookList;
    }

    public static List<DataModel> queryAll() {
        SQLiteDatabase database = new ArticleRepository().openDatabase(App.getContext());
        Cursor cursor = database.rawQuery("select * from xiehouyu", null);
        List<DataModel> bookList = new ArrayList<DataModel>();
        if (cursor.moveToFirst()) {
            do {
                DataModel book = new DataModel();
                book.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                book.setContent(cursor.getString(cursor.getColumnIndex("content")));
                bookList.add(book);
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();

        return bookList;
    }

    public SQLiteDatabase openDatabase(Context context) {
        // The folder comes from getDatabasePath, so the copy lands where Android keeps this app's
        // databases.
        String pathStr = context.getDatabasePath("data.db").getParent();
        String databaseFilename = pathStr + "/data.db";
        File dir = new File(pathStr);
        File dbFile = new File(databaseFilename);
        // Once the copy exists it is opened directly and the asset is not read again, so a changed
        // asset does not replace an older copy.
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        } else {
            Log.i("test", "pathStr=" + dir);
            // mkdir also returns false when the folder already exists; the result is only logged,
            // and the copy goes ahead either way.
            boolean isCreateFileSuccess = dir.mkdir();
            if (isCreateFileSuccess)
                Log.i("test", "创建成功");
            else
                Log.i("test", "创建失败");
            try {
                InputStream is = context.getAssets().open("data.db");
                Log.i("test", "" + is);
                FileOutputStream fos = new FileOutputStream(dbFile);
                byte[] buffer = new byte[1024];
                int count = 0;
                // Copies in chunks of up to 1024 bytes until read returns 0 or -1 at end of
                // stream.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
                // The file now exists, so this second call takes the first branch and opens it.
                return openDatabase(context);
            } catch (IOException e) {
                e.printStackTrace();
                // Any IOException while opening or copying the asset makes the method return null.
                return null;
            }
        }
    }
}
