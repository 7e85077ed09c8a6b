/*
 * Reads and clears cached Home3Model objects for one category in the application's cache manager,
 * stored under the key "Home_" plus the category id.
 */
package com.lanvevan.alu.data;

import android.text.TextUtils;

import com.lanvevan.alu.appcontroller.ApplicationController;
import com.lanvevan.alu.model.model.home3.Home3Model;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class HomeCacheManager {

    /**
     * This method is used to get Home object Cache specific for particular category
     */

    public static Home3Model getHomeCache(String cat_id) {

        try {

            if (cat_id != null && !TextUtils.isEmpty(cat_id)) {

                String filename = "Home_" + cat_id;

                Type homel2ContentsService = new TypeToken<Home3Model>() {
                }.getType();

                // A null or empty id, or a missing entry, yields a new empty Home3Model instead of
                // null; on a hit the cache is queried a second time to return the value.
                if (ApplicationController.Companion.getInstance().getCacheManager().get(filename, Home3Model.class, homel2ContentsService) != null) {

                    return (Home3Model) ApplicationController.Companion.getInstance().getCacheManager().get(filename,
                            Home3Model.class, homel2ContentsService);

                } else {
                    return new Home3Model();
                }

            } else {
                return new Home3Model();
            }

        } catch (Exception ex) {
            // Any exception from the lookup is rethrown wrapped as an unchecked RuntimeException.
            throw new RuntimeException(ex);
        }
    }

    /**
     * This method is used to clear data from existing Cache specific for particular category
     */

    public static void clearHomeCache(String cat_id) {
        if (cat_id != null && !TextUtils.isEmpty(cat_id)) {

            String filename = "Home_" + cat_id;
            // Clearing stores null under the same key; a null or empty id does nothing.
            ApplicationController.Companion.getInstance().getCacheManager().put(filename, null);

        }

    }


}
