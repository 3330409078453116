/*
 * Each Item carries Id, Name and ParentId. Its toString returns Name, so spinners and dialog lists
 * built on Items show names.
 */
package com.bravonia.rosemaryconventschoolapp.response;

import java.util.List;

/** One pick list of the school server. */
public class LookupResponse extends BaseResponse {
    public List<Item> items;

    public static class Item {
        public String Id;
        public String Name;
        public String ParentId;

        @Override
        public String toString() {
            return Name;
        }
    }
}
