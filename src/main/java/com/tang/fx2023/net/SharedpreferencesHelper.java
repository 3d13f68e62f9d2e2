/*
 * A single shared wrapper around the "YC2021" SharedPreferences file. init must be called with a
 * context before any read or write; until then the preferences and editor fields are null and
 * every call throws. Writes use commit, so they block until stored. A string set under
 * "ShowedDialogSet" records identifiers of dialogs already shown.
 */
package com.tang.fx2023.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class SharedpreferencesHelper {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Context applicationContext;


    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class SingletonHolder{
        private static final SharedpreferencesHelper _INSTANCE = new SharedpreferencesHelper();
    }

    private SharedpreferencesHelper(){}
    public static SharedpreferencesHelper getInstance(){
        return SharedpreferencesHelper.SingletonHolder._INSTANCE;
    }

    public SharedpreferencesHelper init(Context applicationContext){
        this.applicationContext = applicationContext;
        sharedPreferences = this.applicationContext.getSharedPreferences("YC2021", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        return SharedpreferencesHelper.SingletonHolder._INSTANCE;
    }

    public void write(String key, String value){
        editor.putString(key, value).commit();
    }

    public void write(String key, int value){
        editor.putInt(key, value).commit();
    }

    public void removeAll(){
        editor.clear().commit();
    }

    public String getString(String key){
        // Missing keys return "" here and 0 from getInt.
        return sharedPreferences.getString(key, "");
    }

    public int getInt(String key){
        return sharedPreferences.getInt(key, 0);
    }

    private HashSet<String> dialogSet;
    /**
     * The cached set is loaded from storage only once. After that, each added identifier is kept
     * in memory and the whole set is written back. Adding an identifier that is already present
     * leaves the set unchanged.
     */
    public void writeDialog(String Dialog){
        if (dialogSet == null){
            // copy, since the set returned by SharedPreferences must not be modified
            dialogSet = new HashSet<>(sharedPreferences.getStringSet("ShowedDialogSet",new HashSet<>()));
        }
        dialogSet.add(Dialog);
        editor.putStringSet("ShowedDialogSet", dialogSet).commit();
    }

    public Set<String> getDialog(){
        // Reloads the cache from storage on every call, replacing whatever writeDialog had cached.
        dialogSet = new HashSet<>(sharedPreferences.getStringSet("ShowedDialogSet",new HashSet<>()));
        return dialogSet;
    }

}
