/*
 * Reads and writes serialized objects and PNG bitmaps as files in one app-private directory, and
 * creates subfolders in it. Initialize stores that directory in the static dirPath, and every
 * other method builds its path from dirPath, so Initialize has to run first. Object files go
 * through Java serialization, and bitmaps go through Bitmap.compress and BitmapFactory. Each save
 * and load method refuses names shorter than two characters.
 */
package com.ellator.game.solsmodel.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ellator.game.solsmodel.Applet;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileManager {
	public static  void Initialize(){
		// getDir with the package name and MODE_PRIVATE returns a directory private to the app,
		// creating it if needed.
		dirPath = Applet.mainApp.getDir(Applet.mainApp.getApplicationContext().getPackageName(), Context.MODE_PRIVATE);
	}
	public static boolean ObjectFileSave(Object object, String filename)
    {
        if(object == null) return false;
        if(filename == null || filename.length() < 2) return false;
        File file = new File(dirPath + "/" + filename);

        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            fos = new FileOutputStream(file);
            // The object must be Serializable; otherwise writeObject throws, and the exception is
            // only printed before the streams are closed.
            oos = new ObjectOutputStream(new BufferedOutputStream(fos));
            oos.writeObject(object);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
        	
            try {
                // oos is closed first so that the BufferedOutputStream flushes its buffered bytes
                // into fos; closing fos first would cut the file short.
                if(oos!=null) oos.close();
                if(fos!=null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

   public static Object ObjectFileLoad(String filename)
    {
        if(filename == null || filename.length() < 2) return false;
        File file = new File(dirPath + "/" + filename);
        // A missing or unreadable file gives null without any stream being opened.
        if(!file.canRead()) return null;

        Object savedObject = null;
       
        FileInputStream fis = null;
        ObjectInputStream ois = null;

        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            savedObject = ois.readObject();
        }
        catch (Exception e) {
            // Any failure, such as corrupt data or a class that can't be found, is printed and the
            // result becomes null.
            e.printStackTrace();
            savedObject = null;
        }
        finally {
            try {
                if(ois!=null) ois.close();
                if(fis!=null) fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return savedObject;
    }
   public static boolean BitmapFileSave(Bitmap bitsource, String filename, boolean isNotReplace)
    { // 기존 파일을 덮어쓰길 원하지 않을 시 isNotReplace 를 true 로 넣어서 작업한다
        // 최소한 2개 이상의 문자가 되어야 한다.
        // png 포맷으로만 작성한다.
        if(bitsource == null) return false;
        if(filename == null || filename.length() < 2) return false;

        File file = null;
        // The check looks for ".png" anywhere in the name: "icon" becomes "icon.png", while
        // "icon.png.bak" is used unchanged.
        if(filename.indexOf(".png") < 0)
        { // 확장자가 없을때 붙인다
            file = new File(dirPath + "/" + filename + ".png");
        }
        else
        { // 이미 있다
            file = new File(dirPath + "/" + filename);
        }
        // With isNotReplace true, an existing file is left untouched and false is returned before
        // anything is written.
        if(isNotReplace && file.exists()) return false;
        FileOutputStream out = null;
        try {

            Bitmap resize = bitsource;
            out = new FileOutputStream(file);

            // PNG is lossless, so the quality value 100 doesn't change the output.
            resize.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.toString();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
        return true;
    }

   public static Bitmap BitmapFileLoad(String filename)
    {
        if(filename == null || filename.length() < 2) return null;
        File file = null;
        // Uses the same naming rule as BitmapFileSave, so a name saved there loads here.
        if(filename.indexOf(".png") < 0)
        { // 확장자가 없을때 붙인다
            file = new File(dirPath + "/" + filename + ".png");
        }
        else
        { // 이미 있다
            file = new File(dirPath + "/" + filename);
        }
        if(!file.canRead()) return null;
        Bitmap bitmap = null;
        try {
            // decodeFile returns null for data it can't decode, so null covers both a bad file and
            // a thrown exception.
            bitmap = BitmapFactory.decodeFile(file.getPath());
        } catch (Exception e) {
            bitmap = null;
        }
        return  bitmap;
    }

    static public boolean CheckAndMakeFolder(String Filename)
    {
        // mkdir creates only the last level, so a nested name such as "a/b" fails when "a" is
        // absent. The result tells whether anything exists at that path afterwards.
        File dir = new File(dirPath, Filename);
        if(!dir.exists()) {
            dir.mkdir();
            return (dir.exists());
        }
        return true;
    }
    /**
     * Stays null until Initialize runs.
     */
    static public File dirPath;		
}
